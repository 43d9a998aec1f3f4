// Stands in for the APM Insight crash SDK (its uploader), not on Maven Central: there is no APM server
// here, so each report counts as uploaded.
package com.apm.insight.upload;

import org.json.JSONObject;

public class ReportUploader {
    private static final ReportUploader INSTANCE = new ReportUploader();

    public static ReportUploader getInstance() {
        return INSTANCE;
    }

    public boolean upload(long time, JSONObject report) {
        return true;
    }
}
