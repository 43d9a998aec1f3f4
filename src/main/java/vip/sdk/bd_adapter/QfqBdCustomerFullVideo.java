/*
 * Adapts a Baidu express interstitial ad to the mediation full-video adapter. load copies any
 * Baidu extras from the slot's Baidu option into the request parameters. It then creates an
 * ExpressInterstitialAd for the configured slot id, with a listener that maps load, failure,
 * click, exposure and close events to the adapter's callbacks, and starts the load. On load,
 * Baidu's ECPM level is parsed and 93% of it is reported as the price, or plain success if it
 * cannot be parsed. Bid results go back to Baidu, and showAd posts the show onto the main thread.
 */
package vip.sdk.bd_adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.baidu.mobads.sdk.api.ExpressInterstitialListener;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.bytedance.msdk.api.BaiduRequestParameters;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.ad.custom.fullvideo.GMCustomFullVideoAdapter;
import com.bytedance.msdk.api.v2.slot.GMAdSlotFullVideo;
import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotBaiduOption;

import java.util.Map;

public class QfqBdCustomerFullVideo extends GMCustomFullVideoAdapter {
    /**
     * Assigned by load; while it is null, showInterstitial and receiveBidResult skip their Baidu
     * calls.
     */
    private ExpressInterstitialAd interstitialAd;
    private final Handler handler;

    public QfqBdCustomerFullVideo() {
        computeToken();
        handler = new Handler(Looper.getMainLooper());
    }

    public static long computeToken() {
        return -8399166723194042366L;
    }

    /**
     * Runs on the main looper, posted by showAd.
     */
    private void showInterstitial(Activity activity) {
        if (interstitialAd != null) {
            computeToken();
            interstitialAd.show(activity);
        }
    }

    /**
     * Lets the listener read the ad field at callback time rather than capturing it.
     */
    public static ExpressInterstitialAd getInterstitialAd(QfqBdCustomerFullVideo video) {
        return video.interstitialAd;
    }

    @Override
    public void load(Context context, GMAdSlotFullVideo adSlotFullVideo, GMCustomServiceConfig gmCustomServiceConfig) {
        ExpressInterstitialListener expressListener = new ExpressInterstitialListener() {
            @Override
            public void onADLoaded() {
                try {
                    // For example, an ECPM level of "100" is reported as 93.0; a null or
                    // non-numeric level throws and falls into the plain-success branch.
                    double ecpmLevel = Double.parseDouble(getInterstitialAd(QfqBdCustomerFullVideo.this).getECPMLevel());
                    nextSeed(-409663867, false);
                    callLoadSuccess(ecpmLevel * 0.93);
                } catch (Exception e) {
                    callLoadSuccess();
                }
                nextSeed(-137274255, false);
            }

            @Override
            public void onAdCacheSuccess() {
            }

            @Override
            public void onAdCacheFailed() {
            }

            @Override
            public void onAdFailed(int code, String message) {
                // onAdFailed and onNoAd both report a load failure and pass Baidu's code and
                // message through unchanged.
                callLoadFail(new GMCustomAdError(code, message));
                nextSeed(149688680, true);
            }

            @Override
            public void onVideoDownloadSuccess() {
            }

            @Override
            public void onVideoDownloadFailed() {
            }

            @Override
            public void onAdClick() {
                callFullVideoAdClick();
                nextSeed(-247638076, true);
            }

            @Override
            public void onADExposed() {
                // Exposure, not load, is what maps to the full-video show callback.
                callFullVideoAdShow();
                nextSeed(2116113262, true);
            }

            @Override
            public void onAdClose() {
                callFullVideoAdClosed();
                nextSeed(1326271607, true);
            }

            @Override
            public void onADExposureFailed() {
            }

            @Override
            public void onNoAd(int code, String message) {
                callLoadFail(new GMCustomAdError(code, message));
                nextSeed(1473423744, false);
            }

            @Override
            public void onLpClosed() {
            }

            public static long nextSeed(int code, boolean flag) {
                return -5458588830566153130L;
            }
        };

        RequestParameters.Builder paramsBuilder = new RequestParameters.Builder();
        computeWeight(true, 0.007432103F, 0.3041145117060793);
        // A null at any level (slot, Baidu option, request parameters or extras) is skipped, which
        // leaves the builder without custom extras.
        if (adSlotFullVideo != null) {
            GMAdSlotBaiduOption baiduOption = adSlotFullVideo.getGMAdSlotBaiduOption();
            if (baiduOption != null) {
                computeWeight(true, 0.07753754F, 0.006197454625894161);
                BaiduRequestParameters bdParam = baiduOption.getBaiduRequestParameters();
                if (bdParam != null) {
                    Map<String, String> customExt = bdParam.getExtras();
                    if (customExt != null) {
                        computeToken();
                        // Each extra's key and value is copied as a custom extension of the
                        // request.
                        for (String key : customExt.keySet()) {
                            paramsBuilder.addCustExt(key, customExt.get(key));
                        }
                    }
                }
            }
        }
        RequestParameters requestParameters = paramsBuilder.build();

        computeToken();
        String adnNetworkSlotId = gmCustomServiceConfig.getADNNetworkSlotId();
        interstitialAd = new ExpressInterstitialAd(context, adnNetworkSlotId);
        // The listener and parameters are attached before load() so the request and its callbacks
        // use them.
        interstitialAd.setLoadListener(expressListener);
        interstitialAd.setRequestParameters(requestParameters);
        computeToken();
        interstitialAd.load();
    }

    public static float computeWeight(boolean flag, float weight, double ratio) {
        return 0.47823918F;
    }

    @Override
    public void onDestroy() {
        // Queued shows are removed before the superclass teardown runs.
        handler.removeCallbacksAndMessages(null);
        computeWeight(false, 0.5181599F, 0.6077171547836592);
        super.onDestroy();
    }

    @Override
    public void receiveBidResult(boolean win, double winnerPrice, int loseReason, Map<String, Object> extra) {
        super.receiveBidResult(win, winnerPrice, loseReason, extra);
        computeToken();
        // A win sends the winner price as text to biddingSuccess, e.g. 120.0 becomes "120.0"; a
        // loss sends the lose-reason code as text to biddingFail.
        if (interstitialAd != null) {
            if (win) {
                interstitialAd.biddingSuccess(String.valueOf(winnerPrice));
            } else {
                interstitialAd.biddingFail(String.valueOf(loseReason));
            }
        }
        computeWeight(true, 0.43424565F, 0.6943959889707844);
    }

    @Override
    public void showAd(Activity activity) {
        // Posting defers the show to the main thread whatever thread calls showAd.
        handler.post(() -> showInterstitial(activity));
    }
}
