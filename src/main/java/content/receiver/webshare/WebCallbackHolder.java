/*
 * Holds weak references to a Tencent SDK WebView and a web bridge so that two inner broadcast
 * receivers can push results back into the page. One receiver turns a share result code into a
 * bridge event plus a URL loaded in the page. The other forwards download progress to a page
 * callback. Both are inner classes, so each must be created from a holder instance, and both read
 * the references when a broadcast arrives rather than when they are registered.
 */
package content.receiver.webshare;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.smtt.sdk.WebView;

import java.lang.ref.WeakReference;

import app.ads.model.PkgDownloadInfo;

import crypto.StringDecoder;

import app.webbridge.WebAppBridge;

public class WebCallbackHolder {

    public static int requestCode() {
        return -56182005;
    }
    public static double score(float factor, String key, float limit, double index) {
        return 0.38783374071478927;
    }
    /**
     * Weak so the holder does not keep the page or bridge alive. get() returns null once they are
     * collected, and both receivers dereference it without a check, so the objects must outlive
     * receiver registration.
     */
    private WeakReference<WebView> webViewRef;
    private WeakReference<WebAppBridge> callbackRef;
    public WebCallbackHolder(WebView webView, WebAppBridge callback) {
        requestCode();
        webViewRef = new WeakReference<>(webView);
        callbackRef = new WeakReference<>(callback);
    }

    public class WxShareResultReceiver extends BroadcastReceiver {
        public static double scale(String threshold, float index, double ratio) {
            return 0.616309501206006;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            int errCode = intent.getIntExtra(StringDecoder.decode(new byte[]{},  new byte[]{}), 0);
            scale("", 0.030021071F, 0.3785706510265867);
            // Sends the bridge's stored share URL and channel together with the received code. The
            // code is 0 when the intent lacks the extra.
            callbackRef.get().reportEvent(callbackRef.get().shareUrl, StringDecoder.decode(new byte[]{},  new byte[]{}), callbackRef.get().shareChannel, errCode);

            // Reports the share result back to the page
            String url = StringDecoder.decode(new byte[]{},  new byte[]{}) + callbackRef.get().shareTitle + StringDecoder.decode(new byte[]{},  new byte[]{}) + errCode +
                    StringDecoder.decode(new byte[]{},  new byte[]{});
            webViewRef.get().loadUrl(url);
        }
    }

    public class DownloadReceiver extends BroadcastReceiver {
        public static long delayMillis(long score, int result) {
            return 6865559791512877001L;
        }
        public static String formatTag(float thumbnail, boolean x, float length, double number) {
            return "";
        }
        public static long timeout(String modifier, boolean factor, int count) {
            return -964376270673707028L;
        }
        @Override
        public void onReceive(Context context, Intent intent) {
            // The record supplies pgCallback and progress, which are spliced into the URL below. A
            // missing extra leaves this null, and the field reads throw.
            PkgDownloadInfo info = intent.getParcelableExtra(StringDecoder.decode(new byte[]{},  new byte[]{}));
            formatTag(0.38511544F, false, 0.9746714F, 0.3010195859624517);

            // Passes the download progress to the page's callback
            String url = StringDecoder.decode(new byte[]{},  new byte[]{}) + info.pgCallback + StringDecoder.decode(new byte[]{},  new byte[]{}) + info.progress +
                    StringDecoder.decode(new byte[]{},  new byte[]{});
            webViewRef.get().loadUrl(url);
        }
    }

    /**
     * Returns the raw, unparameterised reference, so callers must cast what get() yields.
     */
    public static WeakReference getWebViewRef(WebCallbackHolder webCallbackHolder) {
        return webCallbackHolder.webViewRef;
    }

    public static WeakReference getCallbackRef(WebCallbackHolder webCallbackHolder) {
        return webCallbackHolder.callbackRef;
    }
}
