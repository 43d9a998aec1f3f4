/*
 * Adapts the mediation SDK's full-screen interstitial ad to the app's DialogAd interface and hands
 * itself to an AdSlotLoader as the provider that loads, shows and fails requests. show and
 * setListener first wait for the mediation config, then queue this adapter on the loader. load
 * creates a fresh ad, and succeed attaches a listener and shows it. The listener reports show,
 * click and failure events through the shared eventBuilder, AdReporter and BiddingTracker before
 * forwarding them to the caller's DialogAdListener.
 */
package app.ads3;

import adcore.AdCallbacks;
import app.ads.StringUtils2;
import app.sdk.AdSdkManager;
import adcore.AdShowCallback;
import adcore.DialogAd;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;

import ad.model.AdInfo;
import ad.model.AdRewardInfo;
import ad.model.EventBuilder;
import ad.AdPlatformHelper;
import ad.BiddingTracker;
import crypto.StringDecoder;
import report.AdReporter;

/**
 * Each instance owns one AdSlotLoader and one eventBuilder, and every request it queues shares
 * them.
 */
public class InterstitialFullAdapter extends AdController
        implements DialogAd,
        AdShowCallback,
        AdSlotLoader.AdProvider<GMInterstitialFullAd,
                DialogAd.DialogAdListener> {

    /**
     * Built once in the constructor from the source's channel, ad type 3 and ad id; both show and
     * setListener queue work on it.
     */
    private AdSlotLoader adLoader;

    public InterstitialFullAdapter(AdRewardInfo rewardInfo, AdInfo adInfo, Activity activity) {
        super(rewardInfo, adInfo, activity, false);
        eventBuilder = EventBuilder.create(rewardInfo, 3, getSource());
        String channel = getSource().getChannel();
        String adId = getSource().getAdId();
        // A null ad id is passed as "" so the loader always receives a non-null id.
        adLoader = new AdSlotLoader<>(channel, 3, adId == null ? "" : adId);
    }

    /**
     * The bidding parameters from BiddingTracker for this ad object travel as the slot's extra
     * object, so the tracker must be looked up with the same ad later in show and loss reporting.
     */
    private GMAdSlotInterstitialFull buildAdSlot(GMInterstitialFullAd ad) {
        GMAdSlotInterstitialFull.Builder builder = new GMAdSlotInterstitialFull.Builder()
                .setGMAdSlotBaiduOption(AdPlatformHelper.getBaiduOption(eventBuilder.getType()))
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build());
        builder.setImageAdSize(600, 600)
                .setVolume(0.5f)
                .setOrientation(1)
                .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        BiddingTracker.forAd(ad).getParams())
                .setBidNotify(true)
                .setUserID(AdSdkManager.getInstance().getDeviceId());
        // A pop-confirm setting of 0 maps to download type 0; any other value, including
        // negatives, maps to 1.
        if (AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() == 0) {
            builder.setDownloadType(0);
        } else {
            builder.setDownloadType(1);
        }
        return builder.build();
    }

    /**
     * The returned listener captures both the ad and the caller's callback, and every forward to
     * the callback is null-guarded.
     */
    private GMInterstitialFullAdListener createListener(GMInterstitialFullAd ad,
                                                        DialogAd.DialogAdListener callback) {
        return new GMInterstitialFullAdListener() {
            @Override
            public void onInterstitialFullShow() {
                // getShowEcpm can return null; platformName, requestId and preEcpm then stay null
                // and are still passed to the reporters below.
                GMAdEcpmInfo ecpmInfo = ad.getShowEcpm();
                String platformName = null;
                String requestId = null;
                String preEcpm = null;
                if (ecpmInfo != null) {
                    // Record the network that actually served the impression
                    platformName = StringUtils2.resolvePlatform(
                            ecpmInfo.getAdNetworkPlatformName(),
                            ecpmInfo.getCustomAdNetworkPlatformName());
                    // The event builder's platform and code id are overwritten only when a
                    // non-blank network name was resolved; otherwise earlier values remain.
                    if (!StringUtils2.isBlank(platformName)) {
                        eventBuilder.platform(platformName)
                                .codeId(ecpmInfo.getAdNetworkRitId())
                                .extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    requestId = ecpmInfo.getRequestId();
                    preEcpm = ecpmInfo.getPreEcpm();
                    eventBuilder.ecpm(preEcpm);
                }
                // The click path derives its id from the same platform name and request id pair.
                String uuid = getOrCreateUuid(platformName, requestId);
                AdReporter.getInstance()
                        .reportShow(uuid, 2, preEcpm, platformName);
                // The bidding tracker is given the ecpm of the ad that was actually shown.
                BiddingTracker.forAd(ad).reportLoss(preEcpm);
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "", uuid);
                AdPlatformHelper.reportPlatform(eventBuilder.getType(), platformName, preEcpm);
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onInterstitialFullClick() {
                // The click event is reported before the ecpm lookup, so it is sent even when the
                // ecpm info is null.
                report(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                GMAdEcpmInfo ecpmInfo = ad.getShowEcpm();
                String platformName = null;
                String requestId = null;
                if (ecpmInfo != null) {
                    requestId = ecpmInfo.getRequestId();
                    platformName = StringUtils2.resolvePlatform(
                            ecpmInfo.getAdNetworkPlatformName(),
                            ecpmInfo.getCustomAdNetworkPlatformName());
                }
                String uuid = getOrCreateUuid(platformName, requestId);
                AdReporter.getInstance().reportClick(uuid, 2, platformName);
                // Type 3 matches the ad type this adapter registers with the event builder and
                // loader.
                AdSdkManager.getInstance().onAdEvent(platformName, 3);
                if (callback != null) {
                    callback.onAdClicked();
                }
            }

            @Override
            public void onInterstitialFullClosed() {
                // The ad is destroyed on close, before the caller learns of the dismissal, so the
                // same ad object cannot be shown again.
                if (ad != null) {
                    ad.destroy();
                }
                if (callback != null) {
                    callback.onDismiss();
                }
            }

            @Override
            public void onSkippedVideo() {
            }

            @Override
            public void onRewardVerify(@NonNull RewardItem item) {
            }

            @Override
            public void onInterstitialFullShowFail(@NonNull AdError error) {
                String msg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        error.code, error.message);
                // Both show-time failures go through fail and are reported as code 11300; the
                // SDK's own code appears only inside the formatted message.
                fail(11300, msg, callback);
            }

            @Override
            public void onVideoError() {
                String msg = StringDecoder.decode(new byte[]{}, new byte[]{});
                fail(11300, msg, callback);
            }

            @Override
            public void onVideoComplete() {
            }

            @Override
            public void onAdLeftApplication() {
            }
        };
    }

    /**
     * Each call builds a new ad object, so one adapter can serve several queued requests without
     * sharing ad state.
     */
    @Override
    public void load(AdSlotLoader.LoadCallback<GMInterstitialFullAd> callback) {
        // Without an activity no ad is created and the callback gets an immediate error.
        if (getActivity() == null) {
            if (callback != null) {
                callback.onAdError(11300, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        GMAdSlotInterstitialFull adSlot;
        GMInterstitialFullAd ad = new GMInterstitialFullAd(getActivity(), getSource().getAdId());
        adSlot = buildAdSlot(ad);
        ad.loadAd(adSlot, new GMInterstitialFullAdLoadCallback() {
            @Override
            public void onInterstitialFullAdLoad() {
            }

            @Override
            public void onInterstitialFullCached() {
                // Success is signalled only from the cached callback, and only if the ad is ready;
                // onInterstitialFullAdLoad deliberately does nothing.
                if (ad.isReady()) {
                    if (callback != null) {
                        callback.onAdLoaded(getSource().getAdId(), ad);
                    }
                } else {
                    if (callback != null) {
                        callback.onAdError(11300,
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }

            @Override
            public void onInterstitialFullLoadFail(@NonNull AdError error) {
                if (callback != null) {
                    String msg = String.format(
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            error.code, error.message);
                    // The SDK error code is folded into the message; the callback always gets
                    // 11300.
                    callback.onAdError(11300, msg);
                }
            }
        });
    }

    /**
     * Readiness is checked again because time may pass between loading and showing.
     */
    @Override
    public void succeed(GMInterstitialFullAd ad, DialogAd.DialogAdListener callback) {
        if (ad != null && ad.isReady()) {
            // The bidding state is refreshed from the best ecpm and cache list before showing,
            // ahead of the loss report in the show callback.
            BiddingTracker.forAd(ad)
                    .updateFromEcpm(ad.getBestEcpm(), ad.getCacheList());
            // The listener must be set before showAd so the show callback is not missed.
            ad.setAdInterstitialFullListener(createListener(ad, callback));
            ad.showAd(getActivity());
        } else {
            fail(11300, StringDecoder.decode(new byte[]{}, new byte[]{}), callback);
        }
    }

    @Override
    public void setListener(@NonNull AdCallbacks.AdListener callback) {
        // The mediation config must be loaded before any request is queued
        if (!GMMediationAdSdk.configLoadSuccess()) {
            // The config callback unregisters itself on its first call, so the request is queued
            // exactly once.
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    adLoader.enqueueWithListener(InterstitialFullAdapter.this, callback);
                }
            });
            // Returning here keeps the request from being queued a second time before the config
            // is ready.
            return;
        }
        adLoader.enqueueWithListener(this, callback);
    }

    @Override
    public void fail(int errorCode, String errorMsg,
                            DialogAd.DialogAdListener callback) {
        // The message is reported first, then the callback receives code 11300; every caller in
        // this class also passes 11300 as errorCode.
        report(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), errorMsg);
        if (callback != null) {
            callback.onError(11300, errorMsg);
        }
    }

    @Override
    public void show(ViewGroup container, @NonNull DialogAd.DialogAdListener callback) {
        // Same config wait as setListener, but the request is queued with enqueue instead of
        // enqueueWithListener.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    adLoader.enqueue(InterstitialFullAdapter.this, callback);
                }
            });
            return;
        }
        adLoader.enqueue(this, callback);
    }

    /**
     * Nothing is released here; each loaded ad is destroyed in its close callback instead.
     */
    @Override
    public void destroy() {

    }
}
