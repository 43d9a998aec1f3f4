package app.ads;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

import app.sdk.AdSdkManager;

/**
 * 请求参数与键的编码：encode 给出文本的 MD5（回调表和会话用它作键），
 * addCommonParams / normalizeParams 给请求补上设备和应用的公共参数。
 */
public final class EncodingUtils {

    private EncodingUtils() {
    }

    public static String encode(String text) {
        if (text == null) {
            return null;
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException | java.io.UnsupportedEncodingException e) {
            return text;
        }
    }

    /** 公共参数：应用、设备、版本、渠道、时间；已有的键不覆盖 */
    public static void addCommonParams(JSONObject params) {
        if (params == null) {
            return;
        }
        AdSdkManager sdk = AdSdkManager.getInstance();
        Context context = sdk.getContext();
        putIfAbsent(params, "appId", sdk.getAppId());
        putIfAbsent(params, "deviceId", sdk.getDeviceId());
        putIfAbsent(params, "oaid", sdk.getOaid());
        putIfAbsent(params, "channel", sdk.getChannel());
        putIfAbsent(params, "version", context == null ? "" : StringUtils2.getVersionName(context));
        putIfAbsent(params, "ts", String.valueOf(System.currentTimeMillis()));
    }

    /** 公共参数的 JSON 文本（WebRouter 拼页面查询串用）：extra 之外补公共参数和登录令牌 _token */
    public static String buildParamsJson(JSONObject extra) {
        JSONObject params = extra == null ? new JSONObject() : extra;
        addCommonParams(params);
        putIfAbsent(params, "_token", app.bridge.ConfigStore.getToken());
        return params.toString();
    }

    /** 请求体发出前的整理：补公共参数 */
    public static void normalizeParams(JSONObject params) {
        addCommonParams(params);
    }

    /** 签名请求的载荷：各字段依次以 & 相连 */
    public static String buildUrl(String field1, String field2, String field3, String field4, int number) {
        List<String> parts = new ArrayList<>();
        for (String field : new String[]{field1, field2, field3, field4, String.valueOf(number)}) {
            parts.add(field == null ? "" : field);
        }
        return TextUtils.join("&", parts);
    }

    private static void putIfAbsent(JSONObject params, String key, Object value) {
        if (params.has(key) || value == null) {
            return;
        }
        try {
            params.put(key, value);
        } catch (JSONException ignored) {
        }
    }
}
