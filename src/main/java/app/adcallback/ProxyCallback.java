/*
 * Turns CameraCallback outcomes into calls on a VideoAdHandler. onResult combines the enabled flag
 * fixed at construction with the reported success. Failures are reported through CameraUtils with
 * this proxy.
 */
package app.adcallback;

import sdk.lib.video.main.handler.VideoAdHandler;

import app.camera.CameraCallback;
import app.camera.CameraUtils;

public final class ProxyCallback implements CameraCallback {
    public final VideoAdHandler owner;
    public final boolean enabled;

    public ProxyCallback(VideoAdHandler owner, boolean enabled) {
        this.owner = owner;
        this.enabled = enabled;
    }

    @Override
    public final void onResult(boolean success) {
        // Because enabled is final, a given proxy pairs every result it forwards with the same
        // flag.
        owner.handleCameraResult(enabled, success);
    }

    @Override
    public void onFailure(String reason) {
        CameraUtils.reportError(this, reason);
    }
}
