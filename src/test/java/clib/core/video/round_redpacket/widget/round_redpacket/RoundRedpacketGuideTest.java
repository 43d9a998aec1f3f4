package clib.core.video.round_redpacket.widget.round_redpacket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.checkin.newcomer2.RewardSteps;
import clib.core.video.round_redpacket.R;
import clib.core.video.round_redpacket.ui.main.base_abstract.BaseShowFragment;
import start.StartApp;

/** The show screen's first video/index answer opens the round red packet guide once; a tap closes it. */
@RunWith(RobolectricTestRunner.class)
public class RoundRedpacketGuideTest extends RewardSteps {
    /** The show screen as a host app puts it up (the tree has no subclass of its own). */
    public static class ShowFragment extends BaseShowFragment {
    }

    @Test
    public void showScreenOpensTheGuideThatATapCloses() {
        StartApp.createProviders();
        StartApp.signIn();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ShowFragment show = new ShowFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, show).commitNow();

        RoundRedpacketGuideActivity guide = StartApp.launch(waitFor(RoundRedpacketGuideActivity.class)); // video/index
        assertEquals("转5圈即可获得大额红包 领20次红包即可提现", StartApp.text(guide.findViewById(R.id.tv_message)));
        assertFalse(show.canShowRedpacket()); // shown once: red packets no longer pop up on the show screen

        guide.findViewById(R.id.root).performClick();
        assertTrue(guide.isFinishing());
    }
}
