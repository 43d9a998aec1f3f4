package clib.core.video.round_redpacket.widget.withdraw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.activity.ComponentActivity;

import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.checkin.newcomer2.RewardSteps;
import clib.core.video.round_redpacket.R;
import clib.core.video.round_redpacket.ui.reward_pop.RewardPopActivityV2;
import redpacket2.VideoToastManager;
import start.StartApp;

/** The tips around a reward: the withdraw tip after a reward pop-up that asks for it, the toast as a video shows. */
@RunWith(RobolectricTestRunner.class)
public class RewardTipsTest extends RewardSteps {
    @Test
    public void rewardPopUpEndsInTheWithdrawTip() throws JSONException {
        RewardPopActivityV2.startWithAmountAndTip(host(), 300, true);
        StartApp.launch(waitFor(RewardPopActivityV2.class));
        WithdrawTipDialog tip = StartApp.launch(waitFor(WithdrawTipDialog.class)); // as the pop-up leaves, 3 s on
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        StartApp.idle();
        assertEquals(View.VISIBLE, tip.findViewById(R.id.iv_close).getVisibility()); // 2 s on
        tip.findViewById(R.id.btn_positive).performClick(); // asks for the withdraw tab, which nothing in the tree observes
        assertTrue(tip.isFinishing());
    }

    @Test
    public void videoShownToastsThatTheVideoPaysTheRedPacket() throws JSONException {
        VideoToastManager.getInstance().showPopupIfNeeded(host()); // config/app AdshowPopup on, then config/abtest
        StartApp.waitUntil(() -> ShadowToast.getLatestToast() != null, 10_000);
        assertEquals("观看视频即可领取红包", StartApp.text(ShadowToast.getLatestToast().getView().findViewById(R.id.tv_message)));
    }
}
