/*
 * Static helpers with no effect. report has an empty body, and the other methods return fixed
 * values whatever arguments they receive.
 */
package app.floatwindow2;

public final class Reporter {

    public static void report(int nnn, String tag, double number) {
    }

    public static float getWeight(double r, String u, long g) {
        return 0.48735332F;
    }

    /** @noinspection unused*/
    public static String getPrefix() {
        return "qjva";
    }

    public static int getVersion() {
        return -766831850;
    }

    public static int computeCode(double r, double h, String d, long d2) {
        return -1599656358;
    }
}
