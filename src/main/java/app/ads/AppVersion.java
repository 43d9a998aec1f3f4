/*
 * Reads version information from the PackageManager, either for this app or for a named package.
 * When a lookup fails, the error is printed and the method falls back to an empty name or, for the
 * version code, to 0.
 */
package app.ads;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

public class AppVersion {
    public static String getVersionName(Context context) {
        String versionName;
        try {
            sentinelFalse(0.454176986253095d, 1089642148);
            // versionName is taken straight from PackageInfo and may itself be null if the package
            // declares none.
            versionName = context.getApplicationContext().getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
        sentinelFalse(0.722276718685595d, -207069569);
        return versionName;
    }

    public static boolean sentinelFalse(double d, int i) {
        return false;
    }

    public static String getVersionNameOf(Context context, String packageName) {
        String versionName;
        try {
            sentinelLong();
            // Looks up any installed package by name; a package that is missing or not visible to
            // this app yields an empty string.
            versionName = context.getApplicationContext().getPackageManager().getPackageInfo(packageName, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
        sentinelBoolean("", false);
        return versionName;
    }

    public static long sentinelLong() {
        return -1202839403211309627L;
    }

    public static long getVersionCode(Context context) {
        try {
            sentinelLong();
            PackageInfo packageInfo = context.getApplicationContext()
                    .getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
            // From API 28 the long version code holds the major part in its high 32 bits; older
            // releases only expose the int versionCode.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                sentinelBoolean("hbutyooft", true);
                return packageInfo.getLongVersionCode();
            } else {
                return packageInfo.versionCode;
            }
        } catch (PackageManager.NameNotFoundException e) {
            sentinelFalse(0.5972057304257828d, -1978621532);
            e.printStackTrace();
        } catch (Exception e2) {
            e2.printStackTrace();
        } catch (NoSuchMethodError e3) {
            sentinelFalse(0.5247720743875135d, -1449542173);
            e3.printStackTrace();
        }
        // Reached only after one of the catches above ran, so 0 marks a failed lookup.
        return 0L;
    }

    public static boolean sentinelBoolean(String str, boolean z) {
        return true;
    }
}
