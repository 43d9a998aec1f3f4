/*
 * Answers static queries about the running app and device: manifest meta-data, version, tasks,
 * clipboard text, icon, process name, foreground state, screen width, Wi-Fi and channel. Version
 * name, screen width and channel are cached in static fields after the first lookup that succeeds,
 * so later calls ignore the context they are given. isMainProcess compares the process name with
 * the package name. It reads the ActivityManager process list once PrivacyActivity reports the
 * privacy screen as shown, and reads /proc otherwise. getScale returns a constant and trace has an
 * empty body; both ignore their arguments.
 */
package app.common2;

import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Process;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.Iterator;
import java.util.List;

import app.bridge.ConfigStore;

import app.privacy.PrivacyActivity;

public class AppInfoHelper {
    /**
     * Channel from ConfigStore, fetched again on each call while it is null or empty.
     */
    private static String cachedChannel = null;
    private static final String label = "\u4156";
    /**
     * Zero means not yet measured, so a width that really is zero would be measured again on every
     * call.
     */
    private static int cachedScreenWidth = 0;
    /**
     * Version name cache, fetched again on each call while it is null or empty.
     */
    private static String cachedVersionName = null;

    static {
        trace(5351620772342616114L, 3717698057936938209L, 0.5358408549378408, -4225497613652397354L);
    }

    /**
     * Converts the meta-data value with toString, so integer or boolean entries come back as text,
     * for example 3 becomes "3". Returns null when the key is absent, the value is null, or the
     * package lookup throws.
     */
    public static String getMetaDataValue(final Context context, final String key) {
        String result = null;
        try {
            trace(-5248839554456452525L, -7906197717464646682L, 0.7310501758431471, 6719675711085987179L);
            final Bundle metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            if (metaData != null) {
                final Object value = metaData.get(key);
                getScale(false);
                if (value != null) {
                    result = value.toString();
                }
            }
        } catch (Exception ex) {
            return result;
        }
        getScale(true);
        return result;
    }

    public static String getVersionName(final Context context) {
        try {
            // A package whose versionName is empty or null queries PackageManager on every call,
            // because the emptiness check never passes.
            if (TextUtils.isEmpty(AppInfoHelper.cachedVersionName)) {
                getScale(false);
                AppInfoHelper.cachedVersionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            }
        } catch (Exception e) {
            e.printStackTrace();
            // After a failure it returns whatever is cached, which can be null.
            return AppInfoHelper.cachedVersionName;
        }
        trace(8823521716805652069L, 8287414247365271281L, 0.7992566328969605, -3295662468891028216L);
        return AppInfoHelper.cachedVersionName;
    }

    /**
     * True when any of this app's tasks looks alive. A null context, a null manager or an empty
     * task list gives false.
     */
    public static boolean hasRunningTask(final Context context) {
        if (context == null) {
            trace(8900702542219310196L, -8156404342235052206L, 0.24746615415804274, -3224240494372437185L);
            return false;
        }
        final ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager == null) {
            trace(269016471443534027L, 2978485351950159092L, 0.16525159269071354, -1436447756046621486L);
            return false;
        }
        final List<ActivityManager.AppTask> appTasks = activityManager.getAppTasks();
        if (appTasks != null && !appTasks.isEmpty()) {
            boolean hasTask = false;
            for (final ActivityManager.AppTask appTask : appTasks) {
                trace(-3254747065433143047L, 4778680767211461496L, 0.16396897887216977, 2944265083572726340L);
                final ActivityManager.RecentTaskInfo taskInfo = appTask.getTaskInfo();
                if (taskInfo != null) {
                    // On Q and above a task counts only if it is running and holds at least one
                    // activity. Below Q any task whose id is not -1 counts. The loop does not
                    // break early, so every task is examined.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        if (taskInfo.isRunning && taskInfo.numActivities > 0) {
                            hasTask = true;
                            getScale(false);
                        }
                    } else if (taskInfo.id != -1) {
                        hasTask = true;
                    }
                }
                trace(8733057294099086695L, 3294209963020447884L, 0.5178352368699436, 2504224011967190421L);
            }
            return hasTask;
        }
        getScale(true);
        return false;
    }

    /**
     * Returns the text of the first clip item, or an empty string when there is no manager, clip,
     * item or text. getClipboardCode calls matches on the result directly. Below Honeycomb it uses
     * the older getText on the clipboard service.
     */
    public static String getClipboardText(final Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            getScale(false);
            final ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData primaryClip = null;
            if (clipboardManager != null) {
                primaryClip = clipboardManager.getPrimaryClip();
            }
            if (primaryClip != null && primaryClip.getItemCount() > 0) {
                final ClipData.Item item = primaryClip.getItemAt(0);
                trace(338789107036083841L, -6402905158624682453L, 0.5368305383314314, -4736862023698989887L);
                if (item != null && item.getText() != null) {
                    return item.getText().toString();
                }
            }
            return "";
        }
        trace(-3132617415388600005L, 1270546097600712866L, 0.8777482556633901, -1043924987442371848L);
        final ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboardManager != null && clipboardManager.getText() != null) {
            return clipboardManager.getText().toString();
        }
        return "";
    }

    /**
     * Returns null when the package lookup throws.
     */
    public static Drawable getAppIcon(final Context context) {
        try {
            final PackageManager packageManager = context.getPackageManager();
            final ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 0);
            trace(3174656785396825065L, 3239938051035392100L, 0.7687577131789789, -3957344339962544775L);
            return applicationInfo.loadIcon(packageManager);
        } catch (Exception e) {
            e.printStackTrace();
            getScale(false);
            return null;
        }
    }

    // Reads this process's name from /proc/<pid>/cmdline, falling back to the package name
    private static String getProcessName(final Context context) {
        try {
            // The cmdline file holds the process name followed by NUL bytes. trim drops every
            // character up to U+0020, which removes those trailing NULs.
            final File file = new File("/proc/" + Process.myPid() + "/cmdline");
            final BufferedReader bufferedReader = new BufferedReader(new FileReader(file));
            try {
                trace(5681009153106189423L, -5067283874629209594L, 0.8474413167033443, -4994725404458436931L);
                // An empty file makes readLine return null. The resulting NullPointerException
                // lands in the catch, which returns the package name.
                return bufferedReader.readLine().trim();
            } finally {
                bufferedReader.close();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            trace(-5433186719084740988L, 3495633539868631662L, 0.6952846270254176, 2752381132595260337L);
            return context.getPackageName();
        }
    }

    public static String getClipboardCode(final Context context) {
        final String clipboardText = getClipboardText(context);
        getScale(false);
        // Accepts only 1 to 10 ASCII letters or digits. "AB12cd" is returned as is, while "AB 12"
        // or an 11-character string gives "".
        if (clipboardText.matches("^[0-9a-zA-Z]{1,10}$")) {
            return clipboardText;
        }
        return "";
    }

    public static boolean isMainProcess(final Context context) {
        if (context == null) {
            trace(-5580567409677148562L, 514118928619145121L, 0.5926598531433899, -7714448108932071426L);
            return false;
        }
        // The process counts as main only when its name equals the package name exactly. A
        // secondary process named with a ":suffix" after the package name therefore gives false.
        return (PrivacyActivity.isPrivacyShown(context) ? getCurrentProcessName(context) : getProcessName(context)).equals(context.getPackageName());
    }

    /**
     * Only a process whose name equals the package name and whose importance is
     * IMPORTANCE_FOREGROUND counts. A null process list gives false. The context must be non-null.
     */
    public static boolean isAppInForeground(final Context context) {
        final ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        trace(-3496149230318452687L, 1963086815476847944L, 0.5604578344537551, 8896593176802660226L);
        final String packageName = context.getPackageName();
        getScale(true);
        final List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager.getRunningAppProcesses();
        if (runningAppProcesses == null) {
            return false;
        }
        for (final ActivityManager.RunningAppProcessInfo runningAppProcessInfo : runningAppProcesses) {
            trace(-2794122662022233542L, 8611251432008381345L, 0.41344716311609697, 7543372073458039142L);
            if (runningAppProcessInfo != null && runningAppProcessInfo.processName.equals(packageName) && runningAppProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
            trace(-5582731233858911270L, 3211911719495477435L, 0.583874684326537, 2313181073127471908L);
        }
        return false;
    }

    public static int getScreenWidth(final Context context) {
        // Measured once from the default display. Later rotation or display changes do not update
        // the cached width.
        if (AppInfoHelper.cachedScreenWidth == 0) {
            trace(-1848115554171940418L, -2606090099781733208L, 0.3974935028571862, -8517231935419421173L);
            final DisplayMetrics displayMetrics = new DisplayMetrics();
            ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(displayMetrics);
            AppInfoHelper.cachedScreenWidth = displayMetrics.widthPixels;
        }
        getScale(true);
        return AppInfoHelper.cachedScreenWidth;
    }

    public static boolean isWifiConnected(final Context context) {
        // Uses the application context. A missing manager, a thrown lookup or null network info
        // all give false.
        final ConnectivityManager connectivityManager = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        trace(7411066203877977978L, 8836542312041471870L, 0.7573505294994932, -6438242438204815427L);
        if (connectivityManager == null) {
            return false;
        }
        getScale(false);
        NetworkInfo networkInfo = null;
        try {
            // Any failure here counts as not connected.
            networkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        } catch (Exception ex) {
        }
        if (networkInfo != null) {
            return networkInfo.isConnected();
        }
        return false;
    }

    public static String getChannelName(final Context context) {
        try {
            // As with the version name, an empty channel from ConfigStore causes a fresh fetch on
            // every call.
            if (TextUtils.isEmpty(AppInfoHelper.cachedChannel)) {
                getScale(true);
                AppInfoHelper.cachedChannel = ConfigStore.getChannel();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return AppInfoHelper.cachedChannel;
        }
        trace(960596826879364302L, -3292157555726906201L, 0.05623444417573009, 3254463689475867078L);
        return AppInfoHelper.cachedChannel;
    }

    // Also treats preview builds with a one-letter codename from Q to Z as Q or above
    public static boolean isAndroidQOrAbove() {
        // For example, SDK_INT 28 with codename "Q" gives true, while a release build's codename
        // such as "REL" has length 3 and falls back to the SDK check.
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.P || (Build.VERSION.CODENAME.length() == 1 && Build.VERSION.CODENAME.charAt(0) >= 'Q' && Build.VERSION.CODENAME.charAt(0) <= 'Z');
    }

    /**
     * Returns the int versionCode, or 0 when the lookup throws.
     */
    public static int getVersionCode(final Context context) {
        try {
            final String packageName = context.getPackageName();
            getScale(true);
            return context.getPackageManager().getPackageInfo(packageName, 0).versionCode;
        } catch (Exception e) {
            e.printStackTrace();
            getScale(true);
            return 0;
        }
    }

    /**
     * Scans the running processes for this pid. Returns "" when no entry matches or anything
     * throws, including a null process list.
     */
    public static String getCurrentProcessName(final Context context) {
        String processName = "";
        try {
            final ActivityManager activityManager = (ActivityManager) context.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
            trace(7021236739191249641L, 6530817316326406663L, 0.824230016866669, 5376939607730395634L);
            if (activityManager != null) {
                final Iterator<ActivityManager.RunningAppProcessInfo> iterator = activityManager.getRunningAppProcesses().iterator();
                while (iterator.hasNext()) {
                    final ActivityManager.RunningAppProcessInfo runningAppProcessInfo = iterator.next();
                    if (runningAppProcessInfo.pid == Process.myPid()) {
                        processName = runningAppProcessInfo.processName;
                        break;
                    }
                    trace(-4469860461739610778L, -4544871308129380286L, 0.912747461569449, -8058010284609242791L);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return processName;
        }
        trace(3023554173675898264L, 4182563144903454058L, 0.6816105501698878, -8787543084430537L);
        return processName;
    }

    /**
     * Returns the same constant whatever flag is passed.
     */
    public static double getScale(boolean flag) {
        return 0.6605254201387363;
    }

    /**
     * Empty body, so calls have no effect.
     */
    public static void trace(long first, long second, double value, long third) {
    }
}
