package cn.zalrefen.sdk.yuanbao.ui;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.checkin.newcomer2.RewardSteps;
import cn.zalrefen.sdk.R;
import cn.zalrefen.sdk.yuanbao.YuanBaoWithdrawView;
import start.StartApp;

/** Yuanbao withdraw: the view -> the dialog -> the result (and the result of a draw the backend paid). */
@RunWith(RobolectricTestRunner.class)
public class YuanBaoWithdrawResultTest extends RewardSteps {
    private YuanBaoWithdrawResultDialog open(int withdraw, int needed, String platform) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), YuanBaoWithdrawResultDialog.class)
                .putExtra("withdraw", withdraw).putExtra("yuanBaoWithdraw", needed).putExtra("platform", platform);
        return Robolectric.buildActivity(YuanBaoWithdrawResultDialog.class, intent).setup().get();
    }

    @Test
    public void drawnYuanbaoShowsAsYuanOnThePlatform() {
        // 12399 yuanbao = 1.2399 yuan, floored (not rounded) to 2 places
        YuanBaoWithdrawResultDialog resultDialog = open(12399, 10000, "alipay");
        assertEquals("恭喜，成功提现1.23元\n支付宝预计1-3个工作日到账", ((TextView) resultDialog.findViewById(R.id.tv_message)).getText().toString());
        assertEquals("继续赚钱", StartApp.text(resultDialog.findViewById(R.id.btn_withdraw)));
    }

    @Test
    public void notEnoughFromTheViewTellsTheThreshold() {
        Activity home = toHome().get(0); // the view shows once the ad SDK is up
        YuanBaoWithdrawView view = new YuanBaoWithdrawView(home);
        view.onFinishInflate(); // as when the show screen's layout (fragment_cjs_show) is inflated
        home.addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        StartApp.idle();
        view.dispatchWindowVisibilityChanged(View.VISIBLE); // the system's part: the window is shown (left GONE here)
        view.updateState(500, 1000); // video/index: 500 yuanbao, 1000 needed
        StartApp.idle();
        view.performClick();
        YuanBaoWithdrawDialog dialog = StartApp.launch(waitFor(YuanBaoWithdrawDialog.class));
        assertEquals("500", StartApp.text(dialog.findViewById(R.id.tv_coin)));
        assertEquals("0.05元", StartApp.text(dialog.findViewById(R.id.tv_money)));

        dialog.findViewById(R.id.btn_withdraw).performClick();
        YuanBaoWithdrawResultDialog resultDialog = StartApp.launch(waitFor(YuanBaoWithdrawResultDialog.class));
        assertEquals("您的提现余额不足，满0.1元才能兑换到微信哦，继续看视频赚钱吧~", ((TextView) resultDialog.findViewById(R.id.tv_message)).getText().toString());
        assertEquals("去赚钱", StartApp.text(resultDialog.findViewById(R.id.btn_withdraw)));
    }

    @Test
    public void reattachedViewStillShowsTheCount() {
        Activity home = toHome().get(0); // the view shows once the ad SDK is up
        YuanBaoWithdrawView view = new YuanBaoWithdrawView(home);
        view.onFinishInflate(); // as when the show screen's layout (fragment_cjs_show) is inflated
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        home.addContentView(view, params);
        StartApp.idle();
        ((ViewGroup) view.getParent()).removeView(view); // detached and attached again, as a list or pager does
        home.addContentView(view, params);
        StartApp.idle();
        view.dispatchWindowVisibilityChanged(View.VISIBLE); // the system's part: the window is shown (left GONE here)
        view.updateState(500, 1000);
        StartApp.idle();
        assertEquals("500", StartApp.text(view.findViewById(R.id.tv_yuanbao)));
    }
}
