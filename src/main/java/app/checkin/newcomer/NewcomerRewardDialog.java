/*
 * Shows a newcomer reward screen and carries it through to a paid-out reward. setupView reads the
 * check-in config, shows the first reward, and starts an optional countdown. The countdown ending
 * or a tap both go through loadRewardVideo to showRewardVideo. That path either claims the reward
 * at once or opens RewardVideoActivity and, two seconds later, loads a reward ad whose response
 * calls claimReward. claimReward requests the reward, opens a result screen on success, and
 * finishes. The countdown ticks and the delayed close-button show share one handler, which is
 * cleared before any ad loads; feedAdShown, set by feed ad listeners, ends the countdown early.
 */
package app.checkin.newcomer;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import app.ads.view.FeedAdView;
import app.ads.view.NativeAdView;
import app.core.checkin.AppResources;
import app.core.checkin.newcomer.dialog.RewardResultDialog;
import app.checkin.newcomer2.CheckInManager;
import app.ui.base.BaseActivity2;

import java.util.Locale;

import org.json.JSONObject;

import app.checkin.model.CheckinConfig;

import adload.AdLoadListener;

import ad.AdInteractionHelper;
import adlistener.AdListener;
import ad.AdVideoEvents;
import adlistener.NativeFeedEvents;

import callback.CloseListener;

import app.sdk.AdEventUtils;
import app.sdk.AdLoader;
import app.sdk.AdSdkManager;

import app.utils.AmountFormatter;
import app.utils.RequestBuilder;
import app.utils.ToastHelper;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;

public class NewcomerRewardDialog extends BaseActivity2 {

    /**
     * Seconds left on the countdown. The tick decrements it, and onCountdownClicked reads it to
     * choose which event label to send.
     */
    private int countdown;
    private CheckinConfig rewardInfo;
    /**
     * True only on the first showing recorded in the default MMKV store. Every statistics event
     * sent from this screen carries it.
     */
    private boolean firstTime;
    /**
     * Set from the feed ad listeners in showFeedAd. The countdown tick checks it and stops early
     * once it is true.
     */
    private boolean feedAdShown;
    private LinearLayout countdownLayout;
    /**
     * Assigned only when isNpCloseBtn is set and stays null otherwise, which is why
     * showRewardVideo null-checks it.
     */
    private ImageView closeButton;

    @Override
    public int getLayoutId() {
        // The same isNewStyle flag also decides, in onSuccess, which result screen opens after the
        // reward is claimed.
        return CheckInManager.getInstance().isNewStyle() ? AppResources.layout.pub_newcomer_4_dialog_newcomer_reward_v1 : AppResources.layout.pub_newcomer_4_dialog_newcomer_reward;
    }

    @Override
    public boolean canFinishOnBack() {
        return true;
    }

    public int getAnimationStyle() {
        return 0;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here and onBackPressed is empty, so hardware back never closes
        // this screen even though canFinishOnBack returns true.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        // empty
    }

    public void dismiss(boolean dismissAll) {
        dismissDialog(dismissAll);
    }

    @Override
    public void setupView(@Nullable Bundle savedInstanceState) {
        this.rewardInfo = CheckInManager.getInstance().getCheckInConfig();
        // Without config there is no reward to show, so the screen finishes and returns before any
        // later line can use the null rewardInfo.
        if (rewardInfo == null) {
            ToastHelper.show("数据初始化中");
            finish();
            return;
        }

        int coins = rewardInfo.getFirstReward();
        // The default of true makes a missing key count as a first showing. Writing false means
        // every later showing reads false.
        firstTime = MMKV.defaultMMKV().decodeBool("is_first_show_newcomer_reward_dialog", true);
        if (firstTime) {
            MMKV.defaultMMKV().encode("is_first_show_newcomer_reward_dialog", false);
        }

        sendStatistics(coins, "新人礼弹窗展示");

        String displayText;
        float rewardAmount;
        String displayUnit;
        // The check is strictly greater than, so 10000 stays "10000" coins while 15000 becomes 1.5
        // with unit 元.
        if (coins > 10000) {
            displayUnit = "元";
            // Float division keeps the fraction, and %.1f rounds it: 12345 becomes 1.2345, which
            // displays as "1.2".
            rewardAmount = (float) coins / 10000;
            displayText = String.format(Locale.getDefault(), "%.1f", rewardAmount);
        } else {
            displayUnit = "金币";
            rewardAmount = coins;
            displayText = String.format(Locale.getDefault(), "%d", coins);
        }

        setTextById(AppResources.id.tv_money, displayText);
        setTextById(AppResources.id.tv_unit, displayUnit);

        countdownLayout = findViewById(AppResources.id.ll_countdown);
        // The click handler captures coins, rewardAmount and displayUnit as they are now, so a tap
        // and the countdown end both pass the same values on.
        QfqFunctionUtil.setClickEvent(countdownLayout, () -> onCountdownClicked(coins, rewardAmount, displayUnit));

        // The video icon is hidden when the config skips the video, because showRewardVideo then
        // claims the reward directly.
        findViewById(AppResources.id.iv_countdown_video).setVisibility(rewardInfo.isNoVideo4NewCommer() ? View.GONE : View.VISIBLE);

        // Each tick shows the seconds left, then decrements and reposts itself. With 3 seconds it
        // shows 3, 2 and 1, and about 3 s later it shows 0 and starts the video. feedAdShown, set
        // when a feed ad shows, ends the countdown early and shows the seconds still left.
        if (rewardInfo.getFirstCountdown() > 0) {
            countdown = rewardInfo.getCountdown();
            // The first tick runs at once. Because loadRewardVideo and onCloseClicked both call
            // removeCallbacksAndMessages on this handler, a tap or a close stops the pending
            // ticks.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (countdown > 0 && !feedAdShown) {
                        setTextById(AppResources.id.tv_countdown, String.format("领取奖励(%ds)", countdown));
                        countdown--;
                        handler.postDelayed(this::run, 1000);
                    } else {
                        // A negative count is shown as 0, so the label never reads a negative
                        // number of seconds.
                        setTextById(AppResources.id.tv_countdown, String.format("领取奖励(%ds)", countdown < 0 ? 0 : countdown));
                        loadRewardVideo(rewardAmount, displayUnit);
                    }
                }
            });
        } else {
            setTextById(AppResources.id.tv_countdown, "领取奖励");
        }

        if (rewardInfo.isNpCloseBtn) {
            closeButton = findViewById(AppResources.id.iv_close);
            QfqFunctionUtil.setClickEvent(closeButton, () -> onCloseClicked());
            // This delayed show goes through the shared handler. If the video starts or the close
            // path runs within two seconds, the handler is cleared and the button stays hidden.
            handler.postDelayed(() -> showCloseButton(), 2000);
        }

        // The config response passed to showFeedAd decides whether the native feed or the regular
        // feed is shown.
        AdSdkManager.getConfigService().registerConfigListener(this::showFeedAd);
    }

    private void onCountdownClicked(int coins, float rewardAmount, String rewardUnit) {
        // When the countdown is enabled and has already reached zero or below, the label comes
        // from the Base64-decoded string. Otherwise the tap label is sent.
        String event = (rewardInfo.getFirstCountdown() > 0) && countdown <= 0
                ? new String(Base64Utils.decode("5oyJ6ZKu6Ieq5Yqo54K55Ye76Kem5Y+R"))
                : "新人礼按钮点击";
        sendStatistics(coins, event);
        loadRewardVideo(rewardAmount, rewardUnit);
    }

    private void onCloseClicked() {
        // This clears the pending countdown ticks and the delayed close-button show before the
        // close ad loads.
        handler.removeCallbacksAndMessages(null);
        AdSdkManager.getRewardVideoService()
                .loadDrawFeed(new AdLoadListener(selfRef.get()).setAdCode("np_close_newinteraction"),
                        new CloseListener(this));
    }

    private void loadRewardVideo(float rewardAmount, String rewardUnit) {
        // Clearing the handler stops the countdown from calling this method a second time. The
        // tick and the tap then both pass through the same throttle key with an 800 ms window.
        handler.removeCallbacksAndMessages(null);
        QfqFunctionUtil.throttle("newcomer_load_video", () -> showRewardVideo(rewardAmount, rewardUnit), 800);
    }

    /**
     * Every event from this screen is sent under "npWindows" with the coin count and firstTime.
     */
    private void sendStatistics(int coins, String event) {
        QfqStatistics
                .create("npWindows")
                .params("gold_number", coins)
                .params("first_time", firstTime)
                .params("np_event", event)
                .send();
    }

    private void showCloseButton() {
        closeButton.setVisibility(View.VISIBLE);
    }

    private void dismissDialog(boolean dismissAll) {
        // handleExit runs before finish so the background alarm is scheduled and CheckInManager is
        // told about this activity.
        handleExit(false);
        finish();
    }

    private void loadRewardAd(float rewardAmount, String rewardUnit) {
        // One flag sets both the ad code and full-screen mode. setCancelable(false) is applied in
        // both cases.
        boolean fullscreen = rewardInfo.isShowFullScreenVideo();
        AdSdkManager.getRewardVideoService().loadSplash(
                new AdLoadListener(selfRef.get()).setAdCode(fullscreen ? "np_fullscreen" : "np_reward").setFullScreen(fullscreen).setCancelable(false),
                new AdListener.AuthRequest() {
                    @Override
                    public void onResponse(boolean success, String id) {
                        // The success flag from the ad decides whether claimReward requests the
                        // reward or simply exits. The video is reported with the returned id in
                        // either case.
                        claimReward(success, rewardAmount, rewardUnit);
                        AdSdkManager.getUserService().reportVideo("npVideo", id, null);
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        AdVideoEvents.handleBarClick(this);
                    }

                    @Override
                    public void onVideoShow(String requestId) {
                        // Unless the A/B test is disabled, a config flag is fetched with a timeout
                        // read from a setting. onFeedResult shows the award feed unless the flag
                        // is "b" or the SDK is not initialized.
                        if (!CheckInManager.getInstance().getRuleConfig().abTestDisabled) {
                            AdSdkManager.getConfigService().fetchConfigWithTimeout(AmountFormatter.readIntSetting(selfRef.get(), "ABTEST_4_NEWCOMER_REWARD_RESULT_FEED"),
                                    result -> onFeedResult(result));
                        }
                    }

                    @Override
                    public void onRewardVerify() {
                        AdVideoEvents.handleRewardVerify(this);
                    }

                    @Override
                    public void onVideoSkip() {
                        AdVideoEvents.handleVideoSkip(this);
                    }

                    private void onFeedResult(String flag) {
                        if (!"b".equals(flag)) {
                            if (AdSdkManager.getSdkService().isInitialized()) {
                                AdSdkManager.getBannerService().showFeed(selfRef.get(), "np_award_feed");
                            }
                        }
                    }
                });
    }

    private void handleExit(boolean skipBgAlarm) {
        // Every call in this class passes false, so the background alarm is scheduled on each exit
        // path.
        if (!skipBgAlarm) {
            CheckInManager.getInstance().scheduleBgAlarm();
        }
        CheckInManager.getInstance().onActivityResumed(selfRef.get());
    }

    /**
     * A null response, or one without isNativefeed, falls back to the regular feed view. While the
     * countdown is enabled, a shown feed ad sets feedAdShown, which ends the countdown on its next
     * tick.
     */
    private void showFeedAd(JSONObject resp) {
        if (!CheckInManager.getInstance().getRuleConfig().adDisabled) {
            if (resp != null && resp.optBoolean("isNativefeed")) {
                NativeAdView nativeAdView = findViewById(AppResources.id.qfq_native_feed);
                if (nativeAdView != null) {
                    nativeAdView.setListener(new AdListener.AuthSession() {
                        @Override
                        public <T> void onAdShow(T ad) {
                            if (rewardInfo.getFirstCountdown() > 0) {
                                feedAdShown = true;
                            }
                        }

                        @Override
                        public void onError(int code, String message) {
                            nativeAdView.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAdClicked() {
                            NativeFeedEvents.handleClick(this);
                        }

                        @Override
                        public void onAdShow(int code, String message) {
                            NativeFeedEvents.handleShow(this, code, message);
                        }

                        @Override
                        public void onDislike() {
                            NativeFeedEvents.handleDislike(this);
                        }
                    });
                    nativeAdView.bindMainImage();
                }
            } else {
                FeedAdView feedAdView = findViewById(AppResources.id.qfq_feed);
                if (feedAdView != null) {
                    // The regular feed gets a listener only when the countdown is enabled, because
                    // the listener only matters for setting feedAdShown.
                    if (rewardInfo.getFirstCountdown() > 0) {
                        feedAdView.setListener(new AdListener.AuthListener() {
                            @Override
                            public void onAdShow() {
                                feedAdShown = true;
                            }

                            @Override
                            public void onAdClicked() {
                                AdInteractionHelper.handleClick(this);
                            }

                            @Override
                            public void onError(int code, String message) {
                                AdInteractionHelper.handleError(this, code, message);
                            }
                        });
                    }
                    feedAdView.setVisibility(View.VISIBLE);
                    feedAdView.loadAd();
                }
            }
        } else {
            // When ads are disabled no listener is installed, so the flag stays false and the
            // countdown runs its full length.
            feedAdShown = false;
        }

        // With no video, showRewardVideo plays nothing, so an ad is shown here instead. It is
        // either the A/B-gated award feed or, when A/B is disabled, a full-screen or reward ad
        // chosen by isShowFullScreenVideo.
        if (rewardInfo.isNoVideo4NewCommer()) {
            if (!CheckInManager.getInstance().getRuleConfig().abTestDisabled) {
                AdSdkManager.getConfigService().fetchConfigWithTimeout(AmountFormatter.readIntSetting(selfRef.get(), "ABTEST_4_NEWCOMER_REWARD_RESULT_FEED"),
                        flag -> onAwardFeedLoaded(flag));
            } else {
                if (rewardInfo.isShowFullScreenVideo()) {
                    AdSdkManager.getBannerService().showFullscreen(selfRef.get(), "np_fullscreen");
                } else {
                    AdSdkManager.getBannerService().showReward(selfRef.get(), "np_reward");
                }
            }
        }
    }

    private void onAwardFeedLoaded(String flag) {
        // A "b" flag suppresses the award feed. Any other value, including null, shows it once the
        // SDK is initialized.
        if (!"b".equals(flag)) {
            if (AdSdkManager.getSdkService().isInitialized()) {
                AdSdkManager.getBannerService().showFeed(selfRef.get(), "np_award_feed");
            }
        }
    }

    private void showRewardVideo(float rewardAmount, String rewardUnit) {
        // The button is disabled and the close button hidden so no second tap or close can happen
        // while the reward is being claimed.
        countdownLayout.setClickable(false);
        if (closeButton != null) {
            closeButton.setVisibility(View.INVISIBLE);
        }

        if (rewardInfo.isNoVideo4NewCommer()) {
            claimReward(true, rewardAmount, rewardUnit);
        } else {
            // The ad loads two seconds later, while RewardVideoActivity plays its two-second spin.
            // The text uses %.1f even for coins: 500 coins becomes "+500.0金币".
            handler.postDelayed(() -> loadRewardAd(rewardAmount, rewardUnit), 2000);

            Intent intent = new Intent(this, RewardVideoActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtra("data", String.format(Locale.getDefault(), "+%.1f%s", rewardAmount, rewardUnit));
            startActivity(intent);
        }
    }

    private void openCheckinFeed(JSONObject resp) {
        if (resp != null && resp.optBoolean("isNativefeed")) {
            AdSdkManager.getBannerService().showNativeFeed(selfRef.get(), "checkin_nativiefeed");
        } else {
            AdSdkManager.getBannerService().showFeed(selfRef.get(), "checkin_newfeed");
        }
    }

    private void claimReward(boolean success, float rewardAmount, String rewardUnit) {
        // After the claim, the next config response opens the check-in feed, native or regular
        // depending on isNativefeed.
        AdSdkManager.getConfigService().registerConfigListener(this::openCheckinFeed);

        if (success) {
            // onSuccess opens the result screen and onFinish closes this screen.
            RequestBuilder.newGet(AdSdkManager.getSplashService().getCreativeId(), "Home/DoFirst")
                    .execute(new AdLoader.AdLoadCallback<JSONObject>() {

                        @Override
                        public Class<JSONObject> getClazz() {
                            return JSONObject.class;
                        }

                        @Override
                        public void onResponse(JSONObject resp) {
                            AdEventUtils.handleResponse(this, resp);
                        }

                        @Override
                        public void onExtResponse(JSONObject resp) {
                            AdEventUtils.reportSuccess(this, resp);
                        }

                        @Override
                        public void onError(int errorCode, String errorMessage) {
                            AdEventUtils.reportFailure(this, errorCode, errorMessage);
                        }

                        @Override
                        public void onError(String errorMessage) {
                            handleExit(false);
                        }

                        @Override
                        public void onSuccess(JSONObject data) {
                            Intent intent;
                            if (CheckInManager.getInstance().isNewStyle()) {
                                intent = new Intent(selfRef.get(), RewardResultDialog.class);
                            } else {
                                intent = new Intent(selfRef.get(), RedPacketResultActivity.class);
                            }
                            // The coin extra is formatted the same way as the display, e.g. 1.5
                            // becomes "1.5". The statistics below use the coin value from the
                            // server instead.
                            intent.putExtra("coin", String.format(Locale.getDefault(), "%.1f", rewardAmount));
                            intent.putExtra("unit", rewardUnit);
                            startActivity(intent);

                            QfqStatistics
                                    .create("npWindows")
                                    .params("gold_number", data.optInt("coin"))
                                    .params("first_time", firstTime)
                                    .params("np_event", "新人礼完成")
                                    .send();
                        }

                        @Override
                        public void onFinish(boolean success) {
                            finish();
                        }

                        @Override
                        public String getAdId() {
                            return AdEventUtils.getCallbackId(this);
                        }

                        @Override
                        public String getPlacementId() {
                            return AdEventUtils.getRequestId(this);
                        }
                    });
        } else {
            // When the ad did not succeed, no reward is requested and the screen exits at once.
            handleExit(false);
            finish();
        }
    }
}
