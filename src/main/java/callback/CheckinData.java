package callback;

import android.app.Application;

import app.camera.CameraCallback;
import app.camera.CameraUtils;
import app.privacy.SplashManager;

/**
 * Login callback of SplashManager: after the first successful login the background re-splash
 * (SplashManager.setupLifecycle) is armed, as the splash config allows.
 */
public final class CheckinData implements CameraCallback {
    public final SplashManager manager;
    public final Application application;
    private boolean armed;

    public CheckinData(SplashManager manager, Application application) {
        this.manager = manager;
        this.application = application;
    }

    @Override
    public void onFailure(String message) {
        CameraUtils.reportError(this, message);
    }

    @Override
    public void onResult(boolean success) {
        if (success && !armed) {
            armed = true;
            manager.setupLifecycle(application, manager.getConfig().isSupportTimeoutStarted());
        }
    }
}
