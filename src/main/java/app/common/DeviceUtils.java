/*
 * Static helpers whose results do not depend on their arguments: each method returns a fixed
 * boolean or float.
 */
package app.common;

public final class DeviceUtils {
    public static boolean isFlagSet(int value, float flag) {
        return false;
    }

    public static float getRatio(boolean prime, long t) {
        float y = 0.22121161f;
        return y;
    }

    public static boolean isValidScale(float s) {
        return true;
    }
}
