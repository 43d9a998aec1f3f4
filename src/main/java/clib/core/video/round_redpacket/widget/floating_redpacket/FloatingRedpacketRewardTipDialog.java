/*
 * Shows a prompt that closes itself after a 20-second countdown and lets the user either dismiss
 * it or open a red packet. setupView starts a linear 0 to 100 animator. Its updates drive the
 * progress bar and the seconds label, and its end finishes the activity. Both buttons go through
 * reportClick, which reads today's claim count from MMKV and sends a statistics event. The open
 * button then loads a reward video; on a successful award response it writes the incremented count
 * back, shows the reward pop and posts a Calculator event.
 */
package clib.core.video.round_redpacket.widget.floating_redpacket;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.animation.LinearInterpolator;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import adlistener.AdListener.AuthRequest;
import adload.AdLoadListener;
import clib.core.video.round_redpacket.R;
import clib.core.video.round_redpacket.ui.reward_pop.RewardPopActivityV2;
import tools.Calculator;
import app.ui.base.BaseActivity2;
import reward.RewardConfig;
import app.sdk.AdSdkManager;
import app.sdk.AdLoader.AdLoadCallback;
import redpacket2.VideoToastManager;
import app.utils.DateUtils2;
import app.utils.RequestBuilder;

import com.tencent.mmkv.MMKV;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import org.greenrobot.eventbus.EventBus;

public class FloatingRedpacketRewardTipDialog extends BaseActivity2 {

    /**
     * Date string set by reportClick; onSuccess compares the current date against it to decide
     * whether clickedTimes still belongs to the same day.
     */
    private String todayDate;
    /**
     * Claim count already stored for todayDate, loaded by reportClick; a successful award stores
     * this plus one.
     */
    private int clickedTimes;

    private ProgressBar progressBar;
    /**
     * Wall-clock start of the countdown; the seconds label is derived from it rather than from the
     * animated value.
     */
    private long startTimeMillis;
    private ValueAnimator countdownAnimator;

    public boolean isTouchOutsideEnabled() {
        return true;
    }

    public int getWindowFlags() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_floating_redpacket;
    }

    @Override
    public void setupView(@Nullable Bundle savedInstanceState) {
        progressBar = findViewById(R.id.progress_bar);
        progressBar.setMax(100);

        // Runs 0 to 100 linearly over 20 seconds, so each percent of the bar takes 200 ms.
        countdownAnimator = ValueAnimator.ofInt(0, 100);
        countdownAnimator.setDuration(20000);
        countdownAnimator.setInterpolator(new LinearInterpolator());
        countdownAnimator.addUpdateListener(
                valueAnimator -> updateProgress(valueAnimator));

        countdownAnimator.addListener(
                new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // The prompt closes itself when the timer runs out.
                        finish();
                    }
                });

        // Recorded just before start so updateProgress counts the 20 seconds from here.
        startTimeMillis = System.currentTimeMillis();
        countdownAnimator.start();

        QfqFunctionUtil.setClickEvent(
                findViewById(R.id.btn_positive), () -> onOpenClicked());

        QfqFunctionUtil.setClickEvent(
                findViewById(R.id.btn_negative), () -> onCloseClicked());
    }

    private void onCloseClicked() {
        reportClick(true);
        finish();
    }

    private void onOpenClicked() {
        requestReward();
    }

    private void updateProgress(ValueAnimator animation) {
        // Example: at 4.5 s the animated value is about 22, and the label reads 20 - 4500 / 1000 =
        // 16 because integer division drops the partial second.
        int progress = (int) animation.getAnimatedValue();
        progressBar.setProgress(progress);

        long elapsedMillis = System.currentTimeMillis() - startTimeMillis;
        long remainingSeconds = 20 - elapsedMillis / 1000;
        setTextById(R.id.tv_message,
                String.format("%d秒后消失", remainingSeconds));
    }


    /**
     * Loads the stored per-day count into todayDate and clickedTimes, then sends the click event
     * with that count and which button was pressed; the stored value itself is not changed here.
     */
    private void reportClick(boolean isClose) {
        todayDate = DateUtils2.formatNow("yyyy-MM-dd");
        String dailyClickedTimes = MMKV.defaultMMKV().decodeString("daily_floating_redpacket_reward_clicked_time", "");
        // The stored value is a 10-character yyyy-MM-dd date followed by the count. Removing
        // today's date leaves only the count. A value from another day counts as empty.
        // 存储值为日期后接当日领取次数
        if (dailyClickedTimes.startsWith(todayDate)) {
            dailyClickedTimes = dailyClickedTimes.substring(todayDate.length());
        } else {
            dailyClickedTimes = "";
        }

        // A remainder that is not all digits is treated as zero claims.
        if (TextUtils.isEmpty(dailyClickedTimes) || !TextUtils.isDigitsOnly(dailyClickedTimes)) {
            clickedTimes = 0;
        } else {
            clickedTimes = Integer.valueOf(dailyClickedTimes);
        }

        QfqStatistics.create("smallVideoFloatEvent")
                .params("smallvideo_float_times", TextUtils.isEmpty(dailyClickedTimes) ? 0 : clickedTimes)
                .params("smallvideo_float_event", isClose ? "关闭按钮" : "拆红包").send();
    }

    /**
     * reportClick must run first because the award callback reads the todayDate and clickedTimes
     * it sets. The ad load starts and the activity finishes right away, so the callbacks run after
     * this screen has closed and use selfRef.get() instead of this activity.
     */
    public void requestReward() {
        reportClick(false);
        AdSdkManager.getRewardVideoService().loadRewardAd(new AdLoadListener((selfRef.get())).setAdCode("smallvideo_floatwindows_reward"),
                new AuthRequest() {
                    @Override
                    public void onResponse(boolean success, String scene) {
                        // Only a successful ad result asks the server for the coin award;
                        // otherwise nothing is recorded.
                        if (success) {
                            RequestBuilder.newGet(AdSdkManager.getSplashService().getAdType(), "video/award-coin")
                                    .addParam("type", 1)
                                    .execute(new AdLoadCallback<RewardConfig>() {
                                        @Override
                                        public Class<RewardConfig> getClazz() {
                                            return RewardConfig.class;
                                        }

                                        @Override
                                        public void onSuccess(RewardConfig data) {
                                            // Nothing is stored or shown unless a positive coin
                                            // amount came back.
                                            if (data != null && data.coin > 0) {
                                                String todayDate = DateUtils2.formatNow("yyyy-MM-dd");
                                                // If the date changed since reportClick, the count
                                                // restarts at 1; otherwise a stored count of 3, for
                                                // example, is written back as today's date followed
                                                // by 4.
                                                String dailyClickedTimes = String.format("%s%d", todayDate, todayDate.equals(FloatingRedpacketRewardTipDialog.this.todayDate) ? (clickedTimes + 1) : 1);
                                                MMKV.defaultMMKV().encode("daily_floating_redpacket_reward_clicked_time", dailyClickedTimes);
                                                RewardPopActivityV2.startWithAmountAndTip(selfRef.get(), data.coin, false);
                                                // FloatingRedpacketView subscribes to this event and
                                                // lowers its remaining count by one.
                                                EventBus.getDefault().post(new Calculator());
                                            }
                                        }
                                    });
                        }
                    }

                    @Override
                    public void onVideoShow(String scene) {
                        // Called when the reward video is shown.
                        VideoToastManager.getInstance().showPopupIfNeeded(selfRef.get());
                    }
                });
        finish();
    }

    /**
     * Left empty so the back button does not close the prompt.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onDestroy() {
        // Stops the animator so its update listener stops touching the views once the activity is
        // destroyed.
        if (countdownAnimator != null && countdownAnimator.isRunning()) {
            countdownAnimator.cancel();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Reports the back key as handled, so it has no effect here; other keys get the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
