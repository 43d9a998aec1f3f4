/*
 * Floating red packet badge that appears only when claims are left, the bound lifecycle is
 * resumed, and at least three minutes have passed since the last claim. While shown it counts down
 * 90 seconds on a main-thread Handler. A click or the countdown reaching zero records a claim time
 * in MMKV and hides the badge; checkCooldown then polls until the cooldown passes and
 * refreshVisibility shows it again. A lifecycle observer pauses and resumes this cycle, and each
 * Calculator event posted by the reward dialog lowers the remaining count.
 */
package clib.core.video.round_redpacket.widget.floating_redpacket;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import app.floating.wander.WanderLayout;
import app.sdk.AdSdkManager;
import tools.Calculator;
import clib.core.video.round_redpacket.R;

import com.tencent.mmkv.MMKV;

import org.greenrobot.eventbus.ThreadMode;

import vch.qqf.common.utils.QfqFunctionUtil;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FloatingRedpacketView extends LinearLayout {
    /**
     * Main-looper handler holding the tick and recheck runnables; removeCallbacksAndMessages(null)
     * on it cancels both at once.
     */
    private Handler handler;

    private Runnable tickRunnable;
    /**
     * Seconds left in the visible countdown; 0 means none is running, which onResume uses to
     * choose between resuming the ticks and rechecking the cooldown.
     */
    private int countdownSeconds;
    private Runnable recheckRunnable;
    private WanderLayout floatView;
    private LinearLayout rootLayout;
    /**
     * Claims left, as set by setData and lowered by onMessageEvent; the badge is only shown while
     * this is positive.
     */
    private int remainingTimes;
    /**
     * SystemClock.elapsedRealtime of the last claim, mirrored into MMKV; 0 means not yet loaded,
     * which setData and onResume both check.
     */
    private long lastGetPacketTime;
    /**
     * Three minutes: 3 * 60 * 1000 = 180000 ms.
     */
    private final long cooldownMillis = 3 * 60 * 1000;

    private LifecycleObserver lifecycleObserver;
    private LifecycleOwner lifecycleOwner;
    /**
     * Starts true, so refreshVisibility keeps the badge hidden until the bound lifecycle reaches
     * ON_RESUME.
     */
    private boolean paused = true;

    public FloatingRedpacketView(Context context) {
        this(context, null);
    }

    public FloatingRedpacketView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatingRedpacketView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr, 0);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_floating_redpacket, this);

        floatView = findViewById(R.id.float_view);
        rootLayout = findViewById(R.id.ll_floating_rp);
        // Hidden until setData and a resume decide it may show.
        setVisibility(GONE);
        if (floatView != null) {
            floatView.setVisibility(GONE);
        }

        handler = new Handler(Looper.getMainLooper());

        recheckRunnable = () -> checkCooldown();
        tickRunnable = () -> updateCountdown();

        QfqFunctionUtil.setClickEvent(rootLayout, () -> onFloatClicked());
        // Subscribes to Calculator events; onAttachedToWindow registers again after a detach.
        EventBus.getDefault().register(this);
    }

    private void onFloatClicked() {
        // A click counts as a claim: it hides the badge and starts the cooldown before opening the
        // reward prompt.
        recordGetPacketTime();
        getContext().startActivity(new Intent(getContext(), FloatingRedpacketRewardTipDialog.class));
    }


    /**
     * 外部调用：更新拆红包剩余次数。
     * 传入的剩余次数大于 0 后，轮询才会生效。
     */
    public void setData(int remaining) {
        // remainingTimes is cleared here, so a later call with a positive count passes the equality
        // check below.
        if (remaining <= 0) {
            remainingTimes = 0;
            handler.removeCallbacksAndMessages(null);
            setVisibility(GONE);
            if (floatView != null) {
                floatView.setVisibility(GONE);
            }
            return;
        }

        if (remaining == remainingTimes) {
            return;
        }
        remainingTimes = remaining;

        // The cast needs this view to have been created with an Activity context.
        AdSdkManager.getBannerService().showReward((Activity) getContext(), "smallvideo_floatwindows_reward");

        // On the first positive count the last claim time is read from MMKV. elapsedRealtime
        // restarts at boot, so a stored value larger than now comes from before a reboot; it is
        // treated like 0, as a cooldown that has already ended, by backdating the time by 180000
        // ms.
        if (lastGetPacketTime == 0) {
            long lastActivityPacketTime = MMKV.defaultMMKV().decodeLong("floating_redpacket_last_get_packet_time", 0);
            if (SystemClock.elapsedRealtime() < lastActivityPacketTime || 0 == lastActivityPacketTime) {
                lastGetPacketTime = SystemClock.elapsedRealtime() - cooldownMillis;
            } else {
                lastGetPacketTime = lastActivityPacketTime;
            }
        }
        // Example: stored 500000 and now 600000 give 100000 ms, under the cooldown, so the badge
        // stays hidden and a recheck is queued.
        long elapsed = SystemClock.elapsedRealtime() - lastGetPacketTime;
        if (elapsed >= cooldownMillis) {
            refreshVisibility();
        } else {
            hideAndScheduleCheck();
        }
    }

    /**
     * Each tick shows mm:ss and reposts itself a second later; 90 is shown as 01:30. While paused
     * it returns without reposting and leaves countdownSeconds for onResume.
     */
    private void updateCountdown() {
        if (paused) return;
        if (countdownSeconds > 0) {
            String timeText = String.format("%02d:%02d",
                    countdownSeconds / 60, countdownSeconds % 60);
            TextView timeView = findViewById(R.id.tv_floating_redpacket_time);
            timeView.setText(timeText);
            countdownSeconds--;
            handler.postDelayed(tickRunnable, 1000);
        } else {
            // When the count reaches zero the expiry is recorded like a claim, so the badge hides
            // and a new three-minute cooldown starts.
            recordGetPacketTime();
            long elapsed = SystemClock.elapsedRealtime() - cooldownMillis;
            handler.postDelayed(recheckRunnable, elapsed <= (30 * 1000) ? ((30 * 1000) - elapsed) : (30 * 1000));
        }
    }

    /**
     * 立即隐藏并记录领取时间。
     */
    private void recordGetPacketTime() {
        // Clears pending ticks and rechecks so a running countdown cannot keep updating or reshow
        // the badge.
        handler.removeCallbacksAndMessages(null);
        setVisibility(GONE);
        if (floatView != null) {
            floatView.setVisibility(GONE);
        }
        countdownSeconds = 0;
        lastGetPacketTime = SystemClock.elapsedRealtime();
        // Persisted so setData on a new view instance can restore the cooldown.
        MMKV.defaultMMKV().encode("floating_redpacket_last_get_packet_time", lastGetPacketTime);
    }

    /** 轮询检查：3 分钟冷却结束后解除轮询并刷新显示，否则继续等待 */
    private void checkCooldown() {
        long currentTime = SystemClock.elapsedRealtime();
        // The badge is shown again once the cooldown has passed; otherwise hideAndScheduleCheck
        // queues another check.
        if (currentTime - lastGetPacketTime >= cooldownMillis) {
            handler.removeCallbacks(recheckRunnable);
            refreshVisibility();
        } else {
            hideAndScheduleCheck();
        }
    }

    /** 有剩余次数且未暂停时显示悬浮红包并开始倒计时，否则隐藏 */
    private void refreshVisibility() {
        handler.removeCallbacksAndMessages(null);
        if (remainingTimes > 0 && !paused) {
            TextView tvFloatingTip = findViewById(R.id.tv_floating_redpacket_tip);
            tvFloatingTip.setText(String.format("可领%d次", remainingTimes));

            // The countdown restarts at 90 on every refresh, even when the badge was already
            // visible.
            countdownSeconds = 90;
            handler.post(tickRunnable);

            if (getVisibility() != VISIBLE) {
                setVisibility(VISIBLE);
                if (floatView != null) {
                    floatView.setVisibility(VISIBLE);
                }
            }
        } else {
            setVisibility(GONE);
            if (floatView != null) {
                floatView.setVisibility(GONE);
            }
        }
    }

    /** 先隐藏，再在 30 秒内重新检查冷却期是否结束 */
    private void hideAndScheduleCheck() {
        // Clears any pending tick so a countdown in progress stops before the badge is hidden.
        handler.removeCallbacksAndMessages(null);
        if (getVisibility() != GONE) {
            setVisibility(GONE);
            if (floatView != null) {
                floatView.setVisibility(GONE);
            }
        }
        long elapsed = SystemClock.elapsedRealtime() - cooldownMillis;
        handler.postDelayed(recheckRunnable, elapsed <= (30 * 1000) ? ((30 * 1000) - elapsed) : (30 * 1000));
    }

    /**
     * 绑定生命周期，并透传给 WanderLayout：
     * onPause  → 暂停倒计时
     * onResume → 恢复倒计时或重新检查冷却
     */
    public void bindLifecycle(LifecycleOwner owner) {
        if (floatView != null) {
            floatView.bindLifecycle(owner.getLifecycle());
        }
        if (owner != null) {
            // Drops an earlier observer from the owner it was added to, so it isn't registered twice.
            if (this.lifecycleObserver != null) {
                lifecycleOwner.getLifecycle().removeObserver(this.lifecycleObserver);
                this.lifecycleObserver = null;
            }
            this.lifecycleObserver = new LifecycleObserver() {
                @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                public void onPause() {
                    paused = true;
                    if (handler != null) {
                        handler.removeCallbacksAndMessages(null);
                    }
                }

                @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
                public void onResume() {
                    paused = false;
                    // Does nothing until setData has supplied a positive count and loaded
                    // lastGetPacketTime.
                    if (remainingTimes > 0 && lastGetPacketTime != 0) {
                        handler.removeCallbacksAndMessages(null);
                        // A countdown cut off by onPause resumes from its remaining seconds; with
                        // none left, the cooldown is checked again as in setData.
                        if (countdownSeconds <= 0) {
                            long elapsed = SystemClock.elapsedRealtime() - lastGetPacketTime;
                            if (elapsed >= cooldownMillis) {
                                refreshVisibility();
                            } else {
                                hideAndScheduleCheck();
                            }
                        } else {
                            setVisibility(VISIBLE);
                            if (floatView != null) {
                                floatView.setVisibility(VISIBLE);
                            }
                            handler.postDelayed(tickRunnable, 1000);
                        }
                    }
                }
            };
            // lifecycleOwner is kept so a later bindLifecycle can remove this observer from it.
            owner.getLifecycle().addObserver(this.lifecycleObserver);
            lifecycleOwner = owner;
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A detach unregisters the view, so a reattached view registers again here.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Drops pending ticks and rechecks so they don't run against a detached view.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        EventBus.getDefault().unregister(this);
        super.onDetachedFromWindow();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Calculator msg) {
        if (msg != null) {
            // Only the count changes; the tip text shows the new value on the next
            // refreshVisibility.
            remainingTimes--;
        }
    }
}
