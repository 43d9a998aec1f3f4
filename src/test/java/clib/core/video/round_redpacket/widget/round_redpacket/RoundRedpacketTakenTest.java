package clib.core.video.round_redpacket.widget.round_redpacket;

import static org.junit.Assert.assertEquals;

import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.checkin.newcomer2.RewardSteps;
import app.user.UserCenterViewModel;
import clib.core.video.round_redpacket.R;
import clib.core.video.round_redpacket.ui.reward_pop.RewardPopActivityV2;
import start.StartApp;

/** The round red packet's reward taken with its video: the account gets the coins the dialog shows. */
@RunWith(RobolectricTestRunner.class)
public class RoundRedpacketTakenTest extends RewardSteps {
    @Test
    public void rewardTakenWithTheVideoPaysTheCoinsItShows() throws JSONException {
        RoundRedpacketRewardDialog reward = RoundRedpacketTest.openReward();
        assertEquals("+200", StartApp.text(reward.findViewById(R.id.tv_message)));
        int before = UserCenterViewModel.getInstance().getCoin();

        reward.findViewById(R.id.btn_positive).performClick(); // the video, then video/award-coin (type 2)
        RewardPopActivityV2 pop = StartApp.launch(waitFor(RewardPopActivityV2.class));
        assertEquals("+200", StartApp.text(pop.findViewById(R.id.tv_money)));
        assertEquals(before + 200, UserCenterViewModel.getInstance().getCoin()); // the account, as the answer leaves it
    }
}
