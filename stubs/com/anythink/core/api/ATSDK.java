// Stand-in for the AnyThink SDK (com.anythink): no network; loads a blank ad.
package com.anythink.core.api;

import android.content.Context;

public class ATSDK {
    public static void init(Context context, String id, String appKey) {
    }

    public static void integrationChecking(Context context) {
    }

    public static String getSDKVersionName() {
        return "0";
    }
}
