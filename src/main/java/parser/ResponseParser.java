package parser;

import app.error.ApiError;

/**
 * Turns the raw body of a signed cloud call into its result object (SignRequestHelper.sign).
 * A body that carries an error is thrown as ApiError.
 */
public interface ResponseParser<T> {
    T parse(String response) throws ApiError;
}
