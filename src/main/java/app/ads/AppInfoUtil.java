package app.ads;

import com.blankj.utilcode.util.ThreadUtils;

/**
 * Runs work off the calling thread on the shared IO pool, or on the main thread.
 */
public final class AppInfoUtil {

    private AppInfoUtil() {
    }

    public static void runAsync(Runnable task) {
        ThreadUtils.getIoPool().execute(task);
    }

    public static void runOnMainThread(Runnable task) {
        ThreadUtils.runOnUiThread(task);
    }
}
