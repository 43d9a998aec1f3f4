/*
 * Callback that receives each battery snapshot BatteryMonitor accepts and publishes.
 */
package app.battery.monitor;

public interface BatteryListener {
    void onBatteryChanged(BatteryState state);
}
