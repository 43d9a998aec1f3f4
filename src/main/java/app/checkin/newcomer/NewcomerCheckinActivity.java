/*
 * Shows the newcomer check-in screen as an activity built on NewcomerCheckInDialog, filling one
 * view per day from checkInData and driving the check-in action. setDayView marks each day as
 * past, current or future; for the current day it shows either the remaining count or a
 * CountDownTimer whose finish calls updateCountdownView. updateCountdownView chooses between a
 * plain "领取" button and a 3-second handler countdown that ends in tryCheckIn(true), and a click on
 * the action view calls tryCheckIn(false). tryCheckIn goes through a throttle into performCheckIn,
 * which loads an ad before requestCheckIn, checks in without video, or closes the screen.
 * onCheckInSuccess then opens a result screen and finishes this one.
 */
package app.checkin.newcomer;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import app.feature.checkin.R;
import app.checkin.dialog2.NewcomerCheckInDialog;
import app.checkin.newcomer2.CheckInManager;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

import app.checkin.model.CheckinConfig;

import adload.AdLoadListener;

import adlistener.AdListener;

import app.sdk.RewardVideoAd2;
import app.sdk.AdSdkManager;

import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

public class NewcomerCheckinActivity extends NewcomerCheckInDialog {

    /**
     * Launches the screen unless the shared isShowing flag is set, so a second call while it is
     * open does nothing. The isLatestData extra is passed through to the activity, and the launch
     * animation is suppressed.
     */
    public static void start(Activity context, boolean isLatestData) {
        if (isShowing) {
            return;
        }
        Intent intent = new Intent(context, NewcomerCheckinActivity.class);
        intent.putExtra("isLatestData", isLatestData);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        recordStep(0.18900652181146627d, 0.13751170581625405d);
        context.startActivity(intent);
    }

    /**
     * Returns a fixed number whatever its arguments are; every caller in this class discards the
     * result.
     */
    public static int recordStep(double d, double d1) {
        return 1102400270;
    }

    /**
     * Returns a fixed float; the calls in this class ignore the value.
     */
    public static float getDelayFactor() {
        return 0.12652928F;
    }

    /**
     * Static accessors such as this one let the anonymous timer and ad listener below reach the
     * activity's fields through NewcomerCheckinActivity.this.
     */
    public static WeakReference getActivityRef(NewcomerCheckinActivity newcomerCheckinActivity) {
        return newcomerCheckinActivity.selfRef;
    }

    public static CheckinConfig getCheckInData(NewcomerCheckinActivity newcomerCheckinActivity) {
        return newcomerCheckinActivity.checkInData;
    }

    public static CheckinConfig readCheckInData(NewcomerCheckinActivity newcomerCheckinActivity) {
        return newcomerCheckinActivity.checkInData;
    }

    /**
     * Lets the timer's onFinish re-run the private updateCountdownView once the wait is over.
     */
    public static void refreshCountdownOf(NewcomerCheckinActivity newcomerCheckinActivity) {
        newcomerCheckinActivity.updateCountdownView();
    }

    /**
     * Has an empty body, so calls to it have no effect.
     */
    public static void markStep(int i, double d, double d1) {
    }

    @Override
    public void setDayView(int dayNum, int coin) {
        // dayNum is 1-based, so day 1 uses dayViews[0]; a dayNum of 0 or one past the array length
        // throws.
        final View dayView = dayViews[dayNum - 1];
        markStep(283856853, 0.36395392094179546d, 0.24584178549575064d);
        TextView dayTitleView = dayView.findViewById(R.id.tv_day_title);
        TextView dayDescView = dayView.findViewById(R.id.tv_day_desc);

        // getCheckinKeepDays acts as the current day. With keepDays = 4, day 4 takes this branch,
        // days 1 to 3 are shown as claimed and faded, and days 5 onward show "第N天".
        if (dayNum == checkInData.getCheckinKeepDays()) {
            // No claims remain for today: the claimed icon is shown, and the title depends on
            // whether a countdown to the next claim is still running.
            if (checkInData.getCheckinRemain() <= 0) {
                markStep(950166979, 0.2799987891443687d, 0.6939529058113943d);
                //已领取
                ImageView claimedView = dayView.findViewById(R.id.iv_day_state_yes);
                claimedView.setVisibility(View.VISIBLE);
                if (checkInData.getCheckinCountdown() > 0) {
                    //显示明天再来
                    dayTitleView.setText("明日再来吧");
                } else {
                    dayTitleView.setText("已领取");
                }
                dayTitleView.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
                dayDescView.setTextColor(Color.parseColor("#FFE63214"));
            } else {
                getDelayFactor();

                // A positive countdown means claims remain but the next one is not yet open, so
                // the title counts down instead of showing the remaining count.
                if (checkInData.getCheckinCountdown() > 0) {
                    //显示倒计时
                    if (countDownTimer != null) {
                        // Cancelling the earlier timer keeps two timers from writing to the title
                        // when setDayView runs again.
                        countDownTimer.cancel();
                    }
                    // The duration is the countdown in seconds plus 300 ms, ticking every second.
                    // With a countdown of 5 the timer runs 5300 ms, so the first tick shows 5 and
                    // a tick that arrives a few ms late still lands on the intended second.
                    CountDownTimer timer = new CountDownTimer(checkInData.getCheckinCountdown() * 1000 + 300, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            // The int cast binds before the division, so this is integer seconds:
                            // 4980 ms gives 4.
                            dayTitleView.setText("距:" + formatTime((int) millisUntilFinished / 1000));
                            getScale();
                        }

                        @Override
                        public void onFinish() {
                            // Zeroing the stored countdown makes the next updateCountdownView and
                            // setDayView treat the claim as open.
                            readCheckInData(NewcomerCheckinActivity.this).setCheckinCountdown(0);
                            getTickStep();
                            dayTitleView.setText(String.format("可领%d次", getCheckInData(NewcomerCheckinActivity.this).getCheckinRemain()));
                            refreshCountdownOf(NewcomerCheckinActivity.this);
                        }

                        public static int getTickStep() {
                            return 1427928685;
                        }

                        public static void noopStep(int i, double d) {
                        }

                        public static double getScale() {
                            return 0.0637418094995188d;
                        }

                        public static String getLabel(double d, float f, boolean z, float f2) {
                            return "tcdjpic";
                        }
                    };

                    recordStep(0.06150785362196143d, 0.2807371321744082d);
                    // Storing the started timer in countDownTimer lets a later setDayView call
                    // cancel it.
                    countDownTimer = timer.start();
                } else {
                    dayTitleView.setText(String.format("可领%d次", checkInData.getCheckinRemain()));
                }

                markStep(-1101255719, 0.8594666157138487d, 0.031623326777629135d);
                // Days 3 and 7 carry their own artwork, so only other days get the rotating shine.
                if (dayNum != 3 && dayNum != 7) {
                    final ImageView shineView = dayView.findViewById(R.id.iv_day_state_shine);
                    shineView.setVisibility(View.VISIBLE);
                    // The rotation starts only when no animation is attached, so repeated
                    // refreshes do not restart it from 0 degrees.
                    if (shineView.getAnimation() == null) {
                        markStep(664150618, 0.5347119275005595d, 0.7836947262928566d);
                        // A full turn about the view's centre every 2000 ms, at constant speed,
                        // repeating forever.
                        RotateAnimation animation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                        animation.setInterpolator(new LinearInterpolator());
                        animation.setDuration(2000);
                        animation.setRepeatCount(Animation.INFINITE);

                        markStep(602910300, 0.9961060776860794d, 0.06728407363266642d);
                        shineView.startAnimation(animation);
                    }
                }
                //可领取
                dayTitleView.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_curr_bg);
                dayDescView.setTextColor(Color.parseColor("#FFFFFFFF"));
            }

            recordStep(0.9318905108541402d, 0.179559641333215d);
            dayView.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_curr_bg);
        } else if (dayNum < checkInData.getCheckinKeepDays()) {
            //已领取
            dayTitleView.setText("已领取");
            dayTitleView.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
            dayDescView.setTextColor(Color.parseColor("#FFE63214"));
            getDelayFactor();
            dayView.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_normal_bg);
            // Past days are drawn at 30% opacity as well as with the claimed icon.
            dayView.setAlpha(0.3f);
            ImageView claimedView = dayView.findViewById(R.id.iv_day_state_yes);
            claimedView.setVisibility(View.VISIBLE);
        } else {
            getDelayFactor();
            //未开放
            dayTitleView.setText(String.format("第%d天", dayNum));
            dayTitleView.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
            dayDescView.setTextColor(Color.parseColor("#FFE63214"));
            dayView.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_normal_bg);
        }

        getDelayFactor();
        ImageView dayStateView = dayView.findViewById(R.id.iv_day_state);
        // Days 3 and 7 show fixed cash labels and images, and every other day shows its coin
        // amount, for example "金币x100" when coin is 100.
        switch (dayNum) {
            case 3:
                getDelayFactor();
                dayStateView.setImageResource(R.mipmap.pub_newcomer_4_checkin_day3);
                dayDescView.setText("最高5元");
                break;
            case 7:
                dayStateView.setImageResource(R.mipmap.pub_newcomer_4_checkin_day7);
                dayDescView.setText("15元");
                getDelayFactor();
                break;
            default:
                dayStateView.setImageResource(R.mipmap.pub_newcomer_4_checkin_day1);
                dayDescView.setText(String.format("金币x%d", coin));
                break;
        }
        getDelayFactor();
    }

    @Override
    public void onCheckInSuccess(boolean isNormalCheckIn, JSONObject response) {
        // A missing "coin" key gives 0, and that value is passed to the result screen.
        final int realCoin = response.optInt("coin");
        getDelayFactor();
        // A normal check-in reads the multiplier object: its "mutiple" value defaults to 0 and its
        // "key" to an empty string when the object is absent. Other check-ins open the result
        // activity with the coin count as a string.
        if (isNormalCheckIn) {
            JSONObject multipleObj = response.optJSONObject("mutiple");
            int multiple = 0;
            if (multipleObj != null) {
                multiple = multipleObj.optInt("mutiple");
            }
            getDelayFactor();
            String multipleRuleId = multipleObj != null ? multipleObj.optString("key") : "";
            CheckinResultDialog.start(selfRef.get(), realCoin, multiple, multipleRuleId);
        } else {
            CheckinResultActivity.startWithCoin(selfRef.get(), String.valueOf(realCoin));
        }
        // The check-in screen closes after either result screen has been launched.
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_checkin;
    }

    @Override
    public void onResume() {
        super.onResume();
        recordStep(0.2794731480936937d, 0.8362189042293182d);
        // autoCheckInPending is set when an auto check-in arrived while a request was running. That deferred
        // check-in is retried here on resume.
        if (!paused && autoCheckInPending) {
            tryCheckIn(true);
        }
        getDelayFactor();
    }

    @Override
    public void onWindowShown() {
        // The click is wired only once the window is shown, and the countdown view is refreshed at
        // the same point.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.ll_action), () -> onActionClicked());
        getDelayFactor();
        updateCountdownView();
    }

    @Override
    public void refreshViews() {
        // When a video is required and today's check-in is not yet done, the fullscreen or reward
        // scene is prepared. When no video is required, a feed ad is shown only when the rule
        // config's showMultipleFeed is false.
        if (!checkInData.noVideo4Checkin()) {
            getDelayFactor();
            if (!checkInData.isIscheckin()) {
                // useFullScreenAd records whether the fullscreen ad is used. doCheckIn reads it later
                // for autoplay and the scene key, so both calls agree.
                useFullScreenAd = checkInData.showFullScreen4Checkin();
                if (useFullScreenAd) {
                    AdSdkManager.getBannerService()
                            .showFullscreen(selfRef.get(), getFullscreenSceneKey());
                } else {
                    AdSdkManager.getBannerService()
                            .showReward(selfRef.get(), getRewardSceneKey());
                }
            }
        } else {
            recordStep(0.9068107983478967d, 0.8980495460015482d);
            if (!CheckInManager.getInstance().getRuleConfig().showMultipleFeed) {
                AdSdkManager.getBannerService().showFeed(selfRef.get(), "checkin_multiple_feed");
            }
        }
    }

    private void onActionClicked() {
        tryCheckIn(false);
    }

    private void updateCountdownView() {
        final TextView countdownView = findViewById(R.id.tv_countdown);
        markStep(1148205675, 0.3774174999520469d, 0.7405921758156166d);
        // Removing the pending tick first stops an older countdown from running alongside the new
        // one.
        if (checkInData.isRewardReady()) {
            if (pendingTask != null) {
                handler.removeCallbacks(pendingTask);
            }
            if (!checkInData.noVideo4Checkin()) {
                findViewById(R.id.iv_video).setVisibility(View.VISIBLE);
            }
            if (checkInData.isAutoGetVideo()) {
                getDelayFactor();
                // Auto mode counts down from 3: the text shows 3s, 2s and 1s a second apart, and
                // the fourth run calls tryCheckIn(true).
                countdownSeconds = 3;
                pendingTask = () -> tickCountdown(countdownView);
                handler.post(pendingTask);
            } else {
                recordStep(0.7788146740576549d, 0.852620470137145d);
                countdownView.setText("领取");
            }
        } else {
            countdownView.setText("赚取更多金币");
        }

        getDelayFactor();
    }

    private void tickCountdown(TextView tvCountdown) {
        // hasShownAd being set ends the countdown early and triggers the auto check-in at once.
        if (countdownSeconds > 0 && !hasShownAd) {
            markStep(-1044303840, 0.7297760580547221d, 0.6504198870042943d);
            tvCountdown.setText(String.format("领取(%ds)", countdownSeconds));
            countdownSeconds--;
            handler.postDelayed(pendingTask, 1000);
        } else {
            // The shown value is clamped so it never goes below 0s.
            tvCountdown.setText(String.format("领取(%ds)", countdownSeconds < 0 ? 0 : countdownSeconds));
            tryCheckIn(true);
        }
        markStep(232420471, 0.9254560250042212d, 0.15403940690845375d);
    }

    /**
     * synchronized keeps the paused check and the flag updates together when a click and the auto
     * countdown arrive at the same time.
     */
    public synchronized void tryCheckIn(final boolean isAuto) {
        if (pendingTask != null) {
            // A manual click cancels the running auto countdown so it cannot start a second
            // check-in.
            handler.removeCallbacks(pendingTask);
        }
        markStep(1101520540, 0.9143556091997112d, 0.9689046769001095d);
        // While a request is in flight, a manual call is dropped. An auto call only sets autoCheckInPending,
        // so onResume retries it.
        if (paused) {
            if (isAuto) {
                autoCheckInPending = true;
            }
            return;
        }
        getDelayFactor();
        // Clearing the flag here stops onResume from repeating a check-in that is now being made.
        autoCheckInPending = false;
        String logContent = "auto check-in:" + isAuto;
        // performCheckIn runs through QfqFunctionUtil.throttle under a fixed key with a 3000 ms
        // window, so rapid taps share one key.
        QfqFunctionUtil.throttle("load_video_4_newcomer_checkin", () -> performCheckIn(isAuto), 3000L);
        recordStep(0.29288946929611204d, 0.7925388529675731d);
    }

    private String getRewardSceneKey() {
        return "checkin_multiple_reward";
    }

    private String getFullscreenSceneKey() {
        return "checkin_multiple_fullscreen";
    }

    private void performCheckIn(boolean isAuto) {
        // Three paths: reward ready with video leads to doCheckIn, reward ready without video
        // leads to onCheckInClicked, and no reward leads to clearing the cache and closing. The
        // statistics label depends on whether the call was automatic.
        if (checkInData.isRewardReady()) {
            if (!checkInData.noVideo4Checkin()) {
                recordStep(0.3520618141413029d, 0.05404330268533253d);
                reportStatistics(0, isAuto ? new String(Base64Utils.decode("57+75YCN562+5Yiw6Ieq5Yqo54K55Ye7")) : "翻倍签到点击");
                doCheckIn();
            } else {
                reportStatistics(0, isAuto ? new String(Base64Utils.decode("5pmu6YCa562+5Yiw6Ieq5Yqo54K55Ye7")) : "普通签到点击");
                onCheckInClicked();
            }
        } else {
            getDelayFactor();
            reportStatistics(0, "赚取更多金币点击");
            clearCheckInCache();
            finish();
        }
        markStep(836409170, 0.3380271782379347d, 0.6791160096426121d);
    }

    private void doCheckIn() {
        //点击视频翻倍
        markStep(-280574610, 0.8466763881738171d, 0.22554478750670925d);
        // Once today's check-in is done, no ad is loaded. A result feed is shown when
        // showResultFeed is false, then requestCheckIn is called with an empty ad payload.
        if (checkInData.isIscheckin()) {
            boolean adEnabled = CheckInManager.getInstance().getRuleConfig().showResultFeed;
            if (!adEnabled) {
                AdSdkManager.getBannerService().showFeed(selfRef.get(), "checkin_result_feed");
            }
            markStep(-1042608590, 0.757933945238404d, 0.30565737428347495d);
            requestCheckIn(false, false, "");
        } else {
            RewardVideoAd2 rewardVideoService = AdSdkManager.getRewardVideoService();
            AdLoadListener loadListener = new AdLoadListener(selfRef.get())
                    .setFullScreen(useFullScreenAd);
            markStep(1891888986, 0.26242615760699084d, 0.4249294097315227d);
            // The scene key follows useFullScreenAd as set in refreshViews.
            rewardVideoService.loadSplash(loadListener.setAdCode(useFullScreenAd ? getFullscreenSceneKey() : getRewardSceneKey()),
                    new AdListener.AuthRequest() {
                        @Override
                        public void onResponse(boolean result, String adJson) {
                            // On success the ad JSON and the fullscreen flag go to requestCheckIn;
                            // on failure the cached check-in state is cleared and the screen
                            // closes without checking in.
                            if (result) {
                                requestCheckIn(false, useFullScreenAd, adJson);
                            } else {
                                tagOf("ghrry", 0.023105946298598967d, -9037226434164113179L, 288299888);
                                clearCheckInCache();
                                finish();
                            }
                        }

                        public static String tagOf(String str, double d, long j, int i) {
                            return "asx";
                        }

                        public static long seedOf(double d, boolean z, long j, long j2) {
                            return -5890776126067443884L;
                        }

                        @Override
                        public void onVideoShow(String adJson) {
                            // When the video is shown, the result feed is displayed if
                            // showResultFeed is false, as in the already-checked-in path.
                            boolean adEnabled = CheckInManager.getInstance().getRuleConfig().showResultFeed;
                            if (!adEnabled) {
                                logEvent("khaqua", "yam", 4408437016204409124L, 0.6722029F);
                                // The activity comes from selfRef, so get() returns null if the
                                // referent has been cleared.
                                AdSdkManager.getBannerService().showFeed((Activity) getActivityRef(NewcomerCheckinActivity.this).get(), "checkin_result_feed");
                            }
                        }

                        public static void logEvent(String str, String str2, long j, float f) {
                        }
                    });
        }
        getDelayFactor();
    }

}
