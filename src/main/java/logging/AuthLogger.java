package logging;

import android.util.Log;

/**
 * Log lines of the one-tap sign-in flow.
 */
public final class AuthLogger {

    private AuthLogger() {
    }

    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }
}
