// Stands in for the APM Insight crash SDK (its report callback), not on Maven Central: told whether a
// custom report was uploaded.
package com.apm.insight.runtime;

public interface ReportCallback {
    void onResult(boolean success);
}
