/*
 * Four static methods that ignore their arguments and each return a fixed String or long constant.
 */
package app.common2;

public class JsonMaps$1 {
    public static String noiseLabel(double value, int limit) {
        return "mcila";
    }

    public static long noiseSeed() {
        return -7599153277296862651L;
    }

    public static long noiseHash(int limit, String token, boolean flag, boolean flag2) {
        return 798493073288790417L;
    }

    public static long noiseSalt(int limit) {
        return -7873859309438856953L;
    }
}
