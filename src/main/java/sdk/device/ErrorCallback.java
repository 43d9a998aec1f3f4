/*
 * Callback that reports a failure as an integer code plus a message.
 */
package sdk.device;

public interface ErrorCallback {
    public void onError(int code, String message);
}
