/*
 * A floating view that the user drags inside its parent and that snaps to the nearer side edge on
 * release. A short press that barely moves counts as a click. onTouchEvent drives the gesture:
 * DOWN records the start point and time, refreshes the drag bounds from the parent and stops any
 * running snap. MOVE shifts the view by the finger's change, clamped to those bounds. UP starts
 * the snap animation and then checks for a click.
 */
package app.floatwindow;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.app.AppResources;

/**
 * 悬浮窗口View
 * 支持拖动，点击,边缘吸附
 */
public class FloatWindowView extends FrameLayout {
    private float lastTouchX;
    private float lastTouchY;
    private long pressTime;
    /**
     * maxX and maxY are the largest left and top positions that keep the view inside its parent;
     * they are refreshed only on ACTION_DOWN.
     */
    private int maxY;
    private int maxX;
    private final long clickTimeout = 500; //ms 点击超时时间
    private float downRawX;
    private float downRawY;
    private ValueAnimator animator;
    private OnClickListener clickListener;

    public FloatWindowView(@NonNull Context context) {
        this(context, null);
    }

    private void slideToX(float x, ValueAnimator animation) {
        // The animated value is an offset from the start x, so the view sits at x plus that
        // offset; at the end the offset equals targetX - x, which places the view exactly at
        // targetX.
        float animatedValue = (float) animation.getAnimatedValue();
        FloatWindowView.this.setX(x + animatedValue);
    }

    public FloatWindowView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflateLayout(context);
    }

    /**
     * 更新最大最小边界
     */
    private void updateBounds() {
        //获取父布局的宽高
        ViewGroup parent = (ViewGroup) getParent();
        // Without a parent the previous bounds stay, and they remain zero until a parent has been
        // seen.
        if (parent != null) {
            maxX = parent.getWidth() - getWidth();
            maxY = parent.getHeight() - getHeight();
        }

    }

    private void cancelAnimator() {
        if (null != animator) {
            // Listeners are removed before cancel, so the end callback does not call back into
            // this method while the animator is being dropped.
            animator.removeAllUpdateListeners();
            animator.removeAllListeners();
            animator.cancel();
            animator = null;
        }
    }

    /**
     * 填充布局
     *
     * @param context 上下文
     */
    private void inflateLayout(Context context) {
        FrameLayout.inflate(context, AppResources.layout.layout_float_window, this);
    }


    /**
     * 执行拖拽动画逻辑
     *
     * @param event 触发事件
     */
    private void dragView(MotionEvent event) {
        float rawX = event.getRawX();
        float rawY = event.getRawY();

        // lastTouch holds the previous event's raw position, so each move applies only the change
        // since then; e.g. a move from 100 to 130 shifts the view 30 pixels right.
        float deltaX = rawX - lastTouchX;
        float deltaY = rawY - lastTouchY;

        // 计算新的 X 坐标
        float newX = getX() + deltaX;
        // 限制 X 坐标的范围
        if (newX < 0) {
            newX = 0;
        } else if (newX > maxX) {
            newX = maxX;
        }

        // 计算新的 Y 坐标
        float newY = getY() + deltaY;
        // 限制 Y 坐标的范围
        if (newY < 0) {
            newY = 0;
        } else if (newY > maxY) {
            newY = maxY;
        }

        // 设置新的位置
        this.setX(newX);
        this.setY(newY);

        // 更新上一次触摸位置
        lastTouchX = rawX;
        lastTouchY = rawY;
    }

    public static void stopAnimation(FloatWindowView view) {
        view.cancelAnimator();
    }


    private void snapToEdge() {
        float x = getX();
        //靠右，还是靠左，靠最近的边
        boolean left = x < maxX / 2f;
        //移动多少距离
        float targetX = 0f;
        if (!left) {
            targetX = maxX;
        }
        animator = ValueAnimator.ofFloat(0f, targetX - x);
        animator.setDuration(300);
        animator.addUpdateListener(animation -> {
            slideToX(x, animation);
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                FloatWindowView.stopAnimation(FloatWindowView.this);
            }
        });
        animator.start();
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 记录按下时的位置
                lastTouchX = event.getRawX();
                lastTouchY = event.getRawY();
                downRawX = lastTouchX;
                downRawY = lastTouchY;
                pressTime = System.currentTimeMillis();
                updateBounds();
                cancelAnimator();
                break;
            case MotionEvent.ACTION_MOVE:
                dragView(event);
                break;
            case MotionEvent.ACTION_UP:
                //吸附边缘
                snapToEdge();
                //按下时间足够短时才视为点击
                long pressDuration = System.currentTimeMillis() - pressTime;
                if (pressDuration <= clickTimeout) {
                    // 判断拖动距离是否没有
                    float upRawX = event.getRawX();
                    float upRawY = event.getRawY();
                    float deltaX = Math.abs(upRawX - downRawX);
                    float deltaY = Math.abs(upRawY - downRawY);
                    // A press of at most 500 ms that ends within 20 pixels of its start on both
                    // axes counts as a click; the snap starts either way.
                    if (deltaX <= 20f && deltaY <= 20f) {
                        if (clickListener != null) {
                            clickListener.onClick(this);
                        }
                    }
                }


                break;
            default:
                break;
        }


        // Consuming every event keeps the rest of the gesture's MOVE and UP events coming to this
        // view.
        return true;
    }

    public void setClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
