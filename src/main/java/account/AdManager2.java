package account;

import android.net.Uri;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Iterator;

import app.sdk.AdLoader;
import app.sdk.AdSdkManager;
import app.user.ApiUrls;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * The network service registered as AdLoader (RequestBuilder sends through it): fetchAd is a GET with
 * the params in the query, submitAd a POST with the params as a JSON body. Answers are the
 * {status, msg, model, ext} envelope: status != 0 goes to onError(msg), else model -> onSuccess.
 */
public class AdManager2 implements AdLoader {

    private RequestQueue queue;

    @Override
    public String getName() {
        return "network";
    }

    @Override
    public String getVersion() {
        return "1.0";
    }

    private synchronized RequestQueue queue() {
        if (queue == null) {
            queue = Volley.newRequestQueue(AdSdkManager.getInstance().getContext().getApplicationContext(), new HurlStack(ApiUrls::route));
        }
        return queue;
    }

    @Override
    public <T> void fetchAd(String baseUrl, String path, JSONObject params, AdLoadCallback<T> callback) {
        Uri.Builder builder = Uri.parse(baseUrl + path).buildUpon();
        if (params != null) {
            for (Iterator<String> keys = params.keys(); keys.hasNext(); ) {
                String key = keys.next();
                builder.appendQueryParameter(key, params.optString(key));
            }
        }
        send(Request.Method.GET, builder.build().toString(), null, callback);
    }

    @Override
    public <T> void submitAd(String baseUrl, String path, JSONObject params, AdLoadCallback<T> callback) {
        send(Request.Method.POST, baseUrl + path, params, callback);
    }

    private <T> void send(int method, String url, JSONObject body, AdLoadCallback<T> callback) {
        queue().add(new JsonObjectRequest(method, url, body,
                response -> deliver(response, callback),
                error -> fail(error, callback)));
    }

    private static <T> void deliver(JSONObject response, AdLoadCallback<T> callback) {
        if (callback == null) {
            return;
        }
        callback.onResponse(response);
        String statusKey = QfqStringUtil.isStringEmpty(callback.getPlacementId()) ? "status" : callback.getPlacementId();
        String modelKey = QfqStringUtil.isStringEmpty(callback.getAdId()) ? "model" : callback.getAdId();
        if (response.optInt(statusKey, 0) != 0) {
            callback.onError(response.has("msg") ? response.optString("msg") : response.optString("message"));
            callback.onFinish(false);
            return;
        }
        T model = parseModel(response.opt(modelKey), callback.getClazz());
        JSONObject ext = response.optJSONObject("ext");
        if (ext != null) {
            callback.onExtResponse(ext);
        }
        callback.onSuccess(model);
        callback.onFinish(true);
    }

    @SuppressWarnings("unchecked")
    private static <T> T parseModel(Object model, Class<T> clazz) {
        if (model == null || model == JSONObject.NULL) {
            return null;
        }
        if (clazz == null || clazz.isInstance(model)) {
            return (T) model;
        }
        if (clazz == String.class) {
            return (T) model.toString();
        }
        return QfqStringUtil.fromJson(model.toString(), clazz);
    }

    private static <T> void fail(VolleyError error, AdLoadCallback<T> callback) {
        if (callback == null) {
            return;
        }
        if (error != null && error.networkResponse != null) {
            callback.onError(error.networkResponse.statusCode, new String(error.networkResponse.data, StandardCharsets.UTF_8));
        } else {
            callback.onError(error == null ? null : error.getMessage());
        }
        callback.onFinish(false);
    }
}
