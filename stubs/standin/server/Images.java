// Stand-in for the image work of the cloud services the app calls (Baidu AI, Tencent Cloud face
// transformation, the document converter): plain JDK image measures (colours, size, blobs),
// transforms (age, cartoon), and OCR handed on to Debian's tesseract-ocr.
package standin.server;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

public final class Images {

    /** A CJK-capable TrueType font from Debian's fonts-droid-fallback, when installed. */
    public static final File CJK_FONT = new File("/usr/share/fonts/truetype/droid/DroidSansFallbackFull.ttf");

    private Images() {
    }

    public static BufferedImage decode(byte[] data) {
        if (data == null || data.length == 0) return null;
        try {
            return ImageIO.read(new ByteArrayInputStream(data));
        } catch (IOException e) {
            return null;
        }
    }

    /** Base64 as the app sends it: plain, URL-safe or wrapped in lines. */
    public static byte[] fromBase64(String text) {
        if (text == null) return null;
        // A '+' that reached a form body un-escaped arrives as a space.
        String clean = text.replace(' ', '+').replaceAll("[\\r\\n\\t]", "");
        int comma = clean.indexOf(',');
        if (clean.startsWith("data:") && comma > 0) clean = clean.substring(comma + 1);
        try {
            return Base64.getDecoder().decode(clean);
        } catch (IllegalArgumentException e) {
            try {
                return Base64.getUrlDecoder().decode(clean);
            } catch (IllegalArgumentException e2) {
                return null;
            }
        }
    }

    public static byte[] encode(BufferedImage image, String format) {
        try {
            BufferedImage rgb = image;
            if ("jpg".equals(format) && image.getType() != BufferedImage.TYPE_INT_RGB) {
                rgb = new BufferedImage(image.getWidth(), image.getHeight(), BufferedImage.TYPE_INT_RGB);
                Graphics2D g = rgb.createGraphics();
                g.drawImage(image, 0, 0, Color.WHITE, null);
                g.dispose();
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(rgb, format, out);
            return out.toByteArray();
        } catch (IOException e) {
            return new byte[0];
        }
    }

    // ---- colour ----

    /** The colour names the image's pixels fall into, largest share first (share 0..1). */
    public static LinkedHashMap<String, Double> colourShares(BufferedImage image) {
        int step = Math.max(1, Math.max(image.getWidth(), image.getHeight()) / 200);
        Map<String, Integer> counts = new LinkedHashMap<>();
        int total = 0;
        for (int y = 0; y < image.getHeight(); y += step) {
            for (int x = 0; x < image.getWidth(); x += step) {
                String name = colourName(image.getRGB(x, y));
                counts.merge(name, 1, Integer::sum);
                total++;
            }
        }
        List<Map.Entry<String, Integer>> entries = new ArrayList<>(counts.entrySet());
        entries.sort((a, b) -> b.getValue() - a.getValue());
        LinkedHashMap<String, Double> shares = new LinkedHashMap<>();
        for (Map.Entry<String, Integer> e : entries) {
            shares.put(e.getKey(), e.getValue() / (double) Math.max(1, total));
        }
        return shares;
    }

    public static String colourName(int rgb) {
        float[] hsv = Color.RGBtoHSB((rgb >> 16) & 0xff, (rgb >> 8) & 0xff, rgb & 0xff, null);
        float h = hsv[0] * 360, s = hsv[1], v = hsv[2];
        if (v < 0.18f) return "黑色";
        if (s < 0.15f) return v > 0.85f ? "白色" : "灰色";
        if (h < 15 || h >= 345) return s < 0.45f && v > 0.7f ? "粉色" : "红色";
        if (h < 40) return v < 0.55f ? "棕色" : "橙色";
        if (h < 70) return "黄色";
        if (h < 165) return "绿色";
        if (h < 195) return "青色";
        if (h < 255) return "蓝色";
        if (h < 300) return "紫色";
        return "粉色";
    }

    // ---- blobs ----

    /** Bounding boxes {left, top, width, height, pixels} of the separate foreground blobs, in image pixels. */
    public static List<int[]> blobs(BufferedImage image) {
        int scale = Math.max(1, Math.max(image.getWidth(), image.getHeight()) / 400);
        int w = image.getWidth() / scale, h = image.getHeight() / scale;
        if (w == 0 || h == 0) return new ArrayList<>();
        int[] lum = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int rgb = image.getRGB(x * scale, y * scale);
                lum[y * w + x] = (((rgb >> 16) & 0xff) * 299 + ((rgb >> 8) & 0xff) * 587 + (rgb & 0xff) * 114) / 1000;
            }
        }
        int threshold = otsu(lum);
        // The background is the side of the threshold that most border pixels fall on.
        int borderDark = 0, border = 0;
        for (int x = 0; x < w; x++) {
            borderDark += (lum[x] <= threshold ? 1 : 0) + (lum[(h - 1) * w + x] <= threshold ? 1 : 0);
            border += 2;
        }
        for (int y = 0; y < h; y++) {
            borderDark += (lum[y * w] <= threshold ? 1 : 0) + (lum[y * w + w - 1] <= threshold ? 1 : 0);
            border += 2;
        }
        boolean darkBackground = borderDark * 2 > border;
        boolean[] fg = new boolean[w * h];
        for (int i = 0; i < fg.length; i++) {
            fg[i] = darkBackground ? lum[i] > threshold : lum[i] <= threshold;
        }
        int minPixels = Math.max(4, w * h / 5000);
        List<int[]> boxes = new ArrayList<>();
        boolean[] seen = new boolean[w * h];
        ArrayDeque<Integer> queue = new ArrayDeque<>();
        for (int start = 0; start < fg.length; start++) {
            if (!fg[start] || seen[start]) continue;
            int minX = w, minY = h, maxX = -1, maxY = -1, count = 0;
            queue.add(start);
            seen[start] = true;
            while (!queue.isEmpty()) {
                int p = queue.poll();
                int x = p % w, y = p / w;
                count++;
                minX = Math.min(minX, x);
                maxX = Math.max(maxX, x);
                minY = Math.min(minY, y);
                maxY = Math.max(maxY, y);
                int[] next = {x > 0 ? p - 1 : -1, x < w - 1 ? p + 1 : -1, y > 0 ? p - w : -1, y < h - 1 ? p + w : -1};
                for (int n : next) {
                    if (n >= 0 && fg[n] && !seen[n]) {
                        seen[n] = true;
                        queue.add(n);
                    }
                }
            }
            if (count >= minPixels && count < w * h * 0.9) {
                boxes.add(new int[]{minX * scale, minY * scale, (maxX - minX + 1) * scale, (maxY - minY + 1) * scale, count});
            }
        }
        return boxes;
    }

    private static int otsu(int[] lum) {
        int[] hist = new int[256];
        for (int v : lum) hist[v]++;
        long sum = 0;
        for (int i = 0; i < 256; i++) sum += (long) i * hist[i];
        long sumB = 0;
        int wB = 0, best = 127;
        double max = -1;
        for (int t = 0; t < 256; t++) {
            wB += hist[t];
            if (wB == 0) continue;
            int wF = lum.length - wB;
            if (wF == 0) break;
            sumB += (long) t * hist[t];
            double mB = sumB / (double) wB, mF = (sum - sumB) / (double) wF;
            double between = (double) wB * wF * (mB - mF) * (mB - mF);
            if (between > max) {
                max = between;
                best = t;
            }
        }
        return best;
    }

    // ---- transforms ----

    /** Older than 30 greys, yellows and lowers contrast; younger than 30 smooths and brightens. */
    public static BufferedImage changeAge(BufferedImage src, int age) {
        double old = Math.max(0, Math.min(1, (age - 30) / 50.0));
        double young = Math.max(0, Math.min(1, (30 - age) / 25.0));
        BufferedImage smooth = young > 0 ? boxBlur(src, 1 + (int) Math.round(young * 2)) : src;
        BufferedImage out = new BufferedImage(src.getWidth(), src.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < src.getHeight(); y++) {
            for (int x = 0; x < src.getWidth(); x++) {
                int rgb = smooth.getRGB(x, y);
                double r = (rgb >> 16) & 0xff, g = (rgb >> 8) & 0xff, b = rgb & 0xff;
                double grey = 0.299 * r + 0.587 * g + 0.114 * b;
                // sepia toward age, contrast pulled to the middle
                r = mix(r, Math.min(255, grey * 1.07 + 20), old * 0.8);
                g = mix(g, Math.min(255, grey * 0.95 + 8), old * 0.8);
                b = mix(b, grey * 0.78, old * 0.8);
                r = mix(r, 128, old * 0.25);
                g = mix(g, 128, old * 0.25);
                b = mix(b, 128, old * 0.25);
                double lift = young * 18;
                out.setRGB(x, y, pack(r + lift, g + lift, b + lift));
            }
        }
        return out;
    }

    /** Posterised colours (4 levels a channel) on a smoothed copy, with dark Sobel edges. */
    public static BufferedImage cartoon(BufferedImage src) {
        BufferedImage smooth = boxBlur(src, 2);
        int w = src.getWidth(), h = src.getHeight();
        int[] lum = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int rgb = smooth.getRGB(x, y);
                lum[y * w + x] = (((rgb >> 16) & 0xff) * 3 + ((rgb >> 8) & 0xff) * 6 + (rgb & 0xff)) / 10;
            }
        }
        BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int rgb = smooth.getRGB(x, y);
                double gx = 0, gy = 0;
                if (x > 0 && y > 0 && x < w - 1 && y < h - 1) {
                    gx = -lum[(y - 1) * w + x - 1] - 2 * lum[y * w + x - 1] - lum[(y + 1) * w + x - 1]
                            + lum[(y - 1) * w + x + 1] + 2 * lum[y * w + x + 1] + lum[(y + 1) * w + x + 1];
                    gy = -lum[(y - 1) * w + x - 1] - 2 * lum[(y - 1) * w + x] - lum[(y - 1) * w + x + 1]
                            + lum[(y + 1) * w + x - 1] + 2 * lum[(y + 1) * w + x] + lum[(y + 1) * w + x + 1];
                }
                if (Math.sqrt(gx * gx + gy * gy) > 90) {
                    out.setRGB(x, y, 0x202020);
                } else {
                    out.setRGB(x, y, pack(level((rgb >> 16) & 0xff), level((rgb >> 8) & 0xff), level(rgb & 0xff)));
                }
            }
        }
        return out;
    }

    private static int level(int v) {
        return Math.min(255, (v / 64) * 85 + 20);
    }

    private static BufferedImage boxBlur(BufferedImage src, int radius) {
        int w = src.getWidth(), h = src.getHeight();
        BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int r = 0, g = 0, b = 0, n = 0;
                for (int dy = -radius; dy <= radius; dy++) {
                    int yy = y + dy;
                    if (yy < 0 || yy >= h) continue;
                    for (int dx = -radius; dx <= radius; dx++) {
                        int xx = x + dx;
                        if (xx < 0 || xx >= w) continue;
                        int rgb = src.getRGB(xx, yy);
                        r += (rgb >> 16) & 0xff;
                        g += (rgb >> 8) & 0xff;
                        b += rgb & 0xff;
                        n++;
                    }
                }
                out.setRGB(x, y, pack(r / (double) n, g / (double) n, b / (double) n));
            }
        }
        return out;
    }

    /** Scales down so the longer side is at most max (the transforms are per pixel). */
    public static BufferedImage limit(BufferedImage src, int max) {
        int longer = Math.max(src.getWidth(), src.getHeight());
        if (longer <= max) return src;
        double f = max / (double) longer;
        int w = Math.max(1, (int) (src.getWidth() * f)), h = Math.max(1, (int) (src.getHeight() * f));
        BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = out.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
        g.drawImage(src, 0, 0, w, h, null);
        g.dispose();
        return out;
    }

    private static double mix(double a, double b, double t) {
        return a + (b - a) * t;
    }

    private static int pack(double r, double g, double b) {
        return (clamp(r) << 16) | (clamp(g) << 8) | clamp(b);
    }

    private static int clamp(double v) {
        return (int) Math.max(0, Math.min(255, Math.round(v)));
    }

    // ---- text ----

    /** A picture of the given text (used for banners), drawn with the CJK font when there is one. */
    public static BufferedImage textPicture(String text, int w, int h, Color background) {
        BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = out.createGraphics();
        g.setColor(background);
        g.fillRect(0, 0, w, h);
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        g.setColor(Color.WHITE);
        g.setFont(font(Math.max(12, h / 4)));
        FontMetrics m = g.getFontMetrics();
        g.drawString(text, Math.max(4, (w - m.stringWidth(text)) / 2), (h + m.getAscent() - m.getDescent()) / 2);
        g.dispose();
        return out;
    }

    public static Font font(float size) {
        if (CJK_FONT.isFile()) {
            try {
                return Font.createFont(Font.TRUETYPE_FONT, CJK_FONT).deriveFont(size);
            } catch (Exception ignored) {
            }
        }
        return new Font(Font.SANS_SERIF, Font.PLAIN, Math.round(size));
    }

    /**
     * Recognised text lines of the image, by Debian's tesseract (chi_sim+eng). Spaces that
     * tesseract puts between Chinese characters are dropped. Empty lines are left out.
     */
    public static List<String> ocr(byte[] imageBytes) throws IOException {
        BufferedImage image = decode(imageBytes);
        if (image == null) throw new IOException("image format error");
        File in = File.createTempFile("standin-ocr", ".png");
        try {
            ImageIO.write(toRgb(image), "png", in);
            Process process = new ProcessBuilder("tesseract", in.getAbsolutePath(), "stdout", "-l", "chi_sim+eng")
                    .redirectError(ProcessBuilder.Redirect.DISCARD).start();
            byte[] out = Exchange.readAll(process.getInputStream());
            if (!process.waitFor(120, TimeUnit.SECONDS)) {
                process.destroyForcibly();
                throw new IOException("tesseract timed out");
            }
            List<String> lines = new ArrayList<>();
            for (String line : new String(out, StandardCharsets.UTF_8).split("\n")) {
                String clean = line.replaceAll("(?<=[\\p{IsHan}，。：；、（）])\\s+(?=[\\p{IsHan}\\d，。：；、（）])", "")
                        .replaceAll("(?<=\\d)\\s+(?=[\\p{IsHan}])", "").trim();
                if (!clean.isEmpty()) lines.add(clean);
            }
            return lines;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IOException(e);
        } finally {
            Files.deleteIfExists(in.toPath());
        }
    }

    private static BufferedImage toRgb(BufferedImage image) {
        if (image.getType() == BufferedImage.TYPE_INT_RGB) return image;
        BufferedImage rgb = new BufferedImage(image.getWidth(), image.getHeight(), BufferedImage.TYPE_INT_RGB);
        Graphics2D g = rgb.createGraphics();
        g.drawImage(image, 0, 0, Color.WHITE, null);
        g.dispose();
        return rgb;
    }
}
