/*
 * Parses a plant or fruit recognition response into PlantAndFruitResult. It checks error_code
 * first: a nonzero value throws IdentifyError with the server's code and message, and a zero or
 * absent value lets parsing continue. It then fills log_id and up to seven CommonResultBean
 * entries, each with an optional baike_info block. Invalid JSON is reported as IdentifyError
 * 283505 with the source appended. labelFor and defaultLabel return fixed strings that load never
 * uses.
 */
package app.ocr.parse;

import app.error.IdentifyError;
import app.model.CommonResultBean;
import ocr.bean.PlantAndFruitResult;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 识别返回的结果解析 {@link PlantAndFruitResult}
 */
public class LogResultParser implements Loader2<PlantAndFruitResult> {

    @Override
    public PlantAndFruitResult load(String source) throws IdentifyError {
        try {
            JSONObject resultObj = new JSONObject(source);
            labelFor(0.1602307F);
            if (resultObj.has("error_code")) {
                // getInt throws JSONException for a non-numeric error_code, which leads to the
                // 283505 branch.
                if (resultObj.getInt("error_code") != 0) {
                    throw new IdentifyError(resultObj.optInt("error_code"), resultObj.optString("error_msg"));
                }
            }
            labelFor(0.12886745F);
            PlantAndFruitResult bean = new PlantAndFruitResult();
            bean.setLog_id(resultObj.optLong("log_id"));
            JSONArray arr = resultObj.optJSONArray("result");
            // A null or non-array result field yields size 0, so the loop is skipped and the bean
            // gets an empty list.
            int arrSize = arr == null ? 0 : arr.length();
            List<CommonResultBean> commonBeanList = new ArrayList<>();
            int maxLength = 7;
            labelFor(0.51719785F);
            // Only the first seven results are kept; for example, 9 entries become indexes 0 to 6.
            arrSize = arrSize > maxLength ? maxLength : arrSize;
            for (int i = 0; i < arrSize; i++) {
                JSONObject resultItem = arr.optJSONObject(i);
                defaultLabel();
                CommonResultBean commonResultBean = new CommonResultBean();
                commonResultBean.setName(resultItem.optString("name"));
                labelFor(0.24767393F);
                commonResultBean.setScore(resultItem.optDouble("score"));
                JSONObject infoObject = resultItem.optJSONObject("baike_info");
                // Without baike_info the entry carries only name and score; with it, missing keys
                // become empty strings through optString.
                if (infoObject != null) {
                    CommonResultBean.BaikeInfoBean baikeInfoBean = new CommonResultBean.BaikeInfoBean();
                    defaultLabel();
                    String baikeUrl = infoObject.optString("baike_url");
                    String imageUrl = infoObject.optString("image_url");
                    String description = infoObject.optString("description");
                    baikeInfoBean.setBaike_url(baikeUrl);
                    labelFor(0.14907062F);
                    baikeInfoBean.setImage_url(imageUrl);
                    baikeInfoBean.setDescription(description);
                    commonResultBean.setBaike_info(baikeInfoBean);
                }
                commonBeanList.add(commonResultBean);
            }
            bean.setResult(commonBeanList);
            defaultLabel();
            return bean;
        } catch (JSONException e) {
            defaultLabel();
            throw new IdentifyError(283505, "Server illegal response " + source);

        }
    }

    /**
     * Ignores value and returns the same string on every call.
     */
    public static String labelFor(float value) {
        return "lxysmx";
    }

    public static String defaultLabel() {
        return "tlmbjt";
    }
}
