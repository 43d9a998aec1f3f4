package api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import callback.TokenCallback;
import standin.server.StandInServer;
import cyrolor.rjlfaafrcb2.moehifjqo7.app.PushApplication; // the manifest's Application

/** The api managers' rules: Baidu token fetch and reuse, VIP state from the backend, the daily scan quota. */
@RunWith(RobolectricTestRunner.class)
public class ApiManagersTest {

    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = new StandInServer();
        int port = server.start(0);
        System.setProperty("app.server", "http://127.0.0.1:" + port);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void baiduTokenIsFetchedOncePerTypeAndKept() throws Exception {
        BaiduTokenManager tokens = BaiduTokenManager.getInstance();
        assertTrue(tokens.isTokenExpired(1));
        AtomicInteger ok = new AtomicInteger();
        TokenCallback callback = new TokenCallback() {
            @Override
            public void success() {
                ok.incrementAndGet();
            }

            @Override
            public void error() {
                ok.addAndGet(100);
            }
        };
        tokens.fetchToken(1, callback);
        waitFor(() -> ok.get() > 0);
        assertEquals(1, ok.get());
        String token = tokens.getToken(1);
        assertNotNull(token);
        assertFalse(tokens.isTokenExpired(1));
        // kept per type: the image slot is still empty, the OCR one is reused as stored
        assertTrue(tokens.isTokenExpired(2));
        assertEquals(token, tokens.getToken(1));
        assertTrue(MMKV.defaultMMKV().decodeString("OCR_TOKEN_KEY", "").contains(token));
    }

    @Test
    public void vipStateComesFromTheBackendAndIsNotVip() throws Exception {
        AtomicReference<Boolean> vip = new AtomicReference<>();
        VipManager.getInstance().checkVip(vip::set);
        waitFor(() -> vip.get() != null);
        assertEquals(Boolean.FALSE, vip.get());
        // the backend's answer was applied (an error would leave no info)
        assertNotNull(VipManager.getInstance().getVipInfo());
        assertFalse(VipManager.getInstance().getVipInfo().isVip());
        assertFalse(VipManager.getInstance().isVipActive());
        assertEquals(Boolean.FALSE, VipManager.getInstance().isVipLive.getValue());
    }

    @Test
    public void cardScansHaveTenADayOtherFunctionsNone() {
        IdentifyManager manager = IdentifyManager.getInstance();
        MMKV.defaultMMKV().encode("SCAN_ID_CARD_FIRST_TIME", System.currentTimeMillis());
        MMKV.defaultMMKV().encode("SCAN_ID_CARD_USE", 9);
        assertTrue(manager.hasScanQuota(100));
        MMKV.defaultMMKV().encode("SCAN_ID_CARD_USE", 10);
        assertFalse(manager.hasScanQuota(100));
        // a count from another day is reset
        MMKV.defaultMMKV().encode("SCAN_ID_CARD_FIRST_TIME", System.currentTimeMillis() - 2 * 86400000L);
        assertTrue(manager.hasScanQuota(100));
        assertFalse(manager.hasScanQuota(3));
    }
}
