// Stands in for Android_CN_OAID (com.github.gzuliyujiang.oaid.DeviceID), served only by JitPack, not Maven Central:
// this host has no vendor OAID service, so it is not supported and a getter hears why.
package com.github.gzuliyujiang.oaid;

import android.content.Context;

public final class DeviceID {
    public static boolean supportedOAID(Context context) {
        return false;
    }

    public static void getOAID(Context context, IGetter getter) {
        getter.onOAIDGetError(new OAIDException("Unsupported"));
    }
}
