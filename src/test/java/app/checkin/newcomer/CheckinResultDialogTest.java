package app.checkin.newcomer;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import com.scan.starlightscan.R;

import app.checkin.model.CheckinConfig;
import app.checkin.newcomer2.CheckInManager;
import app.checkin.newcomer2.RewardSteps;
import start.StartApp;

/**
 * The old-style check-in without a video: the result dialog offers the doubling, which Charge/MultipleDo pays; both
 * show the account's coins as the answers leave them.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CheckinResultDialogTest extends RewardSteps {
    @Test
    public void plainCheckInIsDoubled() {
        Activity home = toHome().get(0);
        // The setting a VIP user gets (the stand-in has no paid users): check-in without a video, ads closed.
        CheckinConfig setting = CheckInManager.getInstance().getCheckInConfig();
        setting.checkVideoType = -1;
        setting.checkinCloseAD = true;
        NewcomerCheckinActivity.start(home, true);
        StartApp.launch(waitFor(NewcomerCheckinActivity.class)).findViewById(R.id.ll_action).performClick();

        CheckinResultDialog offer = StartApp.launch(waitFor(CheckinResultDialog.class)); // after Home/Checkin
        assertEquals("100", StartApp.text(offer.findViewById(R.id.tv_money)));
        assertEquals("x2倍", StartApp.text(offer.findViewById(R.id.tv_multiple)));
        assertEquals("100≈0.01元", StartApp.text(offer.findViewById(R.id.tv_desc))); // the account's coins and their yuan
        StartApp.screen(offer, "checkin-offer");
        offer.findViewById(R.id.btn_action).performClick();

        CheckinResultActivity result = StartApp.launch(waitFor(CheckinResultActivity.class)); // after Charge/MultipleDo
        StartApp.screen(result, "checkin-result");
        assertEquals("100", StartApp.text(result.findViewById(R.id.tv_money)));
        assertEquals("200≈0.02元", StartApp.text(result.findViewById(R.id.tv_desc)));
    }
}
