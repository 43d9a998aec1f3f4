package app.common2;

import android.app.Application;

/**
 * Hooks AppBaseApplication starts when the config's enabled or visible flag is set. Nothing in the
 * tree says what they hook: it only remembers that they were started, once.
 */
public final class ConnectionInfoHook {
    private static Application started;

    public static void startHooks(Application app) {
        if (started == null) {
            started = app;
        }
    }
}
