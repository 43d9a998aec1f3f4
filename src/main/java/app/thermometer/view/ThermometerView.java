/*
 * Draws a thermometer dial in a custom Android view: a stroked and white rounded frame, a grey
 * tube-and-bulb outline, a two-sided scale of 74 ticks with labels from -20 to 40, a "°C" unit
 * with optional feels-like text, a gradient liquid column and a sun image over the bulb. The
 * constructors allocate every paint, point, path and rect once. onSizeChanged turns the view size
 * and padding into coordinates stored in the shared PointF fields. onDraw reads those points and
 * the current temperature to rebuild both paths on each frame. setCurrentTempValue animates the
 * temperature upward from -24, and the animator feeds each step to setMCurrentTempValue, which
 * stores it and redraws.
 */
package app.thermometer.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import com.app.thermometer.AppResources;

public class ThermometerView extends View {

    /**
     * Standard factor for approximating a quarter circle with one cubic Bézier: control points sit
     * this fraction of the radius from each end point along the tangent.
     */
    private static final float BEZIER_KAPPA = 0.5522848f;
    /** 刻度区域的高度 */
    private float scaleHeight;
    /**
     * Vertical distance between neighbouring ticks. It is scaleHeight divided into 73 gaps, so
     * tick 0 lands on tickLeftStart.y and tick 73 on tickEnd.y.
     */
    private float scaleSpacing;
    /**
     * Horizontal middle of the whole view, from w / 2 without padding; the tube, bulb and liquid
     * are all mirrored around it.
     */
    private float centerX;
    /**  温度界面中头部太阳的Bitmap*/
    private Bitmap sunBitmap;
    /** 大的外圆的轮廓画笔*/
    private Paint outerStrokePaint;
    /** 里面的圆的画笔*/
    private Paint innerFillPaint;
    /**
     * Fills the white face drawn over the inner half of the stroked frame.
     */
    private Paint backgroundFillPaint;
    /** 温度刻度线画笔对象*/
    private Paint tickStrokePaint;
    /** 温度刻度网格线画笔*/
    private Paint tickPaint;
    /** 刻度值画笔*/
    private Paint labelTextPaint;
    /** 单位画笔*/
    private Paint unitTextPaint;
    /** 底部水银画笔*/
    private Paint liquidPaint;
    // 白色表盘的矩形（内缩 faceInset）
    private RectF faceBounds;
    // 描边外框的矩形（内缩 frameInset）
    private RectF frameBounds;
    // 第三个框（太阳存放的矩形）
    private RectF bitmapBounds;
    /**
     * Created lazily and then reused, so repeated temperature updates share one animator.
     */
    private ObjectAnimator tempAnimator;
    /**
     * Bulb radius in pixels (25dp); the bulb points in onSizeChanged repeat the same 25dp
     * directly.
     */
    private float bulbRadius;
    /**
     * Example: at 3x density the radius is 75px, so the offset is about 41.4px.
     */
    private float controlOffset;
    private PointF bulbCenter;
    private PointF pointTop;
    /**
     * Running label value for the major ticks. onDraw resets it to -20 on each frame and adds 10
     * at each major tick.
     */
    private int scaleLabelValue;
    private PointF bulbBottom;
    private PointF pointLeftTop;
    private PointF pointLeftMid;
    private PointF pointLeftMid2;
    private PointF pointRightTop;
    private PointF pointRightMid;
    private PointF pointRightMid2;
    private PointF pointLeftCurveCtrl;
    private PointF pointRightCurveCtrl;
    private PointF pointLeftCtrl;
    private PointF pointRightCtrl;
    private PointF bulbLeftUpperCtrl;
    private PointF bulbLeftLowerCtrl;
    private PointF bulbRightLowerCtrl;
    private PointF bulbRightUpperCtrl;
    // 左边的刻度线起点
    private PointF tickLeftStart;
    // 右边的刻度线起点
    private PointF tickRightStart;
    // 刻度结束点
    private PointF tickEnd;
    /**
     * Top centre of the liquid: x is centerX, and y is the tick for the current temperature,
     * clamped so it never rises above pointTop.
     */
    private PointF levelPoint;
    /**
     * Where the liquid's rounded top meets the left and right tube walls, 12dp below levelPoint.
     */
    private PointF liquidLeftEdge;
    private PointF liquidRightEdge;
    private PointF liquidLeftCtrl;
    private PointF liquidRightCtrl;
    // 刻度线的顶部点
    private PointF scaleTopEnd;
    /**
     * Grey tube-and-bulb outline, rebuilt in onDraw from the points set in onSizeChanged.
     */
    private Path outlinePath;
    /**
     * Liquid shape: a rounded top at levelPoint, then the same walls and bulb curves as
     * outlinePath.
     */
    private Path liquidPath;
    /**
     * Recreated on each draw because it runs from the current liquid level down to bulbBottom.
     */
    private LinearGradient fillGradient;
    /**
     * Temperature in degrees that sets the liquid level. It starts at -24, the value of the lowest
     * tick.
     */
    private int temperature;
    /** 体感温度, null when the weather has none */
    private String bodyFeelingTemperature;

    public ThermometerView(Context context) {
        this(context, null);
    }

    /**
     * Order matters: controlOffset depends on bulbRadius, and the points must exist before
     * onSizeChanged writes coordinates into them.
     */
    private void initView(Context context) {
        // 设置底部镙丝帽半径
        bulbRadius = SizeUtils.dp2px(25);
        // 底部圆弧的贝塞尔控制点偏移
        controlOffset = BEZIER_KAPPA * bulbRadius;
        // 加载底部的太阳图片
        sunBitmap = BitmapFactory.decodeResource(getResources(), AppResources.drawable.pub_identify_4_thermometer_bottom_sun_shine);
        // 初始化所有的外边框矩形
        initRects();
        // 初始化所有的点
        initPoints();
        // 初始化路径
        initPaths();
        // 初始化画笔
        initPaints();
    }

    /**
     * onSizeChanged recreates faceBounds and frameBounds if they are null, but it writes
     * bitmapBounds without a check, so it relies on this allocation.
     */
    private void initRects() {
        // 创建外部框
        faceBounds = new RectF();
        // 创建内部边框
        frameBounds = new RectF();
        // 创建太阳图片的矩形
        bitmapBounds = new RectF();
    }

    /**
     * The property name "mCurrentTempValue" makes the animator call setMCurrentTempValue on each
     * frame. Every call restarts the sweep from -24 to the target over 2 seconds.
     */
    private ObjectAnimator createTempAnimator(int temp) {
        if (tempAnimator == null) {
            tempAnimator = ObjectAnimator.ofInt(this, "mCurrentTempValue", new int[]{-24});
        }
        tempAnimator.setDuration(2000);
        tempAnimator.setIntValues(-24, temp);
        return tempAnimator;
    }

    /**
     * Returns the distance from a line's vertical centre down to its baseline, since ascent is
     * negative. Example: ascent -12 and descent 3 give 15 / 2 - 3 = 4.5, so y + 4.5 centres the
     * text on y.
     */
    public static float getTextBaselineOffset(Paint paint) {
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        return (fontMetrics.descent - fontMetrics.ascent) / 2.0f - fontMetrics.descent;
    }

    /**
     * Returns null for empty text or a null paint. The callers in onDraw always pass a non-empty
     * string, so they use the result without a check.
     */
    private Rect getTextBounds(String text, Paint paint) {
        if (StringUtils.isEmpty(text) || paint == null) {
            return null;
        } else {
            Rect rect = new Rect();
            paint.getTextBounds(text, 0, text.length(), rect);
            return rect;
        }
    }

    private void initPaths() {
        outlinePath = new Path();
        liquidPath = new Path();
    }

    private void initPoints() {
        // 点的对象
        bulbCenter = new PointF();
        pointTop = new PointF();
        bulbBottom = new PointF();
        pointLeftTop = new PointF();
        pointRightTop = new PointF();
        pointLeftMid = new PointF();
        pointRightMid = new PointF();
        pointLeftMid2 = new PointF();
        pointRightMid2 = new PointF();
        pointLeftCurveCtrl = new PointF();
        pointRightCurveCtrl = new PointF();
        pointLeftCtrl = new PointF();
        pointRightCtrl = new PointF();
        bulbLeftUpperCtrl = new PointF();
        bulbLeftLowerCtrl = new PointF();
        bulbRightLowerCtrl = new PointF();
        bulbRightUpperCtrl = new PointF();
        tickLeftStart = new PointF();
        tickRightStart = new PointF();
        tickEnd = new PointF();
        scaleTopEnd = new PointF();
        levelPoint = new PointF();
        liquidLeftEdge = new PointF();
        liquidRightEdge = new PointF();
        liquidLeftCtrl = new PointF();
        liquidRightCtrl = new PointF();
    }

    /**
     * Colours come from app resources; sizes are converted from dp and sp so the look keeps its
     * proportions across screen densities.
     */
    private void initPaints() {
        outerStrokePaint = new Paint();
        // 抗锯齿
        outerStrokePaint.setAntiAlias(true);
        // 设置为描边模式
        outerStrokePaint.setStyle(Paint.Style.STROKE);
        // 设置画笔的粗度
        outerStrokePaint.setStrokeWidth(SizeUtils.dp2px(4.0f));
        outerStrokePaint.setColor(getResources().getColor(AppResources.color.pub_identify_fff5faff));
        // Shadow with an 11dp blur, shifted 2dp upward, around the outer frame.
        outerStrokePaint.setShadowLayer(SizeUtils.dp2px(11.0f), 0.0f, -SizeUtils.dp2px(2.0f), getResources().getColor(AppResources.color.pub_identify_ff9fa9b9));
        backgroundFillPaint = new Paint();
        // 抗锯齿
        backgroundFillPaint.setAntiAlias(true);
        // 填充模式
        backgroundFillPaint.setStyle(Paint.Style.FILL);
        // 设置颜色
        backgroundFillPaint.setColor(getResources().getColor(AppResources.color.pub_identify_ffffffff));
        innerFillPaint = new Paint();
        // 填充模式
        innerFillPaint.setStyle(Paint.Style.FILL);
        // 设置颜色
        innerFillPaint.setColor(getResources().getColor(AppResources.color.pub_identify_fff2f2f2));
        // 创建温度刻度线画笔对象
        tickStrokePaint = new Paint();
        // 抗锯齿
        tickStrokePaint.setAntiAlias(true);
        // 设置画笔的粗度
        tickStrokePaint.setStrokeWidth(SizeUtils.dp2px(2f));
        // 填充和描边模式
        tickStrokePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        // 画笔笔帽样式为圆形
        tickStrokePaint.setStrokeCap(Paint.Cap.ROUND);
        tickStrokePaint.setColor(getResources().getColor(AppResources.color.pub_identify_ff9fa1ce));
        // 温度刻度网格线象
        tickPaint = new Paint();
        // 填充和描边模式
        tickPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        // 抗锯齿
        tickPaint.setAntiAlias(true);
        // 设置画笔的粗度
        tickPaint.setStrokeWidth(SizeUtils.dp2px(0.5f));
        // 设置颜色
        tickPaint.setColor(getResources().getColor(AppResources.color.pub_identify_ffe5e5e5));
        // 创建刻度值画笔对象
        labelTextPaint = new Paint();
        // 设置颜色
        labelTextPaint.setColor(getResources().getColor(AppResources.color.pub_identify_ff5b5da3));
        // 抗锯齿
        labelTextPaint.setAntiAlias(true);
        // 设置画笔的大小
        labelTextPaint.setTextSize(SizeUtils.sp2px(12));
        // 创建单位画笔
        unitTextPaint = new Paint();
        // 设置颜色
        unitTextPaint.setColor(getResources().getColor(AppResources.color.pub_identify_ff5b5da3));
        // 抗锯齿
        unitTextPaint.setAntiAlias(true);
        // 设置画笔的大小
        unitTextPaint.setTextSize(SizeUtils.sp2px(17));
        // 底部画笔
        liquidPaint = new Paint();
        // 抗锯齿
        liquidPaint.setAntiAlias(true);
        // fillGradient has not been built yet when this runs from the constructor. onDraw builds
        // it and sets it again on each frame.
        liquidPaint.setShader(fillGradient);
        // Soft shadow offset 4dp right and 2dp down behind the liquid.
        liquidPaint.setShadowLayer(SizeUtils.dp2px(8.0f), SizeUtils.dp2px(4.0f), SizeUtils.dp2px(2.0f), getResources().getColor(AppResources.color.pub_identify_ff7fc7f3));
    }

    @Override
    public void onDraw(Canvas canvas) {
        // 画外边框
        int curTemp = -20;
        // Resetting here keeps the labels at -20…40 on every redraw; without it the values would
        // keep climbing from one frame to the next.
        scaleLabelValue = curTemp;
        // The stroke goes down first. The white face on the narrower faceBounds then covers the
        // stroke's inner edge and its shadow inside the frame. With a 4dp stroke, the stroke spans
        // -1dp…3dp from the edge and the face starts at 2dp.
        canvas.drawRoundRect(frameBounds, SizeUtils.dp2px(66), SizeUtils.dp2px(66), outerStrokePaint);
        // 画白色的矩形背景
        canvas.drawRoundRect(faceBounds, SizeUtils.dp2px(66), SizeUtils.dp2px(66), backgroundFillPaint);
        // 画里面淡灰色的填充
        Paint fillPaint = new Paint();
        fillPaint.setColor(Color.RED);
        fillPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        fillPaint.setStrokeWidth(SizeUtils.dp2px(6.0f));
        // Path order: the top tip, a curve to the left wall shoulder, down the left wall, a flare
        // out to the bulb, two cubic quarter arcs round the bulb, then up the right side and back
        // to the tip.
        outlinePath.reset();
        outlinePath.moveTo(pointTop.x, pointTop.y);
        outlinePath.quadTo(pointLeftCurveCtrl.x, pointLeftCurveCtrl.y, pointLeftTop.x, pointLeftTop.y);
        outlinePath.lineTo(pointLeftMid.x, pointLeftMid.y);
        outlinePath.quadTo(pointLeftCtrl.x, pointLeftCtrl.y, pointLeftMid2.x, pointLeftMid2.y);
        // bulbBottom is the lowest point of the bulb. The arc runs from 25dp left
        // of the circle centre (bulbCenter) down to that point.
        outlinePath.cubicTo(bulbLeftUpperCtrl.x, bulbLeftUpperCtrl.y, bulbLeftLowerCtrl.x, bulbLeftLowerCtrl.y, bulbBottom.x, bulbBottom.y);
        // Second quarter arc, mirrored: from the bottom up to 25dp right of the centre.
        outlinePath.cubicTo(bulbRightLowerCtrl.x, bulbRightLowerCtrl.y, bulbRightUpperCtrl.x, bulbRightUpperCtrl.y, pointRightMid2.x, pointRightMid2.y);
        outlinePath.quadTo(pointRightCtrl.x, pointRightCtrl.y, pointRightMid.x, pointRightMid.y);
        outlinePath.lineTo(pointRightTop.x, pointRightTop.y);
        outlinePath.quadTo(pointRightCurveCtrl.x, pointRightCurveCtrl.y, pointTop.x, pointTop.y);
        canvas.drawPath(outlinePath, innerFillPaint);

        // 画刻度盘
        for (int i = 0; i < 74; i++) {
            // 画线
            if ((i % 10 - 4) == 0) {
                // 画左边的刻度线
                canvas.drawLine(tickLeftStart.x, tickLeftStart.y - (scaleSpacing * i), tickLeftStart.x - SizeUtils.dp2px(11), tickLeftStart.y - (scaleSpacing * i), tickStrokePaint);
                // 画右边的刻度线
                canvas.drawLine(tickRightStart.x, tickRightStart.y - (scaleSpacing * i), tickRightStart.x + SizeUtils.dp2px(11), tickRightStart.y - (scaleSpacing * i), tickStrokePaint);
                // 画刻度值
                String valueString = "" + scaleLabelValue;
                // Adding this offset to the tick's y centres each label vertically on its tick.
                float baselineOffset = getTextBaselineOffset(labelTextPaint);
                Rect textBound = getTextBounds(valueString, labelTextPaint);
                // 画左边的刻度值
                canvas.drawText(valueString, tickLeftStart.x - SizeUtils.dp2px(11) - SizeUtils.dp2px(4) - textBound.width(), tickLeftStart.y - (scaleSpacing * i) + baselineOffset, labelTextPaint);
                // 画右边的刻度值
                canvas.drawText(valueString, tickRightStart.x + SizeUtils.dp2px(11) + SizeUtils.dp2px(4), tickLeftStart.y - (scaleSpacing * i) + baselineOffset, labelTextPaint);
                scaleLabelValue += 10;
            } else {
                // 画左边的刻度网格线
                canvas.drawLine(tickLeftStart.x, tickLeftStart.y - (scaleSpacing * i), tickLeftStart.x - SizeUtils.dp2px(7), tickLeftStart.y - (scaleSpacing * i), tickPaint);
                // 画右边的刻度网格线
                canvas.drawLine(tickRightStart.x, tickRightStart.y - (scaleSpacing * i), tickRightStart.x + SizeUtils.dp2px(7), tickRightStart.y - (scaleSpacing * i), tickPaint);
            }
        }

        // 画度C
        Rect rect = getTextBounds("°C", unitTextPaint);
        // Placed 5dp right of the tube's right wall, one text height below the tube tip.
        canvas.drawText("°C", centerX + SizeUtils.dp2px(11.5f) + SizeUtils.dp2px(5), pointTop.y + rect.height(), unitTextPaint);
        // 画体感温度
        if (bodyFeelingTemperature != null) {
            // The feels-like line goes three text heights below the tip and is drawn only when a
            // value is set.
            canvas.drawText("体感 " + bodyFeelingTemperature + "°C", centerX + SizeUtils.dp2px(11.5f) + SizeUtils.dp2px(5), pointTop.y + rect.height() * 3, unitTextPaint);
        }

        // 画水银的填充
        int tickIndex = 0;
        // Both branches give 24 + temperature, the tick index used in the scale loop. Example: -5
        // gives 19 and 30 gives 54.
        if (temperature < 0) {
            tickIndex = 24 - Math.abs(temperature);
        } else {
            tickIndex = 24 + temperature;
        }
        levelPoint.x = centerX;
        // Screen y grows downward, so Math.max keeps the level from going above the tip at high
        // values.
        levelPoint.y = Math.max(tickLeftStart.y - (tickIndex * scaleSpacing), pointTop.y);

        liquidLeftEdge.x = pointLeftTop.x;
        liquidLeftEdge.y = levelPoint.y + SizeUtils.dp2px(12);

        liquidRightEdge.x = pointRightTop.x;
        liquidRightEdge.y = levelPoint.y + SizeUtils.dp2px(12);

        liquidLeftCtrl.x = liquidLeftEdge.x;
        liquidLeftCtrl.y = levelPoint.y;

        liquidRightCtrl.x = liquidRightEdge.x;
        liquidRightCtrl.y = levelPoint.y;

        // The gradient runs from the surface to the bulb bottom, so its colours stretch or shrink
        // with the liquid height.
        fillGradient = new LinearGradient(levelPoint.x, levelPoint.y, bulbBottom.x, bulbBottom.y, getResources().getColor(AppResources.color.pub_identify_ff1eaaff), getResources().getColor(AppResources.color.pub_identify_ff1054e8), Shader.TileMode.MIRROR);
        liquidPaint.setShader(fillGradient);

        // When the level is clamped to pointTop, the rounded top uses the same control points and
        // end points as the outline's tip, so the liquid fills the tube exactly.
        liquidPath.reset();
        liquidPath.moveTo(levelPoint.x, levelPoint.y);
        liquidPath.quadTo(liquidLeftCtrl.x, liquidLeftCtrl.y, liquidLeftEdge.x, liquidLeftEdge.y);
        liquidPath.lineTo(pointLeftMid.x, pointLeftMid.y);
        liquidPath.quadTo(pointLeftCtrl.x, pointLeftCtrl.y, pointLeftMid2.x, pointLeftMid2.y);
        liquidPath.cubicTo(bulbLeftUpperCtrl.x, bulbLeftUpperCtrl.y, bulbLeftLowerCtrl.x, bulbLeftLowerCtrl.y, bulbBottom.x, bulbBottom.y);
        liquidPath.cubicTo(bulbRightLowerCtrl.x, bulbRightLowerCtrl.y, bulbRightUpperCtrl.x, bulbRightUpperCtrl.y, pointRightMid2.x, pointRightMid2.y);
        liquidPath.quadTo(pointRightCtrl.x, pointRightCtrl.y, pointRightMid.x, pointRightMid.y);
        liquidPath.lineTo(liquidRightEdge.x, liquidRightEdge.y);
        liquidPath.quadTo(liquidRightCtrl.x, liquidRightCtrl.y, levelPoint.x, levelPoint.y);

        canvas.drawPath(liquidPath, liquidPaint);
        // 画中间的底部太阳
        if (sunBitmap != null) {
            // A null src rect draws the whole bitmap, scaled into the square over the bulb.
            canvas.drawBitmap(sunBitmap, null, bitmapBounds, null);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Runs before the first draw and after each resize; every point used by onDraw gets its
        // coordinates here.
        super.onSizeChanged(w, h, oldw, oldh);
        // 在这个方法里面放大小的修改
        float faceInset = 0.0f;
        float frameInset;
        // With the 4dp stroke, faceInset = 2dp insets the white face and frameInset = 1dp insets
        // the stroked frame.
        if (outerStrokePaint != null) {
            // Half the stroke width; faceInset stays 0 only if the paints have not been created
            // yet.
            faceInset = outerStrokePaint.getStrokeWidth() / 2;
            frameInset = faceInset / 2;
        } else {
            frameInset = 0.0f;
        }
        // 修改外边框的尺寸大小
        if (faceBounds == null) {
            faceBounds = new RectF();
        }
        faceBounds.left = faceInset + getPaddingLeft();
        faceBounds.top = faceInset + getPaddingTop();
        faceBounds.right = w - faceInset - getPaddingRight();
        faceBounds.bottom = h - faceInset - getPaddingBottom();
        // 创建内部边框
        if (frameBounds == null) {
            frameBounds = new RectF();
        }
        frameBounds.left = frameInset + getPaddingLeft();
        frameBounds.top = frameInset + getPaddingTop();
        frameBounds.right = w - frameInset - getPaddingRight();
        frameBounds.bottom = h - frameInset - getPaddingBottom();

        // 点计算
        centerX = w / 2.0f;
        pointTop.x = centerX;
        pointTop.y = frameBounds.top + SizeUtils.dp2px(32);

        bulbBottom.x = centerX;
        bulbBottom.y = frameBounds.bottom - SizeUtils.dp2px(34);

        pointLeftTop.x = centerX - SizeUtils.dp2px(11.5f);
        pointRightTop.x = centerX + SizeUtils.dp2px(11.5f);
        pointLeftTop.y = pointTop.y + SizeUtils.dp2px(12);
        pointRightTop.y = pointLeftTop.y;

        pointLeftMid.x = pointLeftTop.x;
        pointRightMid.x = pointRightTop.x;
        // The straight walls end 50dp above bulbBottom, which is the top of the 50dp bulb square.
        pointLeftMid.y = bulbBottom.y - SizeUtils.dp2px(50);
        pointRightMid.y = pointLeftMid.y;

        pointLeftMid2.x = centerX - SizeUtils.dp2px(25f);
        pointLeftMid2.y = bulbBottom.y - SizeUtils.dp2px(25f);
        pointRightMid2.x = centerX + SizeUtils.dp2px(25f);
        pointRightMid2.y = pointLeftMid2.y;

        pointLeftCurveCtrl.x = pointLeftTop.x;
        pointLeftCurveCtrl.y = pointTop.y;

        pointRightCurveCtrl.x = pointRightTop.x;
        pointRightCurveCtrl.y = pointTop.y;
        // These control points are at the bulb's outer x and 23 px below the wall end, so each
        // wall curves outward into the widest point of the bulb.
        pointLeftCtrl.x = pointLeftMid2.x;
        pointLeftCtrl.y = pointLeftMid.y + 23f;
        pointRightCtrl.x = pointRightMid2.x;
        pointRightCtrl.y = pointRightMid.y + 23f;

        bulbCenter.x = centerX;
        // Real centre of the bulb circle, one radius above bulbBottom.
        bulbCenter.y = bulbBottom.y - SizeUtils.dp2px(25);
        // Each pair of controls lies controlOffset along the tangents at the arc's ends, so the
        // two cubics form near-circular quarter arcs.
        bulbLeftUpperCtrl.x = pointLeftMid2.x;
        bulbLeftUpperCtrl.y = pointLeftMid2.y + controlOffset;
        bulbLeftLowerCtrl.x = bulbBottom.x - controlOffset;
        bulbLeftLowerCtrl.y = bulbBottom.y;

        bulbRightLowerCtrl.x = bulbBottom.x + controlOffset;
        bulbRightLowerCtrl.y = bulbBottom.y;
        bulbRightUpperCtrl.x = pointRightMid2.x;
        bulbRightUpperCtrl.y = pointRightMid2.y + controlOffset;


        // Ticks start 10dp outside each wall and 10dp above where the walls end; the top tick is
        // 40dp below the tip.
        tickLeftStart.x = pointLeftMid.x - SizeUtils.dp2px(10);
        tickLeftStart.y = pointLeftMid.y - SizeUtils.dp2px(10);
        tickRightStart.x = pointRightMid.x + SizeUtils.dp2px(10);
        tickRightStart.y = pointRightMid.y - SizeUtils.dp2px(10);
        tickEnd.x = tickLeftStart.x;
        tickEnd.y = pointTop.y + SizeUtils.dp2px(40);

        scaleTopEnd.x = tickRightStart.x;
        scaleTopEnd.y = tickEnd.y;
        scaleHeight = tickLeftStart.y - tickEnd.y;
        // Example: a frame from 1dp to 401dp puts the tip at 33dp and bulbBottom at 367dp. The
        // lowest tick is then at 307dp and the top tick at 73dp, giving 234dp / 73 ≈ 3.2dp per
        // degree.
        scaleSpacing = (scaleHeight / 73f);

        // A 50dp square centred on bulbCenter, exactly bounding the bulb circle that the sun
        // image fills.
        bitmapBounds.top = pointLeftMid.y;
        bitmapBounds.bottom = bulbBottom.y;
        bitmapBounds.left = pointLeftMid2.x;
        bitmapBounds.right = pointRightMid2.x;
    }

    public void setCurrentTempValue(int currentTemp) {
        // Values below -24 are raised to the lowest tick. There is no upper bound here; onDraw's
        // clamp caps the drawn level instead.
        int curTemp = Math.max(-24, currentTemp);
        createTempAnimator(curTemp).start();
    }

    /**
     * Called by tempAnimator on each animation step. postInvalidate schedules a redraw and can be
     * called from any thread.
     */
    public void setMCurrentTempValue(int tempValue) {
        temperature = tempValue;
        postInvalidate();
    }

    /**
     * Passing null hides the feels-like line.
     */
    public void setBodyFeelingTemperature(String bodyFeeling) {
        bodyFeelingTemperature = bodyFeeling;
        postInvalidate();
    }

    public ThermometerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor ends here. The temperature is set before initView, so the first frame
     * shows the liquid at the lowest tick.
     */
    public ThermometerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        temperature = -24;
        initView(context);
    }
}
