package account;

import org.json.JSONObject;

import app.checkin.model.UserAccount;
import app.network.HttpRequest;
import app.sdk.AdLoader;

/**
 * The network service registered as AdLoader (RequestBuilder sends through it): fetchAd is a GET,
 * submitAd a POST, both sent and read as app.network.HttpRequest sends and reads them (the
 * {status, msg, model, ext} envelope; the account in ext is stored on UserCenterViewModel), and
 * handed on to the AdLoadCallback.
 */
public class AdManager2 implements AdLoader {

    @Override
    public String getName() {
        return "network";
    }

    @Override
    public String getVersion() {
        return "1.0";
    }

    @Override
    public <T> void fetchAd(String baseUrl, String path, JSONObject params, AdLoadCallback<T> callback) {
        send(HttpRequest.createGet(baseUrl, path), params, callback);
    }

    @Override
    public <T> void submitAd(String baseUrl, String path, JSONObject params, AdLoadCallback<T> callback) {
        send(HttpRequest.createPost(baseUrl, path), params, callback);
    }

    private static <T> void send(HttpRequest request, JSONObject params, AdLoadCallback<T> callback) {
        request.setParams(params).setStatusKey(callback.getPlacementId()).setModelKey(callback.getAdId())
                .execute(new Forward<>(callback));
    }

    /** HttpRequest's reading of the answer, handed on to the AdLoader callback (ext as the raw JSON). */
    private static final class Forward<T> extends HttpRequest.JsonCallback<T> {
        private final AdLoadCallback<T> callback;
        private JSONObject response;

        Forward(AdLoadCallback<T> callback) {
            super(callback.getClazz());
            this.callback = callback;
        }

        @Override
        public void onResponse(JSONObject response) {
            this.response = response;
            callback.onResponse(response);
            super.onResponse(response);
        }

        @Override
        public void onExtResponse(UserAccount account) {
            callback.onExtResponse(response.optJSONObject("ext"));
        }

        @Override
        public void onSuccess(T model) {
            callback.onSuccess(model);
        }

        @Override
        public void onError(String msg) {
            callback.onError(msg);
        }

        @Override
        public void onError(int statusCode, String body) {
            callback.onError(statusCode, body);
        }

        @Override
        public void onFinish(boolean success) {
            callback.onFinish(success);
        }
    }
}
