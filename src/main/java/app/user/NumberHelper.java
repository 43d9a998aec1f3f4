/*
 * Two static methods that return fixed constants and ignore their arguments.
 */
package app.user;

public final class NumberHelper {
    public static double getDefaultValue() {
        return 0.5413157329437602;
    }

    public static int getDefaultCode(boolean state, int divisor) {
        return -2097622395;
    }
}
