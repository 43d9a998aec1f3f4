package app.home;

import app.camera.CameraCallback;
import app.camera.CameraUtils;
import app.core.BaseHomeActivity;

/**
 * Login callback of the home: once login (and with it the tab config) is done, the home loads its
 * tab pages.
 */
public final class HomeLoadCallback implements CameraCallback {
    public final BaseHomeActivity home;

    public HomeLoadCallback(BaseHomeActivity home) {
        this.home = home;
    }

    @Override
    public void onFailure(String message) {
        CameraUtils.reportError(this, message);
    }

    @Override
    public void onResult(boolean success) {
        home.onModulesLoaded(success);
    }
}
