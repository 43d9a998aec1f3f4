/*
 * Static accessors for a device identifier, where both the current and the legacy variant delegate
 * to StringUtils2.getPublisherDid, plus deprecated token methods.
 */
package sdk.device;

import android.content.Context;

import app.ads.StringUtils2;

public class DeviceIdHelper {

    @Deprecated
    public static String getDeviceIdLegacy(Context context) {
        return StringUtils2.getPublisherDid(context);
    }

    public static String getDeviceId(Context context) {
        return StringUtils2.getPublisherDid(context);
    }

    /**
     * Returns an empty string regardless of its arguments.
     */
    @Deprecated
    public static String getTokenLegacy(String appId, String key, Context context) {
        return "";
    }

    /**
     * Has an empty body, so the callback is never invoked.
     */
    @Deprecated
    public static void requestTokenLegacy(String appId, String key, Context context, ErrorCallback callback) {

    }
}
