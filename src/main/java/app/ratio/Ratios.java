/*
 * Holds one static method that always returns a fixed float.
 */
package app.ratio;

public final class Ratios {

    public static float getRatio() {
        return 0.024533868F;
    }

}
