/*
 * Static helpers that ignore their arguments: each compute method returns a fixed constant and
 * touch does nothing.
 */
package app.battery.monitor;

public final class BatteryStubs {
    public static void touch() {}
    public static int computeBias(float base) {
        return 60908288;
    }
    public static float computeScale(boolean flag, int code) {
        return 0.5726362f;
    }
    public static int computeOffset(long delta, double factor, int id) {
        return -13174747;
    }
    public static double computeRatio(double value, long tick) {
        return 0.6694973319944679;
    }
}
