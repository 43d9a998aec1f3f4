/*
 * Shows a popup ad inside an activity, sized to the screen orientation, with a close control that
 * stays disabled through a short countdown. onCreate reads the ad code and a translucency flag
 * from the intent extras, builds an AdRewardInfo request with the computed width, looks up AdInfo
 * through AdManager2, then binds views and asks AdFactory for an AdView to show in the container.
 * The AdView listener feeds state back: onAdShow sets adShown and restarts the countdown,
 * onAdClicked sets adClicked, and onError reveals the close layout. Those flags, with retryCount
 * and closeRequested, decide in the close click handler whether a tap finishes the activity.
 */
package ad.popup;

import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.adsdk.core.AppResources;
import ad.model.AdInfo;
import ad.model.AdRewardInfo;

import app.ads.StringUtils2;
import app.ads.DensityUtils;
import ads.AdManager2;
import ad.AdFactory;

import crypto.StringDecoder;

import adcore.AdView;

/**
 * 弹窗广告
 *
 */
public class PopupAdActivity extends AppCompatActivity {

    /**
     * 透明化 - 🏹
     */
    private boolean translucent;

    /**
     * Read from the intent extras; when empty, prepareAdRequest finishes the activity before any
     * request is built.
     */
    private String adCode;
    /**
     * Set only by the AdView onAdShow callback; closeFromButton finishes at once while it is still
     * false.
     */
    private boolean adShown = false;
    /**
     * Set by onAdClicked; once true, a close tap finishes even when retryCount is non-zero.
     */
    private boolean adClicked = false;
    /**
     * Marks that one close tap has already been absorbed, so the next tap finishes the activity.
     */
    private boolean closeRequested;
    /** 横竖屏 */
    private int orientation = AdRewardInfo.VIDEO_ORIENTATION_VERTICAL;

    /**
     * Stays 0 unless the ad info has a non-empty channel; at 0 the first close tap finishes the
     * activity.
     */
    private int retryCount;
    private RelativeLayout rootLayout;
    private RelativeLayout adContainer;
    /** 计时器 */
    private CountDownTimer countDownTimer;
    /** 关闭按钮布局 */
    private RelativeLayout closeLayout;
    /** 关闭按钮图标 */
    private ImageView closeImage;
    private TextView countdownText;
    private AdView adLoader;
    private AdRewardInfo adRequest;
    private AdInfo adInfo;
    /**
     * Pixel width given to both the ad request and the container layout params.
     */
    private int adWidth;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Fade transition set before super.onCreate so the entering animation applies to this
        // activity.
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
        // 主题要在窗口和布局创建前设置
        if (getIntent().getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), false)) {
            setTheme(AppResources.style.QFQFullTranslucentTheme);
        }
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.qfq_activity_pop_ad);

        // 1 判断 横竖屏
        isPortrait();
        // 2 加载获取广告
        prepareAdRequest();
        // 3
        initViews();
        // 4 展示广告
        setupAdLayout();
    }

    /**
     *  判断 横竖屏
     */
    private boolean isPortrait() {
        Configuration configuration = this.getResources().getConfiguration();
        return configuration.orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    /**
     *  2. 加载获取广告
     */
    private void prepareAdRequest() {
        // 2-1 获取广告码
        Bundle bundle = getIntent().getExtras();
        // The extra key comes from StringDecoder; a missing key leaves adCode null, which isEmpty
        // treats as no ad.
        adCode = bundle.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // 2-2 透明化 - 🏹
        translucent = getIntent().getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        // 2-3 无广告，🚪
        if (StringUtils2.isEmpty(adCode)) { finish(); return; }

        // 2-4 计算广告宽
        computeAdWidth();

        // 2-5 设置 广告宽
        AdRewardInfo.Builder builder = new AdRewardInfo.Builder().adCode(adCode).adViewAcceptedSize(adWidth, 0).orientation(orientation);
        // computeAdWidth must run before this so both adWidth and orientation match the current
        // screen; height 0 is passed as the accepted height.
        adRequest = builder.build();
        // 获取配置广告
        adInfo = AdManager2.getAdInfo(adRequest.getAdCode(), 0);
        // 2-6 配置 ad info
        if (adInfo == null || StringUtils2.isEmpty(adInfo.getAdId())) {finish(); return;}
        // 2-7 channel
        if (!StringUtils2.isEmpty(adInfo.getChannel())) {
            // Looked up per ad code and channel; this value switches the close handler between
            // one-tap and two-tap closing.
            retryCount = AdManager2.getRetryCount(adCode, adInfo.getChannel());
        }

    }

    /**
     * 2-4 计算广告宽
     */
    private void computeAdWidth() {
        // Portrait takes full width minus 76dp, landscape half width minus 47dp; e.g. a
        // 1080px-wide portrait screen at density 3 gives 1080 - 228 = 852px.
        if (isPortrait()) {
            // 76
            adWidth = DensityUtils.getScreenWidth(this) - DensityUtils.dpToPx(this, 76.0F);
            orientation = AdRewardInfo.VIDEO_ORIENTATION_VERTICAL;
        } else {
            // 47
            adWidth = DensityUtils.getScreenWidth(this) / 2 - DensityUtils.dpToPx(this, 47.0F);
            orientation = AdRewardInfo.VIDEO_ORIENTATION_HORIZONTAL;
        }
    }

    /**
     * 3.  初始化
     */
    private void initViews() {
        // 3-1 获取根布局
        rootLayout = findViewById(AppResources.id.qfq_pop_ad_root_rl);
        // 3-2 获取广告容器
        adContainer = findViewById(AppResources.id.qfq_pop_ad_container);

        // 3-3 获取‘关闭按钮‘
        closeLayout = findViewById(AppResources.id.qfq_pop_ad_close_rl);
        // Disabled until the countdown reaches its last second or finishes, so early taps do
        // nothing.
        closeLayout.setEnabled(false);
        // 3-4
        closeImage = findViewById(AppResources.id.qfq_pop_ad_close_iv);
        // 3-5
        countdownText = findViewById(AppResources.id.qfq_pop_ad_count_tv);

        // With retryCount 0 or adClicked true, one tap finishes; otherwise the first tap sets
        // closeRequested and goes to closeFromButton, which finishes only if the ad never showed,
        // and the second tap finishes.
        closeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 3-6-1 🤺
                if (0 != retryCount) {
                    // 3-6-1-1 点击后
                    if (adClicked) {
                        recordClose(true, true, false);
                        finish();
                        return;
                    }
                    // Recorded on every tap in the retry path, before the first-tap or second-tap
                    // choice.
                    recordClose(false, false, false);
                    if (closeRequested) {
                        recordClose(true, true, false);
                        finish();
                        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
                    } else {
                        closeRequested = true;
                        closeFromButton();
                    }
                }
                // 3-6-2
                else {
                    recordClose(true, true, false);
                    finish();
                }
                // Runs after every branch, including those that already called finish.
                recordClose(false, true, false);

            }

            // Its body is empty, so the calls above have no effect beyond ordering.
            private void recordClose(boolean b, boolean b1, boolean b2) {
                // 空实现
            }
        });

        // 3-6 透明逻辑
        applyTranslucentTheme(translucent);

    }

    /**
     *  4. 展示广告
     */
    private void setupAdLayout() {
        // 4-1 获取 广告view
        showAdInto(adContainer);
        // 4-2 广告容器样式， 设置宽
        applyAdWidth();
    }

    /**
     *  4-2 广告容器样式， 设置宽
     */
    private void applyAdWidth() {
        // The container keeps its layout-defined height; only the width is replaced with adWidth.
        ViewGroup.LayoutParams adContainerLp = adContainer.getLayoutParams();
        adContainerLp.width = adWidth;
        adContainer.setLayoutParams(adContainerLp);
    }

    /**
     * 4-1  获取 广告view
     */
    public void showAdInto(RelativeLayout adParent) {
        // 4-1-1  获取 ad loader
        adLoader = AdFactory.createFullscreenAd(adRequest, adInfo, this);
        // No AdView for this request and info means nothing can be shown, so the activity closes.
        if (adLoader == null) {finish(); return;}
        // 4-1-2 展示广告，
        adLoader.show(adParent, new AdView.AdInteractionListener() {

            @Override
            public void onAdShow() {
                adShown = true;
                // 重设 ‘关闭’
                restartCountdown();
            }

            @Override
            public void onAdClicked() {
                // 广告点击
                adClicked = true;
            }

            // The close layout becomes visible but stays disabled until the running countdown
            // enables it.
            @Override
            public void onError(int errorCode, String errorMessage) {
                // 显示关闭按钮
                closeLayout.setVisibility(View.VISIBLE);
            }
        });
        // 4-2 ‘关闭按钮’ 设置 广告加载后 展示 时长count timer
        resetCloseCountdown();
    }

    /**
     * 重设 ‘关闭’ 时长count timer
     */
    public void restartCountdown() {
        // Cancels the timer started by resetCloseCountdown so only the fresh one drives the close
        // views.
        if (null != countDownTimer) {countDownTimer.cancel();}
        closeLayout.setVisibility(View.VISIBLE);
        // Unlike the first countdown, this one runs with the close layout already visible.
        createCountdown(3).start();
    }

    /**
     * 重置 ‘关闭’ 时长count timer
     */
    private void resetCloseCountdown() {
        // Hidden while the ad loads; onFinish, onAdShow or onError make it visible.
        closeLayout.setVisibility(View.INVISIBLE);
        createCountdown(3).start();
    }

    /**
     *  开启 倒计时
     */
    private CountDownTimer createCountdown(int countdownTime) {
        closeLayout.setEnabled(false);
        // A positive count gets one extra second, so 3 becomes 4000 ms; zero or negative falls
        // back to 4000 ms.
        if (countdownTime > 0) {
            countdownTime++;
            countdownTime *= 1000;
        } else {
            countdownTime = 4 * 1000;
        }
        countDownTimer = new CountDownTimer(countdownTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The cast binds before the division, so the long is truncated to int and then
                // divided; 3999 ms gives 3.
                int seconds = (int) millisUntilFinished / 1000;
                if (seconds > 0) {
                    countdownText.setText("" + seconds);
                    closeImage.setVisibility(View.GONE);
                } else {
                    countdownText.setText("");
                    // A tick under one second already enables the close, before onFinish fires.
                    closeImage.setVisibility(View.VISIBLE);
                    closeLayout.setEnabled(true);
                }
            }

            @Override
            public void onFinish() {
                // Repeats the last-tick state so the close is enabled even if no tick below one
                // second arrives.
                countdownText.setText("");
                closeImage.setVisibility(View.VISIBLE);
                closeLayout.setEnabled(true);
                // 展示关闭按钮
                closeLayout.setVisibility(View.VISIBLE);
            }
        };
        return countDownTimer;
    }

    /**
     * 透明逻辑
     */
    private void applyTranslucentTheme(boolean curTranslucent) {
        // Only changes the background and close icon; the translucent window theme itself is
        // chosen in onCreate.
        if (curTranslucent) {
            // 透明背景
            rootLayout.setBackgroundColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
            // 设置mipmap
            closeLayout.setBackground(getDrawable(AppResources.mipmap.qfq_reward_countdown_black_close));
        }
    }

    /**
     * 点击 ‘关闭‘ 广告
     */
    private void closeFromButton() {

        // Before onAdShow there is no ad on screen, so the first close tap ends the activity
        // directly.
        if (!adShown) {
            finish(); return;
        }
        // 获取广告容器
        try {
            // Reads the container's on-screen position; an exception from this read ends the
            // method without closing.
            int[] location = new int[2];
            adContainer.getLocationOnScreen(location);
        } catch (Exception ignored) {
            return;
        }
    }

}
