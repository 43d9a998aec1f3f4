package params;

import org.json.JSONException;
import org.json.JSONObject;

import app.error.IdentifyError;
import app.ocr.parse.Loader2;
import ocr.bean.BankCardData;

/**
 * Parses the Baidu bankcard OCR reply: result.{bank_card_number, valid_date, bank_card_type (1 debit,
 * 2 credit), bank_name, holder_name}; error_code → IdentifyError; no result → null.
 */
public class BankCardParams implements Loader2<BankCardData> {

    @Override
    public BankCardData load(String source) throws IdentifyError {
        try {
            JSONObject json = new JSONObject(source);
            if (json.has("error_code") && json.getInt("error_code") != 0) {
                throw new IdentifyError(json.optInt("error_code"), json.optString("error_msg"));
            }
            JSONObject result = json.optJSONObject("result");
            if (result == null) {
                return null;
            }
            BankCardData data = new BankCardData();
            data.setBankCardNumber(result.optString("bank_card_number", null));
            data.setValidDate(result.optString("valid_date", null));
            data.setBankName(result.optString("bank_name", null));
            data.setHolderName(result.optString("holder_name", null));
            int type = result.optInt("bank_card_type");
            data.setBankCardType(type == 1 ? BankCardData.BankCardType.Debit
                    : type == 2 ? BankCardData.BankCardType.Credit : BankCardData.BankCardType.Unknown);
            return data;
        } catch (JSONException e) {
            throw new IdentifyError(283505, "Server illegal response " + source);
        }
    }
}
