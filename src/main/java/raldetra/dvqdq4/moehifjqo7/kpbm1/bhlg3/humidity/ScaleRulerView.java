/*
 * Draws a vertical ruler of 50 horizontal tick marks running from the bottom to the top of the
 * view, with every fifth tick long. It also draws three labels aligned to the right edge: one at
 * the top, one at the vertical middle and one at the bottom. onDraw recomputes all positions from
 * the current height on every pass. startY, currentY and tickLength are only scratch state shared
 * between resetPositions and the drawing loop. The paints are built once during construction and
 * reused.
 */
package raldetra.dvqdq4.moehifjqo7.kpbm1.bhlg3.humidity;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import com.app.identify.AppResources;

public class ScaleRulerView extends View {
    /**
     * Tick lengths in pixels, converted from dp once when the view is created.
     */
    private int longTickLength = SizeUtils.dp2px(20);
    private int shortTickLength = SizeUtils.dp2px(8);
    /**
     * Stroke width in pixels; it is also used to keep the lowest tick inside the view.
     */
    private float strokeWidth = 5;
    private float startX;
    private float startY;
    private float tickLength;//当前刻度的长度
    private float currentY;
    /**
     * Label size in sp, converted to pixels when the text paint is built.
     */
    private float textSize = 14.5f;
    private Paint tickPaint;
    private Paint textPaint;

    public ScaleRulerView(Context context) {
        this(context, null);
    }

    public ScaleRulerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScaleRulerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Returns the pixel bounds of the text as drawn with textPaint, or null for an empty string so
     * that onDraw skips that label. textPaint must already exist.
     */
    private Rect measureText(String text) {
        if (StringUtils.isEmpty(text)) {
            return null;
        }
        Rect textBounds = new Rect();
        textPaint.getTextBounds(text, 0, text.length(), textBounds);
        return textBounds;

    }

    private void initPaints() {
        tickPaint = new Paint();
        tickPaint.setColor(getResources().getColor(AppResources.color.pub_identify_ffd8d8d8));
        tickPaint.setStrokeWidth(strokeWidth);
        tickPaint.setAntiAlias(true);

        textPaint = new Paint();
        //文字颜色
        textPaint.setColor(getResources().getColor(AppResources.color.pub_identify_ff333333));
        //文字大小
        textPaint.setTextSize(SizeUtils.sp2px(textSize));
        //文字的加粗效果
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
    }

    private void init(Context context) {
        initPaints();
    }

    private void resetPositions() {
        startX = 0;
        // Starting half a stroke above the bottom keeps the first 5 px line from being clipped by
        // the view's edge.
        startY = getHeight() - strokeWidth / 2;
        tickLength = SizeUtils.dp2px(8);
        currentY = startY;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The reset has to come first, because the loop moves startY and currentY upward. Without
        // it, a second draw would start where the previous one ended.
        resetPositions();
        int ticks = 50;
        // Ticks are height / 50 apart. With height 500, unit is 10 and the ticks fall at y 497.5,
        // 487.5 and so on up to 7.5; the long 5th tick lands at 457.5.
        float unit = getHeight() / (float) ticks;
        for (int i = 1; i < ticks + 1; i++) {
            if (i % 5 == 0) {
                tickLength = longTickLength;
            } else {
                tickLength = shortTickLength;
            }
            // Both endpoints share one y, so each tick is a horizontal line from x 0 to its
            // length.
            canvas.drawLine(startX, startY, tickLength, currentY, tickPaint);
            startY -= unit;
            currentY = startY;
        }
        Rect wetRect = measureText(getResources().getString(AppResources.string.pub_identify_wet));

        if (wetRect != null) {
            // x leaves exactly the text width at the right edge. A baseline at the text height
            // puts the glyphs against the top of the view.
            int x = getWidth() - wetRect.width();
            int y = wetRect.height();
            canvas.drawText(getResources().getString(AppResources.string.pub_identify_wet), x, y, textPaint);
        }

        Rect dryRect = measureText(getResources().getString(AppResources.string.pub_identify_dry));

        if (dryRect != null) {
            int x = getWidth() - dryRect.width();
            // The baseline sits half a text height above the bottom.
            int y = getHeight() - (dryRect.height() / 2);
            canvas.drawText(getResources().getString(AppResources.string.pub_identify_dry), x, y, textPaint);
        }

        Rect comfortableRect = measureText(getResources().getString(AppResources.string.pub_identify_comfortable));

        if (comfortableRect != null) {
            int x = getWidth() - comfortableRect.width();
            // The baseline sits half a text height below the middle, which roughly centres the
            // label vertically.
            int y = (getHeight() / 2) + (comfortableRect.height() / 2);
            canvas.drawText(getResources().getString(AppResources.string.pub_identify_comfortable), x, y, textPaint);
        }
    }

}
