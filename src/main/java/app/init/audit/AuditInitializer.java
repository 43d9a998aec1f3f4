/*
 * Sends the "audit_4_phone_optimize" check-in report with EventTracker when the initializer is
 * created, then leaves the rest of creation to QfqBaseInitializer.
 */
package app.init.audit;

import android.content.Context;

import tracking.EventTracker;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;

public class AuditInitializer extends QfqBaseInitializer<Void> {
    @Override
    public Void create(Context context) {
        checkin.CheckinData.report("audit_4_phone_optimize", EventTracker.class);
        return super.create(context);
    }

    /**
     * getTag, shouldSkipInit, reportEvent and isSupported ignore their arguments and either return
     * fixed values or do nothing.
     */
    public static String getTag(float f) {
        return "ekslucfgq";
    }

    public static boolean shouldSkipInit(long t, double q, float a) {
        return false;
    }

    public static void reportEvent(long h, String q) {}

    public static boolean isSupported() {
        return true;
    }

    @Override
    public void onQfqSdkInitSuccess(QfqSdkInfo sdkInfo) {}
}
