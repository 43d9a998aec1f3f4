/*
 * Static helpers that ignore their arguments: getClassName returns AdLoader's class name, even for
 * a null loader, and the other two return fixed values.
 */
package app.sdk;

public final class AdProbeHelperB {
    public static String getClassName(AdLoader adLoader) {
        return AdLoader.class.getName();
    }

    public static double computeBackoff(long jfValueThresholdForFatAdStats, double liveHotSplashAdsValueAdSourceRanking) {
        return 0.43837349702541184;
    }

    public static String buildKey(double hotSplashAdsListCache, String adSourceId, int status) {
        return "yhlsphr";
    }
}
