package callback;

import app.error.IdentifyError;

/**
 * Result of a Baidu recognition / OCR request (IdentifyManager): the parsed result, or the error
 * the service sent (null when the request itself failed).
 */
public interface ListResultCallback<T> {
    void onResult(T data);

    void onError(IdentifyError error);
}
