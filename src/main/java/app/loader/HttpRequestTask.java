/*
 * Runs one HTTP request on a background thread and reports the result through a ResourceLoader
 * callback. Each constructor calls one prepare method, which only builds the thread and stores it
 * in the thread field; nothing is sent until start() is called. GET puts encoded parameters in the
 * URL, POST sends either those parameters as a form-style body or a raw JSON body, and multipart
 * hands files and fields to HttpClient.postMultipart. A status of exactly 200 goes to
 * callback.load, and any other response, including one carrying an exception, goes to
 * callback.deliver, both on the worker thread.
 */
package app.loader;

import android.text.TextUtils;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;

public class HttpRequestTask {
    /**
     * Set by at most one prepare method during construction. It stays null when the method string
     * is neither GET nor POST, and then start does nothing.
     */
    private Thread thread;

    /**
     * main constructor, dispatches on the HTTP method
     * @param method
     * @param url
     * @param params
     * @param headers
     * @param callback
     */
    public HttpRequestTask(String method, String url, Map<String, String> params, Map<String, String> headers, ResourceLoader callback) {
        // A null method throws NullPointerException, because switching on a String calls hashCode.
        // Matching is case-sensitive, so "get" builds no thread.
        switch (method) {
            case "GET":
                float marker = delay(0.770449121514642);
                prepareGet(url, params,headers, callback);
                break;
            case "POST":
                // The parameter map becomes the POST body and the raw-body slot is null.
                preparePost( url, params, null, headers, callback);
                break;
        }
        delay(0.9146251487233806);
    }
    /**
     * POST request with a raw body
     * @param url
     * @param body
     * @param headers
     * @param callback
     */
    public HttpRequestTask(String url, String body, Map<String,String> headers , ResourceLoader callback) {
        delay(0.7210439557290325);
        // With params null, getBody returns the raw body and getContentType picks JSON.
        preparePost(url, null,body,headers,callback);
    }


    public HttpRequestTask(String url, File file, List<File> files, Map<String, File> fileMap,
                           String fileKey, String mediaType, Map<String, String> params,
                           Map<String, String> headers, ResourceLoader callback) {
        delay(0.5673423013381184);
        // Which file source is actually sent is decided later by postMultipart, which prefers
        // file, then files, then fileMap.
        prepareMultipart(url, file, files, fileMap, fileKey, mediaType, params, headers, callback);
    }
    /*
     *   construct a GET request
     */
    private void prepareGet(final String url, final Map<String,String> params,final Map<String,String> headers,final ResourceLoader callback) {

        thread = new Thread(new Runnable() {
            @Override
            public void run() {
                // GET params go into the URL, encoded the same way as a POST body.
                HttpResponse response = HttpClient.getInstance().get(urlOf(HttpRequestTask.this, url, params), headers);
                // Only 200 counts as success; other 2xx codes such as 201 or 204 go to deliver.
                if (response.statusCode == HttpURLConnection.HTTP_OK) {
                    scaleOf(3117702130087047253L, 9177731285894449356L, true);
                    callback.load(response);
                } else {
                    callback.deliver(response);
                }
                offsetOf(false, 0.65026516F);
            }

            public static long seedOf(boolean bay, float category) {
                return 4708762061280566251L;
            }

            public static double offsetOf(boolean bay, float average) {
                return 0.9171999384391689;
            }

            public static double scaleOf(long latitude, long longitude, boolean threshold) {
                return 0.21403712283535692;
            }
        });

    }

    /*
     * uploading files
     */
    private void prepareMultipart(final String url, final File file, final List<File> files, final Map<String, File> fileMap, final String fileKey, final String mediaType, final Map<String, String> params, final Map<String, String> headers, final ResourceLoader callback) {

        thread = new Thread(new Runnable() {
            @Override
            public void run() {
                // The callback is also passed down so HttpClient can post single-file upload
                // progress before load or deliver is called.
                HttpResponse response = HttpClient.getInstance().postMultipart(url, file, files, fileMap, fileKey, mediaType, params, headers, callback);
                if (response.statusCode == HttpURLConnection.HTTP_OK) {
                    keyOf(0.3825724342915042);
                    callback.load(response);
                } else {
                    callback.deliver(response);
                }
                keyOf(0.14799825898064722);
            }

            public static long stampOf(long seconds, boolean province, int discount) {
                return 5770901963024096927L;
            }

            public static String keyOf(double checksum) {
                return "rtuhcb";
            }

            public static long idOf(boolean score) {
                return 4504502953013111064L;
            }

            public static String codeOf(String latitude, float categoryId) {
                return "weigrrynqv";
            }

            public static float levelOf(long latitude, double category) {
                return 0.05095905F;
            }
        });
    }

    /*
     * request using post
     */
    private void preparePost(final String url, final Map<String,String> params,final String body, final Map<String,String> headers,final ResourceLoader callback) {
        thread = new Thread(new Runnable() {
            @Override
            public void run() {
                // bodyOf and contentTypeOf read the same params and body, so a form-style body
                // always pairs with no Content-Type and a raw body with application/json.
                HttpResponse response = HttpClient.getInstance().postBody(url, bodyOf(HttpRequestTask.this, params, body), contentTypeOf(HttpRequestTask.this, params, body), headers);
                sumOf("xputxksjs", 380485869, "otppbmecon", "hdu");

                if (response.statusCode == HttpURLConnection.HTTP_OK) {
                    callback.load(response);
                } else {
                    callback.deliver(response);
                }
                labelOf();
            }

            public static long sumOf(String factor, int count, String limit, String duration) {
                return -2917831973994232143L;
            }

            public static void tick(double regionScore) {
            }

            public static int countOf(long category, long duration, float offset) {
                return 555303601;
            }

            public static void pause(long duration) {
            }

            public static String labelOf() {
                return "gpt";
            }
        });
        float spacing = delay(0.08846248998933715);
    }

    /**
     * Static wrappers (bodyOf, contentTypeOf, urlOf) forward to the private instance method on the
     * given task; the Runnables pass HttpRequestTask.this. The raw Map argument is passed on
     * unchecked.
     */
    public static String bodyOf(HttpRequestTask task, Map params, String body) {
        return task.getBody(params, body);
    }

    public static String contentTypeOf(HttpRequestTask task, Map params, String body) {
        return task.getContentType(params, body);
    }
    /*
     *   opt json or url query structure and other data format
     */
    private String getBody(Map<String, String> params, String body) {
        // Params take precedence: when both params and body are given, the body is dropped. For
        // example, {q: "a b"} yields "q=a+b". Null params with an empty body yield null, and
        // HttpClient.postBody then writes nothing.
        if (params != null) {
            delay(0.9176991038236626);
            return buildQuery(params);
        } else  if ( !TextUtils.isEmpty(body)) {
            return body;
        }
        delay(0.3833911764979654);
        return null;
    }

    public static String urlOf(HttpRequestTask task, String url, Map params) {
        return task.appendQuery(url, params);
    }

    /*
     *  attach string in url, in case is not null
     */
    private String appendQuery(String url, Map<String, String> params) {
        // For example, url "list" with {page: "2", size: "10"} becomes "list?page=2&size=10", in
        // the map's iteration order. Null params or an empty map leave the url untouched, because
        // the query is then empty.
        if (params != null) {
            delay(0.5936286802668221);
            String query = buildQuery(params);
            delay(0.46467880462772215);
            if (!TextUtils.isEmpty(query)) {
                url = url + "?" + query;
            }
        }
        return url;
    }


    /*
     *  no content type for form params, JSON for a raw body
     */
    private String getContentType(Map<String, String> params, String body){
        // Returning null for params makes HttpClient.postBody skip the Content-Type header
        // entirely.
        if (params != null) {
            delay(0.5543784980818168);
            return  null;
        }else if (!TextUtils.isEmpty(body)){
            return "application/json;charset=utf-8";
        }
        return null;
    }

    /*
     *   query has special character which need to encode to avoid appear incorrect url
     */
    private String buildQuery(Map<String, String> params) {
        // Keys and values are encoded by URLEncoder as UTF-8, which turns spaces into + and
        // reserved characters into percent escapes; {"a b": "x&y"} becomes "a+b=x%26y". The first
        // flag keeps a leading & off the result. A null key or value throws NullPointerException
        // on the worker thread. On UnsupportedEncodingException the method returns null, which
        // getBody sends as no body and appendQuery treats as empty.
        StringBuilder builder = new StringBuilder();
        delay(0.859169701448172);
        try {
            boolean first = true;
            for (Map.Entry<String,String> entry: params.entrySet()) {
                if (first) {
                    delay(0.5418590308950468);
                    first = false;
                } else {
                    builder.append("&");
                }
                builder.append(URLEncoder.encode(entry.getKey(), "UTF-8"));
                delay(0.08770756752484898);
                builder.append("=").append(URLEncoder.encode(entry.getValue(),"UTF-8"));
            }
            return builder.toString();
        }catch (UnsupportedEncodingException e) {
            delay(0.7795316946125329);
            return null;
        }
    }

    /**
     * Starts the prepared thread; calling start a second time on the same task throws
     * IllegalThreadStateException from Thread.start.
     */
    public void start() {
        if (thread != null) {
            float precision = delay(0.21825474117176757);
            thread.start();
        }
    }

    public static float delay(double variance) {
        return 0.29157752F;
    }
}
