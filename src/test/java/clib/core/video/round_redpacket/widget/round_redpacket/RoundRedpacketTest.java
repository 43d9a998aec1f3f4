package clib.core.video.round_redpacket.widget.round_redpacket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.activity.ComponentActivity;

import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

import app.checkin.newcomer2.RewardSteps;
import clib.core.video.round_redpacket.R;
import start.StartApp;

/** The round red packet: its rounds run, a tap opens the reward, declined it pays and offers a multiple. */
@RunWith(RobolectricTestRunner.class)
public class RoundRedpacketTest extends RewardSteps {
    /** A full round, then a tap on the packet: its reward dialog, with its buttons once the A/B setting is in. */
    static RoundRedpacketRewardDialog openReward() throws JSONException {
        ComponentActivity host = host();
        RoundRedpacketView packet = new RoundRedpacketView(host);
        host.setContentView(packet);
        packet.bindLifecycle(host); // video/index: 5 rounds a packet; a newcomer starts on the last one
        StartApp.waitUntil(() -> {
            ShadowSystemClock.advanceBy(Duration.ofMillis(250)); // the round's progress runs
            return "5/5".equals(StartApp.text(packet.findViewById(R.id.tv_round_count)));
        }, 10_000);

        packet.performClick();
        RoundRedpacketRewardDialog reward = StartApp.launch(StartApp.waitForStart(10_000));
        // video/zhuan-quan-red-packet-coin, then its buttons once the A/B setting is in
        StartApp.waitUntil(() -> reward.findViewById(R.id.btn_negative).hasOnClickListeners(), 10_000);
        return reward;
    }

    @Test
    public void fullRoundOpensItsRewardThatADeclineStillPaysAndAVideoMultiplies() throws JSONException {
        RoundRedpacketRewardDialog reward = openReward();
        assertEquals("+200", StartApp.text(reward.findViewById(R.id.tv_message)));

        reward.findViewById(R.id.btn_negative).performClick();
        RoundRedpacketRewardResultDialog multiple = StartApp.launch(waitFor(RoundRedpacketRewardResultDialog.class));
        assertEquals("+100金币", StartApp.text(multiple.findViewById(R.id.tv_reward))); // a decline keeps 100 (video/award-coin)
        assertEquals("X4倍", StartApp.text(multiple.findViewById(R.id.tv_multi)));
        multiple.findViewById(R.id.btn_positive).performClick();
        RoundRedpacketRewardResultDialog result = StartApp.launch(waitFor(RoundRedpacketRewardResultDialog.class));
        assertEquals("+400金币", StartApp.text(result.findViewById(R.id.tv_reward))); // 100 and three more, after Multiple
    }

    @Test
    public void rewardLeftWithBackLetsTheNextOneOpen() throws JSONException {
        host();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RoundRedpacketRewardDialog.class);
        ActivityController<RoundRedpacketRewardDialog> first = Robolectric.buildActivity(RoundRedpacketRewardDialog.class, intent).setup();
        first.get().onBackPressed(); // back closes it without close()
        first.pause().stop().destroy();
        RoundRedpacketRewardDialog next = StartApp.launch(intent);
        assertFalse(next.isFinishing());
    }
}
