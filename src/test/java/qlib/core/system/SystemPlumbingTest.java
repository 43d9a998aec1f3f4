package qlib.core.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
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

import androidx.startup.AppInitializer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWifiInfo;

import java.util.ArrayList;
import java.util.List;

import app.battery.monitor.BatteryState;
import app.clean.DeviceOptimizer;
import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.loader.QfqNetworkLoader;
import vch.qqf.common.service.QfqService;
import vch.qqf.common.utils.QfqPreferencesUtil;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SystemPlumbingTest {

    @Test
    public void startupInitializerWiresBatteryBroadcastsAndLoaders() {
        Application app = RuntimeEnvironment.getApplication();
        QfqPreferencesUtil.putBoolean(app, "HAS_SHOW_PRIVACY", true);
        AppInitializer.getInstance(app).initializeComponent(QfqSystemInitializer.class);

        List<Float> levels = new ArrayList<>();
        DeviceOptimizer.getInstance().addListener(state -> levels.add(state == null ? null : state.getLevel()));
        app.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 42).putExtra(BatteryManager.EXTRA_SCALE, 100));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(42f, levels.get(levels.size() - 1), 0.001f);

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
        ActivityManager.MemoryInfo mem = new ActivityManager.MemoryInfo();
        mem.totalMem = 4_000_000_000L;
        mem.availMem = 1_000_000_000L;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(mem);

        PhoneInfo info = DeviceOptimizer.getInstance().getPhoneInfo(app);
        assertEquals("HomeNet", info.wifiName);
        assertEquals("192.168.1.23", info.ipAddress);
        assertEquals(4_000_000_000L, info.totalRamMem);
        assertEquals(1_000_000_000L, info.availRamMem);
    }
}
