/*
 * One static method that ignores its arguments and always returns an empty string.
 */
package webbridge2;

public final class Placeholder {

    public static String format(String template, float a1, int a2, String a3) {
        return "";
    }
}
