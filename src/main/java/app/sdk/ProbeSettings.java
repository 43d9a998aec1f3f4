/*
 * Static probe settings helpers that ignore their arguments: applySetting and resetSettings do
 * nothing, while the delay, retry count and priority methods each return a fixed number.
 */
package app.sdk;

public final class ProbeSettings {

    public static long computeDelay(long interruptionDuration, double sessionDuration, long aboutTimeSpent) {
        return 6947951205883985448L;
    }

    public static void applySetting(String mediationEnabled, boolean sessionId) {}

    public static int getRetryCount(float mediationEnabled) {
        return -721366383;
    }

    public static int getPriority(String mediationEnabled) {
        return -1387333933;
    }

    public static void resetSettings(long sessionId, float interruptionDuration, float aboutTimeSpent) {}
}
