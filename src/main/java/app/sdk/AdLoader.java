package app.sdk;

import org.json.JSONObject;

public interface AdLoader extends AdProvider {
    @Override
    String getName();

    /**
     * Typed result callback for fetchAd and submitAd. It has two onError overloads: one takes an
     * int code with a message, the other a string code.
     */
    interface AdLoadCallback<T> {
        void onSuccess(T response);
        void onError(int code, String msg);
        void onFinish(boolean fromCache);
        void onExtResponse(JSONObject resp);
        String getAdId();
        String getPlacementId();
        Class<T> getClazz();
        void onResponse(JSONObject json);
        void onError(String code);
    }
    <T> void fetchAd(String placementId, String adId, JSONObject params, AdLoadCallback<T> callback);
    <T>void submitAd(String placementId, String mEdata, JSONObject pixels, AdLoadCallback<T> callback);
}
