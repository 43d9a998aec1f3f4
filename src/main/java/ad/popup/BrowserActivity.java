/*
 * Hosts a full-screen WebView page that opens with a serialized page config and a URL, and
 * connects it to two JavaScript bridge objects, two local broadcast receivers and CallbackHub
 * entries keyed by an encoding of the URL. onCreate reads the config and URL from the saved state
 * or the launch intent, picks a layout, binds the views, styles the toolbar, registers receivers
 * and hub listeners, and then loads the URL; an empty URL finishes the activity at once. Bridge
 * and host callbacks send results back into the page by loading URLs built from StringDecoder
 * strings around method names and values. Closing goes through closePage, whose exiting flag makes
 * the hub release run once; onDestroy releases only if closePage never ran.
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
import android.net.http.SslError;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.sdk.core.R;
import app.ads.model.AdDialogInfo;
import app.ads.model.AdResponse;
import app.sdk.core.module.model.ad.AdHolder;
import ad.model.WebPageConfig;
import ad.model.WebPageConfig2;
import app.ui.base2.OrientationFixActivity;
import com.adsdk.core.module.popup.activity.PullDialogActivity;
import com.adsdk.core.module.popup.activity.InterstitialAdActivity;
import ad.web.NetErrorView;
import ad.web.AdWebView;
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
 * Implements BridgeHost and HostCallbacks so the bridges and the SDK can reach this page;
 * getActivity and getHostActivity both return this activity, and getFragment returns null.
 */
public class BrowserActivity extends OrientationFixActivity implements BridgeHost, HostCallbacks {

    /**
     * Page URL. onCreate requires it to be non-empty, it is saved and restored across recreation,
     * and shouldOverrideUrlLoading compares each navigation's host against its host.
     */
    private String urlParam;

    /**
     * EncodingUtils encoding of urlParam, used as the CallbackHub key both alone and behind a
     * decoded prefix; it stays null when loadTargetUrl skips registration.
     */
    private String resourceId;

    /**
     * Runs delayed work: the 5-second hide of the loading indicator and the delayed video ad
     * starts in playVideo.
     */
    private  LockedHandler uiHandler;

    private Context context;
    /**
     * Last query passed to queryAppUsage, kept so it can run again when the result for request
     * code 0x000011 comes back.
     */
    private AdHolder usageQuery;

    private RelativeLayout toolbarLayout;

    /**
     * Wraps the WebView. Pull-to-refresh is enabled only by a config without a toolbar section
     * whose button info asks for it.
     */
    private SwipeRefreshLayout swipeRefreshLayout;

    private ImageView backIv;

    private ImageView closeIv;

    private TextView titleTv;

    private ImageView refreshIv;
    private ImageView loadingIv;

    /**
     * AdWebView also holds the errorView that initViews assigns, so onPageError can show it and
     * its reload button can retry.
     */
    private AdWebView webView;

    /**
     * Both objects are registered under decoded names in addJsInterfaces; jsBridge also starts the
     * video ad after playVideo's delay.
     */
    private WebViewJsBridge jsBridge;
    private WebAppBridge jsInterface;

    /**
     * Created the first time the loading indicator is shown and reused for every later page start.
     */
    private LoadingDrawable loadingDrawable;

    /**
     * Parsed from JSON in restoreState and replaced in onConfigReceived. When it is null, the back
     * button click does nothing and onKeyDown passes keys to the superclass.
     */
    private WebPageConfig2 config;

    /**
     * Set once by onReady; from then on every onResume loads a decoded URL into the page.
     */
    private boolean pendingReload = false;

    /**
     * Set by the first closePage so that JavaScript disabling and the hub release run once, and so
     * that onDestroy skips a second release.
     */
    private boolean exiting = false;

    /**
     * Single-URI callback stored by the openFileChooser overloads; it is answered and cleared in
     * onActivityResult.
     */
    private ValueCallback<Uri> uploadCallback;

    /**
     * Array callback stored by onShowFileChooser. It takes priority in onActivityResult and is
     * cleared in handleFileChooserResult after it is answered.
     */
    private ValueCallback<Uri[]> uploadCallbacks;

    /**
     * Request code for the image picker. onActivityResult uses it to tell picker results apart
     * from the usage query result.
     */
    private static final int FILE_CHOOSER_REQUEST_CODE = 10000;

    /**
     * Last value of a decoded request header seen in shouldInterceptRequest; it is re-sent as an
     * extra header on same-host navigations.
     */
    private String referer;

    /**
     * Both receivers are built in registerReceivers from one WebViewLoader and unregistered in
     * onDestroy when non-null.
     */
    private WebViewLoader.DownloadReceiver downloadReceiver;
    private WebViewLoader.WxShareResultReceiver wxShareReceiver;


    /**
     * Launches this activity from a WebPageConfig with fixed toolbar settings: back shown, close
     * and refresh hidden, and an empty title when none is given. The built config and the URL are
     * stored as extras under decoded keys, and restoreState reads them back under decoded keys.
     */
    public static void startActivity(Activity activity, WebPageConfig pageConfig) {
        Intent intent = new Intent();
        WebPageConfig.Builder builder = new WebPageConfig.Builder();
        builder.title(StringUtils2.isEmpty(pageConfig.getTitle()) ? "" : pageConfig.getTitle())
                .url(pageConfig.getUrl())
                .orientation(1).hasRefresh(false).hasBack(true).hasClose(false)
                .toolbarStatus(1)
                .statusBarColor(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), builder.build());
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), pageConfig.getUrl());
        intent.setClass(activity, BrowserActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        jsBridge = new WebViewJsBridge(this);
        jsInterface = new WebAppBridge(this);
        uiHandler = new LockedHandler();
        restoreState(savedInstanceState);
        // An empty or missing URL ends the activity before any layout is inflated, so none of the
        // view fields are set.
        if (StringUtils2.isEmpty(urlParam)) {
            finish();
            return;
        }
        applyEnterAnimation();
        setupLayout();
        initViews();
        applyToolbarConfig(config);
        // On recreation without an SDK application the activity finishes. finish() only schedules
        // the close, so the setup below still runs.
        if (savedInstanceState != null) {
            if (AdSdkManager.getInstance().getApplication() == null){
                finish();
            }
        }
        registerReceivers();
        loadTargetUrl();
        loadInitialUrl();
    }

    /**
     * A config with a toolbar section selects the second layout; no config, or a config without a
     * toolbar, uses the first. initViews looks up the same ids in either layout.
     */
    private void setupLayout() {
        if (config != null && config.getToolbar() != null) {
            setContentView(R.layout.qfq_activity_broswer2);
        } else {
            setContentView(R.layout.qfq_activity_broswer);
        }
    }

    /**
     * Both receivers come from one WebViewLoader bound to the WebView and jsInterface. They are
     * registered with LocalBroadcastManager, so they receive only broadcasts sent through that
     * in-process manager, each filtered on one decoded action.
     */
    private void registerReceivers() {

        WebViewLoader loader = new WebViewLoader(webView, jsInterface);
        downloadReceiver = loader.new DownloadReceiver();
        IntentFilter downloadFilter = new IntentFilter();
        downloadFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(this).registerReceiver(downloadReceiver, downloadFilter);

        wxShareReceiver = loader.new WxShareResultReceiver();
        IntentFilter shareFilter = new IntentFilter();
        shareFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(this).registerReceiver(wxShareReceiver, shareFilter);
    }

    /**
     * Replaces the pending window transition with the two animation resources named here; onCreate
     * calls it before the content view is set.
     */
    private void applyEnterAnimation() {
        overridePendingTransition(R.anim.qfq_right_anim_enter, R.anim.qfq_alpha_out);
    }

    /**
     * Prefers the saved bundle over the launch intent. An empty config string leaves config as it
     * was, which is null on a first create, and a missing URL leaves urlParam null so that
     * onCreate finishes.
     */
    private void restoreState(@Nullable Bundle savedInstanceState) {
        String configStr;
        if (savedInstanceState != null) {
            configStr = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            urlParam = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            configStr = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            urlParam = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (!StringUtils2.isEmpty(configStr)) {
            config = new Gson().fromJson(configStr, WebPageConfig2.class);
        }
    }

    /**
     * Gson writes a null config as the text null, which restoreState's fromJson turns back into a
     * null config after recreation.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), new Gson().toJson(config));
        outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), urlParam);
    }

    /**
     * Registers two hub listeners. The one under resourceId loads a URL made of decoded pieces
     * around the delivered value and urlParam. The one under the prefixed key ignores its value
     * and loads a fixed decoded URL. Both use webView, so this must run after initViews.
     * releaseResources removes them under the same keys.
     */
    private void loadTargetUrl() {
        if (!StringUtils2.isEmpty(urlParam)){
            resourceId = EncodingUtils.encode(urlParam);
            CallbackHub.getInstance().addEntry(resourceId, new CallbackHub.Listener() {
                @Override
                public void onValue(String url) {
                    webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}) + url
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + getUrlParam(BrowserActivity.this)
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));

                }
            });
            CallbackHub.getInstance().addEntry(StringDecoder.decode(new byte[]{}, new byte[]{}) + resourceId, new CallbackHub.Listener() {
                @Override
                public void onValue(String url) {
                    webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));

                }
            });
        }
    }

    /**
     * Loads the URL unchanged and with no extra headers; referer headers apply only to later
     * same-host navigations.
     */
    private void loadInitialUrl() {
        webView.loadUrl(urlParam);
    }

    /**
     * Sends a delayed null update for the prefixed key first and then removes both entries. The
     * null check on resourceId skips the removal when loadTargetUrl registered nothing.
     */
    private void releaseResources() {

        CallbackHub.getInstance().updateDelayed(StringDecoder.decode(new byte[]{}, new byte[]{}) + resourceId, null);
        if (resourceId != null && !StringUtils2.isEmpty(urlParam)) {
            CallbackHub.getInstance().removeEntry(resourceId);
            CallbackHub.getInstance().removeEntry(StringDecoder.decode(new byte[]{}, new byte[]{}) + resourceId);
        }
    }

    /**
     * Both ad callbacks only report through ReportHelper into the current page.
     */
    @Override
    public void onAdFailed() {
        ReportHelper.reportPreset(webView);
    }

    @Override
    public void onRewardStateChanged() {
        ReportHelper.reportPresetAndProbe(webView);
    }

    /**
     * Binds views from whichever layout setupLayout chose, then installs the clients and the
     * JavaScript interfaces before onCreate starts the first load.
     */
    private void initViews() {

        toolbarLayout = findViewById(R.id.toolbar_rl);

        webView = findViewById(R.id.tbsWebview);

        swipeRefreshLayout = findViewById(R.id.swiperefreshlayout);
        // Pull-to-refresh starts disabled; applyToolbarConfig may enable it for a config without a
        // toolbar section.
        webView.setSwipeRefreshLayout(swipeRefreshLayout,false);

        backIv = findViewById(R.id.back_iv);

        closeIv = findViewById(R.id.close_iv);

        titleTv = findViewById(R.id.title_tv);

        refreshIv = findViewById(R.id.refresh_iv);

        loadingIv = findViewById(R.id.loadingIv);

        // The error view is handed to the WebView, so AdWebView.onPageError can show it and
        // onPageStarted can hide it again.
        webView.errorView = findViewById(R.id.netErrorView);

        backIv.setOnClickListener(createBackListener());

        closeIv.setOnClickListener(createCloseListener());

        refreshIv.setOnClickListener(createRefreshListener());

        webView.errorView.reloadButton.setOnClickListener(createReloadListener());

        webView.setWebViewClient(new WebViewClient() {

            // Hides the loading indicator and stops the swipe spinner, which ends both button
            // reloads and pull-to-refresh reloads.
            @Override
            public void onPageFinished(WebView webView, String url) {
                updateLoadingState(View.GONE);
                getSwipeRefresh(BrowserActivity.this).setRefreshing(false);
                super.onPageFinished(webView, url);
            }

            @Override
            public void onPageStarted(WebView webView, String url, Bitmap favicon) {
                updateLoadingState(View.VISIBLE);
                getWebView(BrowserActivity.this).errorView.setVisibility(View.GONE);
                super.onPageStarted(webView, url, favicon);
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // pages with invalid certificates are not loaded
                sslErrorHandler.cancel();
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                getWebView(BrowserActivity.this).onPageError(getContext(BrowserActivity.this),error.getErrorCode(),request.getUrl().toString());
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                getWebView(BrowserActivity.this).onPageError(getContext(BrowserActivity.this),errorCode,failingUrl);

            }

            // HTTP status errors only reach super, so a 404 or 500 page is shown as served and
            // never brings up the error view.
            @Override
            @TargetApi(21)
            public void onReceivedHttpError(WebView view, WebResourceRequest request,
                                            WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
            }

            @Nullable
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView webView, final WebResourceRequest webResourceRequest) {
                webResourceRequest.getUrl().toString();
                Map<String, String> headers = webResourceRequest.getRequestHeaders();
                if (headers.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    setReferer(BrowserActivity.this, headers.get(StringDecoder.decode(new byte[]{}, new byte[]{})));
                }
                return super.shouldInterceptRequest(webView, webResourceRequest);

            }


            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // only pages on the opened page's host stay here, with the JS bridges; others open outside
                if ((url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        || url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})))
                        && TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(urlParam).getHost())) {
                    // The header map holds the captured referer under a decoded name only when one
                    // was seen; otherwise the URL loads with an empty map.
                    Map<String, String> extraHeaders = new HashMap<>();
                    if (!TextUtils.isEmpty(getReferer(BrowserActivity.this))) {
                        extraHeaders.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getReferer(BrowserActivity.this));
                        view.loadUrl(url, extraHeaders);
                    } else {
                        view.loadUrl(url, extraHeaders);
                    }
                    return true;
                } else {
                    Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(url));
                    if (intent.resolveActivity(getPackageManager()) == null) {
                        ToastHelper.show(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    } else {
                        // Starts the target in its own task, because this call is made with a new
                        // intent outside the page's navigation.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        startActivity(intent);
                    }
                    return true;

                }

            }
        });

        // onShowFileChooser serves API 21 and later. The openFileChooser overloads are not
        // overrides; older WebView versions call them by signature. All of them store the callback
        // and open the image picker.
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                super.onProgressChanged(webView, newProgress);
            }
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> callback, FileChooserParams fileChooserParams) {
                setUploadCallbacks(BrowserActivity.this,callback);
                openImagePickerFromClient(BrowserActivity.this);
                // Returning true commits the activity to answer the callback, with null on cancel;
                // onActivityResult does this.
                return true;
            }

            public void openFileChooser(ValueCallback<Uri> valueCallback) {
                setUploadCallback(BrowserActivity.this,valueCallback);
                openImagePickerFromClient(BrowserActivity.this);
            }

            public void openFileChooser(ValueCallback valueCallback, String acceptType) {
                setUploadCallback(BrowserActivity.this,valueCallback);
                openImagePickerFromClient(BrowserActivity.this);
            }

            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                setUploadCallback(BrowserActivity.this,valueCallback);
                openImagePickerFromClient(BrowserActivity.this);
            }

        });

        addJsInterfaces();
    }

    /**
     * With config and button info, back first walks the WebView history. At the start of history
     * it either loads a decoded URL when back interception is on, or closes the page. Without
     * button info it walks history and then closes. A null config makes the click do nothing.
     */
    private View.OnClickListener createBackListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getConfig(BrowserActivity.this) != null){
                    if(getConfig(BrowserActivity.this).getButtonInfo()!= null){
                        if (BrowserActivity.getWebView(BrowserActivity.this).canGoBack()){
                            BrowserActivity.getWebView(BrowserActivity.this).goBack();
                        }else {
                            if (getConfig(BrowserActivity.this).getButtonInfo().isHasInterceptBackBtn()){

                                BrowserActivity.getWebView(BrowserActivity.this).loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }else {
                                BrowserActivity.exitPage(BrowserActivity.this);
                                // closePage disables JavaScript, releases the hub entries and
                                // finishes; exitWithAnimation, which this class calls but does not
                                // define, then runs.
                                BrowserActivity.closeWebViewFromBackButton(BrowserActivity.this);
                            }
                        }

                    }else {
                        if(BrowserActivity.getWebView(BrowserActivity.this).canGoBack()){
                            BrowserActivity.getWebView(BrowserActivity.this).goBack();
                        }else {
                            BrowserActivity.exitPage(BrowserActivity.this);
                            BrowserActivity.closeWebViewFromClick(BrowserActivity.this);
                        }
                    }
                }
            }
        };
    }

    private View.OnClickListener createCloseListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BrowserActivity.exitPage(BrowserActivity.this);
                BrowserActivity.closeWebViewFromCloseButton(BrowserActivity.this);
            }
        };
    }

    /**
     * Spins the refresh icon once with the rotation animation, then reloads. onPageStarted and
     * onPageFinished drive the loading indicator.
     */
    private View.OnClickListener createRefreshListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation rotation = AnimationUtils.loadAnimation(BrowserActivity.getContext(BrowserActivity.this), R.anim.qfq_360_anim_rotate);
                v.startAnimation(rotation);
                getWebView(BrowserActivity.this).reload();

            }
        };
    }

    /**
     * Retries from the error view; the reload's onPageStarted hides that view.
     */
    private View.OnClickListener createReloadListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getWebView(BrowserActivity.this).reload();

            }
        };
    }

    /**
     * Showing the indicator starts the drawable and posts a hide 5000 ms later, routed through
     * runOnUiThread. A page that starts but never finishes therefore keeps the indicator at most 5
     * seconds. Any exception here is printed and swallowed.
     */
    private void updateLoadingState(int visibility) {
        try {
            loadingIv.setVisibility(visibility);
            if (loadingIv.getVisibility() == View.VISIBLE) {
                if (loadingDrawable == null) {
                    loadingDrawable = new LoadingDrawable(BrowserActivity.this.getResources(), R.drawable.qfq_loading);
                }
                loadingIv.setImageDrawable(loadingDrawable);
                loadingDrawable.start();
                uiHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                BrowserActivity.setLoadingState(BrowserActivity.this,View.GONE);
                            }
                        });
                    }
                }, 5000);
            }else {
                loadingDrawable.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The static accessors below let the anonymous listeners and clients reach private members
     * through an explicit activity argument.
     */
    public static void setLoadingState(BrowserActivity activity, int visibility) {
        activity.updateLoadingState(visibility);
    }

    /**
     * Closes without walking history. onKeyDown consumes the back key first whenever config and
     * button info exist, so this runs only when one of them is null.
     */
    @Override
    public void onBackPressed() {
        closePage();
    }

    /**
     * These three static close entry points behave the same; only their callers differ.
     */
    public static void closeWebViewFromCloseButton(BrowserActivity activity) {
        activity.exitWithAnimation();
    }

    public static void closeWebViewFromBackButton(BrowserActivity activity) {
        activity.exitWithAnimation();
    }

    public static void closeWebViewFromClick(BrowserActivity activity) {
        activity.exitWithAnimation();
    }



    /**
     * The first call turns off JavaScript so the page cannot keep calling the bridges while
     * closing, then releases the hub entries. finish runs on every call.
     */
    private void closePage() {
        if (!exiting) {
            exiting = true;

            this.webView.getSettings().setJavaScriptEnabled(false);

            releaseResources();
        }
        finish();

    }

    /**
     * Requests images from external media with a decoded action and type under
     * FILE_CHOOSER_REQUEST_CODE. A failure to start is swallowed.
     */
    private void openImagePicker() {
        try {
            Intent intent = new Intent();
            intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, StringDecoder.decode(new byte[]{}, new byte[]{}));
            startActivityForResult(intent, FILE_CHOOSER_REQUEST_CODE);
        } catch (Exception e) {
            // ignored when no picker can be started
        }

    }

    public static void openImagePickerFromClient(BrowserActivity activity) {
        activity.openImagePicker();
    }


    /**
     * Picker results go to the array callback when it is set, otherwise to the single-URI one. The
     * usage request code re-runs the stored query.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == FILE_CHOOSER_REQUEST_CODE) {
            // When no callback is waiting, for example after a restart that dropped them, the
            // result is discarded.
            if (uploadCallback == null && uploadCallbacks == null) {
                return;
            }
            // Cancelled picks, or results without data, deliver null, which tells the page that
            // nothing was chosen.
            Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
            if (uploadCallbacks != null) {
                handleFileChooserResult(requestCode, resultCode, data);
            } else if (uploadCallback != null) {
                uploadCallback.onReceiveValue(result);
                uploadCallback = null;
            }
        } else if (requestCode == 0x000011) {
            queryAppUsage(usageQuery);
        }
    }

    /**
     * Collects every ClipData item for a multi-selection. A non-null data string then replaces
     * that with a single URI. Example: three picked images and no data string give three URIs;
     * with a data string the page gets only that one. A cancel delivers null.
     */
    @TargetApi(21)
    private void handleFileChooserResult(int requestCode, int resultCode, Intent intent){

        if (requestCode != FILE_CHOOSER_REQUEST_CODE || uploadCallbacks == null) {
            return;
        }
        Uri[] results = null;
        // Check that the response is a good one
        if (resultCode == Activity.RESULT_OK) {
            if (intent != null) {
                String dataString = intent.getDataString();
                ClipData clipData = intent.getClipData();
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }
                if (dataString != null)
                    results = new Uri[]{Uri.parse(dataString)};
            }
        }
        uploadCallbacks.onReceiveValue(results);
        uploadCallbacks = null;
    }

    /**
     * After onReady has set pendingReload, every resume loads the decoded URL again, so the page
     * is refreshed each time it comes back to the foreground.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
            if (pendingReload) {
                webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

    }

    public WebView getWebViewInstance() {
        return webView;
    }

    /** The page's container in the layout (the pull-to-refresh layout around the WebView). */
    public ViewGroup getWebContainer() {
        return swipeRefreshLayout;
    }

    /**
     * Builds a URL from decoded pieces around the method name and the value; for method m and
     * value 3 the result is prefix, m, middle, 3 and suffix joined. The load is posted to the UI
     * thread because WebView calls must run there and callers may be on bridge threads.
     */
    @Override
    public void callJsMethod(String method, int value) {
        final String url = StringDecoder.decode(new byte[]{}, new byte[]{}) + method
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + value
                + StringDecoder.decode(new byte[]{}, new byte[]{});
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getWebViewInstance().loadUrl(url);
            }
        });
    }

    /**
     * Interfaces added to a WebView become visible to pages from the next load on, which is why
     * initViews calls this before loadInitialUrl.
     */
    public void addJsInterfaces() {
        webView.addJavascriptInterface(jsInterface, StringDecoder.decode(new byte[]{}, new byte[]{}));
        webView.addJavascriptInterface(jsBridge, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Stores the query so onActivityResult can repeat it, then hands the query and this activity
     * to UsageStatsHelper.
     */
    public void queryAppUsage(AdHolder usageQuery) {
        this.usageQuery = usageQuery;
        UsageStatsHelper.handleUsageQuery(usageQuery, this);
    }

    /**
     * Both results are forwarded into the page through ReportHelper.
     */
    @Override
    public void onCaptchaResult(boolean success, String msg) {
        ReportHelper.reportFlag(webView, success, msg);
    }

    @Override
    public void deliverResult(String key, String json) {
        ReportHelper.reportPair(webView, key, json);
    }

    /**
     * An empty value keeps the current config. The runnable reads the config when it runs, so when
     * two configs arrive quickly the toolbar shows the later one.
     */
    @Override
    public void onConfigReceived(String value) {
        if (StringUtils2.isEmpty(value)) {
            return;
        }
        config = new Gson().fromJson(value, WebPageConfig2.class);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                applyToolbarConfig(getConfig(BrowserActivity.this));
            }
        });
    }

    public SwipeRefreshLayout getSwipeLayout() {
        return swipeRefreshLayout;
    }

    /**
     * Only the first call loads the decoded URL, on the UI thread. pendingReload then makes
     * onResume repeat that load.
     */
    @Override
    public void onReady() {
        if (!pendingReload) {
            pendingReload = true;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    getWebView(BrowserActivity.this).loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
        }

    }

    /**
     * Type 1 parses an AdDialogInfo and opens PullDialogActivity; type 2 parses an AdResponse and
     * opens InterstitialAdActivity. Other types and empty JSON do nothing.
     */
    @Override
    public void playVideo(int type, String json) {
        if (type == 1) {
            if (!StringUtils2.isEmpty(json)) {
                try {
                    JSONObject object = new JSONObject(json);
                    final AdDialogInfo info = new AdDialogInfo();
                    info.jsonToObject(object);
                    if (!StringUtils2.isEmpty(json)) {
                        Intent intent = new Intent();
                        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), info);
                        intent.setClass(this, PullDialogActivity.class);
                        startActivity(intent);
                    }
                    // Delays the video ad by adConfig.time seconds; time 3 posts after 3000 ms.
                    // Parse errors or a null adConfig throw before this post, are swallowed, and
                    // skip the ad.
                    uiHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            WebViewJsBridge bridge = BrowserActivity.this.jsBridge;
                            AdDialogInfo.AdConfig adConfig = info.adConfig;
                            bridge.showVideoAdWithType(adConfig.adType, adConfig.adCode, null);
                        }
                    }, info.adConfig.time * 1000);
                } catch (Exception e) {
                    // malformed ad data is ignored
                }
            }
        } else if (type == 2 && !StringUtils2.isEmpty(json)) {
            try {
                JSONObject object = new JSONObject(json);
                final AdResponse info = new AdResponse();
                info.jsonToObject(object);
                if (!StringUtils2.isEmpty(json)) {
                    Intent intent = new Intent();
                    intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), info);
                    intent.setClass(this, InterstitialAdActivity.class);
                    startActivity(intent);
                }
                uiHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        WebViewJsBridge bridge = BrowserActivity.this.jsBridge;
                        AdResponse.AdConfig adConfig = info.adConfig;
                        bridge.showVideoAdWithType(adConfig.adType, adConfig.adCode, null);
                    }
                }, info.adConfig.time * 1000);
            } catch (Exception e) {
                // malformed ad data is ignored
            }
        }
    }

    /**
     * Toolbar mode colors the toolbar and status bar and keeps hidden buttons INVISIBLE, holding
     * their places. Non-toolbar mode sets the status bar and toolbar margin, hides buttons with
     * GONE and may enable pull-to-refresh. Any exception, such as a color string Color.parseColor
     * rejects, stops the remaining steps and is printed.
     */
    public  void applyToolbarConfig(WebPageConfig2 config) {
        try {
            if (config != null) {
                if (config.getToolbar() != null) {
                    // An empty toolbar color falls back to the SDK background color resource, and
                    // below to a decoded status bar color.
                    if (StringUtils2.isEmpty(config.getToolbar().getToolbarBgColor())){
                        toolbarLayout.setBackgroundColor(getResources().getColor(R.color.qfq_colorSdkBg));
                    }else {
                        toolbarLayout.setBackgroundColor(Color.parseColor(config.getToolbar().getToolbarBgColor()));
                    }
                    if (!StringUtils2.isEmpty(config.getToolbar().getTitle())) {
                        titleTv.setText(config.getToolbar().getTitle());
                        titleTv.setVisibility(View.VISIBLE);
                    } else {
                        titleTv.setVisibility(View.GONE);
                    }
                    if (StringUtils2.isEmpty(config.getToolbar().getToolbarBgColor())){
                        StringUtils2.setStatusBar(BrowserActivity.this,false,StringDecoder.decode(new byte[]{}, new byte[]{}),false);
                    }else {
                        StringUtils2.setStatusBar(BrowserActivity.this,false,config.getToolbar().getToolbarBgColor(),false);
                    }
                    if (config.getButtonInfo() != null) {
                        if (config.getButtonInfo().isHasBack()) {
                            backIv.setVisibility(View.VISIBLE);
                        } else {
                            backIv.setVisibility(View.INVISIBLE);
                        }
                        if (config.getButtonInfo().isHasClose()) {
                            closeIv.setVisibility(View.VISIBLE);
                        } else {
                            closeIv.setVisibility(View.INVISIBLE);
                        }
                        if (config.getButtonInfo().isHasRefresh()) {
                            refreshIv.setVisibility(View.VISIBLE);
                        } else {
                            refreshIv.setVisibility(View.INVISIBLE);

                        }
                        // In toolbar mode pull-to-refresh stays disabled whatever the button info
                        // says.
                        if (this.swipeRefreshLayout != null) {
                            webView.setSwipeRefreshLayout(this.swipeRefreshLayout,false);
                        }
                    }

                } else {
                    if(config.getStatusbar()!= null){
                        // A penetrable status bar lets content draw under it, so the toolbar is
                        // pushed down by the notch height when there is a notch and by the status
                        // bar height otherwise. The cast assumes the toolbar sits in a
                        // FrameLayout.
                        if (config.getStatusbar().isPenetrable()){
                            StringUtils2.setStatusBar(BrowserActivity.this,true,null,config.getStatusbar().isDark());
                            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                            if (ConfigStore.hasNotch(this)) {
                                params.topMargin = ConfigStore.getNotchHeight(this);
                            }else {
                                params.topMargin = ConfigStore.getStatusBarHeight(this);

                            }
                            toolbarLayout.setLayoutParams(params);

                        }else {
                            // A non-penetrable status bar is recolored only when a color is given,
                            // and the toolbar margin is reset to 0 in either case.
                            if (!StringUtils2.isEmpty(config.getStatusbar().getStatusbarColor())){
                                StringUtils2.setStatusBar(BrowserActivity.this,false,config.getStatusbar().getStatusbarColor(),false);
                            }
                            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                            params.topMargin = 0;
                            toolbarLayout.setLayoutParams(params);

                        }
                    }
                    if (config.getButtonInfo() != null) {
                        if (config.getButtonInfo().isHasBack()) {
                            backIv.setVisibility(View.VISIBLE);
                        } else {
                            backIv.setVisibility(View.GONE);
                        }
                        if (config.getButtonInfo().isHasClose()) {
                            closeIv.setVisibility(View.VISIBLE);
                        } else {
                            closeIv.setVisibility(View.GONE);
                        }
                        if (config.getButtonInfo().isHasRefresh()) {
                            refreshIv.setVisibility(View.VISIBLE);
                        } else {
                            refreshIv.setVisibility(View.GONE);

                        }
                        if (this.swipeRefreshLayout != null) {
                            // Pull-to-refresh reloads through a decoded URL rather than
                            // WebView.reload, and onPageFinished stops the spinner.
                            if (config.getButtonInfo().hasPullToRefresh()) {
                                webView.setSwipeRefreshLayout( this.swipeRefreshLayout, true);
                                this.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                                    @Override
                                    public void onRefresh() {
                                        getWebView(BrowserActivity.this).loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    }
                                });
                            } else {
                                webView.setSwipeRefreshLayout(this.swipeRefreshLayout,false);
                            }
                        }
                    }
                }

            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public static AdWebView getWebView(BrowserActivity activity) {
        return activity.webView;
    }

    public static WebAppBridge getJsInterface(BrowserActivity activity) {
        return activity.jsInterface;
    }

    public static SwipeRefreshLayout getSwipeRefresh(BrowserActivity activity) {
        return activity.swipeRefreshLayout;
    }

    public static WebPageConfig2 getConfig(BrowserActivity activity) {
        return activity.config;
    }

    public static void exitPage(BrowserActivity activity) {
        activity.closePage();
    }

    /**
     * Setters for the inner clients return the value they store.
     */
    public static ValueCallback setUploadCallback(BrowserActivity activity, ValueCallback value) {
        activity.uploadCallback = value;
        return value;
    }

    public static ValueCallback setUploadCallbacks(BrowserActivity activity, ValueCallback value) {
        activity.uploadCallbacks = value;
        return value;
    }

    public static String setReferer(BrowserActivity activity, String value) {
        activity.referer = value;
        return value;
    }

    public static String getReferer(BrowserActivity activity) {
        return activity.referer;
    }

    public static Context getContext(BrowserActivity activity) {
        return activity.context;
    }

    public static String getUrlParam(BrowserActivity activity) {
        return activity.urlParam;
    }

    /**
     * Detaches the WebView from its parent before destroying it. onDestroy releases hub entries
     * only when closePage never ran, such as when the system destroys the activity.
     */
    @Override
    public void onDestroy() {
        if (this.webView != null) {
            ViewParent parent = this.webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(this.webView);
            }
            this.webView.stopLoading();
            this.webView.getSettings().setJavaScriptEnabled(false);
            this.webView.clearHistory();
            this.webView.clearView();
            this.webView.removeAllViews();
            this.webView.destroy();
        }

        if (downloadReceiver != null){
            LocalBroadcastManager.getInstance(this).unregisterReceiver(downloadReceiver);
        }
        if (wxShareReceiver != null){
            LocalBroadcastManager.getInstance(this).unregisterReceiver(wxShareReceiver);
        }

        if (!exiting) {
            releaseResources();
        }
        super.onDestroy();
    }

    /**
     * With config and button info, back interception loads a decoded URL even when history exists.
     * Otherwise back walks history or closes the page, and the back key is always consumed.
     * Without config or button info, the key goes to super, which reaches onBackPressed.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (config != null){
            if (config.getButtonInfo() != null){
                if (keyCode == KeyEvent.KEYCODE_BACK && config.getButtonInfo().isHasInterceptBackBtn()){
                    webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return true;
                }else {
                    if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
                        webView.goBack();
                        return true;
                    }else if (keyCode == KeyEvent.KEYCODE_BACK){
                        closePage();
                        exitWithAnimation();
                        return true;
                    }
                }
            }

        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public Fragment getFragment() {
        return null;
    }

    @Override
    public Activity getHostActivity() {
        return this;
    }

}
