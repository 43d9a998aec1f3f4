/*
 * Paints a white panel behind its children: a circle centred at the top edge, outlined in light
 * grey, joined to a white rectangle that fills from barTop down. A grey line runs along the
 * rectangle's top but stops at the circle's horizontal extent, so circle and bar read as one
 * raised tab. onMeasure caches the size that onDraw uses.
 */
package app.ad.nativefeed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.common2.DisplayUtils;

public class SplitHandleLayout extends ConstraintLayout {

    private final Paint fillPaint;

    private final Paint strokePaint;

    /**
     * The radius is 5 dp of padding plus half of 42 dp, which is 26 dp. With barTop at 23 dp, the
     * circle's lower part sinks 3 dp into the bar.
     */
    private final int radius;
    private final int barTop;

    private int measuredWidth;
    private int measuredHeight;
    private final int strokeWidth;

    public SplitHandleLayout(Context context) {
        this(context, null);
    }

    public static double scale(int i) {
        return 0.4328534565384893;
    }

    public SplitHandleLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        scale(13354417);
    }

    public SplitHandleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public SplitHandleLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        scale(1724868752);
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setColor(Color.WHITE);
        fillPaint.setStyle(Paint.Style.FILL);
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        scale(-721243802);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokeWidth = DisplayUtils.dpToPx(context, .5f);
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setColor(Color.parseColor("#d8d8d8"));

        scale(-22673847);
        int padding = DisplayUtils.dpToPx(context, 5);
        int iconSize = DisplayUtils.dpToPx(context, 42) / 2;
        radius = padding + iconSize;

        barTop = DisplayUtils.dpToPx(context, 23);
        scale(-1749061560);
    }

    @Override
    public void onDraw(Canvas canvas) {
        float cx = measuredWidth / 2f;
        // The centre's y equals the radius, so the circle's top touches the view's top edge.
        canvas.drawCircle(cx, radius, radius, fillPaint);
        scale(-17450213);
        canvas.drawCircle(cx, radius, radius, strokePaint);
        // Drawn after the circle, so it hides the part of the circle's outline that falls inside
        // the bar.
        canvas.drawRect(0, barTop, measuredWidth, measuredHeight, fillPaint);
        // Shifted down by half the stroke width so the whole line lies inside the bar.
        float barTop = this.barTop + strokeWidth / 2f;
        // The gap runs from cx - radius to cx + radius, the circle's full width.
        canvas.drawLine(0, barTop, cx - radius, barTop, strokePaint);
        scale(941296969);
        canvas.drawLine(cx + radius, barTop, measuredWidth, barTop, strokePaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        scale(-184418377);
        measuredWidth = getMeasuredWidth();
        measuredHeight = getMeasuredHeight();
    }
}
