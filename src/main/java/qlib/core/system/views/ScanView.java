/*
 * Draws an animated radar scan that ends in a gauge with a pointer, stepping through the five
 * state constants as its animators run. startScan grows the bars while drawSweep turns the
 * gradient by one step per frame and keeps asking for the next frame. finishScan plays shrink,
 * expand and arc in sequence. The listeners on bar, shrink and arc set the state, and onDraw picks
 * what to draw from it. The animators share the fields scale, arcProgress and each bar's progress
 * with the drawing methods.
 */
package qlib.core.system.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import qlib.core.system.R;

/**
 * Draws a radar-style scan. startScan drives IDLE, then SCANNING once the bars have grown; finishScan
 * then drives DONE when the sweep has shrunk to nothing, then FINISHING and COMPLETE around the arc animation.
 * Each change is reported through ScanCallback.
 */
public class ScanView extends View {
    /**
     * onDraw paints the radar for IDLE and SCANNING, the check icon for DONE, and the arc with its
     * pointer for FINISHING and COMPLETE.
     */
    public static final int STATE_IDLE = 1;
    public static final int STATE_SCANNING = 2;
    public static final int STATE_DONE = 3;
    public static final int STATE_FINISHING = 4;
    public static final int STATE_COMPLETE = 5;

    private float dashWidth;//波纹线的宽度
    private float dashGap;//波纹线的空隙
    /**
     * One fifth of dashWidth, used for the two solid inner rings; with the default dash width of
     * 20 px this gives 4 px.
     */
    private float ringStrokeWidth;
    private float radius;//波纹线的半径
    private float centerX;
    private float centerY;
    private Paint sweepPaint;
    private SweepGradient sweepGradient;
    /**
     * Sweep rotation in degrees, kept in [0, 360) by drawSweep.
     */
    private float gradientAngle;

    private Paint ringPaint;
    private PathEffect ringDashEffect;
    private List<ScanSegment> scanBars;
    private Paint barPaint;
    private Paint pointerPaint;
    private float pointerRadius;
    private float pointerLength;
    private float arcRadius;
    private float arcStrokeWidth;
    /**
     * Fraction of the gauge that is filled, from 0 to 1, set by arcAnimator through its
     * decelerating interpolator.
     */
    private float arcProgress;
    private RectF arcRect;
    private Paint arcPaint;
    private float arcDashGap;
    private PathEffect arcDashEffect;
    /**
     * Zoom about the centre, applied to the radar and the check icon; shrinkAnimator takes it from
     * 1 to 0 and expandAnimator back to 1.
     */
    private float scale;
    private int pointerColor;

    private ValueAnimator barAnimator, shrinkAnimator, expandAnimator, arcAnimator;
    private AnimatorSet animatorSet;
    private ScanCallback scanCallback;
    private int state;
    /**
     * Milliseconds per full turn of the sweep, assuming about 16 ms between frames.
     */
    private long scanCycleTime;


    /**
     * Loaded on the first DONE frame and kept afterwards; it stays null if the drawable can't be
     * found.
     */
    @Nullable
    private Bitmap checkBitmap;


    public ScanView(Context context) {
        this(context, null);
    }

    public ScanView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScanView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public ScanView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        //扇形放大
        scale = 1f;
        scanBars = new ArrayList<>();
        state = STATE_IDLE;
        // The defaults below are raw pixel counts, not dp, so they don't scale with screen
        // density.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ScanView);
        radius = a.getDimensionPixelSize(R.styleable.ScanView_android_radius, 300);
        dashWidth = a.getDimensionPixelSize(R.styleable.ScanView_dash_width, 20);
        ringStrokeWidth = dashWidth / 5;
        dashGap = a.getDimensionPixelSize(R.styleable.ScanView_dash_gap, 4);
        arcRadius = a.getDimensionPixelSize(R.styleable.ScanView_arc_radius, 280);
        arcStrokeWidth = a.getDimensionPixelSize(R.styleable.ScanView_arc_stoke_width, 30);
        arcDashGap = a.getDimensionPixelSize(R.styleable.ScanView_arc_dash_gap, 4);
        pointerLength = a.getDimensionPixelSize(R.styleable.ScanView_pointer_length, 200);
        pointerRadius = a.getDimensionPixelSize(R.styleable.ScanView_pointer_radius, 20);
        pointerColor = a.getColor(R.styleable.ScanView_pointer_color, Color.WHITE);
        scanCycleTime = a.getInt(R.styleable.ScanView_scan_cycle_time, 1000);
        a.recycle();
        // Must run after radius, dash sizes and padding are known, because initPaints fixes the
        // centre and the bar positions once, using the same formula as onMeasure.
        initPaints();
    }

    @Override
    public void onDetachedFromWindow() {
        // On Android, cancel also calls onAnimationEnd, so cancelling here still runs the setState
        // listeners and the callback.
        if (barAnimator != null && barAnimator.isRunning()) {
            barAnimator.cancel();
        }
        if (expandAnimator != null && expandAnimator.isRunning()) {
            expandAnimator.cancel();
        }
        if (shrinkAnimator != null && shrinkAnimator.isRunning()) {
            shrinkAnimator.cancel();
        }
        if (arcAnimator != null && arcAnimator.isRunning()) {
            arcAnimator.cancel();
        }
        if (animatorSet != null) {
            animatorSet.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The measure specs are ignored, and the view always asks for the diameter plus padding; a
        // radius of 300 with no padding gives 600 x 600.
        int width = (int) (radius * 2 + getPaddingStart() + getPaddingEnd());
        int height = (int) (radius * 2 + getPaddingTop() + getPaddingBottom());
        setMeasuredDimension(width, height);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Only the radar branch keeps itself redrawing, through drawSweep; the other branches
        // redraw only when an animator calls invalidate.
        if (state == STATE_IDLE || state == STATE_SCANNING) {
            canvas.save();
            canvas.scale(scale, scale, centerX, centerY);
            drawSweep(canvas);
            drawRings(canvas);
            drawBars(canvas);
            canvas.restore();
        } else if (state == STATE_DONE) {
            drawCheckIcon(canvas);
        } else {
            drawArcAndPointer(canvas);
        }
    }

    private void initPaints() {
        centerX = (radius * 2 + getPaddingStart() + getPaddingEnd()) / 2;
        centerY = (radius * 2 + getPaddingTop() + getPaddingBottom()) / 2;

        //条形图
        createBars();
        //动画
        setupAnimators();

        //扫描圆环-渐变
        sweepPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        //圆环线-虚线
        ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setColor(Color.argb(50, 255, 255, 255));
        // The outer ring repeats a long dash, a gap, a dash one third as long and a gap; with the
        // defaults that is 20, 4, 6.67 and 4 px.
        ringDashEffect = new DashPathEffect(new float[]{dashWidth, dashGap, dashWidth / 3, dashGap}, 0);

        arcRect = new RectF();
        //扫描结束的圆弧进度+指针
        arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setColor(Color.argb(50, 255, 255, 255));
        // A zero-length dash with the round cap draws one dot per period; with the defaults the
        // period is 15 + 4 = 19 px.
        arcDashEffect = new DashPathEffect(new float[]{0, arcStrokeWidth / 2 + arcDashGap}, 0);

        pointerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        //条形图画笔
        barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        barPaint.setStyle(Paint.Style.FILL);
        barPaint.setColor(Color.WHITE);
    }

    private void createBars() {
        float offsetX = getPaddingLeft();
        float offsetY = getPaddingTop();

        // Positions are fixed pixel offsets from the centre and padding, and only the fourth bar
        // uses the radius. Each segment takes x, y, rotation in degrees and full side length.
        scanBars.add(new ScanSegment(centerX - 75, offsetY - 60, -30, 150));
        scanBars.add(new ScanSegment(centerX - 50, centerY - 66.666664f, 30, 100));
        scanBars.add(new ScanSegment(offsetX - 60, centerY - 80, -45, 120));
        scanBars.add(new ScanSegment(radius * 2 + offsetX - 120, centerY - 180, -45, 180));
        scanBars.add(new ScanSegment(offsetX + radius - 240, centerY + 120, 15, 120));
    }

    private void drawSweep(Canvas canvas) {
        if (sweepGradient == null) {
            // Built once at the fixed centre: fully transparent up to 65 percent of the turn, then
            // fading up to faint white at 360 degrees, which gives the sweep its tail.
            sweepGradient = new SweepGradient(centerX, centerY, new int[]{Color.TRANSPARENT, Color.argb(50, 255, 255, 255)}, new float[]{0.65f, 1f});
        }
        sweepPaint.setShader(sweepGradient);
        canvas.save();
        canvas.rotate(gradientAngle, centerX, centerY);
        canvas.drawCircle(centerX, centerY, radius, sweepPaint);
        canvas.restore();
        // Each frame adds 360 * 16 / scanCycleTime degrees; the default of 1000 ms gives 5.76
        // degrees, about 62 frames per turn. The invalidate below keeps the sweep moving without
        // an animator.
        gradientAngle = (gradientAngle + 360 * 16 / (scanCycleTime * 1f)) % 360;
        invalidate();
    }

    private void drawRings(Canvas canvas) {
        // The paint is shared with the dashed ring below, so its cap, width and effect are reset
        // on every call.
        ringPaint.setStrokeCap(Paint.Cap.BUTT);
        ringPaint.setStrokeWidth(ringStrokeWidth);
        //虚线-效果
        ringPaint.setPathEffect(null);
        canvas.drawCircle(centerX, centerY, radius * 0.3f, ringPaint);
        canvas.drawCircle(centerX, centerY, radius * 0.6f, ringPaint);

        ringPaint.setStrokeWidth(dashWidth);
        ringPaint.setPathEffect(ringDashEffect);
        // Inset by half the dash width so the stroke stays inside the radius: with radius 300 and
        // width 20, the stroke covers 280 to 300.
        canvas.drawCircle(centerX, centerY, radius - dashWidth / 2, ringPaint);
    }

    private void drawBars(Canvas canvas) {
        for (ScanSegment bar : scanBars) {
            canvas.save();
            // Each bar is a square whose side is length times progress, turned about its own
            // centre, with corners of one fifth of the side; length 150 at progress 0.5 gives a
            // side of 75 and a corner of 15.
            float currentLength = bar.length * bar.progress;
            canvas.rotate(bar.rotation, bar.x + currentLength / 2, bar.y + currentLength / 2);
            canvas.drawRoundRect(bar.x, bar.y, bar.x + currentLength,
                    bar.y + currentLength, currentLength / 5, currentLength / 5, barPaint);
            canvas.restore();
        }
    }

    private void drawArcAndPointer(Canvas canvas) {
        float r = arcRadius;

        arcPaint.setPathEffect(null);
        arcPaint.setStrokeWidth(arcStrokeWidth);
        arcPaint.setColor(Color.argb(200, 255, 255, 255));
        arcRect.set(centerX - r, centerY - r, centerX + r, centerY + r);
        //起始角度,扫过的角度
        canvas.drawArc(arcRect, -200, arcProgress * 220, false, arcPaint);

        //背景圆弧
        arcPaint.setColor(Color.argb(50, 255, 255, 255));
        canvas.drawArc(arcRect, -200, 220, false, arcPaint);

        arcPaint.setStrokeWidth(arcStrokeWidth / 3);
        arcPaint.setPathEffect(arcDashEffect);
        r = r * 0.9f;
        arcRect.set(centerX - r, centerY - r, centerX + r, centerY + r);
        // Dotted inner track at 90 percent of the arc radius, drawn with a stroke one third as
        // wide; that sets the dot size used by arcDashEffect.
        canvas.drawArc(arcRect, -200, 222, false, arcPaint);

        canvas.save();
        // The pivot sits below the centre by r times cos 70 degrees; with the default arc radius,
        // r is 252 and the drop is about 86 px.
        double pivotY = centerY + r * Math.cos(Math.toRadians(70));
        // Half the pointer's tip angle; the defaults give atan(20 / 200), about 5.71 degrees, so
        // the start angle is about -84.3 degrees, or -95.7 when progress is exactly 0.
        double halfAngle = Math.atan(pointerRadius / pointerLength);
        double angle = -90 + Math.toDegrees(halfAngle);
        if (arcProgress == 0) {
            angle = -90 - Math.toDegrees(halfAngle);
        }
        // Adds up to 180 degrees to the upward-pointing triangle as the arc fills.
        float increase = arcProgress * 180;
        canvas.rotate((float) (angle + increase), centerX, (float) pivotY);
        pointerPaint.setColor(pointerColor);
        //大圆点
        canvas.drawCircle(centerX, (float) pivotY, pointerRadius, pointerPaint);
        //三角形
        Path path = new Path();
        path.moveTo(centerX - pointerRadius, (float) pivotY);
        path.lineTo(centerX, (float) pivotY - pointerLength);
        path.lineTo(centerX + pointerRadius, (float) pivotY);
        path.close();
        canvas.drawPath(path, pointerPaint);
        //小圆点:用背景色
        int color = resolveBackgroundColor(this);
        pointerPaint.setColor(color);
        canvas.drawCircle(centerX, (float) pivotY, pointerRadius * 0.7f, pointerPaint);
        canvas.restore();
    }

    /**
     * Rasterises the drawable at its intrinsic size; Bitmap.createBitmap throws if that width or
     * height is zero or negative.
     */
    private static Bitmap loadBitmap(Context ctx, int drawableResId) {
        Drawable drawable = ContextCompat.getDrawable(ctx, drawableResId);
        if (drawable == null) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    private void drawCheckIcon(Canvas canvas) {
        canvas.save();
        canvas.scale(scale, scale, centerX, centerY);
        if (checkBitmap == null) {
            checkBitmap = loadBitmap(getContext(), R.mipmap.ic_check_large);
        }

        if (checkBitmap != null) {
            // The bitmap is centred on the view centre, and the scale above lets expandAnimator
            // grow it from nothing.
            canvas.drawBitmap(checkBitmap, centerX - checkBitmap.getWidth() / 2f, centerY - checkBitmap.getHeight() / 2f, null);
        }
        canvas.restore();
    }

    private void setupAnimators() {
        // The value runs from 0 to the bar count over 200 ms per bar, so five bars take one
        // second.
        barAnimator = ValueAnimator.ofFloat(0f, scanBars.size());
        barAnimator.setDuration(200 * scanBars.size());
        barAnimator.addUpdateListener(this::onBarUpdate);
        barAnimator.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {
                setState(STATE_SCANNING);
            }
        });
        shrinkAnimator = ValueAnimator.ofFloat(1f, 0f);
        shrinkAnimator.setDuration(500);
        shrinkAnimator.addUpdateListener(this::onShrinkUpdate);
        shrinkAnimator.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {
                setState(STATE_DONE);
            }
        });
        expandAnimator = ValueAnimator.ofFloat(0f, 1f);
        expandAnimator.setDuration(500);
        expandAnimator.addUpdateListener(this::onExpandUpdate);
        // expandAnimator changes no state; the state stays DONE until arcAnimator starts after its
        // 500 ms delay.
        expandAnimator.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {

            }
        });
        arcAnimator = ValueAnimator.ofFloat(0f, 1f);
        arcAnimator.setInterpolator(new DecelerateInterpolator(1.5f));
        arcAnimator.setDuration(3000);
        arcAnimator.setStartDelay(500);
        arcAnimator.addUpdateListener(this::onArcUpdate);
        arcAnimator.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationStart(Animator animation) {
                setState(STATE_FINISHING);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                setState(STATE_COMPLETE);
            }
        });
    }

    /**
     * The whole part of the value gives the number of full bars, and the fraction sizes the next
     * one; 2.4 makes bars 0 and 1 full and bar 2 at 0.4. At the end value 5.0 the size check skips
     * the partial step. Nothing is invalidated here, because drawSweep redraws every frame.
     */
    private void onBarUpdate(ValueAnimator animator) {
        float animatedValue = (float) animator.getAnimatedValue();
        for (int i = 0; i < (int) animatedValue && i < scanBars.size(); i++) {
            scanBars.get(i).progress = 1f;
        }
        if (scanBars.size() > animatedValue) {
            scanBars.get((int) animatedValue).progress = animatedValue - (int) animatedValue;
        }
    }

    private void onShrinkUpdate(ValueAnimator animator) {
        scale = (float) animator.getAnimatedValue();
        invalidate();
    }

    private void onExpandUpdate(ValueAnimator animator) {
        scale = (float) animator.getAnimatedValue();
        invalidate();
    }

    private void onArcUpdate(ValueAnimator animator) {
        arcProgress = (float) animator.getAnimatedValue();
        invalidate();
    }

    /**
     * Stores the state before notifying, so a callback that reads the view sees the new value.
     */
    private void setState(int state) {
        this.state = state;
        if (scanCallback != null) {
            scanCallback.onStateChanged(state);
        }
    }

    /**
     * Walks up the parents until it finds a background: a ColorDrawable gives its colour, any
     * other drawable gives 0, and reaching a parent that is not a View gives 0.
     */
    private int resolveBackgroundColor(View view) {
        if (view == null) return 0;

        Drawable bg = view.getBackground();
        if (bg instanceof ColorDrawable) {
            return ((ColorDrawable) bg).getColor();
        }

        if (bg != null) {
            //非纯色背景无法取色
            return 0;
        }

        // 向上递归
        return view.getParent() instanceof View ? resolveBackgroundColor((View) view.getParent()) : 0;
    }

    /**
     * Each call resets every bar to zero and grows the bars; the sweep keeps turning until
     * finishScan.
     */
    public void startScan() {
        // The state goes back to IDLE first, so onDraw shows the radar again and the sweep's
        // redraw loop restarts.
        setState(STATE_IDLE);
        //初始化所有段
        for (ScanSegment bar : scanBars) {
            bar.progress = 0f;
        }
        barAnimator.start();
    }

    /**
     * Builds a new set around the last three animators: shrink, expand, then arc. The state
     * changes depend on this order.
     */
    public void finishScan() {
        // The state stays SCANNING while the radar shrinks, so the radar itself is what is drawn
        // shrinking to nothing. The same three animators are reused on every call.
        animatorSet = new AnimatorSet();
        animatorSet.playSequentially(shrinkAnimator, expandAnimator, arcAnimator);
        animatorSet.start();
    }

    public void setOnScanCallback(ScanCallback callback) {
        this.scanCallback = callback;
    }

    /**
     * Called with one of the STATE_ constants each time setState runs, on the thread that runs the
     * animators.
     */
    public interface ScanCallback {
        void onStateChanged(int state);
    }

    /**
     * Inner, non-static class, so each segment keeps a reference to its view; progress runs from 0
     * to 1 and sets the share of length that is drawn.
     */
    public class ScanSegment {
        public float x, y, rotation, length;
        public float progress;

        public ScanSegment(float x, float y, float rotation, float length) {
            this.x = x;
            this.y = y;
            this.rotation = rotation;
            this.length = length;
        }
    }
}
