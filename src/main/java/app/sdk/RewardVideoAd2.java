/*
 * Contract for the reward video ad service that AdSdkManager.getRewardVideoService returns.
 * initSdk takes a context, an app id and an AdListener.AuthConfig. Most load and show methods take
 * an AdLoadListener plus a config of an AdListener nested type, and that type differs by ad form:
 * request, result, listener, callback or session. showSplashAd instead renders into an activity
 * with an ad code id, a slot and a show listener, and bindView takes a view.
 */
package app.sdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import adload.AdLoadListener;
import ads.nativeview.AdDialogJson;
import adlistener.AdListener;
import adlistener.AdShowListener;

public interface RewardVideoAd2 extends AdProvider {
    @Override
    String getName();

    void initSdk(Context context, String appId, AdListener.AuthConfig config);
    void loadRewardVideo(AdLoadListener callback, AdListener.AuthRequest config);
    void showRewardVideo(AdLoadListener callback);

    void loadBannerAd(AdLoadListener callback, AdListener.AuthResult config);
    void loadSplash(AdLoadListener callback, AdListener.AuthRequest config);
    void showSplashAd(Activity activity, String adCodeId, AdDialogJson adSlot, AdShowListener adListener);
    void loadRewardAd(AdLoadListener callback, AdListener.AuthRequest config);
    void loadNative(AdLoadListener callback, AdListener.AuthRequest config);
    void loadExpress(AdLoadListener callback, AdListener.AuthListener config);
    void loadDrawFeed(AdLoadListener callback, AdListener.AuthCallback config);
    void loadFeedAd(AdLoadListener callback, AdListener.AuthListener config);
    void showBanner(AdLoadListener callback, AdListener.AuthRequest config);
    void bindView(View view);
    void showDrawFeed(AdLoadListener callback, AdListener.AuthCallback config);
    void showSplash(AdLoadListener callback, AdListener.AuthSession config);
}
