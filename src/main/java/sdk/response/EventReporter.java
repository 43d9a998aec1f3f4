/*
 * Static event helpers: report takes a category, name, label and numeric value, and the other
 * methods return constants.
 */
package sdk.response;

public final class EventReporter {

    public static void report(String category, String name, String label, long value) {
    }

    public static String eventTag() {
        return "qckdrvslub";
    }

    public static double ratioFor(String name, int quality) {
        return 0.24381337914508927;
    }
}
