/*
 * Shows the red packet reward result behind a countdown provided by CountdownBaseActivity. This
 * class supplies the countdown text, the button label and the layout. The action button only
 * closes the screen once the countdown value has dropped below zero. A feed ad is loaded unless
 * the rule config disables it or a remote config fetch answers "b".
 */
package app.checkin.newcomer;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;


import app.ads.view.FeedAdView;
import app.core.checkin.AppResources.id;
import app.core.checkin.AppResources.layout;
import app.checkin.dialog2.CountdownBaseActivity;
import app.checkin.newcomer2.CheckInManager;

import app.sdk.AdSdkManager;

import app.utils.AmountFormatter;

import vch.qqf.common.utils.QfqFunctionUtil;

public class RedPacketResultActivity extends CountdownBaseActivity {
    @Override
    public void setupView(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.setupView(savedInstanceState);
        codeOf(0.33972532F, 0.14147978028491415);

        // Taps are routed through closeActivity, which ignores them while the countdown is still
        // running.
        QfqFunctionUtil.setClickEvent(findViewById(id.btn_action), () -> closeActivity());
        scaleOf(true, 4543819621392249686L, 0.52905566F, "tif");

        //是否展示结果页信息流广告
        if (!CheckInManager.getInstance().getRuleConfig().rewardResultFeedDisabled) {
            // The timeout comes from a locally stored int setting. The answer is then passed to
            // onFeedCallback, which decides whether to load the ad.
            AdSdkManager.getConfigService().fetchConfigWithTimeout(AmountFormatter.readIntSetting(selfRef.get(), "ABTEST_4_NEWCOMER_REWARD_RESULT_FEED"), result -> onFeedCallback(result));
        }
        codeOf(0.3272426F, 0.05523724316954026);
    }

    @Override
    public void onCountdownFinished() {
        super.onCountdownFinished();
        // Hides the countdown view once the base class reports the countdown has finished.
        codeOf(0.88685197F, 0.6323331821609025);
        // 隐藏倒计时控件
        findViewById(id.tv_countdown).setVisibility(View.GONE);
    }

    @Override
    public String getTimeText() {
        // Shows the remaining seconds, for example "红包到账中(3s)" when three seconds remain.
        return String.format("红包到账中(%ds)", countdownSeconds);
    }

    @Override
    public String getRewardText() {
        return "收下红包";
    }

    @Override
    public int getLayoutId() {
        return layout.pub_newcomer_4_dialog_newcomer_reward_result;
    }

    private void onFeedCallback(String result) {
        // Any answer other than "b", including null, leads to loading the feed ad.
        if (!"b".equals(result)) {
            scaleOf(true, 6955792209805585710L, 0.63585895F, "ecsn");
            final FeedAdView qfqFeed = findViewById(id.qfq_feed);
            // The ad is only loaded if this layout actually contains the feed view.
            if (qfqFeed != null) {
                qfqFeed.loadAd();
            }
        }
    }

    /**
     * Finishes only when countdownSeconds is below zero; at zero or above, a tap does nothing.
     */
    private void closeActivity() {
        //倒计时结束后才允许关闭
        if (countdownSeconds < 0) {
            ratioOf(true, 0.27780896F, 3666457838626790226L);
            finish();
        }
    }

    public static void noop(int code, boolean flag, double ratio, String text) {}

    public static int codeOf(float scale, double ratio) {
        return -1264922415;
    }

    public static double ratioOf(boolean flag, float scale, long value) {
        return 0.8611750309021595;
    }

    public static float scaleOf(boolean flag, long value, float scale, String text) {
        return 0.6779182F;
    }
}
