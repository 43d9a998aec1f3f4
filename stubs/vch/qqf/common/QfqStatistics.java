// Stands in for the maker's library vch.qqf.common (QfqStatistics: builds an event; send() keeps it in
// a local log and hands it to the app's QfqStatisticsLoader when one is set. No network.)
package vch.qqf.common;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.loader.QfqStatisticsLoader;
import vch.qqf.common.service.QfqService;

public class QfqStatistics {
    private static final int MAX_RECORDS = 500;
    private static final List<String> records = new ArrayList<>();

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
        synchronized (records) {
            if (records.size() >= MAX_RECORDS) {
                records.remove(0);
            }
            records.add(key + " " + params);
        }
        QfqSdkInfo info = QfqService.getInstance().getSdkInfo();
        QfqStatisticsLoader loader = info == null ? null : info.getQfqStatisticsLoader();
        if (loader != null) {
            loader.send(key, params);
        }
    }

    /** The events sent so far, oldest first, each as "key {params}". */
    public static List<String> getRecords() {
        synchronized (records) {
            return Collections.unmodifiableList(new ArrayList<>(records));
        }
    }
}
