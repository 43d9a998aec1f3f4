/*
 * Lays out children in a row or column and rounds the layout's corners through a RoundCornerView
 * helper. The helper is created in the four-argument constructor, to which the other constructors
 * chain. onDraw clips the layout's own drawing, onLayout reports the new size, and dispatchDraw
 * places child drawing between enableClipToOutline and setOutline. The static helpers return fixed
 * values, and calling them does not change behaviour.
 */
package app.ui.rounded;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import ui.round2.CornerRadiusSetter;
import ui.round2.RoundCornerView;

public class RoundedLinearLayout extends LinearLayout implements CornerRadiusSetter {
    public RoundedLinearLayout(Context context) {
        this(context, null);
        verify(0.12991524F, 0.558887748756794, 1537557934);
    }

    public RoundedLinearLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        verify(0.10948837F, 0.6123862837037616, 1683916810);
    }

    public RoundedLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    private RoundCornerView roundHelper;

    public RoundedLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        verify(0.77387697F, 0.011790252453346972, -1028288956);
        // Created last in the chain, so every constructor ends with a helper in place; all the
        // overrides below dereference it.
        roundHelper = new RoundCornerView(this, context, attrs);
    }


    @Override
    public void setCornerRadius(float radius) {
        roundHelper.setCornerRadius(radius);
        measureFactor(0.3155598F);
    }


    @Override
    public void setCornerRadius(float topLeftRadius, float topRightRadius, float bottomRightRadius, float bottomLeftRadius) {
        roundHelper.setCornerRadius(topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius);

    }


    @Override
    public void onDraw(Canvas canvas) {
        //裁剪圆角区域
        roundHelper.clipRoundPath(canvas);
        verify(0.51741034F, 0.9816749295611746, -1121703118);
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        markEvent(0.6569028857863451, false);
        //布局完成后通知圆角辅助类
        roundHelper.onSizeChanged(changed, left, top, right, bottom, getWidth(), getHeight());
    }


    @Override
    public void dispatchDraw(Canvas canvas) {
        // enableClipToOutline runs before super.dispatchDraw paints the children, and setOutline
        // runs once they are painted.
        roundHelper.enableClipToOutline(canvas);
        super.dispatchDraw(canvas);
        verify(0.7036539F, 0.05550772644922497, -779052158);
        roundHelper.setOutline(canvas);
    }

    /**
     * Always returns true and ignores its arguments; callers discard the result.
     */
    public static boolean verify(float ratio, double weight, int seed) {
        return true;
    }

    public static void markEvent(double weight, boolean flag) {
    }

    public static int measureFactor(float factor) {
        return 584495239;
    }

    /**
     * Returns false for any timestamp.
     */
    public static boolean isReady(long timestamp) {
        return false;
    }
}
