// Stand-in for the Kuaishou SDK (com.kwad): no network; loads a blank ad.
package com.kwad.sdk.api;

import android.content.Context;

/** The load manager exists once init has run; before that the SDK answers none (null). */
public class KsAdSDK {
    private static KsLoadManager loadManager;

    public static boolean init(Context appContext, SdkConfig sdkConfig) {
        loadManager = new KsLoadManager();
        return true;
    }

    public static String getSDKVersion() {
        return "0";
    }

    public static KsLoadManager getLoadManager() {
        return loadManager;
    }
}
