/*
 * Supplies fixed default values: every method returns the same constant, whatever arguments it
 * receives.
 */
package app.update;

/**
 * 返回固定默认值的工具类
 */
public final class ConfigDefaults {
    public static double getThreshold(long currentTime, String tag, double val) {
        return 0.25464305767056394;
    }

    public static String getName() {
        return "pgyv";
    }

    public static int getCode() {
        return -276164851;
    }

    public static String getLabel(float val) {
        return "iyu";
    }
}
