/*
 * Hosts a web page in a WebViewFragment subclass and talks back to it by loading javascript: URLs
 * through evaluateJs, which posts each one onto the WebView. Page script registers a battery
 * callback name through the QFQ_SYSTEM bridge, and DeviceOptimizer updates then flow through
 * deliverBatteryInfo into sendBatteryInfo, which holds the newest state while paused and replays
 * it from onResume. startBind registers an AccountManager listener whose results reach
 * onBindResult, with the bindPending and skipBindResult flags deciding which result is reported.
 * showAd swaps banner and feed ad views into the root layout under a lock and reports each shown
 * ad's size to the page, and while jsBackEnabled is set, back presses go to the page's onBack().
 */
package app.ui.web;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import ad.overlay.NativeAdView;
import ad.overlay.InterstitialAdView;

import app.main.core.AppResources;

import java.lang.ref.WeakReference;
import java.util.Locale;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import qfq.web.fragment.WebViewFragment;

import advert.AdPosition;

import app.clean.DeviceOptimizer;

import app.battery.monitor.BatteryListener;
import app.battery.monitor.BatteryState;

import account.AccountManager;


import adcore.AdView;

import adcore.AdAdapter;

import app.jsbridge.PhoneInfoBridge;

import webcallback.JsCallback;
import app.utils.ToastHelper;

//网页实现类
public class WebActivity extends WebViewFragment {

    /**
     * Accepts dotted JavaScript identifiers such as cb or app.onBattery: each segment starts with
     * a letter, underscore or dollar and continues with those or digits. Callback names are
     * spliced unquoted into javascript: URLs, so a name with spaces, parentheses, quotes or a
     * trailing dot fails the match and is never called.
     */
    private static final Pattern JS_FUNCTION_NAME =
            Pattern.compile("[A-Za-z_$][A-Za-z0-9_$]*(\\.[A-Za-z_$][A-Za-z0-9_$]*)*");

    /**
     * Banner currently attached to the root layout, or null; its listener compares against this
     * field by identity to ignore callbacks from a banner that has been replaced.
     */
    private NativeAdView bannerAd;
    /**
     * Page function that receives battery updates; set from the bridge and checked against
     * JS_FUNCTION_NAME before each use.
     */
    private String jsCallbackName;
    /**
     * Newest battery state that arrived while not resumed; only one is kept, and onResume sends
     * it.
     */
    private BatteryState pendingBatteryInfo;
    /**
     * Created in onCreate and passed as the context for new ad views, so showAd needs onCreate to
     * have run first.
     */
    public WeakReference<WebActivity> activityRef;
    /**
     * When true, the back key and onBackPressed call the page's onBack() instead of the default
     * handling; set by enableJsBack, cleared by backWithoutJs.
     */
    public boolean jsBackEnabled;
    /**
     * Created in onCreate; onDestroy removes all of its callbacks and messages.
     */
    public Handler mainHandler;
    /**
     * Lock object for showAd, so two calls cannot interleave their remove and add steps on the
     * root layout.
     */
    private Object lock;
    /**
     * True between onResume and onPause; decides whether sendBatteryInfo sends now or holds the
     * state.
     */
    public boolean resumed;

    /**
     * Set by startBind and cleared only when onBindResult reports a result, so startBind does
     * nothing while a bind is pending.
     */
    private boolean bindPending;
    private InterstitialAdView feedAdView;
    /**
     * Makes onBindResult drop the first result after startBind while keeping the listener and
     * bindPending, so the following result is the one reported.
     */
    private boolean skipBindResult;
    /**
     * Listener currently registered with DeviceOptimizer; replaced each time the page registers a
     * callback and removed in onDestroy.
     */
    private BatteryListener batteryListener;

    /**
     * Only the showAd lock is made here; the handler, weak reference and WebView settings are set
     * in onCreate.
     */
    public WebActivity() {
        logTrace(-6160325705474658761L, "qaahcl", 0.79523414F, -7299730278988476753L);
        lock = new Object();
    }

    /**
     * Stores the name on the given activity and returns it unchanged; the bridge callback uses it
     * to record the page's battery function.
     */
    public static String setJsCallbackName(WebActivity webActivity, String name) {
        webActivity.jsCallbackName = name;
        return name;
    }

    /**
     * Null-safe full-string match, so "cb.onBattery" passes while "cb()" or "a b" fail.
     */
    private static boolean isJsFunctionName(String name) {
        return name != null && JS_FUNCTION_NAME.matcher(name).matches();
    }

    private void sendBatteryInfo(BatteryState batteryInfo) {
        // A missing or invalid name discards this update and any held one, so nothing is replayed
        // later.
        if (!isJsFunctionName(jsCallbackName)) {
            pendingBatteryInfo = null;
            return;
        }
        // While paused each update overwrites the held one; onResume calls this method again with
        // it.
        if (!resumed) {
            logTrace(4843627231260112407L, "jaxvlo", 0.69560945F, -4969460560334505721L);
            pendingBatteryInfo = batteryInfo;
            return;
        }
        // Cleared before sending so a later onResume does not send the same state twice.
        pendingBatteryInfo = null;
        logTrace(-1812245890442927680L, "cfmoe", 0.63466823F, -5879392374967178801L);
        // Locale.ENGLISH keeps dots as decimal separators so the arguments stay valid JavaScript;
        // health 2, temperature 300, voltage 4200, level 0.8, status 3, technology Li-ion,
        // capacity 4000 and current 1.25 give
        // javascript:cb(2,300,4200,0.800000,3,"Li-ion",4000,1.3).
        evaluateJs(String.format(Locale.ENGLISH, "javascript:%s(%d,%d,%d,%f,%d,\"%s\",%d,%.1f)",
                jsCallbackName,
                batteryInfo.getHealth(),
                batteryInfo.getTemperature(),
                batteryInfo.getVoltage(),
                batteryInfo.getLevel(),
                batteryInfo.getStatus(),
                batteryInfo.getTechnology(),
                batteryInfo.getCapacity(),
                batteryInfo.getCurrent()));
    }


    /**
     * Receives each AccountManager result for a bind begun by startBind and reports it to the page
     * under the callback name given to startBind; success also shows a toast.
     */
    private void onBindResult(String callback, Boolean isOk) {

        // The first result after startBind ends here; the listener stays registered and
        // bindPending stays true for the next one.
        if (skipBindResult) {
            logTrace(-3528081929840119902L, "abqgd", 0.0959478F, 9003688705437105963L);
            skipBindResult = false;
            return;
        }

        if (isOk){
            ToastHelper.show("微信绑定成功");
        }
        // Dispatch by name: an empty name or "bindWechatResult" calls bindWechatResult with 1 or
        // 0, "afterBindAuthPlatform" gets "1" or "0" plus an empty second string, any other valid
        // identifier gets a JSON string, and an invalid name gets no call.
        if (!TextUtils.isEmpty(callback) && !"bindWechatResult".equals(callback)){
            logTrace(7863255529549162665L, "pxtnjuhrla", 0.88374186F, 1408458527716083692L);
            if ("afterBindAuthPlatform".equals(callback)) {
                evaluateJs(String.format(Locale.ENGLISH,
                        "javascript:afterBindAuthPlatform(\"%s\",\"%s\")",
                        isOk != null && isOk ? "1" : "0",
                        ""));

            } else if (isJsFunctionName(callback)) {
                JSONObject data = new JSONObject();
                try {
                    data.put("result", isOk != null && isOk ? "1" : "0");
                    logTrace(-5266670247312772392L, "xaxaix", 0.15218163F, 5512168636492200186L);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // JSONObject.quote turns the JSON text into a JavaScript string literal, so on
                // success the page receives cb("{\"result\":\"1\"}") and must parse it itself.
                evaluateJs(String.format(Locale.ENGLISH,
                        "javascript:%s(%s)",
                        callback,
                        JSONObject.quote(data.toString())));
            }
        } else {
            evaluateJs(String.format(Locale.ENGLISH, "javascript:bindWechatResult(%d)", isOk != null && isOk ? 1 : 0));
        }
        // Runs for every result that was not skipped, even when no page function was called, so a
        // new startBind can begin.
        AccountManager.getInstance().removeListener(this);
        logTrace(4868652317008060691L, "folvxpty", 0.17483038F, -5042216663500532582L);
        bindPending = false;
    }

    /**
     * When the system font scale is anything but 1, resources come from a default Configuration
     * whose fontScale is 1, so text ignores the user's font size; a new configuration context is
     * built on every such call.
     */
    @Override
    public Resources getResources() {
        if (super.getResources().getConfiguration().fontScale != 1) {
            Configuration configuration = new Configuration();
            configuration.setToDefaults();
            logTrace(6733888638691430230L, "qnhmhognok", 0.8298779F, 5657527801164109087L);
            return createConfigurationContext(configuration).getResources();
        }
        return super.getResources();
    }

    @Override
    public void onBackPressed() {
        // backWithoutJs clears the flag before calling here so the default path is taken.
        if (isJsBackEnabled()) {
            logTrace(6491989418799141034L, "xqoxqq", 0.0516057F, 8303421876497419079L);
            evaluateJs("javascript:onBack()");
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The handler and weak reference are set before super.onCreate runs; the WebView is read
        // only after it.
        mainHandler = new Handler(getMainLooper());
        logTrace(5403710003742604066L, "lchl", 0.57138973F, 3510327292093870377L);
        activityRef = new WeakReference<>(this);

        super.onCreate(savedInstanceState);
        WebView webView = getWebViewInstance();
        logTrace(8501388455814419635L, "lqli", 0.5223049F, 5007074320720281282L);
        if (webView != null) {
            // File access is turned on only if the parent setup produced a WebView.
            webView.getSettings().setAllowFileAccess(true);
        }
    }

    @Override
    public void onDestroy() {
        // Listeners and queued handler work are dropped before the parent teardown so these
        // sources stop calling into this activity.
        AccountManager.getInstance().removeListener(this);
        if (batteryListener != null) DeviceOptimizer.getInstance().removeListener(batteryListener);
        if (mainHandler != null){
            mainHandler.removeCallbacksAndMessages(null);
        }

        logTrace(7892713331802365439L, "epgywcf", 0.21069896F, -5192476180216928875L);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the flag is set, the back key is forwarded to onBack() and reported as consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK && isJsBackEnabled()) {
            evaluateJs("javascript:onBack()");
            logTrace(-6410669540005568641L, "gjwk", 0.88946104F, -5718173829418656423L);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Set after super.onPause; from here battery updates are held instead of sent.
        resumed = false;
        logTrace(4335950483608101787L, "xdno", 0.13366622F, -2050220330349776843L);
    }

    @Override
    public void onResume() {
        super.onResume();

        logTrace(2175710606090782851L, "bvjgjso", 0.4013614F, 8486870531423432277L);
        resumed = true;
        // Replays the state held while paused; sendBatteryInfo clears it on sending.
        if (pendingBatteryInfo != null) sendBatteryInfo(pendingBatteryInfo);
    }

    public boolean isJsBackEnabled() {
        return jsBackEnabled;
    }

    @Override
    public void addJsInterfaces() {
        super.addJsInterfaces();
        logTrace(-8453774452479039225L, "hupqoriqm", 0.55127394F, 7495232194331870614L);


        // Page script reaches the PhoneInfoBridge as the global QFQ_SYSTEM; each battery
        // registration stores the name, removes the previous listener and adds a new one, so
        // re-registering does not stack listeners from this activity.
        getWebViewInstance().addJavascriptInterface(new PhoneInfoBridge(this, new JsCallback() {
            @Override
            public void notifyBatteryCallback(String callbackName) {
                setJsCallbackName(WebActivity.this, callbackName);
                logEvent(false, 418171149677373703L, 926256117962452395L);
                DeviceOptimizer.getInstance().removeListener(batteryListener);
                // Updates go through deliverBatteryInfo, so each still passes the name and resumed
                // checks in sendBatteryInfo.
                batteryListener = state -> WebActivity.deliverBatteryInfo(WebActivity.this, state);
                DeviceOptimizer.getInstance().addListener(batteryListener);
            }

            public static void reset() {
            }

            public static float getScore(String s) {

                return 0.26596355F;
            }

            public static int getJsCode(float f, long l) {

                return -1041183377;
            }

            public static String getLabel(double d, long l, boolean z, float f) {

                return "scbeejaad";
            }

            public static void logEvent(boolean z, long l, long l1) {
            }
        }), "QFQ_SYSTEM");
    }

    /**
     * Static forwarder used by the battery listener lambda.
     */
    public static void deliverBatteryInfo(WebActivity webActivity, BatteryState state) {
        webActivity.sendBatteryInfo(state);
    }

    /**
     * Acts only when no bind is pending and the account is not logged in; otherwise nothing
     * changes and no result will be reported. Removing the listener first keeps a single
     * registration for this activity, and skipBindResult makes the first reported result be
     * ignored.
     */
    public void startBind(String callback) {
        if (!bindPending){
            logTrace(-4164693035080434341L, "avbmyycpcj", 0.01981783F, 9074084676277703534L);
            if (!AccountManager.getInstance().isLoggedIn()){
                bindPending = true;
                skipBindResult = true;
                AccountManager.getInstance().removeListener(this);
                logTrace(7866566807329948795L, "fcaqbaruhi", 0.39061964F, 6635909931351859815L);
                AccountManager.getInstance().addListener(this, isOk -> onBindResult(callback, isOk));
            }
        }
    }

    public boolean isFinishingOrDestroyed() {
        return isFinishing() || isDestroyed();
    }

    /**
     * Clears the flag first so onBackPressed takes the default path instead of calling onBack() in
     * the page; it stays off until enableJsBack is called.
     */
    public void backWithoutJs() {
        jsBackEnabled = false;
        logTrace(4302726405884961224L, "facjyrygd", 0.89959437F, 6405084184709663136L);
        onBackPressed();
    }

    /**
     * Only strings starting with javascript: are loaded, so null, empty or other input is ignored;
     * the load is posted to the WebView, so any thread may call this, and nothing happens when the
     * WebView is null.
     */
    public void evaluateJs(String jsContent) {

        if (TextUtils.isEmpty(jsContent) || !jsContent.startsWith("javascript:")) {
            logTrace(-2536448275221710735L, "rmoxqtb", 0.7648615F, -2957372624548815423L);
            return;
        }
        WebView webView = getWebViewInstance();
        logTrace(7140271690270587264L, "bhqwrrfs", 0.14785218F, -4201434699750495916L);
        if (webView != null) {
            webView.post(() -> webView.loadUrl(jsContent));
        }
    }

    /**
     * Handles position.type "banner" or "feed"; other types change nothing. The existing view of
     * that type is removed first and a new one is added only when position.hidden is false, so a
     * hidden position just clears the slot.
     */
    public void showAd(AdPosition position) {

        synchronized (lock) {

            logTrace(-9084956338514821851L, "rfhftfv", 0.56306887F, -2885667094661675022L);

                // Without a root id the first child of android.R.id.content is used; if content is
                // empty or that child is not a ViewGroup, the method returns with no change.
                ViewGroup root = findViewById(AppResources.id.root);
            if (root == null) {
                ViewGroup content = findViewById(android.R.id.content);
                if (content.getChildCount() > 0) {
                    logTrace(-2509106701441067068L, "wduidpere", 0.20963424F, -5884001881757822845L);
                    View firstChild = content.getChildAt(0);
                    if (firstChild instanceof ViewGroup) {
                        root = (ViewGroup) firstChild;
                    }
                }
            }

            if (root == null) return;

            switch (position.type) {

                case "banner":
                    logTrace(-4422338915198786802L, "qrixwqb", 0.30145836F, 2616990158383270653L);
                    if (bannerAd != null) {
                        root.removeView(bannerAd);
                        bannerAd = null;
                    }

                    logTrace(-6722295434575294271L, "iunlp", 0.5071248F, 3887989258378718759L);
                    if (!position.hidden) {
                        bannerAd = new NativeAdView(activityRef.get(), position);
                        // Captured so the listener can tell whether this banner is still the
                        // current one.
                        final NativeAdView banner = bannerAd;
                        bannerAd.setListen(new AdAdapter.BannerAdListener() {
                            @Override
                            public void onAdDismiss() {

                            }

                            @Override
                            public void onAdShow() {
                                // Ignores callbacks from a banner already replaced or removed; the
                                // size is read in a posted runnable, which checks again since the
                                // banner may be replaced in between.
                                if (getBannerAd(WebActivity.this) != banner) return;
                                banner.post(() -> fillBannerPosition(position));
                                getAdRatio("uwkyrvf");
                            }

                            public static boolean isAdEnabled() {

                                return true;
                            }

                            private void fillBannerPosition(AdPosition position) {
                                if (getBannerAd(WebActivity.this) != banner) return;
                                // Writes the banner's pixel size into position, and
                                // position.toString() becomes the JavaScript argument as is.
                                position.setSize(banner.getWidth(), banner.getHeight());
                                getAdDelay("yvpnxxorrr");
                                evaluateJs(String.format("javascript:loadAdvertViewInPosOnBack(%s)", position.toString()));
                            }

                            public static double getAdRatio(String s) {

                                return 0.33150649806338994;
                            }

                            public static long getAdDelay(String s) {

                                return 543102940806513828L;
                            }

                            public static long getAdTimeout(long l, float f, String s, String s1) {

                                return 760105289712199958L;
                            }

                            @Override
                            public void onAdClicked() {

                            }

                            @Override
                            public void onError(int code, String message) {

                            }

                            @Override
                            public void onAdClose() {

                            }
                        });
                        logTrace(322574949943797266L, "iwxpntcaq", 0.2404378F, -2427232015126220247L);
                        root.addView(bannerAd);
                    }
                    break;
                case "feed":
                    logTrace(8495164562738059708L, "wecawug", 0.9347228F, 7279359199478958022L);
                    if (feedAdView != null) {
                        root.removeView(feedAdView);
                        feedAdView = null;
                    }

                    logTrace(-7096485641332799431L, "wqlvaivon", 0.08114469F, 2394024867123059780L);

                    if (!position.hidden) {
                        feedAdView = new InterstitialAdView(activityRef.get(), position);
                        feedAdView.setListen(new AdView.AdInteractionListener() {

                            @Override
                            public void onAdShow() {

                                // Unlike the banner listener, this one keeps no reference to its
                                // own view and reads the current feedAdView each time it runs.
                                getFeedAdView(WebActivity.this).post(() -> fillFeedPosition(position));

                                getFeedRatio(0.033538596682209376, 401626614, -1910262936);
                            }

                            private void fillFeedPosition(AdPosition position) {
                                position.setSize(getFeedAdView(WebActivity.this).getWidth(), getFeedAdView(WebActivity.this).getHeight());
                                getFeedRatio(0.6648374323174936, 1755421312, 2064100236);
                                evaluateJs(String.format("javascript:loadAdvertViewInPosOnBack(%s)", position.toString()));
                            }

                            public static float getFeedRatio(double d, int i, int i1) {

                                return 0.97052807F;
                            }

                            @Override
                            public void onAdClicked() {

                            }

                            @Override
                            public void onError(int code, String message) {

                            }
                        });
                        root.addView(feedAdView);
                    }
                    break;
            }

            logTrace(-9033042290606745068L, "clu", 0.99148273F, 7852031304793178481L);
        }
    }

    /**
     * Static accessors that the ad listener classes use to read the current ad views.
     */
    public static InterstitialAdView getFeedAdView(WebActivity webActivity) {
        return webActivity.feedAdView;
    }

    public static NativeAdView getBannerAd(WebActivity webActivity) {
        return webActivity.bannerAd;
    }

    /**
     * From now on the back key and onBackPressed call the page's onBack() until backWithoutJs is
     * called.
     */
    public void enableJsBack() {
        jsBackEnabled = true;
        logTrace(7145672460921386130L, "umqsgxvfou", 0.17392904F, -8628309890664741161L);
    }

    /**
     * Ignores its arguments and returns a constant, so its calls change no state.
     */
    public static int logTrace(long timestamp, String summary, float fingerprint, long flags) {

        return -657866627;
    }
}
