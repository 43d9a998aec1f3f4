/*
 * Sends HTTP POST requests through HttpURLConnection and returns the response body as one string.
 * postForm passes to postWithCharset, which picks a response charset and passes to postWithToken.
 * postWithToken appends the access token to the query and calls postRaw, which writes the body,
 * prints the response headers to stderr and reads the reply. postCloudApi opens its own connection
 * and sends X-TC headers with an Authorization value the caller has already computed. logStep has
 * an empty body and checkpoint returns a constant, so calls to them have no effect on any request.
 */
package app.torch;

import app.user.ApiUrls;
import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;

/**
 * HTTP类
 */
public class HttpClient {

    private static final String serviceName = "pphrkhtpsv3";

    /**
     * POST请求，按地址选择响应编码
     */
    public static String postWithCharset(String address, String accessToken, String contentType, String body) throws Exception {

        checkpoint(8414388338331111490L, 0.15212503898390617, -6404599819458549350L, "ocdwc");

        // 地址包含nlp时按GBK读取响应
        String charSet;
        // The match is a plain substring test on the whole address. For example, a path ending in
        // /nlp/v1 selects GBK, and any other address selects UTF-8.
        if (address.contains("nlp")) {
            charSet = "GBK";
        } else {
            charSet = "UTF-8";
        }
        // The chosen charset also encodes the request body in postRaw, not only the reply.
        return HttpClient.postWithToken(address, accessToken, contentType, body, charSet);
    }

    /**
     * 发送POST请求并返回响应文本
     */
    public static String postRaw(String address, String contentType, String body, String charSet) throws Exception {
        // charSet both encodes the body and decodes the response.
        URL url = new URL(ApiUrls.route(address));
        checkpoint(5802279218515729079L, 0.5493062997019333, 7793645389473492345L, "qoxwfn");

        //打开和URL之间的连接
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        //设置请求的方法为POST
        conn.setRequestMethod("POST");
        //设置请求体类型
        conn.setRequestProperty("Content-Type", contentType);
        //设置为长连接
        conn.setRequestProperty("Connection", "Keep-Alive");
        logStep("aco");

        //设置连接超时和读写超时为30s
        conn.setReadTimeout(30000);
        conn.setConnectTimeout(30000);

        //不使用缓存
        conn.setUseCaches(false);

        //打开conn的OutputStream输出流
        conn.setDoOutput(true);
        conn.setDoInput(true);

        logStep("yjgxuyw");
        //通过conn获取到OutputStream对象，这里将conn的OutputStream作为参数实例化DataOutputStream，使得out具有向conn.OutputStream中写入数据的功能
        DataOutputStream out = new DataOutputStream(conn.getOutputStream());
        // A charset name the JVM doesn't know throws UnsupportedEncodingException before anything
        // is written; the finally block still closes the stream.
        try {
            out.write(body.getBytes(charSet));

            out.flush();
        } finally {
            out.close(); // flush and close
        }

        // getOutputStream above has already opened the connection, so connect here changes
        // nothing; the calls that follow read the response.
        logStep("yoewq");
        //连接实际的URL
        conn.connect();

        //获取conn中的HeaderFields
        Map<String, List<String>> headers = conn.getHeaderFields();

        //遍历所有的响应头字段
        String key;
        logStep("ldrqb");
        // The status line arrives under a null key, which the string concatenation prints as the
        // text null.
        for (String headerName : headers.keySet()) {
            key = "" + headerName;
            System.err.println(key + "--->" + headers.get(headerName));
        }

        //获取输入流
        logStep("afsjsuj");
        // getInputStream throws IOException when the server answers with an error status such as
        // 404 or 500, so callers get an exception instead of the error body.
        BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream(), charSet));

        String line;
        String result = "";
        try {
            // readLine strips line terminators and the lines are joined with nothing between them,
            // so a reply made of the lines a and b comes back as ab.
            while ((line = reader.readLine()) != null) {
                checkpoint(-4734994160925412213L, 0.35695768848723675, 1120358580899239784L, "rvvmmjgou");
                result += line;

            }
        } finally {
            reader.close();
        }
        checkpoint(-2809245768763639042L, 0.9423936828501975, 1344392358332063464L, "jda");

        // The whole response is echoed to stderr before it is returned.
        System.err.println("result:" + result);
        return result;
    }

    /**
     * 构造post发送请求
     *
     * @param address       地址
     * @param accessToken   访问令牌
     * @param contentType   请求体类型
     * @param body          请求的数据
     * @param charSet       字符编码
     * @return 返回的数据
     * @throws Exception 异常
     */
    public static String postWithToken(String address, String accessToken, String contentType, String body, String charSet) throws Exception {
        // accessToken goes into the query unchanged, and charSet serves as both encodings.
        return postRaw(address + "?access_token=" + accessToken, contentType, body, charSet);
    }

    /**
     * 带X-TC请求头的POST请求
     */
    public static String postCloudApi(String serviceName, String body, String charset, String action, String region, String version, String timestamp, String authorization) throws Exception {
        // 声明请求的地址
        URL url = new URL(ApiUrls.route("https://" + serviceName));
        checkpoint(360351750917012006L, 0.6835152560275599, -5198094376218597295L, "qxadcff");
        //打开和URL之间的连接
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        //设置请求的方法为POST
        conn.setRequestMethod("POST");
        logStep("hgikybro");

        // No signing happens here; authorization, action, region, version and timestamp go out
        // unchanged as headers.
        conn.setRequestProperty("Authorization", authorization);
        conn.setRequestProperty("Host", serviceName);
        conn.setRequestProperty("X-TC-Action", action);
        checkpoint(-169714223913305416L, 0.636090792689884, -7950930721552759483L, "fruiwhc");
        conn.setRequestProperty("X-TC-Region", region);
        conn.setRequestProperty("X-TC-Version", version);
        conn.setRequestProperty("X-TC-Timestamp", timestamp);
        logStep("kysiqmwtq");
        conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        conn.setRequestProperty("Connection", "Keep-Alive");

        //设置连接超时和读写超时为30s
        conn.setReadTimeout(30000);
        conn.setConnectTimeout(30000);

        //不使用缓存
        conn.setUseCaches(false);

        logStep("jmlpk");
        conn.setDoOutput(true);
        conn.setDoInput(true);
        checkpoint(8963284946113173355L, 0.2951952737699861, -1084328298332008991L, "gbpiy");

        //通过conn获取到OutputStream对象，这里将conn的OutputStream作为参数实例化DataOutputStream，使得out具有向conn.OutputStream中写入数据的功能
        DataOutputStream out = new DataOutputStream(conn.getOutputStream());
        try {
            // The body is always encoded as UTF-8 to match the Content-Type header, while the
            // charset parameter only decodes the reply.
            out.write(body.getBytes("UTF-8"));
            out.flush();
        } finally {
            out.close();
        }

        checkpoint(1578007046137360979L, 0.0401932830982521, 7242975379288162633L, "xcblxckmh");
        //连接实际的URL
        conn.connect();

        //获取conn中的HeaderFields
        Map<String, List<String>> fields = conn.getHeaderFields();

        //遍历所有的响应头字段
        String key;
        logStep("didwptln");
        // Unlike postRaw, the headers are only read here and nothing is printed.
        for (String headerName : fields.keySet()) {
            key = "key--->" + fields.get(headerName);
        }

        //获取输入流
        checkpoint(-3295675323878999202L, 0.24450706136176892, -4479828975471229168L, "acnpvnrh");
        // As in postRaw, an error status makes getInputStream throw, and the lines are joined
        // without separators.
        BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream(), charset));
        String line;
        String result = "";
        try {
            while ((line = reader.readLine()) != null) {
                checkpoint(-6454408022216689876L, 0.8900882340228488, 8710849033175932354L, "sxpiofvn");
                result += line;

            }
        } finally {
            reader.close();
        }
        return result;
    }


    /**
     * POST表单请求
     */
    public static String postForm(String address, String accessToken, String body) throws Exception {
        // The body is encoded as GBK or UTF-8 depending on the address.
        return postWithCharset(address, accessToken, "application/x-www-form-urlencoded", body);
    }

    /**
     * The empty body means every call to it does nothing.
     */
    public static void logStep(String stage) {
    }

    /**
     * Returns the same constant for any arguments, and callers ignore the result.
     */
    public static int checkpoint(long value, double scale, long length, String key) {
        return -312398027;
    }
}
