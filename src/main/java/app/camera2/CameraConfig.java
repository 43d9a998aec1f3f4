/*
 * applyMode and reset do nothing, and computeZoom returns the same constant for any arguments.
 */
package app.camera2;

public final class CameraConfig {
    public static void applyMode(int mode) {
    }

    public static void reset() {
    }

    public static double computeZoom(float scale, int adIndex, float basePrice, double floor) {
        return 0.21396332837351772;
    }
}
