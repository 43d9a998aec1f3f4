/*
 * A single static check, isAllowed, that returns true for any arguments.
 */
package app.junk.scan;

public final class CheckHelper {
    public static boolean isAllowed(boolean enabled, int mask, int flagCode) {
        return true;
    }
}
