// Stands in for the APM Insight crash SDK (its context holder), not on Maven Central: the application
// context, here the one utilcodex keeps.
package com.apm.insight.runtime;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

public class AppContextProvider {
    public static Context getContext() {
        return Utils.getApp();
    }
}
