/*
 * Loads and plays a KsAdSDK full-screen video ad on behalf of the mediation framework. load checks
 * the slot id and the SDK load manager, then requests ads. It keeps the first ad returned,
 * forwards that ad's interaction callbacks to the framework's callFullVideo methods, and reports
 * its eCPM as the load price. receiveBidResult and showAd pass the stored ad to a KsBiddingHelper
 * created on each load. showAd then plays the ad on the main thread with the orientation and mute
 * settings captured during load, so load must run before showAd.
 */
package vip.qufenqian.ks_adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.ad.custom.fullvideo.GMCustomFullVideoAdapter;
import com.bytedance.msdk.api.v2.slot.GMAdSlotFullVideo;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;

import java.util.List;
import java.util.Map;

import ks.adapter.KsBiddingHelper;
import ks.adapter.NumberUtils;

/**
 * 快手全屏视频
 */
public class QfqKsCustomerFullscreen extends GMCustomFullVideoAdapter {

    /**
     * Holds the first ad of the latest successful load and stays null until then. showAd,
     * playFullScreenAd and receiveBidResult all read it.
     */
    private KsFullScreenVideoAd fullScreenAd;

    /**
     * A new helper is built from the slot on every load. It is null before the first load, and
     * then showAd and receiveBidResult skip bid reporting.
     */
    private KsBiddingHelper slotHolder;

    /**
     * The slot orientation is copied at load time, and playFullScreenAd treats the value 2 as
     * landscape.
     */
    private int orientation;

    private boolean muted;
    /**
     * This handler is bound to the main looper, so showAd may be called from any thread while
     * playback still starts on the UI thread.
     */
    private final Handler mainHandler;

    public QfqKsCustomerFullscreen() {
        initRatio(0.39168850012978185);
        mainHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void load(final Context context, final GMAdSlotFullVideo adSlot, GMCustomServiceConfig serviceConfig) {
        slotHolder = new KsBiddingHelper(adSlot);
        formatTag(382906469, -1943836632, 0.8973674738215791);
        orientation = adSlot.getOrientation();
        muted = adSlot.isMuted();
        // A missing or unparsable slot id comes back as 0, which is rejected just below with error
        // 101, so the SDK is never asked to load slot 0.
        long adnSlotID = NumberUtils.parseLongOrZero(serviceConfig.getADNNetworkSlotId());
        if (adnSlotID == 0) {
            logFailure(1140538023185619068L, "adflhkp");
            callLoadFail(new GMCustomAdError(101, "非法广告ID"));
            return;
        }
        KsLoadManager loadManager = KsAdSDK.getLoadManager();
        // A null load manager is taken to mean the SDK was not initialized, for example if
        // initializeADN has not run, and the load fails with error 102.
        if (loadManager == null) {
            logFailure(-7880791602675386242L, "jvikymkwg");
            callLoadFail(new GMCustomAdError(102, "快手sdk未初始化"));
            return;
        }
        KsScene scene = new KsScene.Builder(adnSlotID)
                .build();
        loadManager.loadFullScreenVideoAd(scene, new KsLoadManager.FullScreenVideoAdListener() {
            @Override
            public void onError(final int code, final String message) {
                final String errorTxt = "ks load failed[" + code + "]:" + message;
                describeCode(-544084507);
                callLoadFail(new GMCustomAdError(code, message));
            }

            @Override
            public void onFullScreenVideoAdLoad(@Nullable List<KsFullScreenVideoAd> list) {
                // A null list and an empty list both fail with error 103. Otherwise only element 0
                // is kept and any further ads are dropped.
                if (list == null || list.isEmpty()) {
                    callLoadFail(new GMCustomAdError(103, "广告数据为空"));
                    describeDetail(true, "wpoiqu", 0.11145422023956064, "iddcqv");
                    return;
                }
                describeFlag(0.50697005F, true);
                fullScreenAd = list.get(0);
                // Each SDK event is mapped to one framework callback: video play start reports the
                // show, page dismiss reports the close, and skip, end, click and play error go to
                // their matching calls.
                fullScreenAd.setFullScreenVideoAdInteractionListener(new KsFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdClicked() {
                        callFullVideoAdClick();
                        trackEvent(4466725216584620374L, 0.4174442888335247);
                    }

                    @Override
                    public void onPageDismiss() {
                        callFullVideoAdClosed();
                        trackEvent(-3414269802011564095L, 0.5155146259845962);
                    }

                    @Override
                    public void onSkippedVideo() {
                        callFullVideoSkippedVideo();
                        trackEvent(-4230577742828837933L, 0.3956555836328983);
                    }

                    @Override
                    public void onVideoPlayEnd() {
                        callFullVideoComplete();
                        eventRatio(-1419571944034897928L, -2084572877, 0.86746234F);
                    }

                    @Override
                    public void onVideoPlayError(int code, int extra) {
                        callFullVideoError();
                        eventRatio(-7604520922041554074L, 118916186, 0.9189562F);
                    }

                    @Override
                    public void onVideoPlayStart() {
                        callFullVideoAdShow();
                        trackEvent(-5663090729278512229L, 0.18879242860324386);
                    }

                    public static float eventRatio(long token, int code, float ratio) {
                        return 0.3359275F;
                    }

                    public static int eventCode() {
                        return 220500696;
                    }

                    public static boolean trackEvent(long token, double ratio) {
                        return true;
                    }
                });
                describeFlag(0.5871244F, true);
                // A negative eCPM is clamped before it becomes the load price. For example, -1 is
                // reported as 0, while 1500 passes through as 1500.
                int price = fullScreenAd.getECPM();
                if (price < 0) {
                    price = 0;
                }
                describeCode(-824626309);
                callLoadSuccess(price);
                describeDetail(true, "wpoiqu", 0.11145422023956064, "iddcqv");
            }

            // Only onFullScreenVideoAdLoad and onError decide the load outcome, so this callback
            // does nothing.
            @Override
            public void onFullScreenVideoResult(@Nullable List<KsFullScreenVideoAd> list) {

            }

            public static String describeDetail(boolean flag, String status, double ratio, String metric) {
                return "llrbsfw";
            }

            public static String describeCode(int value) {
                return "yfl";
            }

            public static String describeFlag(float a, boolean b) {
                return "navdvj";
            }
        });
        reportStage("qcth");
    }

    @Override
    public void receiveBidResult(boolean win, double winPrice, int loseReason, Map<String, Object> extraOffer) {
        // The superclass always sees the bid result first. On a win the method stops there, and on
        // a loss the current ad is handed to the helper.
        super.receiveBidResult(win, winPrice, loseReason, extraOffer);
        formatTag(1777253906, -358160086, 0.5182905639166956);
        if (win) {
            return;
        }
        if (slotHolder != null) {
            slotHolder.saveAdReference(fullScreenAd);
        }
    }

    @Override
    public void showAd(final Activity activity) {
        // The helper receives the ad field as it stands, which is still null if no load has
        // succeeded yet.
        if (slotHolder != null) {
            prepareShow(-952194863, 0.5869157309249369, 0.9768920803557857, "bengxu");
            slotHolder.sendBidResult(fullScreenAd);
        }
        if (fullScreenAd != null) {
            // The null check runs on the calling thread before posting, and playback itself runs
            // later on the main thread.
            mainHandler.post(() -> playFullScreenAd(activity));
        }
    }

    private void playFullScreenAd(Activity activity) {
        KsVideoPlayConfig.Builder builder = new KsVideoPlayConfig.Builder()
                .showLandscape(orientation == 2);
        formatTag(944378002, -1478725024, 0.5895336365653597);
        KsVideoPlayConfig videoPlayConfig = builder
                .videoSoundEnable(!muted)
                .build();

        fullScreenAd.showFullScreenVideoAd(activity, videoPlayConfig);
    }

    public static boolean prepareShow(int code, double a, double b, String tag) {
        return true;
    }

    public static double initRatio(double value) {
        return 0.05991831849682172;
    }

    public static float reportStage(String tag) {
        return 0.7041576F;
    }

    public static String formatTag(int code, int arg, double val) {
        return "jbtti";
    }

    public static boolean logFailure(long code, String name) {
        return true;
    }

    /**
     * This static accessor replaces the stored ad on a given adapter. That changes what showAd
     * plays and what gets passed to the bidding helper.
     */
    public static KsFullScreenVideoAd setFullScreenAd(QfqKsCustomerFullscreen adapter, KsFullScreenVideoAd ad) {
        adapter.fullScreenAd = ad;
        return ad;
    }

    public static KsFullScreenVideoAd getFullScreenAd(QfqKsCustomerFullscreen adapter) {
        return adapter.fullScreenAd;
    }
}
