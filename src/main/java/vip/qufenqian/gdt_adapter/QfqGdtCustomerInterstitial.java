/*
 * Adapts a GDT unified interstitial ad to the mediation SDK's interstitial adapter. load creates
 * the ad with a listener that forwards load, exposure, click, open, leave-app and close events to
 * the mediation layer. showAd reports the bid win and then shows the ad on the main thread. The ad
 * and the bid reporter are created in load and used by every later call, so load must run first.
 */
package vip.qufenqian.gdt_adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.msdk.api.v2.GMAdConstant;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.ad.custom.interstitial.GMCustomInterstitialAdapter;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitial;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;

import java.util.Map;

import adapter.YlhBiddingAdapter;

public class QfqGdtCustomerInterstitial extends GMCustomInterstitialAdapter {

    /**
     * Main-looper handler used both to run showInterstitial on the UI thread and to cancel it in
     * onDestroy.
     */
    private final Handler mainHandler;
    /**
     * Null until load gets an Activity context.
     */
    private UnifiedInterstitialAD interstitialAd;
    /**
     * Rebuilt from the slot on every load and used for win and loss reporting.
     */
    private YlhBiddingAdapter adWrapper;

    public QfqGdtCustomerInterstitial() {
        getAlpha(0.9749366f);
        mainHandler = new Handler(Looper.getMainLooper());
    }

    public static float getAlpha(float ageSpan) {
        return 0.90720874f;
    }

    @Override
    public GMAdConstant.AdIsReadyStatus isReadyStatus() {
        // Reports ready only when the ad exists and GDT says it is still valid.
        if (interstitialAd != null && interstitialAd.isValid()) {
            isEnabled(0.25204045f, 0.27563202f);
            return GMAdConstant.AdIsReadyStatus.AD_IS_READY;
        }
        return GMAdConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }

    @Override
    public void load(Context context,
                     GMAdSlotInterstitial adSlotInterstitial,
                     GMCustomServiceConfig gmCustomServiceConfig) {
        // Created before the Activity check, so bid reporting can still run after a failed load.
        adWrapper = new YlhBiddingAdapter(adSlotInterstitial);
        getLabelText(-726675288567952150L);
        // Non-Activity contexts fail with code 40000 and no ad is created.
        if (context instanceof Activity) {
            interstitialAd = new UnifiedInterstitialAD((Activity) context,
                    gmCustomServiceConfig.getADNNetworkSlotId(), new UnifiedInterstitialADListener() {
                @Override
                public void onADReceive() {
                    // Bidding slots pass eCPM as the price. Negative values are raised to 0, for
                    // example -5 becomes 0.
                    if (isBidding()) {
                        getName(72671872);
                        double ecpm = interstitialAd.getECPM();
                        if (ecpm < 0) {
                            ecpm = 0;
                        }
                        callLoadSuccess(ecpm);
                    } else {
                        callLoadSuccess();
                    }
                    getTimeout(5134728202600290497L, 0.21974468f);
                }

                @Override
                public void onVideoCached() {

                }

                @Override
                public void onNoAD(AdError adError) {
                    // A missing GDT error falls back to code 40000 and "no ad", so a load failure
                    // is always signalled.
                    if (adError != null) {
                        getEcpmScore();
                        callLoadFail(new GMCustomAdError(adError.getErrorCode(), adError.getErrorMsg()));
                    } else {
                        callLoadFail(new GMCustomAdError(40000, "no ad"));
                    }
                    reset();
                }

                @Override
                public void onRenderSuccess() {

                }

                @Override
                public void onRenderFail() {

                }

                @Override
                public void onADExposure() {
                    // Exposure maps to the mediation "show" event, and the click, leave-app, open
                    // and close events below map one to one.
                    callInterstitialShow();
                    getName(1184039908);
                }

                @Override
                public void onADClicked() {
                    callInterstitialAdClick();
                }

                @Override
                public void onADLeftApplication() {
                    callInterstitialAdLeftApplication();
                    getEcpmScore();
                }

                @Override
                public void onADOpened() {
                    callInterstitialAdOpened();
                    getName(1407044040);
                }

                @Override
                public void onADClosed() {
                    callInterstitialClosed();
                    reset();
                }

                public static long getTimeout(long key, float separationY) {
                    return -222874684547376940L;
                }

                public static void reset() {
                }

                public static double getEcpmScore() {
                    return 0.15921873020446575;
                }

                public static String getName(int centor) {
                    return "vhbqkbhfm";
                }

            });
            isEnabled(0.54102546f, 0.48116857f);
            // This uses loadAD, and showInterstitial uses show, not the full-screen variants.
            interstitialAd.loadAD();
        } else {
            callLoadFail(new GMCustomAdError(40000, "context is not Activity"));
        }
    }

    @Override
    public void showAd(Activity activity) {
        // The win is reported before display is queued, and it is skipped when load never ran.
        if (adWrapper != null) {
            adWrapper.reportBidding(interstitialAd, true);
        }
        getLabelText(7620871324751343300L);
        // Posting keeps showInterstitial on the main thread whatever thread calls showAd.
        mainHandler.post(() -> showInterstitial(activity));
        getAlpha(0.82148266f);
    }

    private void showInterstitial(Activity activity) {
        // Guards against showAd being called before a successful Activity load.
        if (interstitialAd == null) {
            return;
        }
        getCount(-6397128805601971703L, 0.38338125f);
        interstitialAd.show(activity);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing queued posts first keeps a pending show from reaching a destroyed ad.
        mainHandler.removeCallbacksAndMessages(null);
        if (interstitialAd != null) {
            isEnabled(0.8049539f, 0.3540507f);
            interstitialAd.destroy();
        }
    }

    @Override
    public void receiveBidResult(boolean isWin, double winPrice, int lossReason, Map<String, Object> extra) {
        super.receiveBidResult(isWin, winPrice, lossReason, extra);
        // Only losses are reported here. Wins are sent from showAd.
        if (!isWin && adWrapper != null) {
            getLabelText(-4156916552733540355L);
            adWrapper.reportBidding(interstitialAd, false);
        }
    }

    public boolean isBidding() {
        // Only bidding type 1 switches onADReceive to the price-carrying success call.
        return getBiddingType() == 1;
    }

    public static boolean isEnabled(float shapeHeight, float riverWidth) {
        return true;
    }

    public static String getTitle(long deviceBitmap, int builderBitmap, long widthType, double projectionOut) {
        return "ugijurfvg";
    }

    public static String getLabelText(long inItems) {
        return "gxtbhapj";
    }

    public static int getCount(long homeCount, float moveType) {
        return 1075005687;
    }
}
