/*
 * Hosts a single in-app web page whose URL and display options come from intent extras, or from
 * the saved state when the activity is recreated. onCreate inflates the layout and wires the views
 * and listeners in initViews. It then reads the URL and the JSON-encoded WebPageConfig2, applies
 * that config to the status bar, toolbar and buttons, and starts the load. The WebViewClient keeps
 * the progress bar and error view in step with page loads. It also records a request header value
 * from intercepted requests and uses it when reloading matching URLs in place, while other URLs go
 * to an external activity. onSaveInstanceState writes the config and URL back under the keys read
 * on restore.
 */
package ad.popup;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import com.sdk.core.AppResources;
import ad.model.WebPageConfig2;
import app.ui.base2.OrientationFixActivity;
import ad.web.NetErrorView;
import ad.web.AdWebView;

import app.ads.StringUtils2;
import app.ads.StatusBarUtil;

import crypto.StringDecoder;

public class ExtWebActivity extends OrientationFixActivity {
    /**
     * Held so the anonymous listeners and clients below can pass the activity as a Context.
     */
    private Context context = this;

    /**
     * Last value of a decoded request header seen in shouldInterceptRequest, read later by
     * shouldOverrideUrlLoading; stays null until a request carries that header.
     */
    private String referer;
    /**
     * Stays null when the extra or saved string is absent or empty, in which case applyConfig
     * leaves the inflated views unchanged.
     */
    private WebPageConfig2 config;
    private String url;
    private RelativeLayout toolbarLayout;
    private AdWebView webView;
    private ProgressBar progressBar;

    private ImageView backIv;
    private ImageView closeIv;
    private TextView titleView;
    private ImageView refreshIv;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(AppResources.anim.qfq_right_anim_enter, AppResources.anim.qfq_alpha_out);
        setContentView(AppResources.layout.qfq_activity_ext_web);
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(AppResources.color.qfq_colorSdkBg), 0);
        // Views must be bound before applyConfig and loadUrl, which both dereference them.
        initViews();
        // A non-null bundle means the activity is being recreated, so the values written in
        // onSaveInstanceState take precedence over the launching intent.
        if (savedInstanceState != null) {
            String config = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            url = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (!StringUtils2.isEmpty(config)) {
                this.config = new Gson().fromJson(config, WebPageConfig2.class);
            }
        } else {
            String config = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            url = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (!StringUtils2.isEmpty(config)) {
                this.config = new Gson().fromJson(config, WebPageConfig2.class);
            }
        }
        // This is the parsed field, since the local JSON strings above are scoped to their
        // branches.
        applyConfig(config);
        webView.loadUrl(url);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // With a null config, Gson writes the text "null"; on restore that string is not empty, so
        // fromJson runs on it and yields null again.
        outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), new Gson().toJson(config));
        outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
    }

    /**
     * Only sections present in the config override the layout; a null section leaves that part as
     * inflated. Color strings go through Color.parseColor, which throws on a value such as
     * "#12345" (neither 7 nor 9 characters); the catch then skips everything after the failing
     * step, so a bad status bar color also leaves the toolbar and buttons unconfigured.
     */
    public void applyConfig(WebPageConfig2 sdkConfig) {
        if (sdkConfig != null) {
            try {
                if (sdkConfig.getStatusbar() != null) {
                    if (!StringUtils2.isEmpty(sdkConfig.getStatusbar().getStatusbarColor())) {
                        StatusBarUtil.setStatusBarColor(this, Color.parseColor(sdkConfig.getStatusbar().getStatusbarColor()), 0);
                    }
                }
                if (sdkConfig.getToolbar() != null) {
                    // With a toolbar section but no background color, the default SDK background
                    // is set explicitly.
                    if (StringUtils2.isEmpty(sdkConfig.getToolbar().getToolbarBgColor())) {
                        toolbarLayout.setBackgroundColor(getResources().getColor(AppResources.color.qfq_colorSdkBg));
                    } else {
                        toolbarLayout.setBackgroundColor(Color.parseColor(sdkConfig.getToolbar().getToolbarBgColor()));
                    }
                    // The title is shown only when given; onReceivedTitle can later overwrite the
                    // text with the page's own title.
                    if (!StringUtils2.isEmpty(sdkConfig.getToolbar().getTitle())) {
                        titleView.setText(sdkConfig.getToolbar().getTitle());
                        titleView.setVisibility(View.VISIBLE);
                    }
                }
                if (sdkConfig.getButtonInfo() != null) {
                    // INVISIBLE rather than GONE keeps each hidden button's space in the layout.
                    if (sdkConfig.getButtonInfo().isHasBack()) {
                        backIv.setVisibility(View.VISIBLE);
                    } else {
                        backIv.setVisibility(View.INVISIBLE);
                    }
                    if (sdkConfig.getButtonInfo().isHasClose()) {
                        closeIv.setVisibility(View.VISIBLE);
                    } else {
                        closeIv.setVisibility(View.INVISIBLE);
                    }
                    if (sdkConfig.getButtonInfo().isHasRefresh()) {
                        refreshIv.setVisibility(View.VISIBLE);
                    } else {
                        refreshIv.setVisibility(View.INVISIBLE);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void initViews() {
        webView = findViewById(AppResources.id.tbsWebview);

        backIv = findViewById(AppResources.id.back_iv);
        closeIv = findViewById(AppResources.id.close_iv);
        titleView = findViewById(AppResources.id.title_tv);
        progressBar = findViewById(AppResources.id.tbsProgress);
        refreshIv = findViewById(AppResources.id.refresh_iv);

        toolbarLayout = findViewById(AppResources.id.toolbar_rl);
        // The error view is stored in the AdWebView's own field, through which onPageStarted hides
        // it and its retry button is reached.
        webView.errorView = findViewById(AppResources.id.netErrorView);
        webView.errorView.reloadButton.setOnClickListener(createRetryListener());
        refreshIv.setOnClickListener(createRefreshListener());
        backIv.setOnClickListener(createBackListener());
        closeIv.setOnClickListener(createCloseListener());


        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Each new load shows the progress bar and hides any error view left from an
                // earlier failure.
                progressBar.setVisibility(View.VISIBLE);
                webView.errorView.setVisibility(View.GONE);
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request/*错误请求的封装*/, WebResourceError error /*错误信息的封装*/) {
                super.onReceivedError(view, request, error);
                webView.onPageError(context, error.getErrorCode(), request.getUrl().toString());
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                progressBar.setVisibility(View.GONE);
                super.onPageFinished(view, url);
            }


            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // Only records the header value; the request itself is passed on to the String
                // overload, whose default returns null so the WebView fetches the resource
                // normally.
                Map<String, String> header = request.getRequestHeaders();

                if (header.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    referer = header.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return shouldInterceptRequest(view, request.getUrl().toString());
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // URLs with either decoded prefix stay in this WebView; the header map carries the
                // stored value only when one was recorded and is empty otherwise.
                if (url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) || url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    HashMap<String, String> extraHeaders = new HashMap<>();
                    if (!TextUtils.isEmpty(referer)) {
                        extraHeaders.put(StringDecoder.decode(new byte[]{}, new byte[]{}), referer);
                        view.loadUrl(url, extraHeaders);
                    } else {
                        view.loadUrl(url, extraHeaders);
                    }
                    return true;
                }
                // Any other URL is sent to an external activity built from a decoded action,
                // started only when some activity resolves it; returning true in both cases keeps
                // the WebView from loading the URL itself.
                Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(url));
                if (intent.resolveActivity(getPackageManager()) != null) {
                    // 成功、才打开
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    startActivity(intent);
                }
                return true;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                webView.onPageError(context, errorCode, failingUrl);
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Page titles replace any title set from the config.
                titleView.setText(title);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // newProgress is the 0 to 100 value reported by WebChromeClient.
                progressBar.setProgress(newProgress);
                super.onProgressChanged(view, newProgress);
            }
        });
    }

    /**
     * 重刷
     */
    private View.OnClickListener createRefreshListener() {
        // The rotation plays on the tapped icon while the page reloads.
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation rotateAnima = AnimationUtils.loadAnimation(context, AppResources.anim.qfq_360_anim_rotate);
                v.startAnimation(rotateAnima);
                webView.reload();
            }
        };
    }

    /**
     * 重刷
     */
    private View.OnClickListener createRetryListener() {
        // Same reload as the refresh icon but without the animation, used by the error view's
        // retry button.
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webView.reload();
            }
        };
    }

    /**
     * 返回
     */
    private View.OnClickListener createBackListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Steps back through the WebView history first; the activity closes only when
                // there is no earlier page.
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                    exitWithAnimation();
                }
            }
        };
    }

    /**
     * 关闭
     */
    private View.OnClickListener createCloseListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes at once regardless of history, unlike the back button, and without the
                // extra exit call.
                finish();
            }
        };
    }
}
