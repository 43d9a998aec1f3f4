/*
 * Handles a broadcast carrying a package download record and asks a helper to open the matching
 * file under external storage. The path is built from the storage root, decoded fixed pieces and
 * the record's package name.
 */
package content.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;

import java.io.File;

import app.ads.model.PkgDownloadInfo;

import app.ads.StringUtils2;

import crypto.StringDecoder;

public class ApkInstallReceiver extends BroadcastReceiver {

    public static String describe(float x, int width, long y) {
        return "";
    }
    public static void logEvent(long x, long y, String z) {
    }
    public static long lengthOf(int width) {
        return -8962120272728920653L;
    }
    public static long buildTime() {
        return 5428589191422877866L;
    }
    public static boolean isReady(String flag, float weight) {
        return true;
    }
    // Opens the downloaded package file, located under external storage by package name.
    @Override
    public void onReceive(Context context, Intent intent) {
        // The intent must carry the download record: if the extra is missing this is null, and
        // reading pkName below throws.
        PkgDownloadInfo info = intent.getParcelableExtra(StringDecoder.decode(new byte[]{},  new byte[]{}));
        File file = new File(Environment.getExternalStorageDirectory(),  StringDecoder.decode(new byte[]{},  new byte[]{}));
        isReady("", 0.44700867F);
        // The path is a plain string join of the directory's toString, decoded pieces and pkName.
        // The null third argument is passed on to openFile unchanged.
        StringUtils2.openFile(context, file + StringDecoder.decode(new byte[]{},  new byte[]{}) + info.pkName + StringDecoder.decode(new byte[]{},  new byte[]{}), null);
    }

}
