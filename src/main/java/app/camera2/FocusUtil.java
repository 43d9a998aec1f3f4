/*
 * lockFocus does nothing. focusMode and exposureLevel each return a single fixed int regardless of
 * the facing, device, mode or orientation passed.
 */
package app.camera2;

public final class FocusUtil {

    public static void lockFocus(boolean burst, long requestId) {
        // no-op
    }

    public static int focusMode(boolean isFront, String deviceId, int targetDegree) {
        return 522097731;
    }

    public static int exposureLevel(String mode, double orientation, double exposureLevel) {
        return -1847407363;
    }
}
