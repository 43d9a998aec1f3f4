// Stand-in for Tencent Cloud Face Transformation (ft.tencentcloudapi.com, version 2020-03-04):
// ChangeAgePic (an image transform that follows the requested age) and FaceCartoonPic (posterise
// plus dark edges). Requests must carry the TC3-HMAC-SHA256 headers that the app backend's SignV3
// (sign below) computed with this server's in-memory secret; others get Tencent's AuthFailure.
package standin.server;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class TencentFace {

    private static final String CONTENT_TYPE = "application/json; charset=utf-8";
    private final String secretId;
    private final String secretKey;
    private final Set<String> signedHosts = ConcurrentHashMap.newKeySet();
    private final Map<String, byte[]> results = new ConcurrentHashMap<>();

    public TencentFace() {
        SecureRandom random = new SecureRandom();
        byte[] key = new byte[24];
        random.nextBytes(key);
        secretId = "AKID" + Long.toHexString(random.nextLong() & Long.MAX_VALUE);
        secretKey = Base64.getEncoder().encodeToString(key);
    }

    public boolean handles(Exchange ex) {
        return ex.header("X-TC-Action") != null || ex.path.startsWith("/ft/result/");
    }

    /** SignV3: the headers of a signed call; keys as RequestHeader's @SerializedName. */
    public JSONObject sign(String service, String endpoint, String region, String action, String version, String payload)
            throws Exception {
        long timestamp = System.currentTimeMillis() / 1000;
        signedHosts.add(endpoint);
        return new JSONObject()
                .put("Authorization", authorization(service, endpoint, CONTENT_TYPE, payload, timestamp))
                .put("Host", endpoint)
                .put("Content-Type", CONTENT_TYPE)
                .put("X-TC-Timestamp", String.valueOf(timestamp))
                .put("X-TC-Version", version)
                .put("X-TC-Action", action)
                .put("X-TC-Region", region);
    }

    private String authorization(String service, String host, String contentType, String payload, long timestamp) throws Exception {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        String date = format.format(new Date(timestamp * 1000));
        String canonical = "POST\n/\n\ncontent-type:" + contentType + "\nhost:" + host + "\n\ncontent-type;host\n" + sha256(payload);
        String scope = date + "/" + service + "/tc3_request";
        String toSign = "TC3-HMAC-SHA256\n" + timestamp + "\n" + scope + "\n" + sha256(canonical);
        byte[] secretDate = hmac(("TC3" + secretKey).getBytes(StandardCharsets.UTF_8), date);
        byte[] secretService = hmac(secretDate, service);
        byte[] secretSigning = hmac(secretService, "tc3_request");
        return "TC3-HMAC-SHA256 Credential=" + secretId + "/" + scope + ", SignedHeaders=content-type;host, Signature="
                + hex(hmac(secretSigning, toSign));
    }

    public void handle(Exchange ex) throws Exception {
        if (ex.path.startsWith("/ft/result/")) {
            byte[] image = results.get(ex.path.substring("/ft/result/".length()));
            if (image == null) ex.send(404, "text/plain", "no such result".getBytes(StandardCharsets.UTF_8));
            else ex.send(200, "image/jpeg", image);
            return;
        }
        String requestId = UUID.randomUUID().toString();
        String payload = new String(ex.body, StandardCharsets.UTF_8);
        String failure = verify(ex, payload);
        if (failure != null) {
            ex.sendJson(200, error(failure.substring(0, failure.indexOf('|')), failure.substring(failure.indexOf('|') + 1), requestId));
            return;
        }
        String action = ex.header("X-TC-Action");
        JSONObject body = ex.json;
        if (body == null || body.optString("Image").isEmpty()) {
            ex.sendJson(200, error("InvalidParameterValue.ImageEmpty", "图片为空", requestId));
            return;
        }
        BufferedImage image = Images.decode(Images.fromBase64(body.optString("Image")));
        if (image == null) {
            ex.sendJson(200, error("FailedOperation.ImageDecodeFailed", "图片解码失败", requestId));
            return;
        }
        image = Images.limit(image, 800);
        BufferedImage out;
        if ("ChangeAgePic".equals(action)) {
            JSONArray ages = body.optJSONArray("AgeInfos");
            int age = ages != null && ages.length() > 0 ? ages.optJSONObject(0).optInt("Age", -1) : -1;
            if (age < 10 || age > 80) {
                ex.sendJson(200, error("InvalidParameterValue.AgeInfosInvalid", "AgeInfos 的 Age 须在 10 到 80 之间", requestId));
                return;
            }
            out = Images.changeAge(image, age);
        } else if ("FaceCartoonPic".equals(action)) {
            out = Images.cartoon(image);
        } else {
            ex.sendJson(200, error("InvalidAction", "接口 " + action + " 不存在", requestId));
            return;
        }
        byte[] jpeg = Images.encode(out, "jpg");
        JSONObject response = new JSONObject().put("RequestId", requestId);
        if ("url".equalsIgnoreCase(body.optString("RspImgType"))) {
            String id = requestId + ".jpg";
            results.put(id, jpeg);
            response.put("ResultUrl", ex.urlOf("ft/result/" + id)).put("ResultImage", "");
        } else {
            response.put("ResultImage", Base64.getEncoder().encodeToString(jpeg)).put("ResultUrl", "");
        }
        ex.sendJson(200, new JSONObject().put("Response", response));
    }

    /** null when the TC3 headers fit the body; else "Code|Message". */
    private String verify(Exchange ex, String payload) throws Exception {
        String auth = ex.header("Authorization");
        String stamp = ex.header("X-TC-Timestamp");
        if (auth == null || stamp == null || !auth.startsWith("TC3-HMAC-SHA256 Credential=" + secretId + "/")) {
            return "AuthFailure.SecretIdNotFound|密钥不存在";
        }
        long timestamp;
        try {
            timestamp = Long.parseLong(stamp);
        } catch (NumberFormatException e) {
            return "AuthFailure.InvalidAuthorization|X-TC-Timestamp 无效";
        }
        if (Math.abs(System.currentTimeMillis() / 1000 - timestamp) > 300) {
            return "AuthFailure.SignatureExpire|签名过期";
        }
        String scope = auth.substring(auth.indexOf('/') + 1, auth.indexOf(','));
        String service = scope.split("/")[1];
        String contentType = ex.header("Content-Type") == null ? "" : ex.header("Content-Type");
        Set<String> hosts = new java.util.HashSet<>(signedHosts);
        if (ex.header("Host") != null) hosts.add(ex.header("Host"));
        for (String host : hosts) {
            if (authorization(service, host, contentType, payload, timestamp).equals(auth)) return null;
        }
        return "AuthFailure.SignatureFailure|签名错误";
    }

    private static JSONObject error(String code, String message, String requestId) throws JSONException {
        return new JSONObject().put("Response", new JSONObject()
                .put("Error", new JSONObject().put("Code", code).put("Message", message)).put("RequestId", requestId));
    }

    private static String sha256(String s) throws Exception {
        return hex(MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8)));
    }

    private static byte[] hmac(byte[] key, String msg) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(key, "HmacSHA256"));
        return mac.doFinal(msg.getBytes(StandardCharsets.UTF_8));
    }

    static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) sb.append(String.format("%02x", b & 0xff));
        return sb.toString();
    }
}
