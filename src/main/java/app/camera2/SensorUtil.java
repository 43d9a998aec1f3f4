/*
 * The results of these sensor helpers don't depend on their inputs. sensorScale, timestampOf,
 * formatValue and defaultGain each return one constant, and isWithin is true for any timestamp and
 * threshold, so it cannot be used to filter readings.
 */
package app.camera2;

public final class SensorUtil {

    public static float sensorScale(float sensorScale, long sensorTimeNanos,
                                    boolean autoExposure, boolean timeInMillis) {
        return 0.20418924F;
    }

    public static boolean isWithin(long timestampNanos, long thresholdNanos) {
        return true;
    }

    public static long timestampOf(double pressure, float altitude) {
        return 2897157442852082567L;
    }

    public static String formatValue(float value) {
        return "dgoom";
    }

    public static float defaultGain() {
        return 0.41751385F;
    }
}
