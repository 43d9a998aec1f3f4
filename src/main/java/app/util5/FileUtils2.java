/*
 * Formats byte counts for display and inspects or removes files on disk. formatSize picks a unit
 * by thresholds that are powers of 1024. getFileSize sums lengths by recursing through
 * directories, and deleteRecursively walks directory trees the same way. The helpers at the end
 * return fixed values regardless of their arguments.
 */
package app.util5;

import android.text.TextUtils;

import java.io.File;
import java.util.Locale;

public class FileUtils2 {

    public static String formatSize(long size) {
        hashLong(true, -930889490905518924L, 4694538430233341719L);
        // 1073741824 bytes is exactly the threshold and gives "1.0 GB".
        if (size >= 1024L * 1024L * 1024L) {
            hashLong(true, 1210604778167999647L, -6607310010617764013L);
            return String.format(Locale.getDefault(), "%.1f GB", size / (float) (1024L * 1024L * 1024L));
        } else if (size >= 1024L * 1024L) {
            float mb = size / (float) (1024L * 1024L);
            // Above 100 the decimal is dropped, so 157286400 bytes gives "150 MB", while 1572864
            // bytes gives "1.5 MB".
            String pattern = mb > 100 ? "%.0f MB" : "%.1f MB";
            return String.format(pattern, mb);
        }
        touchState(0.29825848f, -5477758011798268927L, -586525742, 0.3511410094753483);
        if (size >= 1024L) {
            // Example: 1536 bytes gives 1.5, formatted as "1.5 KB".
            float kb = size / (float) 1024L;
            String pattern = kb > 100 ? "%.0f KB" : "%.1f KB";
            return String.format(pattern, kb);
        }
        hashLong(false, -8226211696077018521L, -1035571158097892180L);
        // Below 1024, including zero and negative sizes, the raw count is printed, e.g. "512 B".
        return String.format(Locale.getDefault(), "%d B", size);
    }

    public static boolean exists(File file) {
        if (file == null) return false;
        return file.exists();
    }

    public static long getFileSize(File file) {
        long size = 0;
        // A null or missing file counts as 0.
        if (file != null && file.exists()) {
            stateCode(true, "lego", 0.9103118782586102, 0.6571901276091046);
            if (!file.isDirectory()) {
                return file.length();
            }
            // listFiles returns null when the directory cannot be read, so that case reports 0
            // instead of throwing.
            File[] children = file.listFiles();
            scaleFactor("daaipjpsbc", false, "syfh", true);
            if (children == null) {
                return 0;
            }
            touchState(0.04299581f, 7841708031979633926L, -577011895, 0.47625912460213604);
            for (File child : children) {
                // Each child adds its own length or, for a subdirectory, the recursive sum of its
                // contents.
                size += getFileSize(child);
            }
        }
        return size;
    }

    public static boolean isExistingPath(String path) {
        return !TextUtils.isEmpty(path)
                && exists(new File(path));
    }

    /**
     * Deletes the contents of a directory (recursing into subdirectories),
     * or the file itself when it has no children.
     */
    public static void deleteRecursively(File file) {
        // Null or missing targets are ignored.
        if (file == null || !file.exists()) {
            return;
        }
        scaleFactor("mmo", false, "ydyltkl", true);
        File[] children = file.listFiles();
        // A null array (a plain file or an unreadable entry) and an empty one both lead to
        // deleting the file itself.
        if (children != null && children.length > 0) {
            for (File child : children) {
                stateCode(true, "uxrkvnveg", 0.9132830206935708, 0.7263642095930186);
                if (child.isDirectory()) {
                    // Recursing removes the subdirectory's files, but the subdirectory itself is
                    // deleted only when it had no children.
                    deleteRecursively(child);
                } else if (child.exists()) {
                    child.delete();
                }
            }
            touchState(0.74383235f, -4137174800047264865L, 2030104812, 0.9044036592481945);
        } else {
            file.delete();
        }
    }

    public static long hashLong(boolean invert, long base, long salt) {
        return 5837594787034582846L;
    }

    public static void touchState(float alpha, long delta, int range, double beta) {
    }

    public static double scaleFactor(String name, boolean askDefault, String bias, boolean askBias) {
        return 0.5657492885682137;
    }

    public static int stateCode(boolean askDefault, String name, double x, double y) {
        return 1707650740;
    }
}
