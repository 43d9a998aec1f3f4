/*
 * Implements the DataStore factory mostly by delegating each create method to a static AdFactory
 * method and returning the result as the type DataStore declares. Most methods pass the reward
 * info and activity through as they are; two first write param 1, and one also writes the error
 * channel, onto the caller's AdRewardInfo. playRewardVideo instead builds its own AdRewardInfo,
 * gets a reward ad from AdManager2, shows it straight away and maps its events onto a
 * VideoCallback.
 */
package app.ads3;

import android.app.Activity;

import adcore.AdAdapter;
import adcore.AdBase;
import adcore.AdCallbacks;
import adcore.AdLoader;
import adcore.AdManager2;
import adcore.AdView;
import adcore.CodeBannerAd;
import adcore.DataStore;
import adcore.DialogAd;
import adcore.DrawAd;
import adcore.InterstitialAd;
import adcore.RewardAd;
import adcore.VideoCallback;
import app.sdk.AdSdkManager;
import ad.model.AdRewardInfo;
import crypto.StringDecoder;
import ad.AdFactory;
import app.ads.StringUtils2;

public class MediationAdFactory implements DataStore {

    @Override
    public AdLoader createDrawAd(Activity activity, String rit, String rit2) {

        // Both rit ids are passed to AdFactory's overlay builder unchanged.
        return AdFactory.createOverlayAd(activity, rit, rit2);
    }

    @Override
    public AdBase createNativeAd(AdRewardInfo adRewardInfo,
                                 String adHubCodeId, Activity ctx) {
        // The param is written onto the caller's own info object, so the caller sees the change
        // after this returns.
        adRewardInfo.setParam(1);

        return AdFactory.createRewardedAdByKey(adRewardInfo,
                adHubCodeId, ctx);
    }

    @Override
    public DrawAd createFeedExpressAd(AdRewardInfo adRewardInfo,
                                      Activity ctx) {

        return AdFactory.createDrawAd(adRewardInfo, ctx);
    }

    @Override
    public RewardAd createRewardVideoAd( AdRewardInfo adRewardInfo, Activity ctx) {

        return AdFactory.
                createCustomAdByCode(adRewardInfo, ctx);

    }

    @Override
    public InterstitialAd createContentAd( AdRewardInfo adRewardInfo, Activity ctx) {

        return AdFactory.createSplashAd(adRewardInfo,
                ctx);
    }

    @Override
    public DialogAd createBiddingAd(AdRewardInfo adRewardInfo,
                                     Activity ctx) {

        return AdFactory.createPopupAd(adRewardInfo,
                ctx);
    }

    @Override
    public AdAdapter createBannerAd(AdRewardInfo adRewardInfo,
                                 Activity ctx) {

        // The banner result comes from AdFactory.createVideoAd and is returned as an AdAdapter.
        return AdFactory.createVideoAd(adRewardInfo, ctx);
    }

    @Override
    public AdBase createNativeExpressAd(AdRewardInfo adRewardInfo,
                                        Activity ctx) {

        return AdFactory.createRewardedAd(adRewardInfo,
                ctx);
    }

    @Override
    public AdView createInterstitialAd( AdRewardInfo adRewardInfo,
                                                Activity ctx) {

        // Both interstitial variants return an AdView, built by different AdFactory methods.
        return AdFactory.createFullscreenAdByCode(adRewardInfo,
                ctx);
    }


    @Override
    public AdView createInterstitialExpressAd(AdRewardInfo adRewardInfo,
                                              Activity ctx) {

        return AdFactory.createNativeAdBySlot(
                adRewardInfo, ctx);

    }

    @Override
    public DialogAd createDrawExpressAd(
            AdRewardInfo adRewardInfo,
            Activity ctx) {

        return AdFactory.createInterstitialSlotAd(
                adRewardInfo, ctx);

    }


    @Override
    public void playRewardVideo(Activity ctx, String adHubCodeId, VideoCallback adLoadCallback) {

        String adCode = adHubCodeId;

        // A blank ad code becomes null, so the builder gets either a non-blank code or null.
        if (StringUtils2.isBlank(adCode)) {
            adCode = null;
        }

        // Default user id, replaced by the device id when one is known
        String adPosCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        // A non-blank device id replaces the decoded default user id; a blank one leaves the
        // default in place.
        String deviceId = AdSdkManager.getInstance().getDeviceId();
        if (!StringUtils2.isBlank(deviceId)) {
            adPosCode = deviceId;
        }


        AdRewardInfo.Builder builder = new AdRewardInfo.Builder().adCode(adCode);

        // The accepted view size is fixed at 1080 by 1920, whatever the device screen is.
        AdRewardInfo adRewardInfo = builder
                .adViewAcceptedSize(1080, 1920)
                .userId(adPosCode)
                .build();

        // The ad is shown as soon as it is created. Only show, skip, close and the four-argument
        // error reach the callback, so skipping and closing both end the video for the caller.
        AdManager2.getInstance().
                createRewardVideoAd(adRewardInfo, ctx)
                .show(new RewardAd.RewardAdListener2() {

                    @Override
                    public void onAdShow(String ecpm) {

                        adLoadCallback.onVideoShow();

                    }

                    @Override
                    public void onInstalled() {

                    }

                    @Override
                    public void onDownloadFinished() {

                    }

                    // Reward verification is not passed on to the VideoCallback.
                    @Override
                    public void onRewardVerify() {


                    }

                    @Override
                    public void onSkippedVideo() {
                        adLoadCallback.onVideoEnd();

                    }

                    @Override
                    public void onAdClose(String adId) {

                        adLoadCallback.onVideoEnd();

                    }

                    // This two-argument onError does nothing; errors reach the callback only
                    // through the four-argument overload.
                    public void onError(int astErrCode, String remoteErrCode) {

                    }

                    @Override
                    public void onError(int errCode, String msg, String channel, String tag) {
                        adLoadCallback.onVideoError();

                    }

                    @Override
                    public void onAdVideoBarClick() {

                    }

                });


    }

    @Override
    public CodeBannerAd createBannerView(AdRewardInfo adRewardInfo,
                                         Activity ctx) {

        return AdFactory.createBannerAdByCode(adRewardInfo, ctx);
    }

    @Override
    public RewardAd createBidRewardAd(AdRewardInfo adRewardInfo,
                                      String channel, String adHubCodeId, Activity activity) {

        // Param 1 and the error channel are written onto the caller's info before it is passed to
        // AdFactory.createCustomAd.
        adRewardInfo.setParam(1);

        adRewardInfo.setErrChannel(channel);

        return AdFactory.createCustomAd(adRewardInfo,
                adHubCodeId, activity);

    }

    @Override
    public AdCallbacks createConfigAd(Activity activity) {
        // Returns AdFactory's loader for this activity as the config object.
        return AdFactory.createLoader(activity);
    }

    @Override
    public InterstitialAd createFullVideoAd(AdRewardInfo adRewardInfo, Activity activity) {
        // The full video ad is built by AdFactory.createSplashAdByCode.
        return AdFactory.createSplashAdByCode(adRewardInfo, activity);
    }

}
