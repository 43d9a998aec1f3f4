/*
 * Method-less marker type; AdLoaderFactory, ApiCallbacks, ReceiverCompat and RewardVideoCallback
 * extend it.
 */
package listener;

public interface Requester {
    // 占位接口
}
