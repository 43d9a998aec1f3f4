package app.battery.monitor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.clean.DeviceOptimizer;
import cyrolor.rjlfaafrcb2.moehifjqo7.app.PushApplication; // the manifest's Application

/** Battery broadcasts reach the listeners of DeviceOptimizer's monitor as level, plug type and status. */
@RunWith(RobolectricTestRunner.class)
public class BatteryMonitorTest {

    @Test
    public void batteryBroadcastGivesLevelPlugTypeAndStatus() {
        Application app = RuntimeEnvironment.getApplication();
        List<String> seen = new ArrayList<>();
        DeviceOptimizer optimizer = DeviceOptimizer.getInstance();
        optimizer.attachContext(app);
        optimizer.addListener(state -> {
            if (state != null) seen.add(state.getLevel() + "/" + state.getPlugType() + "/" + state.getStatus());
        });

        app.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 57)
                .putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_USB)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("57.0/" + BatteryManager.BATTERY_PLUGGED_USB + "/" + BatteryManager.BATTERY_STATUS_CHARGING, seen.get(0));

        // unplugging carries only a status: level and plug type stay as they were
        app.sendBroadcast(new Intent(Intent.ACTION_POWER_DISCONNECTED));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, seen.size());
        assertEquals("57.0/" + BatteryManager.BATTERY_PLUGGED_USB + "/" + BatteryState.STATUS_DISCONNECTED, seen.get(1));
        assertEquals(57.0f, optimizer.getBatteryState().getLevel(), 0f);
    }

    @Test
    public void repeatedBatteryBroadcastKeepsCurrentEstimateAndNotifiesOnce() {
        Application app = RuntimeEnvironment.getApplication();
        List<Double> seen = new ArrayList<>();
        DeviceOptimizer optimizer = DeviceOptimizer.getInstance();
        optimizer.attachContext(app);
        optimizer.addListener(state -> {
            if (state != null) seen.add(state.getCurrent());
        });
        Intent changed = new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 57)
                .putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_USB)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING);
        app.sendBroadcast(changed);
        shadowOf(Looper.getMainLooper()).idle();
        int count = seen.size();
        // a device's power profile gives a positive estimate
        optimizer.getBatteryState().setCurrent(300);

        // the same broadcast again changes nothing: no call, and the estimate stays
        app.sendBroadcast(changed);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(count, seen.size());
        assertEquals(300.0, optimizer.getBatteryState().getCurrent(), 0);
    }

    @Test
    public void broadcastWithoutPowerProfileStillReachesListenersWithNoEstimate() {
        // no init: no power profile, as when its reflection fails on a device
        BatteryMonitor monitor = new BatteryMonitor();
        List<BatteryState> seen = new ArrayList<>();
        monitor.listeners.add(seen::add);
        monitor.handleIntent(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 57)
                .putExtra(BatteryManager.EXTRA_SCALE, 100));
        assertEquals(1, seen.size());
        assertEquals(0, seen.get(0).getCapacity());
        assertEquals(0.0, seen.get(0).getCurrent(), 0);
    }
}
