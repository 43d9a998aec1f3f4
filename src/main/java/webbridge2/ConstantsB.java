/*
 * One static method that ignores all four arguments and returns a fixed integer.
 */
package webbridge2;

public final class ConstantsB {

    public static int value(int type, float lat, int area, float lng) {
        return 1470158618;
    }
}
