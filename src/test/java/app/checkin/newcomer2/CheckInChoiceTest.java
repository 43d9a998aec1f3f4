package app.checkin.newcomer2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Instrumentation;
import android.content.Intent;

import androidx.test.platform.app.InstrumentationRegistry;

import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import com.scan.starlightscan.R;

import java.util.List;

import ad.popup.PageAdActivity;
import app.checkin.dialog.CheckInDialog;
import app.checkin.newcomer.NewcomerRewardDialog;
import app.core.checkin.newcomer.dialog.RewardResultDialog;
import app.newcomer.service.NewcomerService;
import crypto.StringDecoder;
import plib.core.day.withdraw.ali.ui.DayWithdrawDialog;
import start.StartApp;

/** What the home's check-in manager opens: the newcomer gift first, and what brings it back or follows it. */
@RunWith(RobolectricTestRunner.class)
public class CheckInChoiceTest extends RewardSteps {
    /** The system's part: the alarm the app set for NewcomerService with this action goes off. */
    private static void alarmGoesOff(String action) {
        AlarmManager alarms = RuntimeEnvironment.getApplication().getSystemService(AlarmManager.class);
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(alarms).getScheduledAlarms()) {
            Intent intent = shadowOf(alarm.operation).getSavedIntent();
            if (action.equals(intent.getAction())) {
                Robolectric.buildService(NewcomerService.class, intent).create().startCommand(0, 1);
                return;
            }
        }
        throw new AssertionError("no alarm for " + action);
    }

    @Test
    public void freshInstallOpensTheNewcomerFeedPage() {
        toHome(); // the home's check-in feed (CheckinFeedController): no feed shown yet on this install
        Intent feed = waitFor(PageAdActivity.class);
        assertEquals("np_feed", feed.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}))); // the key PageAdActivity reads
    }

    @Test
    public void giftClosedComesBackTakenItIsFollowedByTheWithdrawPopupThenCheckIn() throws JSONException {
        List<Activity> started = toHome();
        NewcomerRewardDialog gift = opened(started, NewcomerRewardDialog.class);
        assertEquals("3000", StartApp.text(gift.findViewById(R.id.tv_money)));
        assertEquals("金币", StartApp.text(gift.findViewById(R.id.tv_unit)));
        gift.findViewById(R.id.iv_close).performClick();
        StartApp.waitUntil(gift::isFinishing, 10_000);

        alarmGoesOff("NewcomerService_newcomer"); // 10 minutes later
        gift = StartApp.launch(waitFor(NewcomerRewardDialog.class));
        videosCountAsWatched();
        gift.findViewById(R.id.ll_countdown).performClick();
        RewardResultDialog result = StartApp.launch(waitFor(RewardResultDialog.class)); // after Home/DoFirst
        assertEquals("3000.0", StartApp.text(result.findViewById(R.id.tv_money)));
        assertEquals("金币", StartApp.text(result.findViewById(R.id.tv_unit)));

        // The home comes back to the front (the system's part) and fetches the setting again: the gift is done.
        Instrumentation system = InstrumentationRegistry.getInstrumentation();
        Activity home = started.get(0);
        system.callActivityOnPause(home);
        system.callActivityOnStop(home);
        system.callActivityOnRestart(home);
        system.callActivityOnStart(home);
        system.callActivityOnResume(home);
        StartApp.waitUntil(() -> CheckInManager.getInstance().getCheckInConfig().getFirstStatus() == 0, 10_000);
        // The result closed: the 7-day withdraw pop-up; closed, check-in, which waits a minute after the gift.
        result.findViewById(R.id.iv_close).performClick();
        DayWithdrawDialog withdraw = StartApp.launch(waitFor(DayWithdrawDialog.class));
        withdraw.findViewById(R.id.iv_close).performClick();
        CheckInDialog checkIn = StartApp.launch(waitFor(CheckInDialog.class));
        String[] wait = new String[1]; // once its setting is in
        StartApp.waitUntil(() -> (wait[0] = StartApp.text(checkIn.findViewById(R.id.tv_check_in_info))).startsWith("距离"), 10_000);
        assertTrue(wait[0], wait[0].matches("距离下次签到：(01:00|00:5\\d)"));
    }
}
