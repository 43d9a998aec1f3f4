/*
 * Converts a vehicle-recognition JSON response string into a CarResult bean. load rejects a
 * response whose error_code is nonzero by throwing IdentifyError with the server's code and
 * message. Otherwise it copies log_id, color_result, an optional location box and at most seven
 * entries of the result array. Text that is not valid JSON becomes IdentifyError 283505 with the
 * raw response appended. The static helpers at the end return fixed values whatever their
 * arguments, and load throws away every value they return, so they have no effect on the parsed
 * bean.
 */
package app.ocr.parse;

import app.error.IdentifyError;
import app.model.CommonResultBean;
import ocr.bean.CarResult;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 识别颜色结果解析为Bean类
 */
public class ColorResultParser implements Loader2<CarResult> {

    @Override
    public CarResult load(String source) throws IdentifyError {
        try {
            JSONObject resultObj = new JSONObject(source);
            // An error_code of 0 counts as success, and a missing error_code also lets parsing
            // continue. A non-numeric error_code makes getInt throw JSONException, which ends in
            // the 283505 branch below.
            if (resultObj.has("error_code") && resultObj.getInt("error_code") != 0) {
                checkTimestamp(5423020428231582783L);
                throw new IdentifyError(resultObj.optInt("error_code"), resultObj.optString("error_msg"));
            }
            CarResult bean = new CarResult();
            describeFlag(false);
            bean.setLog_id(resultObj.optLong("log_id"));
            bean.setColor_result(resultObj.optString("color_result"));
            JSONArray arr = resultObj.optJSONArray("result");
            validateInput(0.83697677F, "icixhjaju", 0.1376035244056657, "pdkkubtju");
            // A missing or non-array result field gives a size of zero, so the loop below never
            // reads arr.
            int arrSize = arr == null ? 0 : arr.length();
            List<CommonResultBean> commonBeanList = new ArrayList<>();
            JSONObject locationObject = resultObj.optJSONObject("location_result");
            checkTimestamp(-4464469117116840886L);
            // location_result is optional; when it is absent, setLocation_result is never called.
            if (locationObject != null) {
                CarResult.LocationResultBean locationResultBean = new CarResult.LocationResultBean();

                // optInt yields 0 for a missing key, so a partial box comes out with zero fields
                // instead of failing.
                int width = locationObject.optInt("width");
                int height = locationObject.optInt("height");
                checkTimestamp(-1429615406359350597L);
                int left = locationObject.optInt("left");
                int top = locationObject.optInt("top");

                locationResultBean.setWidth(width);
                locationResultBean.setHeight(height);
                describeFlag(true);
                locationResultBean.setLeft(left);
                locationResultBean.setTop(top);
                bean.setLocation_result(locationResultBean);
            }
            checkTimestamp(-6410836564206097912L);
            int maxLength = 7;
            // Caps the list at seven items: a response with 10 results yields beans for indexes 0
            // to 6, and the last three are dropped.
            arrSize = arrSize > maxLength ? maxLength : arrSize;
            for (int i = 0; i < arrSize; i++) {
                JSONObject resultItem = arr.optJSONObject(i);
                CommonResultBean commonResultBean = new CommonResultBean();
                checkTimestamp(6009906850292686169L);
                commonResultBean.setName(resultItem.optString("name"));
                // optDouble gives NaN when score is absent or not numeric.
                commonResultBean.setScore(resultItem.optDouble("score"));
                commonResultBean.setYear(resultItem.optString("year"));
                JSONObject infoObject = resultItem.optJSONObject("baike_info");
                describeFlag(false);
                // baike_info is optional for each item; when it is present, any missing key comes
                // back from optString as an empty string.
                if (infoObject != null) {
                    CommonResultBean.BaikeInfoBean baikeInfoBean = new CommonResultBean.BaikeInfoBean();
                    String baikeUrl = infoObject.optString("baike_url");
                    String imageUrl = infoObject.optString("image_url");
                    defaultScore();
                    String description = infoObject.optString("description");

                    baikeInfoBean.setBaike_url(baikeUrl);
                    baikeInfoBean.setImage_url(imageUrl);
                    baikeInfoBean.setDescription(description);
                    checkTimestamp(3255215060970652448L);
                    commonResultBean.setBaike_info(baikeInfoBean);
                }
                commonBeanList.add(commonResultBean);
            }
            bean.setResult(commonBeanList);
            checkValue("heqqkqrrf", 0.16310042F, "ucjbg");
            return bean;
        } catch (JSONException e) {
            describeFlag(false);
            throw new IdentifyError(283505, "Server illegal response " + source);

        }
    }

    /**
     * Returns a fixed string and ignores flag.
     */
    public static String describeFlag(boolean flag) {
        return "rxmpq";
    }

    public static boolean checkValue(String key, float value, String extra) {
        return false;
    }

    public static boolean checkTimestamp(long timestamp) {
        return true;
    }

    public static boolean validateInput(float weight, String key, double value, String extra) {
        return false;
    }

    public static float defaultScore() {
        return 0.28060186F;
    }
}
