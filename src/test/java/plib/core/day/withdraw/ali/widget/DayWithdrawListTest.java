package plib.core.day.withdraw.ali.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import plib.core.day.withdraw.ali.R;
import plib.core.day.withdraw.ali.ui.DayWithdrawDialog;
import plib.core.day.withdraw.ali.ui.DayWithdrawFailureDialog;
import app.checkin.newcomer2.RewardSteps;
import app.withdraw.day.WithdrawInfoLoader;
import start.StartApp;

/** 7-day Alipay withdraw: the app's loader fetches the list and opens the dialog with its day cells; today's withdraw. */
@RunWith(RobolectricTestRunner.class)
public class DayWithdrawListTest extends RewardSteps {
    @Test
    public void todayIsClaimableAndItsWithdrawWaitsForAlipay() throws JSONException {
        Activity host = host();
        String[] result = new String[1];
        // as the check-in manager opens it (newcomer done)
        WithdrawInfoLoader.getInstance().addCallbackAndFetch(host, (isGet, code, message) -> result[0] = isGet + " " + code + " " + message);
        DayWithdrawDialog dialog = StartApp.launch(StartApp.waitForStart(10_000));

        // a user registered today: day 1 can be withdrawn now, 0.3 yuan; day 7 is later and shows what it pays, 2 yuan
        assertEquals("可领取", text(dialog, R.id.view_day_1, R.id.tv_title));
        assertEquals("0.3", text(dialog, R.id.view_day_1, R.id.tv_info));
        assertEquals("第7天", text(dialog, R.id.view_day_7, R.id.tv_title));
        assertEquals("2", text(dialog, R.id.view_day_7, R.id.tv_info));
        assertEquals("元", text(dialog, R.id.view_day_7, R.id.tv_unit));

        // withdraw: the video, then v1/getuser: not bound to Alipay, so its binding first; closed, the withdraw ends
        dialog.findViewById(R.id.btn_positive).performClick();
        ShadowActivity.IntentForResult asked = askedFor(dialog, DayWithdrawFailureDialog.class);
        DayWithdrawFailureDialog bind = StartApp.launch(asked.intent);
        assertEquals("0.3", StartApp.text(bind.findViewById(R.id.tv_info)));
        bind.findViewById(R.id.iv_close).performClick();
        shadowOf(dialog).receiveResult(asked.intent, shadowOf(bind).getResultCode(), shadowOf(bind).getResultIntent());
        assertEquals("false -2 用户拒绝支付宝授权", result[0]);
    }

    private static String text(Activity screen, int day, int id) {
        return ((TextView) screen.findViewById(day).findViewById(id)).getText().toString();
    }
}
