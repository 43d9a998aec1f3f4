package app.bridge;

import android.net.Uri;

import com.blankj.utilcode.util.AppUtils;

import app.ads.EncodingUtils;
import app.core.login.LoginManager;
import app.user.ApiUrls;

/**
 * Device and app details account.SdkInfo hands on: URLs through the server setting, the login
 * session's token, the device id, the app version and the system user agent.
 */
public final class AppInfoUtil {

    private AppInfoUtil() {
    }

    public static String buildUrl(String url) {
        return ApiUrls.route(url);
    }

    public static String getSdkVersion() {
        return AppUtils.getAppVersionName();
    }

    public static int getTimeoutMs(int connectTimeout) {
        return connectTimeout;
    }

    /** Nothing in the tree retries a request: no retries. */
    public static int getRetryLimit() {
        return 0;
    }

    public static String getToken() {
        LoginManager.Session session = LoginManager.getInstance().getSession();
        return session == null ? null : session.token;
    }

    public static String getDeviceId() {
        return LoginManager.getInstance().getDeviceId();
    }

    public static boolean isTestMode() {
        return LoginManager.getInstance().getConfig().isDebug();
    }

    public static String getUserAgent() {
        return System.getProperty("http.agent");
    }

    public static String encode(String url) {
        return url == null ? null : Uri.encode(url);
    }
}
