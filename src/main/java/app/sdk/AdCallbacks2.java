package app.sdk;

import android.app.Activity;

import org.json.JSONObject;

import java.util.Map;

/**
 * Auth service reached through AdSdkManager.getAuthService: third-party sign-in and account binding.
 */
public interface AdCallbacks2 extends AdProvider {

    interface BannerAdListener {
        void onResult(boolean success, String msg);
    }

    /** Result of a bind or a payment: success, the pay library's code (ErrorCode) or order id, and the text. */
    interface ResultCallback {
        void onComplete(boolean success, String code, String msg);
    }

    void loginByType(Activity activity, int type, BannerAdListener callback);

    void login(Activity activity, String loginType, BannerAdListener callback);

    void bindAccount(Activity activity, String bindType, JSONObject params, Map<String, String> additionalParams, ResultCallback callback);

    void getPlatformId(Activity activity, String userId, String platform, BannerAdListener callback);
}
