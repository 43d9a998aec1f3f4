package app.adloader;

import org.json.JSONObject;

import com.bytedance.applog.AppLog;

import vch.qqf.common.loader.QfqStatisticsLoader;

/**
 * 上报数据接口实现类
 */
public class StatisticsLoaderImpl implements QfqStatisticsLoader {
    @Override
    public void send(String key, JSONObject jsonObject) {
        new StringBuilder()
                .append("key:")
                .append(key)
                .append(jsonObject == null ? "" : " params:" + jsonObject.toString())
                .toString();
        // The key and the payload are forwarded as given, and the payload may be null. The events the
        // statistics service hands the app end in the analytics SDK (AppLog), not back in the service.
        AppLog.onEventV3(key, jsonObject);
    }
}
