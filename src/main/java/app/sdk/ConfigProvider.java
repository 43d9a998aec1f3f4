/*
 * Contract for a remote config service. The two fetch methods hand a raw string response to a
 * callback, while ConfigListeners, added and removed through the register methods, take JSON
 * object responses.
 */
package app.sdk;

import org.json.JSONObject;

public interface ConfigProvider extends AdProvider{
    @Override
    String getName();

    interface ConfigResponseCallback{
        void onResponse(String response);
    }
    interface ConfigListener{
        void onResponse(JSONObject response);
    }
    void fetchConfig(String apiKey, ConfigResponseCallback callback);
    void fetchConfigWithTimeout(int timeout, ConfigResponseCallback callback);
    void clearConfig();
    void registerConfigListener(ConfigListener listener);
    void unregisterConfigListener(ConfigListener listener);
}
