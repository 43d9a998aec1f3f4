package account;

import android.app.Activity;

import adcore.AdCallbacks;
import adcore.AdManager2;
import app.sdk.BannerAd;

/**
 * The ad preload service registered as BannerAd: a screen asks for an ad code before the screen that
 * shows it opens, and the ad engine's preloader (AdManager2.createConfigAd) loads it into its cache
 * by kind (feed, native feed, banner, full-screen, reward, or reward + full-screen for a mix video).
 * The cache holds no view, so pause/resume/close/destroy have nothing to act on.
 */
public class AppUtils2 implements BannerAd {

    @Override
    public String getName() {
        return "preload";
    }

    @Override
    public String getVersion() {
        return "1.0";
    }

    private static AdCallbacks preloader(Activity activity) {
        return AdManager2.getInstance().createConfigAd(activity);
    }

    /** 信息流 */
    @Override
    public void showFeed(Activity activity, String adCode) {
        if (activity != null) preloader(activity).loadBanner(adCode, null);
    }

    /** 自渲染信息流 */
    @Override
    public void showNativeFeed(Activity activity, String adCode) {
        if (activity != null) preloader(activity).loadDraw(adCode, null);
    }

    /** 全屏视频 */
    @Override
    public void showFullscreen(Activity activity, String adCode) {
        if (activity != null) preloader(activity).loadSplash(adCode, null);
    }

    /** 激励视频 */
    @Override
    public void showReward(Activity activity, String adCode) {
        if (activity != null) preloader(activity).loadCustomAd(adCode, null);
    }

    /** Banner */
    @Override
    public void loadBanner(Activity activity, String placementId) {
        if (activity != null) preloader(activity).loadBannerByCode(placementId, null);
    }

    @Override
    public void showBanner(Activity currentActivity, String basicAdId) {
        loadBanner(currentActivity, basicAdId);
    }

    /** 混合视频: 激励视频和全屏视频各预加载一个 */
    @Override
    public void cacheMixVideo(Activity activity, String placementId, String adId) {
        showReward(activity, placementId);
        showFullscreen(activity, adId);
    }

    @Override
    public void resumeBanner(Activity activity, String placementId) {
    }

    @Override
    public void closeBanner(Activity activity, String placementId) {
    }

    @Override
    public void pauseBanner(Activity activity, String placementId) {
    }

    @Override
    public void destroyBanner(Activity activity, String placementId) {
    }
}
