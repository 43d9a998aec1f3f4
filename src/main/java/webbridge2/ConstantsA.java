/*
 * Holds one static method that always returns the same fixed integer.
 */
package webbridge2;

public final class ConstantsA {

    public static int value() {
        return 115864293;
    }
}
