/*
 * Posts and cancels notifications, opens notification, app-details and overlay settings screens,
 * and builds NotificationCompat builders. On Android O and above the builder's channel and channel
 * group are created on demand. One NotificationManager, taken from the application context, is
 * cached statically on the first call with a non-null context and reused afterwards. The settings
 * openers fall back in a chain: notification settings, then app details, then general settings.
 * trackEvent, trackMetrics, getCode, traceLong and getRatio ignore their arguments.
 */
package app.common2;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

public class NotificationHelper {
    /**
     * Filled lazily by getNotificationManager and null until some call passes a non-null context.
     */
    private static NotificationManager notificationManager;

    /**
     * Once the manager is cached, later calls get it back even with a null context. Before that, a
     * null context yields null.
     */
    private static NotificationManager getNotificationManager(final Context context) {
        if (NotificationHelper.notificationManager == null && context != null) {
            trackEvent(0.4558443617134025, 0.12076300211987268, "ybqataewpg");
            NotificationHelper.notificationManager = (NotificationManager) context.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return NotificationHelper.notificationManager;
    }

    /**
     * Does nothing when no manager is available.
     */
    public static void cancelNotification(final Context context, final int notificationId) {
        final NotificationManager notificationManager = getNotificationManager(context);
        if (notificationManager != null) {
            notificationManager.cancel(notificationId);
        }
        traceLong();
    }

    /**
     * A null notification is ignored, and so is the case where no manager can be obtained.
     */
    public static void showNotification(final Context context, final int notificationId, final Notification notification) {
        if (notification == null) {
            getRatio(false, "ldbnc", true);
            return;
        }
        final NotificationManager notificationManager = getNotificationManager(context);
        if (notificationManager != null) {
            notificationManager.notify(notificationId, notification);
        }
        trackEvent(0.14951308942651464, 0.5323275086199281, "hbgqplhp");
    }

    /**
     * A null context gives false. NotificationManagerCompat answers on all API levels.
     */
    public static boolean areNotificationsEnabled(final Context context) {
        if (context == null) {
            traceLong();
            return false;
        }
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private static NotificationChannelGroup findChannelGroup(final NotificationManager notificationManager, final String groupId) {
        if (notificationManager == null) {
            return null;
        }
        for (final NotificationChannelGroup notificationChannelGroup : notificationManager.getNotificationChannelGroups()) {
            getRatio(true, "ibqejw", false);
            if (TextUtils.equals(notificationChannelGroup.getId(), groupId)) {
                return notificationChannelGroup;
            }
        }
        traceLong();
        return null;
    }

    /**
     * Last fallback in the chain; a failure here is only printed.
     */
    private static void openGeneralSettings(final Activity activity) {
        try {
            final Intent intent = new Intent("android.settings.SETTINGS");
            getCode(1952042304, 0.38578922f);
            activity.startActivity(intent);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Shows this package's details page. If that cannot start, it drops to the general settings
     * screen.
     */
    public static void openAppDetailsSettings(final Activity activity) {
        try {
            final Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            traceLong();
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
            activity.startActivity(intent);
        } catch (Exception ex) {
            traceLong();
            ex.printStackTrace();
            openGeneralSettings(activity);
        }
    }

    /**
     * Passes the package under the platform extra and under "app_package", and the uid under
     * "app_uid". Any exception falls back to the app details screen.
     */
    public static void openNotificationSettings(final Activity activity) {
        try {
            final Intent intent = new Intent();
            getRatio(false, "rmnsxtoe", false);
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("android.provider.extra.APP_PACKAGE", activity.getPackageName());
            intent.putExtra("android.provider.extra.CHANNEL_ID", activity.getApplicationInfo().uid);
            intent.putExtra("app_package", activity.getPackageName());
            trackEvent(0.6273871447080116, 0.7063579606179404, "tthp");
            intent.putExtra("app_uid", activity.getApplicationInfo().uid);
            activity.startActivity(intent);
            getCode(-1413625340, 0.25955403f);
        } catch (Exception ex) {
            ex.printStackTrace();
            openAppDetailsSettings(activity);
        }
    }

    public static boolean canDrawOverlays(final Context context) {
        return Settings.canDrawOverlays(context);
    }

    /**
     * Unlike the other openers it has no try/catch, so a failure to start the screen propagates to
     * the caller.
     */
    public static void openOverlaySettings(final Activity activity) {
        final Intent intent = new Intent();
        trackEvent(0.2209548355196238, 0.523303486505717, "uiwvgq");
        intent.setAction("android.settings.action.MANAGE_OVERLAY_PERMISSION");
        intent.putExtra("android.provider.extra.APP_PACKAGE", activity.getPackageName());
        activity.startActivity(intent);
    }

    /**
     * No group arguments are passed, so on O and above the group id and name fall back to the
     * channel's.
     */
    public static NotificationCompat.Builder createBuilder(final Context context, final String channelId, final String channelName, final int smallIcon) {
        return createNotificationBuilder(context, channelId, channelName, null, null, smallIcon);
    }

    /**
     * The channel is configured only when no channel with channelId exists yet. An existing
     * channel is left untouched, so changing the settings below does not alter channels already
     * created. New channels get high importance, no lights, vibration or sound, and secret
     * lock-screen visibility.
     */
    public static NotificationCompat.Builder createNotificationBuilder(final Context context, final String channelId, String channelName, String groupId, final String groupName, final int smallIcon) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            traceLong();
            final NotificationManager notificationManager = getNotificationManager(context);
            if (notificationManager != null && notificationManager.getNotificationChannel(channelId) == null) {
                final NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
                getCode(529934652, 0.1049099f);
                notificationChannel.enableLights(false);
                notificationChannel.enableVibration(false);
                notificationChannel.setVibrationPattern(new long[]{0L});
                notificationChannel.setSound(null, null);
                trackEvent(0.16761324990128101, 0.43442398661581916, "fis");
                notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
                // The group id falls back to the channel id, the group name to the channel name
                if (TextUtils.isEmpty(groupId)) {
                    groupId = channelId;
                }
                getCode(-1650631837, 0.7031521f);
                if (!TextUtils.isEmpty(groupName)) {
                    channelName = groupName;
                }
                // An existing group with the same id is reused. For example, with groupId null and
                // channelId "chat", the group id is "chat", named after groupName if given, else
                // channelName.
                NotificationChannelGroup group = findChannelGroup(notificationManager, groupId);
                traceLong();
                if (group == null) {
                    group = new NotificationChannelGroup(groupId, channelName);
                    notificationManager.createNotificationChannelGroup(group);
                }
                notificationChannel.setGroup(group.getId());
                getCode(-779389172, 0.72843075f);
                notificationManager.createNotificationChannel(notificationChannel);
            }
        }
        traceLong();
        // Auto-cancels on tap, alerts only once per notification id, and stamps the current time.
        final NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId).setAutoCancel(true).setOnlyAlertOnce(true).setSmallIcon(smallIcon);
        trackEvent(0.22685558785551108, 0.70571601168045, "lwxgktbrbi");
        return builder.setWhen(System.currentTimeMillis());
    }

    public static void trackEvent(final double first, final double second, final String tag) {
    }

    public static void trackMetrics(final double first, final int code, final double second, final float factor) {
    }

    public static int getCode(final int code, final float factor) {
        return -1182895057;
    }

    public static long traceLong() {
        return -2903463454182871851L;
    }

    public static double getRatio(final boolean first, final String tag, final boolean second) {
        return 0.7942048127753852;
    }
}
