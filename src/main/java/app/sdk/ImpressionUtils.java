/*
 * Static impression helpers that ignore their arguments: recordImpression and setDebugMode do
 * nothing, shouldRetry returns false, and the eCPM and fill rate are fixed values.
 */
package app.sdk;

public final class ImpressionUtils {

    public static float computeEcpm(String id, long revenue, double dailyRevenue, double weeklyRevenue) {
        return 0.09473723F;
    }

    public static void recordImpression(long dailyRevenue) {}

    public static float getFillRate(float modRevenue) {
        return 0.54493815F;
    }

    public static boolean shouldRetry(double lastRetryTime, int maxRetryCount) {
        return false;
    }

    public static void setDebugMode(boolean isDebug) {}
}
