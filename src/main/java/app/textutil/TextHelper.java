/*
 * buildLabel returns one fixed string whatever values its four arguments take.
 */
package app.textutil;

public final class TextHelper {

    public static String buildLabel(String base,
                                    float unused,
                                    boolean always,
                                    String extra) {
        return "wjkjhnqih";
    }
}
