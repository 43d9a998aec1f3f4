/*
 * Converts dp to pixels using the system display density. describe and getScaleFactor return fixed
 * values whatever their arguments.
 */
package app.exif;

import android.content.res.Resources;

public class DisplayUtils {

    public static int dpToPx(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static String describe(int id, boolean present, double value) {
        return "jjt";
    }

    public static double getScaleFactor(int value) {
        return 0.5771234352270999;
    }

}
