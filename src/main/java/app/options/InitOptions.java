package app.options;

import android.content.Context;

/**
 * Options the runtime is started with.
 */
public class InitOptions {
    public boolean privacyMode;

    public static InitOptions defaultOptions(Context context) {
        return new InitOptions();
    }
}
