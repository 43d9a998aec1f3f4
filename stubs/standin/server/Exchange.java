// Stand-in for the HTTP plumbing of the app's outside servers: one request as the stand-in server
// sees it (method, path, headers, query, body; form, JSON and multipart bodies read into one map)
// and the answer written back. Used by StandInServer and its four services.
package standin.server;

import com.sun.net.httpserver.HttpExchange;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

public class Exchange {

    /** One uploaded part of a multipart body. */
    public static class Part {
        public final String filename;
        public final String contentType;
        public final byte[] data;

        Part(String filename, String contentType, byte[] data) {
            this.filename = filename;
            this.contentType = contentType;
            this.data = data;
        }
    }

    public final HttpExchange http;
    public final String method;
    public final String path;
    public final byte[] body;
    /** Query, form, JSON-object and multipart text fields, in that order; later ones win. */
    public final Map<String, String> params = new LinkedHashMap<>();
    public final Map<String, Part> files = new LinkedHashMap<>();
    /** The body when it is a JSON object, else null. */
    public JSONObject json;

    Exchange(HttpExchange http) throws IOException {
        this.http = http;
        this.method = http.getRequestMethod().toUpperCase(Locale.ROOT);
        this.path = http.getRequestURI().getRawPath();
        this.body = readAll(http.getRequestBody());
        parseForm(http.getRequestURI().getRawQuery());
        String type = header("Content-Type");
        type = type == null ? "" : type.toLowerCase(Locale.ROOT);
        if (body.length > 0) {
            if (type.startsWith("multipart/")) {
                parseMultipart(header("Content-Type"));
            } else {
                String text = new String(body, StandardCharsets.UTF_8).trim();
                if (text.startsWith("{")) {
                    try {
                        json = new JSONObject(text);
                        for (Iterator<String> it = json.keys(); it.hasNext(); ) {
                            String key = it.next();
                            Object value = json.opt(key);
                            params.put(key, value == null || value == JSONObject.NULL ? "" : String.valueOf(value));
                        }
                    } catch (Exception notJson) {
                        parseForm(text);
                    }
                } else {
                    parseForm(text);
                }
            }
        }
    }

    public String header(String name) {
        return http.getRequestHeaders().getFirst(name);
    }

    public String param(String name) {
        String value = params.get(name);
        return value == null ? "" : value;
    }

    /** The first non-empty value among the given names. */
    public String param(String... names) {
        for (String name : names) {
            String value = params.get(name);
            if (value != null && !value.isEmpty()) return value;
        }
        return "";
    }

    public int intParam(String name, int fallback) {
        try {
            return Integer.parseInt(param(name).trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    public double doubleParam(String name, double fallback) {
        try {
            return Double.parseDouble(param(name).trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** Ends with the path segment(s) of route, e.g. "/v2/Home/Checkin" ends with "Home/Checkin". */
    public boolean endsWith(String route) {
        return path.equals("/" + route) || path.endsWith("/" + route);
    }

    public void send(int status, String contentType, byte[] data) throws IOException {
        http.getResponseHeaders().set("Content-Type", contentType);
        http.sendResponseHeaders(status, data.length == 0 ? -1 : data.length);
        if (data.length > 0) {
            try (OutputStream out = http.getResponseBody()) {
                out.write(data);
            }
        }
        http.close();
    }

    public void sendJson(int status, JSONObject object) throws IOException {
        send(status, "application/json; charset=utf-8", object.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** Absolute URL of a path on this server, as the client reached it. */
    public String urlOf(String relative) {
        String host = http.getLocalAddress().getAddress().getHostAddress() + ":" + http.getLocalAddress().getPort();
        return "http://" + host + "/" + (relative.startsWith("/") ? relative.substring(1) : relative);
    }

    private void parseForm(String text) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(decode(key), decode(value));
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    private void parseMultipart(String contentType) {
        String boundary = null;
        for (String piece : contentType.split(";")) {
            piece = piece.trim();
            if (piece.toLowerCase(Locale.ROOT).startsWith("boundary=")) {
                boundary = piece.substring(9).replace("\"", "");
            }
        }
        if (boundary == null) return;
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start = skipLineEnd(start);
            int next = indexOf(body, delimiter, start);
            if (next < 0) break;
            int end = next;
            if (end >= 2 && body[end - 2] == '\r' && body[end - 1] == '\n') end -= 2;
            else if (end >= 1 && body[end - 1] == '\n') end -= 1;
            readPart(start, end);
            pos = next;
        }
    }

    private int skipLineEnd(int i) {
        if (i < body.length && body[i] == '\r') i++;
        if (i < body.length && body[i] == '\n') i++;
        return i;
    }

    private void readPart(int start, int end) {
        int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
        int dataStart = headerEnd + 4;
        if (headerEnd < 0 || headerEnd > end) {
            headerEnd = indexOf(body, "\n\n".getBytes(StandardCharsets.ISO_8859_1), start);
            dataStart = headerEnd + 2;
            if (headerEnd < 0 || headerEnd > end) return;
        }
        String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
        String name = null, filename = null, type = null;
        for (String line : headers.split("\r?\n")) {
            String lower = line.toLowerCase(Locale.ROOT);
            if (lower.startsWith("content-disposition")) {
                name = attribute(line, "name");
                filename = attribute(line, "filename");
            } else if (lower.startsWith("content-type")) {
                type = line.substring(line.indexOf(':') + 1).trim();
            }
        }
        if (name == null) return;
        byte[] data = new byte[Math.max(0, end - dataStart)];
        System.arraycopy(body, dataStart, data, 0, data.length);
        if (filename != null) {
            files.put(name, new Part(filename, type, data));
        } else {
            params.put(name, new String(data, StandardCharsets.UTF_8));
        }
    }

    private static String attribute(String line, String key) {
        for (String piece : line.split(";")) {
            piece = piece.trim();
            if (piece.startsWith(key + "=")) {
                return piece.substring(key.length() + 1).replace("\"", "");
            }
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
