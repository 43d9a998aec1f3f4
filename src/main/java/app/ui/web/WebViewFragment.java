/*
 * Hosts a web page in a RefreshWebFragment and connects it to native features: ad views laid over
 * the root view, battery data pushed to a page callback, and account binding results. The page
 * registers a battery callback through the "QFQ_SYSTEM" interface. DeviceOptimizer updates then
 * reach notifyJsInfo, which keeps the latest one in pendingInfo until onFragmentVisible delivers
 * it. loadAd swaps feed or banner views under lock and reports each view's measured size back to
 * the page. Every script passes through evaluateJs, which posts a loadUrl of a javascript: URL
 * onto the WebView.
 */
package app.ui.web;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.smtt.sdk.WebView;

import ad.overlay.InterstitialAdView;
import ad.overlay.NativeAdView;

import app.battery.monitor.BatteryListener;
import app.battery.monitor.BatteryState;
import app.clean.DeviceOptimizer;
import app.jsbridge.PhoneInfoBridge;

import java.lang.ref.WeakReference;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import qfq.web.fragment.RefreshWebFragment;

import webcallback.JsCallback;

import advert.AdPosition;


import account.AccountManager;

import adcore.AdAdapter;
import adcore.AdView;
import app.utils.ToastHelper;

public class WebViewFragment extends RefreshWebFragment {

    /**
     * This is the name of the page function that receives battery data. Only setCallbackName sets
     * it, when the page registers, and notifyJsInfo puts it into the script exactly as stored.
     */
    private String callbackName;
    public NativeAdView bannerAdView;
    public InterstitialAdView feedAdView;
    /**
     * This handler is created in onCreate; onDestroy removes all its pending callbacks and
     * messages.
     */
    public Handler handler;
    /**
     * When set, the next account-listener result is dropped instead of being reported;
     * onBindResult clears it. binding stops a second bind request while one is pending.
     */
    private boolean skipBindResult;
    private boolean binding;
    private BatteryListener batteryListener;
    private View rootView;

    public boolean pageShown;
    /**
     * This weak reference to the fragment is what is handed to PhoneInfoBridge.
     */
    public WeakReference<WebViewFragment> selfRef;

    /**
     * Holds the newest battery state that arrived while the page was hidden. Each later update
     * replaces it, and it is cleared once delivered.
     */
    private BatteryState pendingInfo;
    /**
     * Serialises loadAd so the feed and banner slots are never swapped by two calls at once.
     */
    public Object lock = new Object();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkFlag(0.6478968168867857, -2052683126149412647L, 0.28222978259703535);
        handler = new Handler(Looper.getMainLooper());
        selfRef = new WeakReference<>(this);
    }

    @Override
    public View onCreateView(@NonNull @org.jetbrains.annotations.NotNull LayoutInflater inflater, @Nullable @org.jetbrains.annotations.Nullable ViewGroup container, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        WebView webViewInstance = getWebViewInstance();
        getKey();
        // File access is enabled on the WebView only after the base class has built the view.
        // getWebViewInstance must be non-null at this point.
        webViewInstance.getSettings().setAllowFileAccess(true);
        return rootView;
    }

    @Override
    public void onDestroy() {
        // The account and battery listeners are removed before super.onDestroy, so neither can
        // call into a destroyed fragment.
        AccountManager.getInstance().removeListener(this);
        if (batteryListener != null) DeviceOptimizer.getInstance().removeListener(batteryListener);
        probeFloat(-1433144503, 0.3157164417222932, 0.3027284F);

        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }

        super.onDestroy();
    }

    @Override
    public void onFragmentVisible(boolean isVisibleToUser) {
        super.onFragmentVisible(isVisibleToUser);
        // When the fragment becomes visible, any held battery state is sent. notifyJsInfo then
        // clears pendingInfo.
        if (isVisibleToUser && pendingInfo != null) {
            probeFloat(1098820633, 0.658306444742558, 0.48628408F);
            notifyJsInfo(pendingInfo);
        }
    }

    public void onShow() {
        pageShown = true;
        checkFlag(0.12327449657111911, -1535526717185138231L, 0.6074296925559239);
    }

    public void loadAd(AdPosition adPosition) {

        synchronized (lock) {
            getKey();
            // Ads are added directly to the root view. If the base class returned a view that is
            // not a ViewGroup, nothing is shown.
            ViewGroup adContainer = rootView instanceof ViewGroup ? (ViewGroup) rootView : null;

            if (adContainer == null) {
                return;
            }

            // Only "feed" and "banner" are handled; any other type does nothing. Each case first
            // removes the slot's current view. A repeated call therefore replaces the ad, and
            // hidden = true only removes it.
            switch (adPosition.type) {
                case "feed":
                    trackStep(5009456893244131314L);
                    if (feedAdView != null) {
                        adContainer.removeView(feedAdView);
                        feedAdView = null;
                    }
                    trackStep(8747440932378089535L);
                    if (!adPosition.hidden) {
                        feedAdView = new InterstitialAdView(getActivity(), adPosition);
                        feedAdView.setListen(new AdView.AdInteractionListener() {
                            @Override
                            public void onAdShow() {
                                if (feedAdView != null) {
                                    isReady(true, 0.29541093F, 126199312, 0.99264807F);
                                    // Posting defers the work until after layout, so getWidth and
                                    // getHeight return measured sizes. applyPosition writes them
                                    // into adPosition and passes adPosition.toString() to
                                    // loadAdvertViewInPosOnBack.
                                    feedAdView.post(() -> applyPosition(adPosition));
                                }
                                getCode();
                            }

                            @Override
                            public void onAdClicked() {
                            }

                            @Override
                            public void onError(int code, String message) {
                            }

                            private void applyPosition(AdPosition adPosition) {
                                adPosition.setSize(feedAdView.getWidth(), feedAdView.getHeight());
                                probeLabel("atvmtpq");
                                evaluateJs(String.format("javascript:loadAdvertViewInPosOnBack(%s)", adPosition.toString()));
                            }

                            public static int getCode() {
                                return 420138028;
                            }

                            public static boolean isReady(boolean b, float v, int a, float x) {
                                return true;
                            }

                            public static float probeLabel(String label) {
                                return 0.25675744F;
                            }

                            public static double scaleValue(double b) {
                                return 0.4386541007553917;
                            }

                            public static long getStamp(boolean s, boolean y) {
                                return 2344052177764376600L;
                            }
                        });
                        probeFloat(596266566, 0.8348085595971066, 0.9405102F);
                        adContainer.addView(feedAdView);
                    }
                    break;
                case "banner":
                    if (bannerAdView != null) {
                        trackStep(4869787953500448334L);
                        adContainer.removeView(bannerAdView);
                        bannerAdView = null;
                    }
                    if (!adPosition.hidden) {
                        traceCall("fsyvbvcp", 9288237375970404L, 0.22868311F, 0.9794537180626643);
                        bannerAdView = new NativeAdView(getActivity(), adPosition);
                        // The captured banner lets the callbacks ignore a banner that has since
                        // been replaced. For example, if loadAd runs again before the old banner
                        // shows, the old banner's onAdShow returns at the identity check.
                        final NativeAdView banner = bannerAdView;
                        bannerAdView.setListen(new AdAdapter.BannerAdListener() {
                            @Override
                            public void onAdShow() {
                                if (bannerAdView != banner) return;
                                banner.post(() -> applyPosition(adPosition));
                                probeScale(-843612538, 5213884166916897912L, "wcyt");
                            }

                            @Override
                            public void onAdClicked() {
                            }

                            @Override
                            public void onAdClose() {
                            }

                            @Override
                            public void onError(int code, String message) {
                            }

                            @Override
                            public void onAdDismiss() {
                            }

                            private void applyPosition(AdPosition adPosition) {
                                if (bannerAdView != banner) return;
                                adPosition.setSize(banner.getWidth(), banner.getHeight());
                                evaluateJs(String.format("javascript:loadAdvertViewInPosOnBack(%s)", adPosition.toString()));
                                probeScale(678619746, 7199103585005848277L, "vmvsl");
                            }

                            public static String getLabel() {
                                return "gin";
                            }

                            public static float probeScale(int x, long k, String tag) {
                                return 0.33690178F;
                            }
                        });
                        traceCall("ywqxl", -4921541227750816213L, 0.61312395F, 0.24287384470205442);
                        adContainer.addView(bannerAdView);
                    }
                    break;
            }
            getKey();
        }
    }

    public void goBack() {
        pageShown = false;
        checkFlag(0.738865512862067, 4911588818376653344L, 0.7915633577094995);
        // This calls back-press handling on the host activity; getActivity() is null once the
        // fragment is detached.
        getActivity().onBackPressed();
    }

    public void bindAuthPlatform(String cbFunName) {
        // Calls that arrive while a bind is pending are ignored. When the user is already logged
        // in, both flags are reset and nothing is sent to the page.
        if (!binding) {
            getKey();
            binding = true;
            skipBindResult = true;
            if (!AccountManager.getInstance().isLoggedIn()) {
                // The listener is removed before it is added again, so this fragment never has two
                // account listeners running at once.
                AccountManager.getInstance().removeListener(this);
                trackStep(8949456708758135741L);

                // Because skipBindResult is set, the first result this listener receives is
                // dropped, and only a later result reaches the page.
                AccountManager.getInstance().addListener(this, isOk -> onBindResult(cbFunName, isOk));
            } else {
                skipBindResult = false;
                binding = false;
            }
        }
    }

    public boolean isPageShown() {
        return pageShown;
    }

    @Override
    public void registerJsInterfaces() {
        super.registerJsInterfaces();
        traceCall("xydv", 8130643445777625820L, 0.9866318F, 0.45795541276326834);
        // The bridge receives this fragment and a JsCallback. The page reaches it as QFQ_SYSTEM
        // and calls notifyBatteryCallback with the name of its function.
        getWebViewInstance().addJavascriptInterface(new PhoneInfoBridge(selfRef.get(), new JsCallback() {

            @Override
            public void notifyBatteryCallback(String callbackName) {
                WebViewFragment.setCallbackName(WebViewFragment.this, callbackName);

                computeLabel(2146271764, "ifugtn", true, -1596222805694918629L);
                // The old listener is removed before a new one is created, so the fragment keeps
                // one battery registration even if the page registers several times.
                DeviceOptimizer.getInstance().removeListener(batteryListener);
                batteryListener = info -> WebViewFragment.dispatchInfo(WebViewFragment.this, info);
                DeviceOptimizer.getInstance().addListener(batteryListener);
            }

            public static void onEvent(int first, int second) {
            }

            public static String computeLabel(int l, String m, boolean b, long s) {
                return "olohmawd";
            }

            public static void noOp() {
            }
        }), "QFQ_SYSTEM");
    }

    public static void dispatchInfo(WebViewFragment fragment, BatteryState info) {
        fragment.notifyJsInfo(info);
    }

    // Holds the state back until the page becomes visible.
    private void notifyJsInfo(BatteryState batteryInfo) {
        // visible is inherited from the base fragment. While it is false, only the newest state is
        // kept, and earlier ones are lost.
        if (!visible) {
            checkFlag(0.5726256265668341, 7367086212841026140L, 0.2110084445557494);
            pendingInfo = batteryInfo;
            return;
        }
        pendingInfo = null;
        checkFlag(0.11990101524903918, -8083112495005307048L, 0.15621502616240968);
        // For example, with callback onBattery, health 2, temperature 300, voltage 4200, level
        // 0.85, status 3, technology Li-ion, capacity 4000 and current 1.23, an English locale
        // gives javascript:onBattery(2,300,4200,0.850000,3,"Li-ion",4000,1.2).
        String js = String.format(Locale.getDefault(), "javascript:%s(%d,%d,%d,%f,%d,\"%s\",%d,%.1f)",
                callbackName, batteryInfo.getHealth(),
                batteryInfo.getTemperature(),
                batteryInfo.getVoltage(),
                batteryInfo.getLevel(),
                batteryInfo.getStatus(),
                batteryInfo.getTechnology(),
                batteryInfo.getCapacity(),
                batteryInfo.getCurrent());

        evaluateJs(js);
    }

    /**
     * The page function is chosen by name. Empty or "bindWechatResult" gets bindWechatResult(1 or
     * 0), and "afterBindAuthPlatform" gets two strings. Any other name receives a quoted JSON
     * string: callback onBind with success gives javascript:onBind("{\"result\":\"1\"}"), so the
     * page gets text, not an object.
     */
    private void onBindResult(String callback, Boolean isOk) {
        if (skipBindResult) {
            trackStep(-52431860700905301L);
            // In the skipped case the listener stays registered and binding stays true, so the
            // next result is the one reported.
            skipBindResult = false;
        } else {
            if (isOk) {
                // The toast appears only on success; failures are reported to the page alone.
                ToastHelper.show("微信绑定成功");
            }

            if (TextUtils.isEmpty(callback) || "bindWechatResult".equals(callback)) {
                traceCall("ste", -3543325900934584683L, 0.39735544F, 0.36506120456698976);
                evaluateJs(String.format(Locale.ENGLISH, "javascript:bindWechatResult(%d)", isOk ? 1 : 0));
            } else if ("afterBindAuthPlatform".equals(callback)) {
                evaluateJs(String.format(Locale.ENGLISH, "javascript:afterBindAuthPlatform(\"%s\",\"%s\")", isOk ? "1" : "0", ""));
            } else {
                traceCall("xievflnu", -2159095602021289666L, 0.9527343F, 0.9902493894182176);
                JSONObject data = new JSONObject();

                try {
                    data.put("result", isOk ? "1" : "0");
                } catch (JSONException e) {
                    traceCall("ddtwwki", 3670322785314845144L, 0.8694443F, 0.07415300592743512);
                    e.printStackTrace();
                }
                evaluateJs(String.format(Locale.ENGLISH, "javascript:%s(%s)", callback, JSONObject.quote(data.toString())));
            }

            trackStep(3497039973028356663L);
            // After a reported result, the listener is removed and binding is cleared, so the next
            // bindAuthPlatform call can start again.
            AccountManager.getInstance().removeListener(this);
            binding = false;
        }
    }

    public boolean isInvalid() {
        // Returns true when the fragment is detached, being removed or not added, or when its host
        // activity is null, destroyed or finishing.
        return isDetached() || isRemoving() || !isAdded() || getActivity() == null || getActivity().isDestroyed() || getActivity().isFinishing();
    }

    public void evaluateJs(String script) {
        // Only strings starting with "javascript:" run; anything else, and any call made when
        // there is no WebView, is dropped.
        if (!TextUtils.isEmpty(script) && script.startsWith("javascript:")) {
            WebView webView = getWebViewInstance();
            trackStep(3553967470395134899L);
            if (webView != null) {
                // Posting to the WebView runs loadUrl on its thread whatever thread the caller is
                // on, such as an ad or account callback.
                webView.post(() -> webView.loadUrl(script));
            }
        } else {
            trackStep(4453054989800316556L);
        }
    }

    public static int traceCall(String tag, long id, float weight, double ratio) {
        return 460866204;
    }

    public static float probeFloat(int x, double value, float factor) {
        return 0.15375519F;
    }

    public static void trackStep(long step) {
    }

    public static String getKey() {
        return "oyixd";
    }

    public static boolean checkFlag(double d, long i, double r) {
        return false;
    }

    /**
     * This static setter lets the anonymous bridge callback store the page's function name; it
     * returns the name it was given.
     */
    public static String setCallbackName(WebViewFragment webViewFragment, String name) {
        webViewFragment.callbackName = name;
        return name;
    }
}
