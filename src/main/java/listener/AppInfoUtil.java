/*
 * Two-outcome callback: an error with code and message, or plain success.
 */
package listener;

public interface AppInfoUtil {
    void onError(int code, String message);

    void onSuccess();
}
