/*
 * Draws a dimming shade over a bounding rectangle (originalRect), erases a transparent crop frame
 * (frameRect) out of it, and lets the user resize that frame by dragging its corners or edge
 * midpoints or move it by scrolling near it. The bounds and the starting frame come from
 * updateLayout, which runs on size changes and from setData(Matrix) using the matrix translation,
 * or from setData(RectF, RectF). On ACTION_DOWN, handleTouch picks a handle; moves then go through
 * adjustFrame to updateFrame. With no handle grabbed, touches near the frame feed the
 * GestureDetector, whose onScroll calls moveFrame. Both paths clamp the frame to originalRect
 * shrunk by inset, notify the listener and redraw.
 */
package raldetra.dvqdq4.moehifjqo7.gokukj3.kpbm1.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SizeUtils;

import app.core.main.AppResources;
import app.exif.DisplayUtils;

/**
 * 裁剪图（控件）
 */
public class ImageCropView extends View {

    private static final String TAG = ImageCropView.class.getSimpleName();

    /* 画笔 */
    private Paint shadePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Uses CLEAR mode, so drawing frameRect with it erases the shade already drawn there and
     * leaves the crop area see-through.
     */
    private Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /* 边框矩形 */
    private RectF frameRect = new RectF();
    /* 原始矩形 */
    private RectF originalRect = new RectF();
    /* 触摸矩形 */
    private RectF touchRect = new RectF();

    /**
     * Scratch buffer for imageMatrix.getValues in updateLayout; only the two translation entries
     * are read.
     */
    private float[] matrixValues = new float[9];

    /* 偏移距离 */
    public int inset = 0;

    /* 拖动句柄 */
    private int dragHandle = -1;

    /* 拖动句柄 */
    private static final int HANDLE_TOP_LEFT = 1;           // 顶（左）
    /**
     * The handle codes are stored in dragHandle and matched by adjustFrame; -1 means no handle is
     * grabbed.
     */
    private static final int HANDLE_TOP_RIGHT = 2;          // 顶（右）
    private static final int HANDLE_BOTTOM_RIGHT = 3;       // 低（右）
    private static final int HANDLE_BOTTOM_LEFT = 4;        // 低（左）
    private static final int HANDLE_LEFT_MIDDLE = 5;        // 中（左）
    private static final int HANDLE_TOP_MIDDLE = 6;         // 中（顶）
    private static final int HANDLE_RIGHT_MIDDLE = 7;       // 中（右）
    private static final int HANDLE_BOTTOM_MIDDLE = 8;      // 中（底）

    /* 最小框架大小（同时作为触摸判定范围） */
    public int minFrameSize = 100;

    /* 线宽 */
    public int lineWidth = 6;

    /* 阴影 */
    private int shadeColor = Color.argb(180, 0, 0, 0);

    /**
     * Loaded in init and drawn centred on each corner of the frame.
     */
    private Bitmap cornerIcon;
    /**
     * The rotated copy is middleIcon turned 90 degrees, used for the vertical left and right
     * edges.
     */
    private Bitmap middleIcon, middleIconRotated;
    private Matrix imageMatrix;
    /**
     * Corner icons are scaled to this size whatever the bitmap size.
     */
    private int cornerWidth = SizeUtils.dp2px(10.0f), cornerHeight = SizeUtils.dp2px(10.0f);
    private RectF iconRect = new RectF();
    private RectF edgeRect = new RectF();
    /**
     * Length runs along the edge and thickness across it, so each edge handle is 19dp by 7dp
     * before scaling.
     */
    private int edgeLength = SizeUtils.dp2px(19.0f);
    private int edgeThickness = SizeUtils.dp2px(7.0f);

    /* 手势侦测 */
    private GestureDetector gestureDetector;

    /* 边框改变的监听 */
    private OnFrameChangeListener frameChangeListener;

    /* 获取最小框架高度 */
    private float getMinimumFrameHeight() {
        // With minFrameSize set to dpToPx(18) in init, a density of 3 gives 54 px, so a minimum
        // height of 129.6 px.
        return minFrameSize * 2.4f;
    }

    /* 获取最小框架宽度 */
    private float getMinimumFrameWidth() {
        return minFrameSize * 2.4f;
    }

    /* 绘制边缘句柄 */
    private void drawEdgeHandle(Canvas canvas, float left, float top, boolean horizontal) {
        // Fills the shared edgeRect field instead of allocating a rect on every draw; horizontal
        // is true for the top and bottom edges.
        edgeRect.left = left;
        edgeRect.top = top;
        if (horizontal) {
            edgeRect.right = left + edgeLength;
            edgeRect.bottom = top + edgeThickness;
        } else {
            edgeRect.right = left + edgeThickness;
            edgeRect.bottom = top + edgeLength;
        }
        canvas.drawBitmap(horizontal ? middleIcon : middleIconRotated, null, edgeRect, null);
    }

    /* 通知帧改变 */
    private void notifyFrameChanged() {
        // The listener gets the view's own frameRect, not a copy like getFrameRect returns, so it
        // sees later changes too.
        if (frameChangeListener != null) {
            // 注解：通知边框改变
            frameChangeListener.onFrameChanged(frameRect);
        }
    }

    /* 绘制句柄 */
    private void drawHandles(Canvas canvas) {
        // Each icon is shifted back by half its size so it is centred on the corner. Example: a
        // corner at (100, 200) with a 30 px icon is drawn from (85, 185).
        if (cornerIcon != null) {
            // 注解：绘制边缘把手（4个角标）
            drawCornerIcon(canvas, frameRect.left - (cornerWidth / 2f), frameRect.top - (cornerHeight / 2f));
            drawCornerIcon(canvas, frameRect.right - (cornerWidth / 2f), frameRect.top - (cornerHeight / 2f));
            drawCornerIcon(canvas, frameRect.right - (cornerWidth / 2f), frameRect.bottom - (cornerHeight / 2f));
            drawCornerIcon(canvas, frameRect.left - (cornerWidth / 2f), frameRect.bottom - (cornerHeight / 2f));
        }
        if (middleIcon != null) {
            // 注解：绘制4条边中心置放的杠
            drawEdgeHandle(canvas, frameRect.left + (frameRect.width() / 2f) - edgeLength / 2f, frameRect.top - edgeThickness / 2f, true);
            drawEdgeHandle(canvas, frameRect.left - edgeThickness / 2f, frameRect.top + (frameRect.height() / 2f) - edgeLength / 2f, false);
            drawEdgeHandle(canvas, frameRect.left + (frameRect.width() / 2f) - edgeLength / 2f, frameRect.bottom - edgeThickness / 2f, true);
            drawEdgeHandle(canvas, frameRect.right - edgeThickness / 2f, frameRect.top + (frameRect.height() / 2f) - edgeLength / 2f, false);
        }
    }

    /* 绘制4个角表情（把手）*/
    private void drawCornerIcon(Canvas canvas, float left, float top) {
        if (cornerIcon != null) {
            iconRect.left = left;
            iconRect.top = top;
            iconRect.right = left + cornerWidth;
            iconRect.bottom = top + cornerHeight;
            canvas.drawBitmap(cornerIcon, null, iconRect, null);
        }
    }

    /* 画线 */
    private void drawGridLine(Canvas canvas, float startX, float startY, int lengthX, int lengthY) {
        // lengthX and lengthY are added to the start point, so they act as lengths rather than end
        // coordinates.
        canvas.drawLine(startX, startY, startX + lengthX, startY + lengthY, framePaint);
    }

    /* 拖动边框 */
    private void moveFrame(float distanceX, float distanceY) {
        String xs = "x--->" + distanceX;
        String ys = "y--->" + distanceY;

        // 注解：以下判断用于避免边框被拖出原始区域。
        if (distanceX > 0) {
            // GestureDetector scroll distances are the previous position minus the current one. A
            // positive distanceX therefore moves the frame left, and the frame is offset by -distanceX. The
            // distance is cut so the left edge stops exactly at originalRect.left + inset.
            // Example: left 130, bound 120, distanceX 25 gives distanceX 10.
            if (frameRect.left - distanceX < originalRect.left + inset) {
                distanceX = frameRect.left - (originalRect.left + inset);
            }
        } else {
            // The same bound applies to the right edge when moving right, using a negative distanceX.
            if (frameRect.right - distanceX > originalRect.right - inset) {
                distanceX = frameRect.right - (originalRect.right - inset);
            }
        }
        // Vertical counterpart of the clamp above: a positive distanceY moves the frame up toward
        // originalRect.top + inset, and a negative one moves it down toward originalRect.bottom -
        // inset.
        if (distanceY > 0) {
            if (frameRect.top - distanceY < originalRect.top + inset) {
                distanceY = frameRect.top - (originalRect.top + inset);
            }
        } else {
            if (frameRect.bottom - distanceY > originalRect.bottom - inset) {
                distanceY = frameRect.bottom - (originalRect.bottom - inset);
            }
        }

        // 注解：处理最后移动的距离。
        frameRect.offset(-distanceX, -distanceY);
        notifyFrameChanged();
        invalidate();
    }

    /* 调整帧 */
    private boolean adjustFrame(MotionEvent event) {
        // Each handle swaps in the finger position for only the coordinates it controls and keeps
        // the rest. It returns false when no handle is grabbed, so that move falls through to the
        // gesture detector in onTouchEvent.
        switch (dragHandle) {
            case HANDLE_TOP_LEFT:
                // 注解：左上角的把手的拖拽
                updateFrame(event.getX(), event.getY(), frameRect.right, frameRect.bottom);
                return true;
            case HANDLE_TOP_RIGHT:
                updateFrame(frameRect.left, event.getY(), event.getX(), frameRect.bottom);
                return true;
            case HANDLE_BOTTOM_RIGHT:
                updateFrame(frameRect.left, frameRect.top, event.getX(), event.getY());
                return true;
            case HANDLE_BOTTOM_LEFT:
                updateFrame(event.getX(), frameRect.top, frameRect.right, event.getY());
                return true;
            case HANDLE_LEFT_MIDDLE:
                updateFrame(event.getX(), frameRect.top, frameRect.right, frameRect.bottom);
                return true;
            case HANDLE_TOP_MIDDLE:
                updateFrame(frameRect.left, event.getY(), frameRect.right, frameRect.bottom);
                return true;
            case HANDLE_RIGHT_MIDDLE:
                updateFrame(frameRect.left, frameRect.top, event.getX(), frameRect.bottom);
                return true;
            case HANDLE_BOTTOM_MIDDLE:
                updateFrame(frameRect.left, frameRect.top, frameRect.right, event.getY());
                return true;
        }
        return false;
    }

    /* 更新帧 */
    private void updateFrame(float left, float top, float right, float bottom) {
        // A change that would make the frame too short is dropped for that axis, not clamped. A
        // drag past the opposite edge gives a negative height and is dropped too. Example: minimum
        // 129.6, top 100, bottom 220 gives 120, so top and bottom keep their current values.
        if (bottom - top < getMinimumFrameHeight()) {
            top = frameRect.top;
            bottom = frameRect.bottom;
        }

        if (right - left < getMinimumFrameWidth()) {
            left = frameRect.left;
            right = frameRect.right;
        }

        // After the size check, each edge is pulled inside originalRect shrunk by inset on every
        // side.
        left = Math.max(originalRect.left + inset, left);
        top = Math.max(originalRect.top + inset, top);
        right = Math.min(originalRect.left + originalRect.width() - inset, right);
        bottom = Math.min(originalRect.top + originalRect.height() - inset, bottom);

        frameRect.set(left, top, right, bottom);
        notifyFrameChanged();

        invalidate();
    }

    /**
     * All three constructors run init, so paints, icons and the detector are set up before the
     * first draw.
     */
    public ImageCropView(Context context) {
        super(context);
        init();
    }

    public ImageCropView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ImageCropView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        shadePaint.setColor(shadeColor);
        shadePaint.setStyle(Paint.Style.FILL);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        framePaint.setColor(Color.WHITE);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(6f);
        // A software layer gives the view its own buffer, so the CLEAR paint removes only this
        // view's shade, not what lies behind the view.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        // Both bitmaps come from app resources through ImageUtils; middleIcon must load, because
        // the next line reads its width and height.
        cornerIcon = ImageUtils.getBitmap(AppResources.drawable.pub_identify_4_crop_corner_icon);
        middleIcon = ImageUtils.getBitmap(AppResources.drawable.pub_identify_4_crop_middle_icon);
        // Rotated about the bitmap centre so the vertical bar keeps the same look.
        middleIconRotated = ImageUtils.rotate(middleIcon, 90, middleIcon.getWidth() / 2f, middleIcon.getHeight() / 2f);

        // gestureListener is declared further down, but field initializers run before the
        // constructor body, so it is already set when init runs.
        gestureDetector = new GestureDetector(getContext(), gestureListener);

        // Overrides the 100 and 6 defaults with density-scaled values.
        minFrameSize = DisplayUtils.dpToPx(18);
        lineWidth = DisplayUtils.dpToPx(3);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    /* 大小改变 */
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Recomputes both rectangles on every size change, so any frame the user had adjusted is
        // reset.
        super.onSizeChanged(w, h, oldw, oldh);
        updateLayout(w, h);
    }

    /* 更新布局 */
    public void updateLayout(int w, int h) {
        // Default frame: 12% margin at the sides and 5% at the top. Example: w 1000 and h 2000
        // give left 120 and top 100, then right 880 and bottom 1900.
        frameRect.left = (int) (w * 0.12);
        frameRect.top = (int) (h * 0.05);
        if (imageMatrix != null) {
            imageMatrix.getValues(matrixValues);

            // 注解：两个判断：为了处理把框架初始化在图片外
            int left = (int) matrixValues[Matrix.MTRANS_X] + inset;
            int top = (int) matrixValues[Matrix.MTRANS_Y] + inset;
            // This holds only when the int-cast translation is zero or more, meaning the image
            // starts inside the view; otherwise the percentage default is kept.
            if (left >= inset) {
                frameRect.left = (int) matrixValues[Matrix.MTRANS_X] + inset;
            }
            if (top >= inset) {
                frameRect.top = (int) matrixValues[Matrix.MTRANS_Y] + inset;
            }
        }
        // Right and bottom mirror left and top, so the frame is symmetric about the view centre.
        frameRect.right = w - frameRect.left;
        frameRect.bottom = h - frameRect.top;

        // The bounds start equal to the frame, so no shade shows until the frame is made smaller.
        originalRect.left = frameRect.left;
        originalRect.top = frameRect.top;
        originalRect.right = frameRect.right;
        originalRect.bottom = frameRect.bottom;

        String originalRectF = "originalRectF--->" + originalRect.toString();
        String frameRectF = "frameRect--->" + frameRect.toString();
    }

    /* 绘制阴影、透明的裁剪区域和把手 */
    @Override
    public void onDraw(Canvas canvas) {
        // The order matters: the shade goes first so the CLEAR draw can cut the frame out of it,
        // and the handles go last so they sit on top.
        canvas.drawRect(originalRect, shadePaint);
        canvas.drawRect(frameRect, clearPaint);

        drawHandles(canvas);
    }

    /* 处理触摸事件 */
    private boolean handleTouch(MotionEvent event) {
        // Uses getAction, so secondary-pointer actions match no case and return false.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Builds a square of side 2 × minFrameSize centred on the finger and checks which
                // handle point falls inside it.
                float left = event.getX() - minFrameSize;
                float top = event.getY() - minFrameSize;
                float right = event.getX() + minFrameSize;
                float bottom = event.getY() + minFrameSize;

                touchRect.set(left, top, right, bottom);
                // Corners are tested before midpoints and the first hit wins. Example:
                // minFrameSize 54 and a touch at (110, 100) give a square of 56..164 by 46..154,
                // which holds a top-left corner at (100, 100).
                if (touchRect.contains(frameRect.left, frameRect.top)) {
                    dragHandle = HANDLE_TOP_LEFT;
                    return true;
                }
                if (touchRect.contains(frameRect.right, frameRect.top)) {
                    dragHandle = HANDLE_TOP_RIGHT;
                    return true;
                }
                if (touchRect.contains(frameRect.right, frameRect.bottom)) {
                    dragHandle = HANDLE_BOTTOM_RIGHT;
                    return true;
                }
                if (touchRect.contains(frameRect.left, frameRect.bottom)) {
                    dragHandle = HANDLE_BOTTOM_LEFT;
                    return true;
                }
                if (touchRect.contains(frameRect.left, frameRect.top + frameRect.height() / 2.0f)) {
                    dragHandle = HANDLE_LEFT_MIDDLE;
                    return true;
                }
                if (touchRect.contains(frameRect.left + frameRect.width() / 2.0f, frameRect.top)) {
                    dragHandle = HANDLE_TOP_MIDDLE;
                    return true;
                }
                if (touchRect.contains(frameRect.right, frameRect.top + frameRect.height() / 2.0f)) {
                    dragHandle = HANDLE_RIGHT_MIDDLE;
                    return true;
                }
                if (touchRect.contains(frameRect.left + frameRect.width() / 2.0f, frameRect.bottom)) {
                    dragHandle = HANDLE_BOTTOM_MIDDLE;
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Releasing the handle sends later moves to the gesture detector.
                dragHandle = -1;
                return false;
            case MotionEvent.ACTION_MOVE:
                return adjustFrame(event);
        }
        return false;
    }

    /* 获取框架矩形 */
    public RectF getFrameRect() {
        // Returns a new rect, so callers can't change the frame through it.
        RectF copy = new RectF();
        copy.left = frameRect.left;
        copy.top = frameRect.top;
        copy.right = frameRect.right;
        copy.bottom = frameRect.bottom;
        return copy;
    }

    /* 获取原始矩形 */
    public RectF getOriginalRectF() {
        // Returns the live bounds, so a caller that changes it also changes drawing and clamping.
        return originalRect;
    }

    /* 拦截触摸事件 */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = handleTouch(event);

        // Once a handle is grabbed, this stops a scrolling parent from taking over the drag.
        if (event.getAction() == MotionEvent.ACTION_DOWN && handled) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }

        // A fixed 60 px margin in pixels, not dp, lets a move start slightly outside the frame. A
        // new rect is made on every event.
        RectF rect = new RectF(frameRect.left - 60f, frameRect.top - 60f, frameRect.right + 60f, frameRect.bottom + 60f);

        // Runs only when no handle took the event. The detector gets every event in this area,
        // including DOWN, which onScroll needs to report distances.
        if (!handled && rect.contains(event.getX(), event.getY())) {
            getParent().requestDisallowInterceptTouchEvent(true);
            gestureDetector.onTouchEvent(event);
            return true;
        }

        return handled;
    }

    /**
     * The matrix is stored, so if this runs before measuring (when the sizes are 0), the next
     * onSizeChanged applies it again.
     */
    public void setData(Matrix matrix) {
        imageMatrix = matrix;
        updateLayout(getMeasuredWidth(), getMeasuredHeight());
        invalidate();
    }

    /**
     * 设置原始矩形和边框矩形（为 null 的参数不更新），然后重绘。
     */
    public void setData(RectF originRect, RectF cropRect) {
        // Copies values instead of keeping the argument, so later changes by the caller don't move
        // the view. The listener is not notified here.
        if (originRect != null) {
            originalRect.left = originRect.left;
            originalRect.top = originRect.top;
            originalRect.right = originRect.right;
            originalRect.bottom = originRect.bottom;
        }

        if (cropRect != null) {
            frameRect.left = cropRect.left;
            frameRect.top = cropRect.top;
            frameRect.right = cropRect.right;
            frameRect.bottom = cropRect.bottom;
        }
        invalidate();
    }

    /**
     * 为'帧更改'注册回调
     * @param frameChangeListener 边框改变的监听
     */
    public void setOnFrameChangeListener(OnFrameChangeListener frameChangeListener) {
        // Holds a single listener; a new call replaces the old one and null removes it.
        this.frameChangeListener = frameChangeListener;
    }

    /**
     * 框更改监听器的定义
     */
    public interface OnFrameChangeListener {
        /**
         * Called after every drag or move, with the view's live frame rect.
         */
        void onFrameChanged(RectF frameRect);
    }

    /* 手势侦测监听器 */
    private GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {
        // distanceX and distanceY are the previous position minus the current one, which moveFrame
        // relies on to move the frame with the finger.
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            moveFrame(distanceX, distanceY);
            return true;
        }
    };

}
