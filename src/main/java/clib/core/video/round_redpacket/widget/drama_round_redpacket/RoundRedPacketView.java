/*
 * Round red packet view for the drama screens. It supplies its own layout and looks up an extra
 * reward tip text in initViews. When the full-round tip state changes, it swaps which of the round
 * count text and the reward tip is visible.
 */
package clib.core.video.round_redpacket.widget.drama_round_redpacket;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import clib.core.video.round_redpacket.R;
import clib.core.video.round_redpacket.widget.round_redpacket.base_abstract.BaseRoundRedPacketView;

import org.jetbrains.annotations.NotNull;

public class RoundRedPacketView extends BaseRoundRedPacketView {
    private TextView rewardTipView;

    public RoundRedPacketView(@NonNull @NotNull Context context) {
        this(context, null);
    }

    public RoundRedPacketView(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundRedPacketView(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public RoundRedPacketView(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public int getDefaultLayoutId() {
        return R.layout.view_round_redpacket_4_drama;
    }

    @Override
    public void initViews() {
        super.initViews();
        // Must run before setFullTipVisible, which uses rewardTipView without a null check.
        rewardTipView = findViewById(R.id.tv_full_round_tip2);
    }

    @Override
    public void setFullTipVisible(boolean rewarded){
        super.setFullTipVisible(rewarded);
        // Rewarded shows the tip and hides the round count; otherwise it does the reverse.
        // INVISIBLE keeps each view's space in the layout, and a visibility is only set when it
        // differs from the current one.
        if(rewarded){
            if(roundCountText.getVisibility() == VISIBLE){
                roundCountText.setVisibility(INVISIBLE);
            }
            if(rewardTipView.getVisibility() != VISIBLE){
                rewardTipView.setVisibility(VISIBLE);
            }
        } else{
            if(roundCountText.getVisibility() != VISIBLE){
                roundCountText.setVisibility(VISIBLE);
            }
            if(rewardTipView.getVisibility() == VISIBLE){
                rewardTipView.setVisibility(INVISIBLE);
            }
        }
    }
}
