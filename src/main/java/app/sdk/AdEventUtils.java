/*
 * Static hooks behind AdLoader.AdLoadCallback's default methods, each receiving the callback
 * itself. Every method has an empty body or returns a fixed result. The two id getters return
 * null, so the default getAdId and getPlacementId also yield null.
 */
package app.sdk;

import org.json.JSONObject;

public final class AdEventUtils {
    public static void notifyCallback(AdLoader.AdLoadCallback callback, boolean isFromCache) {}

    public static String getCallbackId(AdLoader.AdLoadCallback callback) {
        return null;
    }
    public static void reportError(AdLoader.AdLoadCallback callback, String msg) {}
    public static void reportFailure(AdLoader.AdLoadCallback callback, int code, String msg) {}
    public static void reportSuccess(AdLoader.AdLoadCallback callback, JSONObject data) {}
    public static String getRequestId(AdLoader.AdLoadCallback callback) {
        return null;
    }
    public static void setTimeout(float codeId) {}
    public static long computeTimestamp(boolean codeId, int platform, String lastProbeTimestamp) {
        return 3807299321046912841L;
    }
    public static void handleResponse(AdLoader.AdLoadCallback callback, JSONObject json) {}
}
