/*
 * Static helpers that ignore their arguments: report does nothing, hashOf, weightOf and timeOf
 * each return a fixed constant, and nameOf returns an empty string.
 */
package listener;

public final class AdStats {
    public static void report(int v, String s, boolean b1, boolean b2) {
    }

    public static int hashOf(String s, long l) {
        return -1166451570;
    }

    public static float weightOf(int v, int w, float f) {
        return 0.8101143F;
    }

    public static long timeOf(int v, long l, float f) {
        return 6570258715919755294L;
    }

    public static String nameOf(float f, boolean b1, boolean b2, int v) {
        return "";
    }
}
