/*
 * Static helpers plus a float scale constant. getLabel ignores its argument, and report has an
 * empty body.
 */
package app.common;

public class MiscUtils {
    public static String getLabel(int time) {
        String value = "";
        return value;
    }
    public static void report(float t, float z, String label, long data) {
    }
    public static final float SCALE_FACTOR = 10000.0f;
}
