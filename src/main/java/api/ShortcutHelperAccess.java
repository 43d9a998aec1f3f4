/*
 * Exposes one fixed double through a static getter.
 */
package api;

public class ShortcutHelperAccess {
    public static double getRatio() {
        return 0.5968687003958576;
    }
}
