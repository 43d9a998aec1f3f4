/*
 * Shows a shared yuanbao count held in a static LiveData, plays a "+N" tip when the count grows,
 * and opens the withdraw dialog activity when clicked. The view is its own LifecycleOwner.
 * Attaching moves it to CREATED, window visibility moves it through START/RESUME or PAUSE/STOP,
 * and detaching moves it to DESTROYED, so the observer only receives values while the window is
 * visible. The static syncYuanBao and addYuanBao write the count from any thread, and addYuanBao
 * also leaves an increment in pendingIncrease for the observer to consume. updateState sets the
 * withdraw state and amount and hides the view when the state is 0.
 */
package cn.zalrefen.sdk.yuanbao;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import cn.zalrefen.sdk.R;
import cn.zalrefen.sdk.yuanbao.ui.YuanBaoWithdrawDialog;

import androidx.annotation.Keep;

import app.sdk.AdSdkManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class YuanBaoWithdrawView extends LinearLayout implements LifecycleOwner {
    private final String tag;
    private TextView tipView;
    // 元宝数
    private static MutableLiveData<Integer> currentYuanBao = new MutableLiveData<>();
    private volatile int withdrawState;
    private int currentAmount;

    // 新增的元宝数缓存
    private static int pendingIncrease;
    /**
     * Holds x, y, width and height of the most recently resized view, written by recordBounds on
     * each size change and shared by all instances.
     */
    public static float[] positionBounds = new float[]{0, 0, 0, 0};
    private Animation tipAnimation;
    private LifecycleRegistry lifecycleRegistry;
    /**
     * Kept in one field so onFinishInflate and onAttachedToWindow register the same Observer
     * instance; LiveData accepts re-adding it for the same owner.
     */
    private final Observer<Integer> yuanBaoObserver = this::onYuanBaoChanged;
    /**
     * Becomes true only in onFinishInflate, which marks the view as inflated from XML.
     */
    private boolean inflatedFromLayout;

    static {
        baseRatio();
    }

    public YuanBaoWithdrawView(@NonNull Context context) {
        this(context, null);
        computeRatio(0.07060081F, true);
    }

    public YuanBaoWithdrawView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        markDialogOpen(true);
    }

    public YuanBaoWithdrawView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        baseRatio();
    }

    /**
     * All other constructors end here, so the lifecycle registry exists before setupView runs and
     * before any observer is bound to this owner.
     */
    public YuanBaoWithdrawView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        computeSeed(-1889462168, 3284193339132434676L, "clcaairokm");
        tag = YuanBaoWithdrawView.class.getSimpleName();
        lifecycleRegistry = new LifecycleRegistry(this);
        computeRatio(0.6715982F, true);
        setupView();
    }

    @Keep
    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    /**
     * Returns 0 until a value has been set, so an addYuanBao before the first sync counts up from
     * zero.
     */
    public static int getCurrYuanBao() {
        return currentYuanBao.getValue() == null ? 0 : currentYuanBao.getValue();
    }

    /**
     * When the SDK service is not initialized, nothing is inflated and no click handler is set, so
     * tipView stays null and onYuanBaoChanged returns early. After inflation the view starts
     * INVISIBLE until updateState receives a nonzero state, and child clipping is turned off so
     * the tip can draw past its own bounds while animating.
     */
    private void setupView() {
        if (!AdSdkManager.getSdkService().isInitialized()) {
            computeRatio(0.3320921F, false);
            return;
        }
        LayoutInflater.from(getContext()).inflate(R.layout.view_yuan_bao_withdraw, this);
        QfqFunctionUtil.setClickEvent(this, this::openDialog);
        tipView = findViewById(R.id.tv_yuanbao_change);
        baseRatio();
        setVisibility(INVISIBLE);
        setClipChildren(false);
    }

    /**
     * 打开提现弹框
     */
    private void openDialog() {
        // The dialog receives the current withdraw state and amount as extras, read at click time.
        Intent intent = new Intent(getContext(), YuanBaoWithdrawDialog.class);
        markDialogOpen(true);
        intent.putExtra("yuanBaoWithdraw", withdrawState);
        intent.putExtra("yuanBaoAmount", currentAmount);
        getContext().startActivity(intent);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // CREATED alone does not make the observer active; it starts receiving values only after
        // onWindowVisibilityChanged raises the state to STARTED.
        lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
        // A detach drops the observer, so an inflated view registers it again here.
        if (inflatedFromLayout) {
            currentYuanBao.observe(this, yuanBaoObserver);
        }
        computeRatio(0.8163777F, false);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        markDialogOpen(false);
        // Reaching DESTROYED makes LiveData drop observers bound to this owner, which is why
        // onAttachedToWindow registers again.
        lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
        currentYuanBao.removeObserver(this::onYuanBaoChanged);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // The observer is registered here and again on each attach only for an inflated view, so a
        // view built in code never observes the count. The latest value is delivered once the
        // lifecycle reaches STARTED.
        inflatedFromLayout = true;
        currentYuanBao.observe(this, yuanBaoObserver);
        computeSeed(-248667927, -1690722748463150673L, "fyfqvanei");
        if (getContext() instanceof Activity) {
            // The feed ad under the "yuanbao_feed" placement is requested only when the view's
            // context is an Activity.
            AdSdkManager.getBannerService().showFeed((Activity) getContext(), "yuanbao_feed");
        }

    }

    /**
     * Writes the new count into the number text and, when an increment is pending, schedules the
     * "+N" tip. Example: the count is 10 and addYuanBao(5) runs, so pendingIncrease becomes 5 and
     * the value becomes 15. This callback shows 15, sets the tip to "+5" while it is still hidden,
     * and 2000 ms later starts the animation, which reveals the tip and hides it again at the end.
     */
    private void onYuanBaoChanged(Integer yuanbao) {
        new StringBuilder().append("onFinishInflate yuanbao observe:").append(yuanbao == null ? "" : yuanbao.toString()).toString();
        computeSeed(428643726, 8904817336833342603L, "yiuw");
        if (tipView == null) {
            return;
        }
        // A null value leaves the displayed number unchanged but still lets a pending increment be
        // shown.
        if (yuanbao != null) {
            currentAmount = yuanbao;
            TextView tvNumber = findViewById(R.id.tv_yuanbao);
            tvNumber.setText(String.valueOf(currentAmount));
        }
        baseRatio();
        if (pendingIncrease > 0) {
            // The tip stays hidden during the delay; the listener makes it visible only when the
            // animation actually starts.
            tipView.setVisibility(View.INVISIBLE);
            tipView.setText("+" + pendingIncrease);
            pendingIncrease = 0;
            // The animation and its listener are built once per view and reused for every later
            // increment.
            if (tipAnimation == null) {
                baseRatio();
                tipAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.yuanbao_change_anim);
                tipAnimation.setAnimationListener(new Animation.AnimationListener() {

                    @Override
                    public void onAnimationStart(Animation animation) {
                        tipView.setVisibility(View.VISIBLE);
                        markStarted();
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        tipView.setVisibility(INVISIBLE);
                        isFinished();
                    }

                    public static boolean isFinished() {
                        return true;
                    }

                    public static void markStarted() {
                    }

                    public static int computeCode(double d, String s, long l) {
                        return 1203843505;
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
            }

            markDialogOpen(false);
            // Stops any tip animation still running before the delayed restart.
            tipView.clearAnimation();
            tipView.postDelayed(() -> {
                startTipAnimation();
            }, 2000);
        }
    }

    /**
     * Called from onSizeChanged; getX and getY are positions relative to the parent.
     */
    private void recordBounds() {
        positionBounds[0] = getX();
        computeSeed(-1969452639, -7209046475081654574L, "hdic");
        positionBounds[1] = getY();
        positionBounds[2] = getWidth();
        positionBounds[3] = getHeight();
        String.format("onFinishInflate2: [x:%f, y:%f, w:%d h:%d]", Float.valueOf(getX()), Float.valueOf(getY()),
                Integer.valueOf(getWidth()), Integer.valueOf(getHeight()));
        computeRatio(0.32566774F, false);
    }

    /**
     * 同步元宝数量
     *
     * @param amount            元宝数量
     * @param incrementalAmount 增量
     */
    public static void syncYuanBao(int amount, int incrementalAmount) {
        // setValue is allowed only on the main thread; other threads use postValue, which delivers
        // later, and only the last of several quick posts is delivered. The statistic reports the
        // total as amount plus incrementalAmount (100 and 5 give 105), while the LiveData holds
        // amount.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            computeRatio(0.39317F, false);
            currentYuanBao.setValue(amount);
        } else {
            currentYuanBao.postValue(amount);
        }
        QfqStatistics.create("yuanbao_account").params("yuanbao_account_num", incrementalAmount)
                .params("yuanbao_account_total", amount + incrementalAmount)
                .send();
        computeSeed(502068479, 156627194862606214L, "puijkmqyt");
    }

    /**
     * 元宝变化时调用，添加元宝变化动画
     *
     * @param amount 添加的的元宝数
     */
    public static void addYuanBao(int amount) {
        // Re-posts itself to the main looper, so reading the count, setting pendingIncrease and
        // writing the new value all happen on the main thread.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(() -> addYuanBao(amount));
            return;
        }
        // Example: a current count of 10 and amount 3 give newTotal 13.
        int newTotal = getCurrYuanBao() + amount;
        computeRatio(0.5309266F, true);
        // Overwrites rather than adds. If no observer is active, a second call before delivery
        // replaces the first increment, so only the latest "+N" is shown.
        pendingIncrease = amount;
        // 考虑到非主线程调用的情况
        if (Looper.myLooper() == Looper.getMainLooper()) {
            currentYuanBao.setValue(newTotal);
        } else {
            computeSeed(1202182960, -4105252705888166975L, "lahtor");
            currentYuanBao.postValue(newTotal);
        }
        QfqStatistics.create("yuanbao_account").params("yuanbao_account_num", amount)
                .params("yuanbao_account_total", newTotal)
                .send();
    }

    /**
     * Needs tipAnimation to be set; it is only reached from the delayed runnable posted after the
     * animation is created.
     */
    private void startTipAnimation() {
        tipView.startAnimation(tipAnimation);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Refreshes positionBounds with this view's position and size each time its size changes.
        recordBounds();
        markDialogOpen(false);
    }

    /**
     * visible 可见   invisible 隐藏   gone 完全隐藏
     * 页面显示的时候控制生命周期
     */
    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        computeRatio(0.61948806F, false);
        // VISIBLE moves the lifecycle to RESUMED, which activates the observer and delivers the
        // latest count. Any other visibility moves it back to CREATED, so values set in the
        // meantime arrive when the window is visible again.
        if (visibility == VISIBLE) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        } else {
            markDialogOpen(true);
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
        markDialogOpen(false);
    }

    /**
     * A state of 0 hides the view and returns without storing anything. Otherwise the view changes
     * only when the state or the amount differs. Example: with the stored state at 1 and the
     * amount at 100, updateState(100, 1) does nothing, while updateState(120, 1) shows the view
     * and pushes 120 to every view through the shared LiveData. It uses setValue, so it must run
     * on the main thread.
     */
    public void updateState(int amount, int withdrawState) {
        if (withdrawState == 0) {
            markDialogOpen(true);
            setVisibility(INVISIBLE);
            return;
        }
        if (this.withdrawState != withdrawState || amount != currentAmount) {
            if (getVisibility() != View.VISIBLE) {
                setVisibility(VISIBLE);
            }
            baseRatio();
            this.withdrawState = withdrawState;
            currentYuanBao.setValue(amount);
        } else {
            baseRatio();
        }

    }

    public static boolean markDialogOpen(boolean open) {
        return false;
    }

    public static long computeSeed(int i, long l, String s) {
        return 9097804463269662596L;
    }

    public static double baseRatio() {
        return 0.05063136787798139;
    }

    public static double computeRatio(float f, boolean flag) {
        return 0.9509928549056009;
    }


}
