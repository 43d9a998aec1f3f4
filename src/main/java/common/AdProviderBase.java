package common;

import android.app.Activity;
import android.content.Intent;

import org.json.JSONObject;

import ad.popup.PageAdActivity;
import adcore.AdCallbacks;
import adcore.AdManager2;
import crypto.StringDecoder;

/**
 * Ad cache by kind over the ad engine's preloader (AdManager2.createConfigAd), as the preload
 * service account.AppUtils2 uses it: isXCached asks whether the code's ad is loaded, cacheX loads
 * it (reward = custom ad, full-screen and splash = splash loader, feed = banner loader,
 * interstitial and interaction = interaction loader, multiple feed = draw loader).
 */
public final class AdProviderBase {

    private AdProviderBase() {
    }

    private static AdCallbacks preloader(Activity activity) {
        return AdManager2.getInstance().createConfigAd(activity);
    }

    public static boolean isRewardCached(Activity activity, String adCode) {
        return preloader(activity).isReady(adCode);
    }

    public static boolean isInterstitialCached(Activity activity, String adCode) {
        return preloader(activity).isInterstitialReady(adCode);
    }

    public static boolean isFullScreenCached(Activity activity, String adCode) {
        return preloader(activity).isVideoReady(adCode);
    }

    public static boolean isFeedCached(Activity activity, String adCode) {
        return preloader(activity).isFeedReady(adCode);
    }

    public static boolean isInteractionCached(Activity activity, String adCode) {
        return preloader(activity).isInterstitialReady(adCode);
    }

    public static boolean isSplashCached(Activity activity, String adCode) {
        return preloader(activity).isVideoReady(adCode);
    }

    public static boolean isMultipleFeedCached(Activity activity, String adCode) {
        return preloader(activity).isDrawReady(adCode);
    }

    public static void cacheRewardVideo(Activity activity, String adCode) {
        preloader(activity).loadCustomAd(adCode, null);
    }

    public static void cacheInterstitial(Activity activity, String adCode) {
        preloader(activity).loadInteractionAd(adCode, null);
    }

    public static void cacheFullScreen(Activity activity, String adCode) {
        preloader(activity).loadSplash(adCode, null);
    }

    public static void cacheFeed(Activity activity, String adCode) {
        preloader(activity).loadBanner(adCode, null);
    }

    public static void cacheInteraction(Activity activity, String adCode) {
        preloader(activity).loadInteractionAd(adCode, null);
    }

    public static void cacheSplash(Activity activity, String adCode) {
        preloader(activity).loadSplash(adCode, null);
    }

    public static void cacheMultipleFeed(Activity activity, String adCode) {
        preloader(activity).loadDraw(adCode, null);
    }

    /** The feed page (PageAdActivity), started as the web bridge's openPageAd starts it (same extra). */
    public static void openFeedPage(Activity activity, String placementId) {
        Intent intent = new Intent(activity, PageAdActivity.class);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), placementId);
        activity.startActivity(intent);
    }

    /**
     * The device reports call this in finally, after the JSON is built and returned: nothing in
     * the tree says what it does to it, and emptying it would send an empty report. Nothing.
     */
    public static void cleanup(JSONObject json) {
    }
}
