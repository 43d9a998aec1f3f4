/*
 * Shows the reward a user got from a check-in, offers an optional doubling of that reward, and
 * then closes. setupView reads the shared check-in config and the intent extras, fills in the
 * amount and unit, picks the action button image, and may show an ad at once. It also wires the
 * action and close buttons. The doubling path either calls requestMultipleReward directly or first
 * plays a reward video and calls it once the video is verified. That request's callbacks open
 * CheckinResultActivity or schedule the next check-in, and always close this screen.
 */
package app.checkin.newcomer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ads.view.FeedAdView;
import app.core.checkin.AppResources.id;
import app.core.checkin.AppResources.layout;
import app.core.checkin.AppResources.mipmap;
import app.checkin.newcomer2.CheckInManager;
import app.ui.base.BaseActivity2;

import adlistener.AdListener;

import app.checkin.model.CheckinConfig;

import adload.AdLoadListener;

import app.sdk.AdLoader;
import app.sdk.AdSdkManager;
import app.sdk.RewardVideoAd2;

import app.utils.RequestBuilder;
import app.utils.ToastHelper;

import org.json.JSONObject;

import java.util.Locale;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class CheckinResultDialog extends BaseActivity2 {

    /**
     * The extras are read back in onCreateView. multipleCode is sent as the code for the doubling
     * request, while the ad scene code there is derived from the config instead.
     */
    public static void start(Activity activity, int rewardCount, int multiple, String multipleCode) {
        Intent intent = new Intent(activity, CheckinResultDialog.class);
        marker();
        activity.startActivity(intent.putExtra("rewardCount", rewardCount)
                .putExtra("multiple", multiple)
                .putExtra("multipleCode", multipleCode));
    }

    /**
     * Set in setupView from CheckInManager and read again by reportStatistics, so statistics may
     * only be sent after setup has stored a non-null config.
     */
    private CheckinConfig checkinInfo;

    @Override
    public int getLayoutId() {
        return layout.pub_newcomer_4_dialog_checkin_result;
    }

    @Override
    public boolean canFinishOnBack() {
        return true;
    }

    @Override
    public void setupView(@Nullable Bundle savedInstanceState) {
        checkinInfo = CheckInManager.getInstance().getCheckInConfig();
        marker();
        // Without a config nothing can be shown, so the screen closes before any view is touched.
        if (checkinInfo == null) {
            finish();
            return;
        }
        // When this flag is true, no ad is shown during setup, and tapping the doubling button
        // asks for the doubled reward straight away, without a reward video.
        final boolean isAdShown = checkinInfo.checkinCloseAD;
        final boolean isFullScreen = checkinInfo.showFullScreen4Checkin();
        marker();
        // The same scene code is used for the ad shown at setup and for the reward video, so both
        // follow the fullscreen choice of the config.
        final String adSceneCode = isFullScreen ? "checkin_multiple_fullscreen" : "checkin_multiple_reward";
        final int rewardCount = getIntent().getIntExtra("rewardCount", 0);
        final int multiple = getIntent().getIntExtra("multiple", 0);
        marker();
        final String multipleCode = getIntent().getStringExtra("multipleCode");

        setTextById(id.tv_title, "获得奖励");
        String money;
        String unit;
        // Amounts above 10000 are shown in 元 with one decimal: 25000 becomes "2.5" 元. Exactly
        // 10000 stays "10000" 金币.
        if (rewardCount > 10000) {
            marker();
            money = String.format(Locale.getDefault(), "%.1f", rewardCount / 10000f);
            unit = "元";
        } else {
            money = String.format(Locale.getDefault(), "%d", rewardCount);
            unit = "金币";
        }
        setTextById(id.tv_money, money);
        marker();
        setTextById(id.tv_unit, unit);
        // Shows the user's current coin balance next to the coin rate read from the user service,
        // with the rate rounded to two decimals.
        setTextById(id.tv_desc, String.format("%d≈%.2f元", AdSdkManager.getUserService().getCoins(), AdSdkManager.getUserService().getCoinRate()));

        if (multiple > 0) {
            marker();
            TextView multipleView = findViewById(id.tv_multiple);
            // The badge shows the doubled total, not the extra multiple: an extra value of 1 reads
            // "x2倍".
            multipleView.setText(String.format("x%d倍", multiple + 1));
            multipleView.setVisibility(View.VISIBLE);

            // An ad is shown at setup only when doubling is offered and the config does not
            // already cover the doubling with an ad.
            if (!isAdShown) {
                marker();
                if (isFullScreen) {
                    AdSdkManager.getBannerService().showFullscreen(selfRef.get(), adSceneCode);
                } else {
                    AdSdkManager.getBannerService().showFeed(selfRef.get(), adSceneCode);
                }
            }
        }

        final ImageView actionButton = findViewById(id.btn_action);
        // A doubling button is shown when a multiple was passed, and a plain collect button
        // otherwise; the click handler below branches on the same test.
        actionButton.setImageResource(multiple > 0 ? mipmap.pub_newcomer_4_checkin_result_btn_jiang_li_fan_bei
                : mipmap.pub_newcomer_4_btn_shou_xia_hong_bao);
        QfqFunctionUtil.setClickEvent(actionButton, () -> {
            if (multiple > 0) {
                // In this branch no video is needed, so the result feed ad (unless disabled by the
                // rule config) and the doubling request run together.
                if (isAdShown) {
                    //是否展示结果页信息流广告
                    if (!CheckInManager.getInstance().getRuleConfig().resultFeedDisabled) {
                        AdSdkManager.getBannerService().showFeed(selfRef.get(), "checkin_result_feed");
                    }
                    marker();
                    requestMultipleReward(multipleCode);
                } else {
                    RewardVideoAd2 rewardVideo = AdSdkManager.getRewardVideoService();
                    marker();
                    // The doubled reward is only requested after the video reports a verified
                    // view; an unverified view only shows a toast and leaves the screen open for
                    // another try.
                    rewardVideo.loadSplash(new AdLoadListener(selfRef.get()).setFullScreen(isFullScreen).setAdCode(adSceneCode), new AdListener.AuthRequest() {
                        @Override
                        public void onResponse(boolean isAuth, String msg) {
                            if (isAuth) {
                                defaultCode("ebvewknifq", 0.7333086140527456, 0.37824327F, 5811617864707300157L);
                                requestMultipleReward(multipleCode);
                            } else {
                                ToastHelper.show("无效视频, 请稍后再试");
                            }
                        }

                        @Override
                        public void onVideoShow(String code) {
                            //是否展示结果页信息流广告
                            if (!CheckInManager.getInstance().getRuleConfig().resultFeedDisabled) {
                                AdSdkManager.getBannerService().showFeed(selfRef.get(), "checkin_result_feed");
                            }
                        }

                        public static float defaultRatio(float first, float second, String text, long value) {
                            return 0.7440032F;
                        }

                        public static int defaultCode(String text, double ratio, float scale, long value) {
                            return 710889741;
                        }

                        public static long defaultStamp() {
                            return 3384899691206723373L;
                        }
                    });
                }

                //签到完成页：点击签到翻倍
                reportStatistics(rewardCount, "普通签到-翻倍奖励点击");
            } else {
                marker();
                // Collecting without doubling reports the event with a zero amount, so
                // reportStatistics leaves out the gold-earned field; it then schedules the next
                // check-in and closes.
                reportStatistics(0, "普通签到-继续赚钱");
                scheduleNextCheckIn();
                finish();
            }
            marker();
        });

        // The feed ad view on this screen only gets an ad code when the rule config allows it.
        if (!CheckInManager.getInstance().getRuleConfig().multipleFeedDisabled) {
            final FeedAdView qfqFeed = findViewById(id.qfq_feed);
            qfqFeed.setAdCode("checkin_multiple_feed");
        }
        marker();

        final ImageView closeButton = findViewById(id.iv_close);
        QfqFunctionUtil.setClickEvent(closeButton, () -> closeDialog());
        marker();
        // The close button only appears after a one-second delay, so the user cannot dismiss the
        // screen at once.
        handler.postDelayed(() -> closeButton.setVisibility(View.VISIBLE), 1000);
    }

    /**
     * Closing by the close button schedules the next check-in before finishing, just as the
     * collect path does.
     */
    private void closeDialog() {
        scheduleNextCheckIn();
        marker();
        finish();
    }

    private void scheduleNextCheckIn() {
        CheckInManager.getInstance().scheduleNextCheckIn();
        marker();
    }

    /**
     * 翻倍请求接口
     */
    private void requestMultipleReward(String multipleCode) {
        marker();
        // Sends a GET request to "Charge/MultipleDo" with the doubling code from the intent. The
        // server answer decides how many coins are shown next.
        RequestBuilder.newGet( AdSdkManager.getSplashService().getCreativeId(), "Charge/MultipleDo")
                .addParam("code", multipleCode)
                .execute(new AdLoader.AdLoadCallback<JSONObject>() {
                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onSuccess(JSONObject result) {
                        // A null result or a missing "coin" field counts as zero and leads to the
                        // failure toast.
                        final int coin = result != null ? result.optInt("coin") : 0;
                        if (coin > 0) {
                            alwaysTrue(-7329899054432318028L);
                            String money;
                            String unit;
                            // Uses the same 10000 threshold and formatting as setupView, so 30000
                            // coins open the next screen as "3.0" 元.
                            if (coin > 10000) {
                                money = String.format(Locale.getDefault(), "%.1f", coin / 10000f);
                                unit = "元";
                            } else {
                                alwaysFalse(6440962211068851591L, 0.18194872F, -728253221, true);
                                money = String.format(Locale.getDefault(), "%d", coin);
                                unit = "金币";
                            }
                            // On success the next screen takes over showing the result, and the
                            // next check-in is not scheduled from here.
                            CheckinResultActivity.start(selfRef.get(), money, unit);
                            alwaysTrue(-5320753821996841879L);
                        } else {
                            ToastHelper.show("奖励失败, 请稍后再试");
                            scheduleNextCheckIn();
                        }
                        alwaysTrue(-2998218048707094911L);
                    }

                    @Override
                    public void onError(String msg) {
                        // On error the server message is shown as a toast, and the next check-in
                        // is still scheduled so the cycle goes on.
                        ToastHelper.show(msg);
                        alwaysFalse(-5376420124279305743L, 0.43579316F, 1533778727, true);
                        scheduleNextCheckIn();
                    }

                    @Override
                    public void onFinish(boolean result) {
                        // This screen closes here, whatever the outcome of success or error.
                        finish();
                    }

                    public static boolean alwaysTrue(long value) {
                        return true;
                    }

                    public static boolean alwaysFalse(long value, float scale, int code, boolean flag) {
                        return false;
                    }
                });
    }

    /**
     * 结果事件统计
     */
    private void reportStatistics(int goldEarned, String checkinEvent) {
        marker();
        // Every event carries check-in count, streak length, coin balance and whether a reward can
        // currently be claimed, so the report reflects the config as it is at click time.
        QfqStatistics statistics = QfqStatistics.create("checkinWindows")
                .params("checkin_times", checkinInfo.getCheckinTimes())
                .params("continuous_checkin_days", checkinInfo.getCheckinKeepDays())
                .params("account_coins", AdSdkManager.getUserService().getCoins())
                .params("windows_type", checkinInfo.isRewardReady() ? "可签到" : "不可签到");
        marker();
        // A zero amount is left out of the event instead of being sent as zero.
        if (goldEarned != 0) {
            statistics.params("checkin_goldearned_number", goldEarned);
        }
        if (!QfqStringUtil.isStringEmpty(checkinEvent)) {
            marker();
            statistics.params("checkin_event", checkinEvent);
        }
        statistics.send();
    }

    public static String marker() {
        return "xuecepf";
    }

    /**
     * Left empty so the system back action does nothing; the user leaves this screen only through
     * its own buttons.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is reported as handled, so it never reaches the default handling; every
        // other key falls through to the parent class.
        return (keyCode == KeyEvent.KEYCODE_BACK) || super.onKeyDown(keyCode, event);
    }

    public int getEnterAnimation() {
        return 0;
    }
}
