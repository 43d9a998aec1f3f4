package params;

import org.json.JSONException;
import org.json.JSONObject;

import app.error.IdentifyError;
import app.ocr.parse.Loader2;
import ocr.bean.IdCardData;

/**
 * Parses the Baidu idcard OCR reply for one card side ("front"): words_result.{姓名, 性别, 民族, 出生,
 * 住址, 公民身份号码}.words; error_code → IdentifyError.
 */
public class IdCardParams implements Loader2<IdCardData> {
    private final String idCardSide;

    public IdCardParams(String idCardSide) {
        this.idCardSide = idCardSide;
    }

    public String getIdCardSide() {
        return idCardSide;
    }

    @Override
    public IdCardData load(String source) throws IdentifyError {
        try {
            JSONObject json = new JSONObject(source);
            if (json.has("error_code") && json.getInt("error_code") != 0) {
                throw new IdentifyError(json.optInt("error_code"), json.optString("error_msg"));
            }
            IdCardData data = new IdCardData();
            data.setWordsResultNumber(json.optInt("words_result_num"));
            JSONObject words = json.optJSONObject("words_result");
            if (words != null) {
                data.setName(words(words, "姓名"));
                data.setGender(words(words, "性别"));
                data.setEthnic(words(words, "民族"));
                data.setBirthday(words(words, "出生"));
                data.setAddress(words(words, "住址"));
                data.setIdNumber(words(words, "公民身份号码"));
            }
            return data;
        } catch (JSONException e) {
            throw new IdentifyError(283505, "Server illegal response " + source);
        }
    }

    private static String words(JSONObject result, String key) {
        JSONObject item = result.optJSONObject(key);
        return item == null ? null : item.optString("words", null);
    }
}
