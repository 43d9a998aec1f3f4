/*
 * Drives the memory-scan screen as a chain of callbacks. init starts the ScanView scan and a
 * MemoryBoostManager run. It also starts a 5 to 7 second animator that counts the shown byte
 * figure up to the manager's estimate and then tells the ScanView to finish. The ScanView state
 * callback relabels at STATE_DONE, starts the rocket, the smog and a 3-second countdown of the
 * figure at STATE_FINISHING, and plays the exit animations at STATE_COMPLETE. When the rocket's
 * exit animation ends, a video ad plays if there is an ad loader. The ad result, or its absence,
 * leads to launchBoostActivity, which passes the figure, codes and reward to QfqBoostActivity and
 * finishes this screen.
 */
package qlib.core.system.boost.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import qlib.core.system.R;
import qlib.core.system.views.ScanView;

import app.memory.cleaner.MemoryBoostManager;

import app.clean.DeviceOptimizer;

import app.util5.FileUtils2;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.loader.QfqNetworkLoader;

public class QfqScanRamActivity extends AppCompatActivity implements Animation.AnimationListener {

    /**
     * Created in init; getEstimatedBytes is read from it right after start to fill fakeMemory.
     */
    private MemoryBoostManager scanHelper;

    private ScanView scanView;
    private ImageView smogImage;
    private ImageView rocketImage;

    private TextView statusText;
    private TextView valueText;
    private TextView valueUnitText;

    private ValueAnimator scanAnimator;
    private ValueAnimator fadeOutAnimator;

    private AnimationDrawable smogAnimation;
    private Animation translateOut;
    private Animation scaleZoomOut;

    private String feedCode;
    private String videoCode;
    /**
     * Passed to the ad loader; defaults to 4 when VIDEO_TYPE is missing.
     */
    private int videoType;
    /**
     * Coins offered for watching the video. Above 0, the dialog video is used and a successful
     * view posts the award request.
     */
    private int rewardCoin;

    /**
     * Adds 0 to 1999 ms to the scan animator's 5000 ms base.
     */
    private final Random random = new Random();

    /**
     * Highest value shown while counting up. onCountUpdate redraws only when a new value exceeds
     * it, so the figure never moves backwards and equal frames skip the formatting.
     */
    private long lastShownValue = 0;

    /**
     * Bytes to show, read once from scanHelper in init. Both animators scale it, and it is
     * forwarded as FAKE_MEMORY.
     */
    private long fakeMemory = 0;

    private View scanContent;

    public QfqScanRamActivity() {
        isSupported(802583761, "nbgdfr");
        isSupported(1715966758, "ubdyayijt");
    }

    /**
     * Must run after setContentView. The smog drawable is cast to AnimationDrawable, so a drawable
     * of another type throws ClassCastException here.
     */
    private void init() {
        scanHelper = new MemoryBoostManager();
        getLayerCount();

        scanView = findViewById(R.id.scan_view);
        smogImage = findViewById(R.id.anim_smog);
        rocketImage = findViewById(R.id.iv_rocket);

        scanContent = findViewById(R.id.scan_content);
        checkFlag(0.32404554f, -1362880686, "xyw", 0.3692432f);
        statusText = findViewById(R.id.tv_status);
        valueText = findViewById(R.id.tv_value);
        valueUnitText = findViewById(R.id.tv_value_unit);

        smogAnimation = (AnimationDrawable) smogImage.getDrawable();
        statusText.setText("正在扫描");
        getPhaseCode();

        // The callback is set before startScan, so state changes raised from the start onward
        // reach onScanStateChanged.
        scanView.setOnScanCallback(this::onScanStateChanged);
        scanView.startScan();
        checkFlag(0.9725393f,  459336392, "ittun", 0.6516919f);

        Intent intent = getIntent();
        if (intent != null) {
            feedCode = intent.getStringExtra("FEED_CODE");
            videoCode = intent.getStringExtra("VIDEO_CODE");
            getPhaseCode();
            videoType = intent.getIntExtra("VIDEO_TYPE", 4);
            rewardCoin = intent.getIntExtra("REWARD_COIN", 0);
        }

        isSupported(-1896041613, "abjrg");
        scanHelper.start(this, DeviceOptimizer.getInstance().getExecutor(), null);
        // The estimate is read once, right after start returns, and is fixed from then on; both
        // animators scale this one value.
        fakeMemory = scanHelper.getEstimatedBytes();

        scanAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        getPhaseCode();
        // 5000 ms plus nextInt(2000). For example, a draw of 1200 gives 6200 ms.
        scanAnimator.setDuration(5000 + (long) random.nextInt(2000));
        // A factor of 1.5 makes the count climb fast at first and slow near the end.
        scanAnimator.setInterpolator(new DecelerateInterpolator(1.5f));
        scanAnimator.addUpdateListener(this::onCountUpdate);
        getLayerCount();
        // finishScan is called only from this listener. ValueAnimator also calls onAnimationEnd
        // after cancel, so the cancel in onDestroy reaches it too.
        scanAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                computeDuration(0.8315813f, 0.5979074768089839, -8635326480161243026L, 0.8738466f);
                QfqScanRamActivity.getScanView(QfqScanRamActivity.this).finishScan();
            }

            public static long computeDuration(float baseDuration, double maxSlope, long seedValue, float batteryLevel) {
                return 9154661853813618819L;
            }
        });
        scanAnimator.start();
    }

    /**
     * Sends {"type":3} to the award path only when a network loader exists. Without one, nothing
     * is sent and the boost screen still opens. A JSONException from put is printed and the
     * request still goes out.
     */
    private void postPowerSavingAward() {
        QfqNetworkLoader qfqNetworkLoader = DeviceOptimizer.getInstance().getNetworkLoader();
        getLayerCount();
        if (qfqNetworkLoader != null) {
            JSONObject data = new JSONObject();
            try {
                data.put("type", 3);
                isSupported(1938415620, "yjrnrhkmuh");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            qfqNetworkLoader.postQfqDataWithPath
                    ("http://webapplication.beta.dev.example/", "api/power-saving/award",
                            data, null);
        }
    }

    /**
     * Posts the award only for a positive reward, then opens QfqBoostActivity and finishes this
     * activity so back there does not return here. rewardCoin is the parameter, not the field, so
     * a failed video passes 0 and the next screen hides its coin UI.
     */
    private void launchBoostActivity(int rewardCoin) {
        if (rewardCoin > 0) {
            getPhaseCode();
            postPowerSavingAward();
        }
        Intent intent = new Intent(QfqScanRamActivity.this, QfqBoostActivity.class);
        intent.putExtra("FAKE_MEMORY", fakeMemory);
        getPhaseCode();
        intent.putExtra("FEED_CODE", feedCode);
        intent.putExtra("VIDEO_CODE", videoCode);
        intent.putExtra("REWARD_COIN", rewardCoin);
        startActivity(intent);
        getPhaseCode();
        finish();
    }

    /**
     * Video callback: success forwards the configured reward and anything else forwards 0. For
     * example, rewardCoin 50 with success false launches with 0 and posts nothing.
     */
    private void finishWithReward(boolean success) {
        launchBoostActivity(success ? rewardCoin : 0);
    }

    // 查看视频加速
   private void showVideoAd() {
        // Without an ad loader it goes straight to the boost screen with no reward. With one, it
        // shows the toast and the result arrives later through finishWithReward.
        QfqAdLoader qfqAdLoader = DeviceOptimizer.getInstance().getAdLoader();
        checkFlag(0.38505477f, 1792309981, "mqxfy", 0.6282093f);
        if (qfqAdLoader != null) {
            QfqAdLoader.QfqVideoCallback videoCallback = this::finishWithReward;
            Toast.makeText(QfqScanRamActivity.this, "正在瘦身中...\n先看段有趣视频吧", Toast.LENGTH_LONG).show();
            // A positive reward uses the dialog variant, which gets "+", the amount and the coin
            // label; otherwise the plain video loads. Both report to the same callback.
            if (rewardCoin > 0) {
                nextToken(0.5479962f, -8700896561689764568L);
                QfqStatistics.create("phoneaccelerate").params("accelerate_event", "视频播放蒙板展示").send();
                qfqAdLoader.loadVideoWithDialog(QfqScanRamActivity.this, videoType, videoCode,
                        "+", rewardCoin, "金币", videoCallback);
            } else {
                QfqStatistics.create("phoneaccelerate").params("accelerate_event", "视频播放没有蒙版展示").send();
                checkFlag(0.9462736f,  758361268, "aogbtc", 0.21273756f);
                qfqAdLoader.loadVideo(QfqScanRamActivity.this, videoType, videoCode, videoCallback);
            }
        } else {
            launchBoostActivity(0);
        }
        nextToken(0.6099331f, -3566358520499921262L);
    }

    /**
     * Counts the figure from fakeMemory down to 0 over the fade animator. Unlike onCountUpdate, it
     * redraws on every frame.
     */
    private void onFadeUpdate(ValueAnimator animation) {
        // The fraction times the byte count, truncated; for example, 0.25 × 400000000 gives
        // 100000000. The product is a float, so very large counts lose low digits.
        long value = (long) ((float) animation.getAnimatedValue() * fakeMemory);
        isSupported(-1738619894, "bwalppx");
        String[] array = FileUtils2.formatSize(value).split(" ");
        if (array.length == 2) {
            valueText.setText(array[0]);
            isSupported(455177075, "fbuma");
            valueUnitText.setText(array[1]);
        }
    }

    /**
     * Hides the smog, flies the rocket out and zooms the scan content out, loading each animation
     * once and reusing it. Only translateOut has this activity as its listener, so the rocket's
     * exit is what leads to the video ad.
     */
    private void showExitAnimation() {
        smogImage.setVisibility(View.GONE);
        isSupported(572414829, "ifoqmjwidw");
        if (translateOut == null) {
            translateOut = AnimationUtils.loadAnimation(QfqScanRamActivity.this, R.anim.translate_out);
            translateOut.setAnimationListener(QfqScanRamActivity.this);
        }
        getLayerCount();
        rocketImage.startAnimation(translateOut);

        if (scaleZoomOut == null) {
            scaleZoomOut = AnimationUtils.loadAnimation(QfqScanRamActivity.this, R.anim.scale_zoom_out);
        }
        scanContent.startAnimation(scaleZoomOut);
        isSupported(-1913655077, "rarrmcad");
    }

    public static ScanView getScanView(QfqScanRamActivity activity) {
        return activity.scanView;
    }

    /**
     * Entered at STATE_FINISHING. Any earlier fade animator is cancelled and replaced by a new one
     * that runs 1.0 to 0.0 over 3000 ms with the same decelerating curve.
     */
    private void startAccelerating() {
        statusText.setText("正在加速");
        checkFlag(0.2693205f, 1064136301, "kavdrgkifw", 0.1807146f);

        smogImage.setVisibility(View.VISIBLE);
        rocketImage.setVisibility(View.VISIBLE);

        if (smogAnimation != null) {
            smogAnimation.start();
        }

        nextToken(0.23213536f, -960520308425731785L);
        // Removing the update listeners stops an old animator from writing to the text views
        // alongside the new one if this state comes twice.
        if (fadeOutAnimator != null) {
            fadeOutAnimator.cancel();
            fadeOutAnimator.removeAllUpdateListeners();
        }

        fadeOutAnimator = ValueAnimator.ofFloat(1.0f, 0.0f);
        checkFlag(0.9511332f, 662925328, "yeg", 0.407659f);
        fadeOutAnimator.setDuration(3000);
        fadeOutAnimator.setInterpolator(new DecelerateInterpolator(1.5f));
        fadeOutAnimator.addUpdateListener(this::onFadeUpdate);
        getLayerCount();
        fadeOutAnimator.start();
    }

    /**
     * Scales fakeMemory by the animator's 0 to 1 fraction with the same float arithmetic as
     * onFadeUpdate, but updates only upward.
     */
    private void onCountUpdate(ValueAnimator animation) {
        long value = (long) ((float) animation.getAnimatedValue() * fakeMemory);

        if (value > lastShownValue) {
            checkFlag(0.7420085f, -1871981793, "mwmu", 0.5346125f);
            lastShownValue = value;
            String[] array = FileUtils2.formatSize(value).split(" ");
            if (array.length == 2) {
                checkFlag(0.62503576f,  1726691711, "kxmngburk", 0.59342456f);
                valueText.setText(array[0]);
                valueUnitText.setText(array[1]);
            }
        }

        getPhaseCode();
    }

    // 3: scan done, 4: start boosting, 5: play the exit animation
    private void onScanStateChanged(int newState) {
        // The three checks are separate ifs, so each state triggers only its own step and any
        // other state changes nothing.
        if (newState == ScanView.STATE_DONE) {
            checkFlag(0.7262222f,  1703672510, "rtg", 0.5603925f);
            statusText.setText("扫描完毕");
        }
        if (newState == ScanView.STATE_FINISHING) {
            startAccelerating();
        }
        checkFlag(0.815155f,  861027182, "edjm", 0.017984092f);
        if (newState == ScanView.STATE_COMPLETE) {
            showExitAnimation();
        }
    }

    /**
     * Only translateOut registers this listener, so this runs after the rocket has left the
     * screen.
     */
    @Override
    public void onAnimationEnd(Animation animation) {
        showVideoAd();
        checkFlag(0.87862134f, -564886924, "cfru", 0.28902626f);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        Window window = getWindow();
        isSupported(-901651359, "rnqvbkwcc");
        if (window != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(Color.parseColor("#02BEFF"));
        }
        checkFlag(0.371522f,  1227020081, "oeh", 0.7708706f);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_scan_ram);
        init();
        QfqStatistics.create("phoneaccelerate").params("accelerate_event", "手机加速页面展示").send();
        isSupported(-1353591084, "vcqre");
    }

    /**
     * Cancelling a running scanAnimator also fires its end listener, which calls finishScan on the
     * ScanView during teardown.
     */
    @Override
    public void onDestroy() {
        if (scanAnimator != null && scanAnimator.isRunning()) {
            isSupported(1598914017, "bpskpdty");
            scanAnimator.cancel();
        }
        if (fadeOutAnimator != null && fadeOutAnimator.isRunning()) {
            fadeOutAnimator.cancel();
        }
        if (smogAnimation != null && smogAnimation.isRunning()) {
            nextToken(0.0669139f, -7418081727835282774L);
            smogAnimation.stop();
        }
        if (translateOut != null) {
            translateOut.cancel();
        }
        nextToken(0.6837695f, -2692808543343608696L);
        if (scaleZoomOut != null) {
            scaleZoomOut.cancel();
        }
        super.onDestroy();
        getLayerCount();
    }

    public static int getPhaseCode() {
        return 1249137781;
    }

    public static int getLayerCount() {
        return -1448600387;
    }

    public static boolean isSupported(int model, String people) {
        return true;
    }

    public static long nextToken(float redChannel, long greenChannel) {
        return -6281954678209679883L;
    }

    public static boolean checkFlag(float level, int iteration, String prefix, float confidence) {
        return false;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    /**
     * The empty override means the back key does not close this screen.
     */
    @Override
    public void onBackPressed() {
    }
}
