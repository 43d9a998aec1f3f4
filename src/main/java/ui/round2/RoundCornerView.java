/*
 * Holds corner radii for a host view and clips the view to rounded corners, either through an
 * outline provider or by clipping a canvas to a drawn path. The constructor reads the radii from
 * styled attributes. The host must pass its size through onSizeChanged before clipRoundPath, which
 * relies on the stored width and height. The outline route uses only the single radius and the
 * view's own size, while the path route uses the four corner radii.
 */
package ui.round2;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import app.R2;
import app.utils.ScreenUtils2;

public class RoundCornerView implements CornerRadiusSetter {

    private float topLeftRadius;
    private float topRightRadius;
    private float bottomLeftRadius;
    private float bottomRightRadius;
    public float width, height;
    public View view;
    private float radius;
    /**
     * Serves both as the dp default for radius, which is converted to px, and as the raw default
     * for the corner attributes, so a corner that reads as exactly 4 counts as unset.
     */
    public float defaultRadius = 4;
    public RoundCornerView(View v, Context context, AttributeSet attrs) {
        view = v;
        TypedArray array = context.obtainStyledAttributes(attrs, R2.styleable.pub_round_view);
        radius = array.getDimension(R2.styleable.pub_round_view_pubRadius, ScreenUtils2.dp2px(context, defaultRadius));
        topLeftRadius = array.getDimension(R2.styleable.pub_round_view_pubTopLeftRadius, defaultRadius);
        topRightRadius = array.getDimension(R2.styleable.pub_round_view_pubTopRightRadius, defaultRadius);
        bottomLeftRadius = array.getDimension(R2.styleable.pub_round_view_pubBottomLeftRadius, defaultRadius);
        bottomRightRadius = array.getDimension(R2.styleable.pub_round_view_pubBottomRightRadius, defaultRadius);
        array.recycle();

        // A corner left unset keeps the value 4 and takes the shared radius instead; for example,
        // with pubRadius 8 dp and no corner attributes, all four corners get the px value of 8 dp.
        // A corner explicitly set to a dimension that resolves to exactly 4 px is replaced as
        // well.
        if (defaultRadius == topLeftRadius) topLeftRadius = radius;
        if (defaultRadius == topRightRadius) topRightRadius = radius;
        if (defaultRadius == bottomLeftRadius) bottomLeftRadius = radius;
        if (defaultRadius == bottomRightRadius) bottomRightRadius = radius;
    }

    public static float getRadius(RoundCornerView roundCornerView) {
        return roundCornerView.radius;
    }

    /**
     * 设置同四角半径
     *
     * @param radius 半径
     */
    @Override
    public void setCornerRadius(float radius) {
        setCornerRadius(radius, radius, radius, radius);
    }

    /**
     * 设置独立四角半径
     *
     * @param topLeft     左上角半径
     * @param topRight    右上角半径
     * @param bottomLeft  左下角半径
     * @param bottomRight 右下角半径
     */
    @Override
    public void setCornerRadius(float topLeft, float topRight, float bottomLeft, float bottomRight) {
        // Only the four corner fields change, so this affects clipRoundPath but not the outline,
        // which reads radius.
        topLeftRadius = topLeft;
        topRightRadius = topRight;
        bottomLeftRadius = bottomLeft;
        bottomRightRadius = bottomRight;
    }

    /**
     * 在宽高大小改变时回调
     *
     * @param w 宽
     * @param h 高
     */
    public void onSizeChanged(boolean changed, int left, int top, int right, int bottom, float w, float h) {
        width = w;
        height = h;
    }

    /**
     * 用轮廓裁剪
     */
    public void setOutline(Canvas canvas) {
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The radius is read through getRadius on each outline query, with the view's
                // current width and height.
                outline.setRoundRect(0, 0, RoundCornerView.this.view.getWidth(), RoundCornerView.this.view.getHeight(), getRadius(RoundCornerView.this));
            }
        });

    }

    /**
     * 对轮廓进行裁剪
     */
    public void enableClipToOutline(Canvas canvas) {
        // Without this, the outline from setOutline only shapes shadows and does not clip drawing.
        view.setClipToOutline(true);
    }

    /**
     * 通过路径进行圆角裁剪
     */
    public void clipRoundPath(Canvas canvas) {
        float leftMaxRadius = Math.max(topLeftRadius, bottomLeftRadius);
        float rightMaxRadius = Math.max(topRightRadius, bottomRightRadius);
        float topMaxRadius = Math.max(topLeftRadius, topRightRadius);
        float bottomMaxRadius = Math.max(bottomLeftRadius, bottomRightRadius);

        // If opposite corners do not fit, clipping is skipped and the view draws unclipped; for
        // example, width 10 with left and right maxima 8 and 6 gives 10 < 14. Zero size before
        // onSizeChanged also skips, unless all radii are 0.
        if (width < leftMaxRadius + rightMaxRadius || height < topMaxRadius + bottomMaxRadius) return;
        Path path = new Path();
        // Traces clockwise from the top edge; each corner is a quadratic curve with the corner
        // point as its control point, which approximates a round arc.
        path.moveTo(topLeftRadius, 0);
        path.lineTo(width - topRightRadius, 0);
        path.quadTo(width, 0, width, topRightRadius);
        path.lineTo(width, height - bottomRightRadius);
        path.quadTo(width, height, width - bottomRightRadius, height);
        path.lineTo(bottomLeftRadius, height);
        path.quadTo(0, height, 0, height - bottomLeftRadius);
        path.lineTo(0, topLeftRadius);
        path.quadTo(0, 0, topLeftRadius, 0);
        canvas.clipPath(path);
    }
}
