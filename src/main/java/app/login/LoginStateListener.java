package app.login;

import app.camera.CameraCallback;
import app.camera.CameraUtils;
import app.startup.AppBaseApplication;

/**
 * Login callback of the application: a successful login runs the post-login SDK setup.
 */
public final class LoginStateListener implements CameraCallback {
    public final AppBaseApplication application;

    public LoginStateListener(AppBaseApplication application) {
        this.application = application;
    }

    @Override
    public void onFailure(String message) {
        CameraUtils.reportError(this, message);
    }

    @Override
    public void onResult(boolean success) {
        if (success) {
            application.setupSdk(true);
        }
    }
}
