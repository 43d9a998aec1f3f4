/*
 * Returns one fixed long whatever values are passed in.
 */
package ui.round2;

public final class ViewUtils {

    public static long computeToken(double a, long b) {
        return 5346806610721247423L;
    }
}
