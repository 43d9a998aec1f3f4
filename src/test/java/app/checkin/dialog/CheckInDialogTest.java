package app.checkin.dialog;

import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.scan.starlightscan.R;

import ad.CallbackHub;
import ad.popup.PopupActivity;
import app.ads.EncodingUtils;
import app.ads.model.AdTaskInfo;
import app.checkin.newcomer2.RewardSteps;
import app.checkin.newcomer2.CheckInManager;
import start.StartApp;

/** Check-in now from the home's check-in dialog: the plain check-in, then its doubling through Charge/MultipleDo. */
@RunWith(RobolectricTestRunner.class)
public class CheckInDialogTest extends RewardSteps {
    /** The pop-up's settings, as the app hands them to PopupActivity. */
    private static AdTaskInfo popup(Intent intent) {
        Bundle extras = intent.getExtras();
        for (String key : extras.keySet()) {
            if (extras.get(key) instanceof AdTaskInfo) {
                return (AdTaskInfo) extras.get(key);
            }
        }
        throw new AssertionError("no pop-up settings in " + intent);
    }

    @Test
    public void plainCheckInIsDoubled() {
        toHome();
        CheckInManager.getInstance().checkIn(); // what the "check_in" alarm does
        CheckInDialog dialog = StartApp.launch(waitFor(CheckInDialog.class));
        dialog.findViewById(R.id.btn_normal).performClick();

        // Home/Checkin (day 1: 100 coins), then the doubling offer. PopupActivity reads its settings under hidden
        // keys (and does not open here), so its top button's data ("double", the app's own) is handed back as the
        // pop-up does on that button.
        Intent offer = waitFor(PopupActivity.class);
        CallbackHub.getInstance().updateEntry(EncodingUtils.encode(popup(offer).fromUrl), "double");
        // Charge/MultipleDo paid the doubling (no coins: a toast and no pop-up): the reward pop-up
        assertNotNull(waitFor(PopupActivity.class));
    }
}
