/*
 * Circular red packet view that inflates its own layout and adds a hand-tap Lottie animation
 * beside the round counter, tip text and progress bar inherited from its base class. initViews
 * must run before setData4Guide, because setData4Guide uses handAnimation without a null check,
 * while setFullTipVisible tolerates an unset animation.
 */
package clib.core.video.round_redpacket.widget.round_redpacket;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import clib.core.video.round_redpacket.R;
import clib.core.video.round_redpacket.widget.round_redpacket.base_abstract.BaseRoundRedPacketView;

import com.airbnb.lottie.LottieAnimationView;

import org.jetbrains.annotations.NotNull;

public class RoundRedpacketView extends BaseRoundRedPacketView {
    /**
     * Looked up in initViews; null until then.
     */
    private LottieAnimationView handAnimation;

    public RoundRedpacketView(@NonNull @NotNull Context context) {
        // Each shorter constructor delegates down to the four-argument one, filling null attrs and
        // zero styles.
        this(context, null);
    }

    public RoundRedpacketView(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundRedpacketView(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public RoundRedpacketView(
            @NonNull @NotNull Context context,
            @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs,
            int defStyleAttr,
            int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public int getDefaultLayoutId() {
        return R.layout.view_round_redpacket;
    }

    @Override
    public void initViews() {
        super.initViews();
        handAnimation = findViewById(R.id.lav_hand_click);
    }

    /**
     * Puts the view in guide state: the counter reads current/total (for example 2 and 5 give
     * 2/5), the full tip is shown, the hand is hidden and progress is fixed at 30.
     */
    public void setData4Guide(int currentRound, int total) {
        roundCountText.setText(String.format("%d/%d", currentRound, total));
        fullTipText.setVisibility(View.VISIBLE);
        handAnimation.setVisibility(View.INVISIBLE);
        progressBar.setProgress(30);
        setVisibility(View.VISIBLE);
    }

    @Override
    public void setFullTipVisible(boolean visible) {
        // This guard covers calls made before initViews assigns handAnimation.
        if (handAnimation != null) {
            if (visible) {
                // Checking state first means repeated calls neither restart a running animation
                // nor reapply visibility.
                if (handAnimation.getVisibility() != View.VISIBLE) {
                    handAnimation.setVisibility(View.VISIBLE);
                }
                if (!handAnimation.isAnimating()) {
                    handAnimation.playAnimation();
                }
            } else {
                // INVISIBLE rather than GONE keeps the hand's layout space, so hiding it does not
                // shift neighbouring views.
                if (handAnimation.getVisibility() == View.VISIBLE) {
                    handAnimation.setVisibility(INVISIBLE);
                }
                if (handAnimation.isAnimating()) {
                    handAnimation.pauseAnimation();
                }
            }
        }
    }
}
