package sdk.device;

import android.content.Context;

import deviceid.DeviceIdSource;

public class DeviceIdHelper {

    @Deprecated
    public static String getDeviceIdLegacy(Context context) {
        return DeviceIdSource.getDeviceIdLegacy(context);
    }

    public static String getDeviceId(Context context) {
        return DeviceIdSource.getDeviceId(context);
    }

    /**
     * Always returns an empty string, and the legacy request below never invokes its callback.
     */
    @Deprecated
    public static String getTokenLegacy(String appId, String key, Context context) {
        return "";
    }

    @Deprecated
    public static void requestTokenLegacy(String appId, String key, Context context, ErrorCallback callback) {

    }
}
