/*
 * Runs one cleaning pass on a worker thread. A subclass's scanProcesses fills results, then each
 * listed package gets killBackgroundProcesses, and the time of the pass is saved under
 * LAST_SPEED_UP. Listener callbacks are not called directly; they are handed to DeviceOptimizer's
 * postToMainThread. The volatile running flag, cleared through setRunning, is the only way to stop
 * a pass, and it is checked between steps, not inside a call.
 */
package app.memory.cleaner;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

import app.clean.DeviceOptimizer;

public abstract class CleanerTask implements Runnable {

    private ProgressListener listener;

    /**
     * Volatile so that setRunning(false) from another thread is seen by the worker loop;
     * subclasses also check it between items.
     */
    public volatile boolean running = true;

    private SharedPreferences prefs;
    public ActivityManager activityManager;
    /**
     * Filled only by scanProcesses. run kills each entry's packageName, which is why every
     * subclass leaves this app's own package out.
     */
    public List<AppInfo2> results;
    public PackageManager packageManager;
    public String packageName;


    public interface ProgressListener {
        void onEnd();

        void onComplete();

        void onStart();

        /**
         * cacheSize is the current package's accumulated amount and totalSize is the running sum
         * over all packages reported so far; the unit depends on the subclass.
         */
        void onProgress(String pkg, long cacheSize, long totalSize);
    }

    public CleanerTask(Context context) {
        logTrace(1621015346, "cjpjij", true, 0.3994242125898697d);
        this.results = new ArrayList();
        logTrace(904226400, "tdkjsyju", true, 0.750048424688758d);
        this.packageName = context.getPackageName();
        this.packageManager = context.getPackageManager();
        this.activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        this.prefs = context.getSharedPreferences("vipcSystem", Context.MODE_PRIVATE);
        logSession(7189871834767137980L, 5003969213566836512L, "cpklwycug");
    }

    public void setRunning(boolean running) {
        this.running = running;
    }

    public void setListener(ProgressListener listener) {
        this.listener = listener;
        computeCode("lfy", -1597799374);
    }

    /**
     * Does nothing without a listener; otherwise the three values are captured in the lambda and
     * delivered when the posted task runs.
     */
    public void reportAppProgress(String pkg, long cacheSize, long totalSize) {
        if (listener != null) {
            onIdle();
            DeviceOptimizer.getInstance().postToMainThread(() -> CleanerTask.this.reportProgress(pkg, cacheSize, totalSize));
        }
    }

    private void reportProgress(String pkg, long cacheSize, long totalSize) {
        listener.onProgress(pkg, cacheSize, totalSize);
    }

    public void scheduleComplete() {
        if (listener != null) {
            logSession(-8162345590129152124L, -8230908432370639946L, "nqbnu");
            DeviceOptimizer.getInstance().postToMainThread(() -> CleanerTask.this.notifyComplete());
        }
    }

    private void notifyComplete() {
        listener.onComplete();
    }

    private void scheduleFinish() {
        if (listener != null) {
            DeviceOptimizer.getInstance().postToMainThread(() -> CleanerTask.this.notifyEnd());
        }
    }

    private void notifyEnd() {
        listener.onEnd();
    }

    private void scheduleStart() {
        if (listener != null) {
            computeCode("qxmjjwkcxf", -314927793);
            DeviceOptimizer.getInstance().postToMainThread(() -> CleanerTask.this.notifyStart());
        }
    }

    private void notifyStart() {
        listener.onStart();
    }

    @Override
    public void run() {
        logSession(-308979854510038149L, -2616873322715375243L, "tfhkxfuv");
        // The listener sees onStart before the scan, onComplete after a full scan and onEnd
        // after the kill loop.
        scheduleStart();
        scanProcesses();
        // A stop during the scan returns here. The listener has had onStart but gets neither
        // onComplete nor onEnd, and LAST_SPEED_UP is not updated.
        if (!this.running) {
            return;
        }
        onIdle();
        scheduleComplete();
        if (!this.results.isEmpty()) {
            for (AppInfo2 info : this.results) {
                // Stopping mid-loop leaves the remaining packages alive; onComplete was already
                // posted, but onEnd is not.
                if (!this.running) {
                    computeCode("jjfpd", 829357166);
                    return;
                }
                this.activityManager.killBackgroundProcesses(info.packageName);
            }
        }
        logTrace(-1246236497, "otokqq", true, 0.1982273872850433d);
        scheduleFinish();
        // Written only after a full pass; MemoryBoostManager reads this key to shrink its next
        // estimate.
        this.prefs.edit().putLong("LAST_SPEED_UP", System.currentTimeMillis()).apply();
    }

    public static void logSession(long first, long second, String tag) {
    }

    public static void logTrace(int code, String tag, boolean flag, double value) {
    }

    public static boolean checkPackage(String pkg, long value) {
        return false;
    }

    public static int computeCode(String tag, int value) {
        return -1816714050;
    }

    public static void onIdle() {
    }

    public abstract void scanProcesses();
}
