/*
 * Exposes native features to JavaScript running in a WebView, with each @JavascriptInterface
 * method callable from page script. The bridge holds its host only weakly, and every Android call
 * reaches the current Activity through getActivity. For reward videos, showRewardVideo hops to the
 * UI thread, loadRewardVideo pulls action and task ids from the page's JSON, and invokeRewardAd
 * builds the request and shows the ad, calling the host back once a reward is verified or straight
 * away when offline. Before openOuterUrl and openApp open anything, they log an event through
 * reportEvent; most other methods pass straight through to static helpers.
 */
package app.webbridge;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.webkit.JavascriptInterface;

import java.lang.ref.WeakReference;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

import ad.model.EventBuilder;
import app.sdk.core.module.model.ad.AdHolder;
import ad.model.AdRewardInfo;
import ad.popup.WebViewActivity;
import ad.popup.PageAdActivity;
import ad.popup.BrowserActivity;
import app.bridge.ConfigStore;

import app.ads.EncodingUtils;
import app.ads.StringUtils2;
import app.utils.ToastHelper;
import app.ads.AesCipher;
import app.ads.AppGateway;

import app.sdk.AdSdkManager;

import ad.CallbackHub;

import crypto.StringDecoder;

import host.BridgeHost;

import adcore.RewardAd;
import adcore.AdManager2;

public class WebAppBridge {

    /**
     * Held weakly so the bridge does not keep the host alive; once the host is collected,
     * getActivity yields null.
     */
    private WeakReference<BridgeHost> hostRef;
    /**
     * The three share fields are public and are overwritten on every share call; nothing in this
     * class reads them back.
     */
    public String shareUrl;
    public String shareChannel;
    public String shareTitle;

    public WebAppBridge(BridgeHost host) {
        hostRef = new WeakReference<>(host);
    }

    /**
     * Calls hostRef.get() twice, so the host could be collected between the null check and the
     * second call.
     */
    private Activity getActivity() {
        return hostRef.get() != null ? hostRef.get().getHostActivity() : null;
    }

    /**
     * Splits on whether the page sent extra JSON; without it, the ad is requested with empty
     * action and task ids.
     */
    private void loadRewardVideo(String adCode, String extra) {
        if (StringUtils2.isEmpty(extra)) {
            invokeRewardAd(adCode, "", "");
        } else {
            String actionId = "";
            String taskId = "";
            try {
                JSONObject obj = new JSONObject(extra);
                // org.json optString returns an empty string for a missing key, so a JSON object
                // lacking either key still proceeds with "" for that id.
                actionId = obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                taskId = obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Also reached after a JSONException, in which case whichever ids were parsed before
            // the failure are kept and the rest stay empty.
            invokeRewardAd(adCode, actionId, taskId);
        }
    }

    private void invokeRewardAd(String adCode, String actionId, String taskId) {
        // The ad is requested at a fixed 1080x1920 size and tagged with the SDK's device id as the
        // user id.
        AdRewardInfo adRewardInfo = new AdRewardInfo.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdSdkManager.getInstance().getDeviceId())
                .actionId(actionId)
                .taskId(taskId)
                .build();
        // Without network, no ad is created; the host is told the reward state changed at once,
        // the same callback a verified reward triggers.
        if (!StringUtils2.hasNetwork()) {
            if (hostRef.get() != null) {
                hostRef.get().onRewardStateChanged();
            }
        } else {
            RewardAd rewardAd = AdManager2.getInstance().createRewardVideoAd(adRewardInfo, getActivity());
            // A null ad ends the flow silently: the host gets no callback at all.
            if (rewardAd == null) {
                return;
            }
            rewardAd.show(new RewardAd.RewardAdListener2() {
                @Override
                public void onAdShow(String adCode) {

                }

                @Override
                public void onAdClose(String adCode) {

                }

                @Override
                public void onAdVideoBarClick() {

                }

                @Override
                public void onSkippedVideo() {

                }

                @Override
                public void onInstalled() {

                }

                @Override
                public void onDownloadFinished() {

                }

                @Override
                public void onError(int result, String adCode, String msg, String taskId) {

                }

                // Of all the listener callbacks, only reward verification acts; closing, skipping
                // or an error leaves the host unnotified.
                @Override
                public void onRewardVerify() {
                    if (hostRef.get() != null) {
                        hostRef.get().onRewardStateChanged();
                    }
                }


                @Override
                public void onDownloadFailed(int errorCode, String msg) {

                }

            });
        }
    }

    /**
     * Puts the page's text on the system clipboard, then shows a toast.
     */
    @JavascriptInterface
    public void copyText(String text) {
        // From API 11 onward the text goes in as a plain-text ClipData with no label; older
        // devices use the clipboard's setText instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            android.content.ClipboardManager clip = (android.content.ClipboardManager) getActivity().getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            android.content.ClipData clipData = android.content.ClipData.newPlainText(null, text);
            clip.setPrimaryClip(clipData);
        } else {
            ClipboardManager clip = (ClipboardManager) getActivity().getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            clip.setText(text);
        }
        ToastHelper.show(StringDecoder.decode(new byte[]{}, new byte[]{}));

    }

    /**
     * Forwards the page's JSON, encoded through EncodingUtils and appended to a decoded prefix, as
     * an entry update in CallbackHub.
     */
    @JavascriptInterface
    public void gameAdWindowFinish(String json) {
        CallbackHub.getInstance().updateEntry(StringDecoder.decode(new byte[]{}, new byte[]{}) + EncodingUtils.encode(json), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Stores the share details, then dispatches on the channel code to one of two reflectively
     * loaded classes; any other code only updates the fields.
     */
    @JavascriptInterface
    public void share(String codeId, String msg, String title, String url) {
        shareTitle = title;
        shareUrl = url;
        shareChannel = codeId;
        String curTime = StringDecoder.decode(new byte[]{}, new byte[]{}) + AdSdkManager.getInstance().getDeviceId();
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(shareChannel)) {
            try {
                // Loads the class by name, makes all its declared constructors accessible, then
                // instantiates it through each one and calls a method taking (Context, int,
                // String) with the activity, 100 and the message. Any exception, such as a missing
                // class or a constructor that needs arguments, is swallowed and ends the loop.
                Class myScreenShotClass = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
                Constructor<?>[] cons = myScreenShotClass.getDeclaredConstructors();
                AccessibleObject.setAccessible(cons, true);
                for (Constructor<?> con : cons) {
                    if (con.isAccessible()) {
                        Object instance = con.newInstance();
                        Method method = myScreenShotClass.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), Context.class, int.class, String.class);
                        method.invoke(instance, getActivity(), 100, msg);
                    }
                }
            } catch (Exception e) {
            }
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(shareChannel)) {
            try {
                // Same reflective path as the first channel, but passes 200 instead of 100 as the
                // int argument.
                Class myScreenShotClass = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
                Constructor<?>[] cons = myScreenShotClass.getDeclaredConstructors();
                AccessibleObject.setAccessible(cons, true);
                for (Constructor<?> con : cons) {
                    if (con.isAccessible()) {
                        Object instance = con.newInstance();
                        Method method = myScreenShotClass.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), Context.class, int.class, String.class);
                        method.invoke(instance, getActivity(), 200, msg);
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Logs the click with status -1, so the event's return value is empty, then opens the URL with
     * a view-style intent built from a decoded action.
     */
    @JavascriptInterface
    public void openOuterUrl(String json, String url) {
        reportEvent(json, StringDecoder.decode(new byte[]{}, new byte[]{}), url, -1);
        Intent intent = new Intent();
        intent.setData(Uri.parse(url));
        intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        getActivity().startActivity(intent);
    }

    /**
     * Uses app.ads.AdManager2, a different class from the imported adcore.AdManager2 that creates
     * reward ads.
     */
    @JavascriptInterface
    public int getVideoCountWithType(int type) {
        return app.ads.AdManager2.getShowCount(type);
    }

    /**
     * The value lands in the current ad result's extension only when both the result and its
     * extension exist; otherwise it is dropped.
     */
    @JavascriptInterface
    public void synchronizeCash(double cashValue) {
        if (AdSdkManager.getInstance().getAdResult() != null && AdSdkManager.getInstance().getAdResult().getExt() != null) {
            AdSdkManager.getInstance().getAdResult().getExt().setBonusCash(cashValue);
        }
    }

    @JavascriptInterface
    public void synchronizeCoin(int coinValue) {
        if (AdSdkManager.getInstance().getAdResult() != null && AdSdkManager.getInstance().getAdResult().getExt() != null) {
            AdSdkManager.getInstance().getAdResult().getExt().setCoin(coinValue);
        }
    }

    @JavascriptInterface
    public void showRewardVideo(String adCode, String extra) {
        // JavaScript interface calls arrive on the WebView's bridge thread rather than the main
        // thread, so ad loading is moved to the UI thread.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadRewardVideo(adCode, extra);
            }
        });
    }

    /**
     * Signing is delegated to app.ads.AdManager2, so the page gets the same signature the native
     * side would produce for these params.
     */
    @JavascriptInterface
    public String sign(String params) {
        return app.ads.AdManager2.sign(params);
    }

    @JavascriptInterface
    public void openApp(String packageName, String reportRequestJson) {
        reportEvent(reportRequestJson, StringDecoder.decode(new byte[]{}, new byte[]{}), packageName, -1);
        // A package name containing the decoded marker is treated as a URI and opened with an
        // action intent; otherwise it is launched as an installed package.
        if (packageName.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.setData(Uri.parse(packageName));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            getActivity().startActivity(intent);
        } else {

            // The launch intent is null when the package is not installed or has no launcher
            // activity, and then nothing is started.
            Intent launchIntent = getActivity().getPackageManager().getLaunchIntentForPackage(packageName);
            if (launchIntent != null) {
                launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getActivity().startActivity(launchIntent);
            }
        }
    }

    /**
     * Checks through AppOps whether this app holds a decoded operation for its own uid and
     * package.
     */
    @JavascriptInterface
    public boolean hasCheckAppStatePermission() {
        Context context = getActivity();
        // With no live host activity, the answer is false.
        if (context == null) {
            return false;
        }
        try {
            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), 0);
            AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            int mode = appOpsManager.checkOpNoThrow(StringDecoder.decode(new byte[]{}, new byte[]{}), appInfo.uid, appInfo.packageName);
            return (mode == AppOpsManager.MODE_ALLOWED);

        } catch (PackageManager.NameNotFoundException e) {
            // If the app's own package cannot be looked up, the method answers true rather than
            // false.
            return true;
        }
    }

    /**
     * resolveParams and formatParams are inverses through AesCipher, so page code can decrypt
     * incoming params and encrypt outgoing ones with the native key.
     */
    @JavascriptInterface
    public String resolveParams(String oldParams) {
        return AesCipher.decrypt(oldParams);
    }

    @JavascriptInterface
    public String formatParams(String newParams) {
        return AesCipher.encrypt(newParams);
    }

    @JavascriptInterface
    public void downloadApp(String pkgName, String name, String downloadUrl, String icon) {
        ConfigStore.openDownload(getActivity(), downloadUrl, name, pkgName, icon);
    }

    /**
     * readData, writeData and removeData share one key-value store behind StringUtils2, so values
     * written by the page persist across loads.
     */
    @JavascriptInterface
    public String readData(String key) {
        return StringUtils2.readValue(key);
    }

    @JavascriptInterface
    public void writeData(String key, String value) {
        StringUtils2.write(key, value);
    }

    @JavascriptInterface
    public void exit() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * Hands the stored session token and member id from ConfigStore to page script.
     */
    @JavascriptInterface
    public String getToken() {
        return ConfigStore.getToken();
    }

    @JavascriptInterface
    public String getMemberId() {
        return ConfigStore.getMemberId();
    }

    @JavascriptInterface
    public void removeData(String key) {
        StringUtils2.remove(key);
    }

    /**
     * Packs the query into an AdHolder; only a BrowserActivity host receives it, and with any
     * other host the request is dropped.
     */
    @JavascriptInterface
    public void checkIfAppHasRunning(String pkgName, String key, int timestamp, String callback) {
        AdHolder request = new AdHolder();
        request.pkgName = pkgName;
        request.timestamp = timestamp;
        request.opt = key;
        request.callback = callback;
        // The callback field carries the page's callback name, so the activity's answer goes back
        // to that script function.
        if (getActivity() instanceof BrowserActivity) {
            ((BrowserActivity) getActivity()).queryAppUsage(request);
        } else if (getActivity() instanceof WebViewActivity) {
        }
    }

    /**
     * The navigation and pop-ad methods hand the current activity to AppGateway, which owns the
     * actual screen launching.
     */
    @JavascriptInterface
    public void openInnerUrl(String browserType, String url, String title) {
        AppGateway.openInnerUrl(getActivity(), browserType, url, title);
    }

    @JavascriptInterface
    public void openX5InnerUrl(String url, String title, String desc) {
        AppGateway.openX5Url(getActivity(), url, title, desc);
    }

    @JavascriptInterface
    public void launchPluginType(String pluginType) {
        AppGateway.launchPlugin(getActivity(), pluginType);
    }

    @JavascriptInterface
    public void openPopAdWindow(String adCode) {
        AppGateway.openPopAdWindow(getActivity(), adCode);
    }

    @JavascriptInterface
    public void popAdWindowFinish(String adCode) {
        AppGateway.onPopAdWindowFinish(adCode);
    }

    /**
     * Note the argument order: ConfigStore receives the package name before the URI.
     */
    @JavascriptInterface
    public boolean hasInstall(String uri, String pkgName) {
        return ConfigStore.isAppInstalled(getActivity(), pkgName, uri);
    }

    /**
     * Builds and sends a tracking event from the page's JSON plus the event name and package;
     * malformed JSON is only logged and nothing is reported.
     */
    public void reportEvent(String reportRequestJson, String eventName,
                            String pkgName, int statusCode) {
        JSONObject reportRequest = null;
        try {
            reportRequest = new JSONObject(reportRequestJson);
            // The return value depends on statusCode: any negative value, as with the -1 from
            // openOuterUrl and openApp, gives ""; 0 and positive values each pick a different
            // decoded string.
            EventBuilder report = EventBuilder.create()
                    .actionId(reportRequest.optString(StringDecoder.decode(new byte[]{}, new byte[]{})) == null ? "" : reportRequest
                            .optString(StringDecoder.decode(new byte[]{}, new byte[]{})))
                    .taskId(reportRequest.optString(StringDecoder.decode(new byte[]{}, new byte[]{})) == null ? "" : reportRequest
                            .optString(StringDecoder.decode(new byte[]{}, new byte[]{})))
                    .code(reportRequest.optString(StringDecoder.decode(new byte[]{}, new byte[]{})) == null ? ""
                            : reportRequest.optString(StringDecoder.decode(new byte[]{}, new byte[]{})))
                    .className(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .methodName(eventName).paramValue(pkgName)
                    .returnValue(statusCode >= 0 ? (statusCode > 0 ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{})) : "");
            report.report();
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * A no-op unless a mini-program handler has been registered on adcore.AdManager2.
     */
    @JavascriptInterface
    public void openWechatMicrApp(String appId, String path) {
        if (null != AdManager2.getMiniProgramHandler()) {
            AdManager2.getMiniProgramHandler().openMiniProgram(appId,path);
        }
    }

    /**
     * Reads the ad id from the page's JSON and opens PageAdActivity with it as an extra; a missing
     * key passes an empty id, and malformed JSON launches nothing.
     */
    @JavascriptInterface
    public void openPageAd(String json){

        String adId = "";
        try {
            JSONObject pageAdJson = new JSONObject(json);
            adId = pageAdJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));

            Intent intent = new Intent();
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), adId);
            intent.setClass(getActivity(), PageAdActivity.class);
            getActivity().startActivity(intent);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    //getAppName
    @JavascriptInterface
    public String getAppName() {
        // Resolves the app's label from its labelRes resource id; any failure, including a label
        // with no resource id, is logged and yields null.
        try {
            PackageManager packageManager = getActivity().getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(getActivity().getPackageName(), 0);
            int labelRid = packageInfo.applicationInfo.labelRes;
            return getActivity().getResources().getString(labelRid);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;

    }
}
