package cn.zalrefen.sdk.yuanbao.ui;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import cn.zalrefen.sdk.R;

/**
 * Yuanbao withdraw, from its result screen: YuanBaoWithdrawDialog (and the view before it) do not compile yet
 * (AdSdkManager's user/banner services are missing), so the test starts the result screen with the extras the
 * dialog puts after question/yuan-bao-draw.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class YuanBaoWithdrawResultTest {

    private YuanBaoWithdrawResultDialog open(int withdraw, int needed, String platform) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), YuanBaoWithdrawResultDialog.class)
                .putExtra("withdraw", withdraw).putExtra("yuanBaoWithdraw", needed).putExtra("platform", platform);
        return Robolectric.buildActivity(YuanBaoWithdrawResultDialog.class, intent).setup().get();
    }

    private static String text(YuanBaoWithdrawResultDialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    @Test
    public void drawnYuanbaoShowsAsYuanOnThePlatform() {
        // 12399 yuanbao = 1.2399 yuan, floored (not rounded) to 2 places
        YuanBaoWithdrawResultDialog d = open(12399, 10000, "alipay");
        assertEquals("恭喜，成功提现1.23元\n支付宝预计1-3个工作日到账", text(d, R.id.tv_message));
        assertEquals("继续赚钱", text(d, R.id.btn_withdraw));
    }

    @Test
    public void nothingDrawnTellsTheThreshold() {
        YuanBaoWithdrawResultDialog d = open(0, 10000, "wechat");
        assertEquals("您的提现余额不足，满1元才能兑换到微信哦，继续看视频赚钱吧~", text(d, R.id.tv_message));
        assertEquals("去赚钱", text(d, R.id.btn_withdraw));
    }
}
