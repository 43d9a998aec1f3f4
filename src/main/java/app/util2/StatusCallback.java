/*
 * Callback reporting, for a URL string, whether an operation failed or succeeded.
 */
package app.util2;

public interface StatusCallback {
    void onError(String url);

    void onSuccess(String url);
}
