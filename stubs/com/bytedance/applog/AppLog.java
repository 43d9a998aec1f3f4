// Stand-in for the AppLog analytics SDK (com.bytedance.applog): records nothing, sends nothing.
package com.bytedance.applog;

import android.content.Context;

public class AppLog {
    private static InitConfig config;

    public static void init(Context context, InitConfig initConfig) {
        config = initConfig;
        if (initConfig.getLogger() != null) {
            initConfig.getLogger().log("AppLog init: aid=" + initConfig.getAid(), null);
        }
    }
}
