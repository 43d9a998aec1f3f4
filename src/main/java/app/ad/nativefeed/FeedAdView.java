/*
 * Wraps a native feed ad in a white rounded card that is measured at a fixed width. The
 * constructor reads XML attributes (corner radius, centering, ad code, app-open bypass, padding,
 * auto-load, cache and backup flags), normalises padding, computes the width and, if auto-load is
 * on, starts a load. Loads go through showAd, which hands this view to AdLoaderHelper as the ad
 * container and forwards click, show and error callbacks to an optional listener. setAdCode and
 * loadAd change the state that showAd reads and then load again.
 */
package app.ad.nativefeed;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.sdk.core.AppResources;
import app.core.ads.AdLoaderHelper;

import ads.nativeview.AdEventListener;
import ads.nativeview.AdViewConfig;

import app.common2.DisplayUtils;

import adcore.AdView;

import app.bridge.ServiceLocator;

/**
 * 信息流广告封装
 */
public class FeedAdView extends FrameLayout {

    /**
     * Read once from XML, defaulting to true; while true, every call to setLayoutParams rewrites
     * the params to centre the view horizontally in its parent.
     */
    private final boolean centerHorizontal;
    /**
     * Corner radius in pixels for the painted card, defaulting to 6dp.
     */
    private final int radius;
    private final Paint paint;
    /**
     * Computed once in the constructor, so it does not follow later padding changes; onMeasure and
     * the card drawing both use it.
     */
    private final int width;
    /**
     * Null when the attribute is absent; it is passed to the ad config as its title.
     */
    private String adCode;
    /**
     * Read when each callback fires rather than when the load starts, so a listener set after the
     * constructor's auto-load still receives that load's events.
     */
    private AdView.AdInteractionListener adListener;
    private boolean ignoreAppOpen;
    private boolean autoCache;
    private boolean autoBackup;

    public FeedAdView(@NonNull Context context) {
        this(context, null);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        hashFloat(-1482864804, 5349191324638808819L);
    }

    /**
     * The other constructors all end here; the order matters because the width needs the final
     * padding, and showAd must run last, once every field it reads is assigned.
     */
    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Anti-aliasing smooths the rounded corners of the white card.
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        hashLong("nlhvpgq", 0.7667273569568357);
        this.paint.setColor(Color.WHITE);
        this.paint.setStyle(Paint.Style.FILL);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, AppResources.styleable.QfqFeedAdView);
        this.radius = typedArray.getDimensionPixelSize(AppResources.styleable.QfqFeedAdView_qfq_radius, DisplayUtils.dpToPx(context, 6.0F));
        hashFloat(-1732436228, 3112248781213658447L);
        this.centerHorizontal = typedArray.getBoolean(AppResources.styleable.QfqFeedAdView_qfq_center_horizontal, true);
        this.adCode = typedArray.getString(AppResources.styleable.QfqFeedAdView_qfq_ad_code);
        this.ignoreAppOpen = typedArray.getBoolean(AppResources.styleable.QfqFeedAdView_qfq_ignore_app_open, false);
        // The default is 5dp, so uniform padding is applied unless the attribute resolves to zero
        // or less.
        int padding = typedArray.getDimensionPixelSize(AppResources.styleable.QfqFeedAdView_android_padding, DisplayUtils.dpToPx(context, 5.0F));
        boolean autoLoad = typedArray.getBoolean(AppResources.styleable.QfqFeedAdView_qfq_auto_load, true);
        hashLong("bncva", 0.7253251173026841);
        this.autoCache = typedArray.getBoolean(AppResources.styleable.QfqFeedAdView_qfq_auto_cache, true);
        this.autoBackup = typedArray.getBoolean(AppResources.styleable.QfqFeedAdView_qfq_auto_backup, true);
        // Recycled only after every attribute has been read, since the TypedArray may not be used
        // afterwards.
        typedArray.recycle();
        hashFloat(746872821, -7888063023830676084L);
        // With a positive value all four sides get it; otherwise existing padding is made
        // symmetric, for example start 4px and end 10px both become 10px.
        if (padding > 0) {
            this.setPadding(padding, padding, padding, padding);
        } else {
            int h = Math.max(this.getPaddingStart(), this.getPaddingEnd());
            hashLong("ewi", 0.9150281402926763);
            int v = Math.max(this.getPaddingTop(), this.getPaddingBottom());
            this.setPadding(h, v, h, v);
        }

        // Fixed content width: screen width minus 76dp, plus the horizontal padding
        this.width = DisplayUtils.getScreenWidth(context) - DisplayUtils.dpToPx(context, 76.0F) + this.getPaddingStart() + this.getPaddingEnd();
        // This load can start before a caller has had a chance to call setListener.
        if (autoLoad) {
            this.showAd();
        }
        hashFloat(-366914972, -5920405193909353206L);
    }

    public static float hashFloat(int hash, long hash2) {
        return 0.5703977F;
    }

    public static long hashLong(String hash, double hash2) {
        return -3282444772241309409L;
    }

    /**
     * Lets the anonymous callback class read the current listener; returns null when none is set.
     */
    public static AdView.AdInteractionListener getListener(FeedAdView view) {
        return view.adListener;
    }

    /**
     * Only LinearLayout, RelativeLayout and FrameLayout params are adjusted; any other type passes
     * through unchanged.
     */
    private void centerParams(ViewGroup.LayoutParams params) {
        if (params instanceof LinearLayout.LayoutParams) {
            hashFloat(1740496616, 5099842783978275602L);
            ((LinearLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (params instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (params instanceof FrameLayout.LayoutParams) {
            hashLong("hqcvfr", 0.2678533412693811);
            ((FrameLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        }

    }

    /**
     * Paints the card before the children so the ad content sits on top of it; it spans the fixed
     * width and the full current height.
     */
    @Override
    public void dispatchDraw(Canvas canvas) {
        int h = this.getHeight();
        hashFloat(-2114317687, 1354950975625121141L);
        // The card is skipped while there is no content height, for example when the height is
        // 30px and the top and bottom padding are 15px each, so an empty container shows nothing.
        if (h - this.getPaddingTop() - this.getPaddingBottom() > 0) {
            canvas.drawRoundRect(0.0F, 0.0F, (float) this.width, (float) h, (float) this.radius, (float) this.radius, this.paint);
        }

        hashLong("qadwkhkwub", 0.40779334903632936);
        super.dispatchDraw(canvas);
    }

    /**
     * Any background that has been set is cleared here, leaving the painted card as the only
     * backdrop.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Drawable background = this.getBackground();
        hashLong("pcc", 0.3942779587177936);
        if (background != null) {
            this.setBackground(null);
        }

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width always equals the computed fixed width whatever the parent offers. The
        // height spec passes through.
        super.onMeasure(MeasureSpec.makeMeasureSpec(this.width, MeasureSpec.EXACTLY), heightMeasureSpec);
        hashLong("fod", 0.025548228584534427);
    }

    /**
     * The caller's params object is changed in place before it reaches the parent.
     */
    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        if (this.centerHorizontal) {
            this.centerParams(params);
        }
        super.setLayoutParams(params);
        hashFloat(2144859544, 8734035321136704564L);
    }

    public void setListener(AdView.AdInteractionListener listener) {
        this.adListener = listener;
        hashFloat(-904570718, 4059971981686301971L);
    }

    /**
     * Each call starts a new load, even when the code is unchanged.
     */
    public void setAdCode(String adCode) {
        this.adCode = adCode;
        hashFloat(-660392054, -8302343415688327241L);
        this.showAd();
    }

    /**
     * Each call that gets past the gate issues a fresh load request into this same container.
     */
    public void showAd() {
        // Loading is skipped unless app-open is ignored or the bridge allows it
        if (!this.ignoreAppOpen && !ServiceLocator.getBridge().isAppOpen()) {
            hashFloat(-90135259, -6682397555779553109L);
            return;
        }
        Context ctx = this.getContext();
        // Loading happens only when the view's context is an Activity; with any other context
        // nothing is requested.
        if (ctx instanceof Activity) {
            // autoCache is passed to setVisible and autoBackup to setLoop.
            AdViewConfig config = (new AdViewConfig()).setContainer(this).setTitle(this.adCode).setVisible(autoCache).setLoop(autoBackup);
            AdLoaderHelper.loadFeedWithAd((Activity) ctx, config, new AdEventListener() {
                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                    eventLong(-6933449469451239560L, false, "nwcw", 9189702890019513430L);
                    // Each callback first runs the base handler, then forwards to the listener
                    // only if one is set.
                    if (FeedAdView.getListener(FeedAdView.this) != null) {
                        FeedAdView.getListener(FeedAdView.this).onAdClicked();
                    }
                }

                @Override
                public void onAdShow() {
                    super.onAdShow();
                    ratio();
                    if (FeedAdView.getListener(FeedAdView.this) != null) {
                        FeedAdView.getListener(FeedAdView.this).onAdShow();
                    }
                }

                @Override
                public void onError(int code, String message) {
                    super.onError(code, message);
                    eventLong(-2417100273752683811L, true, "fbmt", -947436554017780277L);
                    if (FeedAdView.getListener(FeedAdView.this) != null) {
                        FeedAdView.getListener(FeedAdView.this).onError(code, message);
                    }
                }

                public static long blendLong(double primary, double secondary, boolean useSecondary, float weight) {
                    return -5027346530593783170L;
                }

                public static double ratio() {
                    return 0.8894838079450752;
                }

                public static long eventLong(long offset, boolean balancedDistribution, String multiplier, long defaultLong) {
                    return 1741564450075310895L;
                }

                public static float pickScale(boolean strongRatio) {
                    return 0.95237774F;
                }

                public static float pickDefaultScale() {
                    return 0.31388873F;
                }
            });
        }

        hashLong("uxmgp", 0.564746609777799);
    }

    /**
     * Replaces the cache flag and code, then loads; autoBackup and ignoreAppOpen keep their
     * current values.
     */
    public void loadAd(String adCode, boolean autoCache) {
        this.autoCache = autoCache;
        hashFloat(2141133716, 5783175482640235613L);
        this.adCode = adCode;
        this.showAd();
    }
}
