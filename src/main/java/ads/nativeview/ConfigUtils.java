/*
 * Final class of static members only, each returning a constant whatever its input. For example,
 * checkValue gives true for any value and seed, and acceptValues has an empty body.
 */
package ads.nativeview;

public final class ConfigUtils {
    // Returns a fixed value; the arguments are ignored.
    public static float fixedRatio(double first, String text, double second, boolean flag) {
        return 0.42811692F;
    }

    public static boolean checkValue(float value, long seed) {
        return true;
    }

    public static long fixedId(float value) {
        return -2919971526869729935L;
    }

    public static long fixedKey(String text, boolean flag, float value, String other) {
        return -8346184156944248764L;
    }

    public static void acceptValues(boolean first, long seed, boolean second) {
    }
}
