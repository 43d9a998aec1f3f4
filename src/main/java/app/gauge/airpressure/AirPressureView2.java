/*
 * Draws a pressure gauge as a 240° gradient arc with weather icons, 21 ticks labelled 960 to 1060,
 * a rotating pointer bitmap and a rounded bubble showing the value to one decimal place. The
 * constructor sets up the paints and bitmaps once. onSizeChanged then lays out the arc, gradient
 * and icon rectangles from the view size. onDraw rebuilds the ticks, pointer angle and bubble on
 * every frame from airPressure. setData animates airPressure from 960 to the target, and each
 * animation frame goes through setMAirPressure, which triggers a redraw.
 */
package app.gauge.airpressure;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import app.gauge.airpressure.R;

public class AirPressureView2 extends View {
    
    /**
     * Read by onDraw for both the pointer angle and the bubble text; NaN leaves the pointer at the
     * 960 end, and values outside 960..1060 still print as given.
     */
    private float airPressure;//气压
    
    private Paint arcPaint;//绘制弧线
    
    private Paint valuePaint;//绘制气压值
    
    private Paint bubblePaint;//气泡
    
    private Paint tickPaint;//绘制刻度线
    
    private Paint labelPaint;//绘制刻度数字
    
    private SweepGradient gradient;
    
    /**
     * dialCenter is copied from centerX and is used as both the x and the y of the tick circle, so
     * ticks line up with the arc only when the view is square.
     */
    private float centerX, centerY, dialCenter;//视图中心坐标
    
    private RectF arcRect;
    
    private Rect sunRect, cloudRect, rainRect;
    
    private int iconWidth, iconHeight;
    
    private Bitmap rainBitmap, sunBitmap, cloudBitmap;
    
    private Bitmap pointerBitmap;
    
    private int[] gradientColors;
    
    /**
     * Colour resource ids turned into gradientColors in initPaints; there must be exactly as many
     * as the positions array built in onSizeChanged.
     */
    private int[] gradientColorIds;
    
    private void initRects() {
        arcRect = new RectF();
        rainRect = new Rect();
        sunRect = new Rect();
        cloudRect = new Rect();
    }

    /**
     * Created once and reused, so repeated setData calls share one animator instead of stacking
     * new ones.
     */
    private ObjectAnimator animator;
    
    /**
     * ObjectAnimator turns the property name "mAirPressure" into the setter setMAirPressure, which
     * it calls on each frame; the start value is reset to 960 each time, so every animation sweeps
     * up from the gauge minimum over 2 s.
     */
    private ObjectAnimator createAnimator(float value) {
        if (animator == null) {
            animator = ObjectAnimator.ofFloat(this, "mAirPressure", 960f);
        }
        animator.setDuration(2000);
        animator.setFloatValues(960f, value);
        return animator;
    }
    
    public void setData(float value) {
        createAnimator(value).start();
    }
    
    /**
     * Ascent is negative, so with ascent -14 and descent 4 this returns 18 / 2 - 4 = 5; adding it
     * to a vertical centre line gives the baseline that centres the glyphs on that line.
     */
    public static float getTextCenterOffset(Paint paint) {
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        return (fontMetrics.descent - fontMetrics.ascent) / 2f - fontMetrics.descent;
    }
    
    /**
     * Returns null for an empty or null string or a null paint, so callers that can get such input
     * must check the result.
     */
    private Rect measureText(String msg, Paint paint) {
        Rect rect = null;
        if (!StringUtils.isEmpty(msg) && paint != null) {
            rect = new Rect();
            paint.getTextBounds(msg, 0, msg.length(), rect);
        }
        return rect;
    }

    /**
     * onDraw checks each bitmap for null before drawing it, so a resource that fails to decode is
     * skipped rather than crashing the view.
     */
    private void loadBitmaps() {
        rainBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.pub_identify_4_rain_icon);
        sunBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.pub_identify_4_sun_icon);
        cloudBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.pub_identify_4_cloud_icon);
        pointerBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.pub_identify_4_pointer);
    }
    
    private void initPaints() {
        arcPaint = new Paint();
        arcPaint.setAntiAlias(true);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setStyle(Paint.Style.STROKE);
        // The 30dp stroke width also sets the inset of arcRect in onSizeChanged, so the two must
        // change together.
        arcPaint.setStrokeWidth(SizeUtils.dp2px(30f));
        arcPaint.setShadowLayer(SizeUtils.dp2px(7), 0, SizeUtils.dp2px(2), getResources().getColor(R.color.pub_identify_80000000));
        
        //SweepGradient渐变色统计值数组,需要和 positions数组 一一对应
        gradientColors = new int[gradientColorIds.length];
        // Resolves each id to an ARGB colour in the same order, which fixes which colour sits at
        // which gradient position.
        for (int i = 0; i < gradientColorIds.length; i++) {
            gradientColors[i] = getResources().getColor(gradientColorIds[i]);
        }
        
        tickPaint = new Paint();
        tickPaint.setAntiAlias(true);
        tickPaint.setColor(getResources().getColor(R.color.pub_identify_ffbcbcbc));
        tickPaint.setStrokeWidth(SizeUtils.dp2px(3));
        tickPaint.setStrokeCap(Paint.Cap.ROUND);
        
        labelPaint = new Paint();
        labelPaint.setAntiAlias(true);
        labelPaint.setTextSize(SizeUtils.sp2px(12f));
        labelPaint.setColor(getResources().getColor(R.color.pub_identify_ff727272));
        
        bubblePaint = new Paint();
        bubblePaint.setAntiAlias(true);
        bubblePaint.setStyle(Paint.Style.FILL);
        bubblePaint.setColor(getResources().getColor(R.color.pub_identify_ff5fffb1));
        
        valuePaint = new Paint();
        valuePaint.setAntiAlias(true);
        valuePaint.setTextSize(SizeUtils.sp2px(15f));
        valuePaint.setColor(getResources().getColor(R.color.pub_identify_ff353535));
    }

    private void init(Context context) {
        iconHeight = iconWidth = SizeUtils.dp2px(28f);
        initRects();
        initPaints();
        loadBitmaps();
    }
    
    
    public AirPressureView2(Context context) {
        this(context, null);
    }

    public AirPressureView2(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AirPressureView2(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Must be assigned before init, because initPaints reads its length.
        gradientColorIds = new int[]{R.color.pub_identify_ff5dffb1, R.color.pub_identify_ffffb04d, R.color.pub_identify_fffd665d};
        init(context);
    }

    /**
     * Draw order matters: arc and icons first, then ticks, then the pointer, then the bubble on
     * top so the value is never hidden.
     */
    @Override
    public void onDraw(Canvas canvas) {
        //  1、绘制圆弧
        canvas.drawArc(arcRect, 150, 240, false, arcPaint);

        //  2、绘制雨滴
        if (rainBitmap != null) {
            canvas.drawBitmap(rainBitmap, null, rainRect, null);
        }

        //  3、绘制小太阳
        if (sunBitmap != null) {
            canvas.drawBitmap(sunBitmap, null, sunRect, null);
        }

        //  4、绘制云朵
        if (cloudBitmap != null) {
            canvas.drawBitmap(cloudBitmap, null, cloudRect, null);
        }
        
        //  5、绘制刻度线，刻度数字
        float tickOuterRadius = dialCenter - SizeUtils.dp2px(40);//刻度线起点到中心的距离
        // Only the even ticks get a label, and the value goes up by 10 each time: 960, 970 … 1060,
        // 11 labels in all.
        int tickValue = 960;
        for (int i = 0; i <= 20; i++) {
            // Angles run clockwise from 12 o'clock, because x uses sin and y uses minus cos. They
            // go from 240° (lower left) in 12° steps to 480° = 120° (lower right), matching
            // drawArc's 150° start and 240° sweep.
            double angle = 240 + 12 * i;
            double radian = Math.toRadians(angle);
            //tick start x y
            float startX = (float) (dialCenter + tickOuterRadius * Math.sin(radian));
            float startY = (float) (dialCenter - tickOuterRadius * Math.cos(radian));
            float tickInnerRadius = tickOuterRadius;
            // tickPaint is shared, so each branch resets cap, colour and width; without this, a
            // minor tick would keep the major style from the previous tick.
            if ((i % 2) == 0) {
                tickInnerRadius -= SizeUtils.dp2px(10);
                tickPaint.setStrokeCap(Paint.Cap.ROUND);
                tickPaint.setColor(getResources().getColor(R.color.pub_identify_ffbcbcbc));
                tickPaint.setStrokeWidth(SizeUtils.dp2px(3));
                // Labels sit 30dp inside the tick start. Half the text width is subtracted and
                // half its height added, so the text is centred on the label point.
                float labelRadius = tickOuterRadius - SizeUtils.dp2px(30);
                // The string is never empty, so measureText cannot return null here.
                Rect rect = measureText(tickValue + "", labelPaint);
                float textX = (float) (dialCenter + labelRadius * Math.sin(radian)) - rect.width() / 2;
                float textY = (float) (dialCenter - labelRadius * Math.cos(radian)) + rect.height() / 2;
                canvas.drawText(tickValue + "", textX, textY, labelPaint);
                tickValue += 10;
            } else {
                tickInnerRadius -= SizeUtils.dp2px(5);
                tickPaint.setStrokeCap(Paint.Cap.SQUARE);
                tickPaint.setColor(getResources().getColor(R.color.pub_identify_ffd8d8d8));
                tickPaint.setStrokeWidth(SizeUtils.dp2px(1));
            }
            float stopX = (float) (dialCenter + tickInnerRadius * Math.sin(radian));
            float stopY = (float) (dialCenter - tickInnerRadius * Math.cos(radian));
            canvas.drawLine(startX, startY, stopX, stopY, tickPaint);
        }
        
        //  6、绘制指针
        float degreesPerHpa = 2.4f;
        // -120° is the pointer angle for 960 and also the fallback when airPressure is NaN; 2.4°
        // per hPa is the 24° between labels divided by the 10 hPa between them.
        float rotateAngle = -120;
        // Values outside 960 to 1060 put the pointer at the nearest end, while the text still
        // shows the real value. For example, 1010 gives 50 * 2.4 = 120, so the angle is 0 and the
        // pointer points straight up; 985 gives -60.
        if (!Float.isNaN(airPressure)) {
            // Clamping keeps the offset in 0..100, so the sweep stays in 0..240 and the final
            // angle in -120..120; for example, 1060 gives 240 - 120 = 120, the lower-right end.
            float pressureOffset = Math.max(960f, Math.min(1060f, airPressure)) - 960;
            float sweepDegrees = pressureOffset * degreesPerHpa;
            if (sweepDegrees > 120) {
                rotateAngle = sweepDegrees - 120;//(1010, 1060]
            } else {
                rotateAngle = rotateAngle + sweepDegrees;
            }
        }
        // The pointer rectangle is laid out pointing straight up from the centre and is then
        // turned by the canvas rotation about the view centre.
        canvas.rotate(rotateAngle, centerX, centerY);
        if (pointerBitmap != null) {
            int left = (int) (centerX - SizeUtils.dp2px(13));
            Rect rect = new Rect();
            rect.left = left;
            rect.right = left + SizeUtils.dp2px(26);
            // The top edge is set from tickOuterRadius, a distance from the centre, used here as a
            // y coordinate, with a 78dp tall and 26dp wide box under it.
            rect.top = (int) (tickOuterRadius - SizeUtils.dp2px(20));
            rect.bottom = rect.top + SizeUtils.dp2px(78);
            canvas.drawBitmap(pointerBitmap, null, rect, null);
        }
        // Undoes the rotation so the bubble and text below are drawn upright.
        canvas.rotate(-rotateAngle, centerX, centerY);
        
        //  7、绘制底部矩形及数值
        String formatData = String.format("%.1f", airPressure);
        // String.format uses the default locale, so the decimal separator and the measured width
        // can vary with the device language.
        Rect dataRect = measureText(formatData, valuePaint);
        if (dataRect != null) {
            float halfTextWidth = dataRect.width() / 2f;
            RectF rectF = new RectF();
            // 16dp of padding on each side of the text width. The bubble top sits 58dp below the
            // view centre, and its height is the text height plus 10dp.
            rectF.left = centerX - halfTextWidth - SizeUtils.dp2px(16);
            rectF.right = centerX + halfTextWidth + SizeUtils.dp2px(16);
            rectF.top = centerY + SizeUtils.dp2px(58);
            rectF.bottom = rectF.top + dataRect.height() + SizeUtils.dp2px(10);
            canvas.drawRoundRect(rectF, SizeUtils.dp2px(14), SizeUtils.dp2px(14), bubblePaint);
            // The baseline is placed 10dp below the bubble top plus the offset from
            // getTextCenterOffset.
            float baseLine = (rectF.top + SizeUtils.dp2px(10)) + getTextCenterOffset(valuePaint);
            canvas.drawText(formatData, centerX - halfTextWidth, baseLine, valuePaint);
        }

        Paint testPaint = new Paint();
        testPaint.setStrokeWidth(SizeUtils.dp2px(5));
        testPaint.setColor(Color.RED);
    }

    /**
     * Everything that depends on size is computed here, so the rectangles stay zero-sized until
     * the first layout pass.
     */
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        centerX = getWidth() / 2f;
        centerY = getHeight() / 2f;
        dialCenter = centerX;

        //SweepGradient渐变参数：渐变位置
        float[] positions = new float[]{0, 0.33333334f, 0.6666667f};
        //渐变起始位置
        gradient = new SweepGradient(centerX, centerY, gradientColors, positions);
        // A SweepGradient starts at 3 o'clock. Rotating it by 140° puts position 0 at 140°, 1/3 at
        // 260° and 2/3 at 380°, so the arc starting at 150° opens 10° into the first colour, and
        // its last 10° up to 390° use the final colour.
        Matrix matrix = new Matrix();
        //渐变起始角度，0从3点位置开始，先顺时针旋转150度
        matrix.setRotate(150 - 10, centerX, centerY);
        gradient.setLocalMatrix(matrix);
        arcPaint.setShader(gradient);
        //圆弧距离View左右边的位置
        float padding = arcPaint.getStrokeWidth() / 2f;
        // Insetting by half the stroke width (15dp) keeps the full 30dp stroke inside the view
        // bounds.
        arcRect.left = padding;
        arcRect.right = getWidth() - padding;
        arcRect.top = padding;
        arcRect.bottom = getHeight() - padding;

        // The rain icon hugs the left edge 2dp in, with its bottom on the vertical centre. The sun
        // is centred at the top, and the cloud mirrors the rain icon on the right, all 28dp
        // square.
        rainRect.left = SizeUtils.dp2px(2);
        rainRect.top = (int) centerY - iconHeight;
        rainRect.right = rainRect.left + iconWidth;
        rainRect.bottom = (int) centerY;

        sunRect.top = SizeUtils.dp2px(2);
        sunRect.bottom = sunRect.top + iconHeight;
        sunRect.left = (int) centerX - iconWidth / 2;
        sunRect.right = sunRect.left + iconWidth;

        cloudRect.right = getWidth() - SizeUtils.dp2px(2);
        cloudRect.left = cloudRect.right - iconWidth;
        cloudRect.top = (int) centerY - iconHeight;
        cloudRect.bottom = cloudRect.top + iconHeight;
    }

    /**
     * postInvalidate works from any thread, and it asks for a redraw on each animation frame
     * instead of drawing here.
     */
    public void setMAirPressure(float airPressure) {
        this.airPressure = airPressure;
        postInvalidate();
    }
}
