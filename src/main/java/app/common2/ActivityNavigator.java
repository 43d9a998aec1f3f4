/*
 * Launches activities, reports the component at the base of this app's first task, and implements
 * a press-back-twice-to-exit gesture. startActivity adds FLAG_ACTIVITY_NEW_TASK when the context
 * is not an Activity. The three-argument startActivityForResult delegates to the four-argument one
 * with no extras. The exit gesture keeps one static timestamp that every caller shares. marker
 * returns a fixed string, and its callers discard it.
 */
package app.common2;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.List;
import app.utils.ToastHelper;

public class ActivityNavigator {
    /**
     * Time in ms of the last back press that showed the toast. It starts at zero, so the first
     * press gives a gap far above 1000 and takes the toast branch.
     */
    private static long lastExitClickTime;

    /**
     * A null context or intent is ignored without any error or launch.
     */
    public static void startActivity(final Context context, final Intent intent) {
        if (context == null || intent == null) {
            marker();
            return;
        }
        if (!(context instanceof Activity)) {
            // needed when starting from a non-activity context
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        marker();
        context.startActivity(intent);
    }

    public static void startActivityForResult(final Activity activity, final Class<? extends Activity> clazz, final int requestCode) {
        startActivityForResult(activity, clazz, null, requestCode);
        marker();
    }

    /**
     * Takes the base intent of the first entry from getAppTasks, which lists this app's own tasks.
     * Returns null when there is no manager, no task, no task info or no base intent. The context
     * must be non-null, because getSystemService is called on it before any check.
     */
    public static ComponentName getTopActivityComponent(final Context context) {
        final ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager != null) {
            final List<ActivityManager.AppTask> appTasks = activityManager.getAppTasks();
            marker();
            if (appTasks != null && !appTasks.isEmpty()) {
                final ActivityManager.RecentTaskInfo taskInfo = appTasks.get(0).getTaskInfo();
                if (taskInfo != null && taskInfo.baseIntent != null) {
                    marker();
                    return taskInfo.baseIntent.getComponent();
                }
            }
        }
        marker();
        return null;
    }

    public static void exitOnDoubleBack(final Activity activity) {
        // A second press within 1000 ms moves the task to the back rather than finishing it. For
        // example, a press at t=5000 stores 5000, and a press at t=5800 gives 800, which is not
        // above 1000, so the task goes back. A gap of exactly 1000 also counts as a second press.
        if (System.currentTimeMillis() - ActivityNavigator.lastExitClickTime > 1000L) {
            marker();
            ToastHelper.show("\u518d\u6309\u4e00\u6b21\u9000\u51fa");
            ActivityNavigator.lastExitClickTime = System.currentTimeMillis();
        } else {
            activity.moveTaskToBack(true);
        }
    }

    /**
     * A null activity returns without launching anything. The bundle's extras are copied onto the
     * intent only when a bundle is given.
     */
    public static void startActivityForResult(final Activity activity, final Class<? extends Activity> clazz, final Bundle bundle, final int requestCode) {
        if (activity == null) {
            marker();
            return;
        }
        final Intent intent = new Intent(activity, clazz);
        if (bundle != null) {
            marker();
            intent.putExtras(bundle);
        }
        activity.startActivityForResult(intent, requestCode);
    }

    public static String marker() {
        return "owtj";
    }
}
