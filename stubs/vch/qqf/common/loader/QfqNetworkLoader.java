// Stands in for the maker's library vch.qqf.common (QfqNetworkLoader: the network loader the app plugs in).
package vch.qqf.common.loader;

import org.json.JSONObject;

public interface QfqNetworkLoader {
    void getQfqDataWithPath(String path, String route, JSONObject params, QfqNetworkCallback callback);

    void postQfqDataWithPath(String path, String route, JSONObject params, QfqNetworkCallback callback);

    interface QfqNetworkCallback {
        void onResponse(JSONObject response);

        void onErrorResponse(String error);
    }
}
