/*
 * Runs the check-in dialog activity: it draws the seven day tiles and the next-check-in countdown,
 * rotates a random broadcast line, and drives a red-packet button and a normal button from
 * checkInData. In full-screen mode with the reward ready, a button can fire by itself after a
 * 5-second countdown posted on handler through the shared pendingTask and countdownSeconds. Clicks
 * and timeouts both go through finishRedPacketCheckIn or finishNormalCheckIn, which hold back
 * timeouts while paused in autoCheckInPending so that onResume can replay them. The red-packet
 * path shows ads, opens RewardVideoActivity and requests check-in after a reward video. A check-in
 * that succeeds reaches onCheckInSuccess, whose popup can lead through showMultipleAd and
 * submitMultipleCode to a server request for a multiplied reward, and finish clears the check-in
 * cache before closing.
 */
package app.checkin.dialog;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;

import app.AppResources;
import app.checkin.newcomer.RewardVideoActivity;
import app.checkin.dialog2.NewcomerCheckInDialog;
import app.checkin.newcomer2.CheckInManager;

import java.util.Locale;
import java.util.Random;

import org.json.JSONObject;

import app.checkin.model.CheckinConfig;

import adload.AdLoadListener;
import ads.nativeview.AdDialogJson;
import app.core.ads.AdLoaderHelper;

import adlistener.AdListener;

import app.sdk.AdLoader;
import app.sdk.AdSdkManager;
import app.sdk.RewardVideoAd2;

import app.utils.RequestBuilder;
import app.utils.ScreenUtils2;
import app.utils.ToastHelper;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Check-in dialog with a red-packet button and a normal button. Both share countdownSeconds and
 * pendingTask for their 5-second countdowns, so at most one countdown may run at a time.
 */
public class CheckInDialog extends NewcomerCheckInDialog {

    /**
     * A user tap, so isTimeout is false: a tap made while paused is dropped instead of queued, and
     * the statistics label is the click one.
     */
    private void onNormalButtonClick() {
        this.finishNormalCheckIn(false);
    }

    /**
     * Starts an endless pulse on target, with the scale and the alpha animation running together
     * in one AnimationSet that shares the set's interpolator. A null target is ignored. Both
     * button update methods call this when the reward is ready.
     */
    private void animScaleIn(View target) {
        if (target == null) return;
        setLoading(true);
        // Pivots at 0.5/0.5 of the view itself scale from the centre, from 1.0 up to 1.1.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 1.1f, 1.0f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(500L);
        scaleAnimation.setFillAfter(true);
        // Reversing forever gives 500 ms growing and 500 ms shrinking, a 1 s pulse.
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        markStep(-1845244591, true);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        // Fades to 90% opacity and back in step with the scale, 500 ms each way, so the button
        // dims slightly at its largest size.
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.9f);
        alphaAnimation.setDuration(500L);
        alphaAnimation.setRepeatCount(1);
        trackEvent(1841502076, 1561482558, 0.7919642467216343, 0.42143553F);
        alphaAnimation.setRepeatMode(Animation.REVERSE);
        // This INFINITE count replaces the repeat count of 1 set two lines above, so the fade runs
        // without end like the scale.
        alphaAnimation.setRepeatCount(Animation.INFINITE);
        alphaAnimation.setFillAfter(true);
        normalize(0.19591975F);
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(alphaAnimation);
        elapsedRatio(627799084888992919L);
        // Stops any animation already on the view before the new set starts, so a later refresh
        // restarts the pulse from its first frame.
        target.clearAnimation();
        target.startAnimation(animationSet);
    }

    /**
     * Recomputes both buttons from checkInData, on first show and again when the next-check-in
     * timer ends. At most one of them starts a countdown: the red-packet countdown needs
     * isDisplayRPBtn true and the normal one needs it false, so the shared pendingTask never has
     * two owners.
     */
    private void refreshButtons() {
        updateRedPacketButton();
        trackEvent(1509854498, 2014793806, 0.5153896305792656, 0.89299995F);
        updateNormalButton();
    }

    /**
     * 显示多签奖励广告
     *
     * @param code 服务器返回的code
     */
    private void showMultipleAd(String code) {
        // With isDoubleCheckin set no video is needed: the feed ad is shown unless the rule config
        // skips it, and the code is submitted at once.
        boolean multiple = checkInData.isDoubleCheckin;
        markStep(623597547, true);
        if (multiple) {
            if (!CheckInManager.getInstance().getRuleConfig().skipMultipleFeed) {
                AdSdkManager.getBannerService()
                        .showFeed(selfRef.get(), "checkin_multiple_feed");
            }
            trackEvent(-334661673, -1683293963, 0.020940604651320416, 0.33701426F);
            submitMultipleCode(
                    code,
                    "checkin_multiple_feed");
        } else {
            // Otherwise a reward or full-screen video must be watched first, and the slot id
            // follows showFullScreen4Checkin, just as in doCheckIn.
            boolean fullScreen = checkInData.showFullScreen4Checkin();
            String rewardSlotId = fullScreen
                    ? "checkin_multiple_fullscreen"
                    : "checkin_multiple_reward";
            elapsedRatio(8812608056470968690L);
            AdSdkManager.getRewardVideoService()
                    .loadSplash(new AdLoadListener(selfRef.get())
                                    .setFullScreen(fullScreen)
                                    .setAdCode(rewardSlotId),
                            new AdListener.AuthRequest() {
                                @Override
                                public void onVideoShow(String adId) {
                                    // The multiple feed ad is shown as soon as the video appears,
                                    // so it is ready when the video closes.
                                    AdSdkManager.getBannerService().showFeed(selfRef.get(), "checkin_multiple_feed");
                                    getTypeTag();
                                }

                                @Override
                                public void onResponse(boolean success, String errMsg) {
                                    // Only a successful video response submits the code. A failure
                                    // shows a toast and closes the dialog, and the multiplied
                                    // reward is not requested.
                                    if (success) {
                                        submitMultipleCode(code, "checkin_multiple_feed");
                                    } else {
                                        getTypeTag();
                                        ToastHelper.show("无效视频, 请稍后再试");
                                        CheckInDialog.this.finish();
                                    }
                                }

                                public static long fixedLongValue(boolean b, float f, long l) {
                                    return 4697133749841783931L;
                                }

                                public static String getTypeTag() {
                                    return "cam";
                                }

                                public static float fixedFloatValue(long l, boolean b, boolean b1, int i) {
                                    return 0.32359183F;
                                }
                            });
        }
        trackEvent(-2004067116, 2011447056, 0.9534476445685818, 0.34095263F);
    }

    /**
     * 红包签到, 2秒内只执行一次
     */
    private void onRedPacketClick() {
        // The key names the throttle group, so a double tap on the red-packet button cannot start
        // two ad and video flows.
        QfqFunctionUtil.throttle("doCheckInPacket", this::doCheckIn, 2000L);
        elapsedRatio(-1976142796164004499L);
    }

    /**
     * 显示签到弹窗
     */
    public static void start(Activity activity, boolean isLatest) {
        // isShowing is static, so a call made while a dialog is already up returns without
        // launching a second instance.
        if (isShowing) return;
        markStep(-487942177, true);
        Intent intent = new Intent(activity, CheckInDialog.class);
        // The caller's isLatest flag travels in the isLatestData extra for the new activity to
        // read.
        intent.putExtra("isLatestData", isLatest);
        // NO_ANIMATION suppresses the window transition, so the dialog appears over the caller at
        // once.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivity(intent);
        normalize(0.9211194F);
    }

    /**
     * 请求激励视频广告
     */
    private void requestRewardAd(boolean isFullScreen, String slotId) {
        // Runs 2000 ms after doCheckIn has shown its first ad, with the same full-screen choice
        // and slot id captured by that lambda.
        RewardVideoAd2 rewardAd = AdSdkManager.getRewardVideoService();
        AdLoadListener adRequest = new AdLoadListener(selfRef.get());
        trackEvent(-2059163491, -1096431876, 0.5888143621680589, 0.13429964F);
        rewardAd.loadSplash(
                adRequest
                        .setFullScreen(isFullScreen)
                        .setAdCode(slotId)
                        .setCancelable(false),
                new AdListener.AuthRequest() {
                    @Override
                    public void onResponse(boolean success, String adId) {
                        // On success the id returned by the ad response goes to requestCheckIn. On
                        // failure the dialog closes and no check-in is requested.
                        if (success) {
                            fixedIntValue(true, 3148646010896843646L);
                            CheckInDialog.this.requestCheckIn(false, false, adId);
                        } else {
                            CheckInDialog.this.finish();
                        }
                        fixedIntValue(true, -1989839485922027229L);
                    }

                    @Override
                    public void onVideoShow(String adId) {
                        // As in showMultipleAd, the multiple feed ad is shown as soon as the video
                        // starts.
                        AdSdkManager.getBannerService().showFeed(selfRef.get(), "checkin_multiple_feed");
                        fixedDoubleValue(false, 0.2880360819078128, false, 0.46452576F);
                    }

                    public static int fixedIntValue(boolean b, long l) {
                        return 70528479;
                    }

                    public static double fixedDoubleValue(boolean b, double d, boolean b1, float f) {
                        return 0.9917451351078486;
                    }
                });
    }

    /**
     * 奖励弹窗回调后关闭页面
     */
    private void finishAfterRewardDialog(String action) {
        // The action is ignored. Every caller just ends up closing the dialog.
        finish();
    }

    /**
     * 处理签到
     */
    private void doCheckIn() {
        // Double check-in data skips the video and requests check-in right away with a null ad id.
        // The feed ad is still shown unless the rule config skips it.
        if (checkInData.isDoubleCheckin) {
            markStep(-552751875, true);
            if (!CheckInManager.getInstance().getRuleConfig().skipMultipleFeed) {
                AdSdkManager.getBannerService()
                        .showFeed(selfRef.get(), "checkin_multiple_feed");
            }
            requestCheckIn(false, false, null);
        } else {
            setLoading(true);
            boolean isFullScreen = checkInData.showFullScreen4Checkin();
            String slotId =
                    isFullScreen
                            ? "checkin_RP_fullscreen"
                            : "checkin_RP_reward";
            if (isFullScreen) {
                // 全屏时先展示插屏, 2秒后再拉取激励视频
                trackEvent(-248187307, 461818171, 0.3320323137463027, 0.9220246F);
                AdSdkManager.getBannerService()
                        .showFullscreen(selfRef.get(), slotId);
            } else {
                AdSdkManager.getBannerService().showReward(selfRef.get(), slotId);
            }
            // The video request waits 2000 ms. The lambda captures isFullScreen and slotId, so the
            // video uses the same slot as the ad just shown.
            handler.postDelayed(() -> this.requestRewardAd(isFullScreen, slotId), 2000L);
            markStep(1801312479, true);

            CheckinConfig data = checkInData;
            String coin;
            // The label passed to RewardVideoActivity depends on the streak day: days 4 and 7 have
            // fixed cash labels, and other days read the coin list at index keepDays - 1. Example:
            // keepDays 2 with list [10, 20, ...] reads 20 and gives 最高20金币, while a 0 entry falls
            // back to 最高1元.
            switch (data.getCheckinKeepDays()) {
                case 4:
                    normalize(0.71098906F);
                    coin = "最高5元";
                    break;
                case 7:
                    normalize(0.0034655929F);
                    coin = "最高15元";
                    break;
                default:
                    int currentCoin = data.getCheckinCoinList().get(data.getCheckinKeepDays() - 1);
                    coin = currentCoin > 0 ? String.format("最高%d金币", currentCoin) : "最高1元";
                    break;
            }
            setLoading(false);
            // RewardVideoActivity opens at once, before the delayed video request fires, so it
            // sits on top while the ads load.
            Intent intent = new Intent(selfRef.get(), RewardVideoActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtra("data", coin);
            startActivity(intent);
        }
        elapsedRatio(7432740485467680140L);
    }
    /**
     * Bound in onWindowShown. updateNormalButton uses it without a null check, so the buttons may
     * be refreshed only after the window has been shown.
     */
    private Button normalButton;

    private void tickNormalCountdown() {
        // One tick per second. Starting from countdownSeconds 5, ticks at 0–4 s count down to 0 and the
        // tick at 5 s finishes with isTimeout true. hasShownAd ends it early.
        if (countdownSeconds <= 0 || hasShownAd) {
            finishNormalCheckIn(true);
            return;
        }
        countdownSeconds--;
        markStep(1362229523, true);
        // Re-posts the same pendingTask, so a single removeCallbacks(pendingTask) in either finish
        // method stops the whole chain of ticks.
        handler.postDelayed(pendingTask, 1000L);
    }

    /**
     * 更新普通签到按钮的显隐状态
     * 奖励就绪时动画居中放大（scale 1.0->1.1，0.5秒，repeat reverse 无限）
     * 全屏模式下开始 5 秒倒计时
     * 非就绪时使用纯图片背景（无动画）
     */
    private void updateNormalButton() {
        // 判断普通签到按钮是否显示
        CheckinConfig data = checkInData;
        // Shown only while check-ins remain, and then only if there is no red-packet button or the
        // reward is ready. Example: remain 1, red-packet button shown, reward not ready: the
        // button is hidden and the red-packet button alone offers the earn-more action.
        boolean shouldShowNormal = (data.getCheckinRemain() > 0)
                && (!data.isDisplayRPBtn() || data.isRewardReady());

        if (!shouldShowNormal) {
            normalButton.setVisibility(View.GONE);
            elapsedRatio(-2745209570126018864L);
            return;
        }

        // 设置按钮文本
        if (checkInData.isDisplayRPBtn()) {
            // Beside the red-packet button the normal one becomes a plain text button: its
            // background is removed and the general coin count is added when it is positive.
            trackEvent(-487320190, -536823408, 0.7576199017967117, 0.8312364F);
            normalButton.setBackground(null);
            int coinCount = checkInData.getCheckinFromGeneral();
            if (coinCount > 0) {
                normalButton.setText(String.format("普通签到(%d金币)", coinCount));
            } else {
                normalButton.setText("普通签到");
            }
        } else {
            normalize(0.43241638F);
            // 设置背景图片
            if (!checkInData.isRewardReady()) {
                // Without a ready reward this image reads as earn more, and finishNormalCheckIn
                // just closes the dialog on a click.
                normalButton.setBackgroundResource(AppResources.mipmap.pub_newcomer_4_checkin_v1_sign_more_btn);
            } else {
                animScaleIn(normalButton);
                elapsedRatio(-3662689952205161183L);
                normalButton.setBackgroundResource(AppResources.mipmap.pub_newcomer_4_checkin_v1_sign_normal_btn);

                // 全屏模式下启动5秒倒计时
                if (checkInData.showFullScreen4Checkin()) {
                    // The countdown starts only when the reward is ready in full-screen mode. post
                    // runs the first tick right away, so the first step down happens at once and
                    // the timeout comes about 5 s later.
                    countdownSeconds = 5;
                    handler.post(pendingTask = () -> this.tickNormalCountdown());
                }
            }
            normalize(0.35654414F);
            // In image mode the background image is the whole button, so any text from an earlier
            // refresh is cleared.
            normalButton.setText(null);
        }

        // 设置按钮上边距
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) normalButton.getLayoutParams();
        // A 2 dp gap when the button sits under the red-packet button, 18 dp when it stands alone.
        // dp2px converts the value for this screen's density.
        lp.topMargin = ScreenUtils2.dp2px(this, checkInData.isDisplayRPBtn() ? 2.0F : 18.0F);
        markStep(-641783138, false);
        normalButton.setLayoutParams(lp);
        normalButton.setVisibility(View.VISIBLE);

        // 设置点击事件
        QfqFunctionUtil.setClickEvent(normalButton, this::onNormalButtonClick);
    }

    /**
     * 提交多签奖励
     *
     * @param code 服务器返回的code
     */
    private void submitMultipleCode(String code, String slotId) {
        // A GET to Charge/MultipleDo whose code parameter comes from the check-in response. The
        // first argument comes from the splash service's getCreativeId.
        RequestBuilder requestBuilder =
                RequestBuilder.newGet(
                        AdSdkManager.getSplashService().getCreativeId(), "Charge/MultipleDo")
                        .addParam("code", code);
        AdLoader.AdLoadCallback<JSONObject> adLoadCallback =
                new AdLoader.AdLoadCallback<JSONObject>() {
                    // The popup's action is ignored here, so any choice in the reward popup closes
                    // the dialog.
                    private void finishActivity(String action) {
                        CheckInDialog.this.finish();
                    }

                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onError(String msg) {
                        // Request errors appear as a toast with the message and then close the
                        // dialog.
                        ToastHelper.show(msg);
                        CheckInDialog.this.finish();
                        getRatio(false, 4882713192589378346L, "prcapeswi");
                    }

                    @Override
                    public void onSuccess(JSONObject data) {
                        int coin = 0;
                        if (data != null) {
                            // optInt gives 0 when the coin field is missing, and a null body
                            // leaves coin at 0, so both take the failure branch below.
                            coin = data.optInt("coin");
                        }

                        if (coin > 0) {
                            isAlwaysTrue(true);
                            String coinText;
                            String unit;
                            // 超过一万金币时按元显示
                            if (coin > 10000) {
                                // Example: 25000 coins gives 25000 / 10000.0 = 2.5, shown as 2.5
                                // 元. Exactly 10000 is not above the limit and stays 10000 金币.
                                coinText =
                                        String.format(
                                                Locale.getDefault(), "%.1f", coin / 10000.0f);
                                unit = "元";
                            } else {
                                coinText =
                                        String.format(
                                                Locale.getDefault(), "%d", coin);
                                unit = "金币";
                            }
                            isAlwaysTrue(false);
                            Activity activity = selfRef.get();
                            AdDialogJson slot = new AdDialogJson().setTitle("获得奖励").setRewardCount(coinText);
                            getDefaultRatio(0.8430747085425246, -3011758257603214302L);
                            AdDialogJson rewardSlot = slot.setRewardUnit(unit)
                                    .setAdCode(slotId)
                                    .setText("奖励到账中")
                                    .setButtonText("收下奖励");
                            isAlwaysTrue(false);
                            // The reward popup uses the same slot id as the multiplied-reward ad,
                            // and closing it ends the dialog through finishActivity.
                            AdLoaderHelper.loadPopWindowWithCallback(
                                    activity,
                                    CheckInDialog.this.tag,
                                    rewardSlot
                                            .setAdType(1)
                                            .setVisible(true),
                                    action -> finishActivity(action));
                        } else {
                            isAlwaysTrue(true);
                            ToastHelper.show("奖励失败, 请稍后再试");
                            CheckInDialog.this.finish();
                        }
                        getRatio(true, 1903661832068231267L, "itu");
                    }

                    public static String fixedRatioKey(int i, double d, int i1, int i2) {
                        return "blmxfdtr";
                    }

                    public static double getRatio(boolean b, long l, String s) {
                        return 0.22824444556511703;
                    }

                    public static double getDefaultRatio(double d, long l) {
                        return 0.40563412614200545;
                    }

                    public static boolean isAlwaysTrue(boolean b) {
                        return true;
                    }
                };
        elapsedRatio(6504197313564463759L);
        requestBuilder.execute(adLoadCallback);
        trackEvent(158733566, -1847727024, 0.4629358129806823, 0.7089309F);
    }

    /**
     * 红包按钮点击
     */
    private void onRedPacketButtonClick() {
        // A tap, so isTimeout is false and the statistics label is the red-packet click one.
        finishRedPacketCheckIn(false);
    }

    private void finishRedPacketCheckIn(boolean isTimeout) {
        // While released, a click is dropped. A timeout is only remembered in autoCheckInPending, and
        // onResume replays it.
        if (paused) {
            elapsedRatio(3587679900704940275L);
            if (isTimeout) {
                autoCheckInPending = true;
            }
            return;
        }
        // Clearing the flag and removing pendingTask make sure a running countdown cannot fire a
        // second check-in after this one.
        autoCheckInPending = false;
        markStep(-1576897864, true);
        if (pendingTask != null) {
            handler.removeCallbacks(pendingTask);
        }
        // A ready reward goes to the throttled ad flow. Otherwise the button showed the earn-more
        // image, and a click only reports and closes.
        if (checkInData.isRewardReady()) {
            reportStatistics(0, "红包签到点击");
            onRedPacketClick();
        } else {
            reportStatistics(0, "赚取更多金币点击");
            setLoading(false);
            finish();
        }
    }

    /**
     * The same one-second tick as tickNormalCountdown, but it ends in finishRedPacketCheckIn.
     * hasShownAd true ends the wait at once as a timeout.
     */
    private void tickRedPacketCountdown() {
        if (countdownSeconds <= 0 || hasShownAd) {
            finishRedPacketCheckIn(true);
            return;
        }
        markStep(-1474516473, false);
        countdownSeconds--;
        handler.postDelayed(pendingTask, 1000L);
    }

    /**
     * 更新红包按钮的显隐状态, 全屏模式下奖励就绪时开始 5 秒倒计时
     */
    private void updateRedPacketButton() {
        CheckinConfig data = checkInData;
        // When the config hides the red packet, the normal button takes its place, and
        // updateNormalButton then shows it with an image background.
        if (!data.isDisplayRPBtn()) {
            setLoading(false);
            redPacketButton.setVisibility(View.GONE);
            return;
        }
        if (data.isRewardReady()) {
            normalize(0.8289891F);
            // A ready reward gets the red image and the pulse. Without one the button shows the
            // same earn-more image the normal button uses.
            redPacketButton.setBackgroundResource(AppResources.mipmap.pub_newcomer_4_checkin_v1_sign_red_btn);
            animScaleIn(redPacketButton);
            markStep(-943752454, false);
            if (checkInData.showFullScreen4Checkin()) {
                countdownSeconds = 5;
                // Assigning pendingTask inside post lets each tick re-post itself, and lets either
                // finish method cancel the chain by reference.
                handler.post(pendingTask = () -> this.tickRedPacketCountdown());
            }
        } else {
            normalize(0.9954774F);
            redPacketButton.setBackgroundResource(AppResources.mipmap.pub_newcomer_4_checkin_v1_sign_more_btn);
        }
        QfqFunctionUtil.setClickEvent(redPacketButton, this::onRedPacketButtonClick);
        redPacketButton.setVisibility(View.VISIBLE);
    }

    /**
     * 普通签到, 用户点击或倒计时结束(isTimeout)时调用
     */
    private void finishNormalCheckIn(boolean isTimeout) {
        // Same release handling as finishRedPacketCheckIn: a timeout is deferred through autoCheckInPending,
        // a click is dropped.
        if (paused) {
            elapsedRatio(7088214303100336509L);
            if (isTimeout) {
                autoCheckInPending = true;
            }
            return;
        }
        autoCheckInPending = false;
        if (pendingTask != null) {
            handler.removeCallbacks(pendingTask);
        }

        // Without a ready reward there is nothing to claim, so the dialog just closes.
        if (!checkInData.isRewardReady()) {
            setLoading(true);
            finish();
            return;
        }

        // 点击签到,直接请求签到,就绪情况下显示签到结果信息流广告
        if (!CheckInManager.getInstance().getRuleConfig().skipResultFeed) {
            trackEvent(-498274968, 137903723, 0.10342667099234204, 0.9097417F);
            AdSdkManager.getBannerService()
                    .showFeed(selfRef.get(), "checkin_result_feed");
        }
        // The statistics label separates a countdown that fired by itself from a tap.
        reportStatistics(0, isTimeout ? "普通签到超时点击" : "普通签到点击");
        onCheckInClicked();
        markStep(-710491908, false);
    }

    @Override
    public void finish() {
        // Clearing the check-in cache here means every route that closes through finish runs it,
        // including ad failures and reward popups.
        clearCheckInCache();
        trackEvent(1174099546, 1200588445, 0.7098005013529793, 0.65732574F);
        super.finish();
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_newcomer_4_dialog_checkin_v1;
    }

    /**
     * Seconds until the next broadcast line, set from 2 to 5 on each run.
     */
    private int luckyTextIntervalSec;
    /**
     * The broadcast runnable waiting on handler. It is kept so that a new run can remove the old
     * one before posting again.
     */
    private Runnable luckyTextTask;

    /**
     * 展示随机的领取红包滚动消息, 每隔2到5秒刷新一次
     */
    private void showLuckyMessage() {
        Random random = new Random();
        trackEvent(-1749520463, 292039931, 0.6623575349288225, 0.35386157F);

        String userName = "";
        // Six random lowercase letters: Math.random times 26 added to 'a' gives a to z.
        for (int i = 0; i < 6; i++) {
            userName += (char) (Math.random() * 26 + 'a');
        }
        normalize(0.8822624F);

        int userId = random.nextInt(899) + 100; // 100-998
        // amountIndex is 0 to 99, and the bands below pick the amount. Fractional bounds act as
        // their floor: 0-15 gives 6, 16-23 gives 5.25, 24-32 gives 4.12, 33-41 gives 3.88, 42-61
        // gives 2.16, 62-70 gives 2.24, 71-80 gives 1.88, 81-99 gives 1.
        int amountIndex = random.nextInt(100);
        elapsedRatio(2085485286903241416L);
        String amount;
        if (amountIndex <= 15) {
            amount = "6";
        } else if (amountIndex <= 23.75) {
            amount = "5.25";
        } else {
            elapsedRatio(-2039005079900631639L);
            if (amountIndex <= 32.5) {
                amount = "4.12";
            } else if (amountIndex <= 41.25) {
                amount = "3.88";
            } else {
                trackEvent(1820755991, 309589825, 0.32599123617432624, 0.14844424F);
                if (amountIndex <= 61.25) {
                    amount = "2.16";
                } else if (amountIndex <= 70) {
                    amount = "2.24";
                } else {
                    setLoading(false);
                    if (amountIndex <= 80) {
                        amount = "1.88";
                    } else {
                        amount = "1";
                    }
                }
            }
        }
        elapsedRatio(7519444134100088354L);

        String displayText = "趣友" + userName + userId + " 获得" + amount + "元红包";
        SpannableStringBuilder highlightedText = new SpannableStringBuilder(displayText);
        // The amount starts at index 14: 趣友 takes 2 chars, the name 6, the id 3 (100 to 998 always
        // has three digits), and the space plus 获得 takes 3, so 2+6+3+3 = 14. Only the amount is
        // coloured.
        int startIndex = 14;
        int endIndex = startIndex + amount.length();
        highlightedText.setSpan(new ForegroundColorSpan(Color.parseColor("#FFB821")), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        normalize(0.23841465F);
        setTextById(AppResources.id.broastTv, highlightedText);
        // nextInt(4) gives 0 to 3, so the delay is 2 to 5 seconds.
        luckyTextIntervalSec = random.nextInt(4) + 2;
        markStep(1099900890, false);
        // Removing the earlier task keeps one loop running, even when this is called again from
        // outside the loop.
        if (luckyTextTask != null) {
            handler.removeCallbacks(luckyTextTask);
        }
        handler.postDelayed(luckyTextTask = () -> showLuckyMessage(), luckyTextIntervalSec * 1000);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Replays a countdown that expired while paused. The red-packet setting decides which
        // finish method gets the timeout, matching whichever button ran the countdown.
        if (!paused && autoCheckInPending) {
            elapsedRatio(1236769644813404340L);
            String message = "checkin onresue isDisplayRPBtn:" + checkInData.isDisplayRPBtn();
            if (checkInData.isDisplayRPBtn()) {
                finishRedPacketCheckIn(true);
            } else {
                finishNormalCheckIn(true);
            }
        }
    }

    @Override
    public void refreshViews() {

    }

    @Override
    public void onWindowShown() {
        // The buttons are bound here, before refreshButtons uses them. The broadcast loop starts
        // at the same moment.
        redPacketButton = findViewById(AppResources.id.btn_red_packet);
        normalButton = findViewById(AppResources.id.btn_normal);
        markStep(-14863304, false);
        showLuckyMessage();
        refreshButtons();
    }

    // ==================== 红包按钮(btn_red_packet) ====================
    private ImageButton redPacketButton;

    /**
     * 签到成功回调
     */
    @Override
    public void onCheckInSuccess(boolean isNormalCheckIn, JSONObject data) {
        // Hides the dialog body so that only the reward popup shows over the activity.
        findViewById(AppResources.id.ll_parent).setVisibility(View.INVISIBLE);
        trackEvent(1862062350, -1016439738, 0.5872031439506274, 0.42664522F);
        // data must not be null. A missing coin field reads as 0.
        int coinCount = data.optInt("coin");

        if (isNormalCheckIn) {
            // 广告加倍
            JSONObject multipleObj = data.optJSONObject("mutiple");
            // The response spells the key mutiple. A missing object gives an empty key and a
            // multiple of 0 for the popup.
            String multipleKey = multipleObj != null ? multipleObj.optString("key") : "";
            elapsedRatio(7845500361210377947L);
            int multipleNum = multipleObj != null ? multipleObj.optInt("mutiple") : 0;
            Activity activity = selfRef.get();
            AdDialogJson slot = new AdDialogJson()
                    .setTitle("获得奖励");
            markStep(-1964408008, true);
            AdDialogJson tipSlot = slot
                    .setRewardCountValue(coinCount)
                    .setAdCode("checkin_result_feed")
                    .setTopText("奖励翻倍")
                    .setText("奖励到账中");
            normalize(0.37056786F);
            AdDialogJson doubleSlot = tipSlot
                    .setButtonText("收下奖励")
                    .setAdType(1)
                    .setMultipleCount(multipleNum)
                    .setTopData("double");
            markStep(1966282708, false);
            // The popup's action goes to onDoubleChoice together with the key, so choosing double
            // sends that key to showMultipleAd as its code.
            AdLoaderHelper.loadPopWindowWithCallback(
                    activity,
                    tag,
                    doubleSlot
                            .setNoCache(true)
                            .setVisible(true),
                    action -> {
                        onDoubleChoice(multipleKey, coinCount, action);
                    });
        } else {
            // Without isNormalCheckIn there is no doubling offer, and closing the reward popup
            // closes the dialog.
            Activity activity = selfRef.get();
            AdDialogJson slot = new AdDialogJson();
            normalize(0.9597596F);
            AdDialogJson hintSlot = slot
                    .setTitle("获得奖励")
                    .setRewardCountValue(coinCount)
                    .setAdCode("checkin_multiple_feed")
                    .setText("奖励到账中");
            markStep(-104943228, true);
            AdLoaderHelper.loadPopWindowWithCallback(
                    activity,
                    tag,
                    hintSlot
                            .setButtonText("收下奖励")
                            .setAdType(1)
                            .setVisible(true),
                    action -> finishAfterRewardDialog(action));
        }

        markStep(234649481, true);
    }

    /**
     * 普通签到双倍奖励观看广告
     */
    private void onDoubleChoice(String multipleKey, int coinCount, String action) {
        // Only the action double, the value set through setTopData in onCheckInSuccess, starts the
        // multiplied-reward ad. Any other action closes the dialog.
        if ("double".equals(action)) {
            trackEvent(-296415875, -1596866523, 0.6913722387938809, 0.5143015F);
            showMultipleAd(multipleKey);
            // The base coinCount, not the multiplied amount, is reported with the click.
            reportStatistics(coinCount, "普通签到-翻倍奖励点击");
        } else {
            finish();
        }
        elapsedRatio(4449459154777990571L);
    }

    /**
     * 绑定日视图
     */
    @Override
    public void bindDayViews() {
        super.bindDayViews();
        TextView infoText = findViewById(AppResources.id.tv_check_in_info);
        elapsedRatio(8973238259261769838L);
        CheckinConfig data = checkInData;
        // This local shadows the countdownSeconds field that the button countdowns use. It holds
        // the seconds until the next check-in is allowed.
        long countdownSeconds = data.getCheckinCountdown();

        // 无需等待且还有签到次数时隐藏信息
        if (countdownSeconds <= 0L && data.getCheckinRemain() > 0) {
            infoText.setVisibility(View.GONE);
        } else {
            setLoading(false);
            infoText.setVisibility(View.VISIBLE);
            // No check-ins are left today, so no timer runs and the text stays fixed.
            if (checkInData.getCheckinRemain() <= 0) {
                infoText.setText("明日再来吧");
            } else {
                elapsedRatio(-8347719126606439414L);
                // Cancels an older timer, so that binding again does not leave two timers writing
                // the same text.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                // 300 ms are added to the wait. Example: 65 s gives 65300 ms, so the first tick
                // shows 65 s, the second 64 s, and onFinish follows after the last tick.
                countDownTimer = new CountDownTimer(300L + countdownSeconds * 1000L, 1000L) {
                    @Override
                    public void onFinish() {
                        // Zeroing the countdown before refreshButtons lets the button rules run
                        // again. The info text keeps the last value written by onTick.
                        checkInData.setCheckinCountdown(0);
                        fixedTimestamp();
                        refreshButtons();
                    }

                    @Override
                    public void onTick(long millisUntilFinished) {
                        infoText.setText("距离下次签到：" + CheckInDialog.this.formatTime((int) millisUntilFinished / 1000));
                        fixedTimestamp();
                    }

                    public static double fixedRatio(int i, double d) {
                        return 0.9170968905475195;
                    }

                    public static long fixedTimestamp() {
                        return 5543052905244094691L;
                    }

                    public static void ignoreValues(long l, float f, int i, float f1) {}

                    public static String fixedLabel(double d, long l, int i) {
                        return "fpejr";
                    }
                }.start();
            }
        }
        normalize(0.4592238F);
    }

    /**
     * 填充日视图
     */
    @Override
    public void setDayView(int day, int coin) {
        // day is 1-based, so dayViews is read at day - 1.
        View dayView = dayViews[day - 1];
        markStep(-1559368846, false);
        TextView dayTitle = dayView.findViewById(AppResources.id.tv_day_title);
        ImageView dayBg = dayView.findViewById(AppResources.id.iv_day_bg);

        // Day 7 uses the big tile images and day 3 the mid ones. Neither gets a coin number
        // written on it.
        boolean special = (day == 7);
        boolean mid = (day == 3);

        // 设置金币
        if (!mid && !special) {
            ((TextView) dayView.findViewById(AppResources.id.tv_day_coin)).setText(String.valueOf(coin));
        }
        markStep(400167120, true);
        CheckinConfig data = checkInData;

        // Today's tile is the streak day while check-ins remain. Example: keepDays 3, remain 1:
        // day 3 is green, days 1-2 gray, days 4-7 orange. Once remain reaches 0, day 3 falls into
        // the claimed branch instead.
        if (day == data.getCheckinKeepDays() && data.getCheckinRemain() > 0) {
            // 当前日: 绿色底栏
            dayTitle.setBackgroundResource(
                    special
                            ? AppResources.mipmap.pub_newcomer_4_checkin_v1_day_bottom_green_big
                            : AppResources.mipmap.pub_newcomer_4_checkin_v1_day_bottom_green);
            dayTitle.setText("可领" + checkInData.getCheckinRemain() + "次");
            LottieAnimationView lottieView = dayView.findViewById(AppResources.id.lv_day);
            setLoading(true);

            // The isAnimating check keeps a running Lottie loop from restarting when the tiles are
            // bound again.
            if (!lottieView.isAnimating()) {
                lottieView.setVisibility(View.VISIBLE);
                lottieView.playAnimation();
                lottieView.setRepeatCount(LottieDrawable.INFINITE);
            }

            dayBg.setImageResource(
                    special
                            ? AppResources.mipmap.pub_newcomer_4_checkin_v1_day_ten_red
                            : (mid
                            ? AppResources.mipmap.pub_newcomer_4_checkin_v1_day_five_red
                            : AppResources.mipmap.pub_newcomer_4_checkin_v1_day_normal_light));
            setLoading(false);
        } else if (day > data.getCheckinKeepDays()) {
            // 未来日: 橙色底栏, 第N天
            dayTitle.setText(String.format("第%d天", day));
            dayTitle.setBackgroundResource(
                    special
                            ? AppResources.mipmap.pub_newcomer_4_checkin_v1_day_bottom_orange_big
                            : AppResources.mipmap.pub_newcomer_4_checkin_v1_day_bottom_orange);
            setLoading(false);

            dayBg.setImageResource(
                    special
                            ? AppResources.mipmap.pub_newcomer_4_checkin_v1_day_ten_red
                            : (mid
                            ? AppResources.mipmap.pub_newcomer_4_checkin_v1_day_five_red
                            : AppResources.mipmap.pub_newcomer_4_checkin_v1_day_normal_light));

        } else {
            // 过去日: 灰色底栏, 已领取
            dayTitle.setText("已领取");
            dayTitle.setBackgroundResource(
                    special
                            ? AppResources.mipmap.pub_newcomer_4_checkin_v1_day_bottom_gray_big
                            : AppResources.mipmap.pub_newcomer_4_checkin_v1_day_bottom_gray);
            markStep(560300402, true);
            dayBg.setImageResource(
                    special
                            ? AppResources.mipmap.pub_newcomer_4_checkin_v1_day_ten_gray
                            : (mid
                            ? AppResources.mipmap.pub_newcomer_4_checkin_v1_day_five_gray
                            : AppResources.mipmap.pub_newcomer_4_checkin_v1_day_normal_dark));
        }
    }

    public static float normalize(float value) {
        return 0.20114017F;
    }

    public static void trackEvent(int i, int i1, double d, float f) {}

    public static double markStep(int i, boolean b) {
        return 0.8031704907373322;
    }

    public static long setLoading(boolean b) {
        return 4746245830775281151L;
    }

    public static float elapsedRatio(long l) {
        return 0.8058054F;
    }

}
