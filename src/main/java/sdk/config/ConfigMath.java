/*
 * Static helpers that return fixed values regardless of their arguments: calcRatio and calcWeight
 * give constant doubles, isValid always returns true, and clear does nothing.
 */
package sdk.config;

public final class ConfigMath {

    public static double calcRatio(int configId, double totalWeight, boolean weightedSelection, boolean prioritizeRecent) {
        return 0.9272875839301228d;
    }

    public static double calcWeight(int configId, String categoryKey, long refTimestamp) {
        return 0.7826088310222445d;
    }

    public static boolean isValid(long refTimestamp) {
        return true;
    }

    public static void clear() {
    }

}
