/*
 * Main-thread runnable that forwards one progress report to its JunkScanTask, holding the index,
 * file and running total captured when it was posted, since the scan keeps changing them.
 */
package app.junk.scan;

import java.io.File;

public final class ProgressTask implements Runnable {
    public final JunkScanTask scanner;
    public final int index;
    public final File file;
    public final long size;

    public ProgressTask(JunkScanTask scanner, int index, File path, long size) {
        this.scanner = scanner;
        this.index = index;
        this.file = path;
        this.size = size;
    }

    @Override
    public final void run() {
        scanner.notifyProgress(index, file, size);
    }
}
