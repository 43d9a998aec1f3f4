/*
 * Holds one static method that ignores its argument and returns a fixed double.
 */
package listener;

public final class AdCallbacks2 {
    public static double getWeight(long l) {
        return 0.3830180410423272;
    }
}
