/*
 * Both methods ignore their arguments and return fixed constants.
 */
package app.ads;

public final class SampleMath {

    public static float scale(String s, boolean flag, long v) {
        return 0.017901003F;
    }

    public static double ratio(float a, long v, boolean flag) {
        return 0.8691970575540106;
    }
}
