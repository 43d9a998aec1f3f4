/*
 * Shows a web page in a Tencent X5 WebView under a configurable toolbar and status bar, and links
 * that page to native ad, reporting and file-picker features. startActivity packs a page config
 * and a URL into an Intent. onCreate reads them back, or reads them from saved state, then picks a
 * layout, wires the views and web clients, applies the WebPageConfig2, registers local receivers
 * and CallbackHub listeners keyed by an encoding of the URL, and loads the page. Links on the
 * opened page's host load here; any other link leaves through an external Intent. The JS bridge
 * objects call back through the BridgeHost and HostCallbacks methods, which answer by running
 * scripts in the WebView, and exitPage and onDestroy share the jsDisabled flag so callbacks are
 * unregistered only once.
 */
package ad.popup;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import com.adsdk.app.AppResources;
import app.ads.model.AdDialogInfo;
import app.ads.model.AdResponse;
import app.sdk.core.module.model.ad.AdHolder;
import ad.model.WebPageConfig;
import ad.model.WebPageConfig2;
import app.ui.base2.OrientationFixActivity;
import com.adsdk.core.module.popup.activity.PullDialogActivity;
import com.adsdk.core.module.popup.activity.InterstitialAdActivity;
import ad.web.BrowserWebView;
import content.receiver.webshare.WebViewLoader;

import app.ads.EncodingUtils;
import app.ads.UsageStatsHelper;
import app.ads.StringUtils2;
import app.utils.ToastHelper;
import app.ads.GsonUtil;

import graphics.LoadingDrawable;

import ad.CallbackHub;
import ad.LockedHandler;
import ad.ReportHelper;

import crypto.StringDecoder;

import host.BridgeHost;

import app.webbridge.WebAppBridge;
import app.webbridge.WebViewJsBridge;

import app.bridge.ConfigStore;

import callback.HostCallbacks;

import app.sdk.AdSdkManager;

/**
 * Implements BridgeHost and HostCallbacks so the WebViewJsBridge and WebAppBridge created in
 * onCreate can reach this activity, its WebView and its page-level callbacks.
 */
public class WebViewActivity extends OrientationFixActivity implements BridgeHost, HostCallbacks {


    /**
     * Passed to startActivityForResult by launchFileChooser; onActivityResult matches it to route
     * the picker result to whichever file callback is pending.
     */
    private static final int FILE_CHOOSER_REQUEST_CODE = 10000;
    /**
     * Encoding of targetUrl, set by fetchAndLoadUrl. It is the CallbackHub key for one listener,
     * and with a decoded prefix for a second one; it stays null if the URL was empty.
     */
    private String callbackKey;
    /**
     * Page to open, read from the Intent or from saved state. An empty value makes onCreate
     * finish, and its host decides which links stay inside this WebView.
     */
    private String targetUrl;


    private RelativeLayout toolbarLayout;
    private BrowserWebView webView;
    private ImageView loadingView;
    private ImageView backView, closeView, refreshView;
    private TextView titleView;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Registered in registerReceivers and unregistered in onDestroy; the null checks there cover
     * the case where registration never ran.
     */
    private WebViewLoader.WxShareResultReceiver wxShareResultReceiver;
    /**
     * Set to this in onCreate so the static accessors used by the anonymous listeners can hand out
     * a Context.
     */
    private Context context;


    /**
     * Parsed from JSON and may stay null when no config was given. onConfigReceived replaces it at
     * runtime, and the back handling in onKeyDown and the back button reads it on every press.
     */
    private WebPageConfig2 pageConfig;

    /**
     * Turned on once by onReady; from then on every onResume runs a fixed script in the page.
     */
    private boolean needReload = false;

    /**
     * Pending single-file callback from the openFileChooser overloads; it is nulled after delivery
     * so one result is never delivered twice.
     */
    private ValueCallback<Uri> uploadMessage;
    /**
     * Pending multi-file callback from onShowFileChooser; it takes precedence over uploadMessage
     * in onActivityResult.
     */
    private ValueCallback<Uri[]> filePathCallback;
    private WebViewLoader.DownloadReceiver downloadReceiver;


    /**
     * Exposed to page scripts by registerJsInterfaces; playVideo later uses it to show a video ad
     * after a delay.
     */
    private WebViewJsBridge jsBridge;
    private WebAppBridge jsApi;

    /**
     * Runs the delayed tasks: the loading-indicator timeout and the video-ad calls scheduled by
     * playVideo.
     */
    private LockedHandler handler;

    /**
     * Created lazily on the first show of the loading view, then reused for later loads.
     */
    private LoadingDrawable loadingDrawable;


    /**
     * Last query passed to queryAppUsage, kept so a result with request code 17 can run the same
     * query again.
     */
    private AdHolder usageQuery;

    /**
     * Set by exitPage so JavaScript is switched off and callbacks are unregistered only once, even
     * when onDestroy follows.
     */
    private boolean jsDisabled = false;




    /**
     * Builds a WebPageConfig with fixed choices: orientation 1, back button shown, close and
     * refresh hidden, and toolbar status 1. The title falls back to an empty string when the given
     * one is empty. The built config and the raw URL go in as two extras before this activity is
     * started from the caller.
     */
    public static void startActivity(Activity activity, WebPageConfig config) {
        Intent intent = new Intent();

        WebPageConfig.Builder builder = new WebPageConfig.Builder();
        builder.title((GsonUtil.isEmptyString(config.getTitle())) ? "" : config.getTitle())
                .url(config.getUrl())
                .orientation(1)
                .hasRefresh(false)
                .hasBack(true)
                .hasClose(false)
                .toolbarStatus(1)
                .statusBarColor(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), builder.build());
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), config.getUrl());
        intent.setClass(activity, WebViewActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == FILE_CHOOSER_REQUEST_CODE) {
            if (uploadMessage == null && filePathCallback == null)
                return;
            // Computed up front for the single-Uri path only; the array path builds its own result
            // in handleFileChooserResult.
            Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
            if (filePathCallback != null) {
                handleFileChooserResult(requestCode, resultCode, data);
            } else if (uploadMessage != null) {
                uploadMessage.onReceiveValue(result);
                uploadMessage = null;
            }
        } else if (requestCode == 17) {
            queryAppUsage(usageQuery);
        }
    }

    @TargetApi(21)
    private void handleFileChooserResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == FILE_CHOOSER_REQUEST_CODE && filePathCallback != null) {
            Uri[] results = null;
            if (resultCode == RESULT_OK && data != null) {
                String dataString = data.getDataString();
                ClipData clipData = data.getClipData();
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }
                // When both ClipData and a data string are present, the data string wins and the
                // clip items are dropped.
                if (dataString != null)
                    results = new Uri[]{Uri.parse(dataString)};
            }
            filePathCallback.onReceiveValue(results);
            // Cleared so a later result cannot be delivered to a callback the WebView has already
            // consumed.
            filePathCallback = null;
        }
    }

    @Override
    public void onBackPressed() {
        exitPage();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        context=this;
        jsApi = new WebAppBridge(this);
        jsBridge = new WebViewJsBridge(this);
        handler = new LockedHandler();

        readIntentArgs(savedInstanceState);
        // With no URL there is nothing to show, so the activity finishes before any layout is
        // inflated.
        if (StringUtils2.isEmpty(targetUrl)) {
            finish();
            return;
        }

        applyEnterAnimation();
        initContentView();
        initViews();

        applyPageConfig(pageConfig);

        // On re-creation without the SDK's application set, finish is requested, but onCreate
        // still goes on to register receivers and load the URL; onDestroy releases them
        // afterwards.
        if (savedInstanceState != null) {
            if (AdSdkManager.getInstance().getApplication() == null) {
                finish();
            }
        }

        registerReceivers();

        // Registers the CallbackHub listeners keyed by the URL before the page itself is requested
        // by loadStartUrl.
        fetchAndLoadUrl();

        loadStartUrl();
    }

    private void applyEnterAnimation() {
        // Slides this page in from the right while the previous screen fades out.
        overridePendingTransition(AppResources.anim.qfq_right_anim_enter, AppResources.anim.qfq_alpha_out);
    }

    private void initContentView() {
        // A config with a toolbar section gets the second layout; no config, or no toolbar
        // section, gets the default one. Both layouts must hold every id that initViews looks up.
        if (pageConfig == null
                || pageConfig.getToolbar() == null)
            setContentView(AppResources.layout.qfq_activity_broswer_x5);
        else {
            setContentView(AppResources.layout.qfq_activity_broswer2_x5);
        }
    }

    private void readIntentArgs(@Nullable Bundle savedInstanceState) {
        // Saved state takes precedence over the Intent, so a re-created activity reopens the same
        // page and config. An empty config string leaves pageConfig null.
        String config ;
        if (savedInstanceState != null) {
            config = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            targetUrl = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            config = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            targetUrl = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        if (!StringUtils2.isEmpty(config)) {
            pageConfig = new Gson().fromJson(config, WebPageConfig2.class);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Writes pageConfig back as JSON with the URL so readIntentArgs can rebuild the page after
        // re-creation.
        super.onSaveInstanceState(outState);
        outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), new Gson().toJson(pageConfig));
        outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), targetUrl);
    }

    private void initViews() {
        // The view lookups depend on the layout chosen by initContentView, and every click
        // listener relies on these ids resolving to views.
        toolbarLayout = findViewById(AppResources.id.toolbar_rl);

        webView = findViewById(AppResources.id.tbsWebview);
        swipeRefreshLayout = findViewById(AppResources.id.swiperefreshlayout);
        // Pull-to-refresh starts disabled; applyPageConfig enables it only in the no-toolbar mode
        // when button info asks for it.
        webView.setSwipeRefreshLayout(swipeRefreshLayout, false);

        backView = findViewById(AppResources.id.back_iv);
        closeView = findViewById(AppResources.id.close_iv);
        titleView = findViewById(AppResources.id.title_tv);
        refreshView = findViewById(AppResources.id.refresh_iv);


        loadingView = findViewById(AppResources.id.loadingIv);




        // Handed to the BrowserWebView so showNetError can display it; its reload button is wired
        // below.
        webView.errorView = findViewById(AppResources.id.netErrorView);


        backView.setOnClickListener(getBackClickListener());
        closeView.setOnClickListener(getCloseClickListener());
        refreshView.setOnClickListener(getRefreshClickListener());
        webView.errorView.reloadButton.setOnClickListener(getNetErrorClickListener());




        // Shows the loading view when a page starts and hides it, together with the swipe spinner,
        // when it finishes. Both error callbacks pass the error code and failing URL to
        // showNetError.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String url) {
                setLoadingVisibility(WebViewActivity.this, View.GONE);
                getSwipeLayout(WebViewActivity.this).setRefreshing(false);
                super.onPageFinished(webView, url);
            }

            @Override
            @TargetApi(21)
            public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
                super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
            }


            @Override
            public void onPageStarted(WebView webView, String url, Bitmap favicon) {
                setLoadingVisibility(WebViewActivity.this, View.VISIBLE);
                // Hides any error view left from an earlier failed load once a new load starts.
                getWebView(WebViewActivity.this).errorView.setVisibility(View.GONE);
                super.onPageStarted(webView, url, favicon);
            }


            @Override
            public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                // In this variant the failing URL is taken from the request object rather than
                // passed in as a string.
                getWebView(WebViewActivity.this).showNetError(WebViewActivity.getContextOf(WebViewActivity.this), webResourceError.getErrorCode(), webResourceRequest.getUrl().toString());


            }

            @Override
            public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
                super.onReceivedError(webView, errorCode, description, failingUrl);
                getWebView(WebViewActivity.this).showNetError(WebViewActivity.getContextOf(WebViewActivity.this), errorCode, failingUrl);
            }

            @Nullable
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest request) {
                // Leaves every response unchanged; it only records one request header, under a
                // decoded name, into referer for later same-host navigations.
                String url = request.getUrl().toString();

                Map<String, String> headers = request.getRequestHeaders();
                if (headers.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    setReferer(WebViewActivity.this,headers.get(StringDecoder.decode(new byte[]{}, new byte[]{})));
                }
                return super.shouldInterceptRequest(webView, request);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {

                // only pages on the opened page's host stay here, with the JS bridges; others open outside
                if ((url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        || url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})))
                        && TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(targetUrl).getHost())) {
                    HashMap<String, String> extraHeaders = new HashMap<>();
                    // When a referer was captured, it is sent as an extra header; otherwise the
                    // same call goes out with an empty header map.
                    if (!TextUtils.isEmpty(getReferer(WebViewActivity.this))) {
                        extraHeaders.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getReferer(WebViewActivity.this));
                        webView.loadUrl(url, extraHeaders);
                    } else {
                        webView.loadUrl(url, extraHeaders);
                    }
                    return true;
                } else {
                    // Builds an Intent with a decoded action for the URL. If no activity can
                    // resolve it, a decoded toast message is shown and nothing is opened.
                    Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(url));
                    if (intent.resolveActivity(getPackageManager()) == null) {
                        ToastHelper.show(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    } else {
                        // Opens the target in its own task, since the link leaves this page.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        startActivity(intent);
                    }
                    return true;
                }
            }
        });

        // The file-chooser hooks store the WebView's callback and open the picker, and
        // onActivityResult later delivers the result. onShowFileChooser uses the Uri-array
        // callback; the three openFileChooser overloads use the single-Uri one.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams) {
                setFilePathCallback(WebViewActivity.this,valueCallback);
                launchFileChooserFor(WebViewActivity.this);
                // Returning true tells the WebView this activity will deliver a value to the
                // callback.
                return true;
            }


            @Override
            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                setUploadMessage(WebViewActivity.this,valueCallback);
                launchFileChooserFor(WebViewActivity.this);
            }

            public void openFileChooser(ValueCallback valueCallback, String acceptType) {
                setUploadMessage(WebViewActivity.this,valueCallback);
                launchFileChooserFor(WebViewActivity.this);
            }

            public void openFileChooser(ValueCallback<Uri> valueCallback) {
                setUploadMessage(WebViewActivity.this,valueCallback);
                launchFileChooserFor(WebViewActivity.this);
            }

        });

        registerJsInterfaces();
    }

    private void launchFileChooser() {
        // Opens an image picker over external MediaStore images with a decoded action and MIME
        // type; any exception from starting it is ignored.
        try {
            Intent intent = new Intent();
            intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, StringDecoder.decode(new byte[]{}, new byte[]{}));
            startActivityForResult(intent, FILE_CHOOSER_REQUEST_CODE);
        } catch (Exception ignored) {
        }
    }

    private void registerReceivers() {
        // A single WebViewLoader serves both inner receivers, and both are registered through
        // LocalBroadcastManager so only in-app broadcasts, each with its own decoded action, reach
        // them.
        WebViewLoader webViewLoader = new WebViewLoader(webView, jsApi);
        //注册下载接收器
        downloadReceiver = webViewLoader.new DownloadReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(this).registerReceiver(downloadReceiver, filter);
        //注册微信接收器
        wxShareResultReceiver = webViewLoader.new WxShareResultReceiver();
        IntentFilter wxfilter = new IntentFilter();
        wxfilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(this).registerReceiver(wxShareResultReceiver, wxfilter);
    }

    private void fetchAndLoadUrl() {

        if (!StringUtils2.isEmpty(targetUrl)) {
            callbackKey = EncodingUtils.encode(targetUrl);
            CallbackHub.getInstance().addEntry(callbackKey, new CallbackHub.Listener() {
                @Override
                public void onValue(String value) {
                    getWebView(WebViewActivity.this).loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}) + value + StringDecoder.decode(new byte[]{}, new byte[]{}) + getTargetUrl(WebViewActivity.this) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
            CallbackHub.getInstance().addEntry(StringDecoder.decode(new byte[]{}, new byte[]{}) + callbackKey, new CallbackHub.Listener() {
                @Override
                public void onValue(String value) {
                    getWebView(WebViewActivity.this).loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
        }
    }


    private void loadStartUrl() {
        // Starts the first load; the client callbacks above take over from page start onward.
        webView.loadUrl(targetUrl);
    }

    private void exitPage() {
        // JavaScript is disabled before finishing so page scripts stop calling the bridges. The
        // flag makes the cleanup run once even though exitPage can be reached from several paths.
        if (!jsDisabled) {
            jsDisabled = true;
            webView.getSettings().setJavaScriptEnabled(false);
            unregisterCallbacks();
        }
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (pageConfig != null && pageConfig.getButtonInfo() != null) {
            if (keyCode == KeyEvent.KEYCODE_BACK && pageConfig.getButtonInfo().isHasInterceptBackBtn()) {
                webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return true;
            } else {
                if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
                    webView.goBack();
                    return true;
                }
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    exitPage();
                    exitWithAnimation();
                    return true;
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onResume() {
        // Resumes the WebView alongside the activity. After onReady has fired once, each resume
        // also runs a fixed decoded script.
        super.onResume();
        if (webView != null) {
            webView.onResume();
            if (needReload) {
                webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public void onDestroy() {
        if (webView != null) {
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.clearView();
            webView.removeAllViews();
            webView.destroy();
        }
        if (downloadReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(downloadReceiver);
        }
        if (wxShareResultReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(wxShareResultReceiver);
        }
        if (!jsDisabled) {
            unregisterCallbacks();
        }
        super.onDestroy();
    }


    private void updateLoading(int visibility) {
        // Shows or hides the loading view. On show, the drawable is created on first use and
        // started; on hide, it is stopped. Any exception is printed and swallowed.
        try {
            loadingView.setVisibility(visibility);

            if (loadingView.getVisibility() == View.VISIBLE) {
                if (loadingDrawable == null) {
                    loadingDrawable = new LoadingDrawable(getResources(), AppResources.drawable.qfq_loading);
                }
                loadingView.setImageDrawable(loadingDrawable);
                loadingDrawable.start();

                // hide the loading indicator after five seconds at the latest
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The timeout hide goes through runOnUiThread so the view is touched on
                        // the UI thread. Each show posts a further timeout of its own.
                        WebViewActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setLoadingVisibility(WebViewActivity.this, View.GONE);
                            }
                        });
                    }
                }, 5000);
            } else {
                loadingDrawable.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void applyPageConfig(WebPageConfig2 config) {
        // Has two modes. With a toolbar section it colours the toolbar and status bar, for example
        // a toolbarBgColor of "#FF0000" makes both red, and hidden buttons become INVISIBLE so
        // they keep their space. Without one it sets the status bar and toolbar margin, hides
        // buttons with GONE, and may enable pull-to-refresh. Any exception, such as an unparsable
        // colour string, is printed and the rest of the config is skipped.
        if (config != null) {
            try {
                if (config.getToolbar() != null) {
                    if (StringUtils2.isEmpty(config.getToolbar().getToolbarBgColor())) {
                        toolbarLayout.setBackgroundColor(getResources().getColor(AppResources.color.qfq_colorSdkBg));
                    } else {
                        toolbarLayout.setBackgroundColor(Color.parseColor(config.getToolbar().getToolbarBgColor()));
                    }
                    if (!StringUtils2.isEmpty(config.getToolbar().getTitle())) {
                        titleView.setText(config.getToolbar().getTitle());
                        titleView.setVisibility(View.VISIBLE);
                    } else {
                        titleView.setVisibility(View.GONE);
                    }
                    if (StringUtils2.isEmpty(config.getToolbar().getToolbarBgColor())) {
                        // With no toolbar colour the status bar gets a decoded default colour,
                        // while the toolbar itself falls back to the SDK background colour
                        // resource.
                        StringUtils2.setStatusBar(this, false, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                    } else {
                        StringUtils2.setStatusBar(this, false, config.getToolbar().getToolbarBgColor(), false);
                    }
                    if (config.getButtonInfo() != null) {
                        if (config.getButtonInfo().isHasBack()) {
                            backView.setVisibility(View.VISIBLE);
                        } else {
                            backView.setVisibility(View.INVISIBLE);
                        }
                        if (config.getButtonInfo().isHasClose()) {
                            closeView.setVisibility(View.VISIBLE);
                        } else {
                            closeView.setVisibility(View.INVISIBLE);
                        }
                        if (config.getButtonInfo().isHasRefresh()) {
                            refreshView.setVisibility(View.VISIBLE);
                        } else {
                            refreshView.setVisibility(View.INVISIBLE);
                        }
                        // In toolbar mode pull-to-refresh is always left disabled, whatever the
                        // button info says.
                        if (swipeRefreshLayout != null) {
                            webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                        }
                    }
                } else {
                    if (config.getStatusbar() != null) {
                        // A penetrable status bar lets content draw under it, so the toolbar is
                        // pushed down by the notch height on notched screens and by the status bar
                        // height otherwise.
                        if (config.getStatusbar().isPenetrable()) {
                            StringUtils2.setStatusBar(this, true, null, config.getStatusbar().isDark());
                            // The cast requires toolbarLayout's parent to be a FrameLayout;
                            // otherwise the exception is caught below and the remaining settings
                            // are skipped.
                            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                            int topMargin = ConfigStore.hasNotch(this) ? ConfigStore.getNotchHeight(this) : ConfigStore.getStatusBarHeight(this);
                            layoutParams.topMargin = topMargin;
                            toolbarLayout.setLayoutParams(layoutParams);
                        } else {
                            if (!StringUtils2.isEmpty(config.getStatusbar().getStatusbarColor())) {
                                StringUtils2.setStatusBar(this, false, config.getStatusbar().getStatusbarColor(), false);
                            }
                            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                            layoutParams.topMargin = 0;
                            toolbarLayout.setLayoutParams(layoutParams);
                        }
                    }
                    if (config.getButtonInfo() != null) {
                        if (config.getButtonInfo().isHasBack()) {
                            backView.setVisibility(View.VISIBLE);
                        } else {
                            backView.setVisibility(View.GONE);
                        }
                        if (config.getButtonInfo().isHasClose()) {
                            closeView.setVisibility(View.VISIBLE);
                        } else {
                            closeView.setVisibility(View.GONE);
                        }
                        if (config.getButtonInfo().isHasRefresh()) {
                            refreshView.setVisibility(View.VISIBLE);
                        } else {
                            refreshView.setVisibility(View.GONE);
                        }
                        if (swipeRefreshLayout != null) {
                            // Pull-to-refresh runs a decoded script in the page instead of
                            // reloading it.
                            if (config.getButtonInfo().hasPullToRefresh()) {
                                webView.setSwipeRefreshLayout(swipeRefreshLayout, true);
                                swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                                    @Override
                                    public void onRefresh() {
                                        getWebView(WebViewActivity.this).loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    }
                                });
                            } else {
                                webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void callJsMethod(String method, int value) {
        final String script = StringDecoder.decode(new byte[]{}, new byte[]{}) + method + StringDecoder.decode(new byte[]{}, new byte[]{}) + value + StringDecoder.decode(new byte[]{}, new byte[]{});
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getWebView().loadUrl(script);
            }
        });
    }

    public void queryAppUsage(AdHolder usageQuery) {
        // Saves the query first, so onActivityResult with request code 17 can repeat it once the
        // user returns.
        this.usageQuery = usageQuery;
        UsageStatsHelper.handleUsageQuery(usageQuery, this);
    }

    private void unregisterCallbacks() {
        // The delayed value for the prefixed key is cleared unconditionally. The two entries are
        // removed only under the same non-empty URL condition that let fetchAndLoadUrl add them.
        CallbackHub.getInstance().updateDelayed(StringDecoder.decode(new byte[]{}, new byte[]{}) + callbackKey, null);
        if (callbackKey != null && !StringUtils2.isEmpty(targetUrl)) {
            CallbackHub.getInstance().removeEntry(callbackKey);
            CallbackHub.getInstance().removeEntry(StringDecoder.decode(new byte[]{}, new byte[]{}) + callbackKey);
        }
    }


    public void registerJsInterfaces() {
        // Exposes both bridge objects to page scripts under decoded names; this runs from
        // initViews after both clients are set.
        webView.addJavascriptInterface(jsBridge, StringDecoder.decode(new byte[]{}, new byte[]{}));
        webView.addJavascriptInterface(jsApi, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public Activity getHostActivity() {
        return this;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public Fragment getFragment() {
        // Returns null because this host is an activity with no fragment.
        return null;
    }

    public WebView getWebView() {
        return webView;
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefreshLayout;
    }

    @Override
    public void onCaptchaResult(boolean success, String message) {
        ReportHelper.reportFlag(webView, success, message);
    }

    @Override
    public void deliverResult(String key, String value) {
        ReportHelper.reportPair(webView, key, value);
    }

    @Override
    public void onRewardStateChanged() {
        ReportHelper.reportPresetAndProbe(webView);
    }

    @Override
    public void onAdFailed() {
        ReportHelper.reportPreset(webView);
    }

    @Override
    public void onConfigReceived(String config) {

        if (StringUtils2.isEmpty(config)) {
            return;
        }

        pageConfig = new Gson().fromJson(config, WebPageConfig2.class);

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                applyPageConfig(pageConfig);
            }
        });
    }

    @Override
    public void onReady() {
        if (needReload == false) {
            needReload = true;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    getWebView(WebViewActivity.this).loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
        }
    }


    @Override
    public void playVideo(int action, String data) {
        switch (action) {
            case 1:
                if (StringUtils2.isEmpty(data))
                    return;
                try {
                    JSONObject json = new JSONObject(data);
                    final AdResponse response = new AdResponse();
                    response.jsonToObject(json);

                    if (!StringUtils2.isEmpty(data)) {
                        Intent intent = new Intent();
                        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), response);
                        intent.setClass(this, PullDialogActivity.class);
                        startActivity(intent);
                    }

                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getJsBridgeOf(WebViewActivity.this).showVideoAdWithType(response.adConfig.adType, response.adConfig.adCode, null);
                        }
                    }, response.adConfig.time * 1000);
                } catch (Exception ignored) {

                }
                break;
            case 2:
                if (StringUtils2.isEmpty(data)) {
                    return;
                }
                try {
                    JSONObject json = new JSONObject(data);
                    final AdDialogInfo dialogInfo = new AdDialogInfo();
                    dialogInfo.jsonToObject(json);

                    if (!StringUtils2.isEmpty(data)) {
                        Intent intent = new Intent();
                        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), dialogInfo);
                        intent.setClass(this, InterstitialAdActivity.class);
                        startActivity(intent);
                    }

                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getJsBridgeOf(WebViewActivity.this).showVideoAdWithType(dialogInfo.adConfig.adType, dialogInfo.adConfig.adCode, null);
                        }
                    }, dialogInfo.adConfig.time * 1000);
                } catch (Exception ignored) {

                }
                break;
        }
    }


    private View.OnClickListener getBackClickListener() {
        // Does nothing while pageConfig is null. With button info it steps back through history
        // first, then runs the interception script, and only then leaves; this is the reverse of
        // onKeyDown, where interception comes before history.
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pageConfig == null)
                    return;

                if (pageConfig != null && pageConfig.getButtonInfo() != null) {
                    if (getWebView(WebViewActivity.this).canGoBack()) {
                        getWebView(WebViewActivity.this).goBack();
                    } else {
                        if (pageConfig.getButtonInfo().isHasInterceptBackBtn()) {
                            getWebView(WebViewActivity.this).loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        } else {
                            exitPage();
                            exitWithAnimation();
                        }
                    }
                } else {
                    // Reached when pageConfig has no button info: history back if possible, else
                    // exit.
                    if (getWebView(WebViewActivity.this).canGoBack()) {
                        getWebView(WebViewActivity.this).goBack();
                    } else {
                        exitPage();
                        exitWithAnimation();
                    }
                }

            }
        };
    }

    private View.OnClickListener getCloseClickListener() {
        // Leaves the page at once, ignoring WebView history and back interception.
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitPage();
                exitWithAnimation();
            }
        };
    }

    private View.OnClickListener getRefreshClickListener() {
        // Spins the refresh icon once while the current page reloads.
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation rotateAnim = AnimationUtils.loadAnimation(WebViewActivity.getContextOf(WebViewActivity.this), AppResources.anim.qfq_360_anim_rotate);
                v.startAnimation(rotateAnim);
                getWebView(WebViewActivity.this).reload();
            }
        };
    }

    private View.OnClickListener getNetErrorClickListener() {
        // Retries the current page; onPageStarted then hides the error view again.
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getWebView(WebViewActivity.this).reload();
            }
        };
    }


    /**
     * Static accessors through which the anonymous listeners and clients above reach this
     * activity's fields and methods.
     */
    private static void setLoadingVisibility(WebViewActivity webViewActivity, int visibility) {
        webViewActivity.updateLoading(visibility);
    }

    private static SwipeRefreshLayout getSwipeLayout(WebViewActivity webViewActivity) {
        return webViewActivity.swipeRefreshLayout;
    }

    private static Context getContextOf(WebViewActivity webViewActivity) {
        return webViewActivity.context;
    }

    private static BrowserWebView getWebView(WebViewActivity webViewActivity) {
        return webViewActivity.webView;
    }

    private static WebViewJsBridge getJsBridgeOf(WebViewActivity webViewActivity) {
        return webViewActivity.jsBridge;
    }

    /**
     * Returns the stored callback as well; the callers above ignore the returned value.
     */
    private static ValueCallback setUploadMessage(WebViewActivity webViewActivity, ValueCallback valueCallback) {
        webViewActivity.uploadMessage = valueCallback;
        return valueCallback;
    }

    private static String getReferer(WebViewActivity webViewActivity) {
        return webViewActivity.referer;
    }

    private static String getTargetUrl(WebViewActivity webViewActivity){
        return webViewActivity.targetUrl;
    }

    private static void launchFileChooserFor(WebViewActivity webViewActivity) {
        webViewActivity.launchFileChooser();
    }

    private static ValueCallback setFilePathCallback(WebViewActivity webViewActivity, ValueCallback valueCallback) {
        webViewActivity.filePathCallback = valueCallback;
        return valueCallback;
    }

    /**
     * Header value last captured by shouldInterceptRequest. It is null until a request carries
     * that header, and it is added to same-host navigations once set.
     */
    private String referer;

    private static String setReferer(WebViewActivity webViewActivity, String value) {
        webViewActivity.referer = value;
        return value;
    }

}
