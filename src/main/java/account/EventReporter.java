package account;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import app.sdk.AdLoader;
import app.sdk.AdSdkManager;
import app.sdk.ConfigProvider;
import app.user.ApiUrls;
import app.utils.RequestBuilder;

/**
 * The config service registered as ConfigProvider: the app's global config (config/app, cached until
 * clearConfig, handed to every registered listener) and A/B values (config/abtest, by test key or
 * test type).
 */
public class EventReporter implements ConfigProvider {

    private final List<ConfigListener> listeners = new ArrayList<>();
    private JSONObject config;
    private boolean loading;

    @Override
    public String getName() {
        return "config";
    }

    @Override
    public String getVersion() {
        return "1.0";
    }

    @Override
    public void fetchConfig(String apiKey, ConfigResponseCallback callback) {
        fetchAbTest(apiKey, callback);
    }

    @Override
    public void fetchConfigWithTimeout(int type, ConfigResponseCallback callback) {
        fetchAbTest(String.valueOf(type), callback);
    }

    private void fetchAbTest(String type, ConfigResponseCallback callback) {
        RequestBuilder.newGet(ApiUrls.getNbUrl(), "config/abtest")
                .addParam("type", type)
                .addParam("deviceId", AdSdkManager.getInstance().getDeviceId())
                .execute(new AdLoader.AdLoadCallback<String>() {
                    @Override
                    public Class<String> getClazz() {
                        return String.class;
                    }

                    @Override
                    public void onSuccess(String value) {
                        if (callback != null) {
                            callback.onResponse(value);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        onError(msg);
                    }

                    @Override
                    public void onError(String msg) {
                        if (callback != null) {
                            callback.onResponse(null);
                        }
                    }
                });
    }

    @Override
    public void clearConfig() {
        config = null;
    }

    @Override
    public void registerConfigListener(ConfigListener listener) {
        if (listener == null) {
            return;
        }
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
        if (config != null) {
            listener.onResponse(config);
            return;
        }
        if (loading) {
            return;
        }
        loading = true;
        RequestBuilder.newGet(ApiUrls.getNbUrl(), "config/app")
                .addParam("channel", AdSdkManager.getInstance().getChannel())
                .execute(new AdLoader.AdLoadCallback<JSONObject>() {
                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onSuccess(JSONObject response) {
                        config = response;
                    }

                    @Override
                    public void onFinish(boolean success) {
                        loading = false;
                        for (ConfigListener l : new ArrayList<>(listeners)) {
                            l.onResponse(config);
                        }
                    }
                });
    }

    @Override
    public void unregisterConfigListener(ConfigListener listener) {
        listeners.remove(listener);
    }
}
