// Stands in for the platform sign-in library (app.platform.PlatformAuthManager: Alipay and other third-party
// authorisation, the maker's wrapper over the Alipay SDK, not on Maven Central). Sign-in stand-in: every request
// answers that the sign-in is not available here.
package app.platform;

import android.app.Activity;

public class PlatformAuthManager {

    public interface AuthCallback {
        void onResult(boolean success, String msg);
    }

    public static final String NOT_AVAILABLE = "该登录方式暂不可用";

    private static final PlatformAuthManager INSTANCE = new PlatformAuthManager();

    public static PlatformAuthManager getInstance() {
        return INSTANCE;
    }

    public void authorize(Activity activity, String appId, int platform, AuthCallback callback) {
        notAvailable(callback);
    }

    public void login(Activity activity, String appId, int platform, AuthCallback callback) {
        notAvailable(callback);
    }

    public void fetchUserId(Activity activity, String userId, int platform, AuthCallback callback) {
        notAvailable(callback);
    }

    private static void notAvailable(AuthCallback callback) {
        if (callback != null) {
            callback.onResult(false, NOT_AVAILABLE);
        }
    }
}
