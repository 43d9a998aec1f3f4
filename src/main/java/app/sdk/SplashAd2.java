/*
 * Contract for a splash ad service, configured through initSplash with a context and
 * SplashOptions. Its lifecycle methods each take the hosting activity: load, preload, show, hide,
 * pause, resume, destroy, close and skip. Getters report ids, ad type, language, region and the ad
 * class. AdSdkManager.getAppId reads getAppId from the registered implementation.
 */
package app.sdk;

import android.app.Activity;
import android.content.Context;

import splash.SplashOptions;

public interface SplashAd2 extends AdProvider {

    @Override
    String getName();

    void initSplash(Context context, SplashOptions options);

    void loadSplash(Activity activity);

    void preloadSplash(Activity activity);

    void showSplash(Activity activity);

    void hideSplash(Activity activity);

    void pauseSplash(Activity activity);

    void resumeSplash(Activity activity);

    void destroySplash(Activity activity);

    void onSplashClosed(Activity activity);

    void skipSplash(Activity activity);

    String getAdUnitId();

    String getPlacementId();

    String getCreativeId();

    String getCampaignId();

    String getAdType();

    String getLanguage();

    String getRegion();

    String getAppId();

    String getSlotId(String adType);

    Class getAdClass();

    String getDescription();
}
