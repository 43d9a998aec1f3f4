package member.vip.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static start.StartApp.idle;
import static start.StartApp.waitUntil;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import api.VipManager;
import member.center.dialog.MemberCenterDialog;
import sdk.common.core.AppResources;
import standin.server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class VipMemberTest {
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = new StandInServer();
        System.setProperty("app.server", "http://127.0.0.1:" + server.start(0));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void pageShowsBackendPlansAndOffersRetentionOnceOnBack() {
        VipMemberActivity page = Robolectric.buildActivity(VipMemberActivity.class).setup().get();
        RecyclerView prices = page.findViewById(AppResources.id.rv_price);
        waitUntil(() -> prices.getAdapter() != null && prices.getAdapter().getItemCount() > 0, 10_000);
        // The server's 3 plans (week / month / year), all kept: the app fills in the channels.
        assertEquals(3, prices.getAdapter().getItemCount());

        page.onBackPressed();
        idle();
        assertFalse(page.isFinishing());
        assertTrue(hasDialog(page));

        page.onBackPressed();
        idle();
        assertTrue(page.isFinishing());
    }

    @Test
    public void buyingWithoutAPaymentAppStaysUnpaidAndTheVipGateHolds() {
        VipMemberActivity page = Robolectric.buildActivity(VipMemberActivity.class).setup().get();
        RecyclerView prices = page.findViewById(AppResources.id.rv_price);
        waitUntil(() -> prices.getAdapter() != null && prices.getAdapter().getItemCount() > 0, 10_000);
        ((CheckBox) page.findViewById(AppResources.id.cb_privacy)).setChecked(true);

        page.findViewById(AppResources.id.tv_open).performClick();
        waitUntil(() -> ShadowToast.getLatestToast() != null, 10_000);
        // WeChat (the first channel) is not on this device, or the backend gave no WeChat app id: no payment.
        String answer = toastText(ShadowToast.getLatestToast().getView());
        assertTrue(answer, answer.equals("您尚未安装微信") || answer.equals("请联系客服绑定微信APPId"));
        assertFalse(page.isFinishing());

        boolean[] done = new boolean[1];
        VipManager.getInstance().fetchVipDetail(success -> done[0] = true);
        waitUntil(() -> done[0], 10_000);
        assertFalse(VipManager.getInstance().isVipActive());
    }

    /** The app's toasts (utilcode ToastUtils) carry their text in a custom view. */
    private static String toastText(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder text = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                text.append(toastText(((ViewGroup) view).getChildAt(i)));
            }
        }
        return text.toString();
    }

    private static boolean hasDialog(VipMemberActivity page) {
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f instanceof MemberCenterDialog && f.isAdded()) {
                return true;
            }
        }
        return false;
    }
}
