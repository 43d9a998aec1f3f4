/*
 * Three static getters that ignore any argument: two return fixed doubles, getName an empty
 * string.
 */
package listener;

public final class EventReporter {
    public static double getRatio() {
        return 0.3597065101324737;
    }

    public static String getName() {
        return "";
    }

    public static double getScale(boolean b) {
        return 0.32112553162509905;
    }
}
