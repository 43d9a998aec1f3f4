/*
 * Callback interface that receives a single int count through onCount.
 */
package listener;

public interface CountCallback {
    void onCount(int count);
}
