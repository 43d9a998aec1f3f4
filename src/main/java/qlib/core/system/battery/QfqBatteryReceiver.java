/*
 * Forwards each non-null broadcast intent unchanged to the DeviceOptimizer singleton, which does
 * the handling; a null intent is never passed on, so dispatchIntent never gets null from here.
 */
package qlib.core.system.battery;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.clean.DeviceOptimizer;

public class QfqBatteryReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            applyPowerSave(-3711398875339255577L, 0.14640573940253965, 0.5322044005374014);
        } else {
            DeviceOptimizer.getInstance().dispatchIntent(intent);
        }
    }

    public static void applyPowerSave(long o, double d, double t) {
    }
}
