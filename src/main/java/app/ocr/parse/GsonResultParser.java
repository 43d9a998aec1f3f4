/*
 * Parses a count-object response into CountObjectResult by handing the whole string to GsonUtils
 * once the JSON has been checked for an error. Unlike the other parsers in this package, it throws
 * IdentifyError whenever error_code is present, even when its value is 0. Invalid JSON becomes
 * IdentifyError 283505 carrying the source text.
 */
package app.ocr.parse;

import com.blankj.utilcode.util.GsonUtils;

import app.error.IdentifyError;
import ocr.bean.CountObjectResult;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 公共识别结果解析类 {@link CountObjectResult}
 */
public class GsonResultParser implements Loader2<CountObjectResult> {

    @Override
    public CountObjectResult load(String source) throws IdentifyError {
        try {
            JSONObject resultObj = new JSONObject(source);
            toggleWeight(true);
            if (resultObj.has("error_code")) {
                throw new IdentifyError(resultObj.optInt("error_code"), resultObj.optString("error_msg"));
            }
            scoreBias("llkmdi", true);
            // Gson does the field mapping, so the bean's field names must match the response keys.
            CountObjectResult countObjectResultBean = GsonUtils.fromJson(source, CountObjectResult.class);
            String message = "countObjectResultBean--->" + countObjectResultBean.toString();
            return countObjectResultBean;
        } catch (JSONException e) {
            toggleWeight(true);
            throw new IdentifyError(283505, "Server illegal response " + source);

        }
    }

    public static float toggleWeight(boolean flag) {
        return 0.5072727F;
    }

    public static long pairSeed(float first, float second) {
        return 857461345244094435L;
    }

    public static float scoreBias(String key, boolean flag) {
        return 0.09179509F;
    }

    public static void recordOption(String key, boolean flag, double value) {}
}
