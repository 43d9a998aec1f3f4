package app.filter;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * 热成像滤镜：把一张图按灰度映射成伪彩色（蓝→绿→黄→红），与 GlTextureRenderer 的
 * rgbaColormapFragmentShader 是同一张色表，这里在 CPU 上对拍下的图片做一遍。
 * There is no temperature data: the colour only follows the brightness of each pixel.
 */
public class EglShaderFilter {

    // 对应RGBA的值 (c0..c7 of the shader)
    private static final float[][] COLORS = {
            {0.0f, 0.0f, 0.5f},
            {0.0f, 0.0f, 1.0f},
            {0.0f, 0.5f, 1.0f},
            {0.5f, 1.0f, 0.5f},
            {1.0f, 1.0f, 0.0f},
            {1.0f, 0.5f, 0.0f},
            {1.0f, 0.0f, 0.0f},
            {0.5f, 0.0f, 0.0f}
    };

    // For each eighth of the gray range: the two colours mixed, as the shader's branches pick them.
    private static final int[][] SEGMENTS = {
            {0, 1}, {1, 2}, {2, 3}, {3, 4}, {4, 5}, {5, 5}, {5, 6}, {6, 7}
    };

    /**
     * Returns a new bitmap of the same size; a null or recycled input gives null.
     */
    public static Bitmap applyFilter(Bitmap src) {
        if (src == null || src.isRecycled()) {
            return null;
        }
        int width = src.getWidth();
        int height = src.getHeight();
        int[] pixels = new int[width * height];
        src.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = mapColor(pixels[i]);
        }
        Bitmap out = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        out.setPixels(pixels, 0, width, 0, 0, width, height);
        return out;
    }

    /**
     * 计算灰度值 (0.299/0.587/0.114) and mixes the two colours of its eighth, e.g. gray 0.0625
     * gives mix(c0, c1, 0.5) = (0, 0, 0.75).
     */
    static int mapColor(int argb) {
        float gray = (0.299f * Color.red(argb) + 0.587f * Color.green(argb) + 0.114f * Color.blue(argb)) / 255f;
        int segment = Math.min((int) (gray * 8.0f), 7);
        float t = (gray - segment * 0.125f) * 8.0f;
        float[] fromColor = COLORS[SEGMENTS[segment][0]];
        float[] toColor = COLORS[SEGMENTS[segment][1]];
        return Color.argb(255,
                Math.round((fromColor[0] + (toColor[0] - fromColor[0]) * t) * 255f),
                Math.round((fromColor[1] + (toColor[1] - fromColor[1]) * t) * 255f),
                Math.round((fromColor[2] + (toColor[2] - fromColor[2]) * t) * 255f));
    }
}
