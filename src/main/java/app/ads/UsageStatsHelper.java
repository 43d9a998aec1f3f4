package app.ads;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.List;

import app.sdk.core.module.model.ad.AdHolder;
import callback.HostCallbacks;

/**
 * Answers a page's app-usage question. Without usage access the settings screen is opened for result 17 (the
 * host asks again when it comes back); with it, the page's callback gets 1 when the package was used in the
 * last day, else 0.
 */
public final class UsageStatsHelper {

    public static final int REQUEST_USAGE_ACCESS = 17;
    private static final long DAY_MS = 24 * 60 * 60 * 1000L;

    private UsageStatsHelper() {
    }

    public static void handleUsageQuery(AdHolder holder, HostCallbacks host) {
        if (holder == null || host == null || host.getActivity() == null) {
            return;
        }
        Activity activity = host.getActivity();
        if (!hasUsageAccess(activity)) {
            Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
            if (host.getFragment() != null) {
                host.getFragment().startActivityForResult(intent, REQUEST_USAGE_ACCESS);
            } else {
                activity.startActivityForResult(intent, REQUEST_USAGE_ACCESS);
            }
            return;
        }
        if (!TextUtils.isEmpty(holder.callback)) {
            host.callJsMethod(holder.callback, usedRecently(activity, holder.pkgName) ? 1 : 0);
        }
    }

    private static boolean hasUsageAccess(Context context) {
        AppOpsManager ops = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        return ops != null && ops.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(),
                context.getPackageName()) == AppOpsManager.MODE_ALLOWED;
    }

    private static boolean usedRecently(Context context, String packageName) {
        UsageStatsManager manager = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
        if (manager == null || TextUtils.isEmpty(packageName)) {
            return false;
        }
        long now = System.currentTimeMillis();
        List<UsageStats> stats = manager.queryUsageStats(UsageStatsManager.INTERVAL_DAILY, now - DAY_MS, now);
        if (stats != null) {
            for (UsageStats s : stats) {
                if (packageName.equals(s.getPackageName()) && s.getLastTimeUsed() >= now - DAY_MS) {
                    return true;
                }
            }
        }
        return false;
    }
}
