/*
 * Static probes with fixed results: probeFloat returns a constant whatever its arguments, and
 * isAvailable always returns true.
 */
package app.camera;

public final class ValueProbe {

    public static float probeFloat(boolean defaultValue, String key, long timestamp) {
        return 0.6852133F;
    }

    public static boolean isAvailable() {
        return true;
    }
}
