/*
 * Relays the ad SDK's app-download events for a splash ad to the owning SplashAdProvider as report
 * entries. Each handled event sends two decoded labels and a detail string built with
 * String.format. The provider is reached through the SplashLoadListener passed in, which attaches
 * one of these to each splash ad it loads.
 */
package app.ads3;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

import crypto.StringDecoder;

public class DownloadListener2  implements TTAppDownloadListener {

    /**
     * Held only to reach its provider field; this class does not use the container or callback.
     */
    final SplashLoadListener listener;
    public DownloadListener2(SplashLoadListener splashLoadListener) {
        this.listener = splashLoadListener;
    }

    @Override
    public void onIdle() {

    }

    @Override
    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {

    }

    @Override
    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
        // Paused and failed events fill the format with four values in this order: total bytes,
        // current bytes, file name, app name.
        listener.provider.report(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), totalBytes, currBytes, fileName, appName));
    }

    @Override
    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
        listener.provider.report(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), totalBytes, currBytes, fileName, appName));
    }

    @Override
    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
        // Finished and installed events have no current-byte count, so only the file name and app
        // name go into the format.
        listener.provider.report(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), fileName, appName));
    }

    @Override
    public void onInstalled(String fileName, String appName) {
        listener.provider.report(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), fileName, appName));
    }
}
