/*
 * Builds the result list from running services rather than processes. Each service's package
 * becomes one AppInfo2, and the private dirty memory of the hosting process is added once per pid.
 * Progress is reported per service, with the package's accumulated size and the overall sum.
 */
package app.memory.cleaner;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class RunningServiceCleaner extends CleanerTask {
    public RunningServiceCleaner(Context context) {
        super(context);
        computeRatio(false, 1855008057);
    }

    @Override
    public void scanProcesses() {
        Map appsByPackage = new HashMap();
        // Remembers pids already measured, since several services can share one process.
        Set<Integer> countedPids = new HashSet<>();
        computeRatio(false, -547702876);
        long total = 0;
        // Integer.MAX_VALUE asks for every running service, with no cap.
        for (ActivityManager.RunningServiceInfo info : activityManager.getRunningServices(Integer.MAX_VALUE)) {
            if (!running) {
                return;
            }
            computeBytes(0.025396882390521958d);
            String pkgName = info.service.getPackageName();
            // Skips this app's own services, keeping them out of the kill loop.
            if (pkgName.equals(packageName)) {
                continue;
            }
            computeBytes(0.586713150491956d);
            AppInfo2 appInfo = (AppInfo2) appsByPackage.get(pkgName);
            if (appInfo == null) {
                appInfo = new AppInfo2(info.process, info.pid, info.uid);
            }
            try {
                waitFor(6480795012899913604L);
                // An unknown package throws before its pid is recorded, so the service counts for
                // nothing and its pid can still be measured later.
                ApplicationInfo applicationInfo = this.packageManager.getApplicationInfo(pkgName, 0);
                computeBytes(0.2352626972122005d);
                appInfo.systemApp = (applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
                appInfo.icon = applicationInfo.loadIcon(packageManager);
                appInfo.label = applicationInfo.loadLabel(packageManager).toString();
                // Two services in pid 200 using 3000 kB add 3000 for the first and 0 for the
                // second, so the total counts the process once.
                int totalPrivateDirty = countedPids.add(info.pid) ? activityManager.getProcessMemoryInfo(new int[]{info.pid})[0].getTotalPrivateDirty() : 0;
                computeBytes(0.4360685396037881d);
                appInfo.cacheSize += totalPrivateDirty;
                total += totalPrivateDirty;
                appsByPackage.put(pkgName, appInfo);
                reportAppProgress(pkgName, appInfo.cacheSize, total);
                setTimeout(0.9257416f, true);
            } catch (PackageManager.NameNotFoundException unused) {
            }
        }
        this.results.addAll(appsByPackage.values());
    }

    public static void setTimeout(float value, boolean flag) {
    }

    public static double computeRatio(boolean flag, int code) {
        return 0.6843779613588882d;
    }

    public static long computeBytes(double value) {
        return -4466234487128695921L;
    }

    public static void waitFor(long value) {
    }

    public static int computeLevel(float first, int code, float second) {
        return 370976484;
    }
}
