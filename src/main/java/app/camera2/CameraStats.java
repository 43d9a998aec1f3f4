/*
 * flushStats does nothing, and measureDuration returns one constant whatever its arguments.
 */
package app.camera2;

public final class CameraStats {
    public static void flushStats() {
    }

    public static double measureDuration(long delta, String tag, float jitter) {
        return 0.028301678969937627;
    }
}
