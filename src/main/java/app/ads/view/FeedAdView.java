/*
 * Shows a feed ad inside a fixed-width white rounded card. The constructor reads XML attributes,
 * sets padding and width, and by default loads at once. loadAd hands the view and its caching
 * options to the reward video service, along with a listener that forwards events. Unlike the
 * banner view, it has no refresh timer or lifecycle observer, and each loadAd call requests at
 * once.
 */
package app.ads.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import adload.AdLoadListener;

import adlistener.AdListener;

import app.res.R2;

import app.sdk.AdSdkManager;

import app.utils.ScreenUtils2;

/**
 * 信息流视图
 */
public class FeedAdView extends FrameLayout {

    private final Paint paint;
    private final int width;
    private final int cornerRadius;
    private final boolean centerHorizontal;
    /**
     * Read when each callback fires, not when loadAd runs, so a listener set after the
     * constructor's auto load still gets that load's events.
     */
    private AdListener.AuthListener listener;
    private String adCode;
    private boolean ignoreAppOpen;
    private boolean autoBackup;
    private boolean autoCache;

    public FeedAdView(@NonNull Context context) {
        this(context, null);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        @SuppressLint("Recycle")
        TypedArray ta = context.obtainStyledAttributes(attrs, R2.styleable.pub_feed_ad_view);
        // Defaults to 6 dp; unlike the banner view, the card is drawn even at radius 0, as a plain
        // rectangle.
        cornerRadius = ta.getDimensionPixelSize(R2.styleable.pub_feed_ad_view_pub_radius, ScreenUtils2.dp2px(context, 6.0F));
        centerHorizontal = ta.getBoolean(R2.styleable.pub_feed_ad_view_pub_center_horizontal, true);
        adCode = ta.getString(R2.styleable.pub_feed_ad_view_pub_ad_code);
        ignoreAppOpen = ta.getBoolean(R2.styleable.pub_feed_ad_view_pub_ignore_app_open, false);
        int padding = ta.getDimensionPixelSize(R2.styleable.pub_feed_ad_view_android_padding, ScreenUtils2.dp2px(context, 5.0F));
        // Defaults to true, so a view inflated without the attribute starts loading during
        // inflation, before setListener or setAdCode can be called.
        boolean autoLoad = ta.getBoolean(R2.styleable.pub_feed_ad_view_pub_auto_load, true);
        autoBackup = ta.getBoolean(R2.styleable.pub_feed_ad_view_pub_auto_backup, true);
        autoCache = ta.getBoolean(R2.styleable.pub_feed_ad_view_pub_auto_cache, true);
        ta.recycle();

        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            // padding 不大于 0 时, 强制水平和竖直方向padding对称
            int horizontalPadding = Math.max(getPaddingStart(), getPaddingEnd());
            int verticalPadding = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        }

        // Includes the final horizontal padding; e.g. a 1080 px screen at density 3 with the
        // default 5 dp padding gives 1080 - 228 + 30 = 882 px.
        width = ScreenUtils2.getScreenWidth(context) - ScreenUtils2.dp2px(context, 76.0F) + getPaddingStart() + getPaddingEnd();

        if (autoLoad) {
            loadAd();
        }
    }

    /**
     * Forces CENTER_HORIZONTAL for the three handled parent types; other params are left
     * unchanged.
     */
    private void centerLayoutParams(ViewGroup.LayoutParams layoutParams) {
        if (layoutParams instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) layoutParams).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (layoutParams instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) layoutParams).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (layoutParams instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) layoutParams).gravity = Gravity.CENTER_HORIZONTAL;
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        int height = getHeight();
        // Skips the card until the view has height beyond its vertical padding.
        if (height - (getPaddingTop() + getPaddingBottom()) > 0) {
            canvas.drawRoundRect(0, 0, width, height, cornerRadius, cornerRadius, paint);
        }
        // 先绘制圆角背景, 再绘制子 View
        super.dispatchDraw(canvas);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 移除背景
        if (getBackground() != null) {
            // Any background is dropped on its first draw, leaving the rounded rect as the card's
            // only fill.
            setBackground(null);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 强制设置宽度
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // With the attribute off, params pass through untouched.
        if (centerHorizontal) {
            centerLayoutParams(params);
        }
        super.setLayoutParams(params);
    }

    public void setListener(AdListener.AuthListener listener) {
        this.listener = listener;
    }

    /**
     * Reloads on every call; with no throttle, repeated calls each request a new ad.
     */
    public void setAdCode(String adCode) {
        this.adCode = adCode;
        // 设置广告位后加载广告
        loadAd();
    }

    public void loadAd() {
        // Without ignoreAppOpen, calls made before the SDK reports initialized do nothing and are
        // not retried here.
        if ((ignoreAppOpen || AdSdkManager.getSdkService().isInitialized())) {
            Context context = getContext();
            // A context that is not an Activity silently skips the load.
            if (context instanceof Activity) {
                AdSdkManager.getRewardVideoService().loadFeedAd(
                        new AdLoadListener((Activity) context, this).setAdCode(adCode)
                                .setAutoCache(autoCache).setAutoBackup(autoBackup), new AdListener.AuthListener() {
                            // Each callback forwards only when a listener is set, so with a null
                            // listener events are dropped.
                            @Override
                            public void onAdClicked() {
                                if (listener != null) {
                                    listener.onAdClicked();
                                }
                            }

                            @Override
                            public void onAdShow() {
                                if (listener != null) {
                                    listener.onAdShow();
                                }
                            }

                            @Override
                            public void onError(int code, String msg) {
                                if (listener != null) {
                                    listener.onError(code, msg);
                                }
                            }
                        });
            }
        }
    }
}
