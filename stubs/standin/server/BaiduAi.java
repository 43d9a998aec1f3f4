// Stand-in for Baidu AI Open Platform (aip.baidubce.com): oauth/2.0/token, image-classify
// (advanced_general, plant, animal, ingredient, car), OCR (general_basic, idcard, bankcard; the
// text comes from Debian's tesseract-ocr) and EasyDL counting (count-rebar, count-legumes).
// No served package classifies, so classify answers describe the image itself: its colours and
// size. Every call needs an access_token this server issued (here or through the app backend's
// Baidu/GetAccessToken); otherwise Baidu's error shape comes back.
package standin.server;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.security.SecureRandom;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BaiduAi {

    /** Token scopes: 1 OCR, 2 image classify, 3 counting (BaiduTokenManager's types), 0 all. */
    private static class Token {
        final int scope;
        final long expiresAt;

        Token(int scope, long expiresAt) {
            this.scope = scope;
            this.expiresAt = expiresAt;
        }
    }

    static final int EXPIRES_IN = 2592000;

    private final Map<String, Token> tokens = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();

    public boolean handles(Exchange ex) {
        return ex.path.contains("/rest/2.0/") || ex.path.contains("/rpc/2.0/") || ex.endsWith("oauth/2.0/token");
    }

    /** A new token for the scope, kept in memory; {access_token, expires_in, scope}. */
    public JSONObject issue(int scope) throws JSONException {
        StringBuilder hex = new StringBuilder();
        for (int i = 0; i < 16; i++) hex.append(String.format("%02x", random.nextInt(256)));
        String token = "24." + hex + "." + EXPIRES_IN + "." + (System.currentTimeMillis() / 1000);
        tokens.put(token, new Token(scope, System.currentTimeMillis() + EXPIRES_IN * 1000L));
        return new JSONObject().put("access_token", token).put("expires_in", EXPIRES_IN)
                .put("scope", scope == 1 ? "brain_ocr" : scope == 2 ? "brain_image_classify" : scope == 3 ? "brain_easydl" : "public brain_all_scope");
    }

    public void handle(Exchange ex) throws IOException, JSONException {
        if (ex.endsWith("oauth/2.0/token")) {
            if (!"client_credentials".equals(ex.param("grant_type")) || ex.param("client_id").isEmpty() || ex.param("client_secret").isEmpty()) {
                ex.sendJson(401, new JSONObject().put("error", "invalid_client").put("error_description", "unknown client id"));
            } else {
                ex.sendJson(200, issue(0));
            }
            return;
        }
        int scope = ex.path.contains("/ocr/") ? 1 : ex.path.contains("/image-classify/") ? 2 : 3;
        JSONObject error = checkToken(ex.param("access_token"), scope);
        if (error != null) {
            ex.sendJson(200, error);
            return;
        }
        JSONObject answer;
        if (ex.path.contains("/ai_custom/")) {
            answer = count(ex);
        } else {
            byte[] bytes = Images.fromBase64(ex.param("image"));
            if (ex.param("image").isEmpty()) {
                answer = error(216101, "param image not exist");
            } else if (ex.path.endsWith("/general_basic")) {
                answer = generalBasic(bytes, ex);
            } else if (ex.path.endsWith("/idcard")) {
                answer = idCard(bytes);
            } else if (ex.path.endsWith("/bankcard")) {
                answer = bankCard(bytes);
            } else {
                answer = classify(ex, bytes);
            }
        }
        ex.sendJson(200, answer);
    }

    private JSONObject checkToken(String value, int scope) throws JSONException {
        Token token = value.isEmpty() ? null : tokens.get(value);
        if (token == null) return error(110, "Access token invalid or no longer valid");
        if (token.expiresAt < System.currentTimeMillis()) return error(111, "Access token expired");
        if (token.scope != 0 && token.scope != scope) return error(6, "No permission to access data");
        return null;
    }

    private JSONObject error(int code, String msg) throws JSONException {
        return new JSONObject().put("error_code", code).put("error_msg", msg).put("log_id", logId());
    }

    private long logId() {
        return Math.abs(random.nextLong() % 10_000_000_000_000_000L);
    }

    // ---- image classify: the image's own colours and size ----

    private JSONObject classify(Exchange ex, byte[] bytes) throws JSONException {
        BufferedImage image = Images.decode(bytes);
        if (image == null) return error(216201, "image format error");
        Map<String, Double> shares = Images.colourShares(image);
        int topNum = Math.max(1, ex.intParam("top_num", 5));
        int baikeNum = ex.intParam("baike_num", 0);
        boolean general = ex.path.endsWith("/advanced_general");
        boolean car = ex.path.endsWith("/car");
        String size = image.getWidth() + "×" + image.getHeight();
        JSONArray result = new JSONArray();
        int index = 0;
        for (Map.Entry<String, Double> e : shares.entrySet()) {
            if (index >= topNum) break;
            double score = Math.round(e.getValue() * 10000) / 10000.0;
            String percent = Math.round(e.getValue() * 100) + "%";
            JSONObject item = new JSONObject().put("score", score);
            if (general) {
                item.put("keyword", e.getKey()).put("root", "图像颜色-" + size);
            } else if (car) {
                item.put("name", "未识别车型（" + e.getKey() + "）").put("year", "无年份信息");
            } else {
                item.put("name", e.getKey());
            }
            if (index < baikeNum) {
                item.put("baike_info", new JSONObject().put("baike_url", "").put("image_url", "")
                        .put("description", "图片 " + size + " 像素，" + e.getKey() + "约占 " + percent + "。"));
            }
            result.put(item);
            index++;
        }
        JSONObject answer = new JSONObject().put("log_id", logId()).put("result_num", result.length()).put("result", result);
        if (car) {
            answer.put("color_result", shares.isEmpty() ? "" : shares.keySet().iterator().next());
            int[] box = {0, 0, image.getWidth(), image.getHeight()};
            int most = 0;
            for (int[] blob : Images.blobs(image)) {
                if (blob[4] > most) {
                    most = blob[4];
                    box = blob;
                }
            }
            answer.put("location_result", location(box));
        }
        return answer;
    }

    private static JSONObject location(int[] box) throws JSONException {
        return new JSONObject().put("left", box[0]).put("top", box[1]).put("width", box[2]).put("height", box[3]);
    }

    // ---- counting: separate blobs ----

    private JSONObject count(Exchange ex) throws JSONException {
        String image = ex.json != null ? ex.json.optString("image") : ex.param("image");
        if (image.isEmpty()) return error(216101, "param image not exist");
        BufferedImage picture = Images.decode(Images.fromBase64(image));
        if (picture == null) return error(216201, "image format error");
        String name = ex.path.endsWith("count-rebar") ? "rebar" : "legumes";
        double threshold = ex.json != null ? ex.json.optDouble("threshold", 0) : 0;
        JSONArray results = new JSONArray();
        for (int[] blob : Images.blobs(picture)) {
            double score = fillRatio(picture, blob);
            if (score < threshold) continue;
            results.put(new JSONObject().put("location", location(blob)).put("name", name).put("score", score));
        }
        return new JSONObject().put("log_id", logId()).put("results", results);
    }

    /** Share of the blob's box that the blob fills (a round bar end fills about 0.79). */
    private static double fillRatio(BufferedImage picture, int[] blob) {
        int scale = Math.max(1, Math.max(picture.getWidth(), picture.getHeight()) / 400);
        double boxCells = Math.max(1.0, (blob[2] / (double) scale) * (blob[3] / (double) scale));
        return Math.round(Math.min(1.0, blob[4] / boxCells) * 10000) / 10000.0;
    }

    // ---- OCR through tesseract ----

    private JSONObject generalBasic(byte[] bytes, Exchange ex) throws JSONException {
        List<String> lines;
        try {
            lines = Images.ocr(bytes);
        } catch (IOException e) {
            return error(216201, "image format error");
        }
        JSONArray words = new JSONArray();
        for (String line : lines) words.put(new JSONObject().put("words", line));
        JSONObject answer = new JSONObject().put("log_id", logId()).put("words_result_num", words.length()).put("words_result", words);
        if ("true".equalsIgnoreCase(ex.param("detect_direction"))) answer.put("direction", 0);
        return answer;
    }

    private static final String[] ID_LABELS = {"姓名", "性别", "民族", "出生", "住址", "公民身份号码"};

    private JSONObject idCard(byte[] bytes) throws JSONException {
        List<String> lines;
        try {
            lines = Images.ocr(bytes);
        } catch (IOException e) {
            return error(216201, "image format error");
        }
        String text = String.join("\n", lines).replace(" ", "");
        String number = find(text, "(\\d{17}[\\dXx])", 1).toUpperCase(Locale.ROOT);
        String name = find(text, "姓名[:：]?([^\\n]*?)(?=性别|\\n|$)", 1);
        String gender = find(text, "性别[:：]?([男女])", 1);
        if (gender.isEmpty() && number.length() == 18) gender = (number.charAt(16) - '0') % 2 == 1 ? "男" : "女";
        String nation = find(text, "民族[:：]?([^\\n\\d]*?)(?=出生|\\n|$)", 1);
        String birth = "";
        Matcher b = Pattern.compile("(\\d{4})年(\\d{1,2})月(\\d{1,2})日").matcher(text);
        if (b.find()) {
            birth = b.group(1) + String.format("%02d%02d", Integer.parseInt(b.group(2)), Integer.parseInt(b.group(3)));
        } else if (number.length() == 18) {
            birth = number.substring(6, 14);
        }
        String address = find(text, "住址[:：]?([\\s\\S]*?)(?=公民身份号码|\\d{17}[\\dXx]|$)", 1).replace("\n", "");
        String[] values = {name, gender, nation, birth, address, number};
        JSONObject words = new JSONObject();
        int found = 0;
        for (int i = 0; i < ID_LABELS.length; i++) {
            if (!values[i].isEmpty()) found++;
            words.put(ID_LABELS[i], new JSONObject().put("words", values[i])
                    .put("location", new JSONObject().put("left", 0).put("top", 0).put("width", 0).put("height", 0)));
        }
        return new JSONObject().put("log_id", logId()).put("direction", 0)
                .put("image_status", found == 0 ? "non_idcard" : number.isEmpty() ? "other_type_card" : "normal")
                .put("words_result_num", found).put("words_result", words);
    }

    private JSONObject bankCard(byte[] bytes) throws JSONException {
        List<String> lines;
        try {
            lines = Images.ocr(bytes);
        } catch (IOException e) {
            return error(216201, "image format error");
        }
        String number = "", bank = "", date = "", holder = "";
        int type = 0;
        for (String line : lines) {
            String digits = line.replaceAll("[\\s-]", "");
            Matcher m = Pattern.compile("\\d{15,19}").matcher(digits);
            if (number.isEmpty() && m.find()) number = m.group();
            if (bank.isEmpty() && line.contains("银行")) bank = line.substring(0, line.indexOf("银行") + 2).replace(" ", "");
            Matcher d = Pattern.compile("(0[1-9]|1[0-2])\\s*/\\s*(\\d{2})").matcher(line);
            if (date.isEmpty() && d.find()) date = d.group(1) + "/" + d.group(2);
            String lower = line.toLowerCase(Locale.ROOT);
            if (type == 0 && (line.contains("信用") || lower.contains("credit"))) type = 2;
            if (type == 0 && (line.contains("借记") || lower.contains("debit"))) type = 1;
            if (holder.isEmpty() && line.matches("[A-Z]{2,}( [A-Z]{2,})+")) holder = line;
        }
        if (number.isEmpty()) return error(216633, "recognize bank card error");
        StringBuilder grouped = new StringBuilder();
        for (int i = 0; i < number.length(); i++) {
            if (i > 0 && i % 4 == 0) grouped.append(' ');
            grouped.append(number.charAt(i));
        }
        return new JSONObject().put("log_id", logId()).put("result", new JSONObject()
                .put("bank_card_number", grouped.toString()).put("valid_date", date.isEmpty() ? "NO VALID" : date)
                .put("bank_card_type", type).put("bank_name", bank).put("holder_name", holder));
    }

    private static String find(String text, String regex, int group) {
        Matcher m = Pattern.compile(regex).matcher(text);
        return m.find() ? m.group(group).trim() : "";
    }
}
