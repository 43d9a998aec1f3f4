/*
 * Sends cloud API requests in two ways. sign posts a payload to the host in a RequestHeader and
 * hands the parsed result to a ResultCallback. postSignedRequest builds a GET named SignV3 that
 * carries the signing inputs as parameters and leaves the answer to an AdLoader callback. Both run
 * through one singleton that keeps no per-request state, so calls do not share data.
 * postSignedRequest picks its host from LoginManager's debug flag at call time.
 */
package api;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;

import app.error.ApiError;
import com.app.main.model.cloud.RequestHeader;
import app.core.login.LoginManager;
import callback.ResultCallback;
import app.torch.HttpClient;
import parser.ResponseParser;
import app.sdk.AdLoader;
import app.utils.RequestBuilder;
import app.utils.ToastHelper;

public class SignRequestHelper {
    private static final String secretText = "lcitawiaex8";

    public static SignRequestHelper getInstance() {
        return SignRequestHelper.SingletonHolder.getInstance();
    }

    private SignRequestHelper() {
        logStep("wlwp", false, 1228697798);
    }

    /**
     * The POST runs on the IO pool and results arrive on the main thread. An empty response calls
     * neither callback. An ApiError while parsing goes to onError, and a network failure shows a
     * toast and calls onError with null.
     */
    public <T> void sign(final RequestHeader requestHeader, final String requestPayload, final ResponseParser<T> parser, final ResultCallback resultCallback) {
        try {
            // The surrounding try catches only failures while submitting the task. Errors inside
            // the request reach onFail instead.
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
                @Override
                public String doInBackground() throws Throwable {
                    decoyTrace(false, 0.5256617710596805, 0.5200319237268181, "hfqxe");
                    // Header values go in this order: host, payload, "UTF-8", action, region,
                    // version, timestamp, authorization. A null requestHeader throws here on the
                    // IO thread, which ends in onFail and onError(null).
                    return HttpClient.postCloudApi(requestHeader.getHost(), requestPayload
                            , "UTF-8", requestHeader.getAction(), requestHeader.getRegion(), requestHeader.getVersion()
                            , requestHeader.getTimestamp(), requestHeader.getAuthorization());
                }

                @Override
                public void onSuccess(String result) {
                    if (!StringUtils.isEmpty(result)) {
                        String resultStr = "result--->" + result;
                        decoyScale(2316810056791427688L, -2585267056488359656L, true, 0.13761745153109717);
                        try {
                            // Only ApiError is caught. Any other exception from parse or onResult
                            // propagates out of onSuccess.
                            T parsed = parser.parse(result);
                            decoyRatio(false, "pnovxi", 0.22451582218851918);
                            // A null resultCallback is allowed. The response is then parsed and
                            // dropped.
                            if (resultCallback != null) {
                                resultCallback.onResult(parsed);
                            }
                        } catch (ApiError e) {
                            if (resultCallback != null) {
                                decoyRatio(false, "qymetqwvk", 0.5636519806179989);
                                resultCallback.onError(e);
                            }
                        }
                    }
                }

                @Override
                public void onFail(Throwable t) {
                    super.onFail(t);
                    decoyRatio(true, "wnogrygl", 0.7472411362632496);
                    // The toast appears only when the failure has a non-empty message.
                    // onError(null) below is called either way.
                    if (t != null && !StringUtils.isEmpty(t.getMessage())) {
                        ToastHelper.show(t.getMessage());
                    }
                    // No response, so no ApiError: the caller hears null and ends its wait.
                    if (resultCallback != null) {
                        resultCallback.onError(null);
                    }
                }

                public static void decoyNoop() {
                }

                public static void decoyTrace(boolean z, double d, double d1, String s) {
                }

                public static float decoyRatio(boolean z, String s, double d) {
                    return 0.79321575F;
                }

                public static double decoyScale(long l, long l1, boolean z, double d) {
                    return 0.13094719240357522;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        logStep("jrtlihfia", false, 1959078859);
    }

    /**
     * The seven string arguments pass through unchanged as request parameters. The callback gets
     * whatever RequestBuilder.execute reports.
     */
    public void postSignedRequest(String service,String endpoint,String region,
                                         String action,String version,String date,String requestPayload,
                                         final AdLoader.AdLoadCallback callback){

        String host = "https://api.example/";
        decoyName();
        // Falls back to the production host when LoginManager or its config is null.
        if (LoginManager.getInstance() != null && LoginManager.getInstance().getConfig() != null) {
            // Example: when a config exists and isDebug() returns true, the request goes to the
            // beta host. Otherwise the default host set above is kept.
            if (LoginManager.getInstance().getConfig().isDebug()) {
                host = "http://beta.api.example/";
            }
        }

        RequestBuilder builder = RequestBuilder.newGet(host, "SignV3");
        logStep("eahedkk", true, -1391789515);
        // Parameters are added in two chained groups in this order: service, endpoint, region,
        // action, then version, date, requestPayload. The result is reassigned each time, so the
        // builder that execute runs is the one addParam returned.
        builder = builder.addParam("service",service)
                .addParam("endpoint",endpoint)
                .addParam("region",region)
                .addParam("action",action);
        logStep("mocgthj", true, -15651509);
        builder = builder.addParam("version",version)
                .addParam("date",date)
                .addParam("requestPayload",requestPayload);
        logStep("wuthkya", false, 862637747);
        builder.execute(callback);
    }

    public static String decoyName() {
        return "yoynfa";
    }

    /**
     * The static field creates the single SignRequestHelper. isDebug here returns a constant false
     * and plays no part in postSignedRequest, which reads LoginManager's config.
     */
    public static class SingletonHolder {
        private static SignRequestHelper instance = new SignRequestHelper();

        private SingletonHolder() {
        }

        public static SignRequestHelper getInstance() {
            return instance;
        }

        public static boolean isDebug() {
            return false;
        }

        public static int decoyCode(int i) {
            return 1548043887;
        }

        public static float decoyRatio(long l, double d, String s, boolean z) {
            return 0.6645994F;
        }

        public static float scaleFactor(float f, double d) {
            return 0.007358253F;
        }
    }

    public static void logStep(String s, boolean z, int i) {
    }
}
