/*
 * Loads and shows a splash ad through the com.bytedance.msdk mediation API, reporting load, show,
 * click, skip and dismiss events and forwarding them to a SplashCallback. show records the target
 * container, rejects an invisible one, and hands this adapter with the callback to adLoader; load,
 * succeed and fail are the AdSlotLoader.AdProvider hooks. succeed wires the ad's listeners and
 * posts showWhenVisible onto the container. The fields splashAd, container and adShown are shared
 * across these calls, and container must be set by show before succeed runs, because succeed posts
 * to it.
 */
package app.ads3;

import adcore.AdCallbacks;
import adcore.AdShowCallback;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.msdk.adapter.pangle.PangleNetworkRequestInfo;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

import java.util.Locale;

import adcore.AdCallbacks.AdListener;
import adcore.AdBase;
import ad.AdPlatformHelper;
import ad.BiddingTracker;
import app.sdk.AdSdkManager;
import app.ads.AdManager2;
import app.ads.DensityUtils;
import app.ads.StringUtils2;
import app.ads.AppInfoUtil;
import crypto.StringDecoder;
import report.AdReporter;
import ad.model.EventBuilder;
import ad.model.AdInfo;
import ad.model.AdRewardInfo;

public class SplashAdAdapter extends AdController implements AdBase, AdShowCallback, AdSlotLoader.AdProvider<GMSplashAd, AdBase.SplashCallback> {

    /**
     * Built once per adapter from the source channel, ad type 1 and ad id, and used by both show
     * paths and setListener.
     */
    private final AdSlotLoader adLoader;
    /**
     * Replaced by each load and released by destroy; the slot extras are derived from the instance
     * current at load time.
     */
    private GMSplashAd splashAd;
    /**
     * Written only by show and read later by succeed and showWhenVisible.
     */
    private ViewGroup container;
    /**
     * Stays true after the first onAdShow so the callback is told of a show only once per adapter.
     */
    private boolean adShown;

    private static final int timeoutMs = 10000;

    public SplashAdAdapter(AdRewardInfo rewardAdInfo, AdInfo adInfo, String adTag, Activity activity) {
        super(rewardAdInfo, adInfo, adTag, activity, false);
        this.adShown = false;
        // Event type 1 is the same type value passed to adLoader below, so events and loading
        // refer to one ad kind.
        this.eventBuilder = EventBuilder.create(rewardAdInfo, 1, getSource());
        String channel = getSource().getChannel();
        String adId = getSource().getAdId();
        // A null ad id becomes an empty string, so the loader never receives null.
        this.adLoader = new AdSlotLoader<>(channel, 1, adId != null ? adId : "");
    }

    @Override
    public void destroy() {
        if (splashAd != null) {
            splashAd.destroy();
        }
    }

    @Override
    public void load(AdSlotLoader.LoadCallback<GMSplashAd> callback) {
        splashAd = new GMSplashAd(getActivity(), getSource().getAdId());
        // A zero size in adInfo means full screen: adWidth 0 on a 1080-pixel-wide screen gives
        // 1080, while adWidth 720 gives 720.
        int width = adInfo.getAdWidth() == 0 ? DensityUtils.getScreenWidth(getActivity()) : adInfo.getAdWidth();
        int height = adInfo.getAdHeight() == 0 ? DensityUtils.getScreenHeight(getActivity()) : adInfo.getAdHeight();
        // Any nonzero pop-confirm setting maps to download type 1, for example 2 becomes 1; only 0
        // gives 0.
        int downloadType = AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() == 0 ? 0 : 1;

        // Sound stays on at full volume, the timeout is 10 seconds and bid notification is on; the
        // two extras attach this ad's bidding parameters and its hash code as text, tying the
        // request to this instance.
        GMAdSlotSplash slot = new GMAdSlotSplash.Builder()
                .setGMAdSlotBaiduOption(AdPlatformHelper.getBaiduOption(eventBuilder.getType()))
                .setImageAdSize(width, height)
                .setMuted(false)
                .setVolume(1)
                .setTimeOut(10000)
                .setSplashButtonType(1)
                .setDownloadType(downloadType)
                .setBidNotify(true)
                .setExtraObject(StringDecoder.decode(new byte[0], new byte[0]), BiddingTracker.forAd(splashAd).getParams())
                .setExtraObject(StringDecoder.decode(new byte[0], new byte[0]), splashAd.hashCode() + "")
                .build();

        // Stays null in forced waterfall mode, so loadAd then gets no Pangle request.
        PangleNetworkRequestInfo req = null;
        // Outside forced waterfall mode a Pangle bottom-code request is required
        if (!isForceWaterfall()) {
            String pkg = AdManager2.resolveKey(StringDecoder.decode(new byte[0], new byte[0]));
            String code = null;
            // The code is taken only when the csj_unEnable config exists and its splash bottom
            // code is non-empty; otherwise it stays null.
            if (null != AdSdkManager.getInstance().getAdConfig().getCsj_unEnable()) {
                if (!StringUtils2.isEmpty(AdSdkManager.getInstance().getAdConfig().getCsj_unEnable().getSplashBottomCode())) {
                    code = AdSdkManager.getInstance().getAdConfig().getCsj_unEnable().getSplashBottomCode();
                }
            }
            // A missing value ends the load with error 11100 before loadAd is called, so the SDK
            // is never asked for an ad.
            if (StringUtils2.isEmpty(pkg) || StringUtils2.isEmpty(code)) {
                if (callback != null)
                    callback.onAdError(11100,
                            StringDecoder.decode(new byte[0], new byte[0]));
                return;
            }
            req = new PangleNetworkRequestInfo(pkg, code);
        }
        splashAd.loadAd(slot, req, new GMSplashAdLoadCallback() {
            @Override
            public void onSplashAdLoadFail(@NonNull AdError error) {
                // The SDK error code and message are formatted and reported on the main thread.
                AppInfoUtil.runOnMainThread(() -> {
                    String err = String.format(Locale.getDefault(),
                            StringDecoder.decode(new byte[0], new byte[0]),
                            error.code, error.message);
                    if (callback != null)
                        callback.onAdError(11100, err);
                });
            }

            @Override
            public void onSplashAdLoadSuccess() {
                // The same splashAd instance is handed back under the source ad id.
                if (callback != null)
                    callback.onAdLoaded(getSource().getAdId(), splashAd);
            }

            @Override
            public void onAdLoadTimeout() {
                // A timeout is reported with the same 11100 code as other load failures.
                if (callback != null) {
                    callback.onAdError(11100,
                            StringDecoder.decode(new byte[0], new byte[0]));
                }
            }
        });
    }

    private boolean isForceWaterfall() {
        // Only the value 1 turns on forced waterfall; any other value keeps the Pangle request
        // path.
        return AdSdkManager.getInstance().getAdConfig().getIsForceWaterfall() == 1;
    }

    @Override
    public void fail(int code, String msg, AdBase.SplashCallback callback) {
        // The failure is reported first; the callback always receives 11100, whatever code was
        // passed in.
        report(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]), msg);
        if (callback != null) {
            callback.onError(11100, msg, getTag());
        }
    }

    @Override
    public void show(ViewGroup container, @NonNull AdBase.SplashCallback callback, boolean loadOnly) {
        // The show request is reported before the visibility check, so it is logged even when the
        // show fails at once.
        report(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]), "");
        this.container = container;
        // An invisible container fails immediately and nothing is queued.
        if (container.getVisibility() != View.VISIBLE) {
            fail(11100, StringDecoder.decode(new byte[0], new byte[0]), callback);
            return;
        }
        // The two-argument show passes loadOnly false and so reaches this stop call; with loadOnly
        // true the request is only added.
        if (!loadOnly) adLoader.stop();
        adLoader.enqueue(this, callback);
    }

    @Override
    public void succeed(GMSplashAd ad, AdBase.SplashCallback callback) {
        // Bidding data is updated from the best eCPM and cache list before any listener can fire.
        BiddingTracker.forAd(ad).updateFromEcpm(ad.getBestEcpm(), ad.getCacheList());
        ad.setAdSplashListener(new GMSplashAdListener() {
            @Override
            public void onAdShow() {
                // When no eCPM info is available, platform, eCPM and ids stay null and the reports
                // below carry those nulls.
                GMAdEcpmInfo entity = ad.getShowEcpm();
                String ecpm = null;
                String src = null;
                String rid = null;
                String requestId = null;
                if (null != entity) {
                    src = StringUtils2.resolvePlatform(entity.getAdNetworkPlatformName(), entity.getCustomAdNetworkPlatformName());
                    ecpm = entity.getPreEcpm();
                    rid = entity.getAdNetworkRitId();
                    // Platform and code id are attached to the event only when a platform name was
                    // resolved.
                    if (!StringUtils2.isEmpty(src))
                        eventBuilder.platform(src).codeId(rid).extValue(StringDecoder.decode(new byte[0], new byte[0]));
                    requestId = entity.getRequestId();
                    String finalEcpm = ecpm;
                    eventBuilder.ecpm(finalEcpm);
                }
                // Show and click both call getOrCreateUuid with the platform and the request id.
                String uuid = getOrCreateUuid(src, requestId);
                AdReporter.getInstance().reportShow(uuid, 3, ecpm, src);
                reportEvent(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]), "", uuid);
                AdPlatformHelper.reportPlatform(eventBuilder.getType(), src, ecpm);
                // The loss is reported using the shown ad's eCPM.
                BiddingTracker.forAd(ad).reportLoss(ecpm);
                // The shown callback fires only once per adapter
                if (callback != null) {
                    if (!adShown) {
                        callback.onAdShow(rid, ecpm);
                        adShown = true;
                    }
                }
            }

            @Override
            public void onAdShowFail(AdError adError) {
                String errMsg = String.format(StringDecoder.decode(new byte[0], new byte[0]),
                        adError.code, adError.message);
                // Show failures go through fail, so they are reported and reach the callback as
                // 11100.
                fail(11100, errMsg, callback);
            }

            @Override
            public void onAdSkip() {
                report(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]), "");
                if (callback != null) {
                    // A skip is passed on as onAdClose.
                    callback.onAdClose();
                }
            }

            @Override
            public void onAdDismiss() {
                report(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]), "");
                if (callback != null) {
                    // A dismiss is passed on as onTimeout, not onAdClose.
                    callback.onTimeout();
                }
            }

            @Override
            public void onAdClicked() {
                GMAdEcpmInfo entity = ad.getShowEcpm();
                String src = null;
                String rid = null;
                if (null != entity) {
                    src = StringUtils2.resolvePlatform(entity.getAdNetworkPlatformName(), entity.getCustomAdNetworkPlatformName());
                    rid = entity.getRequestId();
                }
                String uuid = getOrCreateUuid(src, rid);
                AdReporter.getInstance().reportClick(uuid, 3, src);
                report(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]), "");
                // Click events reach the SDK manager with the resolved platform and the value 1.
                AdSdkManager.getInstance().onAdEvent(src, 1);
                if (callback != null) {
                    callback.onAdClicked();
                }
            }
        });
        // Posting delays the visibility check and showAd to a later turn of the container's UI
        // queue, after the listeners are set.
        container.post(() -> showWhenVisible(callback, ad));
    }

    // Shows the ad only while the container and its window are visible
    private void showWhenVisible(AdBase.SplashCallback callback, GMSplashAd ad) {
        // Both checks must pass: a visible container inside a hidden window still fails.
        if (container.getWindowVisibility() == View.VISIBLE && container.getVisibility() == View.VISIBLE) {
            ad.showAd(container);
        } else {
            fail(11100, StringDecoder.decode(new byte[0], new byte[0]), callback);
        }
    }

    @Override
    public void setListener(@NonNull AdCallbacks.AdListener listener) {
        // The loader receives this provider with a general AdListener instead of a SplashCallback.
        adLoader.enqueueWithListener(this, listener);
    }

    @Override
    public void show(ViewGroup container, @NonNull AdBase.SplashCallback callback) {
        show(container, callback, false);
    }
}
