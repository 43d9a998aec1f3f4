/*
 * A WebView for the hosting Activity that turns on JavaScript, DOM storage and file access, turns
 * zoom off and blocks mixed content. Every download it meets is handed to
 * ConfigStore.openDownload. As a StatusCallback, both onSuccess and onError load the URL they are
 * given; onError defers the load to the view's message queue. After setSwipeRefreshLayout pairs it
 * with a refresh layout, scroll changes allow pull-to-refresh only at the top of the page.
 * onPageError shows the public errorView, which the owner must assign before any error is
 * reported.
 */
package ad.web;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.adsdk.core.AppResources;

import com.blankj.utilcode.util.NetworkUtils;
import android.app.Activity;

import app.bridge.ConfigStore;

import app.util2.StatusCallback;

import crypto.StringDecoder;

public class AdWebView extends WebView implements StatusCallback {

    private boolean swipeEnabled;
    private Activity activity;
    private SwipeRefreshLayout swipeLayout;
    public NetErrorView errorView;


    public AdWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The context is cast to Activity, so inflating this view with any other kind of context
        // throws ClassCastException.
        this.activity = (Activity) getContext();
        configureSettings();
    }

    public AdWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.activity = (Activity) getContext();
        configureSettings();
    }

    /**
     * 配置WebView设置
     */
    private void configureSettings() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setAllowFileAccess(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setDomStorageEnabled(true);
        settings.setBuiltInZoomControls(false);
        settings.setSupportZoom(false);
        settings.setDisplayZoomControls(false);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        settings.setBlockNetworkImage(false);
        setupDownloads();
    }

    private void setupDownloads() {
        setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
                // The WebView does not download anything itself; the URL is forwarded with the
                // other arguments as null, so user agent, content disposition, MIME type and
                // length are dropped.
                ConfigStore.openDownload((Activity) getContext(), url, null, null, null);
            }
        });
    }

    @Override
    public void onScrollChanged(int left, int top, int oldLeft, int oldTop) {
        super.onScrollChanged(left, top, oldLeft, oldTop);
        // Until setSwipeRefreshLayout has run there is nothing to toggle.
        if (swipeLayout == null) return;
        final int scrollY = getScrollY();
        // Refresh is allowed only at scroll offset 0, so a downward swipe mid-page scrolls the
        // content instead; e.g. scrollY 120 disables it even when swipeEnabled is true.
        swipeLayout.setEnabled(scrollY == 0 && swipeEnabled);
    }

    public void setSwipeRefreshLayout(SwipeRefreshLayout layout, boolean swipeEnabled) {
        this.swipeLayout = layout;
        this.swipeEnabled = swipeEnabled;
        // layout is dereferenced at once, so it must be non-null; this initial state ignores the
        // scroll position until the next scroll change.
        this.swipeLayout.setEnabled(swipeEnabled);
    }


    @Override
    public void onSuccess(String url) {
        loadUrl(url);
    }

    @Override
    public void onError(String url) {
        // Posting queues the load on this view's thread, so loadUrl runs on the UI thread even if
        // the callback fires elsewhere.
        post(new Runnable() {
            @Override
            public void run() {
                loadUrl(url);
            }
        });
    }

    public void onPageError(Context context, int code, String desc) {
        // desc is compared with the page's original URL, so errors reported for any other URL
        // return without touching the error view.
        if (!TextUtils.equals(desc, getOriginalUrl())) {
            return;
        }
        // With no connection the generic web-error image is shown whatever the code is.
        if (!NetworkUtils.isConnected()) {
            errorView.setVisibility(View.VISIBLE);
            errorView.errorImage.setImageDrawable(context.getResources().getDrawable(AppResources.drawable.qfq_web_error));
            errorView.errorTitle.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            // When connected, only host lookup, timeout, connect and I/O failures show the view
            // with the 404 image; every other code leaves it as it was.
            if (code == WebViewClient.ERROR_HOST_LOOKUP
                    || code == WebViewClient.ERROR_TIMEOUT
                    || code == WebViewClient.ERROR_CONNECT
                    || code == WebViewClient.ERROR_IO) {
                errorView.setVisibility(View.VISIBLE);
                errorView.errorImage.setImageDrawable(context.getResources().getDrawable(AppResources.drawable.qfq_web_404));
                errorView.errorTitle.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

}
