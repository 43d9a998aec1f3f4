/*
 * Exposes device information and battery-callback registration to a WebView page through
 * JavaScript-interface methods, hosted by an activity or a fragment. getPhoneInfo checks
 * isActivityGone, fetches data from DeviceOptimizer through getContext and returns it as JSON;
 * registerBatteryCallback keeps the last callback name and forwards new names to the JsCallback
 * listener.
 */
package app.jsbridge;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import app.ui.web.WebActivity;
import app.ui.web.WebViewFragment;

import webcallback.JsCallback;

import app.clean.DeviceOptimizer;

import webbridge.WebModuleBridge;

import vch.qqf.common.utils.QfqStringUtil;

public class PhoneInfoBridge extends WebModuleBridge {
    private final JsCallback listener;
    private final String tag = PhoneInfoBridge.class.getSimpleName();
    /**
     * Last callback name handed to the listener; written only inside runOnActivity, on the UI
     * thread.
     */
    private String batteryCallback;

    public PhoneInfoBridge(WebActivity activity, JsCallback listener) {
        super(activity);
        this.listener = listener;
    }

    public PhoneInfoBridge(WebViewFragment webViewFragment, JsCallback listener) {
        super(webViewFragment.getActivity(), webViewFragment);
        this.listener = listener;
    }

    @JavascriptInterface
    public String getPhoneInfo() {
        // The page receives null instead of JSON once the host is detached, finishing or
        // destroyed.
        if (isActivityGone()) return null;
        Object info = DeviceOptimizer.getInstance().getPhoneInfo(getContext());
        return QfqStringUtil.toJson(info);
    }

    @JavascriptInterface
    public void registerBatteryCallback(String callback) {
        // Skip empty callbacks and the one already registered
        if (TextUtils.isEmpty(callback) || callback.equals(batteryCallback)) {
            return;
        }
        // The name is stored and forwarded on the UI thread, while the duplicate check above runs
        // on the calling thread.
        runOnActivity((activity) -> {
            batteryCallback = callback;
            if (listener != null) {
                listener.notifyBatteryCallback(callback);
            }
        });
    }

    public boolean isActivityGone() {
        if (fragmentRef.get() != null) {
            return fragmentRef.get().isDetached() || fragmentRef.get().getActivity() == null || fragmentRef.get().getActivity().isDestroyed() || fragmentRef.get().getActivity().isFinishing();
        }
        return activityRef.get() == null || activityRef.get().isFinishing() || activityRef.get().isDestroyed();
    }

    public Context getContext() {
        if (fragmentRef.get() != null) {
            return fragmentRef.get().getContext();
        }
        return activityRef.get().getApplicationContext();
    }
}
