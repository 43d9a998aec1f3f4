package ad.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import app.ads.model.AdTaskInfo;
import app.ads3.AdActivityLauncher;
import crypto.StringDecoder;

/** The pop-up ad screen as AdActivityLauncher opens it: with no ad configured for the code it closes. */
@RunWith(RobolectricTestRunner.class)
public class PopupAdActivityTest {

    @Test
    public void opensFromLauncherAndClosesWithoutConfiguredAd() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        new AdActivityLauncher().open(host, "pop_code");
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(PopupAdActivity.class.getName(), started.getComponent().getClassName());

        ActivityController<PopupAdActivity> screen = Robolectric.buildActivity(PopupAdActivity.class, started).setup();
        assertTrue(screen.get().isFinishing());
    }

    /** The task pop-up started without its settings closes instead of drawing from them. */
    @Test
    public void taskPopupWithoutSettingsCloses() {
        Intent bare = new Intent(RuntimeEnvironment.getApplication(), PopupActivity.class);
        assertTrue(Robolectric.buildActivity(PopupActivity.class, bare).setup().get().isFinishing());
    }

    /** A reward pop-up whose settings have no close button opens, and its close comes up after the countdown and closes it. */
    @Test
    public void rewardPopupWithoutCloseSettingsShowsCloseAfterCountdown() {
        AdTaskInfo info = new AdTaskInfo();
        info.adCode = "pop_code";
        info.hasReward = 1;
        info.rewardCount = "100";
        info.rewardUnit = "coins";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PopupActivity.class).putExtra("", info);
        PopupActivity popup = Robolectric.buildActivity(PopupActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertTrue(popup.closeLayout.isEnabled());
        popup.closeLayout.performClick();
        assertTrue(popup.isFinishing());
    }

    /** openWithFlag hands its flag on as the extra the screen reads for its translucent form. */
    @Test
    public void openWithFlagPassesAFalseFlagOn() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        new AdActivityLauncher().openWithFlag(host, "pop_code", false);
        Intent started = shadowOf(host).getNextStartedActivity();
        assertFalse(started.getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), true));
    }
}
