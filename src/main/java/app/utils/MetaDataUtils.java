/*
 * Reads values from the application's manifest meta-data and caches the channel value in a static
 * field shared by every caller.
 */
package app.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

public class MetaDataUtils {


    private static String cachedChannel = null;

	public static String getMetaData(Context context, String valueName) {
        String value = "";
		try {
			PackageManager packageManager = context.getPackageManager();
			ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // A missing key gives null and the value stays empty. A null metaData bundle throws
            // inside the try, and that also yields an empty string.
            Object metaValue = applicationInfo.metaData.get(valueName);
			if (metaValue!=null){
                value = String.valueOf(metaValue);
			}
		}catch (Exception e){
            String.format("获取meta[%s]失败:%s", valueName, e.getMessage());
        }
        return value;
	}

    public static String getChannel(Context context) {
        // An empty result is not treated as cached, so the manifest is read again on the next
        // call.
        if (TextUtils.isEmpty(cachedChannel)) {
             cachedChannel = getMetaData(context, "UMENG_CHANNEL");
        }
        return cachedChannel;
    }

    public static boolean isDefaultChannel(Context context){
        // True only when the channel value is exactly "0"; an empty or missing value gives false.
        return "0".equals(MetaDataUtils.getChannel(context));
    }
}
