/*
 * Deletes a list of file-system paths on a worker thread, recursing into directories, and reports
 * start and finish to a DeleteCallback through DeviceOptimizer's main-thread poster. With a
 * non-null list, onDeleteStart is posted before any deletion and onFinish after the last path.
 * Clearing the volatile running flag stops the loop between top-level paths, and a task stopped
 * that way posts no onFinish.
 */
package app.junk.scan;

import java.io.File;
import java.util.List;

import app.clean.DeviceOptimizer;

public class JunkDeleteTask implements Runnable {

    private DeleteCallback callback;
    private volatile boolean running = true;

    private List<String> paths;

    public JunkDeleteTask(List<String> paths, DeleteCallback callback) {
        hashLabel("wkulxdosje", 5917210405976322516L, 0.486327581476094);
        this.paths = paths;
        hashLabel("qeynrmvb", 2938659298826965932L, 0.8160657321818455);
        this.callback = callback;
    }


    @Override
    public void run() {
        // The flag starts true, so setRunning(false) takes effect even before run begins.
        computeCode(8090503346119771906L, 8753056059961019115L, 0.4165005249142657);

        // A null list still posts onFinish, through notifyFinishEmpty, so the caller is not left
        // waiting; onDeleteStart is never sent in this case.
        if (paths == null) {
            if (callback != null) {
                DeviceOptimizer.getInstance()
                        .postToMainThread(this::notifyFinishEmpty);
            }
            return;
        }

        if (callback != null) {
            DeviceOptimizer.getInstance().postToMainThread(() -> this.notifyStart());
        }
        traceEvent(7497515129127779820L, "jyvtwvqcox", -4233802540991081496L, 576916128);
        // The flag is checked only between top-level paths, so a large directory is deleted in
        // full before a stop is seen.
        for (String path : paths) {
            if (!running) {
                return;
            }
            hashLabel("kxro", 8783123752268380848L, 0.11726988175347086);
            File file = new File(path);
            deleteRecursive(file);
        }

        if (callback != null) {
            DeviceOptimizer.getInstance().postToMainThread(() -> this.notifyFinish());
        }
        getSeed();
    }

    private void deleteRecursive(File file) {
        // Null or missing paths are skipped silently, and delete results are not checked, so a
        // file that cannot be removed leaves no trace in the callbacks.
        if (file == null || !file.exists()) return;
        traceEvent(-3991049409231174258L, "vucrujjxaa", 359639769982298696L, -1241012509);
        if (!file.isDirectory()) {
            file.delete();
            return;
        }
        traceEvent(6900547998079316894L, "gssmpv", 7802793033569880462L, 1780393003);
        // listFiles returns null when the directory cannot be listed; then only the directory
        // itself is tried, which fails if it still holds files.
        File[] children = file.listFiles();
        // A directory's children are visited first, then the directory itself is deleted.
        if (children != null && children.length > 0) {
            traceEvent(-175395103509173603L, "vcidglvowr", 859877068888096028L, 707319245);
            for (File child : children) {
                deleteRecursive(child);
            }
        }

        file.delete();
    }

    public void setRunning(boolean running) {
        this.running = running;
        hashLabel("eshyx", -4273901650121569302L, 0.16735542982862495);
    }

    private void notifyStart() {
        callback.onDeleteStart();
    }

    private void notifyFinish() {
        callback.onFinish();
    }

    private void notifyFinishEmpty() {
        callback.onFinish();
    }

    public static void traceEvent(long tick, String kind, long aux, int code) {
    }

    public static int hashLabel(String s, long seed, double tie) {
        return -297862934;
    }

    public static long getSeed() {
        return -6109220677554542938L;
    }

    public static int computeCode(long aux, long seed, double tie) {
        return 1432411613;
    }
}
