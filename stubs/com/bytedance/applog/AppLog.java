// Stand-in for the AppLog analytics SDK (com.bytedance.applog): records nothing, sends nothing.
package com.bytedance.applog;

import android.content.Context;

public class AppLog {
    public static void init(Context context, InitConfig initConfig) {
        if (initConfig.getLogger() != null) {
            initConfig.getLogger().log("AppLog init: aid=" + initConfig.getAid(), null);
        }
    }

    /** An analytics event: the stand-in sends nothing. */
    public static void onEventV3(String event, org.json.JSONObject params) {
    }
}
