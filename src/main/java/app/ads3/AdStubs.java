/*
 * Holds two static helpers that ignore their arguments and return fixed values.
 */
package app.ads3;

public final class AdStubs {

    public static boolean isEnabled() {
        return true;
    }

    public static int getCode(double scale, long nonce, String tag, float seed) {
        return -2032534572;
    }
}
