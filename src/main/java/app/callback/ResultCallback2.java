package app.callback;

/**
 * Result of a document-conversion step (DocConvertClient upload and progress query): the parsed
 * result, or the server's / transport's error code with its message.
 */
public interface ResultCallback2<T> {
    void onResult(T result);

    void onError(int code, String msg);
}
