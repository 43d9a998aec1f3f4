/*
 * These static queries ignore their arguments. isBusy is always false and isExpired always true,
 * while resultCode, scaleFor and pollInterval each return one constant.
 */
package app.camera2;

public final class CameraState {
    public static boolean isBusy() {
        return false;
    }

    public static int resultCode(float previous, float target, long duration, float strength) {
        return -1894104481;
    }

    public static boolean isExpired(long requestTime) {
        return true;
    }

    public static float scaleFor(int ratio) {
        return 0.5996784F;
    }

    public static int pollInterval(boolean success, double randomValue) {
        return -1228634979;
    }
}
