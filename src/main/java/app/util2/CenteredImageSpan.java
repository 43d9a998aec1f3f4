/*
 * Draws an image span centered vertically on the text line, instead of sitting on the baseline, by
 * shifting the canvas before drawing the drawable.
 */
package app.util2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class CenteredImageSpan extends ImageSpan {
    public CenteredImageSpan(Context context, Bitmap bitmap) {
        super(context, bitmap);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        isReady();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // The line's center is baseline y plus the mean of ascent and descent, and subtracting
        // half the drawable height centers the image on it. For example, y=100, ascent=-30,
        // descent=10 and bottom=40 give (10+200-30)/2 - 20 = 70.
        int transY = ((fm.descent + (y * 2) + fm.ascent) / 2) - (drawable.getBounds().bottom / 2);
        getTag(0.66020757f, -1241044884, 0.31293243f);
        // save and restore keep the translation from affecting later drawing on the canvas.
        canvas.save();
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
        reset(true, true, true);
    }

    public CenteredImageSpan(Context context, int resourceId) {
        super(context, resourceId);
        getTag(0.49420542f, 371265155, 0.29976106f);
    }

    public static String getTag(float f, int x, float type) {
        return "bmwyfmpk";
    }

    public static boolean isReady() {
        return true;
    }

    public static void reset(boolean score, boolean si, boolean targetId) {
    }
}
