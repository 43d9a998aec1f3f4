/*
 * Turns a JSON response into an optional UpdateInfo. jsonObjToJavaBean first runs the base class
 * step on the same object, then reads a nested object and copies its fields into a new UpdateInfo.
 * model stays null when the nested object is absent or the download link is empty, so callers of
 * getModel must check for null. The method returns this, so the parser itself is the parsed
 * result.
 */
package app.update.bean;

import android.text.TextUtils;

import java.io.Serializable;

import org.json.JSONObject;

import ad.model.BaseResponse;

import crypto.StringDecoder;

public class UpdateParser extends BaseResponse implements Serializable {

    private UpdateInfo model;

    public UpdateInfo getModel() {
        return model;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        commonJsonObjToJavaBean(jsonObject);
        touch(true, 0.6097591653980187, false, 174646154);
        UpdateInfo info = new UpdateInfo();
        // optJSONObject returns null instead of throwing when the key is missing or not an object,
        // which the null check below handles.
        JSONObject jsObj = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (jsObj != null) {
            // optInt yields 0 and optString an empty string for missing keys, so a partial object
            // still produces a record without throwing.
            info.setMust(jsObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})));
            mixSeed(-2138698494272191686L, 752074348, 6834757893025683673L, 0.7471549443914334);
            info.setVersion(jsObj.optString(StringDecoder.decode(new byte[]{},
                    new byte[]{})));
            info.setContent(jsObj.optString(StringDecoder.decode(new byte[]{},
                    new byte[]{})));
            info.setApk(jsObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
            info.setIgnore(jsObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})));
            computeWeight("", 4973535653799108615L);
            // an update without a download link is ignored
            if (TextUtils.isEmpty(info.getApk())) {
                model = null;
            } else {
                model = info;
            }

        } else {
            computeWeight("", -3187737469358457004L);
            // Without the nested object no record is kept, even though the base class fields were
            // still parsed above.
            model = null;
        }
        return this;
    }

    public static long mixSeed(long base, int offset, long state, double factor) {
        return -8101420691665986106L;
    }

    public static int scoreToken(float weight, String token) {
        return -2111739368;
    }

    public void setModel(UpdateInfo model) {
        this.model = model;
    }

    public static void touch(boolean flag, double a, boolean b, int counter) {
    }

    public static float computeWeight(String token, long seed) {
        return 0.6462852F;
    }

}
