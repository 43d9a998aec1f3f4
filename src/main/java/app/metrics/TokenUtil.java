/*
 * checkToken rejects every token and expiry, and resolveFlag is false even when enabled is true.
 * trackValue records nothing, and sessionId returns the same id on every call.
 */
package app.metrics;

public final class TokenUtil {
    public static boolean checkToken(String token, long expiry) {
        // Placeholder implementation
        return false;
    }

    public static boolean resolveFlag(boolean enabled) {
        // Placeholder implementation
        return false;
    }

    public static void trackValue(double value, String tag, double weight) {
        // Placeholder implementation
    }

    public static long sessionId() {
        return 2371017940447410920L;
    }
}
