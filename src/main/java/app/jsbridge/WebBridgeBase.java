/*
 * Abstract JavaScript bridge through which a WebView page caches and shows ads, binds login
 * platforms, reads device data and opens screens. Methods that touch the UI go through
 * runOnActivity, which posts work to the host activity's UI thread and drops it if that activity
 * is gone; others check isActivityGone first. Results reach the page as JavaScript strings given
 * to the WebCallback, such as openVideoAd and afterBindAuthPlatform, or as AdPosition events. When
 * a fragment is present, getActivity, getContext, isActivityGone and startActivity prefer it,
 * while runOnActivity always uses the activity reference.
 */
package app.jsbridge;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.Fragment;

import app.usercenter.withdraw.WithdrawActivity;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.core.login.LoginManager;
import app.debug.AppInfoActivity;
import app.core.ads.AdLoaderHelper;
import app.core.ui.PermissionActivity;

import ad.model.AdConfigBean;

import webcallback.WebCallback;

import adload.AdLoadListener;

import advert.AdPosition;

import account.AccountManager;

import app.ads4.AdManager2;

import app.sdk.AdSdkManager;
import app.sdk.RewardVideoAd2;

import app.utils.MetaDataUtils;

import app.bridge.ConfigStore;
import common.AdProviderBase;

import webbridge.WebModuleBridge;

import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqStringUtil;
import app.utils.ToastHelper;

public abstract class WebBridgeBase extends WebModuleBridge {
    private WebCallback webCallback;
    /**
     * JSON built on the first getDeviceInfo call and returned unchanged afterwards, so screen size
     * and channel values are never refreshed for this bridge instance.
     */
    private String deviceInfoCache;

    public WebBridgeBase(Activity activity, WebCallback webCallback) {
        super(activity);
        this.webCallback = webCallback;
    }

    public WebBridgeBase(Fragment fragment, WebCallback webCallback) {
        super(fragment.getActivity(), fragment);
        this.webCallback = webCallback;
    }

    /**
     * Prefers the fragment's activity, which can be null once the fragment is detached; otherwise
     * returns the stored activity.
     */
    public Activity getActivity() {
        if (fragmentRef.get() != null) {
            return fragmentRef.get().getActivity();
        }
        return activityRef.get();
    }

    /**
     * A fragment host gives its own context; an activity host gives the application context, used
     * by getDeviceInfo and switchTab.
     */
    public Context getContext() {
        if (fragmentRef.get() != null) {
            return fragmentRef.get().getContext();
        }
        return activityRef.get().getApplicationContext();
    }

    @JavascriptInterface
    public void cacheFeed(String adPosId) {
        AdSdkManager.getBannerService().showFeed(getActivity(), adPosId);
    }

    @JavascriptInterface
    public void cacheInteraction(String adPosId) {
        AdProviderBase.cacheInteraction(getActivity(), adPosId);
    }

    @JavascriptInterface
    public void cacheFullscreen(String adPosId) {
        AdSdkManager.getBannerService().showFullscreen(getActivity(), adPosId);
    }

    @JavascriptInterface
    public void cacheVideo(String adPosId) {
        AdSdkManager.getBannerService().showReward(getActivity(), adPosId);
    }

    /**
     * Requests the reward ad first, then the fullscreen ad, each through the banner service.
     */
    @JavascriptInterface
    public void cacheMixVideo(String videoAdPosId, String fsAdPosId) {
        AdSdkManager.getBannerService().showReward(getActivity(), videoAdPosId);
        AdSdkManager.getBannerService().showFullscreen(getActivity(), fsAdPosId);
    }

    /**
     * Entry point for VideoAdListener; forwards the ad result to the page as an openVideoAd call.
     */
    public void onVideoResponse(boolean isOk, String errTips) {
        callOpenVideoAd(isOk, errTips);
    }

    @JavascriptInterface
    public void loadIntAd(String type, String adCode, String ignoreSwitch) {
        if (isActivityGone()) return;
        // type must be a decimal integer or Integer.valueOf throws; ignoreSwitch is true only for
        // "true" in any letter case, and anything else, including null, gives false.
        AdLoaderHelper.loadInteractionAdByCode(getActivity(), Integer.valueOf(type), adCode, Boolean.valueOf(ignoreSwitch));
    }

    @JavascriptInterface
    public void showPodAd(String adPosId) {
        if (isActivityGone()) return;
        AdLoaderHelper.loadAdByCode(getActivity(), adPosId, true);
    }

    private void callOpenVideoAd(boolean success, String errTips) {
        if (webCallback != null) {
            // JSONObject.quote turns the tip into a quoted, escaped JS string literal; for example
            // success true with a null tip evaluates javascript:openVideoAd(1, "").
            webCallback.onJsEvaluate(String.format("javascript:openVideoAd(%d, %s)", (success ? 1 : 0), JSONObject.quote(errTips != null ? errTips : "")));
        }
    }

    @JavascriptInterface
    public String getAdPlatformStr() {
        AdConfigBean.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        // Empty string, not null, when no ad config is available.
        return config == null ? "" : config.getPlatform_str();
    }

    @JavascriptInterface
    public void checkUpdate() {
        runOnActivity((activity) ->
                AdManager2.getCallback().onAdClosed(activity, true));
    }

    @JavascriptInterface
    public int getUserRegisterDay() {
        return ConfigStore.getRegisterDays();
    }

    @JavascriptInterface
    public void loadAdvertViewInPos(String positionJson) {
        AdPosition adPos = QfqStringUtil.fromJson(positionJson, AdPosition.class);
        // Positions lacking either a posId or an adCode, or JSON that parses to null, are ignored
        // without any reply.
        if (adPos == null || TextUtils.isEmpty(adPos.posId) || TextUtils.isEmpty(adPos.adCode)) {
            return;
        }
        runOnActivity((activity) -> {
            loadAdvertView(adPos, activity);
        });
    }

    private void loadAdvertView(AdPosition adPos, Activity activity) {
        webCallback.onEvent(adPos);
    }

    @JavascriptInterface
    public void closeAdvertViewInPos(String data) {
        runOnActivity((activity) -> {
            closeAdvertView(data, activity);
        });
    }

    private void closeAdvertView(String data, Activity activity) {
        AdPosition adPos = null;
        // Text starting with "{" is read as an AdPosition; any other text, or JSON that yields
        // null, is taken as a bare ad code, so "abc" becomes an AdPosition with adCode "abc".
        if (data.trim().startsWith("{")) {
            adPos = QfqStringUtil.fromJson(data, AdPosition.class);
        }

        if (adPos == null) {
            adPos = new AdPosition();
            adPos.adCode = data;
        }
        // Marks the position hidden and sends it through the same onEvent channel loadAdvertView
        // uses to show it.
        adPos.hidden = true;
        webCallback.onEvent(adPos);
    }

    @JavascriptInterface
    public void logout(String removeAccount) {
        if (isActivityGone()) return;
        // Only the exact string "1" removes the account; any other value, including null, logs out
        // without removing it.
        LoginManager.getInstance().doLogout(getActivity(), "1".equals(removeAccount));
    }

    @JavascriptInterface
    @Deprecated
    public void bindWechat() {
        runOnActivity((activity) -> {
            // Legacy entry: binds WeChat through the login-by-name path (showWithdrawDialog true)
            // with no JS callback name.
            bindPlatform(activity, "wechat", true, null);
        });
    }

    @JavascriptInterface
    public void bindAuthPlatform(String platform) {
        runOnActivity((activity) -> {
            // Each failure here is reported to the page as afterBindAuthPlatform("0", message)
            // before any login starts.
            if (AdSdkManager.getAuthService() == null) {
                webCallback.onJsEvaluate("javascript:afterBindAuthPlatform(\"0\",\"没有配置认证服务,请联系开发人员\")");
                return;
            }
            if (TextUtils.isEmpty(platform)) {
                webCallback.onJsEvaluate("javascript:afterBindAuthPlatform(\"0\",\"不支持平台\")");
                return;
            }
            // wechat and xcx go through bindPlatform with afterBindAuthPlatform as the callback
            // name; any other platform logs in directly and replies through callAfterBind.
            switch (platform) {
                case "wechat":
                case "xcx":
                    bindPlatform(activity, platform, true, "afterBindAuthPlatform");
                    break;
                default:
                    AdSdkManager.getAuthService().login(activity, platform, this::callAfterBind);
                    break;
            }
        });
    }

    private void callAfterBind(boolean success, String msg) {
        // String.valueOf turns a null message into "null"; for example a failed login with message
        // x evaluates javascript:afterBindAuthPlatform("0","x").
        webCallback.onJsEvaluate(String.format("javascript:afterBindAuthPlatform(\"%s\",%s)", success ? "1" : "0", JSONObject.quote(String.valueOf(msg))));
    }

    @JavascriptInterface
    @Deprecated
    public void bindWechatOnly() {
        runOnActivity((activity) -> {
            // Legacy entry taking the loginByType path, which for platform wechat uses type 1.
            bindPlatform(activity, "wechat", false, null);
        });
    }

    public void bindPlatform(Activity activity, String platform, boolean showWithdrawDialog, String functionName) {
        if (webCallback != null) {
            // onBindAuth runs before any check, so it fires even when the auth service is missing
            // and no login follows.
            webCallback.onBindAuth(functionName);
        }
        if (TextUtils.isEmpty(platform)) {
            platform = "wechat";
        }
        if (AdSdkManager.getAuthService() == null) {
            return;
        }
        // true logs in by platform name; false maps the name to a numeric type instead.
        if (showWithdrawDialog) {
            AdSdkManager.getAuthService().login(activity, platform, (success, msg) -> {
                // On both paths the message is toasted, and a failed login also clears the
                // logged-in flag.
                ToastHelper.show(msg);
                if (!success) {
                    AccountManager.getInstance().setLoggedIn(false);
                }
            });
        } else {
            int type = "xcx".equals(platform) ? 3 : 1; // 1 微信 3 小程序
            AdSdkManager.getAuthService().loginByType(activity, type, (success, msg) -> {
                ToastHelper.show(msg);
                if (!success) {
                    AccountManager.getInstance().setLoggedIn(false);
                }
            });
        }
    }

    @JavascriptInterface
    public void bindWechatV2(String jsonStr) {
        runOnActivity((activity) -> {
            // Unparseable JSON leaves json null, so the defaults apply: platform wechat,
            // showWithdrawDialog true and no function name.
            JSONObject json = null;
            try {
                json = new JSONObject(jsonStr);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            String platform = json != null ? json.optString("platform", "wechat") : "wechat";
            boolean showWithdrawDialog = json != null ? json.optBoolean("showWithdrawDialog", true) : true;
            // With valid JSON lacking funName, optString yields an empty string rather than null.
            String funName = json != null ? json.optString("funName") : null;
            this.bindPlatform(activity, platform, showWithdrawDialog, funName);
        });
    }

    @JavascriptInterface
    public int getNotchBarHeight() {
        // Reads from the activity reference even when a fragment hosts the page.
        return ConfigStore.getNotchBarHeight(activityRef.get());
    }

    @JavascriptInterface
    public String getDeviceInfo() {
        if (!TextUtils.isEmpty(deviceInfoCache)) {
            return deviceInfoCache;
        }
        Map<String, Object> mapInfo = new HashMap<>();
        mapInfo.put("manufacturer", Build.MANUFACTURER); //设备厂商
        mapInfo.put("brand", Build.BRAND);  //手机品牌
        mapInfo.put("model", Build.MODEL);  //手机型号
        mapInfo.put("device", Build.DEVICE); //设备名称
        mapInfo.put("supportAbi", Build.SUPPORTED_ABIS);
        mapInfo.put("screenHeight", QfqDensityUtil.getScreenHeight(activityRef.get()));
        mapInfo.put("screenWidth", QfqDensityUtil.getScreenWidth(activityRef.get()));
        mapInfo.put("density", activityRef.get().getResources().getDisplayMetrics().density);
        mapInfo.put("notchBarHeight", ConfigStore.getNotchBarHeight(activityRef.get()));
        mapInfo.put("isNotch", ConfigStore.hasNotch(activityRef.get()));
        mapInfo.put("debug", LoginManager.getInstance().getConfig().isDebug());
        mapInfo.put("channel", LoginManager.getInstance().getConfig().getChannel());
        mapInfo.put("reallyChannel", ConfigStore.getRealChannel());
        mapInfo.put("umengChannel", MetaDataUtils.getChannel(getContext()));
        mapInfo.put("checkedPrivacyChannel", LoginManager.getInstance().getConfig().isPrivacyChecked());
        this.deviceInfoCache = QfqStringUtil.toJson(mapInfo);
        return this.deviceInfoCache;
    }

    @JavascriptInterface
    public void openMixVideoAd(String rewardCode, String fullscreenCode) {
        // Runs on the UI thread; the ad result later arrives at onVideoResponse and reaches the
        // page as openVideoAd.
        runOnActivity((activity) -> {
            openMixVideo(rewardCode, fullscreenCode, activity);
        });
    }

    @JavascriptInterface
    public void registerOnBackPressedListen() {
        // Maps to WebCallback.onStart; the matching onBackPressedFinished maps to onReady.
        runOnActivity((activity) -> {
            registerBackListener(activity);
        });
    }

    @Override
    @JavascriptInterface
    public void openWebModuleWithType(int id, String srcUrl, String params) {
        if (isActivityGone()) return;
        // Type 0 opens an in-app web activity with the splash service's ad class; any other id is
        // passed to ConfigStore.openModule on the UI thread.
        if (id == 0) {
            openWebActivity(srcUrl, params, AdSdkManager.getSplashService().getAdClass());
        } else {
            runOnActivity((activity) -> {
                ConfigStore.openModule(id, srcUrl, params, getActivity());
            });
        }
    }

    @Override
    @JavascriptInterface
    public void openInnerWeb(String bindUrl, String title) {
        openWebActivity(bindUrl, title, AdSdkManager.getSplashService().getAdClass());
    }

    @JavascriptInterface
    public void onBackPressedFinished() {
        runOnActivity((activity) -> {
            if (webCallback != null) {
                webCallback.onReady();
            }
        });
    }

    @JavascriptInterface
    public void openActivity(String className, String jsonData) {
        // jsonData is not used; the class name goes through switchTab's lookup.
        switchTab(className);
    }

    @Override
    @JavascriptInterface
    public void switchTab(String className) {
        runOnActivity((activity) -> {
            // Exceptions thrown inside the try are caught and discarded, so the page gets no error
            // back.
            try {
                if (TextUtils.isEmpty(className)) return;
                // Names ending in "Activity" are matched by their Base64 form
                String targetName = className;
                if (targetName.endsWith("Activity")) {
                    targetName = Base64Utils.encode(targetName.getBytes());
                }
                // Names not ending in Activity are compared as given; the rest only match labels
                // holding their Base64 form.
                switch (targetName) {
                    case "QFQ_SETTING": {
                        Intent intent = new Intent(getContext(), WithdrawActivity.class);
                        startActivity(intent);
                        break;
                    }
                    case "qfqInfo": {
                        Intent intent = new Intent(getContext(), AppInfoActivity.class);
                        startActivity(intent);
                        break;
                    }
                    case "cancelPermission":
                    case "QXBwQ29tcGF0UGVybWlzc2lvbkFjdGl2aXR5":
                    case "QfqPermissionActivity":
                    case "UWZxUGVybWlzc2lvbkFjdGl2aXR5":
                    case "rcvxpi0": {
                        Intent intent = new Intent(getContext(), PermissionActivity.class);
                        startActivity(intent);
                        break;
                    }
                    // Unmatched names are stored in BottomTabManager in their original form, not
                    // the encoded one.
                    default: {
                        BottomTabManager.getInstance().putValue(className);
                        break;
                    }
                }
            } catch (Exception e) {
            }
        });
    }

    private void openMixVideo(String rewardCode, String fullscreenCode, Activity activity) {
        RewardVideoAd2 rewardVideoAd = AdSdkManager.getRewardVideoService();
        // The listener carries both codes; VideoAdListener routes the result back to
        // onVideoResponse.
        AdLoadListener adLoadListener = new AdLoadListener(activity);
        rewardVideoAd.showBanner(adLoadListener.setMixAdCodes(rewardCode, fullscreenCode), new VideoAdListener(this));
    }

    private void registerBackListener(Activity activity) {
        if (webCallback != null) {
            webCallback.onStart();
        }
    }

    public boolean isActivityGone() {
        // With a fragment, the host counts as gone if it is detached or its activity is missing,
        // destroyed or finishing; otherwise the stored activity is checked.
        if (fragmentRef.get() != null) {
            return fragmentRef.get().isDetached() || fragmentRef.get().getActivity() == null || fragmentRef.get().getActivity().isDestroyed() || fragmentRef.get().getActivity().isFinishing();
        }
        return activityRef.get() == null || activityRef.get().isFinishing() || activityRef.get().isDestroyed();
    }

    public void startActivity(Intent intent) {
        // Prefers the fragment; with neither reference set, the intent is dropped without notice.
        if (fragmentRef != null && fragmentRef.get() != null) {
            fragmentRef.get().startActivity(intent);
        } else if (activityRef != null && activityRef.get() != null) {
            activityRef.get().startActivity(intent);
        }
    }

    @Override
    public void runOnActivity(Callback callback) {
        // Posts to the activity's UI thread; nothing runs when the activity reference is empty or
        // the callback is null.
        Activity activity = activityRef != null ? activityRef.get() : null;
        if (activity != null && callback != null) {
            activity.runOnUiThread(() -> {
                // Rechecked when the posted task runs, since the activity can finish between
                // posting and running.
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    if (null != callback) {
                        callback.onActivity(activity);
                    }
                }
            });
        }
    }
}
