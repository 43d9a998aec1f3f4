/*
 * Adapts the QfqAdLoader interface onto the app's ad helpers. Each load method forwards the
 * activity, placement id and options to a static AdLoaderHelper call or to an AdManager2 loader,
 * and wraps the caller's callback in a listener that passes events back. The AdConfig-based
 * methods first reject an invalid config by reporting a failed response, then build an
 * AdViewConfig from the config's fields before loading. loadVideo(AdConfig, ...) chooses among the
 * mix, full-screen and rewarded paths, while isAdCached and cacheAd map an integer ad type onto
 * AdProviderBase cache calls and swallow any throwable. The class keeps no state beyond its tag.
 */
package app.adloader;

import android.app.Activity;
import android.view.ViewGroup;

import app.core.ads.AdLoaderHelper;

import ad.model.AdCacheInfo;

import app.ads2.VideoCallbackBridgeC;
import app.ads2.VideoCallbackBridgeB;
import app.ads2.VideoCallbackBridgeA;

import ads.nativeview.RewardUtils;
import ads.nativeview.VideoShowStringListener;
import ads.nativeview.AdResponseListener;
import ads.nativeview.VideoShowListener;
import ads.nativeview.AdEventListener;
import ads.nativeview.AdViewConfig;

import common.AdProviderBase;

import adcore.AdLoader;
import adcore.DialogAd;
import adcore.AdManager2;

import vch.qqf.common.ad.AdConfig;
import vch.qqf.common.ad.listen.IAdCallback;
import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * The listeners built in this class check the caller's callback for null before each relay, so a
 * null callback only silences the events and never fails the load.
 */
public class AdLoaderImpl implements QfqAdLoader {
    private final String TAG;

    public AdLoaderImpl() {
        // The tag comes from the runtime class, so a subclass instance carries the subclass's
        // simple name rather than AdLoaderImpl.
        TAG = this.getClass().getSimpleName();
    }

    @Override
    public void loadVideo(Activity activity, int adType, String pid, QfqVideoCallback callback) {
        // VideoCallbackBridgeB adapts the helper's listener events to the QfqVideoCallback type,
        // so this overload needs no listener of its own.
        AdLoaderHelper.loadVideoAdByType(activity, adType, pid, new VideoCallbackBridgeB(callback));
    }

    @Override
    public void loadVideo(Activity activity, int adType, String pid, QfqVideoCallback2 callback) {
        // A show is passed on as onAdShow and the final response as onFinish(success), with the
        // message dropped. A skip is not passed to callback2; instead this listener itself is
        // handed to RewardUtils.
        AdLoaderHelper.loadVideoAdByType(activity, adType, pid, new VideoShowListener() {
            @Override
            public void onVideoShow() {
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onVideoSkip() {
                RewardUtils.notifyVideoResult(this);
            }

            @Override
            public void onResponse(boolean success, String msg) {
                if (callback != null) {
                    callback.onFinish(success);
                }
            }
        });
    }

    @Override
    public void loadVideoWithDialog(Activity activity, int adType, String pid, String preDesc, String tipTxt, QfqVideoCallback callback) {
        // This text variant shows preDesc and tipTxt in the dialog, and VideoCallbackBridgeC
        // relays the result to the QfqVideoCallback.
        AdLoaderHelper.loadVideoWithText(activity, adType, pid, preDesc, tipTxt, new VideoCallbackBridgeC(callback));
    }

    @Override
    public void loadVideoWithDialog(Activity activity, int adType, String pid, String preDesc, int amount, String unit, QfqVideoCallback callback) {
        // This amount variant shows preDesc with a number and its unit, and VideoCallbackBridgeA
        // relays the result.
        AdLoaderHelper.loadVideoWithTextInfo(activity, adType, pid, preDesc, amount, unit, new VideoCallbackBridgeA(callback));
    }

    @Override
    public void loadInteraction(Activity activity, int adType, String pid, QfqInteractionCallback listener) {
        // Interaction ads loaded through this path always take the forced load.
        boolean isForce = true;
        // An error and a dismissal both end in onFinish, so the caller gets the same completion
        // signal however the ad ends. Clicks are not relayed to the listener.
        AdLoaderHelper.loadInteractionAd(activity, adType, pid, isForce, new DialogAd.DialogAdListener() {
            @Override
            public void onError(int errorCode, String msg) {
                if (listener != null){
                    listener.onFinish();
                }
            }

            @Override
            public void onAdShow() {
                if (listener != null){
                    listener.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onDismiss() {
                if (listener != null){
                    listener.onFinish();
                }
            }
        });
    }

    @Override
    public void loadFeed(Activity activity, ViewGroup container, String pid) {
        // Delegates with a null callback, which the listener in the full overload tolerates
        // through its null checks.
        loadFeed(activity, container, pid, null);
    }

    @Override
    public void loadFeed(Activity activity, ViewGroup container, String pid, QfqFeedCallback callback) {
        // The super calls keep AdEventListener's own handling of each event before the caller is
        // told about it.
        AdLoaderHelper.loadFeed(activity, container, pid, new AdEventListener() {
            @Override
            public void onAdShow() {
                super.onAdShow();
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onError(int errorCode, String msg) {
                super.onError(errorCode, msg);
                if (callback != null) {
                    callback.onAdError(errorCode, msg);
                }
            }
        });
    }

    @Override
    public void loadFeed(Activity activity, ViewGroup container, int adType, String pid, QfqFeedCallback callback) {
        // Builds the same listener as the four-argument overload and calls the same helper with
        // the container and pid.
        AdLoaderHelper.loadFeed(activity, container, pid, new AdEventListener() {
            @Override
            public void onAdShow() {
                super.onAdShow();
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onError(int errorCode, String msg) {
                super.onError(errorCode, msg);
                if (callback != null) {
                    callback.onAdError(errorCode, msg);
                }
            }
        });
    }

    @Override
    public void loadSplash(Activity activity, ViewGroup container, String pid, QfqSplashGoCallback callback) {
        // The caller's callback goes straight to the helper, with no wrapper or null check at this
        // level.
        AdLoaderHelper.loadSplashAd(activity, container, pid, callback);
    }

    @Override
    public void loadFullscreenVideo(AdConfig adConfig, IAdCallback.IVideoCallback callback) {
        // An invalid config ends at once with onResponse(false, null), and no load is attempted.
        if (adConfig.isInvalid()) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        Activity activity = adConfig.getActivity();
        // The ad code becomes the view config title. The auto-cache and auto-backup flags are
        // carried over as the visible and loop settings below.
        AdViewConfig adCfg = new AdViewConfig().setTitle(adConfig.getAdCode())
                .setVertical(adConfig.isVertical());
        AdLoaderHelper.loadFullScreenVideo(activity,
                adCfg.setVisible(adConfig.isAutoCache()).setLoop(adConfig.isAutoBackup()),
                new VideoShowStringListener() {
                    @Override
                    public void onVideoShow(String adPid) {
                        if (callback != null) {
                            callback.onVideoShow(adPid);
                        }
                    }

                    @Override
                    public void onVideoSkip() {
                        if (callback != null) {
                            callback.onVideoSkip();
                        }
                    }

                    @Override
                    public void onResponse(boolean success, String msg) {
                        if (callback != null) {
                            callback.onResponse(success, msg);
                        }
                    }
                });
    }

    @Override
    public void loadRewardedVideo(AdConfig adConfig, IAdCallback.IVideoCallback callback) {
        if (adConfig.isInvalid()) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        Activity activity = adConfig.getActivity();
        AdViewConfig adCfg = new AdViewConfig().setTitle(adConfig.getAdCode())
                .setVertical(adConfig.isVertical());
        // Builds the same view config as the full-screen path, but loads through the
        // rewarded-by-request helper with the same relaying listener.
        AdLoaderHelper.loadRewardedVideoByRequest(activity,
                adCfg.setVisible(adConfig.isAutoCache()).setLoop(adConfig.isAutoBackup()),
                new VideoShowStringListener() {
                    @Override
                    public void onVideoShow(String adPid) {
                        if (callback != null) {
                            callback.onVideoShow(adPid);
                        }
                    }

                    @Override
                    public void onVideoSkip() {
                        if (callback != null) {
                            callback.onVideoSkip();
                        }
                    }

                    @Override
                    public void onResponse(boolean success, String msg) {
                        if (callback != null) {
                            callback.onResponse(success, msg);
                        }
                    }
                });
    }

    @Override
    public void loadVideoWithDialog(AdConfig adConfig, IAdCallback.IVideoCallback callback) {
        if (adConfig.isInvalid()) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        // One listener serves both dialog branches below and relays show, skip and response to the
        // callback unchanged.
        VideoShowStringListener listener = new VideoShowStringListener() {
            @Override
            public void onVideoShow(String adCode) {
                if (callback != null) {
                    callback.onVideoShow(adCode);
                }
            }

            @Override
            public void onVideoSkip() {
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }

            @Override
            public void onResponse(boolean success, String msg) {
                if (callback != null) {
                    callback.onResponse(success, msg);
                }
            }
        };
        // Dialog type 1 shows an amount with its unit, others show two text lines
        if (adConfig.getDialogType() == 1) {
            // For example, a config with dialog type 1, number 50 and unit "coins" shows preDesc
            // with that amount. The text1 and text2 values are not used on this branch.
            AdLoaderHelper.loadVideoWithTextInfo(adConfig.getActivity(),
                    adConfig.getAdType(),
                    adConfig.getAdCode(),
                    adConfig.getPreDesc(),
                    adConfig.getNumber(),
                    adConfig.getUnit(),
                    listener);
        } else {
            // Any other dialog type, such as 0 or 2, shows text1 and text2 and does not use number
            // or unit.
            AdLoaderHelper.loadVideoWithText(adConfig.getActivity(),
                    adConfig.getAdType(),
                    adConfig.getAdCode(),
                    adConfig.getText1(),
                    adConfig.getText2(),
                    listener);
        }
    }

    @Override
    public void loadInteractionFullAd(AdConfig adConfig, IAdCallback.IInteractionAdCallback callback) {
        if (adConfig.isInvalid()) {
            if (callback != null) {
                callback.onResponse(false);
            }
            return;
        }
        Activity activity = adConfig.getActivity();
        // Unlike the video paths, this path sets a container on the view config instead of an
        // orientation.
        AdViewConfig adCfg = new AdViewConfig().setTitle(adConfig.getAdCode())
                .setContainer(adConfig.getContainer());
        // Only a show and the boolean response are relayed. The interaction callback receives no
        // message string.
        AdLoaderHelper.loadFullInteraction(activity,
                adCfg.setVisible(adConfig.isAutoCache()).setLoop(adConfig.isAutoBackup()),
                new AdResponseListener() {
                    @Override
                    public void onAdShow() {
                        if (callback != null) {
                            callback.onAdShow();
                        }
                    }

                    @Override
                    public void onResponse(boolean success) {
                        if (callback != null) {
                            callback.onResponse(success);
                        }
                    }
                });
    }

    @Override
    public void loadMixVideo(AdConfig adConfig, IAdCallback.IVideoCallback callback) {
        if (adConfig.isInvalid()) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        String msg = "loadMixVideo:" + adConfig.getAdCode();

        Activity activity = adConfig.getActivity();
        // The draw ad loader gets both the first and the second ad code. A null loader is reported
        // as a failed response, the same way an invalid config is.
        AdLoader adLoader = AdManager2.getInstance()
                .createDrawAd(activity, adConfig.getAdCode(), adConfig.getAdCode2());
        if (adLoader == null) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        // isAutoCache is passed as the second argument to load. An error maps to onResponse(false,
        // null) and a click maps to onAdVideoBarClick. A close maps to a successful response whose
        // message is the real shown ad code id taken from the cache info.
        adLoader.load(new AdLoader.AdLoadListener() {
            @Override
            public void onError(int errorCode, String errorMsg) {
                if (callback != null) {
                    callback.onResponse(false, null);
                }
            }

            @Override
            public void onAdShow(String adPid) {
                if (callback != null) {
                    callback.onVideoShow(adPid);
                }
            }

            @Override
            public void onAdClose(AdCacheInfo adCacheInfo) {
                String closeMsg = "loadMixVideo adClose:" + QfqStringUtil.toJson(adCacheInfo);
                if (callback != null) {
                    callback.onResponse(true, adCacheInfo.getRealShowAdCodeId());
                }
            }

            @Override
            public void onClick() {
                if (callback != null) {
                    callback.onAdVideoBarClick();
                }
            }

            @Override
            public void onSkippedVideo() {
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }
        }, adConfig.isAutoCache());
    }

    @Override
    public void loadNativeFeed(Activity activity, int adType,
            ViewGroup container,
            String pid,
            QfqFeedCallback callback) {
        // Passes 0 for both width and height and leaves their handling to the helper.
        loadNativeFeed(activity, adType, container, 0, 0, pid, callback);
    }

    @Override
    public void loadNativeFeed(Activity activity, int adType,
            ViewGroup container,
            int width, int height,
            String pid, QfqFeedCallback callback) {
        // The callback goes to the helper unwrapped, so any null handling happens there.
        AdLoaderHelper.loadNativeFeed(activity, adType, container, width, height, pid, callback);
    }

    @Override
    public void loadMobadCpuAd(Activity activity, ViewGroup container, String slotId, QfqCpuAdCallback callback) {
        // Forwards the slot id and callback unchanged to the CPU ad helper.
        AdLoaderHelper.loadCpuAd(activity, container, slotId,  callback);
    }

    @Override
    public void loadVideo(AdConfig adConfig, IAdCallback.IVideoCallback callback) {
        // The mix flag takes precedence. A config flagged for both mix and full screen goes to
        // loadMixVideo, and a config with neither flag falls through to the rewarded path. Each
        // target repeats the invalid-config check itself.
        if (adConfig.isLoadMixVideo()) {
            loadMixVideo(adConfig, callback);
        } else {
            if (adConfig.isLoadFullScreenVideo()) {
                loadFullscreenVideo(adConfig, callback);
            } else {
                loadRewardedVideo(adConfig, callback);
            }
        }
    }

    @Override
    public boolean isAdCached(Activity activity, int adType, String pid) {
        // The type codes are 0 reward, 1 interstitial, 3 full screen, 4 feed, 5 interaction and 6
        // splash. A type of 2, or any other unlisted value, leaves isCache false. A throwable from
        // the provider is caught and also yields false, so false can mean either not cached or a
        // failed check.
        try {
            boolean isCache = false;
            if (adType == 0) {
                isCache = AdProviderBase.isRewardCached(activity, pid);
            } else if (adType == 1) {
                isCache = AdProviderBase.isInterstitialCached(activity, pid);
            } else if (adType == 3) {
                isCache = AdProviderBase.isFullScreenCached(activity, pid);
            } else if (adType == 4) {
                isCache = AdProviderBase.isFeedCached(activity, pid);
            } else if (adType == 5) {
                isCache = AdProviderBase.isInteractionCached(activity, pid);
            } else if (adType == 6) {
                isCache = AdProviderBase.isSplashCached(activity, pid);
            }
            return isCache;
        } catch (Throwable e) {
            String msg = "check ad cached error:" + e;
        }
        return false;
    }

    @Override
    public void cacheAd(Activity activity, int adType, String pid) {
        // Uses the same type codes as isAdCached. An unmatched type does nothing, and a throwable
        // from the provider is swallowed, so the caller gets no failure signal either way.
        try {
            if (adType == 0) {
                AdProviderBase.cacheRewardVideo(activity, pid);
            } else if (adType == 1) {
                AdProviderBase.cacheInterstitial(activity, pid);
            } else if (adType == 3) {
                AdProviderBase.cacheFullScreen(activity, pid);
            } else if (adType == 4) {
                AdProviderBase.cacheFeed(activity, pid);
            } else if (adType == 5) {
                AdProviderBase.cacheInteraction(activity, pid);
            } else if (adType == 6) {
                AdProviderBase.cacheSplash(activity, pid);
            }
        } catch (Throwable e) {
            String msg = "cacheAd error:" + e;
        }
    }

    @Override
    public void cacheMixVideo(Activity activity, String pid, String adnPid) {
        // Caches adnPid as an interaction ad and pid as a feed ad. Unlike cacheAd, nothing here
        // catches a throwable from the provider, so a failure reaches the caller.
        AdProviderBase.cacheInteraction(activity, adnPid);
        AdProviderBase.cacheFeed(activity, pid);
    }

    /**
     * Calls onFinish(success) only when the callback is non-null. The from argument does not
     * change the result.
     */
    public static void notifyVideoFinish(QfqVideoCallback callback, boolean success, String from) {
        if (null != callback) {
            callback.onFinish(success);
        }
    }

    /**
     * Has the same body as notifyVideoFinish: a null check followed by onFinish(success).
     */
    public static void notifyVideoFinishSilently(QfqVideoCallback callback, boolean success,
            String from) {
        if (null != callback) {
            callback.onFinish(success);
        }
    }

    /**
     * Also has the same body: a non-null callback gets onFinish(success), and a null one is
     * ignored.
     */
    public static void notifyVideoFinishAndLog(QfqVideoCallback callback, boolean success,
            String from) {
        if (null != callback) {
            callback.onFinish(success);
        }
    }
}
