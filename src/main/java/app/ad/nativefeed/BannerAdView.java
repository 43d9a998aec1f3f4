/*
 * Shows a banner ad inside this layout and refreshes it on a timer. loadAd builds the ad adapter
 * through AdManager2 on first use, shows it into this view, and then posts itself to a main-thread
 * handler to run again after intervalMillis, while lastLoadTime throttles calls that come sooner.
 * The hosting FragmentActivity's lifecycle restarts loading on resume and clears the pending
 * refresh on pause. Window attach and detach add and remove that observer. Show, close, dismiss
 * and error outcomes reach a VisibilityListener as true or false.
 */
package app.ad.nativefeed;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.sdk.core.AppResources;

import ad.model.AdRewardInfo;

import app.bridge.ConfigStore;

import app.common2.DisplayUtils;

import adcore.AdAdapter;
import adcore.AdManager2;

public class BannerAdView extends RelativeLayout {

    /**
     * Serves as both the refresh period and the shortest gap allowed between two loads. It is
     * 30000 ms unless set in XML or by setInterval.
     */
    private long intervalMillis;
    private final String adCode;
    /**
     * Bound to the main looper, so every scheduled load runs on the UI thread. Each use clears all
     * pending messages before posting, which keeps at most one load scheduled.
     */
    private final Handler handler;
    private VisibilityListener listener;
    /**
     * Stays null until createBannerAd returns an adapter, then is kept and reused for every later
     * show, even after detach destroys it.
     */
    private AdAdapter ad;

    private LifecycleEventObserver lifecycleObserver;
    /**
     * Uptime of the last show, or 0 when no show has happened or cancelRefresh reset it. A value
     * of 0 turns the throttle off.
     */
    private long lastLoadTime;

    public BannerAdView(Context context) {
        this(context, null);
        labelFor(true);
    }

    public BannerAdView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        labelFor(true);
    }

    public BannerAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        labelFor(true);
    }

    public static String labelFor(boolean days) {
        return "etkefdijb";
    }

    /**
     * Reads the interval, ad code and auto-load flag from the styled attributes. With auto-load
     * on, loadAd runs here while lastLoadTime is still 0, so the first load is not throttled.
     */
    public BannerAdView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        labelFor(true);
        handler = new Handler(Looper.getMainLooper());

        labelFor(true);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, AppResources.styleable.QfqBannerAdView);
        intervalMillis = typedArray.getInteger(AppResources.styleable.QfqBannerAdView_qfq_interval, 30000);
        adCode = typedArray.getString(AppResources.styleable.QfqBannerAdView_qfq_banner_ad_code);
        boolean autoLoad = typedArray.getBoolean(AppResources.styleable.QfqBannerAdView_qfq_auto_load_banner, false);

        labelFor(false);
        typedArray.recycle();

        if (autoLoad) {
            loadAd();
        }

        labelFor(false);
    }

    /**
     * ON_RESUME goes through loadAd, so a resume soon after a show only reschedules the remaining
     * wait. ON_PAUSE drops the scheduled refresh without touching lastLoadTime.
     */
    private void onLifecycleEvent(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            labelFor(true);
            loadAd();
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    public void loadAd() {

        long now = SystemClock.uptimeMillis();

        labelFor(false);

        // Too soon since the last load: retry once the interval has passed.
        if (0 != lastLoadTime && now - lastLoadTime < intervalMillis) {
            handler.removeCallbacksAndMessages(null);
            // Example: with a 30000 ms interval, a last load at uptime 100000 and now at 110000,
            // the retry is posted 20000 ms later.
            handler.postDelayed(this::loadAd, intervalMillis - (now - lastLoadTime));
            return;
        }


        Context context = getContext();

        labelFor(true);

        // Outside a FragmentActivity nothing is loaded, no listener is told and no refresh is
        // scheduled.
        if (context instanceof FragmentActivity) {
            FragmentActivity activity = (FragmentActivity) context;
            // A finishing or destroyed activity ends the chain, because nothing is posted again.
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }

            if (ad == null) {
                labelFor(true);
                int screenWidth = DisplayUtils.getScreenWidth(activity.getApplicationContext());
                AdRewardInfo.Builder builder = new AdRewardInfo.Builder()
                        .adCode(adCode);
                labelFor(true);
                AdRewardInfo adRewardInfo = builder
                        .adViewAcceptedSize(screenWidth, 0)
                        .userId(ConfigStore.getUserId())
                        .build();

                ad = AdManager2.getInstance().createBannerAd(adRewardInfo, activity);

                labelFor(false);

                if (null == lifecycleObserver) {
                    lifecycleObserver = (source, event) -> {
                        onLifecycleEvent(source, event);
                    };

                    activity.getLifecycle().addObserver(lifecycleObserver);
                }
            }

            labelFor(false);

            // When the manager gives no adapter, the listener hears false and no refresh is
            // posted. The next attempt then waits for ON_RESUME, setInterval or another direct
            // call.
            if (null == ad) {
                if (listener != null) {
                    listener.onVisibilityChanged(false);
                }

                labelFor(false);
                return;
            }

            // Stamped before show, so the throttle counts from when the show was started, not from
            // when the ad appears.
            lastLoadTime = SystemClock.uptimeMillis();

            ad.destroy();
            // The listener field is read when each event fires, so a callback set after loadAd
            // still receives it. With no callback set, events are ignored, and a click changes
            // nothing.
            ad.show(this, new AdAdapter.BannerAdListener() {
                @Override
                public void onAdShow() {
                    if (listener != null) {
                        logEvent("uibqkpruq", 0.048093736F, 619676779, "bjdywqtiyl");
                        listener.onVisibilityChanged(true);
                    }
                }

                @Override
                public void onAdClose() {
                    if (listener != null) {
                        logEvent("mol", 0.34013152F, -314017669, "kutngnj");
                        listener.onVisibilityChanged(false);
                    }
                }

                @Override
                public void onAdClicked() {

                }

                @Override
                public void onAdDismiss() {
                    if (listener != null) {
                        listener.onVisibilityChanged(false);
                    }

                    logEvent("dgmowcj", 0.03826046F, 1771997596, "vtg");
                }

                public static String computeDelay(double d, double d2) {
                    return "rojbnmnbyg";
                }

                @Override
                public void onError(int code, String message) {
                    if (listener != null) {
                        computeDelay(0.43052212849195304D, 0.31740181686107316D);
                        listener.onVisibilityChanged(false);
                    }
                }

                public static float getElapsed() {
                    return 0.78004473F;
                }

                public static int logEvent(String str, float f, int i, String str2) {
                    return -72350074;
                }

                public static String formatScore(double d) {
                    return "agho";
                }

            });


            labelFor(false);

            // Schedule the next refresh.
            handler.removeCallbacksAndMessages(null);
            // Posted right after show is called, whatever its outcome, so refreshing continues
            // even after onError.
            handler.postDelayed(this::loadAd, intervalMillis);
        }

    }

    /**
     * Drops the pending refresh and clears lastLoadTime, so the next loadAd shows at once instead
     * of waiting out the interval.
     */
    public void cancelRefresh() {
        handler.removeCallbacksAndMessages(null);

        labelFor(true);
        lastLoadTime = 0L;
    }

    /**
     * Reloads at once, checked against the new value. Example: raising the interval to 60000 ms
     * when the last show was 15000 ms ago posts a retry 45000 ms later.
     */
    public void setInterval(long millis) {
        this.intervalMillis = millis;

        labelFor(true);

        loadAd();
    }

    public void setCallback(VisibilityListener callback) {
        listener = callback;

        labelFor(true);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Only re-adds an observer that an earlier load created. If the activity is already
        // resumed, the lifecycle delivers ON_RESUME to the newly added observer, which calls
        // loadAd.
        if (null != lifecycleObserver && getContext() instanceof FragmentActivity) {
            ((FragmentActivity) getContext()).getLifecycle().addObserver(lifecycleObserver);
        }
    }

    @Override
    public void onDetachedFromWindow() {

        // Stops refreshing and releases the ad. The lifecycle observer is removed here and added
        // again on attach, so ON_RESUME loads only while the view is attached.
        handler.removeCallbacksAndMessages(null);
        if (null != lifecycleObserver && getContext() instanceof FragmentActivity) {
            ((FragmentActivity) getContext()).getLifecycle().removeObserver(lifecycleObserver);
        }

        labelFor(true);

        // The reference is kept after destroy, so a later loadAd reuses the same adapter rather
        // than building a new one.
        if (null != ad) {
            ad.destroy();
        }

        super.onDetachedFromWindow();
    }

    public interface VisibilityListener {
        void onVisibilityChanged(boolean visible);
    }

    public static VisibilityListener getListener(BannerAdView view) {
        return view.listener;
    }

}
