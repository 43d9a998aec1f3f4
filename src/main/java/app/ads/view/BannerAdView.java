/*
 * Shows a banner ad inside a fixed-width white card with optional rounded corners, and reloads it
 * on a timer. The constructor reads XML attributes, fixes padding and width, and may start the
 * first load. loadAd checks SDK readiness and the host ComponentActivity, and throttles calls that
 * come closer together than interval. It then hands the view to the reward video service and posts
 * the next refresh on a main-looper handler. A lifecycle observer reloads on resume and drops
 * pending refreshes on pause, and detaching clears both.
 */
package app.ads.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import adload.AdLoadListener;

import adlistener.AdListener;

import app.res.R2;

import app.sdk.AdSdkManager;

import app.utils.ScreenUtils2;

/**
 * 横幅
 */

public class BannerAdView extends FrameLayout {
    private final Paint paint;
    private final int cornerRadius;
    private final int width;
    private final int gravity;
    private AdListener.AuthResult listener;
    /**
     * Uptime in milliseconds of the last load that reached the service; 0 means none yet, which
     * disables throttling.
     */
    private long lastLoadTime;
    private String adCode;
    private boolean ignoreAppOpen;
    private LifecycleEventObserver lifecycleObserver;
    /**
     * Main-looper handler whose queue is cleared before each post, so at most one scheduled loadAd
     * is pending.
     */
    private Handler handler;
    /**
     * Refresh period in milliseconds; zero or less turns off both throttling and scheduled
     * refreshes.
     */
    private long interval;


    public BannerAdView(@NonNull Context context) {
        this(context, null);
    }

    public BannerAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public BannerAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        handler = new Handler(Looper.getMainLooper());
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        @SuppressLint("Recycle")
        TypedArray ta = context.obtainStyledAttributes(attrs, R2.styleable.pub_banner_ad_view);
        cornerRadius = ta.getDimensionPixelSize(R2.styleable.pub_banner_ad_view_pub_banner_ad_radius, 0);
        gravity = ta.getInteger(R2.styleable.pub_banner_ad_view_android_gravity, Gravity.CENTER_HORIZONTAL);
        adCode = ta.getString(R2.styleable.pub_banner_ad_view_pub_banner_ad_code);
        ignoreAppOpen = ta.getBoolean(R2.styleable.pub_banner_ad_view_pub_banner_ad_ignore_app_open, false);
        // Defaults to 5 dp when the attribute is absent, so the symmetric branch below runs only
        // for an explicit value of zero or less.
        int padding = ta.getDimensionPixelSize(R2.styleable.pub_banner_ad_view_android_padding, ScreenUtils2.dp2px(context, 5.0F));
        boolean autoLoad = ta.getBoolean(R2.styleable.pub_banner_ad_view_pub_banner_ad_auto_load_banner, false);
        interval = ta.getInteger(R2.styleable.pub_banner_ad_view_pub_banner_ad_interval, 30000);
        ta.recycle();

        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            // padding 不大于 0 时, 强制水平和竖直方向padding对称
            int horizontalPadding = Math.max(getPaddingStart(), getPaddingEnd());
            int verticalPadding = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        }

        // Computed after padding is final, so both horizontal paddings are included; e.g. a 1080
        // px screen at density 3 with 5 dp padding gives 1080 - 228 + 15 + 15 = 882 px.
        width = ScreenUtils2.getScreenWidth(context) - ScreenUtils2.dp2px(context, 76.0F) + getPaddingStart() + getPaddingEnd();

        if (autoLoad) {
            loadAd();
        }


    }

    /**
     * ON_RESUME goes through loadAd's throttle, so an early resume only reschedules; ON_PAUSE
     * stops the refresh chain until the next resume.
     */
    private void onLifecycleEvent(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            loadAd();
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    private void applyGravity(ViewGroup.LayoutParams layoutParams) {
        if (layoutParams instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) layoutParams).gravity = gravity;
        } else if (layoutParams instanceof RelativeLayout.LayoutParams) {
            // RelativeLayout params have no gravity field, so only CENTER_HORIZONTAL maps to a
            // rule; other gravities, and parent types not listed, leave the params unchanged.
            if (gravity == Gravity.CENTER_HORIZONTAL)
                ((RelativeLayout.LayoutParams) layoutParams).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (layoutParams instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) layoutParams).gravity = gravity;
        }
    }


    @Override
    public void dispatchDraw(Canvas canvas) {
        // Radius defaults to 0, so no card is drawn unless the attribute sets one.
        if (cornerRadius > 0) {
            int height = getHeight();
            if (height - (getPaddingTop() + getPaddingBottom()) > 0) {
                canvas.drawRoundRect(0, 0, width, height, cornerRadius, cornerRadius, paint);
            }
        }
        // 先绘制圆角背景, 再绘制子 View
        super.dispatchDraw(canvas);
    }

    @Override
    public void onDetachedFromWindow() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        ComponentActivity activity = getContext() instanceof ComponentActivity ? (ComponentActivity) getContext() : null;
        if (activity != null && lifecycleObserver != null) {
            activity.getLifecycle().removeObserver(lifecycleObserver);
        }
        lifecycleObserver = null;
        super.onDetachedFromWindow();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 移除背景
        if (getBackground() != null) {
            // Any background is dropped on its first draw, leaving the rounded rect from
            // dispatchDraw as the only fill.
            setBackground(null);
        }
    }

    /**
     * The parent's width spec is ignored, while height still follows the parent's spec.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 强制设置宽度
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);

    }

    /**
     * 刷新广告时间间隔
     *
     * @param interval 毫秒
     */
    public void setInterval(long interval) {
        // Takes effect at the next loadAd; a refresh already posted keeps its old delay.
        this.interval = interval;
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        applyGravity(params);
        super.setLayoutParams(params);
    }

    public void setListener(AdListener.AuthResult listener) {
        this.listener = listener;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
        // Goes through the same throttle, so a code set within interval of the last load is used
        // only once the remaining time passes.
        loadAd();
    }

    public void loadAd() {
        // ignoreAppOpen skips the SDK check; otherwise nothing loads and nothing is scheduled
        // until the SDK reports initialized.
        if ((ignoreAppOpen || AdSdkManager.getSdkService().isInitialized())) {
            ComponentActivity activity = getContext() instanceof ComponentActivity ? (ComponentActivity) getContext() : null;
            // A non-ComponentActivity context, or a finishing or destroyed activity, makes the
            // call a no-op with no reschedule, which also ends the refresh chain.
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            long currentTime = SystemClock.uptimeMillis();
            // 距上次加载未满间隔时, 延迟到间隔结束再加载
            if (lastLoadTime != 0 && (currentTime - lastLoadTime) < interval && interval > 0) {
                handler.removeCallbacksAndMessages(null);
                // The delay is the time left in the interval; e.g. interval 30000, last load at
                // 100000 and now 110000 give 30000 - 110000 + 100000 = 20000 ms.
                handler.postDelayed(this::loadAd, interval - currentTime + lastLoadTime);
                return;
            }
            lastLoadTime = SystemClock.uptimeMillis();
            AdSdkManager.getRewardVideoService().loadBannerAd(
                    new AdLoadListener(activity, this).setAdCode(adCode).setBannerMode(true)
                    , listener);
            // Registered on the first load that actually runs, and again after each detach.
            if (lifecycleObserver == null) {
                lifecycleObserver = this::onLifecycleEvent;
                // Adding the observer while the activity is already resumed replays ON_RESUME into
                // loadAd at once; with a positive interval, that nested call sees the fresh
                // lastLoadTime and only reschedules, and the post below replaces it.
                activity.getLifecycle().addObserver(lifecycleObserver);
            }
            if (interval > 0) {
                handler.removeCallbacksAndMessages(null);
                // Each load that runs schedules the next one.
                handler.postDelayed(this::loadAd, interval);
            }
        }
    }
}
