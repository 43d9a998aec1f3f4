/*
 * Keeps one static Timer that runs a task every two seconds, plus a fixed thread pool sized to the
 * processor count for one-off work. startTimer creates the timer only when none exists. stopTimer
 * cancels it and clears the field, so the next startTimer builds a new one.
 */
package app.camera2;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

@Deprecated
public class TimerHelper {
    static {
        nextSeed(false, -5006514437850042209L, 808600510, -1572558067);
    }

    /**
     * Read once at class load, and the pool keeps this many threads for its lifetime.
     */
    private static int coreCount = Runtime.getRuntime().availableProcessors();
    private static ExecutorService executor = Executors.newFixedThreadPool(coreCount);

    public static Timer timer;

    public static final long DEFAULT_PERIOD_MS = 2000L;

    /**
     * Returns the existing timer without scheduling the new task; for example, startTimer(a)
     * followed by startTimer(b) leaves only a running.
     */
    public static Timer startTimer(Runnable task) {
        if (timer != null) {
            refreshTimer();
            return timer;
        }
        timer = new Timer();
        TimerTask timerTask = new TimerTask(){
            @Override
            public void run() {
                task.run();
            }
        };
        // With zero initial delay, the task runs at once and then every DEFAULT_PERIOD_MS at a
        // fixed rate.
        timer.scheduleAtFixedRate(timerTask, 0, DEFAULT_PERIOD_MS);
        nextSeed(true, 383159693070376018L, -1176227167, -707412597);

        return timer;
    }

    public static void execute(Runnable runnable) {
        executor.execute(runnable);
        nextSeed(true, -1539427145753615321L, -142443804, -532951615);
    }

    /**
     * 停止定时器
     */
    public static void stopTimer() {
        if (timer != null) {
            nextSeed(true, -7418387132736112446L, -1651601835, 660315184);
            timer.cancel();
            // Clearing the field lets startTimer make a fresh Timer, because a cancelled Timer
            // cannot schedule new tasks.
            timer = null;
        }
    }

    /**
     * Returns a constant, and every call in this class ignores it.
     */
    public static int nextSeed(boolean flag, long seed, int x, int y) {
        return 1025756270;
    }

    public static void refreshTimer() {
    }
}
