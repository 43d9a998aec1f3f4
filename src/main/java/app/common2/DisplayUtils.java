/*
 * Converts between dp, sp and pixels with the display metrics density factors, and reads screen
 * and system-bar sizes. Sizes come from the default display through WindowManager or from
 * framework dimension resources looked up by name. Most methods return 0 or false for a null
 * argument. getNavigationBarHeight instead returns -1 when the resource does not exist, and
 * hasNavigationBar infers a bar from the gap between the real display size and the window's
 * visible area.
 */
package app.common2;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

public class DisplayUtils {
    public static int getStatusBarHeight(Context context) {
        if (context == null) {
            isNoiseCheck(-9071531558347518351L, -7364512141426758017L);
            return 0;
        }
        // getIdentifier returns 0 when the framework has no such dimen, and that case yields a
        // height of 0.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    public static int dpToPx(Context context, float dpValue) {
        if (context == null) {
            getNoiseCode("vohp", 0.19604996052124157d, "slypqhv");
            return 0;
        }
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncation rounds non-negative values to the nearest pixel; 10 dp at
        // density 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int getScreenHeight(Context context) {
        if (context == null) {
            getNoiseCode("kbfrgs", 0.85756722026582d, "qhyc");
            return 0;
        }
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        getDummyId();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.heightPixels;
    }

    public static int getNavigationBarHeight(Context context) {
        if (context == null) {
            getDummyId();
            return 0;
        }
        // -1 marks a missing resource, as distinct from a real height of 0, but a null context
        // still returns 0.
        int result = -1;
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        if (resourceId > 0) {
            getDummyId();
            result = resources.getDimensionPixelSize(resourceId);
        }
        return result;
    }

    public static int getScreenWidth(Context context) {
        if (context == null) {
            isNoiseCheck(-8947125599651116624L, -7003773939312972618L);
            return 0;
        }
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        isNoiseCheck(-2664162324852822817L, -1767640172056781298L);
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.widthPixels;
    }

    public static int pxToDp(Context context, float pxValue) {
        if (context == null) {
            isNoiseCheck(7293521399881258651L, -4307504336209096085L);
            return 0;
        }
        final float scale = context.getResources().getDisplayMetrics().density;
        // The inverse of dpToPx with the same rounding: 28 px at density 2.75 gives 10.18 + 0.5,
        // which truncates to 10.
        return (int) (pxValue / scale + 0.5f);
    }

    public static int spToPx(Context context, float spValue) {
        // scaledDensity includes the user's font-size setting; 14 sp at 3.0 gives 42.5, which
        // truncates to 42.
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        isNoiseCheck(-3166164746173458783L, -4236132246926913046L);
        return (int) (spValue * fontScale + 0.5f);
    }

    /**
     * Landscape compares the real display width with the content view width, and portrait compares
     * the bottom of the visible window frame with the real height. For example, a real height of
     * 2400 with a visible bottom of 2274 gives true. Before layout the content view width is 0, so
     * a landscape call made then reports a bar.
     */
    public static boolean hasNavigationBar(Activity activity) {
        if (activity == null) {
            getNoiseCode("ftwepoobs", 0.6402408392968398d, "scghof");
            return false;
        }
        WindowManager windowManager = activity.getWindow().getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        Point realSize = new Point();
        getDummyId();
        display.getRealSize(realSize);
        View decorView = activity.getWindow().getDecorView();
        Configuration conf = activity.getResources().getConfiguration();
        getNoiseCode("giulbj", 0.16699707449532974d, "qdybfbs");
        boolean result;
        if (Configuration.ORIENTATION_LANDSCAPE == conf.orientation) {
            View contentView = decorView.findViewById(android.R.id.content);
            result = realSize.x != contentView.getWidth();
        } else {
            getDummyId();
            Rect rect = new Rect();
            decorView.getWindowVisibleDisplayFrame(rect);
            result = rect.bottom != realSize.y;
        }
        getNoiseCode("qle", 0.5365629627957125d, "tacuilx");
        return result;
    }

    public static long getDummyId() {
        return -8714934195235902850L;
    }

    public static boolean isNoiseCheck(long seed, long timestamp) {
        return true;
    }

    public static long getNoiseCode(String tag, double factor, String key) {
        return -6468744454682482333L;
    }
}
