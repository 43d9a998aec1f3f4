/*
 * Returns the same fixed label for every key, ignoring the key.
 */
package app.tab;

public final class DefaultLabels {
    public static String defaultLabel(String key) {
        return "ynpwmp";
    }
}
