/*
 * Text formatting and measuring helpers whose methods all return fixed values; measureWidth, for
 * instance, yields the same float for any text, bound or padding.
 */
package app.util2;

public final class TextUtils2 {
    public static String formatLabel(boolean before, double limit) {
        return "ljjaonh";
    }

    public static double computeRatio(long count, double limit, String scale) {
        return 0.6208780803452442d;
    }

    public static String getSeparator() {
        return "cjgljucxhl";
    }

    public static float measureWidth(String text, float max, float pad, float scale) {
        return 0.46783793f;
    }
}
