/*
 * Single-method callback that receives a message string, so a lambda can implement it.
 */
package ads.nativeview;

public interface MessageHandler {
    void handleMessage(String message);
}
