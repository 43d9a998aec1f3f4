/*
 * Contract for a display ad service. It loads, shows, pauses, resumes, closes and destroys banners
 * by activity and placement id. It also shows feed, native feed, fullscreen and reward ads by ad
 * code. AdSdkManager.getBannerService returns the registered implementation.
 */
package app.sdk;

import android.app.Activity;

public interface BannerAd extends AdProvider {
    @Override
    String getName();

    void loadBanner(Activity activity, String placementId);

    void cacheMixVideo(Activity activity, String placementId, String adId);

    void resumeBanner(Activity activity, String placementId);

    void closeBanner(Activity activity, String placementId);

    void pauseBanner(Activity activity, String placementId);

    void showBanner(Activity currentActivity, String basicAdId);

    void destroyBanner(Activity activity, String placementId);

    void showFeed(Activity activity, String adCode);

    void showNativeFeed(Activity activity, String adCode);

    void showFullscreen(Activity activity, String adCode);

    void showReward(Activity activity, String adCode);
}
