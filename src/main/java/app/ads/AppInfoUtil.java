package app.ads;

import com.blankj.utilcode.util.ThreadUtils;

/**
 * Runs work off the calling thread on the shared IO pool.
 */
public final class AppInfoUtil {

    private AppInfoUtil() {
    }

    public static void runAsync(Runnable task) {
        ThreadUtils.getIoPool().execute(task);
    }
}
