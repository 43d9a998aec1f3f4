/*
 * Shows a before-and-after comparison. A cartoon image fills the view, and the original photo is
 * drawn over it only to the right of a vertical divider at handleX; a draggable handle and a hint
 * bubble sit on that divider. onSizeChanged centres the divider, and onDraw redraws everything
 * from handleX and rebuilds the touch strip around it. onTouchEvent claims drags that start on
 * that strip, moves handleX, and hides the hint for good. setSample swaps in one of three bundled
 * image pairs.
 */
package app.identify.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;

import app.pub.identify.AppResources;

/**
 * 卡通图与原始图的滑动对比展示View
 */

public class SlideCompareView extends View {

    private static final String PREVIEW_LABEL = "Preview";
    //卡通人物图
    private Bitmap cartoonBitmap;
    //原始人物图
    private Bitmap originalBitmap;
    //拖拽按钮
    private Bitmap sliderBitmap;
    //Paint
    private Paint bitmapPaint;
    private Paint linePaint;
    private Paint textPaint;
    private Paint tipBackgroundPaint;

    /**
     * Divider position in pixels, shared by drawing and touch handling; it is reset on size
     * changes and otherwise moved only by accepted drags.
     */
    private int handleX;;
    private int viewWidth;
    private int viewHeight;
    /**
     * Full-height strip, one handle wide, centred on handleX and used for hit-testing. It is null
     * until the first onDraw, so touches before then are never claimed.
     */
    private Rect handleHitRect;
    private int handleWidth;
    private int handleHeight;
    private Rect handleRect;
    /**
     * Stays true until the first accepted drag move; after that the hint bubble is no longer
     * drawn.
     */
    private boolean showTip;

    public SlideCompareView(Context context) {
        this(context, null);
    }

    public SlideCompareView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideCompareView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        showTip = true;

        // Starts with the first sample pair, the same pair that setSample loads for 1 or for
        // unknown values.
        cartoonBitmap = BitmapFactory.decodeResource(getResources(), AppResources.drawable.pub_identify_4_sample_cartoon_1);
        originalBitmap = BitmapFactory.decodeResource(getResources(), AppResources.drawable.pub_identify_4_sample_1);
        sliderBitmap = BitmapFactory.decodeResource(getResources(), AppResources.drawable.pub_identify_4_slide_btn);

        bitmapPaint = new Paint();

        linePaint = new Paint();
        linePaint.setColor(0xFFFFFFFF);
        linePaint.setAntiAlias(true);
        linePaint.setStyle(Paint.Style.FILL);
        linePaint.setStrokeWidth(SizeUtils.dp2px(1.5f));

        handleWidth = SizeUtils.dp2px(25);
        handleHeight = handleWidth;

        textPaint = new Paint();
        textPaint.setColor(getResources().getColor(AppResources.color.pub_identify_ff755ab3));
        textPaint.setTextSize(SizeUtils.sp2px(14));
        textPaint.setAntiAlias(true);

        tipBackgroundPaint = new Paint();
        tipBackgroundPaint.setAntiAlias(true);
        tipBackgroundPaint.setColor(getResources().getColor(AppResources.color.pub_identify_ffffffff));
        tipBackgroundPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * 设置原始图和卡通图片
     *
     * @param sample 0 ： 表示默认的
     *               1 ： 表示默认的
     *               2 ： 表示第二张图片
     *               3 ： 表示第三张图片
     */
    public void setSample(int sample) {
        // Only 2 and 3 have their own pairs; 0, 1 and every other value fall through to the first
        // pair.
        switch (sample) {
            case 1:
            default:
                originalBitmap = decodeResourceBitmap(AppResources.drawable.pub_identify_4_sample_1);
                cartoonBitmap = decodeResourceBitmap(AppResources.drawable.pub_identify_4_sample_cartoon_1);
                break;
            case 2:
                originalBitmap = decodeResourceBitmap(AppResources.drawable.pub_identify_4_sample_2);
                cartoonBitmap = decodeResourceBitmap(AppResources.drawable.pub_identify_4_sample_cartoon_2);
                break;
            case 3:
                originalBitmap = decodeResourceBitmap(AppResources.drawable.pub_identify_4_sample_3);
                cartoonBitmap = decodeResourceBitmap(AppResources.drawable.pub_identify_4_sample_cartoon_3);
                break;
        }
        invalidate();
    }

    private Bitmap decodeResourceBitmap(int resId) {
        return BitmapFactory.decodeResource(getResources(), resId);
    }

    private void clipRoundCorners(Canvas canvas) {
        int radius = SizeUtils.dp2px(10);
        // Both bounds come to twice the fixed 10dp radius. At density 3 that is 60, so the clip
        // needs a width of at least 60 and a height above 60 pixels.
        int shortLength = Math.max(radius, radius) + Math.max(radius, radius);
        int longLength = Math.max(radius, radius) + Math.max(radius, radius);
        if (!(viewWidth < shortLength || viewHeight <= longLength)) {
            Path path = new Path();
            path.moveTo(radius, 0);
            path.lineTo(viewWidth - radius, 0);
            path.quadTo(viewWidth, 0, viewWidth, radius);
            path.lineTo(viewWidth, viewHeight - radius);
            path.quadTo(viewWidth, viewHeight, viewWidth - radius, viewHeight);
            path.lineTo(radius, viewHeight);
            path.quadTo(0, viewHeight, 0, viewHeight - radius);
            path.lineTo(0, radius);
            path.quadTo(0, 0, radius, 0);
            canvas.clipPath(path);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {

        // The clip is set first, so the images, line, handle and hint drawn afterwards are all cut
        // to the rounded outline.
        clipRoundCorners(canvas);

        //直接更新位置
        updateHandleRect();

        //1.画左边的卡通图，还原左边的卡通区域
        cartoonBitmap = fitBitmap(cartoonBitmap);
        // A fitted bitmap that overflows one axis gets a negative offset there, so the excess is
        // trimmed equally from both sides.
        canvas.drawBitmap(cartoonBitmap, (getWidth() - cartoonBitmap.getWidth()) / 2, (getHeight() - cartoonBitmap.getHeight()) / 2, bitmapPaint);

        //2.画原始照片，是卡通区域的扣除，需要进行裁剪
        canvas.save();
        originalBitmap = fitBitmap(originalBitmap);
        // Only the area right of the divider shows the original photo. save and restore keep this
        // clip from affecting the line and handle drawn next.
        canvas.clipRect(handleX, 0, getWidth(), getHeight());
        canvas.drawBitmap(originalBitmap, (getWidth() - originalBitmap.getWidth()) / 2, (getHeight() - originalBitmap.getHeight()) / 2, bitmapPaint);
        canvas.restore();

        //3.画中间的线
        canvas.drawLine(handleX, 0, handleX, getHeight(), linePaint);

        //4.画拖拽按钮
        if (handleRect == null) {
            handleRect = new Rect();
        }
        handleRect.left = handleX - handleWidth / 2;
        // The handle is centred vertically at three quarters of the height. For a height of 400
        // and a 75-pixel handle, top = 162 + 100 = 262, so its centre is near 300.
        handleRect.top = (getHeight() - handleHeight) / 2 + getHeight() / 4;
        handleRect.right = handleRect.left + handleWidth;
        handleRect.bottom = handleRect.top + handleHeight;
        canvas.drawBitmap(sliderBitmap, null, handleRect, bitmapPaint);

        //5.拖拽按钮上方绘制拖拽提示文字
        if (showTip) {
            Rect rect = new Rect();
            String tip = getResources().getString(AppResources.string.pub_identify_cartoon_preview_tip);
            textPaint.getTextBounds(tip, 0, tip.length(), rect);
            int tipWidth = rect.width();
            int tipHeight = rect.height();

            Rect backgroundRect = new Rect();
            // The bubble starts 6dp right of the divider and ends 12dp above the handle. It is
            // 16dp taller and 24dp wider than the text bounds, and the 12dp text inset centres the
            // text horizontally.
            backgroundRect.left = handleX + SizeUtils.dp2px(6);
            backgroundRect.bottom = handleRect.top - SizeUtils.dp2px(12);
            backgroundRect.top = backgroundRect.bottom - tipHeight - SizeUtils.dp2px(16);
            backgroundRect.right = backgroundRect.left + tipWidth + SizeUtils.dp2px(24);

            RectF rectF = new RectF(backgroundRect);

            canvas.drawRoundRect(rectF, SizeUtils.dp2px(10), SizeUtils.dp2px(10), tipBackgroundPaint);

            Paint.FontMetricsInt fontMetrics = textPaint.getFontMetricsInt();
            // The baseline centres the font's top-to-bottom box inside the bubble: it sits half
            // the box height below the bubble's middle, minus the descent below the baseline.
            int baseLine = backgroundRect.top + backgroundRect.height() / 2 + (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom;
            canvas.drawText(tip, backgroundRect.left + SizeUtils.dp2px(12), baseLine, textPaint);

        }
    }

    private Bitmap fitBitmap(Bitmap bitmap) {
        float bitmapRatio = (float) bitmap.getWidth() / bitmap.getHeight();
        float viewRatio = (float) getWidth() / getHeight();
        float scaleW = (float) getWidth() / bitmap.getWidth();
        float scaleH = (float) getHeight() / bitmap.getHeight();
        Matrix matrix = new Matrix();
        // Scales uniformly so that the bitmap covers the view. A bitmap relatively narrower than
        // the view is matched to the view's width and overflows vertically; otherwise it is
        // matched to the height. Example: 100x200 into 300x300 gives ratios 0.5 and 1, so the
        // scale is 3 and the result is 300x600, drawn 150 pixels above the top.
        if (bitmapRatio < viewRatio) {
            matrix.postScale(scaleW, scaleW);
        } else {
            matrix.postScale(scaleH, scaleH);
        }
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    private boolean isPointInRect(float x, float y, Rect rect) {
        // Edges count as inside, and a null rect never matches.
        return rect != null && x >= rect.left && x <= rect.right && y >= rect.top && y <= rect.bottom;
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        viewWidth = getWidth();
        viewHeight = getHeight();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Each size change re-centres the divider and discards any dragged position.
        handleX = getWidth() / 2;
    }

    private void updateHandleRect() {
        // Rebuilt from the current handleX on every frame, so hit-testing follows the divider
        // position last drawn.
        handleHitRect = new Rect(handleX - handleWidth / 2, 0, handleX - handleWidth / 2 + handleWidth, getHeight());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A gesture is claimed only when it starts on the handle strip. Otherwise the
                // result comes from super.onTouchEvent, and if that declines the down event, later
                // events of the gesture do not reach this view.
                boolean inHandleRect = isPointInRect(event.getX(), event.getY(), handleHitRect);
                // Asking the parent not to intercept keeps scrolling containers from taking over
                // the horizontal drag.
                if (inHandleRect) {
                    //不允许父View拦截触摸事件
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // A move is accepted only while x stays more than one handle width from either
                // edge; outside that band the divider keeps its last position. With a width of
                // 1000 and a 75-pixel handle, x must lie strictly between 75 and 925.
                if (event.getX() > handleWidth && event.getX() < getWidth() - handleWidth) {
                    handleX = (int) event.getX();
                    showTip = false;
                    invalidate();
                }
                break;
        }
        // Move events also end here, so their return value comes from super.onTouchEvent.
        return super.onTouchEvent(event);
    }

}
