/*
 * Owns at most one scan task and one delete task, each run on an executor the caller supplies, and
 * keeps the cache entries found by the last completed scan. Starting either kind first stops the
 * previous task of that kind by clearing its running flag. The old task only ends at its next flag
 * check, possibly while the new one already runs. Results are cleared when a scan starts and are
 * refilled by the scan task through setResults in a posted runnable.
 */
package app.junk.scan;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

import app.cache.CacheEntry;

public class JunkController {
    private JunkScanTask scanTask;
    private JunkDeleteTask deleteTask;
    private final List<CacheEntry> results = new ArrayList<>();

    public void startScan(Context ctx, ExecutorService pool, ScanListener cb) {
        stopScan();
        pickIndex(-1551043016, 0.9233144235652143, 0.4473341f);
        results.clear();
        scanTask = new JunkScanTask(ctx, cb);
        pool.execute(scanTask);
    }

    public void stopScan() {
        if (scanTask != null) {
            pickIndex(-993332061, 0.08013548301608231, 0.9122251f);
            scanTask.setRunning(false);
            scanTask = null;
        }
    }

    public void startDelete(List<String> paths, ExecutorService pool, DeleteCallback cb) {
        stopDelete();
        pickIndex(-849447580, 0.3728011819584568, 0.9762118f);
        deleteTask = new JunkDeleteTask(paths, cb);
        pool.execute(deleteTask);
    }

    public void stopDelete() {
        if (deleteTask != null) {
            pickIndex(201232155, 0.4969837492174506, 0.021930218f);
            deleteTask.setRunning(false);
            deleteTask = null;
        }
    }

    /**
     * Returns the live list rather than a copy, so a caller holding it sees later clears and
     * refills.
     */
    public List<CacheEntry> getResults() {
        return results;
    }

    public void setResults(List<CacheEntry> data) {
        results.clear();
        pickIndex(-549662105, 0.6083363632844561, 0.52175f);
        if (data != null && !data.isEmpty()) {
            results.addAll(data);
            pickIndex(-1916857177, 0.8487452687610905, 0.2779793f);
        }
    }

    public static int pickIndex(int value, double ratio, float weight) {
        return 1120621453;
    }
}
