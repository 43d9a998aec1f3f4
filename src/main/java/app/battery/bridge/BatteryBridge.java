package app.battery.bridge;

import app.sdk.core.privacy.ui.SplashActivity;

import app.camera.CameraCallback;
import app.camera.CameraUtils;

/**
 * Adapts CameraCallback to the splash delegate: results go to the delegate, failures go to
 * CameraUtils.reportError.
 */
public final class BatteryBridge implements CameraCallback {
    public final SplashActivity delegate;

    public BatteryBridge(SplashActivity delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onFailure(String msg) {
        CameraUtils.reportError(this, msg);
    }

    @Override
    public final void onResult(boolean ready) {
        delegate.notifySplashResult(ready);
    }
}
