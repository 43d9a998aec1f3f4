package member.vip.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static start.StartApp.idle;
import static start.StartApp.waitUntil;

import android.os.Looper;
import android.widget.CheckBox;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.ClassRule;
import org.junit.rules.TestRule;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import api.VipManager;
import app.platform.PlatformAuthManager;
import member.center.dialog.MemberCenterDialog;
import sdk.common.core.AppResources;
import start.StartApp;

@RunWith(RobolectricTestRunner.class)
public class VipMemberTest {
    @ClassRule
    public static final TestRule SERVER = StartApp.server();

    @Before
    public void signIn() {
        StartApp.signIn();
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
        // The WeChat order carries its app id and pay fields; WeChat (the first channel) is not on this device, as its SDK says.
        assertEquals("您尚未安装微信", StartApp.text(ShadowToast.getLatestToast().getView()));
        assertFalse(page.isFinishing());

        // Alipay: the sign-in stand-in gives no Alipay user, so no payment either.
        RecyclerView channels = page.findViewById(AppResources.id.rv_pay);
        @SuppressWarnings("unchecked")
        RecyclerView.Adapter<RecyclerView.ViewHolder> channelList = (RecyclerView.Adapter<RecyclerView.ViewHolder>) channels.getAdapter();
        RecyclerView.ViewHolder alipay = channelList.createViewHolder(channels, channelList.getItemViewType(1));
        channelList.bindViewHolder(alipay, 1);
        alipay.itemView.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); // the buy button's throttle
        page.findViewById(AppResources.id.tv_open).performClick();
        waitUntil(() -> PlatformAuthManager.NOT_AVAILABLE.equals(StartApp.text(ShadowToast.getLatestToast().getView())), 10_000);
        assertFalse(page.isFinishing());

        boolean[] done = new boolean[1];
        VipManager.getInstance().fetchVipDetail(success -> done[0] = true);
        waitUntil(() -> done[0], 10_000);
        assertFalse(VipManager.getInstance().isVipActive());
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
