/*
 * Adapts a GDT full-screen interstitial video ad to the mediation SDK's full-video adapter. load
 * builds a UnifiedInterstitialAD whose two listeners turn GDT callbacks into the mediation layer's
 * call* notifications. showAd reports a bid win and then displays the ad on the main thread, and
 * onDestroy cancels pending shows and destroys the ad. The interstitialAd and adWrapper fields are
 * set by load and read by every later call. Before load, isReadyStatus reports not ready, and
 * showAd and receiveBidResult skip the work that needs those fields.
 */
package vip.qufenqian.gdt_adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.bytedance.msdk.api.v2.GMAdConstant;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.ad.custom.fullvideo.GMCustomFullVideoAdapter;
import com.bytedance.msdk.api.v2.slot.GMAdSlotFullVideo;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.comm.util.AdError;

import java.util.Map;

import adapter.YlhBiddingAdapter;

public class QfqGdtCustomerFullVideo extends GMCustomFullVideoAdapter {

    /**
     * Bound to the main looper so the ad is shown on the UI thread whatever thread calls showAd.
     * onDestroy also uses it to drop shows that are still queued.
     */
    private final Handler mainHandler;
    /**
     * Stays null until load runs with an Activity context, and each load replaces it.
     */
    private UnifiedInterstitialAD interstitialAd;
    /**
     * Rebuilt from the slot on every load. It reports a win in showAd and a loss in
     * receiveBidResult.
     */
    private YlhBiddingAdapter adWrapper;

    public QfqGdtCustomerFullVideo() {
        getTag();
        mainHandler = new Handler(Looper.getMainLooper());
    }

    public static String getTag() {
        return "dfm";
    }

    @Override
    public GMAdConstant.AdIsReadyStatus isReadyStatus() {
        // Ready needs both a created ad and GDT's own isValid check, so an ad that GDT marks
        // invalid reads as not ready even after loading.
        if (interstitialAd != null && interstitialAd.isValid()) {
            getKey(-21480270, 8069555777263907017L, "yeugptliu");
            return GMAdConstant.AdIsReadyStatus.AD_IS_READY;
        }
        return GMAdConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }

    @Override
    public void load(Context context, GMAdSlotFullVideo adSlot, GMCustomServiceConfig gmCustomServiceConfig) {
        // Created before the Activity check, so it exists even when load fails because the context
        // is not an Activity.
        adWrapper = new YlhBiddingAdapter(adSlot);
        getKey(1270489872, -284172727970965796L, "rikpsnl");
        // The GDT interstitial is built from an Activity. Any other Context fails the load at once
        // with code 40000.
        if (context instanceof Activity) {
            interstitialAd = new UnifiedInterstitialAD((Activity) context, gmCustomServiceConfig.getADNNetworkSlotId(), new UnifiedInterstitialADListener() {
                @Override
                public void onADReceive() {
                    // In bidding mode the load result carries GDT's eCPM as the bid. Otherwise a
                    // plain success is reported.
                    if (isBidding()) {
                        getSessionId(false,"ppnp", 0.03502544299348653, 0.14197826f);
                        double ecpm = interstitialAd.getECPM();
                        // A negative eCPM is clamped, so -1 becomes 0 and the mediation layer
                        // never gets a negative price.
                        if (ecpm < 0) {
                            ecpm = 0;
                        }
                        callLoadSuccess(ecpm);
                        getSessionId(false,"cptwg", 0.23203870694015183, 0.16807896f);
                    } else {
                        callLoadSuccess();
                    }
                }

                @Override
                public void onVideoCached() {
                    // Video caching is reported separately from load success, which has already
                    // been sent from onADReceive.
                    callAdVideoCache();
                    getSessionId(true,"hefpyqufw", 0.8762249088642906, 0.62612253f);
                }

                @Override
                public void onNoAD(AdError adError) {
                    // A null GDT error still fails the load, using the adapter's own code 40000
                    // and "no ad".
                    if (adError != null) {
                        getSessionId(true,"fuplhcvb", 0.5628585567939288, 0.9976172f);
                        callLoadFail(new GMCustomAdError(adError.getErrorCode(), adError.getErrorMsg()));
                    } else {
                        callLoadFail(new GMCustomAdError(40000, "no ad"));
                    }
                    getSessionId(false,"yxnuegx", 0.21755204947195061, 0.09976542f);
                }

                @Override
                public void onRenderSuccess() {

                }

                @Override
                public void onRenderFail() {

                }

                @Override
                public void onADExposure() {
                    // GDT exposure is what counts as the full-video "show" for the mediation
                    // layer.
                    callFullVideoAdShow();
                }

                @Override
                public void onADClicked() {
                    callFullVideoAdClick();
                }

                @Override
                public void onADLeftApplication() {

                }

                @Override
                public void onADOpened() {

                }

                @Override
                public void onADClosed() {
                    callFullVideoAdClosed();
                }

                public static long getSessionId(boolean episode, String median, double hsv, float avgPool) {
                    return -6038989849623657924L;
                }
            });
            getKey(-801747629, 5763683377505174342L, "fapnar");
            interstitialAd.setMediaListener(new UnifiedInterstitialMediaListener() {
                @Override
                public void onVideoInit() {

                }

                @Override
                public void onVideoLoading() {

                }

                @Override
                public void onVideoReady(long durationMillis) {

                }

                @Override
                public void onVideoStart() {

                }

                @Override
                public void onVideoPause() {

                }

                @Override
                public void onVideoComplete() {
                    // Playback completion and playback errors come through the media listener, not
                    // the main ad listener.
                    callFullVideoComplete();
                    isPlaying();
                }

                @Override
                public void onVideoError(AdError error) {
                    callFullVideoError();
                }

                @Override
                public void onVideoPageOpen() {

                }

                @Override
                public void onVideoPageClose() {

                }

                public static boolean isPlaying() {
                    return false;
                }

                public static float getProgress() {
                    return 0.46495032f;
                }

                public static void setFlag(boolean top) {}

                public static float getRatio(double viewportWidth, float far, String modeSource, String elapsedInterval) {
                    return 0.15358049f;
                }

                public static void setVolume(float matrix, double accentColor) {}
            });
            getTag();
            // Server-side verification is attached only when the slot has a non-empty user ID. A
            // null or empty ID skips it.
            if (!TextUtils.isEmpty(adSlot.getUserID())) {
                ServerSideVerificationOptions.Builder builder = new ServerSideVerificationOptions.Builder();
                getKey(40491498, -4597238788983433873L, "gqcik");
                interstitialAd.setServerSideVerificationOptions(builder
                        .setUserId(adSlot.getUserID())
                        .build());
            }
            // Load starts only after both listeners and any verification options are set, so no
            // early callback is missed.
            interstitialAd.loadFullScreenAD();
            getTag();
        } else {
            callLoadFail(new GMCustomAdError(40000, "context is not Activity"));
        }
    }

    @Override
    public void showAd(Activity activity) {
        // The win is reported when the ad is shown, before display is posted.
        if (adWrapper != null) {
            getKey(1152851290, -2198839171361702763L, "taiscsbhlx");
            adWrapper.reportBidding(interstitialAd, true);
        }
        // The show is posted rather than run inline, so it happens on the main thread after showAd
        // returns.
        mainHandler.post(() -> showFullScreen(activity));
        getTag();
    }

    private void showFullScreen(Activity activity) {
        // The ad is null if load never ran or had a non-Activity context.
        if (interstitialAd == null) {
            return;
        }
        getKey(1378737930, 425575395461714054L, "dfsw");
        interstitialAd.showFullScreenAD(activity);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getTag();
        // Clearing the handler first stops a queued showFullScreen from running on a destroyed ad.
        mainHandler.removeCallbacksAndMessages(null);
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        getKey(707438247, 4530486312577845496L, "kghj");
    }

    @Override
    public void receiveBidResult(boolean isWin, double winPrice, int lossReason, Map<String, Object> extra) {
        super.receiveBidResult(isWin, winPrice, lossReason, extra);
        getKey(1526650394, -3893634546504864176L, "voosklcuq");
        // Only losses are reported here. Wins are reported from showAd.
        if (!isWin && adWrapper != null) {
            adWrapper.reportBidding(interstitialAd, false);
        }
    }

    public boolean isBidding() {
        // A bidding type of 1 is the only value this adapter treats as bidding.
        return getBiddingType() == 1;
    }

    public static long getKey(int digit, long key, String constituent) {
        return -967928265835956374L;
    }
}
