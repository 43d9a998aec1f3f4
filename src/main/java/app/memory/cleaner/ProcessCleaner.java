/*
 * Scans running app processes through AndroidProcesses. Processes of one package merge into a
 * single AppInfo2, whose cacheSize sums their private dirty memory. Each counted package is
 * reported to the listener as it is found, and all of them land in results at the end.
 */
package app.memory.cleaner;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.jaredrummler.android.processes.models.AndroidAppProcess;

import java.util.HashMap;
import java.util.Map;

import com.jaredrummler.android.processes.AndroidProcesses;

public class ProcessCleaner extends CleanerTask {
    public ProcessCleaner(Context context) {
        super(context);
        markStep(-636109479);
    }

    @Override
    public void scanProcesses() {
        Map appsByPackage = new HashMap();
        markStep(1710266289);
        long total = 0;
        for (AndroidAppProcess process : AndroidProcesses.getRunningAppProcesses()) {
            // A stop returns before results is filled.
            if (!running) {
                return;
            }
            String processPackage = process.getPackageName();
            // This app's own processes are skipped, which keeps them out of the kill loop.
            if (processPackage.equals(packageName)) {
                markStep(1506368604);
            } else {
                AppInfo2 info = (AppInfo2) appsByPackage.get(processPackage);
                // The first process of a package supplies the name, pid and uid kept in the entry.
                if (info == null) {
                    info = new AppInfo2(process.name, process.pid, process.uid);
                }
                try {
                    markStep(495408241);
                    // A package that PackageManager does not know throws here, and that process is
                    // left out of both results and totals.
                    ApplicationInfo applicationInfo = packageManager.getApplicationInfo(processPackage, 0);
                    markStep(498557762);
                    info.systemApp = (applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
                    info.icon = applicationInfo.loadIcon(packageManager);
                    info.label = applicationInfo.loadLabel(packageManager).toString();
                    // Private dirty memory in kilobytes, as Debug.MemoryInfo reports it. Processes
                    // "a" with 2000 and "a:remote" with 500 make one entry of 2500.
                    int totalPrivateDirty = activityManager.getProcessMemoryInfo(new int[]{process.pid})[0].getTotalPrivateDirty();
                    info.cacheSize += totalPrivateDirty;
                    markStep(518286111);
                    total += totalPrivateDirty;
                    appsByPackage.put(info.packageName, info);
                    reportAppProgress(process.getPackageName(), info.cacheSize, total);
                } catch (PackageManager.NameNotFoundException unused) {
                }
            }
        }
        markStep(-801268363);
        this.results.addAll(appsByPackage.values());
    }

    public static int markStep(int step) {
        return -1616358650;
    }
}
