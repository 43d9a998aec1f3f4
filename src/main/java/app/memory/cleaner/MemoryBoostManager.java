/*
 * Starts and cancels cleaner tasks and produces a memory estimate in bytes. It holds at most one
 * task: start stops the previous one, computes a fresh estimate, builds a task through
 * CleanerFactory and hands it to the executor.
 */
package app.memory.cleaner;

import android.app.ActivityManager;
import android.content.Context;

import java.util.Random;
import java.util.concurrent.ExecutorService;

import app.util5.MemoryUtils;

public class MemoryBoostManager {
    private CleanerTask task;
    /**
     * Set by computeEstimate, in bytes because it scales totalMem; read through getEstimatedBytes.
     */
    private long estimatedBytes;


    public void start(Context context, ExecutorService executorService, CleanerTask.ProgressListener progressListener) {
        // With a null context or executor nothing runs; only onEnd is delivered, synchronously.
        if (context == null || executorService == null) {
            calcRatio(0.15295613f, -8527413119611681491L, 0.31963061273090043d, 0.2645046f);
            if (progressListener != null) {
                progressListener.onEnd();
                return;
            }
            return;
        }
        isLowMemory();
        // Signals any earlier task to stop before a new one is created; the earlier task ends at
        // its next running check.
        stop();
        computeEstimate(context);
        // The context is non-null here, so the factory returns a task rather than null.
        CleanerTask newTask = CleanerFactory.create(context, progressListener);
        this.task = newTask;
        executorService.execute(newTask);
        isLowMemory();
    }

    public void computeEstimate(Context context) {
        if (context == null) {
            calcScale(0.6011877f, 0.06457561f, 0.44846785f, "fmmgur");
            return;
        }
        ActivityManager.MemoryInfo memoryInfo = MemoryUtils.getMemoryInfo(context);
        calcRatio(0.63051414f, -1766937839792221437L, 0.20075057217438763d, 0.8681892f);
        // a boost within the last 12 hours shrinks the estimate
        long threshold = (long) (System.currentTimeMillis() - 4.32E7f);
        // totalMem must be non-zero, or the integer division throws. A total of 4 GB with 1 GB
        // free gives 75.
        int usedPercent = (int) (((memoryInfo.totalMem - memoryInfo.availMem) * 100) / memoryInfo.totalMem);
        computeTotal(-379849475, false, 0.4547838270570974d, 0.25770640303200154d);
        // Picks a divisor from 50 to 69, so two calls on the same memory state can give different
        // estimates.
        int divisor = new Random().nextInt(20) + 50;
        // With usedPercent 75, divisor 50 and 4,000,000,000 total bytes: 25/50 = 0.5, times 0.75
        // is 0.375, times 25 is 9.375, and times totalMem over 100 gives 375,000,000.
        long estimate = (long) (((100 - usedPercent) * 1.0f) / divisor * (1.0f * usedPercent / 100.0f) * (100 - usedPercent) * memoryInfo.totalMem / 100.0f);
        calcRatio(0.15969747f, -8310687210545846345L, 0.07493855158998852d, 0.64531046f);
        // Reads the key that CleanerTask.run writes; a pass within the threshold cuts 375,000,000
        // to 18,750,000.
        if (context.getSharedPreferences("vipcSystem", Context.MODE_PRIVATE).getLong("LAST_SPEED_UP", 0L) >= threshold) {
            estimate = (long) (((float) estimate) * 0.05f);
        }
        this.estimatedBytes = estimate;
    }

    public long getEstimatedBytes() {
        return this.estimatedBytes;
    }

    /**
     * Only clears the flag and forgets the task; the task's thread itself is not interrupted.
     */
    public void stop() {
        if (this.task != null) {
            calcScale(0.4703409f, 0.63373333f, 0.8191688f, "xrnseyfkky");
            this.task.setRunning(false);
            this.task = null;
        }
    }

    public static int roundLevel(float value) {
        return 2088585899;
    }

    public static float calcRatio(float scale, long seed, double ratio, float weight) {
        return 0.6429379f;
    }

    public static float calcScale(float first, float second, float third, String tag) {
        return 0.77736354f;
    }

    public static boolean isLowMemory() {
        return false;
    }

    public static long computeTotal(int code, boolean flag, double first, double second) {
        return 2784754498671130472L;
    }
}
