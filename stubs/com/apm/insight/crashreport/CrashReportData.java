// Stands in for the APM Insight crash SDK (its crash body), not on Maven Central: the report as JSON.
package com.apm.insight.crashreport;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

public class CrashReportData {
    private final JSONObject json = new JSONObject();

    public static CrashReportData create(long crashTime, Context context, String data) throws JSONException {
        CrashReportData report = new CrashReportData();
        report.put("crash_time", crashTime);
        report.put("data", data);
        if (context != null) {
            report.put("package", context.getPackageName());
        }
        return report;
    }

    public static void fillJson(JSONObject json, Map<? extends String, ? extends String> map) throws JSONException {
        for (Map.Entry<? extends String, ? extends String> entry : map.entrySet()) {
            json.put(entry.getKey(), entry.getValue());
        }
    }

    public JSONObject getJson() {
        return json;
    }

    public void put(String key, Object value) throws JSONException {
        json.put(key, value);
    }
}
