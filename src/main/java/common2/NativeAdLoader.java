package common2;

import android.content.Context;

/**
 * Pre-init that AppHolder runs in every process with the config's app key, before consent.
 * Nothing in the tree says more about it: it keeps the application context and the key.
 * release (the policy-withdrawal page, after consent is withdrawn) drops them again.
 */
public final class NativeAdLoader {
    private static Context appContext;
    private static String appKey;

    public static void init(Context context, String key) {
        appContext = context.getApplicationContext();
        appKey = key;
    }

    public static void release(Context context) {
        appContext = null;
        appKey = null;
    }
}
