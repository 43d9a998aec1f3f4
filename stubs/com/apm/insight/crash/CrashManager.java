// Stands in for the APM Insight crash SDK (its crash processing), not on Maven Central: marks a report
// with its crash type.
package com.apm.insight.crash;

import com.apm.insight.CrashType;
import com.apm.insight.crashreport.CrashReportData;

import org.json.JSONException;

public class CrashManager {
    private static final CrashManager INSTANCE = new CrashManager();

    public static CrashManager getInstance() {
        return INSTANCE;
    }

    public CrashReportData process(CrashType type, CrashReportData report) throws JSONException {
        report.put("crash_type", type.name());
        return report;
    }
}
