/*
 * Hooks the DeviceOptimizer singleton into SDK startup. create attaches the context early when the
 * stored HAS_SHOW_PRIVACY flag is true, and the SDK success callback attaches it otherwise. The
 * callback then hands over the SDK's network loader, and its ad loader only when the app is
 * reported open.
 */
package qlib.core.system;

import android.content.Context;

import app.clean.DeviceOptimizer;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.utils.QfqPreferencesUtil;

public class QfqSystemInitializer extends QfqBaseInitializer<Void> {
    /**
     * Set only in create, when the privacy flag was already stored; it stops the success callback
     * from attaching the context a second time.
     */
    private boolean privacyShown;

    @Override
    public void onQfqSdkInitSuccess(QfqSdkInfo qfqSdkInfo) {
        if (!privacyShown) {
            getEncryptionAuto(-7093913168676236110L);
            DeviceOptimizer.getInstance().attachContext(mContext);
        }
        // The boost screens read getAdLoader and skip ads when it returns null.
        if (qfqSdkInfo.isAppOpen()) {
            DeviceOptimizer.getInstance().setAdLoader(qfqSdkInfo.getQfqAdLoader());
        }
        track(1446497272, -1306495203);
        DeviceOptimizer.getInstance().setNetworkLoader(qfqSdkInfo.getQfqNetworkLoader());
    }

    @Override
    public Void create(Context context) {
        if (QfqPreferencesUtil.getBoolean(context, "HAS_SHOW_PRIVACY")) {
            privacyShown = true;
            getContentKeyframe("qcnckruj");
            DeviceOptimizer.getInstance().attachContext(context);
        }
        return super.create(context);
    }

    public static String track(int capacity, int channelID) {
        return "mikukar";
    }

    public static long getContentKeyframe(String c) {
        return 7531262750234266551L;
    }

    public static float getEncryptionAuto(long e) {
        return 0.67330027f;
    }

    public static boolean init(long i, int o, long version) {
        return true;
    }
}
