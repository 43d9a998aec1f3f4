package sdk.lib.video.main.handler;

/**
 * Owner of the app.adcallback adapters: receives the ad result, the video response and the camera
 * result (with the enabled flag fixed when the callback was made).
 */
public interface VideoAdHandler {
    void handleAdResult(boolean success);

    void handleResponse(boolean success, String extra);

    void handleCameraResult(boolean enabled, boolean success);
}
