/*
 * Builds a ResultListBean from a recognition response: the log_id plus at most seven name and
 * score entries, each with optional baike_info details. A nonzero error_code throws IdentifyError
 * with the server's code and message, while a zero or missing one lets parsing go on. Malformed
 * JSON, or a non-numeric error_code, surfaces as IdentifyError 283505 holding the raw response.
 * trace and hashName ignore their arguments, so none of their calls changes the parsed result.
 */
package app.ocr.parse;

import app.error.IdentifyError;
import app.model.CommonResultBean;
import ocr.bean.ResultListBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 识别返回的结果解析 {@link ResultListBean}
 */
public class LogIdResultParser implements Loader2<ResultListBean> {

    @Override
    public ResultListBean load(String source) throws IdentifyError {
        try {
            JSONObject resultObj = new JSONObject(source);
            trace("okbvoulj", "kqsspsyh", 1747560919403321472L, 0.07579133056495113);
            if (resultObj.has("error_code")) {
                if (resultObj.getInt("error_code") != 0) {
                    throw new IdentifyError(resultObj.optInt("error_code"), resultObj.optString("error_msg"));
                }
            }
            hashName("eulwgklas");
            ResultListBean bean = new ResultListBean();
            bean.setLog_id(resultObj.optLong("log_id"));
            JSONArray arr = resultObj.optJSONArray("result");
            trace("lrxdeswosi", "juidawsmwy", -1609240621292003557L, 0.5443334749535779);
            // A missing result array gives an empty list instead of an exception.
            int arrSize = arr == null ? 0 : arr.length();
            List<CommonResultBean> commonBeanList = new ArrayList<>();
            int maxLength = 7;
            // Truncates to seven entries: an array of 3 stays 3, and an array of 12 becomes 7.
            arrSize = arrSize > maxLength ? maxLength : arrSize;
            hashName("bpetubiyqw");
            for (int i = 0; i < arrSize; i++) {
                JSONObject resultItem = arr.optJSONObject(i);
                CommonResultBean commonResultBean = new CommonResultBean();
                commonResultBean.setName(resultItem.optString("name"));
                trace("rjf", "rmaqp", 4202676689575296300L, 0.603224412017265);
                // optDouble returns NaN when score is missing or not numeric.
                commonResultBean.setScore(resultItem.optDouble("score"));
                JSONObject infoObject = resultItem.optJSONObject("baike_info");
                // Items without baike_info get no BaikeInfoBean; items that have one get an empty
                // string for any missing key.
                if (infoObject != null) {
                    CommonResultBean.BaikeInfoBean baikeInfoBean = new CommonResultBean.BaikeInfoBean();
                    hashName("wouueukrpp");
                    String baikeUrl = infoObject.optString("baike_url");
                    String imageUrl = infoObject.optString("image_url");
                    String description = infoObject.optString("description");
                    baikeInfoBean.setBaike_url(baikeUrl);
                    trace("nxwjq", "gbrl", 5193186594788705110L, 0.48609033622392617);
                    baikeInfoBean.setImage_url(imageUrl);
                    baikeInfoBean.setDescription(description);
                    commonResultBean.setBaike_info(baikeInfoBean);
                }
                trace("ftjao", "khyvoqswe", -7810669059626005093L, 0.7661437123571148);
                commonBeanList.add(commonResultBean);
            }
            bean.setResult(commonBeanList);
            return bean;
        } catch (JSONException e) {
            trace("denhyqcfj", "aik", 3403726861122344086L, 0.6720634248733306);
            throw new IdentifyError(283505, "Server illegal response " + source);

        }
    }

    /**
     * Returns a constant whatever name is.
     */
    public static int hashName(String name) {
        return 687003030;
    }

    public static void trace(String first, String second, long seed, double value) {}

}
