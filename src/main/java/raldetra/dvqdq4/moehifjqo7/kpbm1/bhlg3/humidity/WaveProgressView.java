/*
 * Draws a drop-shaped outline, fills it from the bottom up to a level set by a percentage with a
 * vertical gradient, and tops the fill with a small lens-shaped bubble. onSizeChanged builds the
 * gradient and places the outline's points from the new width and height. onDraw then rebuilds all
 * three paths from those points and the current percent on every pass. setPercent animates the
 * percent from 0 to the target through setCurrentPercent, which stores the value and requests a
 * redraw.
 */
package raldetra.dvqdq4.moehifjqo7.kpbm1.bhlg3.humidity;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;
import android.graphics.Shader;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.app.identify.AppResources;

public class WaveProgressView extends View {
    /**
     * 波浪线的三个点
     * startPoint
     */
    private PointF startPoint;//顶部中点
    /**
     * startPoint.y is never assigned, so the outline's top tip stays at y 0. The x of both wave
     * control points also stays 0.
     */
    private PointF bottomPoint;//底部

    /**
     * 波浪起伏线上部控制点和底部控制点
     */
    private PointF controlPointTop;//上部
    private PointF controlPointBottom;//底部

    private PointF endPoint;//右侧顶部
    private PointF cornerPoint;//右侧底部


    /**
     * 画布路径
     */
    private Path wavePath;
    private Path fillPath;
    private Path bubblePath;

    /**
     * 画笔
     */
    private Paint wavePaint;
    private Paint fillPaint;
    private Paint bubblePaint;
    // LinearGradient
    private LinearGradient gradient;

    //startPoint                           endPoint

    //      controlPointTop   controlPointBottom
    //                 bottomPoint
    //                 cornerPoint
    /**
     * 其他
     */

    private int percent; // 百分比

    /**
     * Created on the first setPercent call and reused after that.
     */
    private ObjectAnimator animator;

    private PathMeasure pathMeasure;

    private String logTag = "xgk3";

    public WaveProgressView(Context context) {
        this(context, null);
    }

    public WaveProgressView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaveProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        initPoints();
        initPaths();
        initPaints();
    }

    private void initPoints() {
        startPoint = new PointF();
        bottomPoint = new PointF();
        controlPointTop = new PointF();
        controlPointBottom = new PointF();
        endPoint = new PointF();
        cornerPoint = new PointF();
    }

    private void initPaths() {
        wavePath = new Path();
        fillPath = new Path();
        bubblePath = new Path();
    }

    private void initPaints() {
        wavePaint = new Paint();
        wavePaint.setColor(getResources().getColor(AppResources.color.pub_identify_ffefefef));
        wavePaint.setAntiAlias(true);
        fillPaint = new Paint();
        bubblePaint = new Paint();
        bubblePaint.setColor(getResources().getColor(AppResources.color.pub_identify_ff6eb9fa));
        bubblePaint.setAntiAlias(true);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // The gradient runs from the top to the bottom of the current height, so it has to be
        // rebuilt whenever the size changes.
        gradient = new LinearGradient(0, 0, 0, getHeight(),
                getResources().getColor(AppResources.color.pub_identify_ff95d6fc),
                getResources().getColor(AppResources.color.pub_identify_ff5cacf8),
                Shader.TileMode.MIRROR);

        fillPaint.setShader(gradient);
        // Until a size is known every point is at 0, so the outline has no length.
        updatePoints();
    }

    private void updatePoints() {
        // The outline is symmetric about the vertical centre line. The left curve runs from the
        // top tip (w/2, 0) through controls (0, 0.41h) and (0, h) to the bottom tip (w/2, h). The
        // right curve returns through (w, h) and (w, 0.41h).
        startPoint.x = bottomPoint.x = getWidth() / 2.0f;//水平方向居中

        bottomPoint.y = getHeight();
        controlPointTop.y = getHeight() * 0.41f;//波浪线顶部控制点在画布高度41%的位置
        controlPointBottom.y = getHeight();
        endPoint.x = cornerPoint.x = getWidth();
        cornerPoint.y = controlPointBottom.y;
        endPoint.y = controlPointTop.y;//两个点水平持平

    }

    /**
     * Path.op, used below, needs API 19.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public void onDraw(Canvas canvas) {
        wavePath.reset();
        wavePath.moveTo(startPoint.x, startPoint.y);
        wavePath.cubicTo(controlPointTop.x, controlPointTop.y, controlPointBottom.x, controlPointBottom.y, bottomPoint.x, bottomPoint.y);

        //返回起点
        wavePath.cubicTo(cornerPoint.x, cornerPoint.y, endPoint.x, endPoint.y, startPoint.x, startPoint.y);

        canvas.drawPath(wavePath,wavePaint);

        // forceClosed measures the outline as a loop starting at the top tip. Because the two
        // halves mirror each other, half the length lands on the bottom tip.
        pathMeasure = new PathMeasure(wavePath,true);

        float length = pathMeasure.getLength();
        float distance = length / 2;
        float[] position = new float[2];
        float[] tan = new float[2];

        // Moves the distance from the bottom tip back toward the top. Percent 0 keeps half the
        // length (the bottom) and 100 gives 0 (the top). Percent 50 gives a quarter, which is
        // halfway along the left curve by arc length, not by height.
        distance -= distance * percent / 100;

        // Fills position with the point at that distance on the left curve. It returns false when
        // the path has no length, as before a size is set.
        boolean hasPosition = pathMeasure.getPosTan(distance, position, tan);

        float positionY = 0;
        if(hasPosition){
            positionY = position[1];
        }else{
            // Fallback level as a straight fraction of the height: height 200 and percent 30 give
            // y 140.
            positionY = getHeight() - getHeight() * percent / 100.0f;
        }

        /*
            波浪之下交叉区域的具体实现
         */
        fillPath.reset();
        // A rectangle from the level down to the bottom, intersected with the outline, leaves only
        // the part of the drop below the level.
        fillPath.moveTo(0, positionY);
        fillPath.lineTo(0, getHeight()); // bottom-left
        fillPath.lineTo(getWidth(), getHeight()); // bottom-right
        fillPath.lineTo(getWidth(), positionY); // top-right

        fillPath.close();
        fillPath.op(wavePath, Path.Op.INTERSECT);

        canvas.drawPath(fillPath, fillPaint);

        if(hasPosition){
            // 上山尖绘制
            bubblePath.reset();
            // The bubble spans from the level point on the left curve to its mirror at width - x,
            // so its width is width - 2x.
            bubblePath.moveTo(position[0], positionY);

            /*
             * 气泡的宽度： 画布的宽度 - p.x * 2
             */

            float bubbleWidth = getWidth() - position[0] * 2;

            // 两个控制点的纵坐标
            float control1Y = Math.max(0, positionY - 20);
            // The upper control sits 20 px above the level and the lower one a quarter of the
            // bubble width below it, each clamped to the view.
            float control2Y = Math.min(getHeight(), positionY + bubbleWidth / 4);

            /*
                画贝塞尔曲线：
                quadTo(float x1, float y1, float x2, float y2)
                x1,y1: 控制点的坐标
                x2,y2：结束点的坐标
             */

            bubblePath.quadTo(getWidth() / 2.0f, control1Y, getWidth() - position[0], positionY);
            // The first quad arcs up to the mirror point and the second returns along a deeper
            // downward arc, closing a lens over the fill surface.
            bubblePath.quadTo(getWidth() / 2.0f, control2Y, position[0], positionY);

            canvas.drawPath(bubblePath, bubblePaint);
        }


    }

    /**
     * This is the property setter the animator calls for the name currentPercent. postInvalidate
     * also works when called off the UI thread.
     */
    public void setCurrentPercent(int percent){
        this.percent = percent;

        postInvalidate();
    }

    public void setPercent(int percent){
        // Every call starts again from 0, so the fill always rises from empty to the target over 2
        // seconds.
        createAnimator(percent).start();
    }

    private ObjectAnimator createAnimator(int percent) {
        if (animator == null) {
            // ofInt with the property name currentPercent makes the animator call
            // setCurrentPercent by reflection on each frame.
            animator = ObjectAnimator.ofInt(this, "currentPercent", 0);
        }
        int duration = 2000;
        animator.setDuration(duration);
        animator.setIntValues(0, percent);
        return animator;
    }

}
