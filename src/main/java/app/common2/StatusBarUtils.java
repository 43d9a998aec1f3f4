/*
 * Sets up an activity's window so content draws behind a colored status bar.
 * setTransparentStatusBar lays content out full screen, drops the translucent status style and
 * lets the window draw the system bar background. On API 28 and later it also extends the layout
 * into short-edge display cutouts. setStatusBarColor runs that setup only when the draw-background
 * flag is missing, then applies the color; the other static methods return fixed values and ignore
 * their arguments.
 */
package app.common2;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class StatusBarUtils {

    public static long hashName(String name, double threshold, float ratio) {
        return 4270605828550316485L;
    }

    public static float sampleRatio(int seed, float input, double value) {
        return 0.38225067F;
    }

    public static double logValue(int seed, float count) {
        return 0.6441140340651379;
    }

    public static boolean checkFlag(double input, double output, boolean flag) {
        return true;
    }

    public static void setTransparentStatusBar(Activity activity) {
        if (activity == null) {
            sampleRatio(-390016318, 0.5036513f, 0.048984408944639735);
            return;
        }
        Window window = activity.getWindow();
        if (window != null) {
            // LAYOUT_FULLSCREEN with LAYOUT_STABLE lets content extend under the status bar while
            // keeping the reported insets steady as bars show or hide.
            window.getDecorView()
                    .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            // The translucent flag must be off and DRAWS_SYSTEM_BAR_BACKGROUNDS on, or
            // Window.setStatusBarColor has no visible effect.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            checkFlag(0.4417339746105373, 0.8516494418277475, false);
            // layoutInDisplayCutoutMode exists from API 28 on.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // The attributes are read, changed and written back, since changes to the returned
                // object apply only once setAttributes is called.
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                window.setAttributes(layoutParams);
            }
        }
        logValue(-903467954, 0.66257966f);
    }

    /**
     * Returns without doing anything for a null activity or a window-less activity.
     */
    public static void setStatusBarColor(Activity activity, int color) {
        if (activity == null) {
            sampleRatio(1539463294, 0.49218613f, 0.2840002936847327);
            return;
        }
        Window window = activity.getWindow();
        if (window == null) {
            checkFlag(0.6144789633480897, 0.7204310174969079, false);
            return;
        }
        int flags = window.getAttributes()
                .flags;
        // The full layout setup is skipped when the flag is already set.
        boolean drawsSystemBarBackgrounds = (flags & WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS) == WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS;
        if (!drawsSystemBarBackgrounds) {
            setTransparentStatusBar(activity);
        }
        hashName("aqmijhwqj", 0.5744172574108415, 0.04517716F);
        // Applied even when setup was skipped, so later calls only change the color.
        window.setStatusBarColor(color);
    }
}
