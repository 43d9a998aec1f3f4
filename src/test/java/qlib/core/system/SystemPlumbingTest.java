package qlib.core.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.DhcpInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Looper;
import android.webkit.WebView;

import androidx.startup.AppInitializer;

import com.google.gson.Gson;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWifiInfo;

import app.clean.DeviceOptimizer;
import app.jsbridge.PhoneInfoBridge;
import cyrolor.rjlfaafrcb2.moehifjqo7.webview.LegacyWebViewFragment;
import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.loader.QfqNetworkLoader;
import vch.qqf.common.service.QfqService;
import vch.qqf.common.utils.QfqPreferencesUtil;

@RunWith(RobolectricTestRunner.class)
public class SystemPlumbingTest {

    @Test
    public void startupInitializerWiresBatteryBroadcastsAndLoaders() {
        Application app = RuntimeEnvironment.getApplication();
        QfqPreferencesUtil.putBoolean(app, "HAS_SHOW_PRIVACY", true);
        // A device always holds the sticky battery broadcast.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 80).putExtra(BatteryManager.EXTRA_SCALE, 100));
        AppInitializer.getInstance(app).initializeComponent(QfqSystemInitializer.class);

        // The app's web page asks for battery news through its QFQ_SYSTEM bridge.
        WebView page = mainWebPage();
        ((PhoneInfoBridge) shadowOf(page).getJavascriptInterface("QFQ_SYSTEM")).registerBatteryCallback("onBattery");
        shadowOf(Looper.getMainLooper()).idle();
        app.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 42).putExtra(BatteryManager.EXTRA_SCALE, 100));
        shadowOf(Looper.getMainLooper()).idle();
        String js = shadowOf(page).getLastLoadedUrl();
        assertTrue(js, js.startsWith("javascript:onBattery(") && js.contains(",42.000000,"));

        // the SDK reports success: its network loader reaches the optimizer
        QfqSdkInfo info = new QfqSdkInfo();
        QfqNetworkLoader loader = DeviceOptimizer.getInstance().getNetworkLoader();
        try {
            QfqNetworkLoader given = new QfqNetworkLoader() {
                @Override
                public void getQfqDataWithPath(String path, String route, JSONObject params, QfqNetworkCallback cb) {
                }

                @Override
                public void postQfqDataWithPath(String path, String route, JSONObject params, QfqNetworkCallback cb) {
                }
            };
            info.setQfqNetworkLoader(given);
            QfqService.getInstance().setSdkInfo(info);
            QfqBaseInitializer.notifyPrivacyConfirm();
            assertSame(given, DeviceOptimizer.getInstance().getNetworkLoader());
        } finally {
            DeviceOptimizer.getInstance().setNetworkLoader(loader);
        }
    }

    @Test
    public void phoneInfoReadsWifiAndMemory() {
        Application app = RuntimeEnvironment.getApplication();
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        DhcpInfo dhcp = new DhcpInfo();
        dhcp.ipAddress = 0x1701A8C0; // 192.168.1.23
        shadowOf(wifi).setDhcpInfo(dhcp);
        WifiInfo wifiInfo = ShadowWifiInfo.newInstance();
        shadowOf(wifiInfo).setSSID("\"HomeNet\"");
        shadowOf(wifi).setConnectionInfo(wifiInfo);
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        memory.totalMem = 4_000_000_000L;
        memory.availMem = 1_000_000_000L;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memory);

        // What the app's web page reads through its QFQ_SYSTEM bridge.
        PhoneInfoBridge bridge = (PhoneInfoBridge) shadowOf(mainWebPage()).getJavascriptInterface("QFQ_SYSTEM");
        PhoneInfo info = new Gson().fromJson(bridge.getPhoneInfo(), PhoneInfo.class);
        assertEquals("HomeNet", info.wifiName);
        assertEquals("192.168.1.23", info.ipAddress);
        assertEquals(4_000_000_000L, info.totalRamMem);
        assertEquals(1_000_000_000L, info.availRamMem);
    }

    /** The app's main web page, opened as WebRouter opens it (address and page config under the one hidden key). */
    private static WebView mainWebPage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LegacyWebViewFragment.class).putExtra("", "{}");
        return Robolectric.buildActivity(LegacyWebViewFragment.class, intent).setup().get().getWebViewInstance();
    }
}
