// Stands in for the APM Insight crash SDK (com.apm.insight.CrashType), not on Maven Central: the kinds of
// crash a report can carry.
package com.apm.insight;

public enum CrashType {
    JAVA,
    NATIVE,
    ANR,
    DART
}
