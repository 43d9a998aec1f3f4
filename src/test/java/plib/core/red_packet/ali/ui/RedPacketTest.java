package plib.core.red_packet.ali.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import app.checkin.newcomer2.RewardSteps;
import app.platform.PlatformAuthManager;
import plib.core.red_packet.ali.R;
import redpacket3.RedPacketManager;
import start.StartApp;

/** The newcomer Alipay red packet, through RedPacketManager: the packet, then Alipay's authorisation for it. */
@RunWith(RobolectricTestRunner.class)
public class RedPacketTest extends RewardSteps {
    @Test
    public void packetNeedsAlipayWhichIsNotAvailableHere() throws JSONException {
        Activity host = host();
        String[] result = new String[1];
        RedPacketManager.getInstance().show(host, (isGet, code, message) -> result[0] = isGet + " " + code + " " + message);
        RedPacketDialog packet = StartApp.launch(StartApp.waitForStart(10_000)); // the backend's 2000-coin packet
        assertEquals("￥0.2", StartApp.text(packet.findViewById(R.id.tv_info)));

        // not bound to Alipay (v1/getuser): its authorisation, whose sign-in stand-in is not available
        packet.findViewById(R.id.btn_positive).performClick();
        ShadowActivity.IntentForResult asked = askedFor(packet, RedPacketAuthDialog.class);
        RedPacketAuthDialog auth = StartApp.launch(asked.intent);
        assertEquals("0.2元", StartApp.text(auth.findViewById(R.id.tv_info)));
        auth.findViewById(R.id.btn_positive).performClick();
        StartApp.waitUntil(() -> ShadowToast.getLatestToast() != null, 10_000);
        assertEquals(PlatformAuthManager.NOT_AVAILABLE, StartApp.text(ShadowToast.getLatestToast().getView()));

        auth.findViewById(R.id.btn_negative).performClick();
        shadowOf(packet).receiveResult(asked.intent, shadowOf(auth).getResultCode(), shadowOf(auth).getResultIntent());
        assertEquals("false -2 用户拒绝支付宝授权", result[0]);
    }
}
