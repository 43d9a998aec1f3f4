/*
 * applyExposure has an empty body, so it changes no camera state. meterLevel returns the same
 * constant for any camera id, mode or values.
 */
package app.camera2;

public final class ExposureUtil {

    public static void applyExposure(
            double level,
            boolean autoMode,
            long requestId,
            String cameraId
    ) {
        // intentionally left blank
    }

    public static double meterLevel(String cameraId, boolean jpegMode,
                                    double value1, boolean value2) {
        return 0.06516561893274908;
    }
}
