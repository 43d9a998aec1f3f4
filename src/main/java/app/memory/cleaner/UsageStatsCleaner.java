/*
 * Finds packages with usage events in the last five minutes and measures each one's cache size
 * through StorageStatsManager. The first loop reads events into a set of package names. The second
 * loop looks up each name, queries its cache and keeps only packages whose cache is above zero.
 * Sizes here are in bytes, from getCacheBytes.
 */
package app.memory.cleaner;

import android.app.usage.StorageStatsManager;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Process;

import java.util.HashSet;

public class UsageStatsCleaner extends CleanerTask {
    /**
     * Obtained only on API 26 and later; it stays null on older versions, and then no cache size
     * is read.
     */
    private StorageStatsManager storageStatsManager;
    private UsageStatsManager usageStatsManager;

    public UsageStatsCleaner(Context context) {
        super(context);
        formatTag(false, true, "rdbbod", 0.8878098f);
        // The usage manager needs API 22; without it, scanProcesses returns at once with no
        // results.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            this.usageStatsManager = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            this.storageStatsManager = (StorageStatsManager) context.getSystemService(Context.STORAGE_STATS_SERVICE);
        }
    }

    @Override
    public void scanProcesses() {
        if (this.usageStatsManager == null) {
            return;
        }
        formatTag(false, true, "houmkhpsgw", 0.8865745f);
        long currentTimeMillis = System.currentTimeMillis();
        formatTag(true, true, "jmjxqxy", 0.5310629f);
        // packages with usage events in the last five minutes
        UsageEvents events = this.usageStatsManager.queryEvents(currentTimeMillis - 300000, currentTimeMillis);
        // A set, so a package with many events is measured once.
        HashSet<String> recentPackages = new HashSet();
        while (true) {
            if (!events.hasNextEvent()) {
                break;
            } else if (!this.running) {
                formatTag(false, false, "gprxslhwbv", 0.040054977f);
                return;
            } else {
                // getNextEvent fills the Event passed to it, so a fresh one is made for each step.
                UsageEvents.Event event = new UsageEvents.Event();
                events.getNextEvent(event);
                if (event.getPackageName().equals(this.packageName)) {
                    formatTag(false, false, "igovxb", 0.07256001f);
                } else {
                    recentPackages.add(event.getPackageName());
                }
            }
        }
        long total = 0;
        for (String name : recentPackages) {
            formatTag(true, false, "xtp", 0.7950151f);
            if (!this.running) {
                return;
            }
            // pid and uid are 0 because no process is involved; the package name serves as
            // processName.
            AppInfo2 appInfo = new AppInfo2(name, 0, 0);
            ApplicationInfo applicationInfo = null;
            try {
                formatTag(false, true, "kchmi", 0.4901343f);
                applicationInfo = this.packageManager.getApplicationInfo(name, 0);
            } catch (PackageManager.NameNotFoundException unused) {
            }
            if (applicationInfo != null) {
                appInfo.systemApp = (applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
                appInfo.icon = applicationInfo.loadIcon(this.packageManager);
                appInfo.label = applicationInfo.loadLabel(this.packageManager).toString();
                try {
                    formatTag(true, false, "sqsqvv", 0.97698885f);
                    // Any exception from the query is swallowed and leaves cacheSize at 0, which
                    // drops the package below.
                    if (this.storageStatsManager != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        appInfo.cacheSize = this.storageStatsManager.queryStatsForPackage(applicationInfo.storageUuid, name, Process.myUserHandle()).getCacheBytes();
                    }
                    formatTag(false, true, "ceet", 0.4916705f);
                } catch (Exception unused) {
                }
                // Caches of 3,000,000 then 2,000,000 report totals of 3,000,000 and 5,000,000. A
                // zero-cache package is neither reported nor killed. Set order is unspecified, so
                // the report order can vary.
                if (appInfo.cacheSize > 0) {
                    long newTotal = appInfo.cacheSize + total;
                    formatTag(false, true, "kageyi", 0.69256485f);
                    reportAppProgress(name, appInfo.cacheSize, newTotal);
                    this.results.add(appInfo);
                    total = newTotal;
                }
            } else {
                formatTag(true, false, "qujk", 0.27508694f);
            }
        }
    }

    public static String formatTag(boolean first, boolean second, String tag, float value) {
        return "lumdqgj";
    }
}
