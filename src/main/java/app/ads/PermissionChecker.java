/*
 * Checks through ContextCompat whether the app currently holds one permission, whose name comes
 * from StringDecoder.decode, and reports the result as a boolean.
 */
package app.ads;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import crypto.StringDecoder;


public class PermissionChecker {
    /**
     * Returns true only when checkSelfPermission reports PERMISSION_GRANTED; a denied result
     * yields false.
     */
    public static boolean hasPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, StringDecoder.decode(new byte[]{}, new byte[]{})) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Runs the same check, with the same decoded permission name, as hasPermission, so the two
     * methods give the same answer.
     */
    public static boolean hasPermissionCompat(Context context) {
        return ContextCompat.checkSelfPermission(context, StringDecoder.decode(new byte[]{}, new byte[]{})) == PackageManager.PERMISSION_GRANTED;
    }

    public static void stubVoid(double p1) {
    }

    public static boolean stubBool(String p1, int p2, double p3) {
        return false;
    }

    public static long stubLong(long p1, double p2, double p3) {
        return -5860297548662916647L;
    }

    public static int stubInt(String p1) {
        return 1471315585;
    }
}
