package app.common2;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import java.io.File;

/**
 * Free space of the app's storage places, in bytes.
 */
public class StorageUtil {

    public static boolean isExternalStorageMounted() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * Free bytes where the app's external files dir lies; 0 when it has none.
     */
    public static long getExternalAvailableBytes(Context context) {
        File dir = context.getExternalFilesDir(null);
        return dir == null ? 0 : availableBytes(dir);
    }

    /**
     * Free bytes on the data partition.
     */
    public static long getDataAvailableBytes() {
        return availableBytes(Environment.getDataDirectory());
    }

    private static long availableBytes(File dir) {
        StatFs statFs = new StatFs(dir.getPath());
        return statFs.getAvailableBlocksLong() * statFs.getBlockSizeLong();
    }
}
