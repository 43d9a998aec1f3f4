package app.checkin.dialog;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Bundle;

import org.json.JSONObject;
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
import app.network.HttpRequest;
import app.user.ApiUrls;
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

    /** The user's coins as the server holds them (v1/getuser, the app's request). */
    private static int coins() {
        JSONObject[] user = new JSONObject[1];
        HttpRequest.createGet(ApiUrls.getNbUrl(), "v1/getuser").execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
            @Override public void onSuccess(JSONObject result) { user[0] = result; }
        });
        StartApp.waitUntil(() -> user[0] != null, 5000);
        return user[0].optInt("coin");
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
        // Charge/MultipleDo paid the doubling (no coins: a toast and no pop-up): the reward pop-up, and day 1's coins twice
        waitFor(PopupActivity.class);
        assertEquals(200, coins());
    }

    @Test
    public void anHourAndOneMinuteLeftShowsOneMinute() {
        assertEquals("01:00", new CheckInDialog().formatTime(3660)); // the minutes and seconds past the hour
    }
}
