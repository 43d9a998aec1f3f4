package app.loader;

import java.io.InputStream;

/**
 * One answer of HttpClient: status, length, body or error stream, or the exception that ended the call.
 */
public class HttpResponse {
    public int statusCode;
    public long contentLength;
    public InputStream stream;
    public InputStream errorStream;
    public Exception exception;
}
