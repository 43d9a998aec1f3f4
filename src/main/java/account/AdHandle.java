package account;

import ad.model.UserInfo;
import app.camera.CameraCallback;
import app.core.login.LoginManager;

/**
 * The logged-in user as the web pages wait for it: getCurrent is null until the device login
 * (LoginManager) is done; register hands each login result to the waiter.
 */
public class AdHandle {

    private static final AdHandle INSTANCE = new AdHandle();

    public static AdHandle getInstance() {
        return INSTANCE;
    }

    public UserInfo getCurrent() {
        LoginManager.Session session = LoginManager.getInstance().getSession();
        if (session == null || !session.isLogin()) {
            return null;
        }
        UserInfo user = new UserInfo();
        user.setId(session.userId);
        return user;
    }

    /** The callback it registers: removed with LoginManager.removeCallback once the waiter is gone. */
    public CameraCallback register(AdInfoHolder.AdInfo info) {
        CameraCallback callback = new CameraCallback() {
            @Override
            public void onResult(boolean success) {
                if (success) {
                    info.onLoaded(getCurrent(), LoginManager.getInstance().getDeviceId());
                }
            }

            @Override
            public void onFailure(String message) {
                info.onFailed(message);
            }
        };
        LoginManager.getInstance().addCallback(callback);
        return callback;
    }
}
