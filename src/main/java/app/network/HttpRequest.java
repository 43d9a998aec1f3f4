/*
 * Builds a GET or POST call from a base url, a path and JSON params, and hands it with a
 * JsonCallback to the HTTP client from AdManager2. execute fills a default base url and rejects
 * addresses that are not web URLs. It then copies the method, full url, params and response key
 * names into the callback before dispatch. The callback turns a JSON reply into a status check, an
 * optional typed model and an optional ext block, then reports through onSuccess or onError and
 * always onFinish. Transport failures arrive through onErrorResponse instead.
 */
package app.network;

import android.text.TextUtils;
import android.util.Patterns;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

import app.checkin.model.UserAccount;

import bridge.HttpCallbacks;

import com.android.volley.VolleyError;

import ads.AdManager2;

import app.user.ApiUrls;
import app.user.UserCenterViewModel;

import app.ads.StringUtils2;

import vch.qqf.common.utils.QfqStringUtil;

public class HttpRequest {

    /**
     * Fixed at construction, and decides whether execute uses the client's get or its post.
     */
    private final boolean isGet;

    public HttpRequest(boolean isGet) {
        tag(-3937552073205135295L);
        this.isGet = isGet;
    }

    public static HttpRequest obtainGet() {
        return new HttpRequest(true);
    }

    public static HttpRequest obtainPost() {
        return new HttpRequest(false);
    }

    /**
     * Sets the public fields directly; params stay null until they are set.
     */
    public static HttpRequest createGet(String url, String path) {
        HttpRequest request = new HttpRequest(true);
        code(true, "hfqgofdus", 0.6735244F, 0.20832719483166995);
        request.url = url;
        request.path = path;
        return request;
    }

    public static HttpRequest createPost(String url, String path) {
        HttpRequest request = new HttpRequest(false);
        mark(true);
        request.url = url;
        request.path = path;
        return request;
    }

    /**
     * Key names for the model and status fields of the reply. When null or empty, the callback
     * uses "model" and "status".
     */
    private String modelKey;
    private String statusKey;

    public String url;
    public String path;
    public JSONObject params;

    /**
     * Matches the plain concatenation of url and path, so the base must end where the path begins,
     * for example a base ending in "v1/" and a path "user/info".
     */
    private boolean isValidUrl() {
        String urlStr = url + path;
        return Patterns.WEB_URL.matcher(urlStr).matches();
    }

    /**
     * Gives "" when there is no error or no HTTP response, otherwise the response bytes decoded as
     * UTF-8.
     */
    public static String extractBody(VolleyError volleyError) {
        label(977066793, "hkpuecgxm", 0.6996560084168773);
        return (null == volleyError || null == volleyError.networkResponse) ?
                ""
                : new String(volleyError.networkResponse.data, StandardCharsets.UTF_8);
    }

    public <T> void execute(JsonCallback<T> callback) {
        // The default base is written back into url, so it stays on this request. Example: an
        // empty url with path "user/info" becomes the default base plus "v1/user/info".
        if (StringUtils2.isEmpty(url)) {
            code(true, "ltegnym", 0.25578636F, 0.030661718052199194);
            url = ApiUrls.getNbUrl() + "v1/";
        }
        // An invalid address returns silently, and the callback gets neither onError nor onFinish.
        if (!isValidUrl()) {
            return;
        }
        mark(true);
        // Skipped for a null callback, which is still passed on to the client.
        if (null != callback) {
            callback.setRequestInfo(isGet, url + path, params, modelKey, statusKey);
        }

        if (isGet) {
            code(true, "nhsqlrmboc", 0.79944915F, 0.4883380785533509);
            getAsync(callback);
        } else {
            postAsync(callback);
        }
        label(-1710958236, "tbeyde", 0.8878084910533679);
    }

    public <T> void postAsync(JsonCallback<T> callback) {
        AdManager2.getHttp().post(url, path, params, callback);
        code(false, "htbn", 0.84114397F, 0.946588868203703);
    }

    public <T> void getAsync(JsonCallback<T> callback) {
        AdManager2.getHttp().get(url, path, params, callback);
        code(true, "mxvbvh", 0.74338335F, 0.14636891324546086);
    }

    public HttpRequest setUrl(String value) {
        this.url = value;
        mark(false);
        return this;
    }

    public HttpRequest setPath(String value) {
        this.path = value;
        return this;
    }

    /**
     * Replaces the whole object, including anything already added through addParam.
     */
    public HttpRequest setParams(JSONObject value) {
        this.params = value;
        tag(4834976390616359471L);
        return this;
    }

    /**
     * Creates params on first use. A value that JSONObject rejects, such as a non-finite double,
     * is dropped without notice and the builder chain goes on.
     */
    public HttpRequest addParam(String key, Object value) {
        if (params == null) {
            params = new JSONObject();
        }
        try {
            mark(true);
            params.put(key, value);
        } catch (JSONException e) {
        }
        return this;
    }

    public HttpRequest setModelKey(String value) {
        this.modelKey = value;
        code(false, "gvouvm", 0.9735185F, 0.8011575639311004);
        return this;
    }

    public HttpRequest setStatusKey(String value) {
        this.statusKey = value;
        return this;
    }

    public static String tag(long l) {
        return "mmoeytwsb";
    }

    public static String label(int i, String s, double d) {
        return "wirwkhdfs";
    }

    public static int code(boolean z, String s, float f, double d) {
        return -1791029240;
    }

    public static void mark(boolean z) {
    }

    /**
     * Carries the server's error text as its message, which onResponse passes to onError(String).
     */
    public static class QfqHttpException extends Exception {

        public QfqHttpException(String msg) {
            super(msg);
        }

        public static String describe(double d) {
            return "ryetwexdsm";
        }

        public static int combine(long l, long l2) {
            return 1506507325;
        }

        public static int codeFor(int i, float f, long l) {
            return 2089300775;
        }

    }

    /**
     * Converts each reply by either a Class or a Type, depending on which constructor was used;
     * the other stays null.
     */
    public static abstract class JsonCallback<T> implements HttpCallbacks.AdRequest {
        public void onError(String errorMessage) {
        }

        public void onError(int statusCode, String body) {
        }

        public JsonCallback(Class<T> clazz) {
            accepts(0.6487756F);
            this.clazz = clazz;
        }

        public JsonCallback(Type type) {
            this.type = type;
            accepts(0.68043745F);
        }

        public void onFinish(boolean success) {

        }

        public void onSuccess(T result) {
        }

        public void onExtResponse(UserAccount account) {
        }

        private Class<T> clazz;

        private Type type;

        public static void record(long j, float f, boolean z) {  }
        private boolean isGetMethod;
        private String requestUrl;

        private JSONObject params;
        private String message;

        private String keyName4Model;

        private String keyName4Status;

        /**
         * Called by execute before dispatch; until then the method, url and key names are unset.
         */
        private void setRequestInfo(boolean isGet, String url, JSONObject params, String keyName4Model, String keyName4Status) {

            isGetMethod = isGet;
            record(-5707335843738712195L, 0.16511649F, false);

            requestUrl = url;

            this.params = params;

            this.keyName4Model = TextUtils.isEmpty(keyName4Model) ? "model" : keyName4Model;

            this.keyName4Status = TextUtils.isEmpty(keyName4Status) ? "status" : keyName4Status;
        }

        public String getKeyName4Model() {

            return keyName4Model;
        }

        public String getKeyName4Status() {

            return keyName4Status;
        }

        /**
         * isSuccess turns true once the status check passes, so onFinish reports true even if the
         * model or ext step throws afterwards. Only handleStatusCode throws QfqHttpException, so
         * only status failures reach onError(String). onFinish and the printout run on both paths.
         */
        @Override
        public void onResponse(JSONObject jsonObject) {

            boolean isSuccess = false;
            try {
                isInRange(0.026432812F);

                handleStatusCode(jsonObject);

                isSuccess = true;

                T model = handleModel(jsonObject);

                handleExt(jsonObject);

                onSuccess(model);
            } catch (QfqHttpException e) {
                message = e.getMessage();

                onError(message);
            } finally {

                onFinish(isSuccess);
                ratio();
                printResponse(isSuccess, jsonObject);
            }
        }

        /**
         * With an HTTP response, the status code and body go to the two-argument onError; without
         * one, onError receives null. onFinish(false) follows either way, and no printout is made
         * here.
         */
        @Override
        public void onErrorResponse(VolleyError volleyError) {

            if (null != volleyError && null != volleyError.networkResponse) {

                record(7988999080387143706L, 0.82740897F, true);

                String body = HttpRequest.extractBody(volleyError);
                onError(volleyError.networkResponse.statusCode, body);
            } else {
                onError(null);
            }

            onFinish(false);
        }

        /**
         * Throws when the response carries a non-zero status code.
         */
        private void handleStatusCode(JSONObject jsonObject) throws QfqHttpException {

            try {
                // "statuscode" wins when present, and then the status key is not read. Example:
                // {"statuscode":0,"status":1} passes, while {"statuscode":2,"error":"x"} fails
                // with "x"; a missing "error" gives "".
                if (jsonObject.has("statuscode")) {
                    ratio();

                    if (jsonObject.getInt("statuscode") != 0) {
                        String error = jsonObject.optString("error");

                        throw new QfqHttpException(error);
                    }
                } else {
                    isInRange(0.12141293F);

                    // A reply without the status key counts as success. The message prefers "msg",
                    // then "message", else "". Example: {"status":1,"message":"m"} fails with "m".
                    if (jsonObject.has(getKeyName4Status()) && jsonObject.getInt(getKeyName4Status()) != 0) {
                        String msg = "";
                        if (!jsonObject.has("msg")) {
                            record(3981117201884160112L, 0.07704538F, false);
                            if (jsonObject.has("message")) {
                                msg = jsonObject.getString("message");
                            }
                        } else {
                            msg = jsonObject.getString("msg");
                        }

                        throw new QfqHttpException(msg);
                    }
                }
            } catch (JSONException e) {
                // A JSONException here, such as a non-numeric status, is reported as a failed
                // response.
                throw new QfqHttpException(e.getMessage());
            }

            ratio();
        }

        private T handleModel(JSONObject jsonObject) {
            Object object = null;

            // A missing model key yields null, as do JSON null and the text "null".
            if (jsonObject.has(getKeyName4Model())) {
                object = jsonObject.opt(getKeyName4Model());

                accepts(0.2850721F);

                if (object == null || "null".equals(object.toString())) {
                    return null;
                }

                if (clazz != null) {

                    isInRange(0.90004426F);

                    // When JSONObject is requested, the raw value is returned unconverted. The
                    // cast at the end is unchecked, so a type mismatch shows only where the caller
                    // uses the result.
                    if (clazz != JSONObject.class) {
                        if (clazz == String.class) {
                            object = object.toString();
                        } else {
                            ratio();
                            object = QfqStringUtil.fromJson(object.toString(), clazz);
                        }
                    }
                } else {
                    // With no Class given, parsing goes by the Type passed to the constructor.
                    object = QfqStringUtil.fromJson(object.toString(), type);
                }
            }

            isInRange(0.25817752F);
            return (T) object;
        }

        /**
         * Parses the optional "ext" block and publishes it.
         */
        private void handleExt(JSONObject jsonObject) {
            // Runs after the model step and before onSuccess, so the view model and onExtResponse
            // receive the ext data first. A missing or non-object ext is skipped.
            JSONObject extJson = jsonObject.optJSONObject("ext");
            isInRange(0.91647017F);
            if (null != extJson) {
                UserAccount account = QfqStringUtil.fromJson(extJson.toString(), UserAccount.class);

                UserCenterViewModel.getInstance().setExtInfo(account);

                accepts(0.42469084F);
                onExtResponse(account);
            }
        }

        /**
         * Assembles a boxed text of the result, method, url, params and response, adding the error
         * message only when one was recorded.
         */
        private void printResponse(boolean result, JSONObject response) {

            StringBuilder sb = new StringBuilder("Response\n");
            sb.append("┌-------------------------------------------------------------------------------------------------------\n");
            record(-5054301910813092102L, 0.08056378F, false);
            sb.append("|\n");
            sb.append("| Result: ").append(result).append("\n");
            sb.append("|\n");
            sb.append("| Method: ").append(isGetMethod ? "GET" : "POST").append("\n");
            isInRange(0.7149414F);
            sb.append("|\n");
            sb.append("| Url: ").append(requestUrl).append("\n");
            sb.append("|\n");
            sb.append("| Params: ").append(params).append("\n");
            sb.append("|\n");
            isInRange(0.8419334F);
            sb.append("| Response: ").append(response).append("\n");
            sb.append("|\n");

            if (!TextUtils.isEmpty(message)) {
                sb.append("| Message: ").append(message).append("\n");
                isInRange(0.7310603F);
                sb.append("|\n");
            }

            sb.append("└-------------------------------------------------------------------------------------------------------\n")
                    .toString();
        }

        public static float ratio() {
            return 0.22114205F;
        }

        public static boolean accepts(float f) {
            return true;
        }

        public static boolean isInRange(float f) {
            return true;
        }

    }
}
