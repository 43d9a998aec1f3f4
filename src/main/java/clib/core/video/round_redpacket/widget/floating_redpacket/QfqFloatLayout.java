/*
 * Moves this RelativeLayout in a zigzag inside a rectangle. An int animator drives x linearly from
 * one edge of the rectangle toward the other, and on each frame y is derived from the distance
 * travelled and a random tilt angle. When y reaches the bottom or top limit, the vertical
 * direction flips and the animator is cancelled. Its end listener then starts a new segment from
 * the current position, so segments chain until stop() runs. The started and stopped flags, shared
 * by startFloating, stop, setVisibility and the end listener, keep a single loop running, and a
 * bound Lifecycle pauses and resumes the current animator.
 */
package clib.core.video.round_redpacket.widget.floating_redpacket;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.Random;

/**
 * 可漂浮在任意View上的RelativeLayout.
 */
public class QfqFloatLayout extends RelativeLayout {
    /**
     * startX and targetX are the x endpoints of the current segment, and baseY is the y at its
     * start, from which each frame's y is offset.
     */
    private int startX, targetX, baseY;
    private ValueAnimator animator;
    private boolean atRightEdge;        //View是否从右边界开始移动
    private LifecycleObserver lifecycleObserver;
    private Lifecycle boundLifecycle;
    /**
     * started makes repeated startFloating calls return early, and stopped tells the end listener
     * and a pending layout callback not to continue.
     */
    private boolean started, stopped;
    private final Random random;        //用于生成随机角度和位置
    /**
     * Stays empty until setMovingRange or ensureMovingRange fills it, and while it is empty
     * startFloating waits for a layout pass.
     */
    private final Rect movingRange;     //View可移动区域
    private boolean reversed;           //View是否反向
    private int angle;                  //View的倾斜角度
    private long maxDuration;           //掉落总耗时

    public QfqFloatLayout(@NonNull Context context) {
        this(context, null);
    }

    public QfqFloatLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QfqFloatLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * The angle set here is replaced by a random one at the start of each segment, and the
     * translationZ of 10 draws this view above siblings with a lower Z.
     */
    public QfqFloatLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        random = new Random();
        angle = 60;
        maxDuration = 5000;
        movingRange = new Rect();
        setTranslationZ(10);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling here, with the listeners removed, keeps the end listener from starting
        // another segment after the view leaves the window.
        stop();
    }

    /**
     * 设置图片掉落最大耗时.
     *
     * @param maxDuration 图片最大掉落时间.
     */
    public void setMaxDuration(long maxDuration) {
        this.maxDuration = maxDuration;
    }

    /**
     * 设置View可移动区域.
     *
     * @param movingRange 可移动区域.
     */
    public void setMovingRange(Rect movingRange) {
        // A null or empty rectangle is ignored, which keeps the previous range, or leaves the
        // range empty so the parent's visible rect is used later.
        if (movingRange != null && !movingRange.isEmpty()) {
            this.movingRange.set(movingRange);
        }
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Making the view visible restarts the loop from the right edge, and any other visibility
        // stops it.
        if (visibility != VISIBLE) {
            stop();
        } else {
            stopped = false;
            startFloating(false);
        }
    }

    public void stop() {
        stopped = true;
        started = false;
        if (animator != null) {
            // The listeners are removed before cancel, because cancel ends the animator and the
            // end listener would otherwise start a new segment.
            animator.removeAllListeners();
            animator.cancel();
            animator = null;
        }
    }

    public void bindLifecycle(Lifecycle lifecycle) {
        if (lifecycle == null) {
            return;
        }
        // Only one lifecycle is observed at a time, so the old observer is removed from the
        // lifecycle it was added to.
        if (lifecycleObserver != null) {
            boundLifecycle.removeObserver(lifecycleObserver);
            lifecycleObserver = null;
        }
        lifecycle.addObserver(lifecycleObserver = (LifecycleEventObserver) (source, event) -> onLifecycleEvent(source, event));
        boundLifecycle = lifecycle;
    }

    /**
     * 恢复漂浮动画.
     */
    public void resume() {
        if (null != animator && animator.isPaused()) {
            animator.resume();
        }
    }

    /**
     * 开始漂浮动画循环，若已开始则忽略.
     * 可移动区域未确定时，等待布局完成后再开始.
     *
     * @param invisible 为true时先隐藏View，并在随机位置开始
     */
    public void startFloating(boolean invisible) {
        if (started) {
            return;
        }
        started = true;
        stopped = false;
        if (invisible) {
            // The superclass setVisibility is used so that stop() does not clear the state set above.
            super.setVisibility(INVISIBLE);
        }
        if (movingRange.isEmpty()) {
            // Placing the view needs the parent's size, so this waits for the next layout. The
            // listener removes itself so it runs only once, and the stopped check drops the start
            // if stop() ran in between.
            getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    if (!stopped) {
                        placeAndAnimate(invisible);
                    }
                }
            });
        } else {
            placeAndAnimate(invisible);
        }
    }

    public void pause() {
        if (null != animator && !animator.isPaused()) {
            animator.pause();
        }
    }

    public boolean isMoving() {
        // A paused animator still reports running, so the pause check is needed here.
        return null != animator && animator.isRunning() && !animator.isPaused();
    }

    private void placeAndAnimate(boolean invisible) {
        ensureMovingRange();
        if (invisible) {
            setRandomPosition();
        } else {
            resetPosition();
        }
        // The superclass setVisibility is used so that startFloating(false) is not run again here.
        super.setVisibility(VISIBLE);
        startAnimation();
    }

    private void ensureMovingRange() {
        if (movingRange.isEmpty()) {
            // The parent must be a ViewGroup, and its local visible rect becomes the range.
            ViewGroup parent = (ViewGroup) getParent();
            parent.getLocalVisibleRect(movingRange);
        }
    }

    private void setRandomPosition() {
        // x is drawn from [left, left + dx) so the view stays inside the range. For example, a
        // range 1080 wide with a view 200 wide gives x from 0 to 879. An axis with no spare room
        // keeps its current position.
        int width = getWidth(), height = getHeight(), dx = movingRange.width() - width, dy = movingRange.height() - height;
        if (dx > 0) {
            int x = movingRange.left + random.nextInt(dx);
            setX(x);
        }
        if (dy > 0) {
            int y = movingRange.top + random.nextInt(dy);
            setY(y);
        }
    }

    private void resetPosition() {
        // Puts the view at the range's right edge and at y 0, so the first segment moves left and
        // downward.
        int width = getWidth(), height = getHeight(), dx = movingRange.right - width, dy = movingRange.bottom - height;
        if (dx > 0) {
            setX(dx);
        }
        if (dy > 0) {
            setY(0);
        }
    }

    private void onAnimationUpdate(int range, ValueAnimator animation) {
        int x = (Integer) animation.getAnimatedValue();
        setX(x);
        int horizontalOffset;
        if (atRightEdge) {
            // This is the distance travelled from startX, growing from 0.
            horizontalOffset = startX - x;
        } else {
            horizontalOffset = x - startX;
        }

        // y changes by offset / tan(angle). At 45 degrees a 100 px horizontal move gives 100 px
        // vertically, and at 30 degrees it gives about 173 px. When reversed is set, y rises
        // instead of falling.
        double offsetY;
        if (reversed) {
            offsetY = baseY - horizontalOffset / Math.tan(Math.toRadians(angle));
        } else {
            offsetY = baseY + horizontalOffset / Math.tan(Math.toRadians(angle));
        }
        int y = (int) offsetY;
        setY(y);
        // Cancelling fires the end listener, which starts a new segment from the current x and y
        // with the flipped vertical direction and a new angle.
        if (!reversed && y >= movingRange.bottom - getHeight()) {
            //View底部接触到屏幕边界，开始反向运动
            reversed = true;
            animator.cancel();
        }
        if (reversed && y <= movingRange.top) {
            //View顶部接触到屏幕边界，开始正向运动
            reversed = false;
            animator.cancel();
        }
    }

    private void startAnimation() {
        // When the view does not fit, no animator is created and started stays true, so
        // startFloating returns early until stop() clears it.
        if (movingRange.width() <= getWidth() || movingRange.height() <= getHeight()) {
            //View不小于可移动区域，无法移动
            return;
        }

        // The listeners are cleared first so that cancelling the old animator does not re-enter
        // this method through its end listener.
        if (null != animator) {
            animator.removeAllListeners();
            if (animator.isRunning()) {
                animator.cancel();
            }
            animator = null;
        }

        baseY = (int) getY();
        //随机倾斜角度
        angle = 30 + random.nextInt(40);
        computeTargetX();
        animator = ObjectAnimator.ofInt(startX, targetX);
        int range = Math.abs(startX - targetX);
        int velocity = movingRange.right - getWidth();
        // This works out to 6 ms per pixel, so a 500 px segment lasts 3000 ms, and the linear
        // interpolator keeps the horizontal speed constant.
        long duration = (long) (range / 0.05 * 0.3);
        animator.setDuration(duration);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> onAnimationUpdate(range, animation));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (stopped) {
                    // Clearing started lets a later startFloating() run the loop again.
                    started = false;
                } else {
                    // A natural end at a horizontal edge and a cancel at the top or bottom both
                    // reach this point and chain the next segment.
                    startAnimation();
                }
            }
        });
        animator.start();
    }

    private void computeTargetX() {
        int width = getWidth();
        float startX = getX();
        // A start exactly at either edge points the segment toward the opposite edge. A start
        // between the edges, as after a vertical bounce, keeps the previous horizontal direction.
        if (startX == movingRange.left) {
            atRightEdge = false;
        }
        if (startX == movingRange.right - width) {
            atRightEdge = true;
        }
        this.startX = (int) startX;
        if (atRightEdge) {
            targetX = movingRange.left;
        } else {
            targetX = movingRange.right - width;
        }
    }

    private void onLifecycleEvent(LifecycleOwner source, Lifecycle.Event event) {
        // ON_RESUME resumes a paused animator and ON_PAUSE pauses a running one. Other events are
        // ignored.
        if (Lifecycle.Event.ON_RESUME == event) {
            resume();
        } else if (Lifecycle.Event.ON_PAUSE == event) {
            pause();
        }
    }
}
