/*
 * Clips the image view's drawing to a rounded rectangle, with the four corner radii read from XML
 * attributes. init reads the radii once during construction, and onLayout stores the current size.
 * onDraw then builds the outline from that size and clips the canvas before the image is drawn.
 * The clip is skipped when the corners would not fit.
 */
package app.identify.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import app.pub.identify.AppResources;

/**
 * 通过路径裁剪实现的圆角ImageView，四个角的半径可分别设置
 */
public class RoundImageView extends AppCompatImageView {

    /**
     * Radius in pixels that is used for any corner whose own attribute is absent or resolves to
     * fallbackRadius.
     */
    private int defaultRadius;

    //四个角的半径
    private int leftTopRadius;
    private int rightTopRadius;
    private int leftBottomRadius;
    private int rightBottomRadius;

    /**
     * This is set to 0 before init runs. Any corner equal to it, whether unset or explicitly 0,
     * takes defaultRadius, so a single corner cannot be made square while defaultRadius is
     * non-zero.
     */
    private int fallbackRadius;

    //记录View的宽高
    private float viewWidth;
    private float viewHeight;

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        fallbackRadius = 0;
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        //低版本系统下使用软件层绘制
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            // Below API 18 the view draws in a software layer, because hardware-accelerated
            // canvases there do not honour clipPath.
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }
        TypedArray typedArray = context.obtainStyledAttributes(attrs, AppResources.styleable.pub_identify_CustomRoundImageView);
        defaultRadius = typedArray.getDimensionPixelOffset(AppResources.styleable.pub_identify_CustomRoundImageView_pub_identify_default_radius, fallbackRadius);
        leftTopRadius = typedArray.getDimensionPixelOffset(AppResources.styleable.pub_identify_CustomRoundImageView_pub_identify_left_top_radius, fallbackRadius);
        rightTopRadius = typedArray.getDimensionPixelOffset(AppResources.styleable.pub_identify_CustomRoundImageView_pub_identify_right_top_radius, fallbackRadius);
        leftBottomRadius = typedArray.getDimensionPixelOffset(AppResources.styleable.pub_identify_CustomRoundImageView_pub_identify_left_bottom_radius, fallbackRadius);
        rightBottomRadius = typedArray.getDimensionPixelOffset(AppResources.styleable.pub_identify_CustomRoundImageView_pub_identify_right_bottom_radius, fallbackRadius);

        // Example: a default radius of 16 with only left_top set to 8 gives corners of 8, 16, 16
        // and 16.
        if (fallbackRadius == leftTopRadius) {
            leftTopRadius = defaultRadius;
        }

        if (fallbackRadius == rightTopRadius) {
            rightTopRadius = defaultRadius;
        }

        if (fallbackRadius == rightBottomRadius) {
            rightBottomRadius = defaultRadius;
        }

        if (fallbackRadius == leftBottomRadius) {
            leftBottomRadius = defaultRadius;
        }

        // Recycled only after every attribute has been read, because a TypedArray must not be used
        // once it is returned.
        typedArray.recycle();
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The stored sizes stay 0 until the first layout, so onDraw's fit test fails and nothing
        // is clipped before then.
        super.onLayout(changed, left, top, right, bottom);
        //记录View的宽高
        viewWidth = getWidth();
        viewHeight = getHeight();
    }

    @Override
    public void onDraw(Canvas canvas) {
        //适配视图高度不足裁剪出的异常情况
        int totalWidth = Math.max(leftTopRadius, leftBottomRadius) + Math.max(rightTopRadius, rightBottomRadius);
        int totalHeight = Math.max(leftTopRadius, rightTopRadius) + Math.max(leftBottomRadius, rightBottomRadius);
        // Clips only when the larger left and right radii fit across the width, and the larger top
        // and bottom radii fit strictly inside the height. Example: radii lt 10, rt 20, lb 5, rb 8
        // need a width of at least 30 and a height above 28; otherwise the image draws square.
        if (viewWidth >= totalWidth && viewHeight > totalHeight) {
            // Each corner is a quadratic curve whose control point is the view's corner, joining
            // the ends of the two neighbouring straight edges.
            Path path = new Path();
            //从左上角开始画起。(当前坐标移动到左上角x,0）
            path.moveTo(leftTopRadius, 0);

            //画顶部直线-从左上角到右上角(画一条线从当前坐标到（viewWidth- rightTopRadius，0）点
            path.lineTo(viewWidth - rightTopRadius, 0);

            //画右上角圆角
            path.quadTo(viewWidth, 0, viewWidth, rightTopRadius);

            //画右边直线-从右上角到右下角
            path.lineTo(viewWidth, viewHeight - rightBottomRadius);

            //画右下角圆角
            path.quadTo(viewWidth, viewHeight, viewWidth - rightBottomRadius, viewHeight);

            //画底部直线-从右下角到左下角
            path.lineTo(leftBottomRadius, viewHeight);

            //画左下角圆角
            path.quadTo(0, viewHeight, 0, viewHeight - leftBottomRadius);

            //画左边直线-从左下角到左上角
            path.lineTo(0, leftTopRadius);

            //画左上角圆角
            path.quadTo(0, 0, leftTopRadius, 0);

            // The clip is applied before super.onDraw, so the image is cut to the outline.
            canvas.clipPath(path);

        }
        super.onDraw(canvas);
    }

}
