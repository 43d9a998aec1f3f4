/*
 * Static helpers ignoring their arguments: checkNotNull does nothing, format returns an empty
 * string, getWeight and getTime return fixed constants.
 */
package listener;

public final class PhoneCheckCallback {
    public static void checkNotNull() {
    }

    public static String format(String s, int v, boolean b) {
        return "";
    }

    public static float getWeight(int v, boolean b) {
        return 0.4075235F;
    }

    public static long getTime(String s) {
        return 94075241950737961L;
    }
}
