/*
 * Contract for a network ad loader. fetchAd and submitAd take a base URL, a path and JSON
 * parameters, and report back through an AdLoadCallback typed by the response class. The callback
 * leaves only onSuccess and getClazz to implementers; its other methods default to forwarding to
 * AdEventUtils.
 */
package app.sdk;

import org.json.JSONObject;

public interface AdLoader extends AdProvider {
    @Override
    String getName();

    interface AdLoadCallback<T> {
        void onSuccess(T response);
        default void onError(int code, String msg) {
            AdEventUtils.reportFailure(this, code, msg);
        }
        default void onFinish(boolean fromCache) {
            AdEventUtils.notifyCallback(this, fromCache);
        }
        default void onExtResponse(JSONObject resp) {
            AdEventUtils.reportSuccess(this, resp);
        }
        default String getAdId() {
            return AdEventUtils.getCallbackId(this);
        }
        default String getPlacementId() {
            return AdEventUtils.getRequestId(this);
        }
        /**
         * Supplies the Class of T at runtime, because generic erasure removes T from the callback
         * object.
         */
        Class<T> getClazz();
        default void onResponse(JSONObject json) {
            AdEventUtils.handleResponse(this, json);
        }
        default void onError(String msg) {
            AdEventUtils.reportError(this, msg);
        }
    }
    <T> void fetchAd(String baseUrl, String path, JSONObject params, AdLoadCallback<T> callback);
    <T>void submitAd(String baseUrl, String path, JSONObject params, AdLoadCallback<T> callback);
}
