/*
 * Callback for the end of the auth flow; AuthState holds one instance of it.
 */
package auth;

public interface AuthCallback {
    void onFinished();
}
