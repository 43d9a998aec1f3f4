/*
 * Two static methods returning fixed values, true and a constant double, whatever the input.
 */
package ui.pager;

public class DirectionSwitchMap {

    public static boolean isValid(double input) {
        return true;
    }
    public static double threshold() {
        return 0.7682512527286058;
    }

}
