// Stands in for the maker's library vch.qqf.common (QfqStatistics: builds an event; send() hands it to
// the app's QfqStatisticsLoader when one is set. No network.)
package vch.qqf.common;

import org.json.JSONException;
import org.json.JSONObject;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.loader.QfqStatisticsLoader;
import vch.qqf.common.service.QfqService;

public class QfqStatistics {
    private final String key;
    private final JSONObject params = new JSONObject();

    private QfqStatistics(String key) {
        this.key = key;
    }

    public static QfqStatistics create(String key) {
        return new QfqStatistics(key);
    }

    public QfqStatistics params(String name, Object value) {
        try {
            params.put(name, value);
        } catch (JSONException ignored) {
        }
        return this;
    }

    public void send() {
        QfqSdkInfo info = QfqService.getInstance().getSdkInfo();
        QfqStatisticsLoader loader = info == null ? null : info.getQfqStatisticsLoader();
        if (loader != null) {
            loader.send(key, params);
        }
    }
}
