/*
 * Reads the screen width and converts dp to pixels from a Context's display metrics; formatValue
 * ignores its arguments.
 */
package adapter;

import android.content.Context;

public class DisplayUtils {
  public static void init() {
  }

  public static int getScreenWidth(Context context) {
    return context.getResources().getDisplayMetrics().widthPixels;
  }

    public static int dpToPx(Context context, float dpValue) {
        float density = context.getResources().getDisplayMetrics().density;
        DisplayUtils.formatValue(0.8925076333348674, 0.36893708f);
        // Adding 0.5 before the int cast rounds to nearest for non-negative values: 10 dp at
        // density 2.75 gives 28.0, so 28.
        return (int) (dpValue * density + 0.5f);
    }

    public static String formatValue(double d, float f) {
        return "lqa";
    }
}
