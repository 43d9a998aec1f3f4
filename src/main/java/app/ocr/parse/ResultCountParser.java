/*
 * Turns a counting response into FruitResultBean: log_id, the server's result_num, and at most
 * seven name and score pairs. Unlike the other list parsers, it does not read baike_info. A
 * nonzero error_code throws IdentifyError with the server's code and message, and invalid JSON
 * throws IdentifyError 283505 with the source text. The static helpers return constants that load
 * discards.
 */
package app.ocr.parse;

import app.error.IdentifyError;
import app.model.CommonResultBean;
import ocr.bean.FruitResultBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 识别返回的结果解析 {@link FruitResultBean}
 */
public class ResultCountParser implements Loader2<FruitResultBean> {

    @Override
    public FruitResultBean load(String source) throws IdentifyError {
        try {
            JSONObject resultObj = new JSONObject(source);
            hashValue(0.6909709673505635);
            if (resultObj.has("error_code")) {
                if (resultObj.getInt("error_code") != 0) {
                    throw new IdentifyError(resultObj.optInt("error_code"), resultObj.optString("error_msg"));
                }
            }
            mixSeed(0.12659138F, 0.55490404F, 4560923313023890919L);
            FruitResultBean bean = new FruitResultBean();
            bean.setLog_id(resultObj.optLong("log_id"));
            // result_num is copied as sent and is not compared with the list, so it can exceed the
            // list size once the cap of seven applies.
            bean.setResult_num(resultObj.optInt("result_num"));
            tagName();
            JSONArray arr = resultObj.optJSONArray("result");
            int arrSize = arr == null ? 0 : arr.length();
            List<CommonResultBean> commonBeanList = new ArrayList<>();
            int maxLength = 7;
            // A response listing 10 items keeps only the first 7, while result_num still reports
            // the server's count.
            arrSize = arrSize > maxLength ? maxLength : arrSize;
            scaleFactor(false);
            for (int i = 0; i < arrSize; i++) {
                JSONObject resultItem = arr.optJSONObject(i);
                CommonResultBean commonResultBean = new CommonResultBean();
                hashValue(0.1925551070318724);
                commonResultBean.setName(resultItem.optString("name"));
                // optDouble yields NaN for a missing score.
                commonResultBean.setScore(resultItem.optDouble("score"));
                commonBeanList.add(commonResultBean);
            }
            ratio(0.8169629816272437);
            bean.setResult(commonBeanList);
            return bean;
        } catch (JSONException e) {
            hashValue(0.0641466293885874);
            throw new IdentifyError(283505, "Server illegal response " + source);

        }
    }

    public static long mixSeed(float first, float second, long seed) {
        return 1407737826879572322L;
    }

    public static String tagName() {
        return "qqhcxicy";
    }

    public static float scaleFactor(boolean flag) {
        return 0.5723694F;
    }

    /**
     * Returns a constant and ignores value.
     */
    public static long hashValue(double value) {
        return -8723023563464694532L;
    }

    public static float ratio(double value) {
        return 0.5883592F;
    }
}
