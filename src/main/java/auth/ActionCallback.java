/*
 * Single-method callback that signals an action has completed, with no result.
 */
package auth;

public interface ActionCallback {
    void onComplete();
}
