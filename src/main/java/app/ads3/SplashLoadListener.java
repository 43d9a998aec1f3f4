/*
 * Receives the outcome of a splash ad load and holds the container, callback and provider that the
 * other listeners here reach through its fields. A load error is reported and then posted to the
 * container. A timeout or a null ad is reported and passed straight to the callback, all with code
 * 2100. A loaded ad replaces the container's contents with its splash view and is given download
 * and interaction listeners that carry on the reporting.
 */
package app.ads3;

import adcore.AdBase;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;

import crypto.StringDecoder;

public class SplashLoadListener implements TTAdNative.SplashAdListener {
    final ViewGroup container;
    final AdBase.SplashCallback callback;
    final SplashAdProvider provider;

    public SplashLoadListener(SplashAdProvider provider, final ViewGroup container, final AdBase.SplashCallback callback) {
        this.provider = provider;
        this.container = container;
        this.callback = callback;
    }

    @Override
    public void onError(int code, String message) {
        provider.report(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), message);
        // Posting means the error reaches the callback later on the UI thread rather than inside
        // this SDK callback.
        container.post(new ErrorReporter(this, message));
    }

    @Override
    public void onTimeout() {
        provider.report(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        callback.onError(2100, StringDecoder.decode(new byte[]{}, new byte[]{}), provider.getTag());
    }

    @Override
    public void onSplashAdLoad(final TTSplashAd ad) {

        if (ad == null) {
            provider.report(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            callback.onError(2100, StringDecoder.decode(new byte[]{}, new byte[]{}), provider.getTag());
            return;
        }

        // Clearing first leaves the splash view as the container's only child.
        container.removeAllViews();
        View view = ad.getSplashView();
        container.addView(view);

        ad.setDownloadListener(new DownloadListener2(this));

        ad.setSplashInteractionListener(new InteractionListener(this));
    }
}
