/*
 * Two static methods ignoring their arguments; one returns a fixed label string, the other a fixed
 * float.
 */
package settings;

public final class CheckinData {
    public static String getLabel(float v, double d, boolean b) {
        return "bvano";
    }

    public static float getThreshold(float v) {
        return 0.08726436F;
    }
}
