/*
 * Adapter that passes a video ad's result flag and message straight to
 * WebBridgeBase.onVideoResponse, which reports them to the page.
 */
package app.jsbridge;

import adlistener.AdListener;

/**
 * 桥接视频广告回调给WebBridge
 */
public final class VideoAdListener implements AdListener.AuthRequest {
    public final WebBridgeBase host;

    public VideoAdListener(WebBridgeBase host) {
        this.host = host;
    }

    @Override
    public final void onResponse(boolean isOk, String message) {
        this.host.onVideoResponse(
                isOk, message
        );
    }
}
