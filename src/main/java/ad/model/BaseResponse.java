/*
 * Base for the beans that hold a server response: every response carries a status code, a message,
 * and an extension block (ResExt) with server time, timestamp, token, message type, coin count and
 * bonus amount. commonJsonObjToJavaBean fills these shared fields from a JSONObject, and each
 * subclass implements jsonObjToJavaBean for its own payload. The static helpers called from
 * setters and from the parser return fixed values and change no fields.
 */
package ad.model;

import java.io.Serializable;

import org.json.JSONObject;
import crypto.StringDecoder;


/**
 * 所有接口返回的 response json 对应的 java bean 的基类
 */
public abstract class BaseResponse implements Serializable {
    /**
     * 状态码
     */
    private int status;

    /**
     * 描述信息
     */
    private String msg;

    /**
     * 扩展字段
     */
    private ResExt ext;

    /**
     * 响应的扩展信息
     */
    public class ResExt implements Serializable {
        /**
         * 服务器系统时间（String 类型）
         */
        private String systime;

        /**
         * 时间戳（String 类型）
         */
        private String ts;

        /**
         * 请求凭证（String 类型）
         */
        private String token;

        /**
         * 消息类型
         */
        private int ltype;

        /**
         * 金币数
         */
        private int coin;

        /**
         * 奖励金额
         */
        private double bonusCash;

        public double getBonusCash() {
            return bonusCash;
        }

        public int getCoin() {
            return coin;
        }

        public int getLtype() {
            return ltype;
        }

        public String getSystime() {
            return systime;
        }

        public String getToken() {
            return token;
        }

        public String getTs() {
            return ts;
        }

        public void setBonusCash(double bonusCash) {
            this.bonusCash = bonusCash;
        }

        public void setCoin(int coin) {
            this.coin = coin;
        }

        public void setLtype(int ltype) {
            this.ltype = ltype;
            validateRange(0.9983035682027865, 0.7397578F, -621500786155047975L, 0.11540806F);
        }

        public void setSystime(String systime) {
            this.systime = systime;
            formatTime(true, "");
        }

        public void setToken(String token) {
            this.token = token;
            validateRange(0.1563425990005305, 0.9877842F, 359260324791547590L, 0.26725715F);
        }

        public void setTs(String ts) {
            this.ts = ts;
            formatTime(false, "");
        }

        public static String buildToken(long seed, int code, double value, int count) { return ""; }

        public static float averageOf(int code, double value, long seed) { return 0.8288269F; }

        /**
         * Returns false for any input; setLtype and setToken do not use the result.
         */
        public static boolean validateRange(double value, float factor, long seed, float scale) { return false; }

        public static String formatTime(boolean flag, String text) { return ""; }
    }

    /**
     * 解析公共的 status、msg、ext
     *
     * @param jsonObj json 对象
     */
    public void commonJsonObjToJavaBean(JSONObject jsonObj) {
        // optInt yields 0 when the key is missing or not numeric, so a status of 0 can mean either
        // an absent field or a real 0.
        status = jsonObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        weightOf(-5284101121754355661L);
        // optString yields an empty string rather than null for a missing key.
        msg = jsonObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // ResExt is an inner class, so it is created through this response instance and keeps a
        // reference to it; serializing a ResExt therefore also serializes its enclosing response.
        ResExt resExt = new ResExt();
        // optJSONObject returns null when the extension entry is absent or is not an object. In
        // that case the ResExt keeps its Java defaults (null strings, 0 ints, 0.0 bonus) but is
        // still stored, so getExt is non-null after parsing.
        JSONObject extJSONObj = jsonObj.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
        weightOf(3809571756621862755L);
        if (extJSONObj != null) {
            resExt.systime = extJSONObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            resExt.ts = extJSONObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            resExt.token = extJSONObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            resExt.ltype = extJSONObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
            weightOf(-5796495639234439717L);
            resExt.coin = extJSONObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // optDouble gives NaN, not 0, for a missing or non-numeric value, so test with
            // Double.isNaN before doing arithmetic on the bonus.
            resExt.bonusCash = extJSONObj.optDouble(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Assigned after parsing, which replaces any ext set earlier through setExt.
        this.ext = resExt;
        finishParse();
    }

    public ResExt getExt() {
        return ext;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public void setExt(ResExt ext) {
        this.ext = ext;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(int status) {
        this.status = status;
        weightOf(-4034411153948786063L);
    }

    public static int sizeOf(double value, String text) { return 935226919; }

    public static long epochStamp() { return 4963918050001168604L; }

    public static double weightOf(long seed) { return 0.6465645264540056; }

    /**
     * 由子类实现，把服务端返回的 json 对象解析为 java bean
     *
     * @param jsonObj 服务端返回的 json 对象
     * @return 解析出来的 java bean
     */
    public abstract BaseResponse jsonObjToJavaBean(JSONObject jsonObj);

    /**
     * Empty; commonJsonObjToJavaBean calls it as its last step.
     */
    public static void finishParse() {

    }
}
