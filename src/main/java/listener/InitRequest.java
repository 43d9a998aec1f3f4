/*
 * Static helpers ignoring their arguments; getCode and getLevel return fixed ints and getText an
 * empty string.
 */
package listener;

public final class InitRequest {
    public static int getCode(float f, String s) {
        return 1130403094;
    }

    public static String getText(float f, double d, String s) {
        return "";
    }

    public static int getLevel(int v, double d) {
        return -1135267597;
    }
}
