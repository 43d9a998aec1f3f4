package callback;

import app.error.ApiError;

/**
 * Result of a background job or a signed cloud call (SignRequestHelper.sign): the parsed result,
 * or the ApiError the response carried.
 */
public interface ResultCallback<T> {
    void onResult(T result);

    default void onError(ApiError error) {
    }
}
