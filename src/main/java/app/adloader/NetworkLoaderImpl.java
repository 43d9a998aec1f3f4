/*
 * Bridges the network interface to HttpRequest. GET and POST requests are built from path and
 * route, given the JSON params, and run with a JsonCallback that parses the reply as a JSONObject.
 * On success the caller's callback gets the parsed object; on failure it gets the body that
 * HttpRequest.extractBody takes from the VolleyError.
 */
package app.adloader;

import org.json.JSONObject;

import app.network.HttpRequest;

import com.android.volley.VolleyError;

import vch.qqf.common.loader.QfqNetworkLoader;

/**
 * 网络请求接口实现类
 */
public class NetworkLoaderImpl implements QfqNetworkLoader {
    @Override
    public void getQfqDataWithPath(String path, String route, JSONObject params, QfqNetworkCallback callback) {
        HttpRequest request = HttpRequest.createGet(path, route);
        request.setParams(params)
                .execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onResponse(JSONObject response) {
                        // The base JsonCallback handling runs first, before the caller sees the
                        // response.
                        super.onResponse(response);
                        if (callback != null) {
                            callback.onResponse(response);
                        }
                    }

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // The callback may be null; the request still runs and its outcome is
                        // dropped.
                        if (callback != null) {
                            callback.onErrorResponse(HttpRequest.extractBody(error));
                        }
                    }
                });
    }

    @Override
    public void postQfqDataWithPath(String path, String route, JSONObject param, QfqNetworkCallback callback) {
        // Same flow as the GET path, only the request is built as a POST.
        HttpRequest request = HttpRequest.createPost(path, route).setParams(param);
        HttpRequest.JsonCallback<JSONObject> jsonCallback = new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onResponse(JSONObject response) {
                super.onResponse(response);
                if (callback != null) {
                    callback.onResponse(response);
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                if (callback != null) {
                    callback.onErrorResponse(HttpRequest.extractBody(error));
                }
            }
        };
        request.execute(jsonCallback);
    }
}
