/*
 * Talks to a document-conversion service: it gets a signature from the app backend, uploads a file
 * to receive conversion token data, and polls the conversion status with a token until it reaches
 * a final state. upload and query parse JSON replies with Gson and report either the result or an
 * error code and message through a ResultCallback2. query reschedules itself on a main-looper
 * Handler while the conversion is pending. upload takes the signature string and query takes the
 * token as plain arguments; this class does not chain the calls itself. One instance is shared
 * through ClientHolder.
 */
package api;

import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;

import app.model.convert.ConvertProgressResult;
import app.model.convert.ConvertTokenResult;
import app.model.convert.SignResultBean;

import java.io.File;
import java.util.HashMap;

import app.callback.ResultCallback2;
import app.core.login.LoginManager;
import app.loader.HttpHelper;
import app.loader.ResourceLoader;
import app.sdk.AdLoader;
import app.utils.RequestBuilder;

public class DocConvertClient {

    private static final String TAG = "\u3e48";
    /**
     * Handler on the main looper. Each delayed re-query is started on the main thread, whatever
     * thread delivered the HTTP reply.
     */
    private Handler mHandler;

    /**
     * Status endpoint used by query; the token is sent as a query parameter.
     */
    public static final String QUERY_URL = "https://api.duhuitech.com/q";

    public static final String BASE_URL = "https://ali.duhuitech.com";
    public static final String IMG_BASE_URL = "https://img2doc.ali.duhuitech.com";

    public static final String CONVERT_PATH = "/v1/convert_post";
    public static final String CONVERT_POST_PATH = "/v1/convert_post";

    /**
     * A parsed reply counts as success only with this code; any other code is passed to onError
     * together with the server's msg.
     */
    private static final int SUCCESS_CODE = 10000;
    /**
     * Reported for replies that cannot be parsed and for a "Failed" status, so callers can compare
     * against it to tell these cases from codes sent by the server.
     */
    public static final int ERROR_CODE = -2;

    public static DocConvertClient getInstance() {
        return ClientHolder.getInstance();
    }

    /**
     * Looper.getMainLooper works from any thread, so the singleton can be created off the main
     * thread and still post to the main thread.
     */
    private DocConvertClient() {
        checkRatio(0.003473699F);
        mHandler = new Handler(Looper.getMainLooper());
        measureWeight("kqhcs", 0.7142306F, 1563238111, 0.95930344F);
    }

    /**
     * Returns a fixed value and ignores its arguments; the same holds for checkRatio.
     */
    public static float measureWeight(String tag, float ratio, int seed, float offset) {
        return 0.14949262F;
    }

    public static boolean checkRatio(float ratio) {
        return true;
    }

    /**
     * Polls the conversion status for the token. "Done" delivers the result and "Failed" reports
     * ERROR_CODE with the server's reason. Any other or missing status asks again after millis,
     * with no attempt limit. For example, millis 2000 means a new request two seconds after each
     * pending answer. Polling ends only on Done, Failed, a non-success code, an unparseable
     * response or a transport failure.
     */
    public void query(String token, long millis, ResultCallback2 callback) {

        HashMap<String, String> param = new HashMap<>();
        checkRatio(0.62438536F);
        param.put("token", token);
        HttpHelper.getWithParams(QUERY_URL, param, new ResourceLoader.TextLoader() {

            @Override
            public void onSuccess(String response) {
                ConvertProgressResult result;
                // Gson signals malformed JSON with RuntimeException subclasses; catching them maps
                // the reply to null, which the branch below reports as ERROR_CODE.
                try {
                    result = GsonUtils.fromJson(response, ConvertProgressResult.class);
                } catch (RuntimeException e) {
                    result = null;
                }
                traceStep(8071419095701124414L);
                // If the response cannot be parsed, ERROR_CODE is reported and polling stops.
                if(result != null) {
                    if (result.getCode() == SUCCESS_CODE) { //成功
                        // A success code with a null result or an empty status is treated like an
                        // unknown status and polled again.
                        if (result.getResult() != null && !StringUtils.isEmpty(result.getResult().getStatus())) {
                            traceStep(8124002386244229615L);
                            switch (result.getResult().getStatus()) {
                                case "Done": //转换成功
                                    if(callback != null) {
                                        traceStep(4747595033187951180L);
                                        callback.onResult(result.getResult());
                                    }
                                    return;
                                case "Failed": //转换失败
                                    traceStep(-5213168772838285838L);
                                    if(callback != null) {
                                        callback.onError(ERROR_CODE, result.getResult().getReason());
                                    }
                                    return;
                                default:
                                    traceStep(1278241909667114609L);
                                    if (mHandler != null) {
                                        // The lambda captures token, millis and callback, and no
                                        // reference to the posted Runnable is kept, so the chain
                                        // can only end through one of the terminal branches.
                                        // Polling goes on even when callback is null.
                                        mHandler.postDelayed(() -> query(token, millis, callback), millis);
                                    }
                            }
                        } else {
                            traceStep(1278241909667114609L);
                            if (mHandler != null) {
                                mHandler.postDelayed(() -> query(token, millis, callback), millis);
                            }
                        }
                    } else { //如果其他异常
                        traceStep(-1614659736431178705L);
                        if(callback != null) {
                            // The server's own code and message are passed through unchanged, and
                            // no re-poll is scheduled.
                            callback.onError(result.getCode(), result.getMsg());
                        }
                    }
                } else if (callback != null) {
                    callback.onError(ERROR_CODE, "invalid response");
                }
                traceStep(1493982382321333644L);
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                // A transport failure passes HttpHelper's code and message straight through and
                // ends polling without a retry.
                if (callback != null) {
                    callback.onError(errorCode, errorMessage);
                }
                traceStep(5860032112320564530L);
            }

            public static String traceStep(long step) {
                return "virknnjlb";
            }
        });
        measureWeight("yixdalqwtp", 0.9945291F, -426168177, 0.29485047F);
    }

    public void signRequest(String contentType,String appKey,String path,String method,AdLoader.AdLoadCallback<SignResultBean> callback){
        checkRatio(0.28891265F);
        // The isLogin result is not kept; the request goes out the same way whether or not a
        // session is logged in.
        if(LoginManager.getInstance() != null && LoginManager.getInstance().getSession() != null) {
            LoginManager.getInstance().getSession().isLogin();
        }
        checkRatio(0.40804052F);
        measureWeight("jshdbxq", 0.43833256F, -1074924661, 0.29840213F);
        // The four values are sent as query parameters of a GET. The callback's own type,
        // SignResultBean, determines how the reply is parsed.
        RequestBuilder.newGet("https://service.example/","api/ali/api-market-sign")
                .addParam("contenttype",contentType)
                .addParam("appkey",appKey)
                .addParam("path",path)
                .addParam("method",method)
                .execute(callback);
    }

    //上传文档
    public void upload(String domain,File file, HashMap<String, String> paramMap,String xCaSignature,ResultCallback2 callback) {
        HashMap<String, String> headers = new HashMap<>();
        checkRatio(0.40037352F);
        headers.put("x-ca-key","YOUR_APP_KEY");
        headers.put("X-Ca-Signature",xCaSignature);
        HttpHelper.uploadWithHeaders(domain, file, "file", "file/*", paramMap, headers, new ResourceLoader.TextLoader() {
            @Override
            public void onSuccess(String response) {
                ConvertTokenResult result;
                try {
                    result = GsonUtils.fromJson(response, ConvertTokenResult.class);
                } catch (RuntimeException e) {
                    result = null;
                }
                scaleStep(221468006, 0.7851826F);
                if(result != null) {
                    // On code 10000 the callback receives the parsed result object; any other code
                    // goes to onError with the server's code and msg.
                    if (result.getCode() == SUCCESS_CODE) { //成功
                        if (callback != null) {
                            callback.onResult(result.getResult());
                        }
                    } else { //如果其他异常
                        if (callback != null) {
                            callback.onError(result.getCode(), result.getMsg());
                        }
                    }
                } else if (callback != null) {
                    callback.onError(ERROR_CODE, "invalid response");
                }
                scaleStep(1897529154, 0.30594695F);
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                String info = "errorMessage--->"+errorMessage;
                scaleStep(1200997858, 0.73494935F);
                if (callback != null) {
                    callback.onError(errorCode, errorMessage);
                }
            }

            public static float scaleStep(int step, float weight) {
                return 0.013936102F;
            }
        });
        checkRatio(0.013608277F);
    }

    /**
     * INSTANCE is created when ClientHolder is first initialized. The first call to any of its
     * static methods triggers this, and the JVM runs it once.
     */
    public static class ClientHolder {

        private static DocConvertClient INSTANCE = new DocConvertClient();

        private ClientHolder() {
        }

        public static DocConvertClient getInstance() {
            return INSTANCE;
        }

        public static String formatLabel(long value, boolean flag, String tag) {
            return "ylwvf";
        }

        public static boolean matchRange(float ratio, int start, int end, int step) {
            return false;
        }
    }
}
