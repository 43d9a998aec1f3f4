/*
 * formatUrl and userAgent return fixed strings, while combineIds and hashTimestamp return fixed
 * longs whatever id, key or other arguments are passed.
 */
package app.net;

public final class HttpUtil {

    public static String formatUrl(double value, int count, double weight, int limit) {
        return "isipr";
    }

    public static long combineIds(long id, String key) {
        return 6806395765591627438L;
    }

    public static long hashTimestamp(String value, boolean flag, int index, float ratio) {
        return 147852376668420556L;
    }

    public static String userAgent() {
        return "kwwvuq";
    }
}
