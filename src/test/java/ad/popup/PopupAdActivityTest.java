package ad.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.ads3.AdActivityLauncher;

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
}
