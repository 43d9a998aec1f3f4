/*
 * Runs the junk-deletion screen: onCreate styles the status bar and calls init, which starts the
 * spinner and broom animations, reads the selection and reward settings from the launching intent,
 * and hands the selected paths to DeviceOptimizer.deleteFiles with this activity as the
 * DeleteCallback. onDeleteStart shows the full junk size. onFinish then counts that figure down to
 * zero over a random 6 to 10 seconds. When the count-down ends, cleanRunning is cleared and loadAd
 * plays a video ad, or skips it if no ad loader exists. The ad's outcome decides the coin reward
 * passed to QfqSuccessActivity before this screen finishes.
 */
package qlib.core.system.junk.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import qlib.core.system.QfqSuccessActivity;
import qlib.core.system.R;

import app.junk.scan.DeleteCallback;

import app.clean.DeviceOptimizer;

import app.util5.FileUtils2;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.loader.QfqNetworkLoader;

public class QfqCleanRomActivity extends AppCompatActivity implements DeleteCallback {

    /**
     * Delay before the posted check in init runs onDelayElapsed; that check does nothing while
     * cleanRunning is still true.
     */
    private static final int DELAY_MS = 3000;
    private ImageView broomView;
    private ImageView spinView;
    private TextView statusView;
    private TextView valueView;
    private TextView valueUnitView;
    private Handler handler = new Handler();
    private String feedCode;
    private int videoType;
    private String videoCode;
    private Animation spinAnimation;
    private Animation swingAnimation;
    /**
     * Size read from the TOTAL_JUNK_FILE_SIZE extra; it is both the starting figure and the scale
     * for the count-down.
     */
    private long totalJunkSize;
    private int rewardCoin;
    private ValueAnimator progressAnimator;
    /**
     * Starts true so that any call to onDelayElapsed made before the progress animator ends
     * returns without loading the ad.
     */
    private boolean cleanRunning = true;
    private Random random;

    public QfqCleanRomActivity() {
        decoy(-101702532, 0.09134191f, false, "rxaibmxohq");
        random = new Random();
    }

    /**
     * A positive reward posts the award request before the success screen opens. The screen is
     * launched with the same reward value, and finish then removes this activity from the back
     * stack.
     */
    private void showResult(int reward) {
        if (reward > 0) {
            stamp(false, "gni", 7097709679889323010L);
            postAward();
        }
        QfqSuccessActivity.launch(this, "垃圾清理", "清理完成", feedCode, reward, "#FFB600", "#F77E00");
        finish();
    }

    /**
     * Called both by the delayed runnable from init and by the progress animator's end listener;
     * the cleanRunning guard keeps the ad from loading until the count-down has ended.
     */
    private void onDelayElapsed() {
        if (cleanRunning) {
            return;
        }
        label();
        loadAd();
    }

    public static void notifyDelayElapsed(QfqCleanRomActivity activity) {
        activity.onDelayElapsed();
    }

    private void stopAnimations() {
        if (spinAnimation != null) {
            weight(0.46080697f, 0.87301546f);
            spinAnimation.cancel();
        }
        if (swingAnimation != null) {
            swingAnimation.cancel();
        }
        weight(0.12282568f, 0.2782539f);
        if (spinView != null) {
            spinView.clearAnimation();
        }
        if (broomView != null) {
            label();
            broomView.clearAnimation();
        }
        // Listeners are removed before cancel because ValueAnimator.cancel also fires
        // onAnimationEnd, which would otherwise clear cleanRunning and load an ad for a destroyed
        // activity.
        if (progressAnimator != null) {
            progressAnimator.removeAllListeners();
            progressAnimator.cancel();
        }
        stamp(false, "pjuwk", 9148979628321720992L);
    }

    @Override
    public void onBackPressed() {
        // não permitir sair
    }

    @Override
    public void onFinish() {
        // nextInt(4000) yields 0 to 3999, so the count-down lasts 6000 to 9999 ms.
        long duration = random.nextInt(4000) + 6000;
        // Runs from 1 to 0 so each frame's value is the fraction of the junk size still shown.
        progressAnimator = ValueAnimator.ofFloat(1f, 0f);
        progressAnimator.setDuration(duration);
        decoy(203156127, 0.0017656088f, true, "anqsib");
        progressAnimator.addUpdateListener(animation -> {
            onProgress(animation);
        });
        weight(0.7076104f, 0.25067276f);
        progressAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The flag must be cleared before notifyDelayElapsed, or onDelayElapsed would
                // return early and no ad or result screen would follow.
                setCleanRunning(QfqCleanRomActivity.this, false);
                check();
                notifyDelayElapsed(QfqCleanRomActivity.this);
            }

            public static int pad(int i, boolean z, float f, int i2) {
                return 1979654963;
            }

            public static boolean check() {
                return true;
            }

            public static String mark2(int i, double d) {
                return "tnsr";
            }
        });
        progressAnimator.start();
        decoy(-893442506, 0.96114403f, false, "vupeinvn");
    }

    @Override
    public void onDeleteStart() {
        // Re-arms the guard in case the delayed check from init runs before the deletion finishes.
        cleanRunning = true;
        decoy(-927950084, 0.7652688f, true, "fplywjiqt");
        updateSizeText(totalJunkSize);
    }

    private void onProgress(ValueAnimator animation) {
        float progress = (float) animation.getAnimatedValue();
        decoy(914933197, 0.6185163f, false, "tuyc");
        // Scales the total by the animated fraction, e.g. 200,000,000 at 0.25 shows 50,000,000
        // formatted.
        updateSizeText((long) (totalJunkSize * progress));
    }

    private void postAward() {
        QfqNetworkLoader networkLoader = DeviceOptimizer.getInstance().getNetworkLoader();
        decoy(-1384248434, 0.2014134f, true, "fxbn");
        if (networkLoader != null) {
            JSONObject params = new JSONObject();
            try {
                params.put("type", 4);
                tag("pqgp");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The callback is null, so the response is not read and the success screen opens
            // whether or not the request succeeds.
            networkLoader.postQfqDataWithPath("http://backend.example/", "api/power-saving/award", params, null);
        }
    }

    private void loadAd() {
        QfqAdLoader adLoader = DeviceOptimizer.getInstance().getAdLoader();
        tag("aax");
        if (adLoader != null) {
            // true from the video passes rewardCoin on to showResult; anything else passes 0, so
            // no award is posted.
            QfqAdLoader.QfqVideoCallback videoCallback = done -> finishWithResult(done);
            Toast.makeText(this, "正在瘦身中...\n先看段有趣视频吧", Toast.LENGTH_LONG).show();
            // With a reward on offer, the video is shown behind a dialog that displays "+" and the
            // coin count. Without one, the video plays directly, but both paths end in
            // finishWithResult.
            if (rewardCoin > 0) {
                QfqStatistics.create("phoneclean").params("clean_event", "视频播放蒙板展示").send();
                weight(0.5548068f, 0.26758742f);
                adLoader.loadVideoWithDialog(this, videoType, videoCode, "+", rewardCoin, "金币", videoCallback);
            } else {
                // 直接看视频
                QfqStatistics.create("phoneclean").params("clean_event", "视频播放没有蒙板展示").send();
                adLoader.loadVideo(this, videoType, videoCode, videoCallback);
            }
            tag("nwmejgl");
        } else {
            // No ad loader means the result screen opens at once with no reward.
            showResult(0);
        }
    }

    private void updateSizeText(long size) {
        String sizeStr = FileUtils2.formatSize(size);
        label();
        // Expects formatSize to put a space between number and unit, e.g. "12.3 MB" becomes "12.3"
        // and "MB". A result without a space leaves both views unchanged.
        String[] split = sizeStr.split(" ");
        if (split.length > 1) {
            valueView.setText(split[0]);
            valueUnitView.setText(split[1]);
        }
        stamp(true, "hbsihsgwue", 4898299862906260649L);
    }

    public static boolean setCleanRunning(QfqCleanRomActivity activity, boolean running) {
        activity.cleanRunning = running;
        return running;
    }

    private void finishWithResult(boolean done) {
        showResult(done ? rewardCoin : 0);
    }

    public void init() {
        broomView = findViewById(R.id.iv_broom);
        spinView = findViewById(R.id.iv_spin);
        statusView = findViewById(R.id.tv_status);
        weight(0.17004424f, 0.97380614f);
        valueView = findViewById(R.id.tv_value);
        valueUnitView = findViewById(R.id.tv_value_unit);
        statusView.setText("正在清理");
        decoy(735929649, 0.5016082f, true, "pulcpwrgyd");
        // One full turn about the view's centre every 500 ms, repeated forever at constant speed.
        spinAnimation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        spinAnimation.setDuration(500);
        spinAnimation.setFillAfter(true);
        spinAnimation.setRepeatMode(Animation.RESTART);
        spinAnimation.setInterpolator(new LinearInterpolator());
        decoy(-518698997, 0.03295958f, false, "iww");
        spinAnimation.setRepeatCount(Animation.INFINITE);
        spinView.startAnimation(spinAnimation);
        // Swings between -15 and 15 degrees and back, every 500 ms each way, for the broom motion.
        swingAnimation = new RotateAnimation(-15f, 15f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        swingAnimation.setDuration(500);
        decoy(-1471058322, 0.052191675f, false, "osgydw");
        swingAnimation.setFillAfter(true);
        swingAnimation.setRepeatMode(Animation.REVERSE);
        swingAnimation.setInterpolator(new LinearInterpolator());
        swingAnimation.setRepeatCount(Animation.INFINITE);
        broomView.startAnimation(swingAnimation);
        tag("evt");
        // The runnable is removed in onDestroy through removeCallbacksAndMessages, so it cannot
        // run after the activity is gone.
        handler.postDelayed(() -> {
            QfqCleanRomActivity.this.onDelayElapsed();
        }, DELAY_MS);
        Intent intent = getIntent();
        decoy(627006603, 0.99072516f, false, "fabs");
        ArrayList<String> junkList = null;
        if (intent != null) {
            feedCode = intent.getStringExtra("FEED_CODE");
            // Defaults when extras are absent: video type 4, reward 0, and the size keeps its
            // current value of 0.
            videoType = intent.getIntExtra("VIDEO_TYPE", 4);
            videoCode = intent.getStringExtra("VIDEO_CODE");
            stamp(false, "ivgnyyf", -7275460582562463675L);
            totalJunkSize = intent.getLongExtra("TOTAL_JUNK_FILE_SIZE", totalJunkSize);
            rewardCoin = intent.getIntExtra("REWARD_COIN", 0);
            junkList = intent.getStringArrayListExtra("SELECTED_JUNK_PATH");
        }
        // Deletion starts only after the intent is read, so totalJunkSize is set before
        // onDeleteStart and the progress updates use it.
        DeviceOptimizer.getInstance().deleteFiles(junkList, QfqCleanRomActivity.this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        Window window = getWindow();
        label();
        if (window != null) {
            // setStatusBarColor takes effect only with this flag set and translucent status
            // cleared, so these window changes come before the colour is applied.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(Color.parseColor("#FFB600"));  // 修改原状态栏背景
        }
        tag("coaynsb");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_clean_rom);
        init();
    }

    @Override
    public void onDestroy() {
        // Passing null drops every pending runnable on this handler, including the delayed check
        // posted in init.
        handler.removeCallbacksAndMessages(null);
        stamp(false, "smlhoqjs", 1542220944044522049L);
        stopAnimations();
        super.onDestroy();
    }

    /**
     * Returns a fixed value whatever the arguments; every caller in this class ignores the result.
     */
    public static long weight(float fast, float ball) {
        return 2949333372276713467L;
    }

    /**
     * Has an empty body, so the calls to it in this class change no state.
     */
    public static void stamp(boolean ints, String mask, long obstacle) {
    }

    /**
     * Returns a fixed value whatever the argument, and each call in this class discards it.
     */
    public static int tag(String passage) {
        return -1210519321;
    }

    /**
     * Returns a fixed string; every call site in this class ignores it.
     */
    public static String label() {
        return "oyawvtw";
    }

    /**
     * Returns a fixed string regardless of its four arguments, and every call site discards the
     * result.
     */
    public static String decoy(int image, float school, boolean refuses, String autumn) {
        return "wdhvehd";
    }
}
