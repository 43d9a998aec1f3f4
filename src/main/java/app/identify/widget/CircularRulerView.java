/*
 * Draws a half-circle protractor centered on the bottom middle of the view. It has a tick for each
 * degree, running from 0 on the left through 90 at the top to 180 on the right, and a needle with
 * an indicator image at the current angle. onSizeChanged sets the radius from the width, and
 * onDraw paints the scale by rotating the canvas around that bottom center. onTouchEvent turns a
 * drag into an angle clamped to 0..180, hands it to the ResultListener and requests a redraw,
 * which then draws the needle at that angle.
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
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import com.app.identify.R;

public class CircularRulerView extends View {
    private static final String TAG = CircularRulerView.class.getSimpleName();
    /**
     * Outer circle radius, set in onSizeChanged to half the width less half the tick stroke, so
     * the stroke stays inside the view horizontally.
     */
    private float radius;

    private int imageHeight;
    private int imageWidth;

    private int longTickLength;
    private int shortTickLength;

    private Paint circlePaint;
    private Paint tickPaint;
    private Paint textPaint;
    private Paint needlePaint;

    // Needle angle in degrees, 0..180
    private float angle = 90;

    private Bitmap indicatorBitmap;
    private RectF imageRect = new RectF();

    private ResultListener resultListener;

    /**
     * Receives the needle angle in degrees, clamped to 0..180, on each move event.
     */
    public interface ResultListener {
        public void onValueChanged(float value);
    }

    public CircularRulerView(Context context) {
        this(context, null);
    }

    public CircularRulerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircularRulerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Sizes, the indicator bitmap and all paints are set here, before any size, draw or touch
        // callback can read them.
        initSizes();
    }

    /**
     * Vertical offset that centers text of the given bounds on a baseline.
     */
    private int getTextOffset(Rect rect) {
        int offset = 0;
        if (rect != null) {
            Paint.FontMetricsInt fontMetricsInt = textPaint.getFontMetricsInt();
            // Half the font's full height minus its descent; with top -20 and bottom 5 this is 12
            // - 5 = 7, and text bounds 14 px tall then give an offset of 7 + 7 = 14.
            int center = (fontMetricsInt.bottom - fontMetricsInt.top) / 2;
            center -= fontMetricsInt.bottom;
            offset = center + rect.height() / 2;
        }
        return offset;
    }

    private void initSizes() {
        longTickLength = SizeUtils.dp2px(16);
        shortTickLength = SizeUtils.dp2px(5);
        indicatorBitmap = ImageUtils.getBitmap(R.drawable
                .pub_identify_4_slide_icon);
        imageWidth = imageHeight = SizeUtils.dp2px(35);
        initPaints();
    }

    private Rect getTextRect(String textStr) {
        Rect rect = new Rect();
        // Null or empty text leaves the bounds all zero, so callers get a zero width and height.
        if (!StringUtils.isEmpty(textStr)) {
            textPaint.getTextBounds(textStr, 0, textStr.length(), rect);
        }
        return rect;
    }

    private void initPaints() {
        circlePaint = new Paint();
        circlePaint.setAntiAlias(true);
        circlePaint.setStyle(Paint.Style.STROKE);
        circlePaint.setStrokeWidth(SizeUtils.dp2px(1f));
        circlePaint.setColor(getResources().getColor(R.color.pub_identify_ffffffff));
        circlePaint.setColor(getResources().getColor(R.color.pub_identify_ffffffff));
        tickPaint = new Paint();
        tickPaint.setAntiAlias(true);
        tickPaint.setStrokeWidth(SizeUtils.dp2px(1f));
        tickPaint.setColor(getResources().getColor(R.color.pub_identify_ffffffff));
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(SizeUtils.sp2px(14));
        textPaint.setColor(getResources().getColor(R.color.pub_identify_ffffffff));
        needlePaint = new Paint();
        needlePaint.setAntiAlias(true);
        needlePaint.setColor(getResources().getColor(R.color.pub_identify_ff3c9ffc));
        needlePaint.setStrokeWidth(SizeUtils.dp2px(2));
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The circle is centered on the bottom edge, so only its upper half falls inside the view.
        canvas.drawCircle(getWidth() / 2f, getHeight(), radius, circlePaint);
        int innerInset = longTickLength + SizeUtils.dp2px(4);
        // The inner ring uses a translucent color, and the paint is then set back to opaque so the
        // next draw's outer circle starts with the right color.
        circlePaint.setColor(getResources().getColor(R.color
                .pub_identify_alpha_30_ffffff));
        canvas.drawCircle(getWidth() / 2f, getHeight(), radius - innerInset
                , circlePaint);
        circlePaint.setColor(getResources().getColor(R.color
                .pub_identify_ffffffff));
        tickPaint.setStrokeWidth(SizeUtils.dp2px(1));
        canvas.drawLine(0, getHeight(), getWidth(), getHeight(), tickPaint);
        // Turns the canvas so the view's upward direction points left; a vertical line at the
        // horizontal center drawn down from the top edge then lands at the 0 degree end of the
        // scale.
        canvas.rotate(-90, getWidth() / 2f, getHeight());
        // One tick per degree, a long tick with a label every 10 degrees
        for (int i = 0; i < 181; i++) {
            // Long ticks fall at 0, 10, ..., 180, and labels skip both ends, leaving 17 labels
            // from 10 to 170.
            if (i % 10 == 0) {
                tickPaint.setStrokeWidth(SizeUtils.dp2px(2));
                canvas.drawLine(getWidth() / 2f, circlePaint.getStrokeWidth(), getWidth() /
                                2f, circlePaint.getStrokeWidth() + longTickLength,
                        tickPaint);
                if (i != 0 && i != 180) {
                    String text = "" + i;
                    Rect rect = getTextRect(text);
                    int offset = getTextOffset(rect);
                    canvas.drawText(text, getWidth() / 2f - rect.width() /
                                    2f,
                            circlePaint.getStrokeWidth() + longTickLength + SizeUtils
                                    .dp2px(5.8f) + offset, textPaint);
                }
            } else {
                tickPaint.setStrokeWidth(SizeUtils.dp2px(1));
                canvas.drawLine(getWidth() / 2f, circlePaint.getStrokeWidth(), getWidth() /
                        2f, circlePaint.getStrokeWidth() + shortTickLength, tickPaint);
            }
            // No turn follows the last tick, so the loop adds 180 one-degree turns and leaves the
            // canvas turned 90 degrees net (-90 + 180).
            if (i != 180) {
                canvas.rotate(1, getWidth() / 2f, getHeight());
            }
        }
        // Cancels that net 90 degree turn, returning to the unrotated frame before the needle's
        // own rotation.
        canvas.rotate(-90, getWidth() / 2f, getHeight());
        // The needle and its indicator image are drawn in the needle's rotated frame
        canvas.rotate(-90 + angle, getWidth() / 2f, getHeight());
        canvas.drawLine(getWidth() / 2f, circlePaint.getStrokeWidth(), getWidth() /
                2f, getHeight(), needlePaint);
        // The image's bottom edge sits at half the view height on the needle line, so the image
        // travels along the needle as it turns.
        float imageTop = getHeight() / 2f - imageHeight;
        float imageLeft = getWidth() / 2f - imageWidth / 2f;
        imageRect.top = imageTop;
        imageRect.left = imageLeft;
        imageRect.right = imageLeft + imageWidth;
        imageRect.bottom = imageTop + imageHeight;
        canvas.drawBitmap(indicatorBitmap, null, imageRect, null);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Uses the 1 dp stroke that initPaints gave tickPaint; recomputed on every size change.
        radius = w / 2f - tickPaint.getStrokeWidth() / 2f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            // Claiming a down event inside the bounds is what lets the view receive the following
            // move events; presses outside fall through to the default handling.
            case MotionEvent.ACTION_DOWN:
                if (event.getX() >= 0 && event.getX() <= getWidth() && event.getY() >= 0 && event
                        .getY() <= getHeight()) {
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                break;
            case MotionEvent.ACTION_MOVE:
                // On the right half, atan2 gives the angle above the right horizontal, so the
                // reading is 180 minus it; a touch level with the bottom, far right, gives 0
                // radians and an angle of 180.
                if (event.getX() > getWidth() / 2f) {
                    float eventX = event.getX() - getWidth() / 2f;
                    float eventY = event.getY();
                    double radians = Math.atan2(getHeight() - eventY, eventX);
                    String angleStr = "angel-->" + radians;
                    angle = 90 - (float) Math.toDegrees(radians) + 90;
                } else {
                    // On the left half, the mirrored x gives the angle above the left horizontal
                    // directly; a touch straight above the center yields 90 in either branch.
                    float eventX = getWidth() / 2f - event.getX();
                    float eventY = event.getY();
                    double radians = Math.atan2(getHeight() - eventY, eventX);
                    angle = (float) Math.toDegrees(radians);
                }
                // Touches below the bottom edge make atan2 negative, pushing the angle below 0 on
                // the left or above 180 on the right; both cases are clamped to the nearest end.
                if (angle < 0) {
                    angle = 0;
                } else if (angle > 180) {
                    angle = 180;
                }
                String currentAngleStr = "currentAngel--->" + angle;
                if (resultListener != null) {
                    resultListener.onValueChanged(angle);
                }
                // Schedules onDraw so the needle is redrawn at the new angle.
                postInvalidate();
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
