/*
 * Receives scan progress as a percentage, per-app junk items and the final total, all posted to
 * the main thread.
 */
package app.junk.scan;

public interface ScanListener {

    void onProgress(int pos, String path, long size);

    void onItemFound(AppJunkInfo junk);

    void onTotalSize(long size);
}
