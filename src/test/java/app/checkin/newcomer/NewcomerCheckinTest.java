package app.checkin.newcomer;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.scan.starlightscan.R;

import app.checkin.newcomer2.RewardSteps;
import start.StartApp;

/** The old-style check-in screen: a check-in with its video, then the reward screen. */
@RunWith(RobolectricTestRunner.class)
public class NewcomerCheckinTest extends RewardSteps {
    @Test
    public void videoCheckInShowsItsReward() throws JSONException {
        Activity home = toHome().get(0);
        videosCountAsWatched();
        NewcomerCheckinActivity.start(home, false);
        NewcomerCheckinActivity screen = StartApp.launch(waitFor(NewcomerCheckinActivity.class));
        screen.findViewById(R.id.ll_action).performClick();

        CheckinResultActivity result = StartApp.launch(waitFor(CheckinResultActivity.class)); // after Home/Checkin
        assertEquals("100", StartApp.text(result.findViewById(R.id.tv_money)));
        assertEquals("金币", StartApp.text(result.findViewById(R.id.tv_unit)));
    }
}
