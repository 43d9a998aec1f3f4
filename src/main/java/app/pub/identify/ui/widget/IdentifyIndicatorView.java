package app.pub.identify.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.blankj.utilcode.util.SizeUtils;

/**
 * 结果页的圆点页码指示器：pageCount 个点，selectedIndex 处高亮。
 */
public class IdentifyIndicatorView extends View {

    public int pageCount;
    public int selectedIndex;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius = SizeUtils.dp2px(3);
    private final float spacing = SizeUtils.dp2px(8);

    public IdentifyIndicatorView(Context context) {
        this(context, null);
    }

    public IdentifyIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IdentifyIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /* 页数变化后重新布局并重绘；一页及以下不显示 */
    public void refresh() {
        setVisibility(pageCount > 1 ? VISIBLE : GONE);
        requestLayout();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (pageCount <= 1) {
            return;
        }
        float total = pageCount * radius * 2 + (pageCount - 1) * spacing;
        float x = (getWidth() - total) / 2f + radius;
        float y = getHeight() / 2f;
        for (int i = 0; i < pageCount; i++) {
            paint.setColor(i == selectedIndex ? Color.WHITE : Color.argb(0x66, 0xff, 0xff, 0xff));
            canvas.drawCircle(x, y, radius, paint);
            x += radius * 2 + spacing;
        }
    }
}
