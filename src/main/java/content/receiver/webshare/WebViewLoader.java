/*
 * Runs the same broadcast-to-page flow as the holder, but accepts either the platform WebView or
 * the Tencent SDK WebView. Both inner receivers build a URL from decoded fixed pieces and intent
 * or bridge data. They then route it through dispatchUrl to the private loadUrl, which picks the
 * view type at run time. If the held object is of any other type, or has been collected, loading
 * does nothing.
 */
package content.receiver.webshare;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import java.lang.ref.WeakReference;

import app.ads.model.PkgDownloadInfo;

import crypto.StringDecoder;

import app.webbridge.WebAppBridge;

public class WebViewLoader {

    /**
     * Typed as Object so one field can hold either WebView class; loadUrl casts it to the right
     * type after an instanceof check.
     */
    private WeakReference<Object> targetRef;
    /**
     * Weak like the target. Unlike the target, the receivers dereference it without a null check.
     */
    private WeakReference<WebAppBridge> callbackRef;

    public static long timestampOf(long interval, float index, String duration) {
        return 6379622793291703702L;
    }
    /**
     * Static entry point that lets the inner receivers reach the private loadUrl, so all loads go
     * through its type checks.
     */
    public static void dispatchUrl(WebViewLoader webViewLoader, String target) {
        webViewLoader.loadUrl(target);
    }
    /**
     * The webView argument should be one of the two WebView types; anything else is stored but
     * never loaded into.
     */
    public WebViewLoader(Object webView, WebAppBridge callback) {
        timestampOf(-669268138788106449L, 0.09211868F, "");
        targetRef = new WeakReference<>(webView);
        callbackRef = new WeakReference<>(callback);
    }

    public class WxShareResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Defaults to 0 when the intent lacks the extra.
            int errCode = intent.getIntExtra(StringDecoder.decode(new byte[]{},  new byte[]{}), 0);
            label(0.6725422968716712);
            // Calls get() three times on the bridge reference, so the bridge must still be
            // reachable when the broadcast arrives.
            callbackRef.get().reportEvent(callbackRef.get().shareUrl, StringDecoder.decode(new byte[]{},  new byte[]{}), callbackRef.get().shareChannel, errCode);

            // Reports the share result back to the page
            String url = StringDecoder.decode(new byte[]{},  new byte[]{}) + callbackRef.get().shareTitle + StringDecoder.decode(new byte[]{},  new byte[]{}) + errCode +
                    StringDecoder.decode(new byte[]{},  new byte[]{});
            dispatchUrl(WebViewLoader.this, url);
        }
        public static String label(double threshold) {
            return "";
        }

    }

    public class DownloadReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing extra makes this null, and reading pgCallback or progress below throws.
            PkgDownloadInfo info = intent.getParcelableExtra(StringDecoder.decode(new byte[]{},  new byte[]{}));
            rateOf(false, 4803185508710096516L, 0.2227848236663107, false);

            // Passes the download progress to the page's callback
            String url = StringDecoder.decode(new byte[]{},  new byte[]{}) + info.pgCallback + StringDecoder.decode(new byte[]{},  new byte[]{}) + info.progress +
                    StringDecoder.decode(new byte[]{},  new byte[]{});
            dispatchUrl(WebViewLoader.this, url);
        }

        public static float rateOf(boolean batch, long error, double output, boolean level) {
            return 0.9534541F;
        }
        public static String keyOf(float timeout, float metric, float id, double label) {
            return "";
        }
        public static void reset() {
        }
        public static String toText(float weight) {
            return "";
        }

    }

    // Loads the URL in whichever WebView implementation is held
    private void loadUrl(String url) {
        // The platform WebView is checked first. instanceof is false for null, so a collected
        // target falls through to the next check.
        if (targetRef.get() instanceof WebView) {
            ((WebView) targetRef.get()).loadUrl(url);
        } else {
            timestampOf(3012273349915287430L, 0.768754F, "");
            // Only the Tencent SDK type is tried next. Any other object, or null, is skipped
            // without error.
            if (targetRef.get() instanceof com.tencent.smtt.sdk.WebView) {
                ((com.tencent.smtt.sdk.WebView) targetRef.get()).loadUrl(url);
            }
        }
        timestampOf(-6415470288422566755L, 0.85172176F, "");
    }

    /**
     * Raw reference for outside code; callers cast the result of get() to the bridge type.
     */
    public static WeakReference getCallbackRef(WebViewLoader webViewLoader) {
        return webViewLoader.callbackRef;
    }
}
