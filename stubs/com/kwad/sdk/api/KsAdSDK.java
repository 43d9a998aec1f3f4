// Stand-in for the Kuaishou SDK (com.kwad): no network; loads a blank ad.
package com.kwad.sdk.api;

import android.content.Context;

public class KsAdSDK {
    private static final KsLoadManager LOAD_MANAGER = new KsLoadManager();
    private static Context context;
    private static SdkConfig config;

    public static boolean init(Context appContext, SdkConfig sdkConfig) {
        context = appContext;
        config = sdkConfig;
        LOAD_MANAGER.setContext(appContext);
        return true;
    }

    public static String getSDKVersion() {
        return "0";
    }

    public static KsLoadManager getLoadManager() {
        return LOAD_MANAGER;
    }
}
