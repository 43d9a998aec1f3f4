/*
 * Loads and shows a full-screen video ad through the mediation SDK (GMMediationAdSdk), then turns
 * the SDK's playback events into reports and listener calls. setListener and show wait for the SDK
 * config if it has not loaded, then hand this adapter to the AdSlotLoader. As that loader's
 * AdProvider, the adapter supplies load(), which builds the ad slot and reports back once the
 * video is cached, and it receives results through succeed() and fail(). succeed() attaches the
 * listener built by createListener and shows the ad. Every outcome path cancels the inherited
 * loader through releaseAd().
 */
package app.ads3;

import adcore.AdCallbacks;
import adcore.AdShowCallback;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAd;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdListener;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotFullVideo;

import java.util.Map;

import adcore.InterstitialAd;
import adcore.AdCallbacks.AdListener;
import app.sdk.AdSdkManager;
import ad.model.AdInfo;
import ad.model.AdRewardInfo;
import ad.model.EventBuilder;
import crypto.StringDecoder;
import ad.AdPlatformHelper;
import ad.BiddingTracker;
import ad.OverlayManager;
import report.AdReporter;
import app.ads.AdManager2;
import app.ads.DensityUtils;
import app.ads.StringUtils2;

public class FullVideoAdapter extends AdController implements InterstitialAd, AdShowCallback , AdSlotLoader.AdProvider<GMFullVideoAd, InterstitialAd.InterstitialAdListener>{

    /**
     * Created once in the constructor from the source's channel, type 5 and ad id; setListener and
     * both show overloads enqueue this adapter on it.
     */
    private AdSlotLoader adLoader;


    public FullVideoAdapter(AdRewardInfo adRewardInfo, AdInfo adInfo, String adHubCodeId, Activity activity) {
        super(adRewardInfo, adInfo, adHubCodeId, activity, true);

        // Type 5 is also passed to the slot loader below and to onAdEvent when the ad is clicked.
        eventBuilder = EventBuilder.create(adRewardInfo, 5, this.getSource());

        String platform = getSource().getChannel();
        String codeId = getSource().getAdId();
        // A null ad id becomes an empty string, so the slot loader always gets a non-null code id.
        if (codeId == null) codeId = "";

        adLoader = new AdSlotLoader(platform, 5, codeId);

    }


    @Override
    public void setListener(@NonNull AdCallbacks.AdListener adListener) {
        // If the mediation config has not loaded yet, enqueueing is deferred to a config callback
        // and the method returns at once; otherwise the listener is enqueued directly.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    // The callback unregisters itself first, so it enqueues at most once even if
                    // the config loads again.
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    adLoader.enqueueWithListener(FullVideoAdapter.this, adListener);
                }
            });

            return;
        }

        adLoader.enqueueWithListener(this, adListener);
    }


    @Override
    public void load(AdSlotLoader.LoadCallback<GMFullVideoAd> callback) {

        // Each load call builds a new SDK ad bound to the current activity and the source ad id.
        GMFullVideoAd mGMFullVideoAd = new GMFullVideoAd(getActivity(),
                getSource().getAdId());

        String deviceId = AdSdkManager.getInstance().getDeviceId();


        // Download type is 0 only when the pop-confirm setting is 0; any other value maps to 1.
        // Orientation 0 in adInfo maps to SDK value 1 and anything else to 2. The bidding
        // parameters for this ad are attached as extra data under a decoded key.
        GMAdSlotFullVideo.Builder adSlotBuilder = new GMAdSlotFullVideo.Builder()
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setGMAdSlotBaiduOption(AdPlatformHelper.getBaiduOption(eventBuilder.getType()))
                .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}), BiddingTracker.forAd(mGMFullVideoAd).getParams())
                .setUserID(deviceId)
                .setDownloadType(AdSdkManager.getInstance().getAdConfig().getAdPopConfirm()
                        == 0
                        ? 0 : 1)
                .setBidNotify(true) // 开启 bidding 结果通知开关 true：开启 false：关闭
                .setOrientation(adInfo.getOrientation() == 0 ? 1 : 2); // 期望视频的播放方向

        // Reward data is set only when adInfo exists and its amount is positive; with an amount of
        // 0 the slot carries no reward name or amount.
        if (this.adInfo != null  &&
                this.adInfo.getRewardAmount() > 0) {
            adSlotBuilder.setRewardAmount(this.adInfo.getRewardAmount())
                    .setRewardName(this.adInfo.getRewardName()); //奖励的名称
        }

        mGMFullVideoAd.loadAd(adSlotBuilder.build(), new GMFullVideoAdLoadCallback() {
            @Override
            public void onFullVideoLoadFail(AdError adError) {
                // On a load failure the inherited loader is cancelled, then the callback receives
                // the SDK code and a message formatted from that code and the SDK message.
                releaseAd();
                if (callback != null) {
                    callback.onAdError(adError.code, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.code, adError.message));
                }
            }

            // Load completion is ignored; only onFullVideoCached reports the ad as loaded, so
            // readiness waits until the video is cached.
            @Override
            public void onFullVideoAdLoad() {

            }


            @Override
            public void onFullVideoCached() {
                if (callback != null) callback.onAdLoaded(getSource().getAdId(), mGMFullVideoAd);
            }
        });


    }

    @Override
    public void succeed(GMFullVideoAd fullVideoAd, InterstitialAd.InterstitialAdListener listener) {

        // The loader is cancelled first. The ad is shown only if it is non-null and isReady();
        // bidding data is updated from the best eCPM and the cache list before the listener is
        // attached and showFullAd runs. Otherwise fail reports code 11500.
        releaseAd();

        if (fullVideoAd != null
                && fullVideoAd.isReady()) {
            BiddingTracker.forAd(fullVideoAd).updateFromEcpm(fullVideoAd.getBestEcpm(), fullVideoAd.getCacheList());
            fullVideoAd.setFullVideoAdListener(createListener(fullVideoAd, listener));
            fullVideoAd.showFullAd(getActivity());
        } else {
            fail(11500, StringDecoder.decode(new byte[]{}, new byte[]{}), listener);
        }


    }


    /**
     * The timeout starts before the config check, so it also covers time spent waiting for the
     * config. The slot loader is stopped only on the ready-config path when isReload is false; the
     * deferred path enqueues without stopping it.
     */
    @Override
    public void show(@NonNull InterstitialAd.InterstitialAdListener showListener, boolean isReload) {

        startTimeout();

        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    adLoader.enqueue(FullVideoAdapter.this, showListener);
                }
            });
        } else {
            if (!isReload) {
                adLoader.stop();
            }

            adLoader.enqueue(FullVideoAdapter.this, showListener);
        }
    }


    @Override
    public void fail(final int errCode, final String errMsg, final InterstitialAd.InterstitialAdListener listener) {
        // The failure is reported with errMsg, then the loader is cancelled before the listener is
        // notified.
        report(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), errMsg);

        releaseAd();

        // The listener always receives code 11500, whatever errCode was passed
        if (listener != null) listener.onError(11500, errMsg);

    }


    @Override
    public void show(@NonNull InterstitialAd.InterstitialAdListener showListener) {
        // The one-argument show counts as a reload, so the slot loader is not stopped before
        // enqueueing.
        show(showListener, true);


    }

    /**
     * loader is an inherited field; when it is null there is nothing to cancel.
     */
    private void releaseAd() {
        if (null != loader) {
            loader.cancel();
        }
    }

    /**
     * Builds the SDK listener for a single shown ad. The ad is captured so that the show, click
     * and close handlers can read its show eCPM info and destroy it.
     */
    private GMFullVideoAdListener createListener(GMFullVideoAd ad
            , final InterstitialAd.InterstitialAdListener listener
    ) {
        return new GMFullVideoAdListener() {

            @Override
            public void onFullVideoAdShow() {
                String platform = null;
                String ecpmAmount = null;
                String requestId = null;

                // Without show eCPM info, platform, request id and eCPM stay null, and those nulls
                // flow into the uuid, the show report and onAdShow.
                GMAdEcpmInfo showEcpm = ad.getShowEcpm();
                if (showEcpm != null) {
                    platform = StringUtils2.resolvePlatform(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                    // The event builder's platform, code id and ext value are updated only when a
                    // non-blank platform was resolved; the eCPM is set whenever show info exists.
                    if (!StringUtils2.isBlank(platform)) {
                        eventBuilder
                                .platform(platform)
                                .codeId(showEcpm.getAdNetworkRitId())
                                .extValue(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        ;
                    }

                    requestId = showEcpm.getRequestId();
                    ecpmAmount = showEcpm.getPreEcpm();

                    eventBuilder.ecpm(ecpmAmount);

                }

                Map<String, Object> bundle =
                        OverlayManager.buildParams(DensityUtils.getTopActivity(), eventBuilder.getPlatform());

                eventBuilder.collectInfo(bundle);


                // The shown eCPM is passed to this ad's bidding tracker through reportLoss.
                BiddingTracker.forAd(ad).reportLoss(ecpmAmount);

                // The click handler derives its uuid from the same platform and request id pair.
                String uuid = getOrCreateUuid(platform, requestId);

                AdReporter.getInstance().reportShow(uuid, 1, ecpmAmount, platform);

                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "", uuid);

                // The global status is set to 5 after the show reports and before the platform
                // report and listener call.
                AdManager2.setStatus(5);

                AdPlatformHelper.reportPlatform(eventBuilder.getType(), platform, ecpmAmount);

                if (listener != null) listener.onAdShow(ecpmAmount);

            }

            @Override
            public void onFullVideoAdClick() {

                report(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");

                String platform = null;
                String requestId = null;

                GMAdEcpmInfo showEcpm = ad.getShowEcpm();
                if (showEcpm != null) {
                    requestId = showEcpm.getRequestId();

                    platform = StringUtils2.resolvePlatform(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                }

                String uuid = getOrCreateUuid(platform, requestId);

                AdReporter.getInstance().reportClick(uuid, 1, platform);

                // The click is also forwarded to the SDK manager with type 5, the same type this
                // adapter was built with.
                AdSdkManager.getInstance().onAdEvent(platform, 5);

                if (listener != null) listener.onAdVideoBarClick();

            }

            @Override
            public void onFullVideoAdClosed() {
                report(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");

                // The SDK ad is destroyed on close before the listener is notified.
                ad.destroy();

                if (listener != null) listener.onAdClose(ad.getAdNetworkRitId());

            }

            @Override
            public void onVideoError() {

                String errMsg = StringDecoder.decode(new byte[]{}, new byte[]{});

                // Playback errors go through fail, which reports the error, cancels the loader and
                // notifies the listener.
                fail(11500, errMsg, listener);

            }

            @Override
            public void onFullVideoAdShowFail(AdError adError) {

                // The show-failure message is formatted from the SDK error code and message.
                String errMsg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.code, adError.message);

                fail(11500, errMsg, listener);
            }

            @Override
            public void onSkippedVideo() {
                report(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                if (listener != null) {
                    listener.onSkippedVideo();
                }

            }

            @Override
            public void onVideoComplete() {

                // Completion is only reported; the listener is not told.
                report(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");

            }

            // Reward verification is not acted on here.
            @Override
            public void onRewardVerify(@NonNull RewardItem item) {

            }
        };
    }

}
