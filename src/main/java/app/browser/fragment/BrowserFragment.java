/*
 * Hosts a Tencent X5 WebView page inside a fragment, with a toolbar, a loading spinner,
 * pull-to-refresh, a network error view, file upload and JavaScript bridges, and opens ad
 * activities when the page asks through playVideo. onAttach keeps the Activity, onCreate reads the
 * url and an optional JSON page config, and onCreateView builds the bridges, binds the views,
 * applies the config, registers local broadcast receivers and CallbackHub listeners, then loads
 * the page once user info exists. The pageLoaded flag allows one load per url, pageReady (set by
 * onReady) gates lifecycle forwarding and reloads, and reloadCount remembers reloads asked for
 * before the page was ready. Teardown is split: onDestroyView unregisters receivers and the user
 * callback, and onDestroy removes the CallbackHub entries.
 */
package app.browser.fragment;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.tencent.mmkv.MMKV;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.sdk.core.AppResources;
import app.camera.CameraCallback;
import app.core.login.LoginManager;
import app.sdk.core.module.model.ad.AdHolder;
import app.ads.model.AdDialogInfo;
import app.ads.model.AdResponse;
import ad.model.WebPageConfig2;
import ad.model.UserInfo;
import com.adsdk.core.module.popup.activity.PullDialogActivity;
import com.adsdk.core.module.popup.activity.InterstitialAdActivity;
import ad.web.BrowserWebView;
import ad.web.NetErrorView;
import content.receiver.webshare.WebViewLoader;

import app.ads.EncodingUtils;
import app.ads.UsageStatsHelper;
import app.ads.StringUtils2;
import app.utils.ToastHelper;
import app.ads.AppConfig;

import graphics.LoadingDrawable;

import ad.CallbackHub;
import ad.LockedHandler;
import ad.ReportHelper;

import crypto.StringDecoder;

import host.BridgeHost;

import callback.HostCallbacks;

import app.webbridge.WebAppBridge;
import app.webbridge.WebViewJsBridge;

import account.AdInfoHolder;
import account.AdHandle;

import app.sdk.AdSdkManager;

import app.bridge.ConfigStore;

/**
 * The annotation gives the analytics SDK a fixed page title for this fragment, whatever class name
 * it ends up with.
 */
@SensorsDataFragmentTitle(title = "QfqWebViewFragment")
public class BrowserFragment extends Fragment implements BridgeHost, HostCallbacks {

    /**
     * MMKV key for the current url. It is written by restoreArguments and updatePage and read by
     * getStartUrl. Because it is static and MMKV stores to disk, the value outlives this fragment
     * instance.
     */
    private static final String urlCacheKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Request code shared by startImagePicker, onActivityResult and handleFileChooserResult; a
     * result with any other code is not treated as a file choice.
     */
    private static final int FILE_CHOOSER_REQUEST_CODE = 10000;
    /**
     * Created in registerDownloadReceivers and unregistered in onDestroyView, so both calls must
     * use this same instance.
     */
    private WebViewLoader.DownloadReceiver downloadReceiver;

    /**
     * 标题栏容器
     */
    private RelativeLayout toolbarRl;

    /**
     * 展示页面内容的 WebView
     */
    private BrowserWebView webView;

    /**
     * Stays null when no config JSON was supplied. In that case loadPageOnce loads getStartUrl()
     * instead of url, and applyConfig does nothing.
     */
    private WebPageConfig2 config;
    /**
     * Kept so that a result with request code 17 in onActivityResult can run the usage query again
     * with the same holder.
     */
    private AdHolder adHolder;
    private String url;
    /**
     * Set in onAttach and used for broadcast registration, finishing the screen and posting work
     * to the UI thread; it is null before attachment.
     */
    private Activity activity;
    /**
     * Both bridges are created in onCreateView before bindViews, because bindViews ends by calling
     * registerJsInterfaces, which adds them to the WebView.
     */
    private WebAppBridge jsInterface;
    private WebViewJsBridge adManager;
    /**
     * 返回键
     */
    private ImageView backIv;
    /**
     * 关闭页面
     */
    private ImageView closeIv;
    /**
     * 标题
     */
    private TextView titleTv;
    /**
     * 刷新按钮
     */
    private ImageView refreshIv;
    /**
     * 页面加载中的动画
     */
    private ImageView loadingIv;
    /**
     * Created lazily the first time the spinner is shown and reused afterwards; it is only started
     * and stopped, never replaced.
     */
    private LoadingDrawable loadingDrawable;
    /**
     * 文件上传用
     */
    private ValueCallback<Uri> uploadMessage;
    /**
     * 文件上传用
     */
    private ValueCallback<Uri[]> uploadMessageAboveL;

    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * The encoded form of url, used as the CallbackHub key. removePageCallbacks has to remove
     * exactly the keys built from this value.
     */
    private String resolvedUrl;
    /**
     * Counts reloadIfVisible calls. onReady performs one deferred reload when the count is above
     * zero, and updatePage resets it to 0.
     */
    private int reloadCount = 0;
    private WebViewLoader.WxShareResultReceiver wxShareResultReceiver;
    /**
     * False until the first onReady. Until then onPause and onResume are not forwarded to the
     * WebView, and reloads are deferred.
     */
    private boolean pageReady = false;
    private LockedHandler uiHandler;
    /**
     * Guards loadPageOnce so a url is loaded at most once, even if the user-ready callback arrives
     * after a direct load. updatePage clears it to force a new load.
     */
    private boolean pageLoaded;
    /**
     * Captured from intercepted request headers and sent back as an extra header whenever
     * shouldOverrideUrlLoading reissues a navigation.
     */
    private String referer;
    /**
     * Handle returned by AdHandle.register while waiting for user info; onDestroyView passes it to
     * LoginManager.removeCallback.
     */
    private CameraCallback userCallback;

    /**
     * Fragments need a public no-argument constructor so the FragmentManager can recreate them.
     * All state comes from arguments or saved state in onCreate.
     */
    public BrowserFragment() {
        nop2();
    }

    /**
     * When saved state exists, both the config JSON and the url come from it; otherwise they come
     * from the arguments. On a first creation getArguments() must be non-null, or the read at the
     * else branch throws a NullPointerException.
     */
    private void restoreArguments(@Nullable Bundle savedInstanceState) {
        Bundle args = getArguments();
        String configJson;
        if (savedInstanceState != null) {
            configJson = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            nop1(47881333);
            this.url = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            configJson = args.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.url = args.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        nop4("", true, "", -2912179270202889009L);
        // An empty url leaves the cache as it was, so an earlier url stays in MMKV and still
        // counts as non-empty in getStartUrl.
        if (!StringUtils2.isEmpty(url)) {
            MMKV.defaultMMKV().encode(urlCacheKey, this.url);
        }

        nop1(93440209);

        // A missing or empty config leaves config null, which sends loadPageOnce down the
        // getStartUrl path.
        if (!StringUtils2.isEmpty(configJson)) {
            this.config = new Gson().fromJson(configJson, WebPageConfig2.class);
        }
        nop4("", false, "", 2902689198069195036L);
    }


    /**
     * Registers two CallbackHub listeners keyed by the encoded url: one keyed by resolvedUrl and
     * one by a prefix plus resolvedUrl. When the hub delivers a value, each listener drives the
     * WebView. With an empty url nothing is registered and resolvedUrl stays null, which is the
     * same case removePageCallbacks skips.
     */
    private void loadUrlWithCache() {
        if (StringUtils2.isEmpty(this.url)) {
            return;
        }
        nop2();
        this.resolvedUrl = EncodingUtils.encode(this.url);

        CallbackHub.getInstance().addEntry(resolvedUrl, new CallbackHub.Listener() {
            @Override
            public void onValue(String key) {
                // Builds the string to load from the delivered key and the fragment's url. The url
                // is read when the callback fires, so a url changed by updatePage is the one used.
                BrowserFragment.getWebView(BrowserFragment.this).loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}) + key + StringDecoder.decode(new byte[]{}, new byte[]{}) + BrowserFragment.getUrl(BrowserFragment.this) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                noopFloat();
            }

    public static void noopDoubleLong(double arg1,long arg3) {
    }
    public static int noopString(String arg1) {
        return -1599761027;
    }
    public static boolean noopFloatDouble(float arg1,double arg2) {
        return false;
    }
    public static float noopLong(long arg1) {
        return 0.1043641f;
    }
    public static float noopFloat() {
        return 0.88173527f;
    }
        });
        nop1(-2104593196);
        // The prefixed key lets a second entry exist for the same url. This listener ignores the
        // delivered key and loads a fixed string.
        CallbackHub.getInstance().addEntry(StringDecoder.decode(new byte[]{}, new byte[]{}) + resolvedUrl, new CallbackHub.Listener() {


            @Override
            public void onValue(String key) {
                BrowserFragment.getWebView(BrowserFragment.this).loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                noopBoolean("",0.025674343f,"");
            }

    public static void noopDoubleText(double arg1,String arg3,double arg4,float arg6) {
    }
    public static void noopLong(long arg1,double arg3,int arg5,boolean arg6) {
    }
    public static double noopDouble(double arg1) {
        return 0.1430832547176235;
    }
    public static String noopText() {
        return "";
    }
    public static boolean noopBoolean(String arg1,float arg2,String arg3) {
        return true;
    }
        });
    }


    private View.OnClickListener createBackClickListener() {
        return new View.OnClickListener() {
    public static void noopLongDouble(long arg1,double arg3) {
    }
    public static int noopIntFlags(boolean arg1,long arg2,float arg4,long arg5) {
        return 920567174;
    }
    @Override
    public void onClick(View v) {
    }
        };
    }

    /**
     * Finishes the host Activity, closing the whole screen rather than only popping this fragment.
     */
    private View.OnClickListener createCloseClickListener() {
        return new View.OnClickListener() {
    public static long noopLongFloat(float arg1,boolean arg2) {
        return -6371340927631413595L;
    }
    @Override

            public void onClick(View v) {
                getHostActivity(BrowserFragment.this).finish();
            }
        };
    }

    /**
     * Attached to the reload button inside the network error view; it reloads the WebView's
     * current page.
     */
    private View.OnClickListener createReloadClickListener() {
        return new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                getWebView(BrowserFragment.this).reload();
            }

    public static long noopLongTextFlag(float arg1,String arg2,boolean arg3,int arg4) {
        return 8570643643008989086L;
    }
    public static double noopDoubleFlag(double arg1,boolean arg3) {
        return 0.3189761913336939;
    }
    public static double noopDouble() {
        return 0.32054225735337305;
    }
    public static double noopDoubleText(long arg1,double arg3,String arg5) {
        return 0.49462974148322425;
    }
        };
    }

    private View.OnClickListener createRefreshClickListener() {
        return new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                // The rotation is played on the tapped refresh icon itself before the reload is
                // issued, so the icon spins while the page loads again.
                Animation animation = AnimationUtils.loadAnimation(BrowserFragment.getHostActivity(BrowserFragment.this), AppResources.anim.qfq_360_anim_rotate);
                noopFlags(false,true,-1227248336670282178L,0.6627121216912378);
                v.startAnimation(animation);
                getWebView(BrowserFragment.this).reload();
            }

            public static boolean noopFlags(boolean arg1,boolean arg2,long arg3,double arg5) {
                return false;
            }
        };
    }

    private View createContentView(LayoutInflater inflater) {
        // Inflated with a null parent, so the root layout params are not resolved against a
        // container; the FragmentManager attaches the returned view.
        View view = inflater.inflate(AppResources.layout.qfq_fragment_broswer, null);
        nop4("", true, "", -6429411331827210914L);
        return view;
    }

    /**
     * 绑定页面中所有的 View
     */
    private void bindViews(View contentView) {
        // Order matters in this method: the WebView and the swipe layout must be found before they
        // are linked, and errorView must be assigned before a listener is set on its reloadButton.
        toolbarRl = contentView.findViewById(AppResources.id.toolbar_rl);
        nop1(1851039002);
        webView = contentView.findViewById(AppResources.id.tbsWebview);
        backIv = contentView.findViewById(AppResources.id.back_iv);
        closeIv = contentView.findViewById(AppResources.id.close_iv);
        nop2();
        titleTv = contentView.findViewById(AppResources.id.title_tv);
        refreshIv = contentView.findViewById(AppResources.id.refresh_iv);
        loadingIv = contentView.findViewById(AppResources.id.loadingIv);
        swipeRefreshLayout = contentView.findViewById(AppResources.id.swiperefreshlayout);

        nop5(281295153480166516L);
        // Pull-to-refresh starts disabled; applyConfig turns it on only when the config's button
        // info asks for it.
        webView.setSwipeRefreshLayout(swipeRefreshLayout,false);

        webView.errorView = contentView.findViewById(AppResources.id.netErrorView);
        webView.errorView.reloadButton = contentView.findViewById(AppResources.id.reloadPageBtn);

        backIv.setOnClickListener(createBackClickListener());
        nop2();
        closeIv.setOnClickListener(createCloseClickListener());
        refreshIv.setOnClickListener(createRefreshClickListener());
        webView.errorView.reloadButton.setOnClickListener(createReloadClickListener());

        nop4("",false,"",-1393215531452345775L);
        // Only one client is installed. On SDK 25 or lower, when needsFallback() holds, a platform
        // WebViewClient goes on the inner system WebView found by reflection. This client handles
        // url overriding and page finish only, so it does no spinner on page start, no error view
        // and no referer capture. Otherwise an X5 client goes on the outer view.
        if (StringUtils2.getSdkVersion() <= 25 && StringUtils2.needsFallback()) {
            // 低版本系统内核下通过反射取得内部的系统 WebView 并设置 WebViewClient，失败时跳过
            try {
                Field webViewField = webView.getClass().getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                webViewField.setAccessible(true);

                nop1(-708733826);
                ((WebView) webViewField.get(webView)).setWebViewClient(new WebViewClient(){
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        // A url that starts with neither of the two prefixes is handed to another
                        // app through an Intent. A url that starts with either prefix stays in
                        // this WebView.
                        if (!url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) && !url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {

                            noopInt(1958329797503117615L,2050271949693822980L,144967554,7754361758335394012L);
                            Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(url));
                            // Checking resolveActivity first avoids ActivityNotFoundException:
                            // when no app can handle the url, the user gets a toast and nothing is
                            // started.
                            if (intent.resolveActivity(getHostActivity(BrowserFragment.this).getPackageManager()) == null) {
                                ToastHelper.show(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            } else {

                                noopInt(4805894606487885413L,-247265030642888115L,-538794344,-7355303004137428630L);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                                BrowserFragment.this.startActivity(intent);
                            }

                            // Both branches return true, so the WebView does not navigate by
                            // itself. In-page links are reissued through loadUrl, which lets the
                            // referer header be attached.
                            return true;
                        } else {

                            noopInt(-785161857907558939L,4398741640664935724L,944824128,3167410876533169394L);
                            // The header map stays empty when no referer was captured, and loadUrl
                            // is called with the map either way.
                            Map<String, String> extraHeaders = new HashMap<String, String>();
                            if (!TextUtils.isEmpty(getReferer(BrowserFragment.this))) {
                                extraHeaders.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getReferer(BrowserFragment.this));
                                getWebView(BrowserFragment.this).loadUrl(url, extraHeaders);
                            } else {

                                noopInt(5368434536806830790L,-5839118094187027518L,-893164891,-2153418440547222255L);
                                getWebView(BrowserFragment.this).loadUrl(url, extraHeaders);
                            }

                            return true;
                        }
                    }

                    @Override
                    public void onPageFinished(WebView webView, String url) {

                        // Hides the spinner and stops the pull-to-refresh indicator, whichever of
                        // the two started the load.
                        setLoadingVisibility(BrowserFragment.this, View.GONE);

                        noopInt(6669170722514074329L,-6207524573769418204L,-2133027758,-6682383950494281092L);
                        getSwipeRefreshLayout(BrowserFragment.this).setRefreshing(false);
                        super.onPageFinished(webView, url);
                    }
                    public static int noopInt(long arg1,long arg3,int arg5,long arg6) {
                        return 945395107;
                    }
                }
                );
                nop1(-1890162638);
            } catch (Exception e) {
            }
        } else {
            webView.setWebViewClient(new com.tencent.smtt.sdk.WebViewClient() {
                // Same finish handling as the fallback client: the spinner is hidden and the swipe
                // refresh indicator is stopped.
                @Override
                public void onPageFinished(com.tencent.smtt.sdk.WebView webView, String url) {

                    setLoadingVisibility(BrowserFragment.this, View.GONE);
                    getSwipeRefreshLayout(BrowserFragment.this).setRefreshing(false);
                    noopFloat();
                    super.onPageFinished(webView, url);
                }

    // Shows the spinner and hides the error view, so an error left from an earlier load is not
    // shown over the new page.
    @Override
    public void onPageStarted(com.tencent.smtt.sdk.WebView webView, String url, Bitmap bitmap) {

    setLoadingVisibility(BrowserFragment.this, View.VISIBLE);

    noopFloat();
        getWebView(BrowserFragment.this).errorView.setVisibility(View.GONE);
        super.onPageStarted(webView, url, bitmap);
    }

    // Passes the error code and the request url to showNetError, which shows the error view that
    // onPageStarted hides again on the next load.
    @Override
    public void onReceivedError(com.tencent.smtt.sdk.WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        super.onReceivedError(webView, webResourceRequest, webResourceError);

    noopFloat();
        getWebView(BrowserFragment.this).showNetError(BrowserFragment.getHostActivity(BrowserFragment.this), webResourceError.getErrorCode(), webResourceRequest.getUrl().toString());
    }


            // HTTP error statuses only go to the superclass; no error view is shown for them.
            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @java.lang.Override
            public void onReceivedHttpError(com.tencent.smtt.sdk.WebView view, WebResourceRequest request, WebResourceResponse response) {
                super.onReceivedHttpError(view, request, response);

    noopFloat();
            }


    @java.lang.Override
    public void onReceivedSslError(com.tencent.smtt.sdk.WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        noopFloat();
        super.onReceivedSslError(webView, sslErrorHandler, sslError);
    }


    // Does not change the response. It only copies one request header into referer when that
    // header is present, so the last request carrying it decides the value used for later
    // navigations.
    @Nullable
    @java.lang.Override
    public WebResourceResponse shouldInterceptRequest(com.tencent.smtt.sdk.WebView view, WebResourceRequest request) {
        request.getUrl().toString();
        noopFloat();
        Map<String, String> headers = request.getRequestHeaders();
        if (headers.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            setReferer(BrowserFragment.this, headers.get(StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        return super.shouldInterceptRequest(view, request);
    }


    // Same routing as the fallback client: urls without either prefix go to an external app, and
    // all other urls are reloaded in this view with the captured referer. The method returns true
    // in both cases.
    @java.lang.Override
    public boolean shouldOverrideUrlLoading(com.tencent.smtt.sdk.WebView view, String url) {
        if (!url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) && !url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(url));
            if (intent.resolveActivity(getHostActivity(BrowserFragment.this).getPackageManager()) == null) {
                noopFloat();
                ToastHelper.show(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                BrowserFragment.this.startActivity(intent);
            }

            return true;
        } else {
            noopFloat();
            Map<String, String> extraHeaders = new HashMap<String, String>();
            if (!TextUtils.isEmpty(getReferer(BrowserFragment.this))) {
                extraHeaders.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getReferer(BrowserFragment.this));
                view.loadUrl(url, extraHeaders);
            } else {
                view.loadUrl(url, extraHeaders);
            }

            noopFloat();
            return true;
        }
    }


    // The legacy error callback shows the same error view, using the failing url.
    @java.lang.Override
    public void onReceivedError(com.tencent.smtt.sdk.WebView webView, int errorCode, String description, String failingUrl) {
        super.onReceivedError(webView, errorCode, description, failingUrl);

    noopFloat();
        getWebView(BrowserFragment.this).showNetError(getHostActivity(BrowserFragment.this), errorCode, failingUrl);
    }
    public static float noopFloat() {
        return 0.44261265f;
    }


            });
        }

        nop1(-1844833259);
        webView.setWebChromeClient(new WebChromeClient() {
            // Progress is passed to the superclass only; the spinner is driven by page start and
            // finish, not by progress.
            @java.lang.Override
            public void onProgressChanged(com.tencent.smtt.sdk.WebView webView, int progress) {
                super.onProgressChanged(webView, progress);
                noopText(-1440721372,-325446438);
            }

    public static String noopText(int arg1,int arg2) {
        return "";
    }
    // The accept type and capture hints are ignored: the single-Uri callback is stored and the
    // image picker opens.
    @java.lang.Override
    public void openFileChooser(ValueCallback<Uri> valueCallback, String accept, String capture) {
        setUploadCallback(BrowserFragment.this, valueCallback);
        openImagePicker(BrowserFragment.this);
        noopText(1571447371,2047584746);
    }

    // Stores the callback and opens the image picker in the same way as openFileChooser.
    public void openFileChooserSimple(ValueCallback<android.net.Uri> valueCallback) {
        setUploadCallback(BrowserFragment.this, valueCallback);
        noopText(-1298464778,-1670095341);
        BrowserFragment.openImagePicker(BrowserFragment.this);
    }

    // Takes a raw ValueCallback, stores it in uploadMessage and opens the image picker.
    public void openFileChooserFallback(ValueCallback valueCallback, String acceptType) {
        setUploadCallback(BrowserFragment.this, valueCallback);
        noopText(-138148653,-1984318148);
        BrowserFragment.openImagePicker(BrowserFragment.this);
    }


    // Stores the array callback, which onActivityResult prefers over the single-Uri one.
    @java.lang.Override
    public boolean onShowFileChooser(com.tencent.smtt.sdk.WebView webView, ValueCallback<android.net.Uri[]> valueCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        setUploadCallbackAboveL(BrowserFragment.this, valueCallback);
        noopText(697121766,-1865070812);
        BrowserFragment.openImagePicker(BrowserFragment.this);
        // Returning true tells the WebView a result will come later; handleFileChooserResult
        // delivers it, or null when the user cancels.
        return true;
    }

        });

        // This runs last, after the clients are set; by then jsInterface and adManager must
        // already exist.
        registerJsInterfaces();

        nop3("hot",false);

    }

    /**
     * 注册 JS 调用
     */
    public void registerJsInterfaces() {
        // Each bridge object is exposed to page scripts under the name passed here, and page code
        // calls into it by that name.
        webView.addJavascriptInterface(adManager, StringDecoder.decode(new byte[]{}, new byte[]{}));
        nop2();
        webView.addJavascriptInterface(jsInterface, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 用户信息未就绪时先注册回调，就绪后再加载页面
     */
    private void loadPageWhenUserReady() {
        // When no user info is available yet, loading waits for the registered callback: onLoaded
        // calls resumeLoad, which calls loadPageOnce. onFailed does nothing, so the page then
        // stays unloaded.
        if (AdHandle.getInstance().getCurrent() == null) {
            nop5(8414781875257132405L);
            userCallback = AdHandle.getInstance().register(new AdInfoHolder.AdInfo() {
    @Override
    public void onLoaded(UserInfo authorization, String deviceId) {
        BrowserFragment.resumeLoad(BrowserFragment.this);
        noopDouble();
    }

    public static int noopIntLong(long arg1,int arg3) {
        return -811188062;
    }
    public static String noopText() {
        return "";
    }
    public static boolean noopBoolean(int arg1,String arg2,int arg4) {
        return true;
    }
    public static String noopTextLong(long arg1) {
        return "";
    }
    public static double noopDouble() {
        return 0.6227714530055032;
    }

    @Override
    public void onFailed(String msg) {
    }
            });
        } else {
            loadPageOnce();
        }

        nop2();
    }

    private void loadPageOnce() {
        // Once a load has happened, later calls return at once until updatePage clears pageLoaded.
        if (pageLoaded) {
            return;
        }
        // Without a config, the start url is worked out by getStartUrl. With a config, the url
        // from the arguments or from updatePage is loaded directly.
        if (this.config == null) {
            nop3("", false);
            webView.loadUrl(getStartUrl());
        } else {
            webView.loadUrl(this.url);
        }
        nop1(163384748);
        pageLoaded = true;

    }

    private String getStartUrl() {
        // A non-empty cache entry only acts as a switch: in that case the method returns the url
        // field, not the cached string.
        String url = MMKV.defaultMMKV().decodeString(urlCacheKey);
        nop3("", false);
        if (!StringUtils2.isEmpty(url)) {
            return this.url;
        }
        // With an empty cache the default url is used, or the fallback url when the SDK manager
        // has an sdkConfig and it is enabled.
        String startUrl = AppConfig.DEFAULT_URL;
        nop4("", false, "", 8133093457417197925L);
        boolean useFallbackUrl = AdSdkManager.getInstance().sdkConfig != null && AdSdkManager.getInstance().sdkConfig.isEnabled();
        if (useFallbackUrl) {
            startUrl = AppConfig.FALLBACK_URL;
        }
        nop4("", true, "", 5047149498956213529L);
        return startUrl;
    }

    /**
     * Showing the spinner also posts a hide after 5000 ms, so it disappears within five seconds
     * even if the page never finishes. Earlier hides are not cancelled. For example, if the
     * spinner is shown at 0 s and again at 4 s, it is hidden at 5 s.
     */
    private void setLoadingState(final int visibility) {
        try {
            loadingIv.setVisibility(visibility);
            nop1(-1519562367);
            // The visibility actually applied is tested, not the argument, so INVISIBLE also takes
            // the stop branch.
            if (loadingIv.getVisibility() == View.VISIBLE) {
                if (loadingDrawable == null) {
                    // getResources() throws IllegalStateException once the fragment is detached;
                    // the catch below prints the error and skips the rest.
                    loadingDrawable = new LoadingDrawable(getResources(), AppResources.drawable.qfq_loading);
                }
                nop5(-6401140938774672866L);
                loadingIv.setImageDrawable(loadingDrawable);
                loadingDrawable.start();
                uiHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The delayed runnable moves the hide onto the UI thread through the host
                        // Activity, whichever thread uiHandler runs it on.
                        BrowserFragment.getHostActivity(BrowserFragment.this).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setLoadingVisibility(BrowserFragment.this, View.GONE);
                                noopDoubleLong(0.8451063998089495,2697762273994186765L);
                            }

    public static void noopDoubleLong(double arg1,long arg3) {
    }
    });
                        noopBooleanInt(true,-1191155310);
                    }
    public static boolean noopBooleanInt(boolean arg1,int arg2) {
        return false;
    }
    public static long noopDoubleBoolean(double arg1,boolean arg3) {
        return -8262480423466612186L;
    }
    }, 5000L);
            } else {
                nop2();
                if (loadingDrawable != null) {
                    loadingDrawable.stop();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        nop1(613996073);


    }

    /**
     * 注册下载及微信分享结果的广播接收器
     */
    private void registerDownloadReceivers() {
        // Both receivers are inner classes of one WebViewLoader bound to the WebView and
        // jsInterface, so this must run after bindViews. LocalBroadcastManager delivers only
        // broadcasts sent inside this process.
        WebViewLoader loader = new WebViewLoader(webView, jsInterface);
        nop1(1904023336);
        downloadReceiver = loader.new DownloadReceiver();
        IntentFilter downloadFilter = new IntentFilter();
        downloadFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(activity).registerReceiver(downloadReceiver, downloadFilter);
        nop3("", true);
        wxShareResultReceiver = loader.new WxShareResultReceiver();
        IntentFilter wxShareFilter = new IntentFilter();
        wxShareFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(activity).registerReceiver(wxShareResultReceiver, wxShareFilter);
        nop1(737412924);
    }

    /**
     * 启动一个用于文件上传的页面
     */
    private void startImagePicker() {
        // Opens an external picker over the shared images collection. If starting it throws, the
        // method returns without starting anything.
        try {
            Intent intent = new Intent();
            nop4("", true, "", -8715297260924852018L);
            intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, StringDecoder.decode(new byte[]{}, new byte[]{}));
            startActivityForResult(intent, FILE_CHOOSER_REQUEST_CODE);
        } catch (Exception e) {
            return;
        }
        nop3("",true);
    }

    /**
     * 处理文件选择页面返回的结果
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void handleFileChooserResult(int requestCode, int resultCode, Intent intent) {
        // Only the array callback is handled here. The single-Uri callback is completed in
        // onActivityResult.
        if (requestCode == FILE_CHOOSER_REQUEST_CODE && uploadMessageAboveL != null) {
            nop4("", false, "", -4669951713617605045L);
            Uri[] results = null;
            if (resultCode == Activity.RESULT_OK) {
                if (intent != null) {
                    String dataString = intent.getDataString();
                    nop5(-4889818604495622929L);
                    ClipData clipData = intent.getClipData();
                    if (clipData != null) {
                        // The array is sized by the clip item count. For example, three picked
                        // images give an array of length three.
                        results = new Uri[clipData.getItemCount()];
                        for (int i = 0; i < clipData.getItemCount(); i++) {
                            nop3("",false);
                            ClipData.Item item = clipData.getItemAt(i);
                            results[i] = item.getUri();
                        }
                    }

        nop5(-3532237426773852248L);
                    // A non-null data string replaces any clip data result with a one-element
                    // array, so a picker that sets both gives back only that one Uri.
                    if (dataString != null) {
                        results = new Uri[]{Uri.parse(dataString)};
                    }
                }
            }
            // The callback gets null when the result is not RESULT_OK or carries no data. Clearing
            // the field afterwards lets the next chooser request be stored.
            uploadMessageAboveL.onReceiveValue(results);
            nop1(-1620892578);
            uploadMessageAboveL = null;
        }
    }

    /**
     * The context is cast to Activity, so the host must be an Activity or a ClassCastException is
     * thrown.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.activity = (Activity) context;
        nop1(-2089190196);
    }

    /**
     * Arguments are read here so that url and config are set before onCreateView applies and loads
     * them.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nop1(-476381016);
        restoreArguments(savedInstanceState);
    }

    /**
     * The CallbackHub entries are removed here, not in onDestroyView, so they stay registered
     * while the view is torn down.
     */
    @Override
    public void onDestroy() {
        removePageCallbacks();
        nop3("",true);
        super.onDestroy();
    }

    /**
     * Undoes the registrations made from onCreateView. Both receivers must have been registered,
     * so this pairs with registerDownloadReceivers.
     */
    @Override
    public void onDestroyView() {
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(downloadReceiver);
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(wxShareResultReceiver);
        LoginManager.getInstance().removeCallback(userCallback);
        super.onDestroyView();
    }

    /**
     * 移除加载页面时注册的回调
     */
    private void removePageCallbacks() {
        // Checks the same condition under which loadUrlWithCache registered, and removes both
        // keys, the plain one and the prefixed one.
        if (resolvedUrl != null && !StringUtils2.isEmpty(this.url)) {
            nop1(-1025529860);
            CallbackHub.getInstance().removeEntry(resolvedUrl);
            CallbackHub.getInstance().removeEntry(StringDecoder.decode(new byte[]{}, new byte[]{}) + resolvedUrl);
        }
    }

    /**
     * The order below matters: bridges are created before views are bound (binding registers
     * them), views before applyConfig, and receivers and hub listeners before the first load.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.jsInterface = new WebAppBridge(this);
        nop2();
        this.adManager = new WebViewJsBridge(this);
        adManager.setWebFragment(this);
        uiHandler = new LockedHandler();
        nop3("", false);

        View rootView = createContentView(inflater);

        bindViews(rootView);

        applyConfig(this.config);

        // On recreation from saved state, when the SDK manager holds no Application, the host
        // Activity is finished; the rest of the setup still runs and the view is returned.
        if (savedInstanceState != null) {
            nop2();
            if (AdSdkManager.getInstance().getApplication() == null) {
                activity.finish();
            }
        }

        nop1(363457955);

        registerDownloadReceivers();

        loadUrlWithCache();

        loadPageWhenUserReady();

        nop2();

        return rootView;
    }

    /**
     * Pauses the WebView only after onReady has marked the page ready, matching the check in
     * onResume.
     */
    @Override
    public void onPause() {
        super.onPause();
        nop4("",true,"",5376323519664126637L);
        if (pageReady && webView != null) {
            webView.onPause();
        }
        nop1(1515181861);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (pageReady) {
            nop4("", false, "", -3699721557625271169L);
            if (webView != null) {
                webView.onResume();
            }
        }
        nop2();
    }

    /**
     * Passes the hint to the superclass only; visibility does not change loading here.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        nop1(1048475759);
    }


    public SwipeRefreshLayout getSwipeLayout() {
        return swipeRefreshLayout;
    }


    @Override
    public Activity getHostActivity() {
        return activity;
    }


    public com.tencent.smtt.sdk.WebView getWebViewInstance() {
        return this.webView;
    }

    /**
     * Type 1 parses an AdResponse and opens PullDialogActivity; type 2 parses an AdDialogInfo and
     * opens InterstitialAdActivity. Any other type does nothing. In both cases a video ad is
     * requested from adManager after adConfig.time seconds, for example time 3 gives a 3000 ms
     * delay. A JSON parse error returns without opening anything.
     */
    @Override
    public void playVideo(int type, String jsonData) {
        if (type == 1) {
            nop2();
            if (!StringUtils2.isEmpty(jsonData)) {
                try {
                    JSONObject data = new JSONObject(jsonData);
                    nop5(-610614251257943648L);
                    final AdResponse response = new AdResponse();
                    response.jsonToObject(data);
                    if (!StringUtils2.isEmpty(jsonData)) {
                        nop4("", false, "", 8447408061336218281L);
                        Intent intent = new Intent();
                        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), response);
                        intent.setClass(getActivity(), PullDialogActivity.class);
                        startActivity(intent);
                    }
                    nop2();
                    uiHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getAdManager(BrowserFragment.this).showVideoAdWithType(response.adConfig.adType, response.adConfig.adCode, null);
                            noopText("",-161897676,true);
                        }
    public static String noopText(String arg1,int arg2,boolean arg3) {
        return "";
    }
    public static void noopVoidString(String arg1) {
    }
    public static double noopDouble(double arg1) {
        return 0.26256090260558185;
    }
    public static void noopVoid() {
    }
                    }, response.adConfig.time * 1000);
                } catch (Exception e) {
                    nop2();
                    return;
                }
                nop5(5911990884842825889L);
            }
        } else if (type == 2) {
            if (!StringUtils2.isEmpty(jsonData)) {
                try {
                    nop3("", false);
                    JSONObject data = new JSONObject(jsonData);
                    final AdDialogInfo dialogInfo = new AdDialogInfo();
                    nop5(-6012750726744239628L);
                    dialogInfo.jsonToObject(data);
                    if (!StringUtils2.isEmpty(jsonData)) {
                        Intent dialogAdIntent = new Intent();
                        nop5(117062245232904581L);
                        dialogAdIntent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), dialogInfo);
                        dialogAdIntent.setClass(getActivity(), InterstitialAdActivity.class);
                        startActivity(dialogAdIntent);
                    }
                    uiHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getAdManager(BrowserFragment.this).showVideoAdWithType(dialogInfo.adConfig.adType, dialogInfo.adConfig.adCode, null);
                        }
    public static double noopDoubleFloat(float arg1,float arg2,long arg3,long arg5) {
        return 0.19420224987490486;
    }
    public static long noopLongBool(boolean arg1) {
        return 3412192657813905541L;
    }
                    }, dialogInfo.adConfig.time * 1000);
                } catch (Exception e) {
                    nop2();
                    return;
                }
                nop1(-688024426);
            }
        }
        nop2();
    }

    /**
     * Builds a call string from key and count, then loads it on the UI thread, because WebView
     * methods must run there and this method may be called from a bridge thread.
     */
    @Override
    public void callJsMethod(String key, int count) {
        String code = StringDecoder.decode(new byte[]{}, new byte[]{}) + key + StringDecoder.decode(new byte[]{}, new byte[]{}) + count + StringDecoder.decode(new byte[]{}, new byte[]{});
        nop5(1277676010423888270L);
        this.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getWebViewInstance().loadUrl(code);
    noopDoubleText("",true,8411222839399682112L);
            }
    public static double noopDoubleText(String arg1,boolean arg2,long arg3) {
        return 0.9078108990064221;
    }
        });
        nop4("",true,"",-8011827982015161682L);
    }

    /**
     * Passes the captcha outcome and message to ReportHelper, which reports it through this
     * fragment's WebView.
     */
    @Override
    public void onCaptchaResult(boolean success, String msg) {
        ReportHelper.reportFlag(webView, success, msg);
        nop3("",true);
    }

    /**
     * Passes the name and url pair to ReportHelper with the WebView.
     */
    @Override
    public void deliverResult(String name, String url) {
        ReportHelper.reportPair(webView, name, url);
        nop5(-8647707669743082622L);
    }

    /**
     * Reports a failed ad through ReportHelper using the WebView.
     */
    @Override
    public void onAdFailed() {
        ReportHelper.reportPreset(webView);
        nop2();
    }

    /**
     * Reports a reward state change through ReportHelper using the WebView.
     */
    @Override
    public void onRewardStateChanged() {
        ReportHelper.reportPresetAndProbe(webView);
        nop4("",false,"",5862446687651362520L);
    }

    /**
     * 根据页面配置设置状态栏样式
     */
    public void applyStatusBarStyle() {
        // The status bar is styled only when the config has status bar info; its dark flag picks
        // the icon style.
        if (this.config != null && this.config.getStatusbar() != null) {
            StringUtils2.setStatusBar(getActivity(), true, null, this.config.getStatusbar().isDark());
        }
        nop4("",false,"",1135040110815060557L);
    }

    /**
     * 使用新的地址和配置重新加载页面，参数为空或配置解析失败时提示
     */
    public void updatePage(String url, String configJson) {
        // Both arguments must be non-empty. If the JSON parses to null, config becomes null and a
        // toast is shown. Malformed JSON makes Gson throw, and that exception reaches the caller.
        // On success the reload counter, url, cache and load guard are reset, and the new url is
        // loaded directly because config is now non-null.
        if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(configJson)) {
            Gson gson = new Gson();
            nop1(-1463573482);
            if ((this.config = gson.fromJson(configJson, WebPageConfig2.class)) == null) {
                Toast.makeText(getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
                return;
            }
            nop5(-982842787110474242L);
            reloadCount = 0;
            this.url = url;
            MMKV.defaultMMKV().encode(urlCacheKey, this.url);
            pageLoaded = false;
            nop4("", true, "", -661016844538703903L);
            loadPageOnce();
            return;
        }
        nop4("", true, "", -4962879035957134528L);
        Toast.makeText(getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
    }

    public void applyConfig(WebPageConfig2 config) {
        // The toolbar top margin is the notch height on notched screens and the status bar height
        // otherwise, so the toolbar sits below either one. The cast assumes FrameLayout params;
        // any exception is printed and the rest is skipped.
        if (config == null) {
            return;
        }
        try {
            applyStatusBarStyle();
            nop1(801604939);
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) toolbarRl.getLayoutParams();
            layoutParams.topMargin = ConfigStore.hasNotch(activity) ? ConfigStore.getNotchHeight(activity) : ConfigStore.getStatusBarHeight(activity);
            nop1(-89966424);
            toolbarRl.setLayoutParams(layoutParams);
            if (config.getButtonInfo() != null) {
                nop1(-119570405);
                if (config.getButtonInfo().isHasRefresh()) {
                    refreshIv.setVisibility(View.VISIBLE);
                } else {
                    refreshIv.setVisibility(View.GONE);
                }
                nop5(4507003856410910661L);
                // Without a swipe layout the method returns before the pull-to-refresh setting,
                // leaving only the refresh icon set.
                if (swipeRefreshLayout == null) {
                    return;
                }
                if (config.getButtonInfo().hasPullToRefresh()) {
                    webView.setSwipeRefreshLayout(swipeRefreshLayout,true);
                    nop5(796293064641434932L);
                    swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                        @Override
                        public void onRefresh() {
                            // A pull gesture loads a fixed string rather than reloading the
                            // current url.
                            getWebView(BrowserFragment.this).loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            noopFlag(false);
                        }
    public static boolean noopStringLong(String arg1,long arg2) {
        return false;
    }
    public static boolean noopFlag(boolean arg1) {
        return false;
    }
                    });
                } else {
                    nop5(-5919411897978449705L);
                    webView.setSwipeRefreshLayout(swipeRefreshLayout,false);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        nop2();
    }

    public void loadPresetUrl() {
        // Does nothing when called before bindViews has set the WebView.
        if (webView != null) {
            webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        nop3("", true);
    }

    @Override
    public void onReady() {
        // Only the first call does anything. If reloads were asked for earlier, one load runs on
        // the UI thread; for example, two reloadIfVisible calls before ready give reloadCount 2
        // and a single load.
        if (pageReady == false) {
            nop2();
            pageReady = true;
            if (reloadCount > 0) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        getWebView(BrowserFragment.this).loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
    public static float noopFloat(String arg1,long arg2,String arg3,String arg4) {
        return 0.9392777f;
    }
    public static long noopLongFlags(long arg1,boolean arg3,long arg4,long arg6) {
        return 4206838618902122312L;
    }
    public static long noopLongText(double arg1,String arg3,int arg4,String arg5) {
        return 6701122903269983664L;
    }
        });
            }
        }

    nop1(1931060625);
    }


    /**
     * Stores the holder, then runs the usage query with this fragment as host.
     */
    public void setAdHolder(AdHolder adHolder) {
        this.adHolder = adHolder;
        UsageStatsHelper.handleUsageQuery(adHolder, this);
        nop3("", false);
    }

    @Override
    public Fragment getFragment() {
        return null;
    }

    public Activity getActivityOrNull() {
        return null;
    }

    /**
     * For the chooser request code, the call returns when no callback is waiting. The array
     * callback takes priority; otherwise the single-Uri callback gets the result Uri, or null when
     * the result is not RESULT_OK or no data came back, and is then cleared.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    nop3("", false);
        if (requestCode == FILE_CHOOSER_REQUEST_CODE) {
            if (uploadMessage == null && uploadMessageAboveL == null) return;
            Uri result = ((data != null && resultCode == Activity.RESULT_OK) ? data.getData() : null);
            if (uploadMessageAboveL != null) {
                handleFileChooserResult(requestCode, resultCode, data);
            } else {
                nop3("", false);
                if (uploadMessage != null) {
                    uploadMessage.onReceiveValue(result);
                    uploadMessage = null;
                }
            }
            nop2();
        } else if (requestCode == 17) {
            setAdHolder(adHolder);
        }
    }
    @Override
    public void onConfigReceived(String msg) {}
    private void onEmptyHook() {}
    public static double nop1(int arg0) {
        return 0.20939158324031892;
    }
    public static double nop2() {
        return 0.9699002296058084;
    }
    public static float nop3(String arg0,boolean arg1) {
        return 0.91239226f;
    }
    public static String nop4(String arg0,boolean arg1,String arg2,long arg3) {
        return "";
    }
    public static float nop5(long arg0) {
        return 0.27086216f;
    }

    /**
     * 记录刷新次数，页面已可见时立即执行刷新
     */
    public void reloadIfVisible() {
        // The counter is raised first, so onReady can tell that a reload was asked for. The load
        // runs immediately only when the WebView exists and the page is ready.
        int count = ++reloadCount;
        if (webView != null && pageReady && count > 0) {
            nop3("",true);
            webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * These static helpers give the anonymous listeners and clients above access to private fields
     * and methods through an explicit fragment argument.
     */
    public static void setLoadingVisibility(BrowserFragment fragment, int visibility) {
        fragment.setLoadingState(visibility);
    }
    public static BrowserWebView getWebView(BrowserFragment fragment) {
        return fragment.webView;
    }
    public static SwipeRefreshLayout getSwipeRefreshLayout(BrowserFragment fragment) {
        return fragment.swipeRefreshLayout;
    }
    /**
     * Stores the single-Uri upload callback, taken as a raw type so every openFileChooser variant
     * can use it.
     */
    public static com.tencent.smtt.sdk.ValueCallback setUploadCallback(BrowserFragment fragment, com.tencent.smtt.sdk.ValueCallback valueCallback) {
        fragment.uploadMessage = valueCallback;
        return valueCallback;
    }
    public static String getUrl(BrowserFragment fragment) {
        return fragment.url;
    }
    public static Activity getHostActivity(BrowserFragment fragment) {
        return fragment.activity;
    }
    public static void openImagePicker(BrowserFragment fragment) {
        fragment.startImagePicker();
    }
    public static String getReferer(BrowserFragment fragment) {
        return fragment.referer;
    }
    public static String setReferer(BrowserFragment fragment, String referer) {
        fragment.referer = referer;
        return referer;
    }
    public static WebViewJsBridge getAdManager(BrowserFragment fragment) {
        return fragment.adManager;
    }
    /**
     * Called from the user-ready callback; loadPageOnce skips the load if one has already
     * happened.
     */
    public static void resumeLoad(BrowserFragment fragment) {
        fragment.loadPageOnce();
    }
    /**
     * Stores the array upload callback, which onActivityResult checks before the single-Uri one.
     */
    public static com.tencent.smtt.sdk.ValueCallback setUploadCallbackAboveL(BrowserFragment fragment, com.tencent.smtt.sdk.ValueCallback valueCallback) {
        fragment.uploadMessageAboveL = valueCallback;
        return valueCallback;
    }


}
