/*
 * Draws a horizontal ruler marked in physical millimeters, using the screen's horizontal DPI to
 * convert between pixels and length, with a draggable needle and indicator image at the current
 * position. onSizeChanged computes the content size and, through updateScaleMetrics, the width in
 * millimeters and the pixels per millimeter. onDraw uses these to place ticks, centimeter labels
 * and the needle, and records the image's span in touchRect. onTouchEvent accepts a press only
 * inside touchRect, converts each later move's x into millimeters, reports it to the
 * ResultListener and requests a redraw.
 */
package app.identify.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import com.app.identify.R;

public class LinearRulerView extends View {
    private static final String TAG = LinearRulerView.class.getSimpleName();
    /**
     * Content size without padding, set in onSizeChanged.
     */
    private int realHeight;
    private int realWidth;
    // Drawable width in millimeters
    private float totalWidthMM;
    // Pixels per millimeter
    private float gap;
    private int longTickLength;
    private int midTickLength;
    private int shortTickLength;
    private Paint tickPaint;
    private Paint textPaint;
    private Paint indicatorPaint;
    // Current position in millimeters from the left edge
    private float value;

    private int imageHeight;
    private int imageWidth;
    private Bitmap indicatorBitmap;

    private RectF imageRect = new RectF();
    /**
     * Press area for the needle; it is only filled in by onDraw, so before the first draw it is an
     * empty rectangle at the origin.
     */
    private RectF touchRect = new RectF();

    private ResultListener resultListener;

    public interface ResultListener {
        /**
         * Receives the position in millimeters from the content's left edge on each move inside
         * the content area.
         */
        void onValueChanged(float value);
    }

    public LinearRulerView(Context context) {
        this(context, null);
    }

    public LinearRulerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LinearRulerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initSizes(context);
    }

    private boolean isInside(float eventX, float eventY, RectF rect) {
        if (rect != null) {
            // Edges count as inside; a null rect is always a miss.
            if (eventX >= rect.left && eventX <= rect.right && eventY >= rect.top && eventY <= rect.bottom) {
                return true;
            }
        }
        return false;
    }

    /**
     * Vertical offset that centers text of the given bounds on a baseline.
     */
    private int getTextOffset(Rect rect) {
        int offset = 0;
        if (rect != null) {
            Paint.FontMetricsInt fontMetricsInt = textPaint.getFontMetricsInt();
            // With font top -20 and bottom 5 this part is 12 - 5 = 7, and label bounds 14 px tall
            // then give 7 + 7 = 14, added to the label's y.
            int center = (fontMetricsInt.bottom - fontMetricsInt.top) / 2;
            center -= fontMetricsInt.bottom;
            offset = center + rect.height() / 2;
        }
        return offset;
    }

    private void initSizes(Context context) {
        shortTickLength = SizeUtils.dp2px(14);
        longTickLength = SizeUtils.dp2px(29);
        midTickLength = SizeUtils.dp2px(22);
        imageWidth = imageHeight = SizeUtils.dp2px(35);
        indicatorBitmap = ImageUtils.getBitmap(R.drawable
                .pub_identify_4_slide_icon);
        initPaints();
    }

    private Rect getTextRect(String textStr) {
        Rect rect = new Rect();
        if (!StringUtils.isEmpty(textStr)) {
            textPaint.getTextBounds(textStr, 0, textStr.length(), rect);
        }
        return rect;
    }

    private void initPaints() {
        tickPaint = new Paint();
        tickPaint.setAntiAlias(true);
        tickPaint.setStrokeWidth(SizeUtils.dp2px(1));
        tickPaint.setColor(getResources().getColor(R.color.pub_identify_ff000000));
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(SizeUtils.sp2px(12));
        textPaint.setColor(getResources().getColor(R.color.pub_identify_ff000000));
        indicatorPaint = new Paint();
        indicatorPaint.setAntiAlias(true);
        indicatorPaint.setStrokeWidth(SizeUtils.dp2px(2));
        indicatorPaint.setColor(getResources().getColor(R.color
                .pub_identify_ff3c9ffc));
    }

    /**
     * Computes the physical width in millimeters and the pixels per millimeter from the screen DPI.
     */
    private void updateScaleMetrics() {
        String screenXDPIStr = "screenXDPI--->" + ScreenUtils.getScreenXDpi();
        String screenYDPIStr = "screenYDpi--->" + ScreenUtils.getScreenYDpi();
        // For example, a 1000 px content width at 400 dpi gives 1000 / 400 * 25.4 = 63.5 mm.
        totalWidthMM = realWidth / ScreenUtils.getScreenXDpi() * 25.4f;
        String totalWidthMMStr = "totalWidthMM--->" + totalWidthMM;
        float heightMM = realHeight / ScreenUtils.getScreenYDpi() * 25.4f;
        String heightMMStr = "heightMM--->" + heightMM;
        // This reduces to dpi / 25.4, about 15.75 px per mm at 400 dpi; a zero content width makes
        // both values 0 over 0, so gap is NaN.
        gap = realWidth * 1f / totalWidthMM;
        String gapStr = "gap:" + gap;
    }

    private void updateTouchRect() {
        // Only the horizontal extent follows the image; top keeps its initial 0, so the whole
        // column under the needle from top to bottom accepts presses.
        touchRect.left = imageRect.left;
        touchRect.right = imageRect.right;
        touchRect.bottom = getHeight();
    }

    private float pixelsToMillimeters(float distance) {
        // Matches dividing by gap, so 157.5 px at 400 dpi gives 10 mm either way; calling this is
        // also what notifies the listener.
        float millimeters = distance / ScreenUtils.getScreenXDpi() * 25.4f;
        if (resultListener != null) {
            resultListener.onValueChanged(millimeters);
        }
        return millimeters;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // One tick per millimeter, a mid tick every 5 mm and a labelled long tick every centimeter
        for (int i = 0; i < totalWidthMM; i++) {
            if (i % 5 == 0) {
                int currentTickHeight = midTickLength;
                if (i % 10 == 0) {
                    currentTickHeight = longTickLength;
                    int centimeters = i / 10;
                    Rect rect = getTextRect("" + centimeters);
                    float offsetX = rect.width() / 2f;
                    // The label is shifted left by half its width to center it under its tick; the
                    // tick at 10 mm gets label 1.
                    float startX = gap * i + getPaddingLeft() - offsetX;
                    int offset = getTextOffset(rect);
                    canvas.drawText("" + centimeters, startX, currentTickHeight + SizeUtils.dp2px(10) +
                            offset, textPaint);
                }
                // Ticks hang down from the top edge, shifted right by the left padding.
                float startX = gap * i + getPaddingLeft();
                canvas.drawLine(startX, 0, startX, currentTickHeight, tickPaint);
            } else {
                canvas.drawLine(gap * i + getPaddingLeft(), 0, gap * i + getPaddingLeft(), shortTickLength, tickPaint);
            }
        }
        // The value is in millimeters, so the needle sits value * gap pixels right of the padding.
        float needleX = value * gap + getPaddingLeft();
        float needleY = getHeight() - getPaddingTop() - getPaddingBottom();
        canvas.drawLine(needleX, 0, needleX, needleY, indicatorPaint);
        float imageStartX = needleX - imageWidth / 2f;
        // Centers the image vertically in the height less both paddings, measured from the top
        // edge.
        float imageStartY = (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f - imageHeight / 2f;
        if (imageRect == null) {
            imageRect = new RectF();
        }
        imageRect.left = imageStartX;
        imageRect.top = imageStartY;
        imageRect.right = imageRect.left + imageWidth;
        imageRect.bottom = imageRect.top + imageHeight;
        canvas.drawBitmap(indicatorBitmap, null, imageRect, null);
        // Refreshed after every draw so presses follow the needle's latest position.
        updateTouchRect();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        String sizeStr = "width：" + w + ",height：" + h;
        String paddingLeftStr = "paddingLeft-->" + getPaddingLeft();
        String paddingRightStr = "paddingRight-->" + getPaddingRight();
        // Padding is removed so millimeters count from the content's left edge, matching the
        // padding offset that onDraw and onTouchEvent add.
        realWidth = w - (getPaddingLeft() + getPaddingRight());
        realHeight = h - (getPaddingTop() + getPaddingBottom());
        String realWidthStr = "realWidth:" + realWidth + ",realHeight:" + realHeight;
        updateScaleMetrics();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Only a press on the needle's column is claimed, which is what lets the view get
                // the following move events; other presses go to the default handling.
                if (isInside(event.getX(), event.getY(), touchRect)) {
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:

                break;
            case MotionEvent.ACTION_MOVE:
                String eventStr = "eventX--->" + event.getX();
                // Moves beyond the left or right padding leave the value unchanged.
                if (event.getX() < getPaddingLeft() || event.getX() > getWidth() - getPaddingRight()) {

                } else {
                    // Pixels from the content's left edge divided by pixels per millimeter; an x
                    // at paddingLeft gives 0.
                    value = (event.getX() - getPaddingLeft()) / gap;
                    String currentValue = "currentValue--->" + value;
                    float currentDistance = pixelsToMillimeters(event.getX() - getPaddingLeft());
                    postInvalidate();
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }

    public void setResultListener(ResultListener resultListener) {
        this.resultListener = resultListener;
    }
}
