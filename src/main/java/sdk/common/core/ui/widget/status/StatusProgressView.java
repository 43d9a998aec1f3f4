package sdk.common.core.ui.widget.status;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The loading overlay's progress mark (layout qfq_view_loading, id progress): an open arc while loading,
 * a tick once loaded, a cross when loading failed.
 */
public class StatusProgressView extends View {

    public enum Status {
        Loading, LoadSuccess, LoadFail
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Status status = Status.Loading;

    public StatusProgressView(Context context) {
        this(context, null);
    }

    public StatusProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    /** Redraws after a status change (the failure mark). */
    public void refreshView() {
        invalidate();
    }

    /** Redraws after a status change (the success mark). */
    public void invalidateView() {
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float r = Math.min(getWidth(), getHeight()) / 2f - paint.getStrokeWidth();
        if (status == Status.LoadSuccess) {
            paint.setColor(Color.parseColor("#26DD63"));
            canvas.drawCircle(cx, cy, r, paint);
            canvas.drawLine(cx - r / 2, cy, cx - r / 8, cy + r / 3, paint);
            canvas.drawLine(cx - r / 8, cy + r / 3, cx + r / 2, cy - r / 3, paint);
        } else if (status == Status.LoadFail) {
            paint.setColor(Color.parseColor("#EF2626"));
            canvas.drawCircle(cx, cy, r, paint);
            canvas.drawLine(cx - r / 3, cy - r / 3, cx + r / 3, cy + r / 3, paint);
            canvas.drawLine(cx + r / 3, cy - r / 3, cx - r / 3, cy + r / 3, paint);
        } else {
            paint.setColor(Color.GRAY);
            canvas.drawArc(cx - r, cy - r, cx + r, cy + r, -90, 270, false, paint);
        }
    }
}
