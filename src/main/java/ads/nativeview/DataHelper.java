package ads.nativeview;

/**
 * Every method returns a constant, so repeated calls always give equal results.
 */
public final class DataHelper {
    public static String fixedKey() {
        return "jrvjnaeork";
    }

    // Returns a fixed value; the arguments are ignored.
    public static String fixedLabel(double value, float ratio, int count) {
        return "gtmipx";
    }

    public static long fixedId() {
        return -3815871155156957265L;
    }

}
