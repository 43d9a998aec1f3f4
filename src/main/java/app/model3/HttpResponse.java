/*
 * Mutable record of one HTTP exchange made with the Apache client: status, headers, body or
 * downloaded file, content type, URL, timing and a lifecycle state, plus the client, open stream
 * and HttpContext behind it. Setters return this so they can be chained. The clock starts at
 * construction; complete or abort records the elapsed time, and abort also closes any stream given
 * to setStream. Cookies come from the HttpContext's cookie store, and isExpired measures the age
 * of date against a TTL.
 */
package app.model3;

import java.io.Closeable;
import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.apache.http.Header;
import org.apache.http.HttpStatus;
import org.apache.http.client.CookieStore;
import org.apache.http.client.protocol.ClientContext;
import org.apache.http.cookie.Cookie;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.protocol.HttpContext;

import com.blankj.utilcode.util.CloseUtils;

public class HttpResponse {

    /**
     * Lifecycle values for setState; a new response starts at STATE_IDLE. Nothing here moves
     * between them, so callers set each state themselves.
     */
    public static final int STATE_IDLE = 1;
    public static final int STATE_RUNNING = 2;
    public static final int STATE_PAUSED = 3;
    public static final int STATE_DONE = 4;
    public static final int STATE_CANCELLED = 5;
    /**
     * Error codes are negative, so they cannot be mistaken for real HTTP status codes.
     */
    public static final int ERROR_NETWORK = -101;
    public static final int ERROR_TIMEOUT = -102;
    public static final int ERROR_UNKNOWN = -103;

    /**
     * A response built with the no-argument constructor reports 200 "OK" until setStatusCode or
     * setReasonPhrase change it.
     */
    private int statusCode = HttpStatus.SC_OK;
    private String reasonPhrase = "OK";
    private Header[] headers;
    private byte[] body;
    private File file;
    private String contentType;
    /**
     * Defaults to the construction time; isExpired measures the age from this value, not from
     * startTime.
     */
    private Date date = new Date();
    private boolean keepAlive;
    private String url;
    /**
     * Set by both constructors; complete and abort subtract it from the current time.
     */
    private long startTime;
    private long elapsedTime;
    private int state = STATE_IDLE;
    private boolean failed;
    private boolean completed;
    private boolean cancelled;
    private DefaultHttpClient client;
    private Closeable stream;
    private HttpContext httpContext;

    /**
     * Starts the elapsed-time clock.
     */
    public HttpResponse() {
        this.startTime = System.currentTimeMillis();
    }

    /**
     * 根据状态码和描述构造响应
     *
     * @param statusCode   状态码
     * @param reasonPhrase 状态描述
     */
    public HttpResponse(int statusCode, String reasonPhrase) {
        this.statusCode = statusCode;
        this.reasonPhrase = reasonPhrase;
        this.startTime = System.currentTimeMillis();
    }

    public DefaultHttpClient getClient() {
        return client;
    }

    public HttpResponse setClient(DefaultHttpClient client) {
        this.client = client;
        return this;
    }

    /**
     * 获取状态
     */
    public int getState() {
        return state;
    }

    /**
     * Any int is accepted; no check ties it to the STATE_ constants.
     */
    public HttpResponse setState(int state) {
        this.state = state;
        return this;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    /**
     * complete always resets this to false, while abort leaves it as it is.
     */
    public HttpResponse setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
        return this;
    }

    public boolean isCompleted() {
        return completed;
    }

    /**
     * 是否出现错误
     */
    public boolean isFailed() {
        return failed;
    }

    /**
     * 获取状态码
     */
    public int getStatusCode() {
        return this.statusCode;
    }

    /**
     * 获取状态描述
     */
    public String getReasonPhrase() {
        return this.reasonPhrase;
    }

    /**
     * 获取响应head域列表
     */
    public List<Header> getHeaderList() {
        // With no headers it returns an empty list. Otherwise Arrays.asList gives a fixed-size
        // view backed by the stored array, so set calls on it write through and add or remove
        // calls throw.
        if (headers == null) {
            return Collections.emptyList();
        }
        return Arrays.asList(headers);
    }

    /**
     * 根据head域名获取值
     */
    public String getHeaderValue(String key) {
        if (headers != null) {
            for (int i = 0; i < headers.length; i++) {
                Header header = headers[i];
                String headerName = header.getName();
                if (key.equalsIgnoreCase(headerName)) {
                    return headers[i].getValue();
                }
            }
        }
        return null;
    }

    public byte[] getBody() {
        return body;
    }

    public HttpResponse setBody(byte[] data) {
        // Stores the caller's array as is, so later changes to that array show up here.
        this.body = data;
        return this;
    }

    public File getFile() {
        return file;
    }

    public HttpResponse setFile(File file) {
        this.file = file;
        return this;
    }

    public Date getDate() {
        return date;
    }

    public HttpResponse setDate(Date date) {
        this.date = date;
        return this;
    }

    public HttpResponse setStatusCode(int statusCode) {
        this.statusCode = statusCode;
        return this;
    }

    public HttpResponse setReasonPhrase(String reasonPhrase) {
        this.reasonPhrase = reasonPhrase;
        return this;
    }

    public HttpResponse setHeaders(Header[] headers) {
        this.headers = headers;
        return this;
    }

    /**
     * Returns an empty list when no HttpContext is set or it holds no cookie store.
     */
    public List<Cookie> getCookies() {
        if (httpContext != null) {
            CookieStore cookieStore = (CookieStore) httpContext. getAttribute(ClientContext.COOKIE_STORE);
            if (cookieStore != null) {
                return cookieStore.getCookies();
            }
        }
        return Collections.emptyList();
    }

    /**
     * 获取ContentType
     */
    public String getContentType() {
        return contentType;
    }

    public HttpResponse setContentType(String contentType) {
        this.contentType = contentType;
        return this;
    }

    /**
     * 获得耗时（毫秒数）
     */
    public long getElapsedTime() {
        return elapsedTime;
    }

    public String getUrl() {
        return url;
    }

    public HttpResponse setUrl(String url) {
        this.url = url;
        return this;
    }

    public HttpResponse setKeepAlive(boolean keepAlive) {
        this.keepAlive = keepAlive;
        return this;
    }

    public boolean isKeepAlive() {
        return keepAlive;
    }

    /**
     * Elapsed time is now minus startTime: a response created at 1000 ms and completed at 1350 ms
     * reports 350. Neither state nor failed is touched.
     */
    public HttpResponse complete() {
        elapsedTime = System.currentTimeMillis() - startTime;
        completed = true;
        cancelled = false;
        return this;
    }

    /**
     * Records the elapsed time like complete, but marks the response incomplete and closes any
     * open stream; cancelled keeps its current value.
     */
    public HttpResponse abort() {
        elapsedTime = System.currentTimeMillis() - startTime;
        completed = false;
        closeStream();
        return this;
    }

    public void setStream(Closeable stream) {
        this.stream = stream;
    }

    /**
     * Errors from closing are suppressed, and the reference is cleared afterwards.
     */
    public void closeStream() {
        CloseUtils.closeIOQuietly(stream);
        stream = null;
    }

    /**
     * One-way: no method clears failed once it is set.
     */
    public HttpResponse markFailed() {
        this.failed = true;
        return this;
    }

    public HttpResponse setHttpContext(HttpContext httpContext) {
        this.httpContext = httpContext;
        return this;
    }

    /**
     * ttl is in milliseconds. It is true only when more than ttl has passed since date and the
     * state is not STATE_IDLE; for example, a date 10 s old with ttl 5000 gives true in STATE_DONE
     * but false in STATE_IDLE.
     */
    public boolean isExpired(long ttl) {
        return System.currentTimeMillis() - date.getTime() > ttl && getState() != STATE_IDLE;
    }

}
