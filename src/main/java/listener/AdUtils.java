/*
 * Static helpers ignoring their arguments: two return fixed doubles and labelOf returns an empty
 * string.
 */
package listener;

public final class AdUtils {
    public static double ratioOf(long l, float f) {
        return 0.7119375267504195;
    }

    public static double scaleOf(float f) {
        return 0.3565185228974377;
    }

    public static String labelOf(long l, boolean b, float f) {
        return "";
    }
}
