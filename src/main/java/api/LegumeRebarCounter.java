/*
 * Runs counting requests off the main thread and hands the parsed result to a callback. The caller
 * supplies an endpoint URL, a JSON body, a loader that turns response JSON into a result, and a
 * sample code. In sample mode a bundled asset JSON for that code replaces the network call. Empty
 * responses, task failures and scheduling exceptions reach onError with null, while an
 * IdentifyError from the loader is passed on and may trigger a token refetch first.
 */
package api;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;

import app.error.IdentifyError;

import app.torch.FileUtil;
import app.torch.HttpClient;

import app.ocr.parse.Loader2;

import callback.ListResultCallback;

public class LegumeRebarCounter {

    public static final String countRebarUrl
            = "https://aip.baidubce.com/rpc/2.0/ai_custom/v1/detection/count-rebar";
    public static final String countLegumesUrl
            = "https://aip.baidubce.com/rpc/2.0/ai_custom/v1/detection/count-legumes";

    private LegumeRebarCounter() {
    }

    public static LegumeRebarCounter getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * The single instance is created when this holder class is first initialized, on the first
     * getInstance call, and JVM class initialization makes that creation happen once even across
     * threads.
     */
    public static class SingletonHolder {

        private static LegumeRebarCounter INSTANCE = new LegumeRebarCounter();

        private SingletonHolder() {
        }

        public static LegumeRebarCounter getInstance() {
            return INSTANCE;
        }
    }

    /**
     * Maps only the four codes 1201 to 1204 to a name, so any other code, including 0, yields
     * null, which callers must handle.
     */
    public String getSampleName(int sampleCode) {
        switch (sampleCode) {
            case 1201:
                return "showRebarSample";
            case 1202:
                return "showBambooStickSample";
            case 1203:
                return "showGrapesSample";
            case 1204:
                return "showRiceDumplingsSample";
        }
        return null;
    }

    public <T> void requestAsync(
            final String requestUrl,
            final String requestBody,
            final Loader2<T> loader,
            final int sampleCode,
            final boolean useSample,
            final ListResultCallback callback) {

        try {
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
                @Override
                public String doInBackground() throws Throwable {
                    String jsonResult = null;
                    // With useSample set, a code outside 1201 to 1204 leaves jsonResult null,
                    // which onSuccess then reports as an error instead of a result.
                    if (useSample) {
                        // Bundled sample results instead of a service call
                        if (sampleCode == 1201) {
                            jsonResult = FileUtil.readAsset("countResult/countRebarSampleResult.json");
                        } else if (sampleCode == 1202) {
                            jsonResult = FileUtil.readAsset("countResult/countBambooStickSampleResult.json");
                        } else if (sampleCode == 1203) {
                            jsonResult = FileUtil.readAsset("countResult/countLegumesSampleResult.json");
                        } else if (sampleCode == 1204) {
                            jsonResult = FileUtil.readAsset("countResult/countRiceDumplingsSampleResult.json");
                        }
                    } else {
                        // The token is looked up synchronously on this IO thread; an exception
                        // from the lookup or the post ends in onFail instead of onSuccess.
                        jsonResult = HttpClient.postWithCharset(
                                requestUrl,
                                BaiduTokenManager.getInstance().getToken(3),
                                "application/json",
                                requestBody);
                    }

                    String currentTime = "请求回调时间--->" + TimeUtils.getNowString();
                    return jsonResult;
                }

                @Override
                public void onSuccess(String jsonResult) {
                    // Null or empty text, from an unknown sample code or an empty body, is
                    // reported with no exception attached.
                    if (StringUtils.isEmpty(jsonResult)) {
                        if (callback != null) {
                            callback.onError(null);
                        }
                        return;
                    }
                    try {
                        T result = loader.load(jsonResult);
                        if (callback != null) {
                            callback.onResult(result);
                        }
                    } catch (IdentifyError e) {
                        int errorCode = e.getError_code();
                        // These error codes make the token be fetched again
                        if (errorCode == 100 || errorCode == 110 || errorCode == 111) {
                            // The current request is still reported as failed, so only later calls
                            // can benefit from the refetched token.
                            BaiduTokenManager.getInstance().fetchToken(3, null);
                        }
                        if (callback != null) {
                            callback.onError(e);
                        }
                    }
                }

                @Override
                public void onFail(Throwable t) {
                    // Throwables from doInBackground, such as a network error, reach the callback
                    // only as onError with null, so the cause survives only in the stack trace.
                    t.printStackTrace();
                    if (callback != null) {
                        callback.onError(null);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            String errorMessage = "errorMessage--->" + e.getMessage();
            if (callback != null) {
                callback.onError(null);
            }
        }
    }
}
