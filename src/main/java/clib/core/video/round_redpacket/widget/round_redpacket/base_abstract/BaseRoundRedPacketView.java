/*
 * Base floating widget for round red packet progress. It shows a circular progress bar, a
 * current/total round count, a full-round tip and a Lottie animation, all driven by
 * RoundRedPacketManager callbacks as a RoundListener. The layout comes from getDefaultLayoutId
 * unless the XML sets android:layout. Progress is resumed only while the bound lifecycle is
 * resumed and no round is active: ON_RESUME, ON_PAUSE, beginRound and finishRound ask the manager
 * to pause or resume, and isPaused reports the same state back to it. Tapping the widget opens the
 * reward dialog through the manager.
 */
package clib.core.video.round_redpacket.widget.round_redpacket.base_abstract;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import clib.core.video.round_redpacket.R;
import clib.core.video.round_redpacket.widget.progress_bar.CircleProgressView;

import com.airbnb.lottie.LottieAnimationView;

import redpacket.RoundRedPacketManager;

import vch.qqf.common.utils.QfqFunctionUtil;

public abstract class BaseRoundRedPacketView extends FrameLayout implements RoundRedPacketManager.RoundListener {
    public TextView fullTipText;
    public TextView roundCountText;
    public CircleProgressView progressBar;
    private LottieAnimationView lottieView;
    /**
     * Starts true, so progress is not resumed until the bound lifecycle reports ON_RESUME. It is
     * set again on detach, because a removed observer receives no ON_PAUSE.
     */
    private boolean isLifecyclePaused = true;
    private LifecycleObserver lifecycleObserver;
    private LifecycleOwner lifecycleOwner;
    /**
     * True between beginRound and finishRound. While it is set, isRoundPaused is true whatever the
     * lifecycle state.
     */
    private boolean active;

    public BaseRoundRedPacketView(@NonNull Context context) {
        this(context, null);
    }

    @LayoutRes
    public abstract int getDefaultLayoutId();

    public BaseRoundRedPacketView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseRoundRedPacketView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public BaseRoundRedPacketView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        int layoutId = getDefaultLayoutId();

        if (attrs != null) {
            // An android:layout attribute in XML replaces the default layout. Without it,
            // getAttributeResourceValue returns the default passed in.
            layoutId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "layout", layoutId);
        }

        LayoutInflater.from(getContext()).inflate(layoutId, this);
        // initViews must run after inflation because it looks up child views by id.
        initViews();
    }

    @Override
    public String getKey() {
        return null;
    }

    @Override
    public boolean isPaused() {
        return isRoundPaused();
    }

    public void finishRound() {
        // active is cleared before startRound because startRound only resumes when isRoundPaused
        // is false. That needs active to be false and the lifecycle to be resumed.
        if (active) {
            active = false;
            startRound();
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration is repeated on every attach, so a view that is detached and attached again
        // gets callbacks and lifecycle events once more.
        RoundRedPacketManager.getInstance().addListener(this);
        if (lifecycleOwner != null && lifecycleObserver != null) {
            lifecycleOwner.getLifecycle().addObserver(lifecycleObserver);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // The widget is hidden and its animation cancelled before the listener and observer are
        // dropped.
        hideView();
        RoundRedPacketManager.getInstance().removeListener(this);
        if (lifecycleOwner != null && lifecycleObserver != null) {
            lifecycleOwner.getLifecycle().removeObserver(lifecycleObserver);
            isLifecyclePaused = true;
        }
        super.onDetachedFromWindow();
    }

    public boolean isRoundPaused() {
        return isLifecyclePaused || active;
    }

    private void openRedPacket() {
        RoundRedPacketManager.getInstance().openRewardDialog(getContext(), false, null);
    }

    private void stopRound() {
        if (isRoundPaused()) {
            RoundRedPacketManager.getInstance().pauseProgress();
        }
    }

    private void startRound() {
        if (!isRoundPaused()) {
            RoundRedPacketManager.getInstance().resumeProgress();
        }
    }

    @Override
    public void onRoundChanged(boolean isRoundOpenDone, boolean isRoundOpened, boolean isRoundsComplete) {
        if (roundCountText.getVisibility() != View.VISIBLE) {
            roundCountText.setVisibility(View.VISIBLE);
        }
        updateCountText();

        // The condition reduces to "not both flags true". For example, (true, false) or (false,
        // true) hide the widget, and only (true, true) shows it. The full tip then follows the
        // manager's isRoundsComplete, not this method's parameter.
        if (isRoundOpenDone && !isRoundOpened || !isRoundOpenDone) {
            hideView();
        } else {
            setFullTipVisible(RoundRedPacketManager.getInstance().isRoundsComplete());
            if (getVisibility() != VISIBLE) {
                setVisibility(VISIBLE);
            }
        }
    }

    @Override
    public void onRoundResult(boolean success, boolean isEnable, String redPacketStage) {
        // A failed result changes nothing here. On success, a disabled state hides the widget and
        // an enabled one clears the full tip.
        if (success) {
            if (roundCountText.getVisibility() != View.VISIBLE) {
                roundCountText.setVisibility(View.VISIBLE);
            }
            updateCountText();

            if (!isEnable) {
                hideView();
            } else {
                setFullTipVisible(false);
            }
        }
    }

    private void hideView() {
        if (getVisibility() == VISIBLE) {
            setVisibility(GONE);
        }
        setFullTipVisible(false);
        if (lottieView.isAnimating()) {
            lottieView.cancelAnimation();
        }
    }

    public void setFullTipVisible(boolean isVisible) {
        if (isVisible) {
            if (fullTipText.getVisibility() != VISIBLE) {
                fullTipText.setVisibility(VISIBLE);
            }
        } else {
            if (fullTipText.getVisibility() == VISIBLE) {
                // INVISIBLE rather than GONE keeps the tip's space, so the layout does not shift
                // when it toggles.
                fullTipText.setVisibility(INVISIBLE);
            }
        }
    }

    @Override
    public void onRoundDone(boolean isRoundOpenComplete, boolean isRoundOpened, boolean isEnabled) {
        updateCountText();

        if (isRoundOpenComplete) {
            // The animation plays only when the round has finished opening, progress is not paused
            // and the manager is not in drama mode. If the round was not opened, hideView then
            // cancels it at once.
            if (!isRoundPaused() && !RoundRedPacketManager.getInstance().isDramaMode()) {
                lottieView.playAnimation();
            }

            if (!isRoundOpened) {
                hideView();
            }
        } else {
            hideView();
        }
    }

    private void updateCountText() {
        // Shows current over total from the manager, for example round 3 of 10 as "3/10".
        roundCountText.setText(String.format("%d/%d", RoundRedPacketManager.getInstance().getCurrentRound(),
                RoundRedPacketManager.getInstance().getTotalRounds()));
    }

    @Override
    public void onProgress(int progress) {
        // Only a changed value is passed on, which skips setting an unchanged progress.
        if (progressBar.getProgress() != progress) {
            progressBar.setProgress(progress);
        }
    }

    @Override
    public void onProgressEnded(boolean isRoundsComplete) {
        setFullTipVisible(isRoundsComplete);
        if (isRoundsComplete) {
            updateCountText();
        }
    }

    public void initViews() {
        // The widget starts GONE, and onRoundChanged shows it once the manager reports both flags
        // true.
        setVisibility(View.GONE);
        fullTipText = findViewById(R.id.tv_full_round_tip);
        roundCountText = findViewById(R.id.tv_round_count);
        lottieView = findViewById(R.id.lav_redpacket);
        lottieView.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Rewinding to frame 0 when the animation ends leaves the first frame showing
                // instead of the last.
                lottieView.setFrame(0);
            }
        });
        progressBar = findViewById(R.id.progress_bar);
        // Sets the maximum that the values given to onProgress are drawn against.
        progressBar.setMaxProgress(100);
        RoundRedPacketManager.getInstance().addListener(this);

        QfqFunctionUtil.setClickEvent(this, () -> openRedPacket());
    }

    public void observeLifecycle(LifecycleOwner owner) {
        if (owner != null) {
            // Any previous observer is removed from the previous owner before a new one is made,
            // so rebinding leaves only one observer in place. A null owner is ignored and keeps
            // any earlier binding.
            if (lifecycleObserver != null) {
                lifecycleOwner.getLifecycle().removeObserver(lifecycleObserver);
                lifecycleObserver = null;
            }

            lifecycleObserver = new LifecycleObserver() {
                @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
                public void onResume() {
                    isLifecyclePaused = false;
                    startRound();
                }

                @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                public void onPause() {
                    isLifecyclePaused = true;
                    stopRound();
                }
            };

            owner.getLifecycle().addObserver(lifecycleObserver);
            lifecycleOwner = owner;
        }
    }

    public void beginRound() {
        if (!active) {
            active = true;
            // active is set before stopRound so that isRoundPaused is already true and the pause
            // is sent to the manager.
            stopRound();
        }
    }

    /**
     * Differs from observeLifecycle alone by also calling the manager's refreshRound once the
     * observer is in place.
     */
    public void bindLifecycle(LifecycleOwner owner) {
        observeLifecycle(owner);
        RoundRedPacketManager.getInstance().refreshRound();
    }
}
