/*
 * Singleton CameraCallback that passes a boolean result to LoginManager.handleResult and sends
 * failure messages to CameraUtils.reportError, with itself as the callback.
 */
package app.camera;

import app.core.login.LoginManager;

public final class CallbackHub implements CameraCallback {
    public static final CallbackHub INSTANCE = new CallbackHub();

    @Override
    public final void onResult(boolean success) {
        LoginManager.handleResult(success);
    }

    @Override
    public void onFailure(String message) {
        CameraUtils.reportError(this, message);
    }
}
