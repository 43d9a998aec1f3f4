// Stands in for the APM Insight crash SDK (its uploader), not on Maven Central: there is no APM server
// here, so each report is kept in memory and counts as uploaded.
package com.apm.insight.upload;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class ReportUploader {
    private static final ReportUploader INSTANCE = new ReportUploader();
    private final List<JSONObject> reports = new ArrayList<>();

    public static ReportUploader getInstance() {
        return INSTANCE;
    }

    public synchronized boolean upload(long time, JSONObject report) {
        return reports.add(report);
    }
}
