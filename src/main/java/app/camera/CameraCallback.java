/*
 * Two-method callback: a success flag when the work completes, or a message when it fails.
 */
package app.camera;

public interface CameraCallback {
    void onResult(boolean success);

    void onFailure(String message);
}
