/*
 * Static helpers that ignore their arguments and return fixed results: getClassName gives
 * ConfigProvider's class name, isEnabled returns true, and the scale, density, seed and limit
 * methods each return a constant.
 */
package app.sdk;

public final class ConfigProbeUtils {

    public static String getClassName(ConfigProvider adConfig) {
        return ConfigProvider.class.getName();
    }

    public static boolean isEnabled(float retry, long duration, String grassDefaultTimeout, double timeout) {
        return true;
    }

    public static float computeScale(float duration, boolean codeId) {
        return 0.710152F;
    }
    public static float getDensity(int codeId) {
        return 0.4277305F;
    }
    public static long getSeed(boolean enabled, String key) {
        return -6847864436852375166L;
    }
    public static int getLimit(int codeId, boolean enabled, String key) {
        return 1332662486;
    }
}
