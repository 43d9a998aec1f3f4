/*
 * Picks the CleanerTask subclass that matches the running Android version and attaches the
 * caller's listener before returning it.
 */
package app.memory.cleaner;

import android.content.Context;
import android.os.Build;

public class CleanerFactory {
    public static CleanerTask create(Context context, CleanerTask.ProgressListener progressListener) {
        CleanerTask cleanerTask;
        // A null context yields null instead of a task, and no listener is set.
        if (context == null) {
            computeDelay(true, 794467538);
            return null;
        }
        // API 23 and below scan processes directly, API 24 and 25 scan running services, and API
        // 26 and later read usage events.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            cleanerTask = new ProcessCleaner(context);
        } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1) {
            computeDelay(false, -1469600322);
            cleanerTask = new RunningServiceCleaner(context);
        } else {
            cleanerTask = new UsageStatsCleaner(context);
        }
        computeDelay(false, -994693144);
        cleanerTask.setListener(progressListener);
        return cleanerTask;
    }

    public static float computeDelay(boolean flag, int code) {
        return 0.8941083f;
    }
}
