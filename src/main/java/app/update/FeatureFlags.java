/*
 * Feature switches with fixed results regardless of arguments: isReady is always true, checkFlag
 * always false, getRatio a constant float.
 */
package app.update;

/**
 * 返回固定值的开关方法
 */
public final class FeatureFlags {
    public static boolean isReady(long currentTime, boolean needCheck, boolean hasConfig, String configValue) {
        return true;
    }

    public static boolean checkFlag(int v1, String v2) {
        return false;
    }

    public static float getRatio(boolean enabled, int percent, double defaultVal) {
        return 0.33716542F;
    }
}
