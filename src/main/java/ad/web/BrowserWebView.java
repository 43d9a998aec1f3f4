package ad.web;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import app.util2.StatusCallback;

/**
 * The X5 page view of the browser fragment and the X5 web activity: AdWebView's settings, pull-to-refresh only
 * at the top, and the error view shown on a network or load error.
 */
public class BrowserWebView extends WebView implements StatusCallback {

    private boolean swipeEnabled;
    private SwipeRefreshLayout swipeLayout;
    public NetErrorView errorView;

    public BrowserWebView(Context context) {
        super(context);
        configureSettings();
    }

    public BrowserWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        configureSettings();
    }

    public BrowserWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        configureSettings();
    }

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
        settings.setBlockNetworkImage(false);
    }

    @Override
    protected void onScrollChanged(int left, int top, int oldLeft, int oldTop) {
        super.onScrollChanged(left, top, oldLeft, oldTop);
        if (swipeLayout == null) return;
        swipeLayout.setEnabled(getWebScrollY() == 0 && swipeEnabled);
    }

    public void setSwipeRefreshLayout(SwipeRefreshLayout layout, boolean swipeEnabled) {
        this.swipeLayout = layout;
        this.swipeEnabled = swipeEnabled;
        this.swipeLayout.setEnabled(swipeEnabled);
    }

    @Override
    public void onSuccess(String url) {
        loadUrl(url);
    }

    @Override
    public void onError(String url) {
        post(() -> loadUrl(url));
    }

    /** Shows the error view for an error of the page at url: always offline, else on a connection error. */
    public void showNetError(Context context, int code, String url) {
        if (errorView == null || (!TextUtils.isEmpty(url) && !TextUtils.equals(url, getOriginalUrl())
                && !TextUtils.equals(url, getUrl()))) {
            return;
        }
        ConnectivityManager cm = context == null ? null
                : (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = cm == null ? null : cm.getActiveNetworkInfo();
        if (network == null || !network.isConnected()
                || code == WebViewClient.ERROR_HOST_LOOKUP || code == WebViewClient.ERROR_TIMEOUT
                || code == WebViewClient.ERROR_CONNECT || code == WebViewClient.ERROR_IO) {
            errorView.setVisibility(View.VISIBLE);
        }
    }
}
