/*
 * Callback interface with a single no-argument method, onAdSkip, for implementers to react to.
 */
package listener;

public interface AppUtils2 {
    void onAdSkip();
}
