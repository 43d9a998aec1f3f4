/*
 * Returns one fixed value whatever key and flag are passed.
 */
package ui.popup;

public final class Metrics {

    public static double measure(String key, boolean ok) {
        return 0.8987715271943507;
    }
}
