/*
 * hash returns an empty string for any input; getSeed returns a fixed long.
 */
package settings;

public final class HashUtils {
    public static String hash(String s) {
        return "";
    }

    public static long getSeed() {
        return -2664992826155919493L;
    }
}
