package app.bridge;

import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

import vch.qqf.common.QfqStatistics;

/**
 * 事件上报 (事件名 + JSON 参数, 经统计服务发出) 和上报用的 JSON。
 */
public final class JsonObjectProvider {

    private JsonObjectProvider() {
    }

    public static void report(String event, JSONObject params) {
        QfqStatistics statistics = QfqStatistics.create(event);
        if (params != null) {
            Iterator<String> keys = params.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                statistics.params(key, params.opt(key));
            }
        }
        statistics.send();
    }

    public static JSONObject create() {
        return new JSONObject();
    }

    /** 本机信息 */
    public static JSONObject getJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("brand", Build.BRAND).put("model", Build.MODEL).put("os", Build.VERSION.RELEASE)
                    .put("sdk", Build.VERSION.SDK_INT).put("deviceId", ConfigStore.getDeviceId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }
}
