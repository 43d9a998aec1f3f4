/*
 * Bridges a CameraCallback result to the float window. onResult passes the flag and the stored
 * config to the manager's setShown. onFailure hands the error to CameraUtils.reportError with this
 * callback.
 */
package app.floatwindow2;

import app.camera.CameraCallback;
import app.camera.CameraUtils;

public final class ManagerCallback implements CameraCallback {
    public final FloatWindowManager manager;
    public final FloatConfig config;

    public ManagerCallback(FloatWindowManager manager, FloatConfig config) {
        this.manager = manager;
        this.config = config;
    }

    @Override
    public void onFailure(String error) {
        CameraUtils.reportError(this, error);
    }

    @Override
    public final void onResult(boolean enabled) {
        manager.setShown(config, enabled);
    }

}
