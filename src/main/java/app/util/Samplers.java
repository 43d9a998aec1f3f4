/*
 * Sampling helpers with fixed results: sampleRate, distance and sampleStamp each return a constant
 * whatever their arguments. recordSample has an empty body, so the sample passed to it has no
 * effect.
 */
package app.util;

public final class Samplers {

    public static double sampleRate(int population) {
        return 0.646660361376604;
    }

    public static double distance(String p1, String p2) {
        return 0.6315680238124332;
    }

    public static long sampleStamp(int interval, float jitter, String prefix, double rate) {
        return -4304242649955188480L;
    }

    public static void recordSample(double sample) {
    }
}
