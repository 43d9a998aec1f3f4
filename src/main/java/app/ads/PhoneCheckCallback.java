package app.ads;

import android.content.Context;
import android.provider.Settings;

/**
 * Phone settings the device reports carry (ads.report.BasicDeviceInfo / FullDeviceInfo): the
 * global setting named by the key, or the default when it is not set.
 */
public final class PhoneCheckCallback {

    private PhoneCheckCallback() {
    }

    public static int getPhoneProperty(Context context, String key, int defaultValue) {
        try {
            return Settings.Global.getInt(context.getContentResolver(), key, defaultValue);
        } catch (Exception e) {
            return defaultValue;
        }
    }
}
