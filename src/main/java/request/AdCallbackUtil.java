package request;

import app.error.IdentifyError;
import app.ocr.parse.Loader2;
import ocr.bean.GeneralResultBean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 文字识别返回的结果解析 {@link GeneralResultBean} (Baidu OCR general_basic: log_id,
 * words_result_num, words_result[].words). A nonzero error_code throws IdentifyError with the
 * server's code and message; malformed JSON throws 283505 with the raw response.
 */
public class AdCallbackUtil implements Loader2<GeneralResultBean> {

    @Override
    public GeneralResultBean load(String source) throws IdentifyError {
        try {
            JSONObject resultObj = new JSONObject(source);
            if (resultObj.has("error_code")) {
                if (resultObj.getInt("error_code") != 0) {
                    throw new IdentifyError(resultObj.optInt("error_code"), resultObj.optString("error_msg"));
                }
            }
            GeneralResultBean bean = new GeneralResultBean();
            bean.setLog_id(resultObj.optLong("log_id"));
            bean.setWords_result_num(resultObj.optInt("words_result_num"));
            JSONArray wordsArray = resultObj.optJSONArray("words_result");
            List<GeneralResultBean.WordSimple> words = new ArrayList<>();
            if (wordsArray != null) {
                for (int i = 0; i < wordsArray.length(); i++) {
                    JSONObject wordJson = wordsArray.optJSONObject(i);
                    if (wordJson == null) {
                        continue;
                    }
                    GeneralResultBean.WordSimple word = new GeneralResultBean.WordSimple();
                    word.setWords(wordJson.optString("words"));
                    words.add(word);
                }
            }
            bean.setWords_result(words);
            return bean;
        } catch (JSONException e) {
            throw new IdentifyError(283505, "Server illegal response " + source);
        }
    }
}
