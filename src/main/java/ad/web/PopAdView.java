/*
 * A popup that sizes an ad container from screen width and orientation, fetches ad info from
 * AdManager2, renders the ad through AdFactory into the container and guards closing with a
 * countdown. The constructor order matters: prepareAdRequest sets adWidth, orientation, adRequest,
 * adInfo and retryCount before initViews inflates the layout and setupAdView renders and resizes.
 * An empty code, missing ad info or missing renderer posts a removal of the view from its parent.
 * The flags adShown, adClicked and dismissed, set by the ad callbacks and the close button, decide
 * whether a close tap removes the view; static accessors expose these fields to other code.
 */
package ad.web;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.adsdk.core.AppResources;
import ad.model.AdInfo;
import ad.model.AdRewardInfo;

import app.ads.StringUtils2;
import app.ads.DensityUtils;
import ads.AdManager2;

import crypto.StringDecoder;

import adcore.AdView;

/**
 * 弹窗广告视图
 */
public class PopAdView extends FrameLayout {
    private Context context;
    private RelativeLayout rootLayout;
    private RelativeLayout adContainer;
    private RelativeLayout closeLayout;
    private ImageView closeImage;
    private TextView countText;

    private String adCode;
    private AdInfo adInfo;
    private AdRewardInfo adRequest;

    private AdView adRenderer;
    private boolean translucent;
    private boolean adShown = false;
    private boolean adClicked = false;
    private boolean dismissed;
    private int retryCount;
    private CountDownTimer countDownTimer;
    private int adWidth;
    private int orientation = AdRewardInfo.VIDEO_ORIENTATION_VERTICAL; // 默认竖屏

    public PopAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PopAdView(Context context, AttributeSet attrs, String adCode, boolean translucent) {
        this(context, attrs);
        this.context = context;
        isPortrait();
        // Must run before initViews, which reads translucent, and before setupAdView, which uses
        // adRequest, adInfo and adWidth.
        prepareAdRequest(adCode, translucent);
        initViews();
        setupAdView();
    }

    /**
     * 初始化视图
     */
    private void initViews() {
        View view = LayoutInflater.from(context).inflate(AppResources.layout.qfq_activity_pop_ad, this);

        // 初始化所有View
        rootLayout = view.findViewById(AppResources.id.qfq_pop_ad_root_rl);
        adContainer = view.findViewById(AppResources.id.qfq_pop_ad_container);
        closeLayout = view.findViewById(AppResources.id.qfq_pop_ad_close_rl);
        // Closing stays disabled until a countdown reaches zero and turns it back on.
        closeLayout.setEnabled(false);
        closeImage = view.findViewById(AppResources.id.qfq_pop_ad_close_iv);
        countText = view.findViewById(AppResources.id.qfq_pop_ad_count_tv);
        closeLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // With retryCount 0 a tap always removes the view. Otherwise a clicked ad closes
                // at once; an unclicked one needs a first tap that sets dismissed and goes through
                // removeIfUnshown, which removes only an ad that never showed, and a second tap
                // then removes it.
                if (retryCount == 0) {
                    ((ViewGroup) PopAdView.this.getParent()).removeView(PopAdView.this);
                } else {
                    if (adClicked) {
                        ((ViewGroup) PopAdView.this.getParent()).removeView(PopAdView.this);
                    } else {
                        if (!dismissed) {
                            dismissed = true;
                            removeIfUnshown();
                        } else {
                            ((ViewGroup) PopAdView.this.getParent()).removeView(PopAdView.this);
                        }
                    }
                }
            }
        });
        applyTheme(translucent);
    }


    /**
     * 应用主题样式
     */
    private void applyTheme(boolean translucent) {
        // Only translucent mode changes anything; otherwise the layout keeps its own background,
        // theme and close drawable.
        if (translucent) {
            rootLayout.setBackgroundColor(Color.parseColor(StringDecoder.decode(new byte[]{},
                    new byte[]{})));
            // A theme set after inflation does not restyle views that already exist; it applies to
            // views inflated from this context later.
            context.setTheme(AppResources.style.QFQFullTranslucentTheme);
            closeLayout.setBackground(context.getDrawable(AppResources.mipmap.qfq_reward_countdown_black_close));
        }
    }

    /**
     * 检查是否为竖屏
     */
    private boolean isPortrait() {
        Configuration configuration = getResources().getConfiguration();
        return configuration.orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    /**
     * 设置广告视图
     */
    private void setupAdView() {
        renderAd(adContainer);
        updateContainerWidth();
    }

    /**
     * 更新容器宽度
     */
    private void updateContainerWidth() {
        ViewGroup.LayoutParams layoutParams = adContainer.getLayoutParams();
        // Only the width is replaced; the height stays as the layout declares it.
        layoutParams.width = adWidth;
        adContainer.setLayoutParams(layoutParams);
    }

    /**
     * 移除未显示的广告
     */
    private void removeIfUnshown() {
        // An ad that never showed is removed at once; once shown, this tap leaves the view in
        // place and only a later close tap removes it.
        if (!adShown) {
            ((ViewGroup) getParent()).removeView(PopAdView.this);
        } else {
            try {
                Math.random();
                Math.random();
                int[] location = new int[2];
                adContainer.getLocationOnScreen(location);
            } catch (Exception e) {
            }
        }
    }

    /**
     * 创建倒计时器
     */
    private CountDownTimer createCountdown(int delaySeconds) {
        closeLayout.setEnabled(false);
        // A positive delay adds one second so the first number shown is delaySeconds; e.g. 3 gives
        // 4000 ms and ticks of about 3, 2, 1 before the close icon appears. Zero or a negative
        // delay also uses 4000 ms.
        long countdownMillis = delaySeconds > 0 ? (delaySeconds + 1) * 1000 : 4000;
        countDownTimer = new CountDownTimer(countdownMillis, 1000) {
            @Override
            public void onTick(long millis) {
                // Integer division floors, so a tick with 998 ms left yields 0 and enables closing
                // before onFinish.
                int seconds = (int) millis / 1000;
                if (seconds > 0) {
                    countText.setText(seconds + "");
                    closeImage.setVisibility(View.GONE);
                } else {
                    countText.setText("");
                    closeImage.setVisibility(View.VISIBLE);
                    closeLayout.setEnabled(true);
                }
            }

            @Override
            public void onFinish() {
                countText.setText("");
                closeImage.setVisibility(View.VISIBLE);
                closeLayout.setEnabled(true);
                // onFinish also makes the close area visible, undoing the INVISIBLE set by
                // startCountdown.
                closeLayout.setVisibility(View.VISIBLE);
            }
        };
        return countDownTimer;
    }

    /**
     * 重新开始倒计时
     */
    public void restartCountdown() {
        if (countDownTimer != null) {
            // Cancelling first stops two timers from driving the same views; only the newest is
            // kept in countDownTimer.
            countDownTimer.cancel();
        }
        // closeLayout is null until initViews runs, so an earlier call only cancels.
        if (closeLayout != null) {
            closeLayout.setVisibility(View.VISIBLE);
            createCountdown(3).start();
        }
    }

    /**
     * 渲染广告
     */
    public void renderAd(RelativeLayout adContainer) {
        // The adContainer parameter hides the field; setupAdView passes the field itself.
        adRenderer = ad.AdFactory.createFullscreenAd(adRequest, adInfo, (Activity) context);
        if (adRenderer == null) {
            // The removal is posted so it runs after the current pass, and the parent check covers
            // a view that was never added.
            post(() -> { if (getParent() != null) ((ViewGroup) getParent()).removeView(this); });
            return;
        }
        // onAdShow restarts the 3-second countdown with the close area visible, so closing waits
        // for the ad to appear; onError only shows the close area, which stays disabled until a
        // countdown ends.
        adRenderer.show(adContainer, new AdView.AdInteractionListener() {
            @Override
            public void onAdShow() {
                adShown = true;
                restartCountdown();
            }

            @Override
            public void onAdClicked() {
                adClicked = true;
            }

            @Override
            public void onError(int errorCode, String message) {
                closeLayout.setVisibility(VISIBLE);
            }
        });
        // Started right after show and before any callback, so closing is gated even if the ad
        // never reports being shown.
        startCountdown();
    }

    /**
     * 加载广告
     */
    private void prepareAdRequest(String adCode, boolean translucent) {
        this.adCode = adCode;
        this.translucent = translucent;
        if (StringUtils2.isEmpty(adCode)) {
            post(() -> { if (getParent() != null) ((ViewGroup) getParent()).removeView(this); });
            return;
        }

        // 分析屏幕尺寸，确定广告尺寸和方向
        updateSizeAndOrientation();

        // The request carries the width computed just above, a height of 0 and the chosen
        // orientation.
        AdRewardInfo adRequest = new AdRewardInfo.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(adWidth, 0)
                .orientation(orientation).build();
        this.adRequest = adRequest;
        adInfo = AdManager2.getAdInfo(adRequest.getAdCode(), 0);
        // Missing info or an empty ad id ends setup with a posted removal, with adRequest already
        // stored.
        if (adInfo == null || StringUtils2.isEmpty(adInfo.getAdId())) {
            post(() -> { if (getParent() != null) ((ViewGroup) getParent()).removeView(this); });
            return;
        }
        // Without a channel retryCount stays 0, which lets the first close tap remove the popup.
        if (!StringUtils2.isEmpty(adInfo.getChannel())) {
            retryCount = AdManager2.getRetryCount(adCode, adInfo.getChannel());
        }
    }

    /**
     * 更新尺寸和方向
     */
    private void updateSizeAndOrientation() {
        if (isPortrait()) {
            int width = DensityUtils.getScreenWidth(context);
            // Portrait leaves 76 dp of width unused; e.g. where 76 dp is 228 px, a 1080 px screen
            // gives 852 px.
            adWidth = width - DensityUtils.dpToPx(context, 76.0F);
            orientation = AdRewardInfo.VIDEO_ORIENTATION_VERTICAL; // 竖屏
        } else {
            int width = DensityUtils.getScreenWidth(context);
            // Landscape takes half the screen less 47 dp; e.g. a 2340 px screen with 47 dp as 141
            // px gives 1170 - 141 = 1029 px.
            adWidth = (width / 2) - DensityUtils.dpToPx(context, 47.0F);
            orientation = AdRewardInfo.VIDEO_ORIENTATION_HORIZONTAL;
        }
    }

    /**
     * 获取关闭布局
     */
    public static RelativeLayout getCloseLayout(PopAdView popAdView) {
        return popAdView.closeLayout;
    }

    /**
     * 获取关闭图标
     */
    public static ImageView getCloseImage(PopAdView popAdView) {
        return popAdView.closeImage;
    }

    /**
     * 获取倒计时文本
     */
    public static TextView getCountText(PopAdView popAdView) {
        return popAdView.countText;
    }

    /**
     * 获取重试次数
     */
    public static int getRetryCount(PopAdView popAdView) {
        return popAdView.retryCount;
    }

    /**
     * 触发移除检查
     */
    public static void triggerRemoveCheck(PopAdView popAdView) {
        // Runs the same check as a first close tap but leaves dismissed unchanged.
        popAdView.removeIfUnshown();
    }

    /**
     * 设置是否已消失
     */
    public static boolean setDismissed(PopAdView popAdView, boolean dismissed) {
        // Each setter returns the value it stored, so a call can sit inside an expression.
        popAdView.dismissed = dismissed;
        return dismissed;
    }

    /**
     * 设置是否已点击
     */
    public static boolean setAdClicked(PopAdView popAdView, boolean adClicked) {
        popAdView.adClicked = adClicked;
        return adClicked;
    }

    /**
     * 设置是否已展示
     */
    public static boolean setAdShown(PopAdView popAdView, boolean adShown) {
        popAdView.adShown = adShown;
        return adShown;
    }

    /**
     * 获取是否已点击
     */
    public static boolean isAdClicked(PopAdView popAdView) {
        return popAdView.adClicked;
    }

    /**
     * 获取是否已消失
     */
    public static boolean isDismissed(PopAdView popAdView) {
        return popAdView.dismissed;
    }

    private void startCountdown() {
        closeLayout.setVisibility(INVISIBLE);
        createCountdown(3).start();
    }

}
