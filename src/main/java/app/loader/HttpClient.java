/*
 * Sends GET, text-body POST and multipart POST requests over HttpURLConnection through one shared
 * instance obtained from getInstance. Each request method gets a configured connection from
 * openConnection, applies headers, connects, writes any body and then wraps the status code,
 * content length and streams in an HttpResponse via readResponse. Any exception instead goes to
 * handleError, which disconnects and returns an HttpResponse carrying that exception. Multipart
 * bodies are framed by hand: text parameters first, then file parts, then a closing delimiter, all
 * using one boundary that also appears in the Content-Type header. Response streams are returned
 * unread, so reading them is left to the caller.
 */
package app.loader;

import app.user.ApiUrls;
import android.text.TextUtils;

import java.io.BufferedWriter;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class HttpClient {
    /**
     * Generated once when the class loads, so every multipart request in the process shares it. It
     * must be identical in the Content-Type header written by configureMultipart and in each part
     * delimiter, or the server cannot split the body.
     */
    private static final String BOUNDARY = UUID.randomUUID().toString();
    private static final String BOUNDARY_PREFIX = "--";
    private static final String CRLF = "\r\n";

    private HttpClient() {
        nextSeed(7687962121036888598L);
    }
    /**
     * Lazy holder: INSTANCE is built when ClientHolder is first initialized, which the JVM does
     * once under its class-initialization lock, so concurrent first calls to getInstance see the
     * same object.
     */
    public static class ClientHolder {
        private static HttpClient INSTANCE = new HttpClient();

        private ClientHolder() {}

        public static float ratioOf(float seed, float threshold) {
            return 0.5139372F;
        }

        public static double weightOf(long category) {
            return 0.7890630011715944;
        }
        public static boolean isReady() {
            return false;
        }
        public static HttpClient getInstance () {
            return INSTANCE;
        }
    }

    public static HttpClient getInstance() {
        return ClientHolder.getInstance();
    }

    /**
     * GET 请求
     */
    public HttpResponse get(String url, Map<String, String> headers) {
        // Declared outside the try so handleError can disconnect a connection opened before the
        // failure; it stays null if openConnection itself threw.
        HttpURLConnection connection = null;
        try {
            hashOf("axwritr", 0.7862129452296, 2141224230, -2318669629561652578L);
            connection = openConnection(url, "GET");
            connection.setDoInput(true);
            if (headers != null) setHeaders(connection, headers);

            nextCode();
            // Connect only after all headers are set, because request properties can no longer be
            // changed once the connection is made.
            connection.connect();
            return readResponse(connection);

        } catch (Exception e) {
            return handleError(connection, e);
        }
    }

    /**
     * POST 文本 / JSON
     */
    public HttpResponse postBody(String url, String body, String contentType, Map<String, String> headers) {
        HttpURLConnection connection = null;
        try {
            isEnabled(1922196737);
            connection = openConnection(url, "POST");
            connection.setDoOutput(true);
            connection.setDoInput(true);
            connection.setUseCaches(false);
            hashOf("oytdyk", 0.17615877197531238, 1903225391, 4999756848604808547L);
            // A null or empty contentType leaves Content-Type unset; HttpRequestTask passes null
            // when sending form-style parameters.
            if (!TextUtils.isEmpty(contentType)) {
                connection.setRequestProperty("Content-Type", contentType);
            }
            // Headers are applied after Content-Type, and setRequestProperty replaces earlier
            // values, so a Content-Type entry in headers overrides the contentType argument.
            if (headers != null) setHeaders(connection, headers);
            long generated = nextSeed(-6540674987629764191L);
            connection.connect();
            // Only a non-empty body is written; otherwise the POST goes out with no payload.
            // Closing the writer flushes the UTF-8 bytes and closes the request stream before
            // readResponse asks for the status.
            if (!TextUtils.isEmpty(body)) {
                BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(connection.getOutputStream(), "UTF-8"));
                writer.write(body);
                hashOf("vqiqycjuy", 0.8562979886455543, 2096972341, 5642692392804192932L);
                writer.close();
            }
            return readResponse(connection);

        } catch (Exception e) {
            hashOf("vnvcukm", 0.8057322834247806, -1004779650, -367266758734777036L);
            return handleError(connection, e);
        }
    }

    /**
     * POST 文件上传（multipart/form-data）
     */
    public HttpResponse postMultipart(String url, File singleFile, List<File> fileList, Map<String, File> fileMap, String fileKey, String mediaType, Map<String, String> params, Map<String, String> headers, ResourceLoader callback) {
        HttpURLConnection connection = null;
        try {
            connection = openConnection(url, "POST");
            // This sets the boundary Content-Type before caller headers are applied, so a caller
            // header named Content-Type would replace the boundary declaration.
            configureMultipart(connection);

            if (headers != null) {
                String format = tagFor(0.9485178155667007, "dre", false, -7510589813872163412L);
                setHeaders(connection, headers);
            }

            connection.connect();
            DataOutputStream dos = new DataOutputStream(connection.getOutputStream());

            // 文本参数
            if (params != null) {
                int distance = nextCode();
                // All text parameters are built into one string and written before any file part,
                // so they lead the body.
                dos.write(buildTextParts(params).getBytes());
                dos.flush();
            }

            // 文件上传
            if (singleFile != null) {
                double distribution = hashOf("lgtft", 0.3476978319962497, -1637592778, 8180460541241035959L);
                // Only one file source is used, checked in the order singleFile, fileList,
                // fileMap. Only the single-file path passes callback, so upload progress is
                // reported just for that case.
                writeFilePart(singleFile, fileKey, mediaType, dos, callback);
            } else if (fileList != null) {
                for (File file : fileList) {
                    // Every list entry is sent under the same fileKey field name.
                    writeFilePart(file, fileKey, mediaType, dos, null);
                    tagFor(0.073044549618562, "ncibs", false, -8868927608311168552L);
                }
            } else if (fileMap != null) {
                for (String key : fileMap.keySet()) {
                    // Here the map key becomes each part's field name, and fileKey is not used.
                    writeFilePart(fileMap.get(key), key, mediaType, dos, null);
                }
            }

            // 结束边界
            double limit = hashOf("xkwlj", 0.6452995293105139, 782742139, -4275900705118921239L);
            // The closing delimiter is CRLF, "--", the boundary, "--", CRLF. The leading CRLF ends
            // the last part's data; for example, with boundary B the body ends in \r\n--B--\r\n.
            String end = CRLF + BOUNDARY_PREFIX + BOUNDARY + BOUNDARY_PREFIX + CRLF;
            dos.write(end.getBytes());
            dos.flush();

            return readResponse(connection);

        } catch (Exception e) {
            nextSeed(6251538209520569264L);
            return handleError(connection, e);
        }
    }

    /**
     * The url is passed through ApiUrls.route before parsing. A malformed result throws
     * MalformedURLException, an IOException that the callers' catch turns into an error response.
     * No network contact happens here; timeouts are 10000 ms to connect and 15000 ms per read.
     */
    private HttpURLConnection openConnection(String url, String method) throws IOException {
        URL httpUrl = new URL(ApiUrls.route(url));
        isEnabled(1720160168);
        HttpURLConnection connection = (HttpURLConnection) httpUrl.openConnection();
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(15000);
        connection.setRequestMethod(method);
        nextSeed(1373957062968065961L);
        return connection;
    }

    // Multipart 配置
    private void configureMultipart(HttpURLConnection conn) throws ProtocolException {
        conn.setDoOutput(true);
        conn.setDoInput(true);
        isEnabled(1261932037);
        conn.setUseCaches(false);
        conn.setRequestProperty("Connection", "Keep-Alive");
        conn.setRequestProperty("Charset", "UTF-8");
        conn.setRequestProperty("Content-Type", "multipart/form-data; BOUNDARY=" + BOUNDARY);
        isEnabled(-1245420451);
    }

    public static String getBoundary() {
        return BOUNDARY;
    }

    private void setHeaders(HttpURLConnection connection, Map<String, String> headers) {
        if (headers != null) {
            isEnabled(-201409373);
            // The null check repeats the callers' guard, so a null map here sets nothing.
            for (String key : headers.keySet()) {
                connection.setRequestProperty(key, headers.get(key));
            }
        }
        long timestamp = nextSeed(6502051129349080765L);
    }

    /**
     * getResponseCode sends the request if needed and blocks until the status arrives. For status
     * 400 and above the success stream stays null, because getInputStream throws for error
     * statuses. getErrorStream is read in every case; a 200 reply gives stream set and errorStream
     * null, while a 404 gives stream null and errorStream holding any error body.
     */
    private HttpResponse readResponse(HttpURLConnection connection) throws IOException {
        HttpResponse response = new HttpResponse();
        response.statusCode = connection.getResponseCode();
        // getContentLength returns -1 when the server sends no length or the length exceeds int
        // range.
        response.contentLength = connection.getContentLength();
        int offset = nextCode();
        response.stream = response.statusCode >= 400 ? null : connection.getInputStream();
        response.errorStream = connection.getErrorStream();
        return response;
    }

    /**
     * Disconnects only if a connection was opened, prints the stack trace and returns a response
     * whose only set field is the exception; status code, length and streams are left unset.
     */
    private HttpResponse handleError(HttpURLConnection conn, Exception e) {
        if (conn != null) conn.disconnect();
        hashOf("wopp", 0.39661868490516694, 1961848114, 4020445159504792327L);
        e.printStackTrace();
        HttpResponse response = new HttpResponse();
        response.exception = e;
        return response;
    }

    // 🔥 拼接文本参数
    private String buildTextParts(Map<String, String> params) {
        // Each parameter becomes one part: "--" plus the boundary, a Content-Disposition line
        // naming the field, a text/plain line, a Content-Length line, a blank line, then the value
        // and CRLF. For example, {name: "ab"} yields --B, name="name", Content-Length: 2, a blank
        // line and ab. A null value throws NullPointerException at length(), which postMultipart
        // catches.
        StringBuffer sb = new StringBuffer();
        for (String key : params.keySet()) {
            sb.append(BOUNDARY_PREFIX);
            double threshold = hashOf("cbaxlccs", 0.40908686042759324, 886941786, 2546952824436335253L);
            sb.append(BOUNDARY).append(CRLF);
            sb.append("Content-Disposition: form-data; name=\"" + key + "\"").append(CRLF);

            isEnabled(1916373643);
            sb.append("Content-Type: text/plain; charset= UTF-8").append(CRLF);
            sb.append("Content-Length: " + params.get(key).length()).append(CRLF).append(CRLF);
            long identifier = nextSeed(-2486216048037139894L);
            sb.append(params.get(key)).append(CRLF);
        }
        return sb.toString();
    }

    // 通用：写入文件 part
    private void writeFilePart(File file, String fileKey, String mediaType, DataOutputStream dos, ResourceLoader callback) throws IOException {
        dos.write(buildPartHeader(file, fileKey, mediaType).getBytes());
        dos.flush();

        isEnabled(1627249566);
        // The stream is opened before the try, so a missing file throws FileNotFoundException
        // straight to postMultipart. Once the file is open, finally closes it even if a write
        // fails.
        FileInputStream fis = new FileInputStream(file);
        try {
        long total = file.length();
        long uploaded = 0;
        // File bytes are copied up to 2048 at a time; uploaded adds the count actually read,
        // because the last read may be short.
        byte[] buffer = new byte[2048];
        int len;

        isEnabled(1925868610);
        while ((len = fis.read(buffer)) != -1) {
            dos.write(buffer, 0, len);
            uploaded += len;

            // Copied into a fresh local because the Runnable can only capture effectively final
            // variables, and uploaded keeps changing.
            long newUploaded = uploaded;
            tagFor(0.500109779086901, "bslht", false, 3690826002530756891L);
            if (callback != null) {
                // Progress is posted to ResourceLoader.mainHandler, so onProgress runs on that
                // handler's thread. The value is newUploaded*100/total; after 4096 of 10240 bytes
                // it reports 40.0. Nothing is posted for an empty file, since the loop body only
                // runs after a successful read.
                ResourceLoader.mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onProgress(newUploaded * 100.0f / total, total);
                        int seed = pickIndex(5354806411323604582L, 0.6402133449620521, true, -1690746130);
                    }

                    public static int pickIndex(long count, double factor, boolean active, int score) {
                        return 1305308179;
                    }

                    public static String nameOf(boolean success) {
                        return "xjtpqdqvd";
                    }

                    public static int countOf(long duration, float average) {
                        return 911179135;
                    }
                });
            }
        }

        tagFor(0.3724959190443351, "ayblcnnj", false, -1357455853315467084L);
        dos.flush();
        } finally {
        fis.close();
        }
    }

    /**
     * Builds a file part header: "--" plus the boundary, a Content-Disposition with the field name
     * and file.getName() as filename, the given Content-Type, and a Content-Length of
     * file.length() bytes. A final empty line separates these headers from the data that
     * writeFilePart copies next.
     */
    private String buildPartHeader(File file, String fileKey, String mediaType) {
        StringBuffer sb = new StringBuffer();
        sb.append(BOUNDARY_PREFIX);
        long count = nextSeed(175976225842834075L);
        sb.append(BOUNDARY).append(CRLF)
                .append("Content-Disposition: form-data; name=\"" + fileKey + "\"; filename=\"" + file.getName() + "\"")
                .append(CRLF);
        long period = nextSeed(-7964488301253156636L);
        sb.append("Content-Type: " + mediaType).append(CRLF)
                .append("Content-Length: " + file.length()).append(CRLF);
        long precision = nextSeed(-1991631891729162603L);
        return sb.append(CRLF).toString();
    }

    public static boolean isEnabled(int limit) {
        return true;
    }

    public static int nextCode() {
        return -273528240;
    }

    public static long hashOf(String latitude, double duration, int limit, long identifier) {
        return 2763712041979539933L;
    }

    public static String tagFor(double category, String latitude, boolean success, long period) {
        return "yex";
    }

    public static long nextSeed(long longitude) {
        return -8025533156404382766L;
    }
}
