package app.battery.bridge;

import cyrolor.tlxdpfulgm7.ylqyandkk4.gohmhuuytk4.dijswkwmcr1.SplashActivity;

import app.camera.AdCallbacks2;
import app.camera.CameraUtils;

/**
 * Adapts AdCallbacks2 to the splash delegate: results go to the delegate, failures go to
 * CameraUtils.reportError.
 */
public final class BatteryBridge implements AdCallbacks2 {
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
