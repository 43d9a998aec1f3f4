package remote;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import ad.model.AdConfigBean;
import app.sdk.AdLoader;
import app.sdk.AdSdkManager;
import app.sdk.ConfigProvider;
import app.user.ApiUrls;
import app.utils.RequestBuilder;

import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 远程配置 (ConfigManager 的 RemoteConfig): GET {NbUrl}config/remote, 结果存在本地, 到 clearCache 为止;
 * 请求失败时回调收到 null。广告配置 (AdConfigBean): GET {NbUrl}config/ad, 整个回应交给 AdSdkManager。
 */
public class ConfigStore {

    private static final String KEY = "remote_config";
    private static final ConfigStore INSTANCE = new ConfigStore();

    public static ConfigStore getInstance() {
        return INSTANCE;
    }

    public void fetchConfig(ConfigProvider.ConfigListener listener) {
        RequestBuilder.newGet(ApiUrls.getNbUrl(), "config/remote")
                .addParam("deviceId", AdSdkManager.getInstance().getDeviceId())
                .execute(new AdLoader.AdLoadCallback<JSONObject>() {
                    private JSONObject config;

                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onSuccess(JSONObject response) {
                        config = response;
                        if (response != null) {
                            QfqPreferencesUtil.putString(context(), KEY, response.toString());
                        }
                    }

                    @Override
                    public void onFinish(boolean success) {
                        if (listener != null) {
                            listener.onResponse(config);
                        }
                    }
                });
    }

    public void fetchAdConfig() {
        RequestBuilder.newGet(ApiUrls.getNbUrl(), "config/ad")
                .addParam("channel", AdSdkManager.getInstance().getChannel())
                .execute(new AdLoader.AdLoadCallback<JSONObject>() {
                    private AdConfigBean result;

                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onResponse(JSONObject response) {
                        result = QfqStringUtil.fromJson(response.toString(), AdConfigBean.class);
                    }

                    @Override
                    public void onSuccess(JSONObject response) {
                        AdSdkManager.getInstance().setAdResult(result);
                    }
                });
    }

    public JSONObject getCachedConfig() {
        String json = QfqPreferencesUtil.getString(context(), KEY);
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return new JSONObject(json);
        } catch (JSONException e) {
            return null;
        }
    }

    public void clearCache() {
        QfqPreferencesUtil.remove(context(), KEY);
    }

    private static Context context() {
        return AdSdkManager.getInstance().getContext();
    }
}
