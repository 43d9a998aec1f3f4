package app.module.identify.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Protractor drawn over the camera preview: a half circle with degree marks whose centre sits on the
 * bottom edge, a fixed arm along 0° and an arm the user drags. The angle between the arms (0..180)
 * goes to the ResultListener each time the arm moves.
 */
public class ProtractorView extends View {

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint armPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float angle = 90f;
    private ResultListener resultListener;

    public ProtractorView(Context context) {
        this(context, null);
    }

    public ProtractorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProtractorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        linePaint.setColor(Color.WHITE);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(3f);
        armPaint.setColor(Color.parseColor("#FF248AFF"));
        armPaint.setStrokeWidth(6f);
    }

    public void setResultListener(ResultListener resultListener) {
        this.resultListener = resultListener;
    }

    public float getAngle() {
        return angle;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(heightMeasureSpec) : width / 2;
        setMeasuredDimension(width, height);
    }

    private float radius() {
        return Math.min(getWidth() / 2f, getHeight()) * 0.9f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight();
        float r = radius();
        canvas.drawArc(new RectF(cx - r, cy - r, cx + r, cy + r), 180, 180, false, linePaint);
        for (int deg = 0; deg <= 180; deg += 10) {
            double rad = Math.toRadians(deg);
            float len = deg % 30 == 0 ? r * 0.12f : r * 0.06f;
            float cos = (float) Math.cos(rad);
            float sin = (float) Math.sin(rad);
            canvas.drawLine(cx + r * cos, cy - r * sin, cx + (r - len) * cos, cy - (r - len) * sin, linePaint);
        }
        canvas.drawLine(cx, cy, cx + r, cy, armPaint);
        double rad = Math.toRadians(angle);
        canvas.drawLine(cx, cy, cx + r * (float) Math.cos(rad), cy - r * (float) Math.sin(rad), armPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - getWidth() / 2f;
                float dy = getHeight() - event.getY();
                float touchAngle = (float) Math.toDegrees(Math.atan2(Math.max(dy, 0f), dx));
                angle = Math.max(0f, Math.min(180f, touchAngle));
                invalidate();
                if (resultListener != null) {
                    resultListener.onAngleChanged(angle);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    public interface ResultListener {
        void onAngleChanged(float angle);
    }
}
