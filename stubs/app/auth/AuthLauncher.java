// Stands in for the sign-in page of the maker's login library (app.auth.AuthLauncher, not on Maven Central),
// opened when the remote config does not allow the direct WeChat/Alipay window. Sign-in stand-in: it answers
// that the sign-in is not available here.
package app.auth;

import android.app.Activity;

import app.platform.PlatformAuthManager;

public final class AuthLauncher {

    public interface Callback {
        void onResult(boolean success, String msg);
    }

    public static void start(Activity activity, String loginType, Callback callback) {
        if (callback != null) {
            callback.onResult(false, PlatformAuthManager.NOT_AVAILABLE);
        }
    }
}
