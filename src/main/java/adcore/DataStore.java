package adcore;

import android.app.Activity;

import ad.model.AdRewardInfo;

/**
 * 广告引擎：按广告类型创建广告对象
 */
public interface DataStore {

    AdLoader createDrawAd(Activity activity, String adCode, String adCode2);

    AdBase createNativeAd(AdRewardInfo adRewardInfo, String adHubCodeId, Activity activity);

    DrawAd createFeedExpressAd(AdRewardInfo adRewardInfo, Activity activity);

    RewardAd createRewardVideoAd(AdRewardInfo adRewardInfo, Activity activity);

    InterstitialAd createContentAd(AdRewardInfo adRewardInfo, Activity activity);

    DialogAd createBiddingAd(AdRewardInfo adRewardInfo, Activity activity);

    AdAdapter createBannerAd(AdRewardInfo adRewardInfo, Activity activity);

    AdBase createNativeExpressAd(AdRewardInfo adRewardInfo, Activity activity);

    AdView createInterstitialAd(AdRewardInfo adRewardInfo, Activity activity);

    AdView createInterstitialExpressAd(AdRewardInfo adRewardInfo, Activity activity);

    DialogAd createDrawExpressAd(AdRewardInfo adRewardInfo, Activity activity);

    void playRewardVideo(Activity activity, String adHubCodeId, VideoCallback callback);

    /** Plays the code's reward video with no one listening; force is not read. */
    default void loadAd(Activity activity, String adCode, boolean force) {
        playRewardVideo(activity, adCode, new VideoCallback() {
            @Override public void onVideoShow() {}
            @Override public void onVideoEnd() {}
            @Override public void onVideoError() {}
        });
    }

    CodeBannerAd createBannerView(AdRewardInfo adRewardInfo, Activity activity);

    RewardAd createBidRewardAd(AdRewardInfo adRewardInfo, String channel, String adHubCodeId, Activity activity);

    AdCallbacks createConfigAd(Activity activity);

    InterstitialAd createFullVideoAd(AdRewardInfo adRewardInfo, Activity activity);
}
