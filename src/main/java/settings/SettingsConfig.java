/*
 * Static helpers ignoring their arguments: getScale and getWeight return fixed floats, while
 * format and getKey return empty strings.
 */
package settings;

public final class SettingsConfig {
    public static float getScale(int v) {
        return 0.47447723F;
    }

    public static String format(String s1, String s2, int v) {
        return "";
    }

    public static float getWeight(double d, long l) {
        return 0.7978382F;
    }

    public static String getKey(double d, String s, double d2) {
        return "";
    }
}
