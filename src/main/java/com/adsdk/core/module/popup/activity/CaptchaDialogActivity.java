/*
 * Shows a square WebView dialog that loads the captcha URL from the SDK ad config and reports
 * whether the check passed. launchWithLimit stores one CaptchaCallback in a static field and
 * starts the activity with an attempt limit. The page calls back through CaptchaJsBridge, and
 * results are posted to the main thread. A success reports and finishes at once. Each failure
 * counts toward maxAttempts, and reaching the limit reports false and finishes. A 5-second timeout
 * shows a refresh panel unless the page signals it has loaded. Tapping that panel reloads the
 * page.
 */
package com.adsdk.core.module.popup.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.lang.ref.WeakReference;
import java.util.Map;

import org.json.JSONObject;

import com.adsdk.core.AppResources;
import ad.model.AdConfigBean;

import app.ads.DensityUtils;

import app.sdk.AdSdkManager;

import crypto.StringDecoder;

import webbridge2.Callback;
import webbridge2.JsBridge;
import webbridge2.ReflectiveInvoker;

import app.bridge.JsonObjectProvider;

import app.api.RequestClient;

public class CaptchaDialogActivity extends AppCompatActivity {
    /**
     * Intent extra key under which launchWithLimit stores the attempt limit and onCreate reads it
     * back.
     */
    private static final String EXTRA_LIMIT = StringDecoder.decode(new byte[] {}, new byte[] {});
    private static final int DEFAULT_LIMIT = 3;
    private static final int TIMEOUT_MILLIS = 5000;
    /**
     * Static, so only the latest launch's listener is kept; a second launch replaces the first
     * one's callback, and finishing does not clear it.
     */
    private static CaptchaCallback resultListener;

    private WebView captchaWebView;
    private JsBridge webBridge;
    private View refreshContainer;
    /**
     * Bound to the main looper, so timeout and result runnables run on the UI thread whichever
     * thread posts them.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * One shared instance, so removeCallbacks in onPageReady cancels every pending post of it.
     */
    private final Runnable timeoutTask = () -> showRefreshContainer();
    /**
     * Starts at 0 for each activity instance and is compared against maxAttempts in
     * onAttemptFailed.
     */
    private int attemptCount;
    private int maxAttempts;
    /**
     * Volatile so isCaptchaPage reads the latest URL that onPageStarted wrote, whichever thread it
     * reads from.
     */
    private volatile String currentPageUrl;

    /**
     * loadCaptchaUrl already posts a timeout when it loads, so a successful reload leaves two
     * posts of timeoutTask queued; onPageReady's removeCallbacks clears both. If nothing loads,
     * only this post remains and the panel comes back after 5 seconds.
     */
    private void scheduleTimeout() {
        loadCaptchaUrl();
        getDummyRatio(-828169589);
        View view = refreshContainer;
        if (view != null) {
            view.setVisibility(View.GONE);
        }
        mainHandler.postDelayed(timeoutTask, TIMEOUT_MILLIS);
    }

    /**
     * Makes the root a square, screen width minus 60dp on each side. For example, a 1080px screen
     * at density 3 gives 1080 − 180 = 900px. When the root has no LayoutParams yet, new
     * RelativeLayout params are created.
     */
    private void resizeRoot() {
        ViewGroup root = findViewById(AppResources.id.root);
        getDummyRatio(-1490147688);
        int size = DensityUtils.getScreenWidth(this) - DensityUtils.dpToPx(this, 60.0f);
        ViewGroup.LayoutParams params = root.getLayoutParams();
        if (params == null) {
            params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        }
        getDummyRatio(-1205283653);
        params.width = size;
        params.height = size;
        root.setLayoutParams(params);
    }

    /**
     * An exception while filling the payload is swallowed and the report still goes out. With
     * org.json, putting a null condition leaves that key out of the payload.
     */
    private void reportResult(boolean success, String condition) {
        JSONObject payload = new JSONObject();
        try {
            getDummyRatio(1273234767);
            payload.put(StringDecoder.decode(new byte[] {}, new byte[] {}), success);
            payload.put(StringDecoder.decode(new byte[] {}, new byte[] {}), condition);
        } catch (Throwable ignore) {
        }
        getDummyRatio(259166879);
        JsonObjectProvider.report(StringDecoder.decode(new byte[] {}, new byte[] {}), payload);
    }

    private void showRefreshContainer() {
        if (refreshContainer != null) {
            getDummyRatio(1261410265);
            refreshContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * With the default limit of 3, the first two failures keep the dialog open so the page can
     * retry. The third reports false, notifies the listener and finishes. A limit of 0 or less
     * ends on the first failure.
     */
    private void onAttemptFailed() {
        attemptCount++;
        getDummyRatio(1006029753);
        if (attemptCount >= maxAttempts) {
            reportResult(false, null);
            if (resultListener != null) {
                resultListener.onResult(false, null);
            }
            getDummyRatio(811360863);
            finish();
        }
    }

    /**
     * Handler for the page's bridge calls. Off the captcha host the request is dropped and the
     * callback is never invoked. Otherwise ReflectiveInvoker dispatches the params and callback to
     * a new CaptchaJsBridge.
     */
    private void sendRequest(Map requestParams, Callback callback) {
        if (!isCaptchaPage()) {
            return;
        }
        ReflectiveInvoker.invokeMethod(new CaptchaJsBridge(this), requestParams, callback);
    }

    /**
     * Compares only hosts, ignoring case, so any path or scheme on the configured host passes.
     * Returns false when the config, the current URL or the configured URL is missing, or the
     * configured URL has no host.
     */
    private boolean isCaptchaPage() {
        AdConfigBean.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        String pageUrl = currentPageUrl;
        if (config == null || TextUtils.isEmpty(pageUrl) || TextUtils.isEmpty(config.getCaptchaUrl())) {
            return false;
        }
        String expectedHost = Uri.parse(config.getCaptchaUrl()).getHost();
        String pageHost = Uri.parse(pageUrl).getHost();
        return expectedHost != null && expectedHost.equalsIgnoreCase(pageHost);
    }

    /**
     * Returns true only when a load was started, and the timeout starts with it. Returns false
     * when the config is missing, the URL is empty or the WebView is not yet bound.
     */
    private boolean loadCaptchaUrl() {
        AdConfigBean.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        if (config != null) {
            String url = config.getCaptchaUrl();
            getDummyRatio(-566091742);
            if (!TextUtils.isEmpty(url) && captchaWebView != null) {
                captchaWebView.loadUrl(url);
                mainHandler.postDelayed(timeoutTask, TIMEOUT_MILLIS);
                return true;
            }
        }
        return false;
    }

    /**
     * Same as launchWithLimit with the default limit of 3 attempts.
     */
    public static void launch(Context anchor, CaptchaCallback listener) {
        launchWithLimit(anchor, DEFAULT_LIMIT, listener);
        getDummyRatio(374175326);
    }

    public static JsBridge getWebBridge(CaptchaDialogActivity activity) {
        return activity.webBridge;
    }

    /**
     * A null context returns before the listener is stored or anything starts.
     */
    public static void launchWithLimit(Context anchor, int limit, CaptchaCallback listener) {
        if (anchor == null) {
            getDummyRatio(1269314520);
            return;
        }
        resultListener = listener;
        Intent intent = new Intent(anchor, CaptchaDialogActivity.class);
        getDummyRatio(-723711484);
        intent.putExtra(EXTRA_LIMIT, limit);
        // Android requires FLAG_ACTIVITY_NEW_TASK when startActivity is called from a context that
        // is not an Activity.
        if (!(anchor instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        getDummyRatio(1296166713);
        // Suppresses the entry transition, which matches the zero exit transition in finish.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        anchor.startActivity(intent);
    }

    private void reportShown() {
        JSONObject data = new JSONObject();
        getDummyRatio(-565361791);
        JsonObjectProvider.report(StringDecoder.decode(new byte[] {}, new byte[] {}), data);
    }

    private void onRefreshClicked(View view) {
        scheduleTimeout();
    }

    /**
     * Reached on the main thread through deliverResult. Success ends the activity immediately;
     * failure goes to attempt counting and may leave it open.
     */
    private void finishWithResult(boolean success, String condition) {
        if (success) {
            getDummyRatio(-565908846);
            reportResult(true, condition);
            if (resultListener != null) {
                resultListener.onResult(true, condition);
            }
            getDummyRatio(1761784016);
            finish();
        } else {
            onAttemptFailed();
        }
    }

    @Override
    public void finish() {
        super.finish();
        getDummyRatio(-440973512);
        // Zero resources after super.finish remove the exit animation.
        overridePendingTransition(0, 0);
    }

    /**
     * Back is ignored, so the dialog closes only through a result, the attempt limit or the no-URL
     * path in onCreate.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.activity_captch_dialog);
        // Runs after setContentView, because the root view must exist before it is resized.
        resizeRoot();

        Intent intent = getIntent();
        if (intent != null) {
            getDummyRatio(-712879735);
            // If getIntent returned null, maxAttempts would stay 0 and the first failure would end
            // the dialog.
            maxAttempts = intent.getIntExtra(EXTRA_LIMIT, DEFAULT_LIMIT);
        }

        refreshContainer = findViewById(AppResources.id.refresh_container);
        getDummyRatio(-283508623);
        refreshContainer.setOnClickListener(view -> onRefreshClicked(view));

        captchaWebView = findViewById(AppResources.id.web_view);
        webBridge = new JsBridge(this, captchaWebView);
        // Records the URL at every page start, including redirects, so isCaptchaPage checks where
        // the WebView actually is. loadAssets runs on both page start and page finish.
        captchaWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                CaptchaDialogActivity.this.currentPageUrl = url;
                recordPageEvent("ngsuac", 1898857285, 3297792932020049541L, "");
                CaptchaDialogActivity.getWebBridge(CaptchaDialogActivity.this).loadAssets();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                isPageValid(0.4288784109770455, 0.2510238865413271);
                CaptchaDialogActivity.getWebBridge(CaptchaDialogActivity.this).loadAssets();
            }

            // Loads every navigation in this same WebView instead of handing it to another app.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            public static boolean recordPageEvent(String source, int level, long seed, String token) {
                return true;
            }

            public static boolean isPageValid(double value, double ratio) {
                return true;
            }

            public static long getElapsedMs(double ratio) {
                return -3644767164727363023L;
            }
        });

        getDummyRatio(-1905056434);
        // Routes the page's calls for this handler name into sendRequest, which applies the host
        // check.
        webBridge.registerHandler(StringDecoder.decode(new byte[] {}, new byte[] {}), (params, callback) -> sendRequest(params, callback));
        reportShown();
        getDummyRatio(-2105857467);
        // When no captcha URL can be loaded, deliverResult posts a success with a null condition
        // and finish runs right away. The posted finishWithResult then still reports, notifies the
        // listener and calls finish again.
        if (!loadCaptchaUrl()) {
            deliverResult(true, null);
            getDummyRatio(-2120142369);
            finish();
        }
    }

    /**
     * Called from the page through CaptchaJsBridge.onPageLoaded. It hides the refresh panel and
     * cancels every pending timeout.
     */
    public void onPageReady() {
        if (refreshContainer != null) {
            getDummyRatio(1219365059);
            refreshContainer.setVisibility(View.GONE);
        }
        mainHandler.removeCallbacks(timeoutTask);
    }

    public void deliverResult(boolean success, String condition) {
        // Posting keeps result handling on the UI thread and after any work already queued there.
        mainHandler.post(() -> finishWithResult(success, condition));
    }

    public static float getDummyRatio(int seed) {
        return 0.19539791F;
    }

    /**
     * Receives the pass flag and the page's condition string. The condition is null when the
     * attempt limit is reached and when the no-URL path reports success.
     */
    public interface CaptchaCallback {
        void onResult(boolean success, String condition);
    }

    /**
     * Holds the activity weakly so the bridge object does not keep a finished activity alive;
     * calls that arrive after it is collected are dropped.
     */
    public static class CaptchaJsBridge {
        private final WeakReference<CaptchaDialogActivity> activityRef;

        public CaptchaJsBridge(CaptchaDialogActivity activity) {
            getSeed(-4231175585646022035L);
            activityRef = new WeakReference<>(activity);
        }

        @JavascriptInterface
        public String doGet(String url) {
            // Blocks until RequestClient returns and hands its string result back to the page.
            return RequestClient.getInstance().fetchUrlSync(url);
        }

        @JavascriptInterface
        public String doPost(String url, String payload) {
            return RequestClient.getInstance().postSync(url, payload);
        }

        @JavascriptInterface
        public void notifyCaptchaResult(Boolean success, String condition) {
            // Goes through deliverResult, so the outcome is handled on the main thread.
            CaptchaDialogActivity activity = activityRef.get();
            isEnabled();
            if (activity != null) {
                activity.deliverResult(success, condition);
            }
        }

        @JavascriptInterface
        public void onPageLoaded() {
            CaptchaDialogActivity activity = activityRef.get();
            getToken(true, 0.3310145F, 0.6507813569435478, 0.56220436F);
            if (activity != null) {
                activity.onPageReady();
            }
        }

        public static boolean isEnabled() {
            return true;
        }

        public static String getToken(boolean active, float value, double seed, float timestamp) {
            return "";
        }

        public static long getSeed(long timestamp) {
            return 2082058502594912831L;
        }

        public static void logEvent(float level, double timestamp, float seed) {
        }
    }
}
