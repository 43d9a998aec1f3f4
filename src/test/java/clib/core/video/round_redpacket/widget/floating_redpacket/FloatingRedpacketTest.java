package clib.core.video.round_redpacket.widget.floating_redpacket;

import static org.junit.Assert.assertEquals;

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

import com.tencent.mmkv.MMKV;

import app.checkin.newcomer2.RewardSteps;
import app.utils.DateUtils2;
import clib.core.video.round_redpacket.R;
import clib.core.video.round_redpacket.ui.reward_pop.RewardPopActivityV2;
import start.StartApp;

/** The floating red packet, as the show screen binds it with the taps left today: tapped, its tip pays after a video. */
@RunWith(RobolectricTestRunner.class)
public class FloatingRedpacketTest extends RewardSteps {
    @Test
    public void tappedPacketHidesForItsCooldownAndItsTipPays() throws JSONException {
        ComponentActivity host = host();
        FloatingRedpacketView packet = new FloatingRedpacketView(host);
        host.setContentView(packet);
        packet.bindLifecycle(host);
        packet.setData(10);
        StartApp.idle();
        assertEquals(View.VISIBLE, packet.getVisibility());
        assertEquals("可领10次", StartApp.text(packet.findViewById(R.id.tv_floating_redpacket_tip)));
        assertEquals("01:30", StartApp.text(packet.findViewById(R.id.tv_floating_redpacket_time)));

        packet.findViewById(R.id.ll_floating_rp).performClick();
        assertEquals(View.GONE, packet.getVisibility());
        FloatingRedpacketRewardTipDialog tip = StartApp.launch(StartApp.waitForStart(10_000));
        tip.findViewById(R.id.btn_positive).performClick();
        RewardPopActivityV2 pop = StartApp.launch(waitFor(RewardPopActivityV2.class)); // after video/award-coin
        assertEquals("+115", StartApp.text(pop.findViewById(R.id.tv_money)));
    }

    @Test
    public void noTapsLeftKeepsThePacketHiddenOnResume() throws JSONException {
        host();
        ActivityController<ComponentActivity> screen = Robolectric.buildActivity(ComponentActivity.class).setup();
        FloatingRedpacketView packet = new FloatingRedpacketView(screen.get());
        screen.get().setContentView(packet);
        packet.bindLifecycle(screen.get());
        packet.setData(10);
        StartApp.idle();
        packet.setData(0); // the day's taps are used up
        screen.pause().resume();
        StartApp.idle();
        assertEquals(View.GONE, packet.getVisibility());
    }

    @Test
    public void anotherDaysTapsDoNotCountToday() throws JSONException {
        host();
        MMKV.defaultMMKV().encode("daily_floating_redpacket_reward_clicked_time", "2000-01-017"); // 7 taps on 2000-01-01
        FloatingRedpacketRewardTipDialog tip = StartApp.launch(new Intent(RuntimeEnvironment.getApplication(), FloatingRedpacketRewardTipDialog.class));
        tip.findViewById(R.id.btn_positive).performClick();
        waitFor(RewardPopActivityV2.class); // after video/award-coin
        assertEquals(DateUtils2.formatNow("yyyy-MM-dd") + "1", MMKV.defaultMMKV().decodeString("daily_floating_redpacket_reward_clicked_time"));
    }
}
