/*
 * Shows a feed ad inside this frame: the constructor reads the XML attributes, inflates the chosen
 * ad layout into the view and, unless auto-load is off, starts a load. loadAd checks the app-open
 * state and the host Activity, then waits for a layout pass so the main image tagged by a string
 * resource has a real size. That size, the layout id and the ad code go to AdLoaderHelper, whose
 * callbacks hide the view on error and forward events to the optional listener.
 */
package app.ad.nativefeed;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.core.ads.AdLoaderHelper;
import app.sdk.ad.R;
import app.core.AppHolder;

import ads.nativeview.FeedAdListenerBase;

import app.common2.DisplayUtils;

import app.bridge.ServiceLocator;

/**
 * 信息流广告视图，封装了加载信息流广告的具体过程, 如需实现自定义View的信息流广告，可参考本类实现
 * 若需要手动加载的，设置 qfq_native_ad_auto_load = false 即可，需手动调用 loadAd() 方法进行加载
 */
public class NativeFeedAdView extends FrameLayout {

    /**
     * Optional outside listener; it is read when each callback fires, so setting it after loadAd
     * still gets later events.
     */
    private FeedAdListenerBase listener;
    /**
     * 是否将本视图在父布局中水平居中
     */
    private final boolean centerHorizontal;

    /**
     * 广告位code
     */
    private String adCode;

    /**
     * 是否忽略 应用切换 广告
     */
    private boolean ignoreAppOpen;

    private boolean autoCache;

    /**
     * 当前广告布局ID
     */
    private int layoutId;

    /**
     * 当广告被点击后是否移除视图，默认false
     */
    private boolean removeIfClicked;

    /**
     * Code-only construction has no attributes, so layoutId stays 0.
     */
    public NativeFeedAdView(@NonNull Context context) {
        this(context, null);
    }

    public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.QfqNativeFeedAdView);
        centerHorizontal = typedArray.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_center_horizontal, true);
        adCode = typedArray.getString(R.styleable.QfqNativeFeedAdView_qfq_native_ad_code);
        ignoreAppOpen = typedArray.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_ignore_app_open, false);
        int padding = typedArray.getDimensionPixelSize(R.styleable.QfqNativeFeedAdView_android_padding, DisplayUtils.dpToPx(context, 5.0F));
        boolean autoLoad = typedArray.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_auto_load, true);
        autoCache = typedArray.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_auto_cache, true);

        // Must name a real layout: inflating id 0 below fails.
        layoutId = typedArray.getResourceId(R.styleable.QfqNativeFeedAdView_qfq_native_ad_layout_id, 0);
        removeIfClicked = typedArray.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_remove_if_clicked, false);
        typedArray.recycle();

        // The inflated layout must hold an ImageView with the main-image tag, because loadAd looks
        // it up and posts to it.
        LayoutInflater.from(context).inflate(layoutId, this);

        // The default of 5dp means uniform padding applies unless the attribute is set to zero. In
        // that case each axis takes its larger side, e.g. start 4 and end 8 become 8 on both
        // sides.
        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            int hp = Math.max(getPaddingStart(), getPaddingEnd());
            int vp = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(hp, vp, hp, vp);
        }
        // Auto-load uses the ad code from XML, so a code set later with setAdCode needs a manual
        // loadAd.
        if (autoLoad) {
            loadAd();
        }
    }

    /**
     * Only LinearLayout, RelativeLayout and FrameLayout params are changed; any other kind is
     * passed through as is.
     */
    private void centerParams(ViewGroup.LayoutParams layoutParams) {
        if (layoutParams instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) layoutParams).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (layoutParams instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) layoutParams).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (layoutParams instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) layoutParams).gravity = Gravity.CENTER_HORIZONTAL;
        }
    }

    // 清除视图背景
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (getBackground() != null) {
            this.setBackground(null);
        }
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // Centering is reapplied on every call, so new params from the parent stay centered.
        if (centerHorizontal) {
            centerParams(params);
        }
        super.setLayoutParams(params);
    }

    /**
     * 设置广告监听
     *
     * @param listener 广告监听
     */
    public void setListener(FeedAdListenerBase listener) {
        this.listener = listener;
    }

    /**
     * 加载广告
     */
    public void loadAd() {
        // Nothing loads unless the bridge reports the app as open or the view is set to ignore
        // that check.
        if (ignoreAppOpen || ServiceLocator.getBridge().isAppOpen()) {
            Activity activity = null;
            if (getContext() instanceof Activity) {
                activity = ((Activity) getContext());
            }
            // A load needs a live Activity; a non-Activity context, such as an application
            // context, returns silently.
            if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
                return;
            }
            // A GONE view is never laid out, so the main image would report 0×0; INVISIBLE lets it
            // be measured while still hidden.
            if (getVisibility() == GONE) {
                setVisibility(INVISIBLE);
            }

            ImageView advBanner = findViewWithTag(AppHolder.instance.getResources().getString(R.string.qfq_tag_gm_native_mainImage));

            Activity finalActivity = activity;
            // Posting defers the read of width and height until after the pending layout pass.
            advBanner.post(() -> loadAdInto(advBanner, finalActivity));
        }
    }

    /**
     * 加载广告
     *
     * @param advBanner 广告主图
     */
    private void loadAdInto(ImageView advBanner, Activity activity) {
        // These are the measured pixel size of the main image, passed to the loader as the ad's
        // size.
        int width = advBanner.getWidth();
        int height = advBanner.getHeight();
        // The view stays hidden from here on; an error below keeps it hidden.
        setVisibility(GONE);
        AdLoaderHelper.loadFeedAdInternal(activity, layoutId, this, removeIfClicked, width, height, adCode, new FeedAdListenerBase() {

            @Override
            public void onAdShow() {
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onAdError(int errorCode, String error) {
                String.format("errorCode: %d, error:%s", errorCode, error);
                setVisibility(GONE);
                if (listener != null) {
                    listener.onAdError(errorCode, error);
                }
            }

            @Override
            public void onFeedAdClose() {
                if (listener != null) {
                    listener.onFeedAdClose();
                }
            }
        });
    }

    /**
     * Affects only later calls to loadAd, not a load already started.
     */
    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }
}
