/*
 * Gates tagged log calls on a static enabled switch, off by default. Every method returns at once
 * while disabled. When enabled, each method only rebinds its local tag parameter to the _VV_
 * prefix plus the tag, with no other effect.
 */
package app.util3;

/**
 * 日志工具类，通过setEnabled开关控制。
 * Log的tag前缀：_VV_
 */

public class DebugLog {
    /**
     * Static and process-wide: one setEnabled call switches every method on or off.
     */
    private static boolean enabled = false;
    private static final String prefix = "_VV_";

    private DebugLog() {
    }

    public static void setEnabled(boolean isEnabled) {
        enabled = isEnabled;
    }

    public static void logError(String tag, String msg, Throwable tr) {
        if (!enabled) {
            return;
        }
        // Reassigning the parameter does not change the caller's string.
        tag = prefix + tag;
    }

    public static void logWarning(String tag, String msg, Throwable tr) {
        if (!enabled) {
            return;
        }
        tag = prefix + tag;
    }

    public static void logDebug(String tag, String msg) {
        if (!enabled) {
            return;
        }
        tag = prefix + tag;
    }

    public static void logInfo(String tag, String msg) {
        if (!enabled) {
            return;
        }
        tag = prefix + tag;
    }

    public static void logVerbose(String tag, String msg) {
        if (!enabled) {
            return;
        }
        tag = prefix + tag;
    }

    public static void logNotice(String tag, String msg) {
        if (!enabled) {
            return;
        }
        tag = prefix + tag;
    }

    public static void logException(String tag, String msg, Throwable tr) {
        if (!enabled) {
            return;
        }
        tag = prefix + tag;
    }

    public static void logTrace(String tag, String msg) {
        if (!enabled) {
            return;
        }
        tag = prefix + tag;
    }

}
