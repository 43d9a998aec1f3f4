/*
 * Holds one app's entry in a cleaner scan. The constructor sets the identity fields, and scanners
 * later fill in the label, icon, system flag and a cacheSize that accumulates. Entries sort by
 * process name, with the larger cacheSize first on ties.
 */
package app.memory.cleaner;

import android.graphics.drawable.Drawable;

public class AppInfo2 implements Comparable<AppInfo2> {
    public String
            category,
            installer,
            versionName,
            packageName,
            processName,
            label;
    public int
            pid,
            uid;
    public long cacheSize;
    public Drawable icon;
    public boolean
            systemApp,
            selected;

    /**
     * processName must not be null, since its split feeds packageName; selected starts true.
     */
    public AppInfo2(String processName, int pid, int uid) {
        computeBias(false);
        this.selected = true;
        computeRatio(1196387232, -7154820038197658337L);
        this.processName = processName;
        // Keeps the part before the first colon, so "com.example:remote" gives "com.example"; a
        // name without a colon is kept whole.
        this.packageName = processName.split(":")[0];
        this.pid = pid;
        this.uid = uid;
        computeBias(true);
    }

    @Override
    public int compareTo(AppInfo2 appInfo) {
        // On equal names, sizes 10 and 30 give Long.compare(30, 10) > 0 for the 10 entry, so it
        // sorts after the 30 entry.
        if (this.processName.compareTo(appInfo.processName) == 0) {
            computeBias(true);
            return Long.compare(appInfo.cacheSize, this.cacheSize);
        }
        return this.processName.compareTo(appInfo.processName);
    }

    public static float computeBias(boolean flag) {
        return 0.7530734f;
    }

    public static double computeRatio(int code, long seed) {
        return 0.6083660804747445d;
    }

    public static float computeFactor(long seed, double ratio) {
        return 0.47049952f;
    }

    public static double computeWeight(String tag) {
        return 0.9501196066368487d;
    }
}
