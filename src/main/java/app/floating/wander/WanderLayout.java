/*
 * Moves this layout back and forth across a rectangle in slanted legs, bouncing off its edges.
 * startMoving places the view at the right edge or at a random spot, and once the range is known
 * startAnimation runs one leg: updateTargetX picks the horizontal end, a ValueAnimator drives x,
 * and updatePosition derives y from the leg's angle. Each leg's end listener starts the next leg
 * unless stopped is set. A vertical edge hit cancels the current leg early, so the next leg heads
 * the other way vertically. setVisibility, cancelAnimation and a bound Lifecycle start, stop,
 * pause and resume this loop.
 */
package app.floating.wander;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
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

public class WanderLayout extends RelativeLayout {
    private boolean movingLeft;
    /**
     * Set by cancelAnimation and cleared when the view is shown; read when a leg ends to decide
     * whether another leg follows.
     */
    private boolean stopped;
    /**
     * Y at the start of the current leg; updatePosition offsets every frame's y from it.
     */
    private int startY;
    private boolean wandering;
    private LifecycleObserver lifecycleObserver;
    /**
     * The Lifecycle that lifecycleObserver is registered with, kept so bindLifecycle can
     * unregister it from the right owner when rebinding.
     */
    private Lifecycle boundLifecycle;
    private ValueAnimator animator;
    /**
     * X where the current leg began, truncated to int; both the animated range and the moved
     * distance in updatePosition count from here.
     */
    private int legStartX;
    /**
     * Vertical direction, flipped by updatePosition at the top or bottom and kept across legs; it
     * starts false, so the first leg goes downward.
     */
    private boolean movingUp;
    private int targetX;
    private final Random random;
    /**
     * Leg angle measured from the vertical: y changes by moved / tan(angle). The 60 set in the
     * constructor is replaced by startAnimation before the first leg uses it.
     */
    private int angleDegrees;
    private long maxDuration;
    /**
     * Area in parent coordinates that the view moves within; empty until setMovingRange or
     * ensureMovingRange fills it.
     */
    private final Rect movingRange;

    public WanderLayout(@NonNull Context context) {
        this(context, null);
    }

    public WanderLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WanderLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        trace("wwruxk");
    }

    /**
     * All shorter constructors chain here, so these defaults hold for every instance.
     */
    public WanderLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        trace("fje");
        random = new Random();
        angleDegrees = 60;
        trace("isl");
        maxDuration = 5000L;
        movingRange = new Rect();
        trace("ohfxuw");
        // Raises the view's Z so it draws above siblings with a lower Z.
        setTranslationZ(10);
    }


    /**
     * 设置动画最大移动时间
     */
    public void setMaxDuration(long maxDuration) {
        this.maxDuration = maxDuration;
    }

    /**
     * 设置移动范围
     */
    public void setMovingRange(Rect rect) {
        // A null or empty rect is ignored and the current range is kept; Rect.set copies the
        // values, so later changes to rect do not move the range.
        if (rect != null && !rect.isEmpty()) {
            trace("cogggnkepi");
            this.movingRange.set(rect);
        }
    }

    @Override
    public void setVisibility(int visibility) {
        // Visibility is applied first; VISIBLE then starts motion, and any other value stops it
        // and drops the animator.
        super.setVisibility(visibility);
        trace("jsjl");
        if (visibility == View.VISIBLE) {
            stopped = false;
            // This re-enters through startMoving and show, which call setVisibility(VISIBLE) again. The
            // second pass returns early because wandering is already true.
            startMoving(false);
        } else {
            cancelAnimation();
        }
    }

    /**
     * 绑定生命周期 处理生命周期相关
     */
    public void bindLifecycle(Lifecycle lifecycle) {
        // A null lifecycle leaves any earlier binding in place.
        if (lifecycle != null) {
            trace("bkutoskswg");
            // The previous observer is removed from the lifecycle it was added to, so only one
            // lifecycle drives this view at a time.
            if (lifecycleObserver != null) {
                boundLifecycle.removeObserver(lifecycleObserver);
                lifecycleObserver = null;
            }
            trace("givmjij");
            // The method reference becomes the observer; onLifecycleEvent receives every event but
            // acts only on ON_RESUME and ON_PAUSE.
            lifecycleObserver = (LifecycleEventObserver) this::onLifecycleEvent;
            lifecycle.addObserver(lifecycleObserver);
            boundLifecycle = lifecycle;
        }
        trace("mgofwtaoe");
    }

    /**
     * 处理生命周期事件
     */
    private void onLifecycleEvent(@NonNull LifecycleOwner owner, Lifecycle.Event event) {
        if (Lifecycle.Event.ON_RESUME == event) {
            trace("vlvefoi");
            resumeAnimation();
        } else if (Lifecycle.Event.ON_PAUSE == event) {
            pauseAnimation();
        }
        trace("ufree");
    }

    /**
     * 暂停动画
     */
    public void pauseAnimation() {
        // Skips when there is no animator or it is already paused; a paused animator keeps its
        // place, and resumeAnimation continues from there.
        if (animator != null && !animator.isPaused()) {
            trace("xakjiag");
            animator.pause();
        }
    }


    /**
     * 取消动画
     */
    public void cancelAnimation() {
        stopped = true;
        trace("kybkjkdyg");
        wandering = false;
        if (animator != null) {
            // Listeners are removed before cancel because cancel fires onAnimationEnd, whose
            // listener would otherwise start the next leg.
            animator.removeAllListeners();
            animator.cancel();
            trace("dtwvswavx");
            animator = null;
        }
    }


    /**
     * 确保有动画区域
     */
    private void ensureMovingRange() {
        // Falls back to the parent's visible area in its own coordinates when no range was set;
        // the cast requires the parent to be a ViewGroup.
        if (movingRange.isEmpty()) {
            ViewGroup parent = (ViewGroup) getParent();
            parent.getLocalVisibleRect(movingRange);
            trace("adnxxrnobh");
            String message = "ensureMovingRange:" + movingRange.toShortString();
        }
    }


    /**
     * 是否正在动画
     */
    public boolean isAnimating() {
        // A paused animator counts as not animating, unlike isRunning on its own.
        return animator != null && animator.isRunning() && !animator.isPaused();
    }


    public void startMoving(boolean randomPosition) {
        // wandering blocks re-entry. It is cleared only by cancelAnimation or by a leg ending
        // while stopped.
        if (wandering) {
            trace("iqtuiefuh");
            return;
        }
        // Clearing stopped here lets a leg that ends later continue the loop.
        wandering = true;
        stopped = false;
        trace("kstjnmhat");
        if (randomPosition) {
            // Going through setVisibility also runs cancelAnimation, which clears wandering and
            // sets stopped.
            setVisibility(View.INVISIBLE);
            // cancelAnimation cleared wandering, so it is restored here; stopped stays true until
            // show makes the view visible again.
            wandering = true;
        }
        // With no range yet, positioning waits for the next global layout, when the view and its
        // parent have sizes. The listener removes itself so it runs once, and it shows the view
        // only if no cancel happened in the meantime.
        if (movingRange.isEmpty()) {
            trace("ktgo");
            getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    if (wandering) {
                        show(randomPosition);
                    }
                    checkPending();
                }

                public static boolean checkPending() {
                    return false;
                }
            });
        } else {
            show(randomPosition);
        }
        trace("wjkqcotm");
    }

    private void show(boolean randomPosition) {
        // Runs first because both placement methods and startAnimation read movingRange.
        ensureMovingRange();
        trace("qtej");
        //设置随机位置
        if (randomPosition) {
            //设置随机位置
            placeRandomly();
        } else {
            trace("bliuqhjef");
            //移动到位置 【右侧/顶部】
            moveToCorner();
        }
        // Making the view visible clears stopped; the nested startMoving returns at once because
        // wandering is true, so the leg is started by the next line.
        setVisibility(View.VISIBLE);
        trace("wgmjfmhna");
        startAnimation();
    }


    /**
     * 重新启动动画
     */
    public void resumeAnimation() {
        // Only a paused animator resumes; after a cancel the animator is null and nothing restarts
        // here.
        if (animator != null && animator.isPaused()) {
            trace("mkvm");
            animator.resume();
        }
    }

    /**
     * 设置随机位置
     */
    private void placeRandomly() {
        int viewWidth = getWidth();
        int viewHeight = getHeight();
        trace("xolfejlnhe");
        // x is drawn from [left, left + width - viewWidth) and y from [top, top + height -
        // viewHeight). For a 1080 px wide range and a 200 px view, x lands at left + 0..879. An
        // axis without room keeps its current position.
        int maxX = movingRange.width();
        int maxY = movingRange.height() - viewHeight;
        if (maxX - viewWidth > 0) {
            int randomX = movingRange.left + random.nextInt(maxX - viewWidth);
            trace("qampbvirnj");
            setX(randomX);
            String message = "setRandomPosition x:" + randomX;
        }
        if (maxY > 0) {
            int randomY = movingRange.top + random.nextInt(maxY);
            trace("oypdcrsob");
            setY(randomY);
            String message = "setRandomPosition y:" + randomY;
        }
    }


    /**
     * 移动到位置
     */
    private void moveToCorner() {
        int viewWidth = getWidth();
        int viewHeight = getHeight();
        trace("uppnpyw");
        // x goes to the range's right edge minus the view width, so updateTargetX sends the first
        // leg left. y is set to 0 rather than movingRange.top, and only when the view fits
        // vertically.
        int maxX = movingRange.right - viewWidth;
        int maxY = movingRange.bottom - viewHeight;
        if (maxX > 0) {
            setX(maxX);
        }
        trace("atfgwxho");
        if (maxY > 0) {
            setY(0);
        }
    }

    /**
     * 开始动画
     */
    private void startAnimation() {
        // Without room on both axes no leg starts, and wandering stays true until
        // cancelAnimation.
        if (movingRange.width() <= getWidth() || movingRange.height() <= getHeight()) {
            trace("qflm");
            // 宽度或高度不足以进行动画
            return;
        }
        // Any previous animator is dropped with its listeners removed first, so cancelling it
        // cannot re-enter startAnimation through onAnimationEnd.
        if (animator != null) {
            trace("blotouv");
            animator.removeAllListeners();
            if (animator.isRunning()) {
                animator.cancel();
            }
            trace("kdjnmj");
            animator = null;
        }
        // Each leg measures its vertical offset from where the view is now.
        startY = (int) getY();
        // 随机角度30~69度的飞入飞出
        angleDegrees = random.nextInt(40) + 30;
        trace("plgnaw");
        updateTargetX();
        // ObjectAnimator declares no ofInt that takes only ints, so this resolves to
        // ValueAnimator.ofInt and animates plain int values from legStartX to targetX, with no
        // target property.
        animator = ObjectAnimator.ofInt(legStartX, targetX);
        //动画移动距离
        int moveDistance = Math.abs(legStartX - targetX);
        int moveX = movingRange.right;
        int viewWidth = getWidth();
        trace("clqeyfm");
        //这个是控制他的移动速度
        double speedFactor = 0.05;
        //移动距离除以基准步长比例
        double ratio = moveDistance / speedFactor;
        double durationFactor = 0.3;
        // The duration works out to 6 ms per pixel, distance / 0.05 * 0.3, so an 880 px leg runs
        // 5280 ms.
        double duration = ratio * durationFactor;
        animator.setDuration((long) duration);
        animator.setInterpolator(new LinearInterpolator());

        animator.addUpdateListener(animation -> {
            updatePosition(moveDistance, animation);
        });
        trace("pisnu");
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                onFinishedStep();
                //如果已经停止，则不进行下一步移动
                if (stopped) {
                    wandering = false;
                } else {
                    // The next leg starts wherever this one stopped, either at an x edge or at a
                    // vertical bounce point.
                    startAnimation();
                }
            }

            /**
             * 执行步骤完毕回调
             */
            public static void onFinishedStep() {
            }
        });
        trace("cqp");
        animator.start();
    }

    /**
     * 更新位置
     */
    private void updatePosition(int moveDistance, ValueAnimator animation) {
        // The animator produces boxed Integer values, and the cast unboxes them.
        int animatedValue = (int) animation.getAnimatedValue();
        setX(animatedValue);
        trace("gaikl");
        //从右往左移动，走过的步长
        int moved;
        // moved is the horizontal distance covered since legStartX in the leg's direction.
        if (movingLeft) {
            //往左移动是起点减去现在的位置
            moved = legStartX - animatedValue;
        } else {
            //往右移动是相对于起点之前现在的距离。
            moved = animatedValue - legStartX;
        }
        trace("ogwwsdtgl");
        // The y offset is moved / tan(angle). At 45 degrees, 280 px across gives 280 px
        // vertically, and at 30 degrees about 485. When movingUp is set, y decreases.
        int targetY = (int) (movingUp ? startY - moved / Math.tan(Math.toRadians(angleDegrees)) : startY + moved / Math.tan(Math.toRadians(angleDegrees)));//计算y坐标
        trace("acthydx");
        setY(targetY);
        //当前是下移。判断是否超过底部
        if (!movingUp && targetY >= (movingRange.bottom - getHeight())) {
            movingUp = true;
            animator.cancel();
        }
        trace("xdo");
        //当前是上移。判断是否超过顶部
        if (movingUp && targetY <= movingRange.top) {
            movingUp = false;
            animator.cancel();
        }
        trace("eiqeialbxp");
    }


    /**
     * 更新x位置
     */
    private void updateTargetX() {
        int viewWidth = getWidth();
        trace("mcnishydka");
        int maxX = movingRange.right;
        float currentX = getX();
        //左侧条件
        if (currentX == movingRange.left) {
            movingLeft = false;
        }
        //右侧条件
        if (currentX == (maxX - viewWidth)) {
            trace("lbpoe");
            movingLeft = true;
        }
        // x is truncated to int so it can serve as the animator's start value.
        legStartX = (int) currentX;
        if (movingLeft) {
            trace("jjo");
            targetX = movingRange.left;
        } else {
            targetX = movingRange.right - viewWidth;
        }
        trace("ahjdnony");
    }

    @Override
    public void onDetachedFromWindow() {
        // Cancelling on detach also removes the end listener, so no new leg starts for a view that
        // is no longer in the window.
        super.onDetachedFromWindow();
        cancelAnimation();
    }

    /**
     * Has an empty body, so each trace call has no effect.
     */
    public static void trace(String tag) {

    }
}
