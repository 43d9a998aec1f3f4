/*
 * Static entry points that turn an ad code or AdViewConfig into an AdRewardInfo request, get a
 * matching loader from AdManager2, show it, and pass the loader's callbacks on to the caller's
 * listener. Several loaders pick one of two factory methods based on config.isLoaded(). When
 * config.isLoop() is set they retry by calling themselves again, so every retry reuses the same
 * config object and listener. Feed, banner and splash loaders are destroyed by a lifecycle
 * observer when a ComponentActivity reaches ON_DESTROY. Pop-up windows share three static maps:
 * cached dialogs keyed by activity class and dialog name, pending message handlers keyed by dialog
 * name and JSON hash, and the activity classes already watched for destruction.
 */
package app.core.ads;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.baidu.mobads.sdk.api.CPUWebAdRequestParam;
import com.baidu.mobads.sdk.api.CpuAdView;
import com.baidu.mobads.sdk.api.CpuLpFontSize;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import ad.model.AdRewardInfo;

import app.bridge.ConfigStore;
import app.common2.DisplayUtils;
import app.common2.ScreenStatusChecker;
import app.user.UserCenterViewModel;

import ads.nativeview.AdDialogJson;
import ads.nativeview.AdEventDelegate;
import ads.nativeview.AdEventListener;
import ads.nativeview.AdResponseListener;
import ads.nativeview.AdViewConfig;
import ads.nativeview.BaseAdListener;
import ads.nativeview.DownloadAdListener;
import ads.nativeview.FeedAdListenerBase;
import ads.nativeview.MessageHandler;
import nativeview.AdCallbackUtil;
import ads.nativeview.VideoResponseListener;
import ads.nativeview.VideoShowListener;
import ads.nativeview.VideoShowStringListener;

import adcore.AdAdapter;
import adcore.AdBase;
import adcore.AdManager2;
import adcore.AdView;
import adcore.DialogAd;
import adcore.DrawAd;
import adloader.DialogHelper;
import adcore.InterstitialAd;
import ads.loader.PopWindowAd;
import adcore.RewardAd;

import vch.qqf.common.loader.QfqAdLoader;

/**
 * All members are static and no instance is ever needed. The three maps live for the whole process
 * and shrink only through the destroy observer in loadPopWindow or when a pop-up handler is
 * consumed.
 */
public class AdLoaderHelper {
    /**
     * Constant returned unchanged by getClassName; no other method reads it.
     */
    private static final String className = "mwjjx2";
    //弹窗缓存
    private static Map<String, PopWindowAd> dialogCache = new HashMap<>();
    //弹窗事件监听缓存
    private static Map<String, MessageHandler> callbackMap = new HashMap<>();
    //已经打开过的activity
    private static Map<String, String> openedActivities = new HashMap<>();

    /**
     * 根据广告代码加载视频广告
     *
     * @param activity      上下文
     * @param adCode        广告代码
     * @param videoListener 视频广告监听
     */
    public static void loadFullScreenVideoByCode(Activity activity, String adCode,
                                                 VideoResponseListener videoListener) {
        // Only the title is set, and it becomes the ad code in loadFullScreenVideo. isLoaded,
        // isLoop and isVertical keep whatever values a new AdViewConfig starts with, so those
        // defaults decide which factory is used and whether errors retry.
        AdViewConfig adViewConfig = new AdViewConfig().setTitle(adCode);
        loadFullScreenVideo(activity, adViewConfig, videoListener);
    }

    /**
     * 奖励视频广告
     *
     * @param activity
     * @param adCode
     * @param videoListener
     */
    public static void loadRewardedVideo(Activity activity, String adCode,
                                         VideoResponseListener videoListener) {
        // Same wrapping as the full-screen path. The title becomes the ad code in
        // loadRewardedVideoByRequest, and the config's default flags choose the factory and the
        // retry behaviour.
        AdViewConfig adViewConfig = new AdViewConfig().setTitle(adCode);
        loadRewardedVideoByRequest(activity, adViewConfig, videoListener);
    }

    /**
     * 单独加载插屏广告
     *
     * @param activity   上下文
     * @param type       插屏类型
     * @param adCode     广告代码
     * @param ignoreSwitch 为true时直接打开插屏
     */
    public static void loadInteractionAdByCode(Activity activity, int type, String adCode,
                                               boolean ignoreSwitch) {
        // Passes a listener whose methods do nothing with the events, so callers of this method
        // get no show, click, dismiss or error results. When ignoreSwitch is true the listener is
        // not used at all, because loadInteractionAd then goes straight to
        // ConfigStore.openInteraction.
        loadInteractionAd(activity, type, adCode,
                ignoreSwitch, new DialogAd.DialogAdListener() {
                    @Override
                    public void onAdShow() {
                    }

                    @Override
                    public void onAdClicked() {
                    }

                    @Override
                    public void onDismiss() {
                    }

                    @Override
                    public void onError(int code, String msg) {
                        String error = "onError: code=" + code + " msg:" + msg;
                    }
                });
    }

    /**
     * 加载全屏视频广告
     *
     * @param activity    上下文
     * @param adConfig    广告配置
     * @param videoResponseListener 视频结果状态监听
     */
    public static void loadFullScreenVideo(final Activity activity, final AdViewConfig adConfig,
                                           VideoResponseListener videoResponseListener) {
        // A null activity or config fails at once with onResponse(false, null), before any request
        // or loader is built.
        if (activity == null || adConfig == null) {
            if (videoResponseListener != null) {
                videoResponseListener.onResponse(false, null);
            }
            return;
        }
        final String adCode = adConfig.getTitle();
        String loadLog = "loadFullScreenVideo:" + adCode;

        // The request always asks for a 1080 by 1920 view and carries the current user id from
        // ConfigStore. Its orientation is vertical or horizontal according to
        // adConfig.isVertical().
        AdRewardInfo.Builder adRewardInfoBuilder = new AdRewardInfo.Builder()
                .adCode(adCode).adViewAcceptedSize(1080, 1920).userId(ConfigStore.getUserId());
        AdRewardInfo rewardInfo = adRewardInfoBuilder.orientation(adConfig.isVertical() ? AdRewardInfo.VIDEO_ORIENTATION_VERTICAL : AdRewardInfo.VIDEO_ORIENTATION_HORIZONTAL).build();
        //创建广告加载器
        final InterstitialAd fullScreenVideoAd;
        // isLoaded picks the factory: createContentAd for a config marked loaded,
        // createFullVideoAd otherwise. Both return an InterstitialAd that is shown the same way
        // below.
        if (adConfig.isLoaded()) {
            fullScreenVideoAd = AdManager2.getInstance().createContentAd(rewardInfo, activity);
        } else {
            fullScreenVideoAd = AdManager2.getInstance().createFullVideoAd(rewardInfo, activity);
        }

        // A null loader means the manager supplied none for this request. It is reported exactly
        // like bad input, and no retry is tried even when the config loops.
        if (fullScreenVideoAd == null) {
            if (videoResponseListener != null) {
                videoResponseListener.onResponse(false, null);
            }
            return;
        }
        // Success is reported only on close, where onAdClose calls onResponse(true, adCode). Each
        // override calls its super method first, so the BaseAdListener behaviour still runs before
        // the caller is told.
        fullScreenVideoAd.show(new BaseAdListener() {
            @Override
            public void onAdShow(String adCode) {
                super.onAdShow(adCode);
                if (videoResponseListener != null) {
                    // Show events are dispatched by listener subtype. VideoShowListener gets the
                    // call with no argument and VideoShowStringListener gets the ad code. Any
                    // other VideoResponseListener hears nothing until close, skip or error.
                    if (videoResponseListener instanceof VideoShowListener) {
                        ((VideoShowListener) videoResponseListener).onVideoShow();
                    } else if (videoResponseListener instanceof VideoShowStringListener) {
                        ((VideoShowStringListener) videoResponseListener).onVideoShow(adCode);
                    }
                }
            }

            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                // With looping on, the same config is reset and the whole load runs again with the
                // same listener, so the caller never sees this attempt's failure. With looping
                // off, onResponse(false, null) ends the request.
                if (adConfig.isLoop()) {
                    adConfig.reset();
                    loadFullScreenVideo(activity, adConfig, videoResponseListener);
                } else if (videoResponseListener != null) {
                    videoResponseListener.onResponse(false, null);
                }
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                // A skip is passed on as onVideoSkip only. It does not call onResponse, so the
                // caller still waits for a close or an error.
                if (videoResponseListener != null) {
                    videoResponseListener.onVideoSkip();
                }
            }

            @Override
            public void onAdClose(String adCode) {
                super.onAdClose(adCode);
                if (videoResponseListener != null) {
                    videoResponseListener.onResponse(true, adCode);
                }
            }
        });

    }

    /**
     * 加载交互广告
     *
     * @param activity
     * @param type
     * @param isForce
     * @param listener
     */
    public static void loadInteractionAd(Activity activity, int type, String adCode, boolean isForce,
                                         DialogAd.DialogAdListener listener) {
        String loadLog = "loadInteractionAd:" + adCode;
        // isForce skips the loader path entirely. ConfigStore.openInteraction receives the
        // activity, type and ad code, and the listener passed in is never called on this branch.
        if (isForce) {
            ConfigStore.openInteraction(activity, type, adCode);

        } else {
            // The non-forced path wraps the ad code in a new config. loadInteractionAdInternal
            // then handles the loaded branch, the loop retry and error reporting.
            AdViewConfig adConfig = new AdViewConfig().setTitle(adCode);
            loadInteractionAdInternal(activity, type, adConfig, listener);
        }

    }

    public static void loadInteractionAdInternal(Activity activity, int type,
                                                 final AdViewConfig adConfig,
                                                 final DialogAd.DialogAdListener listener) {
        // The request carries only the ad code and the interaction type. Unlike the video, feed
        // and banner paths, it sets no view size and no user id.
        String adCode = adConfig.getTitle();
        AdRewardInfo.Builder adRewardInfoBuilder = new AdRewardInfo.Builder();
        AdRewardInfo rewardInfo = adRewardInfoBuilder.adCode(adCode).interactionType(type).build();

        // Configs marked loaded take the createDrawExpressAd path. Both branches show with a null
        // container and pass click, show and dismiss straight to the caller's listener when it is
        // not null.
        if (adConfig.isLoaded()) {
            //获取已经加载好了弹窗广告。
            final DialogAd loadedDialogAd = AdManager2.getInstance().createDrawExpressAd(rewardInfo, activity);
            // A missing loader is reported as code 404 with "no adloader", the same code and text
            // that loadFeedAdInternal uses.
            if (loadedDialogAd == null) {
                if (listener != null) {
                    listener.onError(404, "no adloader");
                }
                return;
            }

            loadedDialogAd.show(null, new DialogAd.DialogAdListener() {
                @Override
                public void onAdClicked() {
                    if (listener != null) {
                        listener.onAdClicked();
                    }
                }

                @Override
                public void onAdShow() {
                    if (listener != null) {
                        listener.onAdShow();
                    }
                }

                @Override
                public void onDismiss() {
                    if (listener != null) {
                        listener.onDismiss();
                    }
                }

                @Override
                public void onError(int code, String msg) {
                    // An error on a looping config resets it and restarts this method with the
                    // same type and listener. The caller's onError fires only when looping is off.
                    if (adConfig.isLoop()) {
                        adConfig.reset();
                        loadInteractionAdInternal(activity, type, adConfig, listener);
                    } else if (listener != null) {
                        listener.onError(code, msg);
                    }
                }
            });
            // Returning here keeps a loaded config from also reaching createBiddingAd below.
            return;
        }

        // Configs not marked loaded use createBiddingAd. The callbacks below match the loaded
        // branch exactly, including the loop retry on error.
        DialogAd dialogAd = AdManager2.getInstance().createBiddingAd(rewardInfo, activity);
        if (dialogAd == null) {
            if (listener != null) {
                listener.onError(404, "no adloader");
            }
            return;
        }
        dialogAd.show(null, new DialogAd.DialogAdListener() {
            @Override
            public void onAdClicked() {
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onAdShow() {
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onDismiss() {
                if (listener != null) {
                    listener.onDismiss();
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (adConfig.isLoop()) {
                    adConfig.reset();
                    loadInteractionAdInternal(activity, type, adConfig, listener);
                } else if (listener != null) {
                    listener.onError(code, msg);
                }
            }
        });
    }

    /**
     * 弹窗加载
     *
     * @param activity
     * @param dialogName
     * @param jsonString
     * @param handler
     */
    public static void loadPopWindow(Activity activity, String dialogName, int id, String jsonString, MessageHandler handler) {
        PopWindowAd dialog;
        // The cache key is the activity's full class name followed by dialogName; for example
        // "com.example.MainActivity" and "exit" give "com.example.MainActivityexit". A hit reuses
        // the cached dialog. An empty or null dialogName always takes
        // ConfigStore.getDefaultDialog().
        if (!TextUtils.isEmpty(dialogName) && dialogCache.containsKey(activity.getClass().getName() + dialogName)) {
            dialog = dialogCache.get(activity.getClass().getName() + dialogName);
        } else {
            dialog = ConfigStore.getDefaultDialog();
        }
        // Only named dialogs are cached and tied to the activity's lifecycle. Unnamed ones are
        // released in onDialogClose instead.
        if (!TextUtils.isEmpty(dialogName)) {
            String name = activity.getClass().getName();
            String key = name + dialogName;
            if (!dialogCache.containsKey(key)) {
                dialogCache.put(key, dialog);
            }
            // The destroy observer is registered once per activity class name, tracked in
            // openedActivities, and only for a ComponentActivity. Cached dialogs of other
            // activities are not released by this path.
            if (!openedActivities.containsKey(name)
                    && activity instanceof ComponentActivity) {
                openedActivities.put(name, "");
                ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                    @Override
                    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                        // On destroy the observer removes itself and forgets the class name, so a
                        // later instance registers a new observer. It then releases and drops
                        // every cached dialog whose key starts with the class name. Removal goes
                        // through the iterator so the map can change while it is being walked.
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            source.getLifecycle().removeObserver(this);
                            openedActivities.remove(name);
                            Iterator<Map.Entry<String, PopWindowAd>> iterator = dialogCache.entrySet().iterator();
                            while (iterator.hasNext()) {
                                Map.Entry<String, PopWindowAd> entry = iterator.next();
                                if (entry.getKey().startsWith(name)) {
                                    entry.getValue().release();
                                    iterator.remove();
                                }
                            }
                            String logMessage = "loadPopWindow ON_DESTROY:" + dialogCache.size();
                        }
                    }
                });
            }
        }

        if (handler != null) {
            // Handlers are keyed by dialogName plus the JSON string's hash code; for example
            // "exit" with hash -12345 gives "exit-12345", and a null dialogName adds the text
            // "null". If a handler is already waiting under the same key, the new handler is
            // dropped and the first one gets the result.
            String key = dialogName + jsonString.hashCode();
            if (!callbackMap.containsKey(key)) {
                callbackMap.put(key, handler);
            }
        }

        final PopWindowAd dialogRef = dialog;
        // Built with the same formula as above, so the listener finds the handler stored for this
        // dialog and payload.
        final String callbackKey = dialogName + jsonString.hashCode();
        dialog.show(activity, id, jsonString, new PopWindowAd.PopWindowListener() {

            @Override
            public void onDialogClose() {
                // Close and button click each deliver at most one message per key and then remove
                // the handler, so whichever fires first uses it up. A close always sends an empty
                // string.
                if (callbackMap.containsKey(callbackKey)) {
                    MessageHandler handler = callbackMap.get(callbackKey);
                    handler.handleMessage("");
                    callbackMap.remove(callbackKey);
                }
                // Unnamed dialogs are never cached, so they are released here once closed. Named
                // ones stay cached until their activity class is destroyed.
                if (TextUtils.isEmpty(dialogName) && dialogRef != null) {
                    dialogRef.release();
                }
                String logMessage = "============onDialogClose: key:" + callbackKey;
            }

            @Override
            public void onDialogButtonClick(String msg, String url) {
                // The click message is recorded with ConfigStore first. The handler then gets the
                // url, or an empty string when the url is null or empty.
                ConfigStore.recordClick(msg);
                if (callbackMap.containsKey(callbackKey)) {
                    MessageHandler handler = callbackMap.get(callbackKey);
                    handler.handleMessage(TextUtils.isEmpty(url) ? "" : url);
                    callbackMap.remove(callbackKey);
                }
                String logMessage = "============onDialogButtonClick:" + url + " key:" + callbackKey;
            }
        });
    }

    public static void loadPopWindowSimple(Activity activity, AdDialogJson dialogJson) {
        // A null name and a null handler mean the default dialog is used and not cached, and no
        // result is delivered to the caller.
        loadPopWindowWithCallback(activity, null, dialogJson, null);
    }

    /**
     * 弹窗加载（带回调)
     *
     * @param activity
     * @param dialogName
     * @param dialogJson
     * @param handler
     */
    public static void loadPopWindowWithCallback(Activity activity, String dialogName, AdDialogJson dialogJson, MessageHandler handler) {
        // The dialog JSON's type becomes the id argument and its string form becomes the payload.
        // The hash of that string is part of the handler key, so two different payloads under one
        // name keep separate handlers.
        loadPopWindow(activity, dialogName, dialogJson.getType(), dialogJson.toString(), handler);
    }


    public static void loadFullInteraction(Activity activity, AdViewConfig adViewConfig,
                                           AdResponseListener adResponseListener) {
        // Bad input reports onResponse(false) at once, with no loader created.
        if (activity == null || adViewConfig == null) {
            if (adResponseListener != null) {
                adResponseListener.onResponse(false);
            }
            return;
        }
        final String adCode = adViewConfig.getTitle();
        String loadLog = "loadFullInteraction:" + adCode;
        // The request uses the fixed 1080 by 1920 size and the ConfigStore user id, with no
        // orientation set.
        AdRewardInfo.Builder adRewardInfoBuilder = new AdRewardInfo.Builder()
                .adCode(adCode).adViewAcceptedSize(1080, 1920).userId(ConfigStore.getUserId());
        AdRewardInfo rewardInfo = adRewardInfoBuilder.build();

        // This path always uses the bidding factory, whatever isLoaded says, and never retries on
        // error even when the config loops.
        final DialogAd fullInteractionAd =
                AdManager2.getInstance().createBiddingAd(rewardInfo, activity);
        if (fullInteractionAd == null) {
            if (adResponseListener != null) {
                adResponseListener.onResponse(false);
            }
            return;
        }
        // Shown into the config's container, unlike loadInteractionAdInternal, which passes null.
        // A dismiss counts as success, onAdShow is passed on separately, and clicks are not passed
        // on.
        fullInteractionAd.show(adViewConfig.getContainer(), new DialogAd.DialogAdListener() {
            @Override
            public void onAdShow() {
                String logMessage = "loadFullInteraction onAdShow:" + adCode;
                if (adResponseListener != null) {
                    adResponseListener.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onDismiss() {
                if (adResponseListener != null) {
                    adResponseListener.onResponse(true);
                }
            }

            @Override
            public void onError(int code, String msg) {
                String logMessage = String.format("loadInteractionFullAd onError [error:%d, msg:%s]", code, msg);
                if (adResponseListener != null) {
                    adResponseListener.onResponse(false);
                }
            }
        });
    }

    /**
     * 加载布局广告
     *
     * @param activity
     * @param container
     * @param adCode
     * @param eventListener
     */
    public static void loadFeed(Activity activity, ViewGroup container, String adCode,
                                AdEventListener eventListener) {
        // Builds a config holding the container and the ad code. Every other flag keeps the value
        // a new AdViewConfig starts with.
        AdViewConfig adViewConfig = new AdViewConfig();

        loadFeedWithAd(activity, adViewConfig.setContainer(container).setTitle(adCode), eventListener);
    }

    /**
     * 加载广告
     *
     * @param activity    上下文
     * @param config      配置信息
     * @param eventListener 广告结果状态返回监听
     */
    public static void loadFeedWithAd(Activity activity, final AdViewConfig config,
                                      AdEventListener eventListener) {
        // A null config gives a null container, so the method also returns silently for a null
        // config, as it does for a missing or finishing activity. No listener is told in any of
        // these cases.
        ViewGroup container = config == null ? null : config.getContainer();
        if (activity == null || activity.isFinishing() || container == null) {
            return;
        }
        String adCode = config.getTitle();
        String loadLog = "loadFeed:" + adCode;

        // An empty ad code falls back to the activity's simple class name, such as "MainActivity".
        if (TextUtils.isEmpty(adCode)) {
            adCode = activity.getClass().getSimpleName();
        }

        //布局广告大小
        int width = DisplayUtils.getScreenWidth(activity) - DisplayUtils.dpToPx(activity, 76);
        // The width is the screen width minus 76 dp; for example a 1080-pixel screen less 228
        // pixels (76 dp at density 3) gives 852. The height is sent as 0.
        int height = 0;

        AdRewardInfo.Builder adRewardInfoBuilder = new AdRewardInfo.Builder()
                .adCode(adCode).adViewAcceptedSize(width, height).userId(ConfigStore.getUserId());
        AdRewardInfo rewardInfo = adRewardInfoBuilder.build();

        AdView adLoader;
        // isLoaded picks createInterstitialExpressAd, otherwise createInterstitialAd. Both return
        // an AdView that is shown into the container.
        if (config.isLoaded()) {
            adLoader = AdManager2.getInstance().createInterstitialExpressAd(rewardInfo, activity);
        } else {
            adLoader = AdManager2.getInstance().createInterstitialAd(rewardInfo, activity);
        }
        final ViewGroup containerRef = container;

        // The delegate passes events to eventListener through its base class. It clears the
        // container on a click when config.isClickable(), and on an error it either resets the
        // config and restarts the whole load or passes the error on.
        final AdEventDelegate delegate = new AdEventDelegate(eventListener) {

            @Override
            public void onAdClicked() {
                super.onAdClicked();
                if (config.isClickable()) {
                    containerRef.removeAllViews();
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (config.isLoop()) {
                    config.reset();
                    loadFeedWithAd(activity, config, eventListener);
                } else {
                    super.onError(code, msg);
                }
            }
        };

        // A missing loader goes through the delegate, so a looping config retries here too and a
        // non-looping one reports error 404.
        if (adLoader == null) {
            delegate.onError(404, "AppCompatFeedAdLoader is null");
            return;
        }
        // The loader receives config.isVisible() along with the container. Afterwards the same
        // container is passed to ScreenStatusChecker.resetView.
        adLoader.show(container, delegate, config.isVisible());
        ScreenStatusChecker.resetView(container);
        // Each successful call adds its own observer, which removes itself and destroys this
        // loader on ON_DESTROY. Activities that are not a ComponentActivity never get this
        // cleanup.
        if (activity instanceof ComponentActivity) {
            final AdView adLoaderRef = adLoader;
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        adLoaderRef.destroy();
                    }
                }
            });
        }
    }


    /**
     * 加载CpuAdView广告
     *
     * @param activity
     * @param container
     * @param adPlaceId
     * @param callback
     */
    public static void loadCpuAd(final Activity activity, final ViewGroup container,
                                 String adPlaceId, final QfqAdLoader.QfqCpuAdCallback callback) {
        // Fixes the lpId argument at 1022 for every call made through this entry point.
        loadCpuAdInternal(activity, container, adPlaceId, 1022, callback);
    }

    public static void loadCpuAdInternal(final Activity activity, final ViewGroup container,
                                         String adPlaceId, int lpId,
                                         final QfqAdLoader.QfqCpuAdCallback callback) {
        // A new random custom user id is made on every call. The 36-character UUID string loses
        // its four dashes, leaving 32 hex characters, and the first 16 are kept.
        String userId = UUID.randomUUID().toString();
        userId = userId.replace("-", "").substring(0, 16);
        // Landing pages are requested with the regular font size and the random id above.
        CPUWebAdRequestParam cpuWebAdRequestParam = new CPUWebAdRequestParam.Builder()
                .setLpFontSize(CpuLpFontSize.REGULAR).setCustomUserId(userId).build();
        // Only loadDataError and onAdImpression reach the callback, as onAdError(0, message) and
        // onAdShow(), each only when a callback was given. The other events are only turned into
        // local strings.
        CpuAdView cpuAdView = new CpuAdView(activity, adPlaceId, lpId, cpuWebAdRequestParam, new CpuAdView.CpuAdViewInternalStatusListener() {
            @Override
            public void loadDataError(String errorMessage) {
                if (callback != null) {
                    callback.onAdError(0, errorMessage);
                }
                String logMessage = "loadDataError: " + errorMessage;
            }

            @Override
            public void onAdImpression(String impressionAdNums) {
                if (callback != null) {
                    callback.onAdShow();
                }
                String logMessage = "onAdImpression: impressionAdNums " + impressionAdNums;
            }

            @Override
            public void onAdClick() {
            }

            @Override
            public void onLpContentStatus(Map<String, Object> map) {
                if (map != null) {
                    // Each value is read by its key and added only when it has the expected type:
                    // Strings for type, contentId and act, and Integers for the rest. Missing
                    // entries or entries of another type are skipped.
                    Object valueType = map.get("type");
                    Object valueContentId = map.get("contentId");
                    Object valueAct = map.get("act");
                    Object valueVduration = map.get("vduration");
                    Object valueVprogress = map.get("vprogress");
                    Object valueWebScrollY = map.get("webScroolY");
                    Object valueWebContentH = map.get("webContentH");
                    StringBuilder stringBuilder = new StringBuilder();
                    if (valueType instanceof String) {
                        stringBuilder.append("type = ").append(valueType);
                    }
                    if (valueContentId instanceof String) {
                        stringBuilder.append(",contentId = ").append(valueContentId);
                    }
                    if (valueAct instanceof String) {
                        stringBuilder.append(",act =  ").append(valueAct);
                    }

                    if (valueVduration instanceof Integer) {
                        stringBuilder.append(",vduration =  ").append(valueVduration);
                    }

                    if (valueVprogress instanceof Integer) {
                        stringBuilder.append(",vprogress = ").append(valueVprogress);
                    }

                    if (valueWebContentH instanceof Integer) {
                        stringBuilder.append(", webContentH = ").append(valueWebContentH);
                    }

                    if (valueWebScrollY instanceof Integer) {
                        stringBuilder.append(",webScroolY = ").append(valueWebScrollY);
                    }

                    String logMessage = "onLpCustomEventCallBack: " + stringBuilder.toString();
                }
            }

            @Override
            public void onContentImpression(String impressionContentNums) {
                String logMessage = "onContentImpression: impressionContentNums = " + impressionContentNums;
            }

            @Override
            public void onContentClick() {
            }

            @Override
            public void onExitLp() {
            }
        });

        // Data is requested before the view is attached. The container is emptied first, so the
        // new CpuAdView is its only child.
        cpuAdView.requestData();
        container.removeAllViews();
        container.addView(cpuAdView);
    }

    public static void loadBannerAd(final Activity activity, String adCode,
                                    ViewGroup container, AdAdapter.BannerAdListener bannerAdListener) {
        AdRewardInfo.Builder adRewardInfoBuilder = new AdRewardInfo.Builder();
        // The banner width is the full screen width, with height 0, plus the ad code and the
        // ConfigStore user id.
        AdRewardInfo rewardInfo = adRewardInfoBuilder.adCode(adCode).adViewAcceptedSize(DisplayUtils.getScreenWidth(activity), 0).userId(ConfigStore.getUserId()).build();
        final AdAdapter bannerAd = AdManager2.getInstance().createBannerAd(rewardInfo, activity);
        // A missing loader is reported to the banner listener as 404 when a listener is given.
        // Nothing is shown and no observer is added.
        if (bannerAd == null) {
            if (bannerAdListener != null) {
                bannerAdListener.onError(404, "AppCompatBannerAdLoader is null");
            }
            return;
        }
        bannerAd.show(container, bannerAdListener);
        // As with feeds, the banner loader is destroyed on ON_DESTROY only when the activity is a
        // ComponentActivity.
        if (activity instanceof ComponentActivity) {
            final AdAdapter bannerAdRef = bannerAd;
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        bannerAdRef.destroy();
                    }
                }
            });
        }
    }

    public static void loadSplashAd(Activity activity, ViewGroup container, String adCode, final QfqAdLoader.QfqSplashGoCallback callback) {
        AdRewardInfo.Builder adRewardInfoBuilder = new AdRewardInfo.Builder();
        // The splash request has the fixed 1080 by 1920 size and, unlike the video and feed
        // requests, no user id.
        AdRewardInfo rewardInfo = adRewardInfoBuilder.adCode(adCode).adViewAcceptedSize(1080, 1920).build();

        final AdBase adLoader = AdManager2.getInstance().createNativeExpressAd(rewardInfo, activity);
        if (adLoader == null) {
            if (callback != null) {
                callback.onError();
            }
            return;
        }
        // onAdShow is not passed on. A timeout and a close both end in callback.onClose(), errors
        // in onError() and clicks in onClick().
        adLoader.show(container, new AdBase.SplashCallback() {

            @Override
            public void onAdShow(String msg, String extra) {

            }

            @Override
            public void onAdClicked() {
                callback.onClick();
            }

            @Override
            public void onTimeout() {
                callback.onClose();
            }

            @Override
            public void onError(int code, String msg, String adData) {
                callback.onError();
            }

            @Override
            public void onAdClose() {
                callback.onClose();
            }
        });
        // The loader is destroyed when a ComponentActivity is destroyed, whether or not the splash
        // has already finished.
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        adLoader.destroy();
                    }
                }
            });
        }
    }


    public static void loadRewardedVideoByRequest(Activity activity, final AdViewConfig config, final VideoResponseListener videoListener) {
        // Bad input fails at once with onResponse(false, null), before any request is built.
        if (activity == null || config == null) {
            if (videoListener != null) {
                videoListener.onResponse(false, null);
            }
            return;
        }

        final String adCode = config.getTitle();
        String loadLog = "loadRewardedVideo:" + adCode;
        AdRewardInfo.Builder adRewardInfoBuilder = new AdRewardInfo.Builder()
                .adCode(adCode).adViewAcceptedSize(1080, 1920).userId(ConfigStore.getUserId());

        // The orientation comes from config.getVideoOrientation(), while the full-screen path
        // derives it from isVertical().
        AdRewardInfo rewardInfo = adRewardInfoBuilder.orientation(config.getVideoOrientation()).build();
        //创建广告加载器
        final RewardAd rewardVideoAd;
        if (config.isLoaded()) {
            // Loaded configs pass their summary and subtitle along with the request. Fresh ones
            // use only the request info.
            rewardVideoAd = AdManager2.getInstance().createBidRewardAd(rewardInfo, config.getSummary(), config.getSubtitle(), activity);
        } else {
            rewardVideoAd = AdManager2.getInstance().createRewardVideoAd(rewardInfo, activity);
        }

        if (rewardVideoAd == null) {
            if (videoListener != null) {
                videoListener.onResponse(false, null);
            }
            return;
        }
        // Show and skip events are dispatched exactly as in loadFullScreenVideo, and success is
        // reported only from onAdClose with the closing ad code.
        DownloadAdListener listener = new DownloadAdListener() {
            @Override
            public void onAdShow(String adCode) {
                super.onAdShow(adCode);
                if (videoListener != null) {
                    if (videoListener instanceof VideoShowListener) {
                        ((VideoShowListener) videoListener).onVideoShow();
                    } else if (videoListener instanceof VideoShowStringListener) {
                        ((VideoShowStringListener) videoListener).onVideoShow(adCode);
                    }
                }
            }

            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                if (videoListener != null) {
                    videoListener.onResponse(false, null);
                }
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                if (videoListener != null) {
                    videoListener.onVideoSkip();
                }
            }

            @Override
            public void onAdClose(String adCode) {
                super.onAdClose(adCode);
                if (videoListener != null) {
                    videoListener.onResponse(true, adCode);
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg, String extra1, String extra2) {
                super.onError(errorCode, errorMsg, extra1, extra2);
                // When the config loops, the two extras from the failed attempt are stored on the
                // config before retrying. On a loaded config they are read back through getSummary
                // and getSubtitle for the next request. Only this callback retries; onError
                // above reports failure directly.
                if (config.isLoop()) {
                    config.markLoaded(extra1, extra2);
                    loadRewardedVideoByRequest(activity, config, videoListener);
                } else {
                    if (videoListener != null) {
                        videoListener.onResponse(false, null);
                    }
                }
            }
        };
        // Besides the listener, the loader gets only config.isVisible(); no container is involved.
        rewardVideoAd.show(listener, config.isVisible());
    }

    /**
     * 根据类型加载视频广告
     *
     * @param activity
     * @param type
     * @param adCode
     * @param videoListener
     */
    public static void loadVideoAdByType(Activity activity, int type, String adCode,
                                         VideoResponseListener videoListener) {
        // Only type 5 selects the full-screen path. Every other value, including 0 or a negative
        // number, loads a rewarded video.
        boolean fullScreen = type == 5;
        loadVideoAd(activity, fullScreen, adCode, videoListener);
    }

    /**
     * @param activity
     * @param fullScreen
     * @param adCode
     * @param videoListener
     */
    public static void loadVideoAd(Activity activity, boolean fullScreen, String adCode,
                                   VideoResponseListener videoListener) {
        if (fullScreen) {
            loadFullScreenVideoByCode(activity, adCode, videoListener);
        } else {
            loadRewardedVideo(activity, adCode, videoListener);
        }
    }

    /**
     * 按广告代码加载广告，始终以true作为第三个参数
     *
     * @param activity
     * @param adCode
     * @param force    未使用
     */
    public static void loadAdByCode(Activity activity, String adCode, boolean force) {
        AdManager2.getInstance().loadAd(activity, adCode, true);
    }


    /**
     * 根据布局类型加载视频广告
     *
     * @param activity    上下文
     * @param config      配置信息
     * @param videoListener 广告结果状态返回监听
     */
    public static void loadVideo(Activity activity, AdViewConfig config,
                                 VideoResponseListener videoListener) {
        // Layout type 5 means full-screen, matching loadVideoAdByType; any other layout type goes
        // to the rewarded path with the same config and listener.
        if (config.getLayoutType() == 5) {
            loadFullScreenVideo(activity, config, videoListener);
        } else {
            loadRewardedVideoByRequest(activity, config, videoListener);
        }
    }

    /**
     * 加载模板信息流
     *
     * @param activity
     * @param layoutId
     * @param container
     * @param width
     * @param height
     * @param adCode
     * @param callback
     */
    public static void loadNativeFeed(Activity activity, int layoutId, ViewGroup container,
                                      int width, int height,
                                      String adCode, QfqAdLoader.QfqFeedCallback callback) {
        // Template feeds requested here always clear the container when clicked.
        loadFeedAdInternal(activity, layoutId, container, true, width, height, adCode, callback);
    }

    /**
     * 模板信息流
     *
     * @param activity
     * @param layoutId
     * @param container
     * @param width
     * @param adCode
     * @param callback
     */
    public static void loadFeedAdSized(Activity activity, int layoutId,
                                       ViewGroup container, int width,
                                       String adCode,
                                       QfqAdLoader.QfqFeedCallback callback) {
        // A height of 0 makes loadFeedAdInternal use half the width as the height.
        loadNativeFeed(activity, layoutId, container, width, 0, adCode, callback);
    }

    /**
     * 加载模板信息流
     *
     * @param activity
     * @param layoutId
     * @param container
     * @param adCode
     * @param callback
     */
    public static void loadFeedAdDefault(Activity activity, int layoutId,
                                         ViewGroup container,
                                         String adCode,
                                         QfqAdLoader.QfqFeedCallback callback) {
        // Both sizes are 0, so the default width is used and half of it becomes the height.
        loadNativeFeed(activity, layoutId, container, 0, 0, adCode, callback);
    }

    /**
     * 加载模板信息流
     *
     * @param activity
     * @param layoutId
     * @param container
     * @param clickRemove
     * @param adCode
     * @param callback
     */
    public static void loadFeedAdWithFlag(Activity activity, int layoutId, ViewGroup container,
                                          boolean clickRemove, String adCode, QfqAdLoader.QfqFeedCallback callback) {
        // Passes the caller's click flag with both sizes 0, so width and height take their
        // defaults.
        loadFeedAdInternal(activity, layoutId, container, clickRemove, 0, 0, adCode, callback);
    }

    public static void loadFeedAdInternal(Activity activity, int layoutId, ViewGroup container,
                                          boolean clickRemove, int previewWidth, int previewHeight,
                                          String adCode, QfqAdLoader.QfqFeedCallback callback) {
        // When the activity is null or finishing, nothing happens and the callback is not told.
        if (activity != null && !activity.isFinishing()) {
            //默认宽高
            int width = previewWidth > 0 ? previewWidth :
                    DisplayUtils.getScreenWidth(activity) - DisplayUtils.dpToPx(activity, 76);
            // Sizes that are not positive fall back: the width to the screen width minus 76 dp,
            // the height to half the width. A default width of 852 gives a height of 426; a given
            // width of 600 with height 0 gives 300 (integer division).
            int height = previewHeight > 0 ? previewHeight : (width / 2);
            // The ad code falls back to the activity's simple
            // class name when empty. The user id sent with the request always comes from
            // ConfigStore.
            if (TextUtils.isEmpty(adCode)) {
                adCode = activity.getClass().getSimpleName();
            }

            AdRewardInfo.Builder adRewardInfoBuilder = new AdRewardInfo.Builder()
                    .adCode(adCode).adViewAcceptedSize(width, height).userId(ConfigStore.getUserId());

            AdRewardInfo rewardInfo = adRewardInfoBuilder.build();
            // Feeds always use createFeedExpressAd; there is no isLoaded branch and no loop retry
            // here.
            final DrawAd adLoader =
                    AdManager2.getInstance().createFeedExpressAd(rewardInfo, activity);

            if (adLoader == null) {
                if (callback != null) {
                    callback.onAdError(404, "no adloader");
                }
                return;
            }

            // The callback is attached through runWhenLoaded, so it is set only once the loader
            // says the ad is ready.
            adLoader.runWhenLoaded(() -> adLoader.setAdCallback(new DrawAd.NativeAdCallback() {
                @Override
                public <T> void onAdShow(T adView) {
                    // On show, the container is made visible, the ad object is treated as a
                    // GMNativeAd and bound into the layout, and then the callback is told.
                    if (container.getVisibility() != View.VISIBLE) {
                        container.setVisibility(View.VISIBLE);
                    }
                    AdCallbackUtil.bindNativeAd(activity, layoutId, container, (GMNativeAd) adView, callback);
                    callback.onAdShow();
                    // Callbacks of the native-feed subtype also receive the ad object itself,
                    // after the plain onAdShow.
                    if (callback instanceof QfqAdLoader.QfqNativeFeedCallback) {
                        ((QfqAdLoader.QfqNativeFeedCallback)callback).onAdShow(adView);
                    }
                }

                @Override
                public void onAdClicked() {
                    // With clickRemove set, the ad view is removed on click. Callbacks extending
                    // FeedAdListenerBase are told the feed closed whether or not the view was
                    // removed.
                    if (clickRemove) {
                        container.removeAllViews();
                    }
                    if (callback instanceof FeedAdListenerBase) {
                        ((FeedAdListenerBase) callback).onFeedAdClose();
                    }
                }

                @Override
                public void onError(int code, String error) {
                    callback.onAdError(code, error);
                }
            }));
            // Called once the loader call returns, on the same container the ad will bind into.
            ScreenStatusChecker.resetView(container);
        }
    }

    /**
     * 加载带文本信息的广告
     *
     * @param activity
     * @param adType
     * @param adCode
     * @param preDesc
     * @param number
     * @param unit
     * @param videoListener 回调
     */
    public static void loadVideoWithTextInfo(Activity activity, int adType, String adCode,
                                             String preDesc, int number, String unit,
                                             VideoResponseListener videoListener) {
        // Type 1 dialog: preDesc, number and unit go into the textInfo block, and the two
        // description fields stay null.
        loadVideoWithDialog(activity,
                1, adType, adCode, preDesc, number, unit, null, null, videoListener);
    }

    public static void loadVideoWithText(Activity activity,
                                         int adType,
                                         String adCode,
                                         String preDesc,
                                         String userDesc,
                                         VideoResponseListener videoListener) {
        // Type 2 dialog: preDesc and userDesc become text1 and text2. The number 0 and the null
        // unit are not written for this type.
        loadVideoWithDialog(activity, 2, adType, adCode, null, 0, null, preDesc, userDesc, videoListener);
    }

    /**
     * 加载视频广告(带文本)
     *
     * @param activity
     * @param type
     * @param adType
     * @param adCode
     * @param preDesc
     * @param number
     * @param unit
     * @param desc1
     * @param desc2
     * @param videoListener 回调
     */
    private static void loadVideoWithDialog(Activity activity, int type, int adType, String adCode,
                                            String preDesc, int number, String unit,
                                            String desc1, String desc2,
                                            VideoResponseListener videoListener) {
        String loadLog = "loadVideoWithDialog:" + adCode;

        // Only the activity is checked. A null ad code is written into the JSON as a null value.
        if (activity == null) {
            if (videoListener != null) {
                videoListener.onResponse(false, null);
            }
            return;
        }

        // Payload shape: "adConfig" holding time 3, adType and adCode, then either "textInfo" or
        // "text1"/"text2" depending on type, then "accountInfo" holding "accountDesc". Types other
        // than 1 and 2 get neither text block.
        JsonObject jsonObject = new JsonObject();
        //第一块
        JsonObject adConfigObject = new JsonObject();
        adConfigObject.addProperty("time", 3);
        adConfigObject.addProperty("adType", adType);
        adConfigObject.addProperty("adCode", adCode);
        jsonObject.add("adConfig", adConfigObject);
        //第二块
        if (type == 1) {
            JsonObject textInfo = new JsonObject();
            textInfo.addProperty("preDesc", preDesc);
            textInfo.addProperty("number", number);
            textInfo.addProperty("unit", unit);
            jsonObject.add("textInfo", textInfo);
        }
        if (type == 2) {
            jsonObject.addProperty("text1", desc1);
            jsonObject.addProperty("text2", desc2);
        }
        //第四块用户积分
        JsonObject accountObject = new JsonObject();
        // Coins convert to yuan at 10000 to 1, shown with one decimal in the English locale; for
        // example 25000 coins give "25000≈2.5元".
        int coins = UserCenterViewModel.getInstance().getCoin();
        accountObject.addProperty("accountDesc", String.format(Locale.ENGLISH,
                "%d≈%.1f元", coins, coins / 10000f));
        jsonObject.add("accountInfo", accountObject);

        // The helper is dismissed before the listener hears the outcome. Closing counts as success
        // with a null ad code, and a dialog error counts as failure.
        final DialogHelper dialogHelper = ConfigStore.getDialogHelper();
        dialogHelper.show(activity, type, jsonObject.toString(), new DialogHelper.DialogListener() {
            @Override
            public void onDialogClose() {
                dialogHelper.dismiss();
                if (videoListener != null) {
                    videoListener.onResponse(true, null);
                }
            }

            @Override
            public void onDialogError(String message) {
                String logMessage = "onDialogError:[msg=" + message + "]";
                dialogHelper.dismiss();
                if (videoListener != null) {
                    videoListener.onResponse(false, null);
                }
            }
        });
    }

    /**
     * 加载模板信息流，宽度取默认值
     *
     * @param activity  上下文
     * @param layoutId    布局类型
     * @param container 广告容器
     * @param clickRemove   点击后是否移除广告
     * @param height    广告高度
     * @param adCode    广告代码
     * @param callback 广告回调
     */
    public static void loadFeedAdSizedOrAuto(Activity activity, int layoutId, ViewGroup container,
                                             boolean clickRemove, int height, String adCode,
                                             QfqAdLoader.QfqFeedCallback callback) {
        // Width 0 gives the default width. A height of 0 or less falls back to half that width.
        loadFeedAdInternal(activity, layoutId, container, clickRemove, 0, height, adCode, callback);
    }

    /**
     * Returns the live static map itself, so callers read and change the same dialog cache that
     * loadPopWindow uses.
     */
    public static Map getDialogCache() {
        return dialogCache;
    }

    /**
     * Returns the live handler map; removing an entry here means that dialog's result is no longer
     * delivered.
     */
    public static Map getCallbackMap() {
        return callbackMap;
    }

    /**
     * Returns the className constant unchanged.
     */
    public static String getClassName() {
        return className;
    }

    /**
     * Returns the live map of watched activity class names. Removing an entry makes the next named
     * pop-up in that class register another destroy observer.
     */
    public static Map getOpenedActivities() {
        return openedActivities;
    }

}
