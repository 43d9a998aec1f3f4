package app.checkin.newcomer;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.scan.starlightscan.R;

import app.checkin.newcomer2.CheckInManager;
import app.checkin.newcomer2.RewardSteps;
import start.StartApp;

/** The newcomer gift under the manager's old-style entry: taken, its coins come on the red packet result screen. */
@RunWith(RobolectricTestRunner.class)
public class NewcomerRewardOldStyleTest extends RewardSteps {
    @Test
    public void giftTakenShowsTheRedPacketResult() throws JSONException {
        Activity home = toHome().get(0);
        CheckInManager.getInstance().onActivityStarted(home); // the old-style entry (isNewStyle() false)
        CheckInManager.getInstance().reloadCheckIn();
        NewcomerRewardDialog gift = StartApp.launch(waitFor(NewcomerRewardDialog.class));
        videosCountAsWatched();
        gift.findViewById(R.id.ll_countdown).performClick();

        RedPacketResultActivity result = StartApp.launch(waitFor(RedPacketResultActivity.class)); // after Home/DoFirst
        assertEquals("3000.0", StartApp.text(result.findViewById(R.id.tv_money)));
        assertEquals("金币", StartApp.text(result.findViewById(R.id.tv_unit)));
    }
}
