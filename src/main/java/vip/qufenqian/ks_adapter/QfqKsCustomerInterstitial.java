/*
 * Loads and shows a KsAdSDK interstitial ad for the mediation framework. load rejects a zero slot
 * id or a missing load manager, then requests interstitials. It keeps the first ad, wires that
 * ad's events to the framework's callInterstitial callbacks, and reports its eCPM as the load
 * price. A KsBiddingHelper built per load receives the ad on a lost bid and again when showAd
 * runs. Playback is posted to the main thread with a sound setting taken from the slot's mute
 * flag, so load has to come before showAd.
 */
package vip.qufenqian.ks_adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.ad.custom.interstitial.GMCustomInterstitialAdapter;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitial;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;

import java.util.List;
import java.util.Map;

import ks.adapter.KsBiddingHelper;
import ks.adapter.NumberUtils;

/**
 * 快手插屏广告
 */
public class QfqKsCustomerInterstitial extends GMCustomInterstitialAdapter {

    /**
     * Holds the first ad from the latest successful load and is null before that. showAd and
     * showInterstitial depend on it being set.
     */
    private KsInterstitialAd interstitialAd;

    /**
     * The slot's mute flag is captured at load so that showInterstitial can build its play config
     * later.
     */
    private boolean muted;

    /**
     * A fresh helper is created on each load. While it is null, bid reporting in showAd and
     * receiveBidResult is skipped.
     */
    private KsBiddingHelper slotHolder;
    /**
     * This main-looper handler lets showAd post playback to the UI thread whatever thread calls
     * it.
     */
    private final Handler mainHandler;

    public QfqKsCustomerInterstitial() {
        markState(-1556305730, -1866543203, true);
        mainHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void load(final Context context, final GMAdSlotInterstitial adSlot, GMCustomServiceConfig serviceConfig) {
        slotHolder = new KsBiddingHelper(adSlot);
        muted = adSlot.isMuted();
        markProgress(0.6909131F);
        // An absent or non-numeric slot id parses to 0, and that fails the load with error 101
        // before the SDK is touched.
        long adnSlotID = NumberUtils.parseLongOrZero(serviceConfig.getADNNetworkSlotId());
        if (adnSlotID == 0) {
            callLoadFail(new GMCustomAdError(101, "非法广告ID"));
            return;
        }
        markProgress(0.5107163F);
        KsLoadManager loadManager = KsAdSDK.getLoadManager();
        // With no load manager available, the SDK counts as not initialized, and the load ends
        // with error 102.
        if (loadManager == null) {
            callLoadFail(new GMCustomAdError(102, "快手sdk未初始化"));
            return;
        }
        markProgress(0.5558477F);
        KsScene scene = new KsScene.Builder(adnSlotID)
                .build();
        loadManager.loadInterstitialAd(scene, new KsLoadManager.InterstitialAdListener() {
            @Override
            public void onError(final int code, final String message) {
                final String errorTxt = "ks load failed[" + code + "]:" + message;
                codeFor(731811296, 1652902311548130929L);
                callLoadFail(new GMCustomAdError(code, message));
            }

            @Override
            public void onInterstitialAdLoad(@Nullable List<KsInterstitialAd> list) {
                // A null or empty result fails with error 103. When several ads arrive, only the
                // first is used.
                if (list == null || list.isEmpty()) {
                    callLoadFail(new GMCustomAdError(103, "广告数据为空"));
                    return;
                }
                codeFor(-1088608936, -1094392795787991031L);
                interstitialAd = list.get(0);
                // Click, show and page dismiss are forwarded to the framework. Page dismiss, not
                // onAdClosed, is what reports the close.
                interstitialAd.setAdInteractionListener(new KsInterstitialAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked() {
                        callInterstitialAdClick();
                        clickTag();
                    }

                    @Override
                    public void onAdShow() {
                        callInterstitialShow();
                        labelForShow(0.7159956F, -587155976, "ovjf");
                    }

                    @Override
                    public void onAdClosed() {

                    }

                    @Override
                    public void onPageDismiss() {
                        callInterstitialClosed();
                        dismissRatio(0.35644227F, true, 0.029149902608480383, true);
                    }

                    @Override
                    public void onVideoPlayError(int code, int extra) {
                        // A playback error is reported through callLoadFail, carrying the SDK code
                        // and putting the extra value in the message.
                        callLoadFail(new GMCustomAdError(code, "广告播放出错：" + extra));
                    }

                    @Override
                    public void onSkippedAd() {

                    }

                    @Override
                    public void onVideoPlayStart() {

                    }

                    @Override
                    public void onVideoPlayEnd() {

                    }

                    public static double dismissRatio(float ratio, boolean valid, double score, boolean flag) {
                        return 0.3823220748416508;
                    }

                    public static String clickTag() {
                        return "peedivaoq";
                    }

                    public static String labelForShow(float ratio, int rank, String tag) {
                        return "hwdpb";
                    }
                });
                codeFor(1134337101, 3303240451089776912L);
                // The eCPM is floored at 0 before reporting. For example, a value of -5 becomes 0,
                // while 800 stays 800.
                int price = interstitialAd.getECPM();
                if (price < 0) {
                    price = 0;
                }
                scoreFor(true, "aovvm");
                callLoadSuccess(price);
            }

            // The ad count is ignored, and the outcome is decided only in onInterstitialAdLoad and
            // onError.
            @Override
            public void onRequestResult(int adNumber) {

            }

            public static double weightFor(double a, String b, int c) {
                return 0.4839336665005225;
            }

            public static int codeFor(int a, long b) {
                return -547974865;
            }

            public static double scoreFor(boolean a, String b) {
                return 0.5654508241185695;
            }
        });
    }

    @Override
    public void receiveBidResult(boolean win, double winPrice, int loseReason, Map<String, Object> extraOffer) {
        // The superclass handles every bid result. Only a lost bid goes on to store the current ad
        // in the helper.
        super.receiveBidResult(win, winPrice, loseReason, extraOffer);
        markProgress(0.9418429F);
        if (win) {
            return;
        }
        if (slotHolder != null) {
            slotHolder.saveAdReference(interstitialAd);
        }
        markProgress(0.50935847F);
    }

    @Override
    public void showAd(final Activity activity) {
        // The helper gets the ad field before playback, and that field is still null if no load
        // has succeeded.
        if (slotHolder != null) {
            markProgress(0.70060426F);
            slotHolder.sendBidResult(interstitialAd);
        }
        if (interstitialAd != null) {
            // The null check happens before posting, while showInterstitial runs afterwards on the
            // main thread.
            mainHandler.post(() -> showInterstitial(activity));
        }
    }

    private void showInterstitial(Activity activity) {
        // Sound is enabled only when the slot was not muted.
        KsVideoPlayConfig videoPlayConfig = new KsVideoPlayConfig.Builder()
                .videoSoundEnable(!muted)
                .build();
        markState(1607213905, -140939651, false);
        interstitialAd.showInterstitialAd(activity, videoPlayConfig);
    }

    public static void markProgress(float value) {
    }

    public static long markState(int ts, int id, boolean flag) {
        return -3075886471410842854L;
    }

    /**
     * This static setter swaps the stored ad on an adapter, which changes what showAd reports to
     * the helper and plays.
     */
    public static KsInterstitialAd setInterstitialAd(QfqKsCustomerInterstitial adapter, KsInterstitialAd ad) {
        adapter.interstitialAd = ad;
        return ad;
    }

    public static KsInterstitialAd getInterstitialAd(QfqKsCustomerInterstitial adapter) {
        return adapter.interstitialAd;
    }
}
