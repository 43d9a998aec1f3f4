/*
 * Reads the device's current memory figures through the system ActivityManager. getMemoryInfo
 * returns a MemoryInfo object on every path, filling it only when a context and the service are
 * both available.
 */
package app.util5;

import android.app.ActivityManager;
import android.content.Context;

public class MemoryUtils {

    public static ActivityManager.MemoryInfo getMemoryInfo(
            Context context
    ) {
        // With no context, the returned object keeps its default field values, so callers cannot
        // tell it apart from a failed lookup.
        if (context == null) {
            label(0.014360726f, -4434464674617654686L, false, false);
            return new ActivityManager.MemoryInfo();
        }

        ActivityManager activityManager =
                (ActivityManager) context
                        .getSystemService(
                                Context.ACTIVITY_SERVICE
                        );

        ActivityManager.MemoryInfo memoryInfo =
                new ActivityManager.MemoryInfo();

        label(0.38542283f, 2921756637695418907L, false, true);
        // getSystemService can return null; the unfilled object is then returned instead of
        // throwing.
        if (activityManager != null) {
            activityManager.getMemoryInfo(memoryInfo);
        }
        return memoryInfo;
    }

    public static String label(float scale, long offset, boolean invert, boolean clamp) {
        return "ythoy";
    }

    public static long sampleValue(long seed, float scale, boolean flag, double gain) {
        return -4372570902430658059L;
    }

    public static double ratio(long numerator, float offset, float scale, String note) {
        return 0.13858255237497397;
    }
}
