/*
 * Capability checks: both methods return true, and isSupported ignores its argument.
 */
package app.clean;

public final class FeatureFlags {

    public static boolean isSupported(String perm) {
        return true;
    }

    public static boolean isEnabled() {
        return true;
    }
}
