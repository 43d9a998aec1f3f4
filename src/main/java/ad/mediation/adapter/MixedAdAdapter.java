/*
 * Implements the RewardVideoAd2 contract by turning each request, described by an AdLoadListener,
 * into an ad object from AdManager2 or a call into AdLoaderHelper, DialogHelper or SplashManager,
 * then relaying that ad's events to the caller's callback. Most entry points first check
 * loadListener.isInvalid(). When it is true, or no ad object could be created, they answer the
 * callback at once, with onError(404, ...) or with onResponse carrying AdSdkManager's
 * isIgnoreAdOnDebug flag, and return. loadSplash only routes to showBanner, loadRewardVideo or
 * loadRewardAd. Failed full-screen, reward and feed loads call their own method again while
 * loadListener.canRetry() allows it, reusing the same listener and callback. The only shared state
 * is bannerLoaders, which lets cacheable banner requests reuse a loader, while lifecycle observers
 * on a ComponentActivity destroy banner and feed loaders when that activity is destroyed.
 */
package ad.mediation.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.privacy.SplashManager;
import app.core.ads.AdLoaderHelper;

import ad.model.AdRewardInfo;
import ad.model.AdCacheInfo;

import ads.nativeview.AdDialogJson;
import adload.AdLoadListener;

import adlistener.AdListener;

import callback.PhoneCheckCallback;

import app.sdk.RewardVideoAd2;
import app.sdk.AdSdkHelperA;
import app.sdk.AdSdkManager;

import app.common2.DisplayUtils;

import adcore.AdView;
import adcore.AdLoader;
import adcore.DialogAd;
import adloader.DialogHelper;
import adcore.AdManager2;
import adcore.AdAdapter;
import adcore.RewardAd;

import app.bridge.ConfigStore;

import ads.video.SimpleVideoAdAdapter;
import ads.video.BaseVideoAdAdapter;

import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.utils.QfqStringUtil;

public class MixedAdAdapter implements RewardVideoAd2 {
    private final String tag = getClass().getSimpleName();
    // 缓存所有BannerLoader
    private Map<String, AdAdapter> bannerLoaders = new HashMap<>();


    // 判断Activity是否可用
    private boolean isActivityInvalid(Activity activity) {
        // True when there is no activity, or when it is finishing or already destroyed.
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    /**
     * Shows a full-screen video for the listener's ad code. Express mode uses a content ad from
     * createContentAd and the other mode a full video ad from createFullVideoAd. The callback ends
     * with onResponse(true, realShowAdCodeId) on close, or onResponse(isIgnoreAdOnDebug, null)
     * when the request is invalid, no ad is created, or an error arrives after retries are used
     * up.
     */
    @Override
    public void loadRewardVideo(AdLoadListener loadListener, AdListener.AuthRequest callback) {
        // An invalid listener still gets a response, so a caller waiting on onResponse is never
        // left without an answer for this case.
        if (loadListener.isInvalid()) {
            if (callback != null) {
                callback.onResponse(AdSdkManager.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }
        String adCodeId = loadListener.getAdCode();
        String message = "loadFullscreenVideo:" + loadListener.getAdCode();
        // The ad is always requested at 1080 by 1920 and tagged with the stored user id. The
        // orientation follows the listener, so isVertical() true gives VIDEO_ORIENTATION_VERTICAL
        // and false gives VIDEO_ORIENTATION_HORIZONTAL.
        AdRewardInfo rewardInfo = new AdRewardInfo.Builder().adCode(adCodeId).adViewAcceptedSize(1080, 1920).userId(ConfigStore.getUserId()).orientation(loadListener.isVertical() ? AdRewardInfo.VIDEO_ORIENTATION_VERTICAL : AdRewardInfo.VIDEO_ORIENTATION_HORIZONTAL).build();
        adcore.InterstitialAd fullVideoAd;
        // 渲染视频对象
        if (loadListener.isExpressMode()) {
            fullVideoAd = AdManager2.getInstance().createContentAd(rewardInfo, loadListener.getActivity());
        } else {
            fullVideoAd = AdManager2.getInstance().createFullVideoAd(rewardInfo, loadListener.getActivity());
        }
        // AdManager2 may return no ad for this code; the caller is answered with the debug-ignore
        // flag instead of waiting for events that will not come.
        if (fullVideoAd == null) {
            if (callback != null) {
                callback.onResponse(AdSdkManager.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }
        // Each override calls super first, so SimpleVideoAdAdapter's own handling runs before the
        // event is forwarded to the callback.
        SimpleVideoAdAdapter fullScreenAdListener = new SimpleVideoAdAdapter() {
            @Override
            public void onAdShow(String realShowAdCodeId) {
                super.onAdShow(realShowAdCodeId);
                if (callback != null) {
                    callback.onVideoShow(realShowAdCodeId);
                }
            }

            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
                if (callback != null) {
                    callback.onAdVideoBarClick();
                }
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                // markRetry is recorded before the recursive call so that canRetry sees this
                // attempt. The reload builds a new ad object and listener, and the callback gets a
                // failure response only once canRetry returns false.
                if (loadListener.canRetry()) {
                    loadListener.markRetry();
                    loadRewardVideo(loadListener, callback);
                } else if (callback != null) {
                    callback.onResponse(AdSdkManager.getInstance().isIgnoreAdOnDebug(), null);
                }
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }

            // The code passed on is the one that was actually shown, which is why it comes from
            // the event and not from adCodeId.
            @Override
            public void onAdClose(String realShowAdCodeId) {
                super.onAdClose(realShowAdCodeId);
                if (callback != null) {
                    callback.onResponse(true, realShowAdCodeId);
                }
            }
        };
        // 展示广告
        fullVideoAd.show(fullScreenAdListener, loadListener.getTimeout());
    }

    /**
     * Hands the activity, ad code and cancelable flag to AdLoaderHelper.loadAdByCode. No callback
     * is taken, so nothing about the result comes back through this method, and an invalid
     * listener makes it return without doing anything.
     */
    @Override
    public void showRewardVideo(AdLoadListener loadListener) {

        if (loadListener.isInvalid()) {
            return;
        }
        String message = "loadPodAd:" + loadListener.getAdCode();
        AdLoaderHelper.loadAdByCode(loadListener.getActivity(), loadListener.getAdCode(), loadListener.isCancelable());
    }

    /**
     * Shows a banner in the listener's container and forwards click, show, error, dismiss and
     * close events to the AuthResult callback. Cacheable requests keep their loader in
     * bannerLoaders and reuse it on the next call from a listener with the same hash code.
     */
    @Override
    public void loadBannerAd(AdLoadListener loadListener, AdListener.AuthResult callback) {
        ViewGroup bannerContainer = loadListener.getContainer();
        // A missing container and an invalid listener are reported with the same code 404 and
        // message, so the callback cannot tell them apart.
        if (loadListener.isInvalid() || bannerContainer == null) {
            if (callback != null) {
                callback.onError(404, "Activity is destroyed OR container is null");
            }
            return;
        }
        String message = "loadBannerAd:" + loadListener.getAdCode();
        // Starts true and becomes false only when a cached loader is reused, since that loader
        // already has a destroy observer from the call that created it.
        boolean needsDestroyObserver = true;
        // Width is the full screen width in pixels and height is passed as 0.
        AdRewardInfo rewardInfo = new AdRewardInfo.Builder().adCode(loadListener.getAdCode()).adViewAcceptedSize(DisplayUtils.getScreenWidth(loadListener.getActivity()), 0)
                .userId(ConfigStore.getUserId()).build();
        AdAdapter bannerLoader;
        // 是否复用 BannerLoader 的判断，会影响Loader生命周期的管理
        if (loadListener.isCacheable()) {
            // The key is the listener's hash code as text, so a loader is shared only between
            // calls whose listeners return the same hashCode().
            String cacheKey = String.valueOf(loadListener.hashCode());
            if (bannerLoaders.containsKey(cacheKey)) {
                // 已经存在了，就使用原有的 Loader，先调用 destroy()
                bannerLoader = bannerLoaders.get(cacheKey);
                // A reused loader is destroyed before it shows again, which tears down its
                // previous ad first. needsDestroyObserver is then false because the call that created this
                // loader already registered the lifecycle observer, and a second observer would
                // destroy it twice.
                bannerLoader.destroy();
                needsDestroyObserver = false;
            } else {
                // 不存在，就新建 Loader，并保存到map中
                bannerLoader = AdManager2.getInstance().createBannerAd(rewardInfo, loadListener.getActivity());
                // Only a created loader is stored, so a failed creation leaves no entry and the
                // next cacheable call tries to create one again.
                if (bannerLoader != null) {
                    bannerLoaders.put(cacheKey, bannerLoader);
                }
            }
        } else {
            // A non-cacheable loader is never stored in bannerLoaders, but it still gets a destroy
            // observer below because needsDestroyObserver stays true.
            bannerLoader = AdManager2.getInstance().createBannerAd(rewardInfo, loadListener.getActivity());
        }
        if (bannerLoader == null) {
            if (callback != null) {
                callback.onError(404, "AppCompatBannerAdLoader is null");
            }
            return;
        }
        // The listener captures bannerContainer, so dismiss and close clear the container this
        // call was given, even if the listener returns another one later.
        bannerLoader.show(loadListener.getContainer(), new AdAdapter.BannerAdListener() {
            @Override
            public void onAdClicked() {
                if (callback != null) {
                    callback.onAdClicked();
                }
            }

            @Override
            public void onAdShow() {
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onError(int code, String message) {
                if (callback != null) {
                    callback.onError(code, message);
                }
            }

            @Override
            public void onAdDismiss() {
                if (callback != null) {
                    callback.onAdDismiss();
                }
                // On dismiss the views are cleared only when the listener asks for it, while
                // onAdClose always clears them.
                if (loadListener.shouldRemoveOnDismiss()) {
                    bannerContainer.removeAllViews();
                }
            }

            @Override
            public void onAdClose() {
                if (callback != null) {
                    callback.onAdClose();
                }
                bannerContainer.removeAllViews();
            }
        });

        if (needsDestroyObserver) {
            // Only a ComponentActivity exposes a Lifecycle here. For any other activity no
            // observer is added, so this class destroys the loader only when a cacheable request
            // reuses it.
            if (loadListener.getActivity() instanceof ComponentActivity) {
                ComponentActivity componentActivity = (ComponentActivity) loadListener.getActivity();
                componentActivity.getLifecycle().addObserver(new LifecycleEventObserver() {
                    @Override
                    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            // The observer removes itself first, so it runs its cleanup only once
                            // for this activity.
                            source.getLifecycle().removeObserver(this);
                            if (bannerLoader != null) {
                                bannerLoader.destroy();
                            }
                            // Removing through values() drops the first entry that maps to this
                            // loader. For a non-cacheable loader no entry matches and the map
                            // stays unchanged.
                            bannerLoaders.values().remove(bannerLoader);
                            String tag = "bannerAdLoaderMap size:" + bannerLoaders.size();
                        }
                    }
                });
            }
        }
        bindView(loadListener.getContainer());
    }

    /**
     * Only routes the request. isBanner wins over isRewardVideo, so a listener with both flags set
     * goes to showBanner, and a listener with neither goes to loadRewardAd.
     */
    @Override
    public void loadSplash(AdLoadListener loadListener, AdListener.AuthRequest callback) {
        if (loadListener.isBanner()) {
            showBanner(loadListener, callback);
        } else {
            if (loadListener.isRewardVideo()) {
                loadRewardVideo(loadListener, callback);
            } else {
                loadRewardAd(loadListener, callback);
            }
        }
    }

    /**
     * The PhoneCheckCallback is registered on the SplashManager singleton before startSplash, so
     * the listener is in place before the check reports. It forwards onEvent as onCheckSuccess and
     * onResult as onCheckFail. Each call with a callback adds another listener, and none are
     * removed here.
     */
    @Override
    public void initSdk(Context context, String appId, AdListener.AuthConfig callback) {
        if (callback != null) {
            SplashManager.getInstance().addListener(new PhoneCheckCallback() {
                @Override
                public void onEvent(String token, String serverUrl, String permission) {
                    callback.onCheckSuccess(token, serverUrl, permission);
                }

                @Override
                public void onResult(int code) {
                    callback.onCheckFail(code);
                }
            });
        }
        SplashManager.startSplash(context, appId);
    }

    @Override
    public void showSplashAd(Activity activity, String adCodeId, AdDialogJson adSlot, adlistener.AdShowListener listener) {
        // Same test as isActivityInvalid. An unusable activity is answered at once through the
        // listener, and no popup is requested.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            if (listener != null) {
                listener.onResult("");
            }
            return;
        }
        // adSlot is dereferenced for its type and its string form, so it must not be null. The
        // popup's response is passed through to the listener unchanged.
        AdLoaderHelper.loadPopWindow(activity, adCodeId, adSlot.getType(), adSlot.toString(), response -> {
            if (listener != null) {
                listener.onResult(response);
            }
        });
    }

    /**
     * Shows a reward video. Express mode builds a bidding reward ad that also uses the listener's
     * extra code and extra type, and the other mode a plain reward video ad. Both are requested at
     * 1080 by 1920 with the listener's orientation. Reward verification is forwarded separately
     * from close, so the callback can tell a rewarded view from a close.
     */
    @Override
    public void loadRewardAd(AdLoadListener loadListener, AdListener.AuthRequest callback) {
        if (loadListener.isInvalid()) {
            if (callback != null) {
                callback.onResponse(AdSdkManager.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }
        String adCodeId = loadListener.getAdCode();
        String message = "loadRewardVideo:" + loadListener.getAdCode();
        AdRewardInfo rewardInfo = new AdRewardInfo.Builder().adCode(adCodeId).adViewAcceptedSize(1080, 1920).userId(ConfigStore.getUserId()).orientation(loadListener.isVertical() ? AdRewardInfo.VIDEO_ORIENTATION_VERTICAL : AdRewardInfo.VIDEO_ORIENTATION_HORIZONTAL).build();
        RewardAd videoRewardAd;
        if (loadListener.isExpressMode()) {
            videoRewardAd = AdManager2.getInstance().createBidRewardAd(rewardInfo, loadListener.getExtraCode(), loadListener.getExtraType(), loadListener.getActivity());
        } else {
            videoRewardAd = AdManager2.getInstance().createRewardVideoAd(rewardInfo, loadListener.getActivity());
        }
        // Same early answer as in loadRewardVideo when no ad object can be made for this code.
        if (videoRewardAd == null) {
            if (callback != null) {
                callback.onResponse(AdSdkManager.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }

        BaseVideoAdAdapter rewardAdListener = new BaseVideoAdAdapter() {
            @Override
            public void onError(int code, String msg, String channel, String tag) {
                super.onError(code, msg, channel, tag);
                // This retry stores channel and tag on the listener before reloading and does not call
                // markRetry. Whether the retries stop depends on canRetry alone.
                if (loadListener.canRetry()) {
                    loadListener.setRewardInfo(channel, tag);
                    loadRewardAd(loadListener, callback);
                } else {
                    if (callback != null) {
                        callback.onResponse(AdSdkManager.getInstance().isIgnoreAdOnDebug(), null);
                    }
                }
            }

            @Override
            public void onAdShow(String realShowAdCodeId) {
                super.onAdShow(realShowAdCodeId);
                if (callback != null) {
                    callback.onVideoShow(realShowAdCodeId);
                }
            }

            // Forwarded as soon as the reward is verified, before the ad is closed.
            // onResponse(true, ...) still comes later from onAdClose.
            @Override
            public void onRewardVerify() {
                super.onRewardVerify();
                if (callback != null) {
                    callback.onRewardVerify();
                }
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }

            @Override
            public void onAdClose(String realShowAdCodeId) {
                super.onAdClose(realShowAdCodeId);
                if (callback != null) {
                    callback.onResponse(true, realShowAdCodeId);
                }
            }

            // A failed download ends the request at once with the debug-ignore response, with no
            // retry, unlike onError.
            @Override
            public void onDownloadFailed(int code, String errorMsg) {
                super.onDownloadFailed(code, errorMsg);
                if (callback != null) {
                    callback.onResponse(AdSdkManager.getInstance().isIgnoreAdOnDebug(), null);
                }
            }
        };
        videoRewardAd.show(rewardAdListener, loadListener.getTimeout());
    }

    /**
     * Builds a JSON description of a reward dialog and shows it through the DialogHelper held by
     * ConfigStore. For dialogType 1 the result looks like
     * {"adConfig":{"time":3,"adType":...,"adCode":...},"textInfo":{...},"accountInfo":{"accountDesc":...}}.
     * Type 2 puts text1 and text2 at top level instead of textInfo, and any other type adds
     * neither.
     */
    @Override
    public void loadNative(AdLoadListener loadListener, AdListener.AuthRequest callback) {
        if (loadListener.isInvalid()) {
            if (callback != null) {
                callback.onResponse(AdSdkManager.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }
        String message = "loadVideoWithDialog:" + loadListener.getAdCode();
        int dialogType = loadListener.getDialogType();
        JSONObject dialogInfo = new JSONObject();
        JSONObject adConfig = new JSONObject();
        try {
            adConfig.put("time", 3);
            adConfig.put("adType", loadListener.getAdType());
            adConfig.put("adCode", loadListener.getAdCode());

            dialogInfo.put("adConfig", adConfig);

            if (dialogType == 1) {
                JSONObject textInfo = new JSONObject();
                textInfo.put("preDesc", loadListener.getPreDesc());
                textInfo.put("number", loadListener.getRewardNumber());
                textInfo.put("unit", loadListener.getUnit());
                dialogInfo.put("textInfo", textInfo);
            } else if (dialogType == 2) {
                dialogInfo.put("text1", loadListener.getText1());
                dialogInfo.put("text2", loadListener.getText2());
            }

            JSONObject accountInfo = new JSONObject();
            int balance = AdSdkManager.getUserService().getBalance();
            // Shows the balance next to that balance divided by 10000 with one decimal. For
            // example, 25000 becomes 25000/10000f = 2.5 and formats as "25000≈2.5元".
            // Locale.ENGLISH keeps '.' as the decimal separator whatever the device locale.
            accountInfo.put("accountDesc", String.format(Locale.ENGLISH, "%d≈%.1f元", balance, balance / 10000f));
            dialogInfo.put("accountInfo", accountInfo);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The helper is fetched once and captured by the listener, so dismiss is called on the
        // same instance that showed the dialog.
        DialogHelper dialogHelper = ConfigStore.getDialogHelper();
        dialogHelper.show(loadListener.getActivity(), dialogType, dialogInfo.toString(), new DialogHelper.DialogListener() {

            // Closing the dialog counts as success, with no ad code, and the dialog is dismissed
            // before the callback runs.
            @Override
            public void onDialogClose() {
                dialogHelper.dismiss();
                if (callback != null) {
                    callback.onResponse(true, null);
                }
            }

            @Override
            public void onDialogError(String msg) {
                String errorMsg = "onDialogError:[msg=" + msg + "]";
                dialogHelper.dismiss();
                if (callback != null) {
                    callback.onResponse(AdSdkManager.getInstance().isIgnoreAdOnDebug(), null);
                }
            }
        });
    }

    /**
     * Loads a CPU ad into the container through AdLoaderHelper.loadCpuAdInternal, using the
     * listener's slot id and CPU type. Only errors and the show event reach the AuthListener.
     */
    @Override
    public void loadExpress(AdLoadListener loadListener, AdListener.AuthListener callback) {
        ViewGroup nativeContainer = loadListener.getContainer();
        if (loadListener.isInvalid() || nativeContainer == null) {
            if (callback != null) {
                callback.onError(404, "Activity is destroyed OR container is null");
            }
            return;
        }
        AdLoaderHelper.loadCpuAdInternal(loadListener.getActivity(), nativeContainer, loadListener.getSlotId(), loadListener.getCpuType(), new QfqAdLoader.QfqCpuAdCallback() {
            @Override
            public void onAdError(int code, String msg) {
                if (callback != null) {
                    callback.onError(code, msg);
                }
            }

            @Override
            public void onAdShow() {
                if (callback != null) {
                    callback.onAdShow();
                }
            }
        });
        bindView(loadListener.getContainer());
    }

    /**
     * Shows an interaction ad through AdLoaderHelper.loadInteractionAd with the listener's
     * interaction type, ad code and closeable flag. The AuthCallback always ends with
     * onResponse(true) when the ad is dismissed, or with onError then onResponse(false) on
     * failure.
     */
    @Override
    public void loadDrawFeed(AdLoadListener loadListener, AdListener.AuthCallback callback) {
        if (loadListener.isInvalid()) {
            if (callback != null) {
                // Both calls are made so a caller that waits only for onResponse still learns of
                // the failure.
                callback.onError(404, "Activity is destroyed");
                callback.onResponse(false);
            }
            return;
        }
        DialogAd.DialogAdListener fullInteractionAdListener = new DialogAd.DialogAdListener() {

            @Override
            public void onAdShow() {
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {
                if (callback != null) {
                    callback.onAdClicked();
                }
            }

            @Override
            public void onDismiss() {
                if (callback != null) {
                    callback.onResponse(true);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (callback != null) {
                    callback.onError(code, msg);
                    callback.onResponse(false);
                }
            }
        };

        AdLoaderHelper.loadInteractionAd(loadListener.getActivity(), loadListener.getInteractionType(),
                loadListener.getAdCode(), loadListener.isCloseable(), fullInteractionAdListener);
    }

    /**
     * Shows a feed ad inside the container, retrying through canRetry and markRetry on error. When
     * the activity is a ComponentActivity, the loader is destroyed with it.
     */
    @Override
    public void loadFeedAd(AdLoadListener loadListener, AdListener.AuthListener callback) {
        Activity activity = loadListener.getActivity();
        ViewGroup feedContainer = loadListener.getContainer();
        if (loadListener.isInvalid() || feedContainer == null) {
            if (callback != null) {
                callback.onError(404, "Activity is destroyed OR container is null");
            }
            return;
        }

        // An empty or null ad code falls back to the activity's simple class name, so a
        // MainActivity request would use "MainActivity" as its code.
        String adCode = TextUtils.isEmpty(loadListener.getAdCode()) ? activity.getClass().getSimpleName() : loadListener.getAdCode();
        String message = "loadFeed:" + adCode;
        int feedWidth = DisplayUtils.getScreenWidth(activity);
        // The ad width is the screen width minus 76dp in pixels. For example, a 1080px wide screen
        // at density 3 gives 1080 - 228 = 852.
        feedWidth = feedWidth - DisplayUtils.dpToPx(activity, 76.0F);
        AdRewardInfo rewardInfo = new AdRewardInfo.Builder().adCode(adCode).adViewAcceptedSize(feedWidth, 0)
                .userId(ConfigStore.getUserId()).build();
        AdView feedAdLoader;
        // Express mode creates an express interstitial and the other mode a plain interstitial.
        // Both are shown into the same container the same way.
        if (loadListener.isExpressMode()) {
            feedAdLoader = AdManager2.getInstance().createInterstitialExpressAd(rewardInfo, activity);
        } else {
            feedAdLoader = AdManager2.getInstance().createInterstitialAd(rewardInfo, activity);
        }
        if (feedAdLoader == null) {
            if (callback != null) {
                callback.onError(404, "AppCompatFeedAdLoader is null");
            }
            return;
        }

        AdView.AdInteractionListener listener = new AdView.AdInteractionListener() {
            @Override
            public void onAdShow() {
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {
                // The container is cleared before the click is forwarded, so the callback already
                // sees the ad removed.
                if (loadListener.isRemoveOnClick()) {
                    feedContainer.removeAllViews();
                }
                if (callback != null) {
                    callback.onAdClicked();
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                // A retry calls this method again, which creates a new loader and registers
                // another destroy observer, so each attempt's loader is destroyed with the
                // activity.
                if (loadListener.canRetry()) {
                    loadListener.markRetry();
                    loadFeedAd(loadListener, callback);
                } else if (callback != null) {
                    callback.onError(errorCode, errorMsg);
                }
            }
        };

        feedAdLoader.show(feedContainer, listener, loadListener.getTimeout());
        bindView(loadListener.getContainer());
        // The observer captures this call's feedAdLoader, and it removes itself before destroying
        // the loader so the cleanup runs once.
        if (activity instanceof ComponentActivity) {
            ComponentActivity componentActivity = (ComponentActivity) activity;
            componentActivity.getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        feedAdLoader.destroy();
                    }
                }
            });
        }
    }

    /**
     * Loads a draw ad for the listener's ad code and mix type through AdLoader.load rather than
     * show. The AuthRequest callback ends with onResponse(true, realShowAdCodeId) on close or
     * onResponse(false, null) on error. This path does not retry and does not use the debug-ignore
     * flag for errors.
     */
    @Override
    public void showBanner(AdLoadListener loadListener, AdListener.AuthRequest callback) {
        if (loadListener.isInvalid()) {
            if (callback != null) {
                callback.onResponse(AdSdkManager.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }
        String message = "loadMixVideo:" + loadListener.getAdCode();
        AdLoader fullScreenAd = AdManager2.getInstance().createDrawAd(loadListener.getActivity(), loadListener.getAdCode(), loadListener.getMixType());
        if (fullScreenAd == null) {
            if (callback != null) {
                callback.onResponse(AdSdkManager.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }
        AdLoader.AdLoadListener listener = new AdLoader.AdLoadListener() {
            @Override
            public void onError(int code, String msg) {
                if (callback != null) {
                    callback.onResponse(false, null);
                }
            }

            @Override
            public void onAdShow(String realShowAdCodeId) {
                if (callback != null) {
                    callback.onVideoShow(realShowAdCodeId);
                }
            }

            @Override
            public void onClick() {
                if (callback != null) {
                    callback.onAdVideoBarClick();
                }
            }

            @Override
            public void onAdClose(AdCacheInfo adInfo) {
                String message = "loadMixVideo adClose:" + QfqStringUtil.toJson(adInfo);
                if (callback != null) {
                    // The shown code is taken from the AdCacheInfo passed to onAdClose, so adInfo
                    // must not be null here.
                    callback.onResponse(true, adInfo.getRealShowAdCodeId());
                }
            }

            @Override
            public void onSkippedVideo() {
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }
        };

        fullScreenAd.load(listener, loadListener.getTimeout());
    }

    /**
     * Shows a bidding ad built at 1080 by 1920 into the listener's container. The container is
     * passed as is, since only isInvalid() is checked first. The callback reports results in the
     * same pairs as loadDrawFeed: onResponse(true) on dismiss, or onError followed by
     * onResponse(false).
     */
    @Override
    public void showDrawFeed(AdLoadListener loadListener, AdListener.AuthCallback callback) {
        if (loadListener.isInvalid()) {
            if (callback != null) {
                callback.onError(404, "Activity is destroyed");
                callback.onResponse(false);
            }
            return;
        }
        String adCodeId = loadListener.getAdCode();
        String message = "loadFullInteraction:" + adCodeId;
        AdRewardInfo rewardInfo = new AdRewardInfo.Builder().adCode(adCodeId).adViewAcceptedSize(1080, 1920).userId(ConfigStore.getUserId()).build();
        DialogAd fullScreenAd;
        // A missing ad is reported with both onError and onResponse(false), matching the
        // invalid-listener path above.
        fullScreenAd = AdManager2.getInstance().createBiddingAd(rewardInfo, loadListener.getActivity());
        if (fullScreenAd == null) {
            if (callback != null) {
                callback.onError(404, "InteractionFullAdLoader is null");
                callback.onResponse(false);
            }
            return;
        }

        DialogAd.DialogAdListener fullScreenAdListener = new DialogAd.DialogAdListener() {
            @Override
            public void onAdShow() {
                String message = "loadFullInteraction onAdShow:" + adCodeId;
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {
                if (callback != null) {
                    callback.onAdClicked();
                }
            }

            @Override
            public void onDismiss() {
                if (callback != null) {
                    callback.onResponse(true);
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                if (callback != null) {
                    callback.onError(errorCode, errorMsg);
                    callback.onResponse(false);
                }
            }
        };

        fullScreenAd.show(loadListener.getContainer(), fullScreenAdListener);
    }

    /**
     * Loads a native feed ad into the container through AdLoaderHelper.loadFeedAdInternal, using
     * the listener's layout id, width, height, ad code and remove-on-click flag. Errors, show and
     * dislike events reach the AuthSession callback.
     */
    @Override
    public void showSplash(AdLoadListener loadListener, AdListener.AuthSession callback) {
        String message = "loadNativeFeed:" + loadListener.getAdCode();
        Activity activity = loadListener.getActivity();
        ViewGroup feedContainer = loadListener.getContainer();
        if (loadListener.isInvalid() || feedContainer == null) {
            if (callback != null) {
                callback.onError(404, "Activity is destroyed OR container is null");
            }
            return;
        }

        AdLoaderHelper.loadFeedAdInternal(activity, loadListener.getLayoutId(), feedContainer, loadListener.isRemoveOnClick(), loadListener.getWidth(), loadListener.getHeight(), loadListener.getAdCode(), new QfqAdLoader.QfqNativeFeedCallback() {
            @Override
            public void onAdError(int code, String msg) {
                if (callback != null) {
                    callback.onError(code, msg);
                }
            }

            // The shown object is cast to GMNativeAd only when a callback exists, and any other
            // type throws ClassCastException. The callback then receives two calls: first the
            // interaction type with the action text, then the raw object.
            @Override
            public <T> void onAdShow(T t) {
                if (callback != null) {
                    GMNativeAd nativeAd = (GMNativeAd) t;
                    callback.onAdShow(nativeAd.getInteractionType(), nativeAd.getActionText());
                    callback.onAdShow(t);
                }
            }

            @Override
            public void onAdShow() {

            }

            @Override
            public void onDislike() {
                if (callback != null) {
                    callback.onDislike();
                }
            }
        });
    }

    @Override
    public void bindView(View nativeView) {

    }

    /**
     * The name comes from AdSdkHelperA.getClassName applied to this instance.
     */
    @Override
    public String getName() {
        return AdSdkHelperA.getClassName(this);
    }

    /**
     * The version is a fixed string and does not depend on any SDK state.
     */
    @Override
    public String getVersion() {
        return "1.0.0";
    }
}
