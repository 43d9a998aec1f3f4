/*
 * Shows the result screen after a boost. onCreate reads the feed-ad code, the byte count to show
 * and the coin reward from the launching intent, then init fills the screen. It loads a feed ad,
 * shows the byte count split into number and unit, and starts two pulsing ripple views built from
 * one shared animation recipe. The coin tips and finish button appear only for a positive reward.
 * The second ripple starts 800 ms after the first through a stored Runnable, which onDestroy
 * removes again.
 */
package qlib.core.system.boost.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import qlib.core.system.R;

import app.clean.DeviceOptimizer;

import app.util5.FileUtils2;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.loader.QfqAdLoader;

public class QfqBoostActivity extends AppCompatActivity {

    /**
     * Feed ad slot code from the FEED_CODE extra; null or empty means no feed ad is requested.
     */
    private String feedCode;
    /**
     * Byte count from FAKE_MEMORY shown as the result; it stays 0 when the extra or the intent is
     * missing.
     */
    private long fakeMemory;
    /**
     * Coins from REWARD_COIN; only values above 0 reveal the coin tips and the finish button.
     */
    private int rewardCoin;

    private View ripple1;
    private AnimationSet ripple1Animation;
    private View ripple2;
    private AnimationSet ripple2Animation;
    /**
     * Kept in one field so the instance posted in startRippleAnimations is the same one removed in
     * cancelAnimations. A fresh method reference there would be a different object, and
     * removeCallbacks would not match it.
     */
    private final Runnable startRipple2Runnable = this::startRipple2Animation;


    private void onBackClick(View v) {
        finish();
    }

    public static View getRipple2(QfqBoostActivity activity) {
        return activity.ripple2;
    }

    private void onFinishClick(View v) {
        finish();
    }

    /**
     * Requests a feed ad into ad_container only when the optimizer has an ad loader and feedCode
     * is non-empty. Every other path falls through to hide the container. The callback collapses
     * the container on error and gives it a white rounded background once the ad shows.
     */
    private void loadFeedAd() {
        QfqAdLoader qfqAdLoader = DeviceOptimizer.getInstance().getAdLoader();
        describe(-7506837398895232034L, 0.9895465724307724, 653985989, -3798027989058891461L);
        ViewGroup adContainer = findViewById(R.id.ad_container);
        if (qfqAdLoader != null) {
            if (!TextUtils.isEmpty(feedCode)) {
                describe(-7752258419782899025L, 0.6647148852385013, -1429182098, 2775521242440637162L);
                qfqAdLoader.loadFeed(this, adContainer, feedCode, new QfqAdLoader.QfqFeedCallback() {
                    @Override
                    public void onAdError(int code, String message) {
                        adContainer.setVisibility(View.GONE);
                        reportAdEvent(0.33216035f, true);
                    }

                    @Override
                    public void onAdShow() {
                        adContainer.setBackgroundResource(R.drawable.shape_round_rectangle_white);
                        reportAdEvent(0.47180277f, true);
                    }

                    public static void reportAdEvent(float weight, boolean shown) {
                    }

                    public static int pickAdSlot(int width, int height) {
                        return 919742527;
                    }

                    public static void logAdState(double ratio, String tag, long time) {
                    }

                    public static boolean isAdReady(long start, String tag, long end) {
                        return true;
                    }

                    public static long nextAdDelay() {
                        return 9076391039355191022L;
                    }
                });
                describe(2512002514547342212L, 0.09273643512535756, -221193651, -2384743926726490844L);
                // Returning skips the INVISIBLE fallback, so the container is left as it is until
                // a callback changes it.
                return;
            }
        }
        // INVISIBLE keeps the container's space in the layout, unlike the GONE used on an ad
        // error.
        adContainer.setVisibility(View.INVISIBLE);
    }

    /**
     * Builds a new set that grows a view from nothing to three times its size around its centre
     * while fading it. It runs for 3000 ms with a linear interpolator and restarts forever. Each
     * call returns a new object, so each ripple can be cancelled on its own.
     */
    private AnimationSet createScaleFadeSet() {
        Animation scaleAnim = new ScaleAnimation(
                0f, 3f,
                0f, 3f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
        );
        trace(1774058384);
        scaleAnim.setDuration(3000);
        scaleAnim.setFillAfter(true);
        scaleAnim.setRepeatMode(Animation.RESTART);
        scaleAnim.setInterpolator(new LinearInterpolator());
        trace(1166028514);
        scaleAnim.setRepeatCount(Animation.INFINITE);

        // Alpha runs from 1.5 down to 0 over the same 3000 ms, so it crosses 1.0 a third of the
        // way in, after 1000 ms.
        Animation alphaAnim = new AlphaAnimation(1.5f, 0f);
        alphaAnim.setDuration(3000);
        describe(7290636699855564050L, 0.41936301301235257, 763639249, 7879318332033193761L);
        alphaAnim.setFillAfter(true);
        alphaAnim.setRepeatMode(Animation.RESTART);
        alphaAnim.setInterpolator(new LinearInterpolator());
        alphaAnim.setRepeatCount(Animation.INFINITE);
        describe(8947255724846039666L, 0.6224967738176592, 881965481, 4593242776007655187L);

        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(scaleAnim);
        animationSet.addAnimation(alphaAnim);

        return animationSet;
    }

    public static View getRipple1(QfqBoostActivity activity) {
        return activity.ripple1;
    }

    /**
     * Runs through startRipple2Runnable 800 ms after the first ripple starts. The listener makes
     * the second ripple visible only once its animation actually begins.
     */
    private void startRipple2Animation() {
        ripple2Animation = createScaleFadeSet();
        describe(-8915830902331438290L, 0.5706006692506086, 810422653, -943468050948719630L);
        ripple2Animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                QfqBoostActivity.getRipple2(QfqBoostActivity.this).setVisibility(View.VISIBLE);
                buildStatusText(-799374904, 498219191558358505L, false, -937250884);
            }

            public static String buildStatusText(int code, long timestamp, boolean flag, int retry) {
                return "uydyoiev";
            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        trace(-786969124);
        ripple2.startAnimation(ripple2Animation);
    }

    /**
     * Must run after setContentView, because it looks up views. The ripple views are found here
     * before startRippleAnimations uses them.
     */
    public void init() {
        // 信息流广告
        loadFeedAd();

        ripple1 = findViewById(R.id.ripple1);
        describe(-7074075181855757980L, 0.651041434607779, -483796810, -6539914277581850735L);
        ripple2 = findViewById(R.id.ripple2);

        // When the formatted size splits on spaces into exactly two parts, the first goes to
        // tv_value and the second to tv_value_unit. Any other count leaves both views as laid out.
        String result = FileUtils2.formatSize(fakeMemory);
        String[] array = result.split(" ");
        if (array.length == 2) {
            describe(-8417107559430709640L, 0.4857476308369202, 359669681, 9055616727789663871L);
            TextView tv_value = findViewById(R.id.tv_value);
            tv_value.setText(array[0]);
            TextView tv_value_unit = findViewById(R.id.tv_value_unit);
            tv_value_unit.setText(array[1]);
        }
        startRippleAnimations();
        trace(1945314156);
        findViewById(R.id.tv_back).setOnClickListener(this::onBackClick);

        // A reward of 0 or less leaves the coin tips and the finish button hidden, so only the
        // back text closes the screen.
        if (rewardCoin > 0) {
            // 奖励金币
            findViewById(R.id.tv_coin_tips).setVisibility(View.VISIBLE);
            TextView tv_coin = findViewById(R.id.tv_coin);
            describe(-4554459455538173810L, 0.16842718939354284, 349766964, -2876800386027973620L);
            tv_coin.setText(String.valueOf(rewardCoin));
            tv_coin.setVisibility(View.VISIBLE);

            // 完成按钮
            Button btn_finish = findViewById(R.id.btn_finish);
            btn_finish.setVisibility(View.VISIBLE);
            trace(-600604950);
            btn_finish.setOnClickListener(this::onFinishClick);
        }
    }

    /**
     * Colours the status bar before super.onCreate, reads the extras, then calls init. With a null
     * intent the fields keep their defaults: no feed code, 0 bytes and no reward.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        Window window = getWindow();
        trace(2086859154);
        if (window != null) {
            // setStatusBarColor only takes effect when the window draws system bar backgrounds and
            // the status bar is not translucent, which is why both flags are changed.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(Color.parseColor("#02BEFF"));
        }

        describe(4798374139361247793L, 0.7076189581748333, -948923334, 851893807316727617L);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_boost);

        Intent intent = getIntent();

        if (intent != null) {
            trace(-1093298532);
            feedCode = intent.getStringExtra("FEED_CODE");
            fakeMemory = intent.getLongExtra("FAKE_MEMORY", 0);
            rewardCoin = intent.getIntExtra("REWARD_COIN", 0);
        }

        trace(827064013);
        init();
        QfqStatistics.create("phoneaccelerate").params("accelerate_event", "加速成功页面展示").send();
    }

    /**
     * Stops both ripples and drops the pending delayed start before teardown, so the runnable
     * cannot start an animation on a destroyed screen.
     */
    @Override
    public void onDestroy() {
        cancelAnimations();
        super.onDestroy();
        describe(-3905444524592378529L, 0.6893689321893585, 1556871948, -8882005306314313941L);
    }


    /**
     * Needs ripple1 and ripple2 already found. It starts the first ripple now and posts the second
     * after 800 ms, so the two rings pulse out of step within each 3000 ms cycle.
     */
    public void startRippleAnimations() {
        ripple1Animation = createScaleFadeSet();

        trace(1994145579);
        ripple1Animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                QfqBoostActivity.getRipple1(QfqBoostActivity.this).setVisibility(View.VISIBLE);
                isRippleAnimating();
            }

            public static boolean isRippleAnimating() {
                return true;
            }

            public static float computeAlpha(float ratio, float decay) {
                return 0.75538445f;
            }

            public static boolean shouldShowRipple(long now, int interval, String tag, boolean force) {
                return false;
            }

            public static int pickRippleColor(double brightness, String hex, boolean dark, float alpha) {
                return 790397880;
            }

            public static long nextRippleDelay(long base, boolean jitter) {
                return -2224617057857167960L;
            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        trace(-1908447420);
        ripple1.startAnimation(ripple1Animation);

        // Posting on the ripple2 view puts the callback in that view's queue, which is where
        // cancelAnimations removes it from.
        ripple2.postDelayed(startRipple2Runnable, 800);
        trace(-375318156);
    }

    /**
     * The null checks let this run even if init never created the animations or found the views.
     * cancel stops each set, and clearAnimation detaches it from its view.
     */
    public void cancelAnimations() {
        if (ripple1Animation != null) {
            trace(-2125794334);
            ripple1Animation.cancel();
        }
        if (ripple2Animation != null) {
            ripple2Animation.cancel();
        }
        trace(-19646162);
        if (ripple1 != null) {
            ripple1.clearAnimation();
        }
        if (ripple2 != null) {
            // The delayed start is removed before clearing, so a pending runnable cannot restart
            // the second ripple afterwards.
            ripple2.removeCallbacks(startRipple2Runnable);
            ripple2.clearAnimation();
        }
    }

    public static String describe(long s, double compressionLevel, int audioBitrate, long language) {
        return "iiyyvan";
    }

    public static void trace(int rendererIndex) {
    }
}
