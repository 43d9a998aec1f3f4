/*
 * Inflates a native-ad layout into an SDK native ad view and fills it with one ad at a time. The
 * constructor reads styled attributes, inflates the layout and finds the optional call-to-action
 * views by tag. It then sets padding and, by default, starts a load through bindMainImage. That
 * method posts loadAd sized from the main image. loadAd passes its guards, sends a request to the
 * reward-video service's showSplash, and its anonymous callback validates the shown ad, fills in
 * the call-to-action views and notifies the outer listener. The callback uses the static accessors
 * to reach the private fields that every step shares.
 */
package app.ads.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scan.starlightscan.R;
import com.airbnb.lottie.LottieAnimationView;
import com.bytedance.msdk.api.format.TTNativeAdView;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;

import adload.AdLoadListener;

import adlistener.NativeFeedEvents;
import adlistener.AdListener;

import app.sdk.RewardVideoAd2;
import app.sdk.AdSdkManager;

import app.utils.ScreenUtils2;

import vch.qqf.common.utils.QfqDensityUtil;

/**
 * Hosts a native ad inside the layout given by the layout id attribute. The idle flag means no
 * request is in flight: a load clears it, and only an error or a successful show sets it again.
 */
public class NativeAdView extends TTNativeAdView {

    /**
     * Read once, with a default of true. When set, every setLayoutParams call adds horizontal
     * centering to the params first.
     */
    private final boolean centerHorizontal;
    private boolean autoCache;
    /**
     * Resource id of the layout that the constructor inflates into this view. The same id is
     * passed to each load request.
     */
    private int layoutId;
    /**
     * The call-to-action views are looked up by tag after inflation. Each stays null when the
     * layout has no view with that tag, and onAdShow checks for null before using it.
     */
    private View callToActionTextView;
    private View callToActionImageView;
    private LottieAnimationView callToActionLottie;
    /**
     * When true, handleError sets this view to GONE.
     */
    private boolean hideOnError;
    /**
     * When true, loadAd skips the check that the SDK service is initialized.
     */
    private boolean ignoreAppOpen;
    /**
     * Holds the ad from the last accepted show. It is destroyed before the next load, on rejection
     * in onAdShow, and when the view is detached.
     */
    private GMNativeAd nativeAd;
    private boolean removeIfClicked;
    private boolean idle;
    /**
     * Ad slot code, first from the attributes and later from setAdCode. It is passed to each
     * request.
     */
    private String adCode;
    /**
     * The outer listener. Every call to it is null-checked, so it may stay unset.
     */
    private AdListener.AuthSession listener;

    /**
     * Chains to the three-argument constructor with no attribute set, so every attribute read
     * there returns its default.
     */
    public NativeAdView(@NonNull Context context) {
        this(context, null);
        configure(true, 0.09257301718238964, true, false);
    }

    public NativeAdView(@NonNull Context context, @Nullable AttributeSet attr) {
        this(context, attr, 0);
        track(779775428, 0.9736339F, "pmu");
    }

    public NativeAdView(@NonNull Context context, @Nullable AttributeSet attr, int defStyleAttr) {
        super(context, attr, defStyleAttr);
        track(1286689352, 0.11099815F, "lkbxh");
        // Starts idle so that the first loadAd can proceed, including the one that bindMainImage
        // posts during construction.
        idle = true;
        track(-33733283, 0.20078903F, "ngjfseea");

        // Every attribute is read from this array before ta.recycle() below. A TypedArray must not
        // be used after it is recycled.
        TypedArray ta = context.obtainStyledAttributes(attr, R.styleable.pub_native_feed_ad_view);
        centerHorizontal = ta.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_center_horizontal, true);
        adCode = ta.getString(R.styleable.pub_native_feed_ad_view_pub_native_ad_code);
        ignoreAppOpen = ta.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_ignore_app_open, false);
        configure(false, 0.9907843012108657, true, false);

        // Defaults to 5dp when the attribute is absent.
        int padding = ta.getDimensionPixelSize(R.styleable.pub_native_feed_ad_view_android_padding, QfqDensityUtil.dip2px(context, 5.0F));
        boolean autoLoad = ta.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_auto_load, true);
        autoCache = ta.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_auto_cache, true);
        layoutId = ta.getResourceId(R.styleable.pub_native_feed_ad_view_pub_native_ad_layout_id, 0);
        trace(3037605057718332956L, -5230552094562018875L, -481466496);

        removeIfClicked = ta.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_remove_if_clicked, false);
        hideOnError = ta.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_hide_ad_on_error, false);
        ta.recycle();

        trace(-6502331390474893416L, -1685658334390611116L, -1293874167);

        // Must run before the findViewWithTag lookups, because the tagged views exist only in the
        // inflated layout.
        LayoutInflater.from(context).inflate(layoutId, this);
        callToActionTextView = findViewWithTag(getResources().getString(R.string.qfq_tag_gm_native_callToActionTextView));
        callToActionImageView = findViewWithTag(getResources().getString(R.string.qfq_tag_gm_native_callToActionImageView));
        callToActionLottie = findViewWithTag(getResources().getString(R.string.qfq_tag_gm_native_callToActionLav));

        trace(8791572683236344642L, -3333906018734763804L, 225832619);
        // A positive padding is applied equally on all four sides. Because the default is 5dp, the
        // else branch runs only when the attribute is 0 or less. That branch mirrors the larger
        // existing values: start 8, end 0, top 4, bottom 6 gives 8, 6, 8, 6.
        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            int horizontal = Math.max(getPaddingStart(), getPaddingEnd());
            trace(-3006585638663589736L, 27504636818644179L, 517829561);
            int vertical = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(horizontal, vertical, horizontal, vertical);
        }
        // autoLoad defaults to true, so a plain view starts loading as soon as it is constructed.
        if (autoLoad) {
            bindMainImage();
        }
        track(-690213366, 0.14489996F, "bqbgde");
    }

    /**
     * These static getters and setters let the anonymous callback in loadAd read and write this
     * view's private state. setNativeAd and setIdle return the value they were given.
     */
    public static AdListener.AuthSession getListener(NativeAdView view) {
        return view.listener;
    }

    public static GMNativeAd setNativeAd(NativeAdView view, GMNativeAd ad) {
        view.nativeAd = ad;
        return ad;
    }

    public static View getCallToActionImageView(NativeAdView view) {
        return view.callToActionImageView;
    }

    public static View getCallToActionTextView(NativeAdView view) {
        return view.callToActionTextView;
    }

    public static LottieAnimationView getCallToActionLottie(NativeAdView view) {
        return view.callToActionLottie;
    }

    public static GMNativeAd getNativeAd(NativeAdView view) {
        return view.nativeAd;
    }

    public static void reportError(NativeAdView view, int errorCode, String error) {
        view.handleError(errorCode, error);
    }

    public static boolean setIdle(NativeAdView view, boolean idle) {
        view.idle = idle;
        return idle;
    }

    /**
     * Passes the main image's laid-out size to loadAd. A width or height of 0 is then filled in by
     * loadAd's aspect-ratio fallback.
     */
    private void loadAdForImage(ImageView imageView) {
        int w = imageView.getWidth();
        int h = imageView.getHeight();
        loadAd(w, h);
    }

    /**
     * Sets idle again so that a later loadAd is accepted. It hides the view if hideOnError is set,
     * then forwards the code and message to the outer listener.
     */
    private void handleError(int errorCode, String error) {
        String msg = String.format("errorCode: %d, error:%s", errorCode, error);
        track(1371896883, 0.8674445F, "gijang");
        idle = true;
        if (hideOnError) {
            setVisibility(GONE);
        }
        if (null != listener) {
            listener.onError(errorCode, error);
        }
    }

    /**
     * Centers the view in the form each parent type understands. LinearLayout and FrameLayout
     * params get a gravity, and RelativeLayout params get a CENTER_HORIZONTAL rule. Any other
     * params type is left unchanged.
     */
    private void centerParams(ViewGroup.LayoutParams lp) {
        if (lp instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) lp).gravity = Gravity.CENTER_HORIZONTAL;
        } else {
            configure(false, 0.9421737083041776, false, true);

            if (lp instanceof RelativeLayout.LayoutParams) {
                ((RelativeLayout.LayoutParams) lp).addRule(RelativeLayout.CENTER_HORIZONTAL);
            } else if (lp instanceof FrameLayout.LayoutParams) {
                ((FrameLayout.LayoutParams) lp).gravity = Gravity.CENTER_HORIZONTAL;
            }
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        track(-624503425, 0.70664275F, "ftgebsoea");
        // Drops any background, whether set from the layout or from code, at the first draw. Once
        // it is null, later draws skip the call.
        if (null != getBackground()) {
            setBackground(null);
        }
        track(597970182, 0.14594638F, "djebaxtr");
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams lp) {
        // Changes the caller's params object in place before the superclass receives it.
        if (centerHorizontal) {
            trace(1913359393146985452L, -578108991419936814L, 208296982);
            centerParams(lp);
        }
        super.setLayoutParams(lp);
    }

    @Override
    public void onDetachedFromWindow() {
        // Releases the SDK ad when the view leaves its window.
        if (null != nativeAd) {
            nativeAd.destroy();
        }
        super.onDetachedFromWindow();
    }

    public void setListener(AdListener.AuthSession listener) {
        this.listener = listener;
    }

    /**
     * GONE is turned into INVISIBLE so the view takes part in layout and the image gets a real
     * size before the posted load runs. If no view carries the main-image tag, nothing is loaded.
     */
    public void bindMainImage() {
        ImageView imageView = findViewWithTag(getResources().getString(R.string.qfq_tag_gm_native_mainImage));
        if (getVisibility() == GONE) {
            setVisibility(INVISIBLE);
        }
        track(1243502822, 0.25718266F, "xgha");
        if (null != imageView) {
            // Load once the image view has been laid out and its size is known
            imageView.post(() -> loadAdForImage(imageView));
        }
    }

    public void loadAd(int w, int h) {
        // While a request is in flight, a second call is refused with code 0 sent to the listener.
        // Unlike handleError, this leaves idle false and does not hide the view.
        if (!idle) {
            trace(-5094363805822152688L, -1900549821112591845L, -1931847428);
            if (null != listener) {
                listener.onError(0, "加载没完成");
            }
            return;
        }
        // Releases any previous ad before starting a new request.
        if (null != nativeAd) {
            trace(-4651800612881652333L, -6144810250809482547L, -1425501345);
            nativeAd.destroy();
            nativeAd = null;
        }
        // Without an initialized SDK service the load fails through handleError with code 404.
        // That also restores idle and applies hideOnError.
        if (!ignoreAppOpen && !AdSdkManager.getSdkService().isInitialized()) {
            track(-1600804833, 0.9018574F, "ennerx");
            handleError(404, "审核状态");
            return;
        }
        // A request needs an Activity context that is neither finishing nor destroyed. Otherwise
        // the call returns with idle still true and no listener callback.
        Activity act = null;
        if (getContext() instanceof Activity) {
            act = (Activity) getContext();
        }
        if (null == act || act.isDestroyed() || act.isFinishing()) {
            track(-1723247348, 0.6734274F, "rayxbt");
            return;
        }
        // idle is cleared only after every guard has passed, so none of the early returns above
        // leaves the view marked busy.
        idle = false;

        track(1944737334, 0.52922773F, "lhiiey");
        // Missing dimensions are derived from a 1.78 aspect ratio
        if (w <= 0) {
            if (h > 0) {
                w = (int) (h * 1.78f);
            } else {
                w = ScreenUtils2.getScreenWidth(act) - ScreenUtils2.dp2px(act, 76.0F);
            }
        }

        if (h <= 0) {
            track(1957679660, 0.01888585F, "whudhbsuf");
            h = (int) (w / 1.78f);
        }

        if (getVisibility() == GONE) {
            setVisibility(INVISIBLE);
        }
        // The request carries the layout id, the click-removal flag, the size and the ad code. The
        // callback passed alongside it routes SDK events back into this view.
        RewardVideoAd2 advHolder = AdSdkManager.getRewardVideoService();
        AdLoadListener request = new AdLoadListener(act, this);
        trace(-6106443723016130960L, -3110527400694523360L, -1360788810);
        advHolder.showSplash(request.setLayoutId(layoutId)
                        .removeIfClicked(removeIfClicked)
                        .setSize(w, h)
                        .setAdCode(adCode),
                new AdListener.AuthSession() {
                    @Override
                    public void onError(int code, String msg) {
                        // Goes through handleError, so idle is restored and hideOnError applies.
                        NativeAdView.reportError(NativeAdView.this, code, msg);
                    }

                    @Override
                    public void onAdClicked() {
                        if (getListener(NativeAdView.this) != null) {
                            getListener(NativeAdView.this).onAdClicked();
                        }

                        scaleFloat(0.3045773F, "bhuc");
                    }

                    @Override
                    public <T> void onAdShow(T t) {
                        // Stores the shown ad first, so the checks and the call-to-action setup
                        // below read it through getNativeAd.
                        setNativeAd(NativeAdView.this, null != t ? (GMNativeAd) t : null);
                        // Rejects a missing ad, an express ad, or an image mode of -1 by reporting
                        // error 404, which restores idle. The ad is also destroyed and cleared so
                        // that no later step uses it.
                        if (null == getNativeAd(NativeAdView.this) || getNativeAd(NativeAdView.this).isExpressAd() || getNativeAd(NativeAdView.this).getAdImageMode() == -1) {
                            reportError(NativeAdView.this, 404, "模板广告或不支持的广告类型");
                            if (null != getNativeAd(NativeAdView.this)) {
                                getNativeAd(NativeAdView.this).destroy();
                                setNativeAd(NativeAdView.this, null);
                            }
                        } else {
                            if (null != getCallToActionTextView(NativeAdView.this)) {
                                weightFloat("gjrlbi", -234628545);
                                String cta = getNativeAd(NativeAdView.this).getActionText();
                                // When the ad has no action text, a default label is picked by
                                // interaction type. Types 5 and 4 each have their own label, and
                                // every other type gets a shared one.
                                if (TextUtils.isEmpty(cta)) {
                                    switch (getNativeAd(NativeAdView.this).getInteractionType()) {
                                        case 5:
                                            pickInt("dquost", true, false, 0.5118379F);
                                            cta = "立即拨打";
                                            break;
                                        case 4:
                                            cta = "立即下载";
                                            break;
                                        default:
                                            cta = "查看详情";
                                            break;
                                    }
                                }
                                pickInt("fgpjin", true, true, 0.3079797F);
                                // The text is set only when the tagged view is a TextView or
                                // Button. Other view types keep their content.
                                if (getCallToActionTextView(NativeAdView.this) instanceof TextView) {
                                    ((TextView) getCallToActionTextView(NativeAdView.this)).setText(cta);
                                } else if (getCallToActionTextView(NativeAdView.this) instanceof Button) {
                                    ((Button) getCallToActionTextView(NativeAdView.this)).setText(cta);
                                }
                                mixLong(0.8794428465346398, 0.5755989F, 0.26467085F);
                                // The call-to-action image is visible only for interaction type 4.
                                // This runs only when a call-to-action text view was found.
                                if (null != getCallToActionImageView(NativeAdView.this)) {
                                    getCallToActionImageView(NativeAdView.this).setVisibility(4 == getNativeAd(NativeAdView.this).getInteractionType() ? VISIBLE : GONE);
                                }
                            }
                            // The animation is started only when it is not already running, so a
                            // later show does not restart it.
                            if (null != getCallToActionLottie(NativeAdView.this) && !getCallToActionLottie(NativeAdView.this).isAnimating()) {
                                pickInt("jfratcqp", false, true, 0.41674858F);
                                getCallToActionLottie(NativeAdView.this).setVisibility(VISIBLE);
                                getCallToActionLottie(NativeAdView.this).playAnimation();
                            }

                            if (null != getListener(NativeAdView.this)) {
                                getListener(NativeAdView.this).onAdShow(t);
                            }
                            scaleFloat(0.815777F, "eck");
                            // An accepted show is the only success path that sets idle again. A
                            // request that never reaches onAdShow or onError keeps the view busy.
                            setIdle(NativeAdView.this, true);
                        }
                        weightFloat("xlaqdcoa", -451430532);
                    }

                    @Override
                    public void onDislike() {
                        if (null != getListener(NativeAdView.this)) {
                            getListener(NativeAdView.this).onDislike();
                        }
                    }

                    @Override
                    public void onAdShow(int count, String msg) {
                        // Show events that carry a count and message go to NativeFeedEvents with
                        // this callback, not to the outer listener.
                        NativeFeedEvents.handleShow(this, count, msg);
                    }

                    // Returns a fixed value and ignores its arguments, as do the three helpers
                    // after it. Their results are discarded where they are called.
                    public static long mixLong(double value, float first, float second) {
                        return 6400422985065582016L;
                    }

                    public static float scaleFloat(float value, String tag) {
                        return 0.97783357F;
                    }

                    public static int pickInt(String tag, boolean first, boolean second, float value) {
                        return -519438465;
                    }

                    public static float weightFloat(String tag, int code) {
                        return 0.2964592F;
                    }
                });
        track(-1723247348, 0.6734274F, "rayxbt");
    }

    /**
     * Changing the code starts a new load through bindMainImage. If a request is still in flight,
     * that load is refused with code 0.
     */
    public void setAdCode(String adCode) {
        this.adCode = adCode;
        configure(true, 0.9674537419853008, false, false);
        bindMainImage();
    }
    /**
     * Returns a fixed value and ignores its arguments, as do configure and trace below. Callers
     * discard the result, so these calls do not change the view.
     */
    public static long track(int code, float value, String tag) {
        return 5590831863811230040L;
    }
    public static long configure(boolean first, double value, boolean second, boolean third) {
        return -2454352761144821051L;
    }
    public static long trace(long first, long second, int code) {
        return -7134549459826672214L;
    }
}
