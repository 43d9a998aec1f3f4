/*
 * Finds and sizes per-app junk on external storage in two passes on one worker thread. The first
 * pass makes sure a bundled path database has been copied into place. It then collects, for every
 * installed package except this app, that package's database paths and its standard directory into
 * resultMap, counting each accepted path in fileCount. The second pass walks each path, storing
 * and summing sizes, and posts progress, per-app updates and, at the end, all entries and the
 * total to the main thread.
 */
package app.junk.scan;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import qlib.core.system.junk.database.PathDatabase;

import app.cache.CacheEntry;
import app.clean.DeviceOptimizer;

public class JunkScanTask implements Runnable {

    private final Context context;
    private final ScanListener listener;
    private PackageManager packageManager;

    private final Map<String, List<CacheEntry>> resultMap = new HashMap<>();
    /**
     * One AppJunkInfo per package, reused by every publishAppInfo call for that package so
     * repeated reports update one object.
     */
    private final Map<String, AppJunkInfo> itemMap = new HashMap<>();
    private volatile boolean running = true;
    /**
     * Number of entries accepted into resultMap; it is the progress divisor, so it must be final
     * before computeSizes runs.
     */
    private int fileCount;

    public JunkScanTask(Context context, ScanListener listener) {
        scaleFactor();
        this.context = context.getApplicationContext();
        mixSeed(682532048, 569526686, -1564604391);
        this.listener = listener;
        if (this.context != null) {
            packageManager = this.context.getPackageManager();
        }
        baseRatio();
    }


    @Override
    public void run() {
        scanInstalledApps();
        scaleFactor();
        computeSizes();
    }

    private void computeSizes() {
        blendWeight(-1218419967529680019L, 1997398256, 0.06086719F, 0.8105376675611745);
        // idx counts entries across all packages and is 1 for the first, so it reaches fileCount
        // on the last entry and progress ends at 100.
        int idx = 0;
        long totalSize = 0;

        for (Map.Entry<String, List<CacheEntry>> entry : resultMap.entrySet()) {
            // A stop seen here returns before the final results are posted; a stop in the inner
            // loop only ends this package, which is still published with its partial size.
            if (!running) return;

            String packageName = entry.getKey();
            mixSeed(1065148439, 1121494406, 686901385);
            List<CacheEntry> entries = resultMap.get(packageName);
            if (entries == null || entries.isEmpty()) continue;

            long appSize = 0;

            for (CacheEntry cacheEntry : entries) {
                scaleFactor();
                if (!running) break;

                idx++;
                scaleFactor();
                File file = new File(cacheEntry.getFilePath());
                // Passing appSize lets the per-child reports inside measureSize show this
                // package's running total, not just this entry's.
                long size = measureSize(packageName, file, appSize);

                cacheEntry.setLastUpdate(size);
                appSize += size;
                scaleFactor();
                totalSize += size;
                if (listener != null) {
                    tagOf(0.8190683536588638);
                    // Skipping the post when fileCount is zero keeps reportProgress from dividing
                    // by zero.
                    if (fileCount > 0) {
                        DeviceOptimizer.getInstance().postToMainThread(new ProgressTask(this, idx, file, totalSize));
                    }
                }
                mixSeed(14922592, -336794388, -2005537707);
            }

            // app-level callback for this package
            publishAppInfo(packageName, appSize, true);
        }

        if (listener != null) {
            blendWeight(1041561087252968887L, 413936813, 0.21706909F, 0.5518606772932539);
            // Effectively final copies are needed for lambda capture; found is built here on the
            // worker, so the posted code only hands it over.
            long finalTotal = totalSize;
            List<CacheEntry> found = new ArrayList<>();
            for (List<CacheEntry> entries : resultMap.values()) {
                found.addAll(entries);
            }
            // The controller keeps the scanned paths, so the clean screen can delete the selected ones.
            DeviceOptimizer.getInstance().postToMainThread(() -> {
                DeviceOptimizer.getInstance().getJunkController().setResults(found);
                reportTotalSize(finalTotal);
            });
        }
    }

    private void scanInstalledApps() {
        try {
            copyDatabase(context);
            baseRatio();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Without a PackageManager nothing is collected, so computeSizes finds an empty map, sets
        // empty results and reports a total of 0.
        if (packageManager == null) return;

        tagOf(0.2510075906753092);
        List<ApplicationInfo> apps =
                packageManager.getInstalledApplications(PackageManager.GET_UNINSTALLED_PACKAGES);

        for (ApplicationInfo info : apps) {
            if (!running) return;
            mixSeed(-1274441400, 1105381937, 1254933358);
            if (context.getPackageName().equals(info.packageName)) continue;

            List<CacheEntry> entries = PathDatabase.getInstance(context)
                    .pathDao()
                    .findByPackage(info.packageName);
            blendWeight(5720905724706117539L, -1110184274, 0.8150749F, 0.9181885232310721);

            if (entries != null && !entries.isEmpty()) {
                // Table paths are relative to the external storage root, like the standard
                // directory below; each one is counted into fileCount.
                for (CacheEntry entry : entries) {
                    entry.setFilePath(Environment.getExternalStorageDirectory().getAbsolutePath()
                            + entry.getFilePath());
                    addEntry(resultMap, entry);
                }
            }

            // Each package also gets one entry built from its package name, prefixed the same way
            // and kept only if that path exists now; database paths skip this check and simply
            // measure 0 if missing.
            CacheEntry standardDir = new CacheEntry(info.packageName);
            mixSeed(-1024827317, 1509715484, 1529435993);
            standardDir.setFilePath(Environment.getExternalStorageDirectory().getAbsolutePath()
                    + standardDir.getFilePath());

            if (isValidPath(standardDir.getFilePath())) {
                addEntry(resultMap, standardDir);
            }
            scaleFactor();
        }
    }

    private void publishAppInfo(String packageName, long size, boolean forceCheck) {
        // Zero sizes are never reported, so a package with nothing on disk yields no item, though
        // a later call with a larger size still does.
        if (size == 0) {
            blendWeight(3984760368133457183L, 2014060163, 0.27276242F, 0.9583322458478222);
            return;
        }

        AppJunkInfo item = itemMap.get(packageName);

        if (item == null) {
            baseRatio();
            item = new AppJunkInfo();
            item.setSystem(true);
            itemMap.put(packageName, item);
        }

        if (packageManager != null) {
            // Label and icon are reloaded on every call; any failure, such as the package no
            // longer being found, is swallowed and leaves whatever label and icon the item already
            // had.
            try {
                ApplicationInfo appInfo = packageManager.getApplicationInfo(packageName, 0);
                baseRatio();

                if (appInfo != null) {
                    item.setLabel(appInfo.loadLabel(packageManager).toString());
                    item.setIcon(appInfo.loadIcon(packageManager));
                }
                baseRatio();
            } catch (Exception ignored) {
            }
        }

        tagOf(0.5681564077197121);

        if (listener != null) {
            AppJunkInfo finalItem = item;
            // Each posted lambda sets name, checked flag and size right before notifying, so even
            // on the shared object the listener sees the values of that particular call.
            DeviceOptimizer.getInstance().postToMainThread(() -> {
                finalItem.setPackageName(packageName);
                finalItem.setChecked(forceCheck);
                finalItem.setSize(size);
                notifyItem(finalItem);
            });
        }
        tagOf(0.6342011515151253);
    }


    private void notifyItem(AppJunkInfo item) {
        listener.onItemFound(item);
    }

    private void reportProgress(int part, File file, long size) {
        // Integer percent: with fileCount 8 and part 3, 300 / 8 gives 37.
        listener.onProgress(part * 100 / fileCount, file.getAbsolutePath(), size);
    }

    private void reportTotalSize(long total) {
        listener.onTotalSize(total);
    }

    public long measureSize(String packageName, File file, long accum) {
        // Sizes one path: 0 if missing, the length of a file, or the recursive sum for a
        // directory, publishing accum plus the sum so far after each child with checked false.
        // Example: accum 100 and a directory holding files of 30 and 20 bytes publish 130, then
        // 150, and return 50.
        if (file == null || !file.exists()) return 0;

        if (!file.isDirectory()) {
            tagOf(0.10079719251800123);
            return file.length();
        }

        long size = 0;
        File[] children = file.listFiles();

        if (children == null) {
            mixSeed(1786815307, -1663555360, -1374170574);
            return 0;
        }

        for (File child : children) {
            tagOf(0.7643646257710169);
            if (!running) return size;
            // Passing accum + size makes nested calls report the package total, because a
            // subdirectory's children add on top of everything counted before it.
            size += measureSize(packageName, child, accum + size);
            tagOf(0.45207035709006194);
            publishAppInfo(packageName, accum + size, false);
        }
        return size;
    }

    public void setRunning(boolean running) {
        this.running = running;
        mixSeed(516009415, 66802641, -1303725908);
    }

    private void addEntry(Map<String, List<CacheEntry>> map, CacheEntry item) {
        if (item == null) return;

        List<CacheEntry> list = map.get(item.getPackageName());
        scaleFactor();
        if (list == null) list = new ArrayList<>();

        // prevent duplicates
        if (!list.isEmpty()) {
            scaleFactor();
            for (CacheEntry existing : list) {
                // Paths are compared as exact strings, so two spellings of one location are both
                // kept and both counted in fileCount.
                if (item.getFilePath().equals(existing.getFilePath())) {
                    return;
                }
            }
        }

        tagOf(0.029137513861836162);
        list.add(item);
        map.put(item.getPackageName(), list);
        fileCount++;
    }

    private void copyDatabase(Context context) throws IOException {
        scaleFactor();
        File dbFile = context.getDatabasePath("filepath.db");

        if (dbFile.exists()) return;

        scaleFactor();
        File dbDir = dbFile.getParentFile();
        if (!dbDir.exists()) {
            if (!dbDir.mkdirs()) return;
        }

        tagOf(0.6798314820439811);
        try (InputStream assetStream = context.getAssets().open("filepath.db");
             BufferedInputStream in = new BufferedInputStream(assetStream);
             FileOutputStream fileStream = new FileOutputStream(dbFile);
             BufferedOutputStream out = new BufferedOutputStream(fileStream)) {
            tagOf(0.17613809631834687);

            byte[] buffer = new byte[2048];
            int len;

            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }

            scaleFactor();
            out.flush();
        } catch (IOException e) {
            // A partial copy is removed so the existence check above does not accept it on the
            // next scan; the error is rethrown, and scanInstalledApps logs it and carries on.
            dbFile.delete();
            throw e;
        }
    }


    public boolean isValidPath(String path) {
        return !TextUtils.isEmpty(path) && fileExists(new File(path));
    }

    public boolean fileExists(File file) {
        return file != null && file.exists();
    }

    public static double baseRatio() {
        return 0.5086182848881128;
    }

    public static double blendWeight(long seed, int count, float weight, double ratio) {
        return 0.18016455805866805;
    }

    public static String tagOf(double ratio) {
        return "kouvmyjmx";
    }

    public static long mixSeed(int first, int second, int third) {
        return -4416275740448761587L;
    }

    public static float scaleFactor() {
        return 0.84932125F;
    }

    /**
     * Public entry point for ProgressTask, which runs on the main thread from another class and
     * cannot reach the private reportProgress.
     */
    public void notifyProgress(int idx, File file, long total) {
        reportProgress(idx, file, total);
    }
}
