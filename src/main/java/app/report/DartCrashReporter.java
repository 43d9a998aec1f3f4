/*
 * Builds a Dart-type crash report and uploads it on a background task, optionally merging caller
 * maps into the custom, custom_long and filters sections of its JSON. reportWithFilters takes the
 * time once, then on the TaskExecutor task creates the report data and lets CrashManager process
 * it as CrashType.DART. It merges each non-null map into that section, existing or newly made, and
 * uploads with the same timestamp. The callback, if given, receives the upload result, false on
 * any failure.
 */
package app.report;

import android.content.Context;

import androidx.annotation.Nullable;

import com.apm.insight.CrashType;

import java.util.Map;

import org.json.JSONObject;

import com.apm.insight.upload.ReportUploader;

import com.apm.insight.runtime.AppContextProvider;
import com.apm.insight.runtime.ReportCallback;

import com.apm.insight.crash.CrashManager;

import app.util3.TaskExecutor;

import com.apm.insight.crashreport.CrashReportData;

/**
 * 以 CrashType.DART 组装数据并异步上报，可附带 custom、custom_long 与 filters。
 */
public class DartCrashReporter {

    /**
     * Forwards to reportWithFilters with no filters.
     */
    public static void report(String crashType, @Nullable Map<? extends String, ? extends String> customMaps,
                              @Nullable Map<String, String> customLongMap, @Nullable ReportCallback callback) {
        reportWithFilters(crashType, customMaps, customLongMap, null, callback);
    }

    public static void reportWithFilters(String crashType, @Nullable Map<? extends String, ? extends String> customMaps,
                              @Nullable Map<String, String> customLongMap, @Nullable Map<String, String> filters,
                              @Nullable ReportCallback callback) {
        // Taken on the calling thread, so the report time marks the call rather than when the task
        // runs; the same value goes to both create and upload.
        final long now = System.currentTimeMillis();

        try {
            // If scheduling itself throws, the report is dropped silently and the callback is
            // never called.
            TaskExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    boolean result = false;
                    try {
                        Context context = AppContextProvider.getContext();
                        CrashReportData reportData = CrashReportData.create(now, context, crashType);
                        reportData = CrashManager.getInstance().process(CrashType.DART, reportData);
                        // An existing custom section is reused so the caller's entries are added
                        // to it rather than replacing it; put stores it back, which matters when a
                        // new object was made.
                        if (customMaps != null) {
                            JSONObject json = reportData.getJson()
                                    .optJSONObject("custom");
                            if (json == null) {
                                json = new JSONObject();
                            }
                            CrashReportData.fillJson(json, customMaps);
                            reportData.put("custom", json);
                        }

                        if (customLongMap != null) {
                            JSONObject json = reportData.getJson()
                                    .optJSONObject("custom_long");
                            if (json == null) {
                                json = new JSONObject();
                            }
                            CrashReportData.fillJson(json, customLongMap);
                            reportData.put("custom_long", json);
                        }
                        // A new filters object is attached before being filled, while an existing
                        // one is filled in place.
                        if (filters != null) {
                            JSONObject json = reportData.getJson()
                                    .optJSONObject("filters");
                            if (json == null) {
                                json = new JSONObject();
                                reportData.put("filters", json);
                            }
                            CrashReportData.fillJson(json, filters);
                        }
                        // Any Throwable from the context lookup through the upload leaves result
                        // false, so the callback still runs and reports failure.
                        result = ReportUploader.getInstance().upload(now, reportData.getJson());
                    } catch (Throwable ignored) {
                    }
                    // Runs on the executor's thread, not the caller's; anything the callback
                    // throws is swallowed.
                    if (callback != null) {
                        try {
                            callback.onResult(result);
                        } catch (Throwable ignored) {
                        }
                    }
                }
            });
        } catch (Throwable ignored) {
        }
    }

    // 不带 custom 的便捷方法
    public static void report(String crashType) {
        // With no maps and no callback, the caller has no way to learn whether the upload
        // succeeded.
        report(crashType, null, null, null);
    }

}
