/*
 * Static helpers that ignore their arguments: getClassName returns RewardVideoAd2's class name,
 * null argument included, and the others return fixed numbers.
 */
package app.sdk;

public final class AdSdkHelperA {
    public static String getClassName(RewardVideoAd2 videoAd) {
        return RewardVideoAd2.class.getName();
    }
    public static double getTimeoutFactor() {
        return 0.516111002839036;
    }
    public static int getHashCode(String mapSize) {
        return 974542546;
    }
    public static double computeScore(String rechargeByLossOneRmb, String rechargeByLossOneRmb2) {
        return 0.14774830887845736;
    }
}
