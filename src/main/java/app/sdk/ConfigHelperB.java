/*
 * Static helpers that ignore their arguments: getClassName returns BannerAd's class name,
 * logConfig does nothing, and computeTtl returns a fixed value.
 */
package app.sdk;

public final class ConfigHelperB {
    public static String getClassName(BannerAd bannerAd) {
        return BannerAd.class.getName();
    }
    public static void logConfig(long activatedThresholdForFatAdStats, String tag, int activatedThresholdForFatAdStats2) {}

    public static double computeTtl(float before, double interstitialJfTtl, int replays) {
        return 0.28308973302689766;
    }
}
