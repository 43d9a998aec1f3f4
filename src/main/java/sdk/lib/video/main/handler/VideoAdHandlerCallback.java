package sdk.lib.video.main.handler;

/**
 * Owner of the inner app.adcallback adapters: receives the ad result and the video response.
 */
public interface VideoAdHandlerCallback {
    void handleAdResult(boolean success);

    void handleResponse(boolean complete, String extra);
}
