package app.ads3;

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

public class InterstitialFullAdapter extends AdController
        implements AdContracts.ExpressAdContract,
        AdContracts.AdStateListener,
        AdSlotLoader.AdProvider<GMInterstitialFullAd,
                AdContracts.ExpressAdContract.ExpressAdCallback> {

    private AdSlotLoader loader5;

    public InterstitialFullAdapter(AdRewardInfo rewardInfo, AdInfo adInfo, Activity activity) {
        super(rewardInfo, adInfo, activity, false);
        eventBuilder = EventBuilder.create(rewardInfo, 3, getSource());
        String channel = getSource().getChannel();
        String adId = getSource().getAdId();
        loader5 = new AdSlotLoader<>(channel, 3, adId == null ? "" : adId);
    }

    private GMAdSlotInterstitialFull buildAdSlot(GMInterstitialFullAd ad) {
        GMAdSlotInterstitialFull.Builder builder = new GMAdSlotInterstitialFull.Builder()
                .setGMAdSlotBaiduOption(NetworkHub.AdPlatformHelper.baiduOption(eventBuilder.getType()))
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build());
        builder.setImageAdSize(600, 600)
                .setVolume(0.5f)
                .setOrientation(1)
                .setExtraObject(StringCodec.Decoder.decode(new byte[]{}, new byte[]{}),
                        NetworkHub.BiddingTracker.forAd(ad).getParams())
                .setBidNotify(true)
                .setUserID(AdSdkHolder.AdSdkManager.getInstance().getDeviceId());
        if (AdSdkHolder.AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() == 0) {
            builder.setDownloadType(0);
        } else {
            builder.setDownloadType(1);
        }
        return builder.build();
    }

    private GMInterstitialFullAdListener createListener(GMInterstitialFullAd ad,
                                                        AdContracts.ExpressAdContract.ExpressAdCallback callback) {
        return new GMInterstitialFullAdListener() {
            @Override
            public void onInterstitialFullShow() {
                GMAdEcpmInfo ecpmInfo = ad.getShowEcpm();
                String platformName = null;
                String requestId = null;
                String preEcpm = null;
                if (ecpmInfo != null) {
                    // Record the network that actually served the impression
                    platformName = CommonUtils.StringUtils2.pickPlatformName(
                            ecpmInfo.getAdNetworkPlatformName(),
                            ecpmInfo.getCustomAdNetworkPlatformName());
                    if (!CommonUtils.StringUtils2.isBlank(platformName)) {
                        eventBuilder.platform(platformName)
                                .codeId(ecpmInfo.getAdNetworkRitId())
                                .extValue(StringCodec.Decoder.decode(new byte[]{}, new byte[]{}));
                    }
                    requestId = ecpmInfo.getRequestId();
                    preEcpm = ecpmInfo.getPreEcpm();
                    eventBuilder.ecpm(preEcpm);
                }
                String uuid = getOrCreateUuid(platformName, requestId);
                AdReports.AdReporter.getInstance()
                        .reportShow(uuid, 2, preEcpm, platformName);
                NetworkHub.BiddingTracker.forAd(ad).reportLoss(preEcpm);
                reportEventWithUuid(StringCodec.Decoder.decode(new byte[]{}, new byte[]{}),
                        StringCodec.Decoder.decode(new byte[]{}, new byte[]{}), "", uuid);
                NetworkHub.AdPlatformHelper.reportPlatform(eventBuilder.getType(), platformName, preEcpm);
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onInterstitialFullClick() {
                reportEvent(StringCodec.Decoder.decode(new byte[]{}, new byte[]{}),
                        StringCodec.Decoder.decode(new byte[]{}, new byte[]{}), "");
                GMAdEcpmInfo ecpmInfo = ad.getShowEcpm();
                String platformName = null;
                String requestId = null;
                if (ecpmInfo != null) {
                    requestId = ecpmInfo.getRequestId();
                    platformName = CommonUtils.StringUtils2.pickPlatformName(
                            ecpmInfo.getAdNetworkPlatformName(),
                            ecpmInfo.getCustomAdNetworkPlatformName());
                }
                String uuid = getOrCreateUuid(platformName, requestId);
                AdReports.AdReporter.getInstance().reportClick(uuid, 2, platformName);
                AdSdkHolder.AdSdkManager.getInstance().onAdEvent(platformName, 3);
                if (callback != null) {
                    callback.onAdClicked();
                }
            }

            @Override
            public void onInterstitialFullClosed() {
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
                String msg = String.format(StringCodec.Decoder.decode(new byte[]{}, new byte[]{}),
                        error.code, error.message);
                notifyError(11300, msg, callback);
            }

            @Override
            public void onVideoError() {
                String msg = StringCodec.Decoder.decode(new byte[]{}, new byte[]{});
                notifyError(11300, msg, callback);
            }

            @Override
            public void onVideoComplete() {
            }

            @Override
            public void onAdLeftApplication() {
            }
        };
    }

    @Override
    public void load(AdSlotLoader.LoadCallback<GMInterstitialFullAd> callback) {
        if (getActivity() == null) {
            if (callback != null) {
                callback.onAdError(11300, StringCodec.Decoder.decode(new byte[]{}, new byte[]{}));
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
                if (ad.isReady()) {
                    if (callback != null) {
                        callback.onAdLoaded(getSource().getAdId(), ad);
                    }
                } else {
                    if (callback != null) {
                        callback.onAdError(11300,
                                StringCodec.Decoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }

            @Override
            public void onInterstitialFullLoadFail(@NonNull AdError error) {
                if (callback != null) {
                    String msg = String.format(
                            StringCodec.Decoder.decode(new byte[]{}, new byte[]{}),
                            error.code, error.message);
                    callback.onAdError(11300, msg);
                }
            }
        });
    }

    @Override
    public void showAd(GMInterstitialFullAd ad, AdContracts.ExpressAdContract.ExpressAdCallback callback) {
        if (ad != null && ad.isReady()) {
            NetworkHub.BiddingTracker.forAd(ad)
                    .updateFromEcpm(ad.getBestEcpm(), ad.getCacheList());
            ad.setAdInterstitialFullListener(createListener(ad, callback));
            ad.showAd(getActivity());
        } else {
            notifyError(11300, StringCodec.Decoder.decode(new byte[]{}, new byte[]{}), callback);
        }
    }

    @Override
    public void loadWhenConfigReady(@NonNull AdCallbacks.AdListener callback) {
        // The mediation config must be loaded before any request is queued
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    loader5.enqueueWithListener(InterstitialFullAdapter.this, callback);
                }
            });
            return;
        }
        loader5.enqueueWithListener(this, callback);
    }

    @Override
    public void notifyError(int errorCode, String errorMsg,
                            AdContracts.ExpressAdContract.ExpressAdCallback callback) {
        reportEvent(StringCodec.Decoder.decode(new byte[]{}, new byte[]{}),
                StringCodec.Decoder.decode(new byte[]{}, new byte[]{}), errorMsg);
        if (callback != null) {
            callback.onError(11300, errorMsg);
        }
    }

    @Override
    public void showInContainer(ViewGroup container, @NonNull AdContracts.ExpressAdContract.ExpressAdCallback callback) {
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    loader5.enqueue(InterstitialFullAdapter.this, callback);
                }
            });
            return;
        }
        loader5.enqueue(this, callback);
    }

    @Override
    public void release() {

    }
}
