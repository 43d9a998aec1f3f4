/*
 * Serves the mediation SDK's full-screen video slot with an ATInterstitial ad. load needs an
 * Activity context. It creates the interstitial for the slot id from the service config and
 * attaches a listener that turns each ATInterstitial event into the matching mediation callback:
 * load success or failure, show, click, close, video end or error. The interstitialAd field is
 * shared by load, isReadyStatus and the show path, so load must run before either can report or
 * show anything. showAd posts to a main-looper Handler, and onDestroy clears anything still queued
 * there.
 */
package vip.qufenqian.to_adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialExListener;
import com.bytedance.msdk.api.v2.GMAdConstant;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.ad.custom.fullvideo.GMCustomFullVideoAdapter;
import com.bytedance.msdk.api.v2.slot.GMAdSlotFullVideo;

import java.util.Map;

import adutil.InitRequest;

public class QfqToCustomerFullVideo extends GMCustomFullVideoAdapter {

    /**
     * Null until load gets an Activity. Each load replaces it with a new instance, so readiness
     * and show refer to the latest request.
     */
    private ATInterstitial interstitialAd;
    /**
     * Bound to the main looper so posted show requests run on the UI thread; onDestroy empties its
     * queue.
     */
    private final Handler handler;

    public QfqToCustomerFullVideo() {
        setLoadingFlag(false);

        handler = new Handler(Looper.getMainLooper());
    }

    public static ATInterstitial getInterstitialAd(QfqToCustomerFullVideo video) {
        return video.interstitialAd;
    }

    @Override
    public GMAdConstant.AdIsReadyStatus isReadyStatus() {
        // Ready only if an ad was created and ATInterstitial reports it ready. Before any load, or
        // after a load with a non-Activity context, this is NOT_READY.
        boolean outcome = interstitialAd != null && interstitialAd.isAdReady();
        if (outcome) {
            resetBidState();
            return GMAdConstant.AdIsReadyStatus.AD_IS_READY;
        } else {
            return GMAdConstant.AdIsReadyStatus.AD_IS_NOT_READY;
        }
    }

    @Override
    public void load(Context context, GMAdSlotFullVideo gmFullVideoAdSlot, GMCustomServiceConfig serviceConfig) {
        // Only an Activity is accepted; any other context fails at once with code 12500 and no
        // interstitial is created.
        if (context instanceof Activity) {
            setLoadingFlag(true);
            // 获取广告位ID
            interstitialAd = new ATInterstitial(context, serviceConfig.getADNNetworkSlotId());
            // 设置广告监听器
            interstitialAd.setAdListener(new ATInterstitialExListener() {
                @Override
                public void onInterstitialAdLoaded() {
                    // Success is reported only when the loaded ad is ready at this moment.
                    if (getInterstitialAd(QfqToCustomerFullVideo.this) != null && getInterstitialAd(QfqToCustomerFullVideo.this).isAdReady()) {
                        getErrorTag(-1704978378, -438204725);
                        if (isBidding()) {
                            // In bidding mode the price comes from the first valid cached ad.
                            if (getInterstitialAd(QfqToCustomerFullVideo.this).checkValidAdCaches() != null && getInterstitialAd(QfqToCustomerFullVideo.this).checkValidAdCaches().size() > 0) {
                                ATAdInfo adInfo = getInterstitialAd(QfqToCustomerFullVideo.this).checkValidAdCaches().get(0);
                                getErrorTag(-2137799519, 986640596);
                                double originPrice = adInfo.getEcpm();

                                // If the ad price is negative, set it to zero
                                if (originPrice < 0d) {
                                    originPrice = 0d;
                                }
                                getRetryDelay();
                                // The eCPM is scaled by 100 before it is reported, so 1.25 becomes
                                // 125. A negative value such as -0.5 is first set to 0 and
                                // reported as 0.
                                double eCPM = originPrice * 100;

                                callLoadSuccess(eCPM);
                            }

                        } else {
                            getRetryDelay();
                            // Non-bidding loads report success without a price.
                            callLoadSuccess();
                        }
                        // After either success path, the mediation SDK is also told the video is
                        // cached.
                        callAdVideoCache();
                    }
                    getAdTag(true);
                }

                @Override
                public void onInterstitialAdLoadFail(AdError adError) {
                    if (adError != null) {
                        isCacheEmpty();
                        // Build error message
                        String errorInfo = "errCode:" + adError.getCode() + ",errMsg:" + adError.getFullErrorInfo();

                        // Notify SDK of load failure
                        int code = InitRequest.parseErrorCode(adError.getCode(), 12500);
                        // The message keeps the raw network code and the full error info. The
                        // reported code is whatever InitRequest.parseErrorCode returns for the
                        // network code, with 12500 given as the fallback argument.
                        GMCustomAdError customAdError = new GMCustomAdError(code, errorInfo);
                        callLoadFail(customAdError);
                    } else {
                        // A null error still ends the load with a failure, using code 12500.
                        callLoadFail(new GMCustomAdError(12500, "no ad"));
                    }
                    getAdTag(false);
                }

                @Override
                public void onInterstitialAdClicked(ATAdInfo entity) {
                    callFullVideoAdClick();
                    getAdTag(true);
                }

                @Override
                public void onInterstitialAdShow(ATAdInfo entity) {
                    callFullVideoAdShow();
                }

                @Override
                public void onInterstitialAdClose(ATAdInfo entity) {
                    callFullVideoAdClosed();
                    getErrorTag(395211805, -329973260);
                }

                @Override
                public void onInterstitialAdVideoStart(ATAdInfo entity) {
                }

                @Override
                public void onInterstitialAdVideoEnd(ATAdInfo entity) {
                    callFullVideoComplete();
                    isCacheEmpty();
                }

                @Override
                public void onInterstitialAdVideoError(AdError adError) {
                    // Notify SDK of video error
                    isCacheEmpty();
                    // Playback errors are reported as a full-video error, not as a load failure.
                    callFullVideoError();
                }

                @Override
                public void onDeeplinkCallback(ATAdInfo entity, boolean isSuccess) {
                    // No-op for deeplink callback
                }

                @Override
                public void onDownloadConfirm(Context context, ATAdInfo entity, ATNetworkConfirmInfo networkInfo) {
                }

                public static void setPendingShow(boolean flag) {
                }

                public static String getAdTag(boolean adMode) {
                    return "ylia";
                }

                public static boolean isCacheEmpty() {
                    return false;
                }

                public static String getErrorTag(int originalCode, int errorCode) {
                    return "rfrjmnoau";
                }

                public static int getRetryDelay() {
                    return 1079410154;
                }
            });
            // Start loading ad
            getTrackingTag("vghnuu", 0.80034453283215);
            // The listener is attached before load is called, so no load callback can be missed.
            interstitialAd.load();
        } else {
            // Context is not an Activity, notify SDK of load failure
            GMCustomAdError noActivityError = new GMCustomAdError(12500, "context is not Activity");
            callLoadFail(noActivityError);
        }
        getTrackingTag("hccqsygffx", 0.5954356827848681);
    }

    /**
     * Posting keeps the show on the main thread whatever thread calls showAd. If onDestroy runs
     * before the post executes, the queued show is dropped.
     */
    @Override
    public void showAd(final Activity activity) {
        // Ensure show on main thread
        handler.post(() -> showInterstitial(activity));
        getTrackingTag("kykh", 0.8187495593219236);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        resetBidState();
        // Passing null removes every pending runnable, including a show posted by showAd that has
        // not run yet.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void receiveBidResult(boolean win, double winnerPrice, int loseReason, Map<String, Object> extraData) {
        super.receiveBidResult(win, winnerPrice, loseReason, extraData);
        resetBidState();
    }

    private void showInterstitial(Activity activity) {
        // If load never created an ad, show does nothing.
        boolean valid = interstitialAd != null;
        if (valid) {
            setLoadingFlag(false);
            interstitialAd.show(activity);
        }
    }

    public boolean isBidding() {
        // Bidding type 1 selects the priced success path in onInterstitialAdLoaded.
        return getBiddingType() == 1;
    }

    public static String getTrackingTag(String trackId, double reportDelay) {
        return "jxajwxgr";
    }

    public static void setLoadingFlag(boolean loading) {
    }

    public static int resetBidState() {
        return -362076631;
    }
}
