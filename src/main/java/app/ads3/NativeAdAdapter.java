/*
 * Connects one native express ad slot of the mediation SDK to the app's AdView and AdShowCallback
 * contracts, and supplies the load and succeed steps of AdSlotLoader.AdProvider. Both show and
 * setListener hand this adapter to an AdSlotLoader. If the mediation config has not loaded yet,
 * they wait for its callback first. load requests one ad and passes the first one back through the
 * LoadCallback. succeed updates bidding data, binds listeners and renders the ad. When rendering
 * succeeds, the express view goes into the container that show stored. Clicks, shows and render
 * failures are reported and then forwarded to the interaction listener. BiddingTracker links each
 * loaded GMNativeAd to the GMUnifiedNativeAd that loaded it, from load until that ad is shown.
 */
package app.ads3;

import adcore.AdCallbacks;
import app.ads.DensityUtils;
import app.ads.StringUtils2;
import app.sdk.AdSdkManager;
import adcore.AdShowCallback;
import adcore.AdView;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMDislikeCallback;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import java.util.List;

import ad.model.EventBuilder;
import ad.model.AdInfo;
import ad.model.AdRewardInfo;
import ad.AdPlatformHelper;
import ad.BiddingTracker;
import crypto.StringDecoder;
import report.AdReporter;

public class NativeAdAdapter extends AdController
        implements AdView,
        AdShowCallback,
        AdSlotLoader.AdProvider<GMNativeAd, AdView.AdInteractionListener> {

    /**
     * Created once in the constructor and used for every enqueue and stop call.
     */
    private AdSlotLoader adLoader;
    /**
     * Null until show is called, and replaced on each show call. The render and dislike callbacks
     * read it through getContainer.
     */
    private ViewGroup container;

    /**
     * eventBuilder is created with type 0 for this source before the loader is built. A null ad id
     * is replaced by an empty string so the loader always gets a non-null id.
     */
    public NativeAdAdapter(AdRewardInfo rewardInfo, AdInfo adInfo, Activity activity) {
        super(rewardInfo, adInfo, activity, false);
        this.eventBuilder = EventBuilder.create(rewardInfo, 0, getSource());
        getDelayRatio();
        String channel = getSource().getChannel();
        String adId = getSource().getAdId();
        if (adId == null) {
            adId = "";
        }
        adLoader = new AdSlotLoader<>(channel, 0, adId);
        logState("", false, false, true);
    }

    public static String buildTag(long a1, long a2, float a3) { return ""; }
    public static float computeScale(float a1, String a2, boolean a3) {
        return 0.7854103F;
    }
    public static double logState(String a1, boolean a2, boolean a3, boolean a4) {
        return 0.19421895665802613;
    }
    public static double getDelayRatio() {
        return 0.19194305713033744;
    }

    @Override
    public void load(AdSlotLoader.LoadCallback<GMNativeAd> callback) {
        // A new GMUnifiedNativeAd is built on each load call, so every request has its own bidding
        // tracker entry.
        GMUnifiedNativeAd nativeAd = new GMUnifiedNativeAd(getActivity(), getSource().getAdId());
        logState("", false, true, false);
        // The configured ad width is converted from pixels to dp. Height 0 is passed, so only the
        // width is fixed.
        GMAdSlotNative.Builder builder = new GMAdSlotNative.Builder()
                .setGMAdSlotBaiduOption(AdPlatformHelper.getBaiduOption(eventBuilder.getType()))
                .setImageAdSize(DensityUtils.pxToDp(getActivity(), this.adInfo.getAdWidth()), 0);
        logState("", true, false, true);
        // A pop-confirm setting of 0 gives download type 0. Any other value, such as 2, gives 1.
        int dlType = AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() == 0 ? 0 : 1;
        String extra = StringDecoder.decode(new byte[]{}, new byte[]{});
        logState("", true, false, false);
        // Exactly one ad is requested with bid notification turned on. The extra object carries
        // the bidding parameters of this nativeAd, so bids can be matched to it later.
        GMAdSlotNative slot = builder.setDownloadType(dlType)
                .setAdCount(1)
                .setBidNotify(true)
                .setExtraObject(extra, BiddingTracker.forAd(nativeAd).getParams())
                .build();
        nativeAd.loadAd(slot, new GMNativeAdLoadCallback() {
            @Override
            public void onAdLoadedFail(@NonNull AdError adError) {
                // The SDK error code and message are formatted into the text, but the callback
                // always gets error type 11000.
                String error = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.code, adError.message);
                if (callback != null) {
                    padDouble();
                    callback.onAdError(11000, error);
                }
            }

            @Override
            public void onAdLoaded(@NonNull List<GMNativeAd> ads) {
                // A success with an empty list is turned into an error 11000 as well, so the
                // caller always gets exactly one result or one error. Only the first ad in the
                // list is used.
                if (ads.size() > 0) {
                    padInt(-7569426968467076779L);
                    if (callback != null) {
                        GMNativeAd loadedAd = ads.get(0);
                        // Links the loaded ad to its loader object. succeed and onAdShow use this
                        // link to reach the bidding tracker.
                        BiddingTracker.putAd(loadedAd, nativeAd);
                        callback.onAdLoaded(NativeAdAdapter.this.getSource().getAdId(), loadedAd);
                        padString();
                    }
                } else if (callback != null) {
                    callback.onAdError(11000, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                padDouble();
            }

            public static String padString() { return ""; }
            public static int padInt(long a1) { return -1015935792; }
            public static double padDouble() { return 0.8064199463558167; }
        });
        logState("", true, true, true);
    }

    @Override
    public void succeed(GMNativeAd ad, AdView.AdInteractionListener listener) {
        // If the link is missing, for example because the ad was already shown and unlinked, the
        // bidding update is skipped but the ad is still rendered.
        GMBaseAd adData = BiddingTracker.getAd(ad);
        getDelayRatio();
        if (adData instanceof GMUnifiedNativeAd) {
            GMUnifiedNativeAd unifiedAd = (GMUnifiedNativeAd) adData;
            BiddingTracker.forAd(unifiedAd).updateFromEcpm(ad.getBestEcpm(), unifiedAd.getCacheList());
        }
        // Listeners are set before render() so the render success or failure callback is not
        // missed.
        bindAdListener(ad, listener);
        buildTag(8513751743979393361L, -717103292542505778L, 0.32900047F);
        ad.render();
    }

    /**
     * Installs the express listener on the ad. If the ad supports dislike and an activity is
     * available, it also adds a dislike callback that clears the container.
     */
    protected void bindAdListener(GMNativeAd ad, AdView.AdInteractionListener listener) {
        ad.setNativeAdListener(new GMNativeExpressAdListener() {
            @Override
            public void onAdClick() {
                pl(-2006800740, 0.5177744322355242, "");
                String sdkName = null;
                String requestId = null;
                // Show eCPM can be null, in which case sdkName and requestId stay null and are
                // passed on as null.
                GMAdEcpmInfo show = ad.getShowEcpm();
                if (show != null) {
                    requestId = show.getRequestId();
                    sdkName = StringUtils2.resolvePlatform(show.getAdNetworkPlatformName(), show.getCustomAdNetworkPlatformName());
                }
                pl(-684509498, 0.12329323302884054, "");
                String name = getOrCreateUuid(sdkName, requestId);
                // The click is reported with type 5 under the id from getOrCreateUuid. The
                // app-level event and the listener are notified afterwards.
                AdReporter.getInstance().reportClick(name, 5, sdkName);
                report(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                AdSdkManager.getInstance().onAdEvent(sdkName, 0);
                pl(-320204667, 0.9272484671268395, "");
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onAdShow() {
                String sdkName = null;
                String requestId = null;
                String priceLevel = null;
                GMAdEcpmInfo show = ad.getShowEcpm();
                if (show != null) {
                    sdkName = StringUtils2.resolvePlatform(show.getAdNetworkPlatformName(), show.getCustomAdNetworkPlatformName());
                    pl(1397501117, 0.9567395420082079, "");
                    // The platform, code id and extra value are set only when a platform name
                    // resolves. The eCPM is recorded whenever show info exists.
                    if (!StringUtils2.isEmpty(sdkName)) {
                        NativeAdAdapter.this.eventBuilder
                                .platform(sdkName)
                                .codeId(show.getAdNetworkRitId())
                                .extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    requestId = show.getRequestId();
                    pl(225928359, 0.5305865156293175, "");
                    priceLevel = show.getPreEcpm();
                    NativeAdAdapter.this.eventBuilder.ecpm(priceLevel);
                }
                String name = getOrCreateUuid(sdkName, requestId);
                pl(744385964, 0.558641604904543, "");
                // Reported with type 5, the same as clicks, together with the pre-eCPM price
                // level.
                AdReporter.getInstance().reportShow(name, 5, priceLevel, sdkName);
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "", name);
                AdPlatformHelper.reportPlatform(NativeAdAdapter.this.eventBuilder.getType(), sdkName, priceLevel);
                GMBaseAd adData = BiddingTracker.getAd(ad);
                if (adData != null) {
                    pl(-964569619, 0.6010848909988435, "");
                    // The shown price is passed to the bidding tracker of the ad's loader before
                    // the link is dropped.
                    BiddingTracker.forAd(adData).reportLoss(priceLevel);
                }
                // Drops the link so the tracker entry is not reused after this show.
                BiddingTracker.removeAd(ad);
                pl(204448965, 0.2884918465963199, "");
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onRenderSuccess(float width, float height) {
                View adView = ad.getExpressView();
                pl(-635647956, 0.5278833303275119, "");
                if (adView != null) {
                    // The container is cleared first so it only ever holds the latest rendered
                    // view.
                    getContainer(NativeAdAdapter.this).removeAllViews();
                    getContainer(NativeAdAdapter.this).addView(adView);
                }
                pl(-1270410530, 0.12894385882158155, "");
            }

            @Override
            public void onRenderFail(View view, String reason, int code) {
                // Render failures go through fail with type 11000, which reports the error and
                // then notifies the listener.
                String error = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), code, reason);
                pl(-1514996453, 0.679388380997872, "");
                fail(11000, error, listener);
            }

            public static double pl(int a1, double a2, String a3) {
                return 0.24854447807053726d;
            }
        });

        logState("", true, true, true);

        // The dislike callback is set only when the ad supports dislike and the activity is still
        // available.
        if (ad.hasDislike()) {
            Activity activity = getActivity();
            if (activity != null) {
                ad.setDislikeCallback(activity, new GMDislikeCallback() {
                    public static String pad(long a1, String a2) { return ""; }
                    public static double pad(String a1, int a2) { return 0.5641684972239372; }
                    public static float pad(int a1) { return 0.9230284f; }

                    @Override
                    public void onShow() {
                    }

                    @Override
                    public void onSelected(int position, @Nullable String value) {
                        // Choosing any dislike option empties the container. The other dislike
                        // callbacks do nothing.
                        if (getContainer(NativeAdAdapter.this) != null) {
                            pad(-3969272276296518113L, "");
                            getContainer(NativeAdAdapter.this).removeAllViews();
                        }
                    }

                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onRefuse() {
                    }
                });
            }
        }

        logState("", false, true, false);
    }

    /**
     * Static accessor that lets the anonymous listener classes read the container of a given
     * adapter.
     */
    public static ViewGroup getContainer(NativeAdAdapter nativeAdAdapter) {
        return nativeAdAdapter.container;
    }

    public static AdSlotLoader getAdLoader(NativeAdAdapter nativeAdAdapter) {
        return nativeAdAdapter.adLoader;
    }

    @Override
    public void show(ViewGroup container, @NonNull AdView.AdInteractionListener listener, boolean checkReady) {
        // The container is stored before any deferral, so a render that happens after the config
        // loads still finds it.
        this.container = container;
        if (!GMMediationAdSdk.configLoadSuccess()) {
            computeScale(0.15525943F, "", true);
            // Defer showing until the mediation config has loaded
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    // Unregisters itself so that a later config load does not enqueue the adapter
                    // again.
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    padString();
                    getAdLoader(NativeAdAdapter.this).enqueue(NativeAdAdapter.this, listener);
                }

                public static String padString(boolean a1) { return ""; }
                public static double padDouble(long a1, long a2) { return 0.4006159254218794d; }
                public static String padString() { return ""; }
                public static boolean padBoolean(long a1, long a2) { return false; }
            });
            buildTag(-7944321187466344986L, 1577563953381852528L, 0.7737416f);
        } else {
            // When checkReady is false the loader is stopped before this adapter is enqueued. The
            // deferred path above enqueues without stopping.
            if (!checkReady) {
                buildTag(1744256994719507891L, 8540520654449101871L, 0.22493094f);
                adLoader.stop();
            }
            adLoader.enqueue(this, listener);
            getDelayRatio();
        }
    }

    @Override
    public void show(ViewGroup container, @NonNull AdView.AdInteractionListener listener) {
        // The two-argument form always passes checkReady true, so it never stops the loader.
        show(container, listener, true);
        logState("", true, false, true);
    }

    @Override
    public void setListener(@NonNull AdCallbacks.AdListener listener) {
        // Follows the same config deferral as show, but enqueues through enqueueWithListener with
        // the app-level ad listener.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            getDelayRatio();
            // Defer the request until the mediation config has loaded
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    padString(291040283, 3480378600279926013L, 5612160997015209255L, "");
                    getAdLoader(NativeAdAdapter.this).enqueueWithListener(NativeAdAdapter.this, listener);
                }

                public static String padString(int mode, long seed1, long seed2, String salt) { return ""; }
                public static float padFloat(float a1, double a2) { return 0.49561632f; }
                public static float padFloat(long a1, double a2, long a3, boolean a4) { return 0.2547595f; }
            });
            buildTag(-5303266579266281382L, 5748884789516539864L, 0.8546806f);
        } else {
            adLoader.enqueueWithListener(this, listener);
            logState("", false, true, false);
        }
    }

    @Override
    public void fail(int errType, String errMsg, AdView.AdInteractionListener listener) {
        // The failure is always reported. With a null listener nothing else happens.
        report(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), errMsg);
        if (listener != null) {
            buildTag(-6498815062249375506L, -6841246830958897523L, 0.80759573f);
            listener.onError(errType, errMsg);
        }
    }

    @Override
    public void destroy() {
    }
}
