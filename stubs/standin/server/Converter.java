// Stand-in for the document-conversion service the OCR export uses: the signing call
// (api/ali/api-market-sign, an API-gateway style HMAC kept in memory), the signed upload
// (v1/convert_post, multipart "file" plus type img/docx/txt), the progress poll (q?token=) and the
// download of the result. The uploaded page is read with Debian's tesseract-ocr and written as a
// real PDF (PDFBox, the page image plus its text), DOCX (Apache POI) or UTF-8 TXT.
package standin.server;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.font.PDFont;
import org.apache.pdfbox.pdmodel.font.PDType0Font;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.pdmodel.graphics.image.LosslessFactory;
import org.apache.pdfbox.pdmodel.graphics.image.PDImageXObject;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.json.JSONException;
import org.json.JSONObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class Converter {

    static final int SUCCESS = 10000;
    /** Latin and symbols beside the CJK font (Debian's fonts-dejavu-core). */
    static final java.io.File LATIN_FONT = new java.io.File("/usr/share/fonts/truetype/dejavu/DejaVuSans.ttf");

    private static class Job {
        volatile String status = "Waiting";
        volatile float progress;
        volatile String reason = "";
        volatile int count;
        volatile byte[] file;
        String ext;
        String baseUrl;
    }

    private final byte[] secret = new byte[32];
    /** Issued signatures → the string they sign. */
    private final Map<String, String> signatures = new ConcurrentHashMap<>();
    private final Map<String, Job> jobs = new ConcurrentHashMap<>();
    private final ExecutorService worker = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "standin-converter");
        t.setDaemon(true);
        return t;
    });

    public Converter() {
        new SecureRandom().nextBytes(secret);
    }

    public boolean handles(Exchange ex) {
        return ex.endsWith("v1/convert_post") || ex.endsWith("q") || ex.path.startsWith("/convert/file/");
    }

    /** api/ali/api-market-sign: {sign, stringToSign} for the upload about to be made. */
    public JSONObject sign(String contentType, String appKey, String path, String method) throws Exception {
        String toSign = method.toUpperCase(Locale.ROOT) + "\n*/*\n\n" + contentType + "\n\nx-ca-key:" + appKey + "\n" + path;
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(secret, "HmacSHA256"));
        String sign = Base64.getEncoder().encodeToString(mac.doFinal(toSign.getBytes(StandardCharsets.UTF_8)));
        signatures.put(sign, toSign);
        return new JSONObject().put("sign", sign).put("stringToSign", toSign);
    }

    public void handle(Exchange ex) throws IOException, JSONException {
        if (ex.path.startsWith("/convert/file/")) {
            Job job = jobs.get(ex.path.substring("/convert/file/".length()).replaceAll("\\.[a-z]+$", ""));
            if (job == null || job.file == null) {
                ex.send(404, "text/plain", "no such file".getBytes(StandardCharsets.UTF_8));
            } else {
                ex.send(200, mime(job.ext), job.file);
            }
        } else if (ex.endsWith("v1/convert_post")) {
            ex.sendJson(200, upload(ex));
        } else {
            ex.sendJson(200, query(ex.param("token")));
        }
    }

    private JSONObject upload(Exchange ex) throws JSONException {
        String sign = ex.header("X-Ca-Signature");
        String toSign = sign == null ? null : signatures.get(sign);
        String key = ex.header("x-ca-key");
        if (toSign == null || key == null || !toSign.contains("\nx-ca-key:" + key + "\n")
                || !toSign.endsWith("\n" + ex.path.substring(ex.path.lastIndexOf("/v1/")))
                || !sameBoundary(toSign, ex.header("Content-Type"))) {
            return new JSONObject().put("code", 40001).put("msg", "签名无效");
        }
        Exchange.Part file = ex.files.get("file");
        if (file == null || file.data.length == 0) return new JSONObject().put("code", 40002).put("msg", "缺少文件");
        String type = ex.param("type");
        String ext = "img".equals(type) ? "pdf" : "docx".equals(type) ? "docx" : "txt".equals(type) ? "txt" : null;
        if (ext == null) return new JSONObject().put("code", 40003).put("msg", "不支持的转换类型: " + type);
        boolean withText = !"img".equals(type) || "1".equals(ex.param("imageocr"));
        String token = TencentFace.hex(randomBytes());
        Job job = new Job();
        job.ext = ext;
        job.baseUrl = ex.urlOf("convert/file/" + token + "." + ext);
        jobs.put(token, job);
        byte[] data = file.data;
        worker.execute(() -> convert(job, data, withText));
        return new JSONObject().put("code", SUCCESS).put("msg", "success").put("result", new JSONObject().put("token", token));
    }

    private static boolean sameBoundary(String toSign, String contentType) {
        String signed = boundary(toSign.split("\n")[3]);
        return signed == null || signed.equals(boundary(contentType));
    }

    private static String boundary(String contentType) {
        if (contentType == null) return null;
        int i = contentType.toLowerCase(Locale.ROOT).indexOf("boundary=");
        return i < 0 ? null : contentType.substring(i + 9).trim().replace("\"", "");
    }

    private JSONObject query(String token) throws JSONException {
        Job job = token.isEmpty() ? null : jobs.get(token);
        if (job == null) return new JSONObject().put("code", 40004).put("msg", "token 不存在");
        boolean done = "Done".equals(job.status);
        JSONObject result = new JSONObject().put("token", token).put("status", job.status).put("progress", job.progress)
                .put("count", job.count).put("reason", job.reason)
                .put("pdfurl", done && "pdf".equals(job.ext) ? job.baseUrl : "")
                .put("fileurl", done ? job.baseUrl : "");
        return new JSONObject().put("code", SUCCESS).put("msg", "success").put("token", token).put("result", result);
    }

    private void convert(Job job, byte[] data, boolean withText) {
        job.status = "Processing";
        job.progress = 10;
        try {
            BufferedImage image = Images.decode(data);
            if (image == null) throw new IOException("上传的文件不是图片");
            List<String> lines = withText ? Images.ocr(data) : new ArrayList<>();
            job.progress = 70;
            switch (job.ext) {
                case "pdf":
                    job.file = pdf(image, lines, job);
                    break;
                case "docx":
                    job.file = docx(lines);
                    job.count = 1;
                    break;
                default:
                    job.file = String.join("\n", lines).getBytes(StandardCharsets.UTF_8);
                    job.count = 1;
            }
            job.progress = 100;
            job.status = "Done";
        } catch (Exception e) {
            job.reason = e.getMessage() == null ? e.toString() : e.getMessage();
            job.status = "Failed";
        }
    }

    private static byte[] pdf(BufferedImage image, List<String> lines, Job job) throws IOException {
        try (PDDocument doc = new PDDocument()) {
            PDRectangle a4 = PDRectangle.A4;
            PDPage first = new PDPage(a4);
            doc.addPage(first);
            PDImageXObject picture = LosslessFactory.createFromImage(doc, image);
            float scale = Math.min((a4.getWidth() - 60) / image.getWidth(), (a4.getHeight() - 60) / image.getHeight());
            try (PDPageContentStream s = new PDPageContentStream(doc, first)) {
                float w = image.getWidth() * scale, h = image.getHeight() * scale;
                s.drawImage(picture, (a4.getWidth() - w) / 2, (a4.getHeight() - h) / 2, w, h);
            }
            List<PDFont> fonts = new ArrayList<>();
            if (Images.CJK_FONT.isFile()) fonts.add(PDType0Font.load(doc, Images.CJK_FONT));
            if (LATIN_FONT.isFile()) fonts.add(PDType0Font.load(doc, LATIN_FONT));
            fonts.add(PDType1Font.HELVETICA);
            float size = 12, leading = 18, margin = 50, width = a4.getWidth() - 2 * margin;
            List<List<Object[]>> wrapped = new ArrayList<>();
            for (String line : lines) wrapped.addAll(wrap(line, fonts, size, width));
            int perPage = (int) ((a4.getHeight() - 2 * margin) / leading);
            for (int start = 0; start < wrapped.size(); start += perPage) {
                PDPage page = new PDPage(a4);
                doc.addPage(page);
                try (PDPageContentStream s = new PDPageContentStream(doc, page)) {
                    s.beginText();
                    s.setLeading(leading);
                    s.newLineAtOffset(margin, a4.getHeight() - margin);
                    for (List<Object[]> line : wrapped.subList(start, Math.min(wrapped.size(), start + perPage))) {
                        for (Object[] run : line) {
                            s.setFont((PDFont) run[0], size);
                            s.showText((String) run[1]);
                        }
                        s.newLine();
                    }
                    s.endText();
                }
            }
            job.count = doc.getNumberOfPages();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            doc.save(out);
            return out.toByteArray();
        }
    }

    /** The first font that has a glyph for ch; none: Helvetica with '?'. */
    private static Object[] glyph(String ch, List<PDFont> fonts) {
        for (PDFont font : fonts) {
            try {
                font.encode(ch);
                return new Object[]{font, ch};
            } catch (Exception ignored) {
            }
        }
        return new Object[]{fonts.get(fonts.size() - 1), "?"};
    }

    /** A text line as lines of runs {font, text} no wider than width. */
    private static List<List<Object[]>> wrap(String line, List<PDFont> fonts, float size, float width) throws IOException {
        List<List<Object[]>> out = new ArrayList<>();
        List<Object[]> current = new ArrayList<>();
        float used = 0;
        for (int i = 0; i < line.length(); ) {
            int cp = line.codePointAt(i);
            i += Character.charCount(cp);
            Object[] g = glyph(new String(Character.toChars(cp)), fonts);
            float w = ((PDFont) g[0]).getStringWidth((String) g[1]) / 1000 * size;
            if (used + w > width && !current.isEmpty()) {
                out.add(current);
                current = new ArrayList<>();
                used = 0;
            }
            Object[] last = current.isEmpty() ? null : current.get(current.size() - 1);
            if (last != null && last[0] == g[0]) last[1] = last[1] + (String) g[1];
            else current.add(g);
            used += w;
        }
        out.add(current);
        return out;
    }

    private static byte[] docx(List<String> lines) throws IOException {
        try (XWPFDocument doc = new XWPFDocument()) {
            for (String line : lines) doc.createParagraph().createRun().setText(line);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            doc.write(out);
            return out.toByteArray();
        }
    }

    private static String mime(String ext) {
        switch (ext) {
            case "pdf":
                return "application/pdf";
            case "docx":
                return "application/vnd.openxmlformats-officedocument.wordprocessingml.document";
            default:
                return "text/plain; charset=utf-8";
        }
    }

    private static byte[] randomBytes() {
        byte[] b = new byte[16];
        new SecureRandom().nextBytes(b);
        return b;
    }

    void stop() {
        worker.shutdownNow();
    }
}
