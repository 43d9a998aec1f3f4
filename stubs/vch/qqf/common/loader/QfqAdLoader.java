// Stands in for the maker's library vch.qqf.common (QfqAdLoader: the ad loader the app plugs in,
// with its callback types).
package vch.qqf.common.loader;

import android.app.Activity;
import android.view.ViewGroup;

import vch.qqf.common.ad.AdConfig;
import vch.qqf.common.ad.listen.IAdCallback;

public interface QfqAdLoader {
    void loadVideo(Activity activity, int adType, String pid, QfqVideoCallback callback);

    void loadVideo(Activity activity, int adType, String pid, QfqVideoCallback2 callback);

    void loadVideoWithDialog(Activity activity, int adType, String pid, String adId, String tipTxt, QfqVideoCallback callback);

    void loadVideoWithDialog(Activity activity, int adType, String pid, String adId, int amount, String unit, QfqVideoCallback callback);

    void loadInteraction(Activity activity, int adType, String pid, QfqInteractionCallback listener);

    void loadFeed(Activity activity, ViewGroup container, String pid);

    void loadFeed(Activity activity, ViewGroup container, String pid, QfqFeedCallback callback);

    void loadFeed(Activity activity, ViewGroup container, int adType, String pid, QfqFeedCallback callback);

    void loadSplash(Activity activity, ViewGroup container, String pid, QfqSplashGoCallback callback);

    void loadFullscreenVideo(AdConfig adConfig, IAdCallback.IVideoCallback callback);

    void loadRewardedVideo(AdConfig adConfig, IAdCallback.IVideoCallback callback);

    void loadVideoWithDialog(AdConfig adConfig, IAdCallback.IVideoCallback callback);

    void loadInteractionFullAd(AdConfig adConfig, IAdCallback.IInteractionAdCallback callback);

    void loadMixVideo(AdConfig adConfig, IAdCallback.IVideoCallback callback);

    void loadNativeFeed(Activity activity, int adType, ViewGroup container, String pid, QfqFeedCallback callback);

    void loadNativeFeed(Activity activity, int adType, ViewGroup container, int width, int height, String pid, QfqFeedCallback callback);

    void loadMobadCpuAd(Activity activity, ViewGroup container, String slotId, QfqCpuAdCallback callback);

    void loadVideo(AdConfig adConfig, IAdCallback.IVideoCallback callback);

    boolean isAdCached(Activity activity, int adType, String pid);

    void cacheAd(Activity activity, int adType, String pid);

    void cacheMixVideo(Activity activity, String pid, String adnPid);

    interface QfqVideoCallback {
        void onFinish(boolean success);
    }

    interface QfqVideoCallback2 {
        void onAdShow();

        void onFinish(boolean success);
    }

    interface QfqInteractionCallback {
        void onAdShow();

        void onFinish();
    }

    interface QfqFeedCallback {
        void onAdShow();

        void onAdError(int code, String msg);
    }

    interface QfqNativeFeedCallback extends QfqFeedCallback {
        <T> void onAdShow(T ad);

        void onDislike();
    }

    interface QfqCpuAdCallback {
        void onAdError(int code, String msg);

        void onAdShow();
    }

    interface QfqSplashGoCallback {
        void onClick();

        void onClose();

        void onError();
    }
}
