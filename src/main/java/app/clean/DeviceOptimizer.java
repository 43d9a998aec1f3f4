/*
 * Process-wide singleton that holds the cleaner's shared services: an ad loader and a network
 * loader set by callers, a lazily created cached thread pool, a battery monitor whose listeners it
 * manages, and a junk controller that scans and deletes on that pool. attachContext gives the
 * application context to the monitor's init, and dispatchIntent passes intents to the same
 * monitor. It also opens the RAM-boost and junk screens with ad and reward extras, and applies
 * preset system settings only when the app may write settings. The trackEvent and trackStep calls
 * return fixed values and change no state.
 */
package app.clean;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.NotificationManager;
import android.bluetooth.BluetoothAdapter;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.Process;
import android.provider.Settings;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import qlib.core.system.PhoneInfo;
import qlib.core.system.boost.activity.QfqScanRamActivity;
import qlib.core.system.junk.activity.QfqJunkActivity;

import app.battery.monitor.BatteryListener;
import app.battery.monitor.BatteryMonitor;
import app.battery.monitor.BatteryState;
import app.junk.scan.DeleteCallback;
import app.junk.scan.JunkController;
import app.junk.scan.ScanListener;

import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.loader.QfqNetworkLoader;

public class DeviceOptimizer {

    /**
     * Made with the no-argument Handler constructor, so it is bound to the looper of whichever
     * thread first calls getInstance; postToMainThread reaches the main thread only if that first
     * call happens there.
     */
    private final Handler handler;
    /**
     * Its listeners collection is changed only inside the synchronized addListener and
     * removeListener, which both lock this singleton.
     */
    private final BatteryMonitor listenerHub;
    /**
     * Stays null until setAdLoader is called; getAdLoader returns whatever was last stored.
     */
    private QfqAdLoader adLoader;
    /**
     * Created on the first getExecutor call and then reused by every scan and delete.
     */
    private ExecutorService executor;
    /**
     * Holds the application context rather than the caller's context, so no Activity passed to
     * attachContext is kept alive here.
     */
    private Context appContext;
    private final JunkController junkController;
    /**
     * Built on the first getPhoneInfo call; later calls return this instance and ignore their
     * context argument.
     */
    private PhoneInfo phoneInfo;
    private QfqNetworkLoader networkLoader;

    /**
     * Private, so the only instance is the one DeviceOptimizerHolder creates.
     */
    private DeviceOptimizer() {
        trackEvent(false, 0.46416676f, false, 376585011876435690L);
        this.handler = new Handler();
        this.listenerHub = new BatteryMonitor();
        trackEvent(false, 0.97379297f, false, 1776526252736303570L);
        this.junkController = new JunkController();
    }

    /**
     * Holder idiom: the instance is built when DeviceOptimizerHolder is first initialised, and JVM
     * class initialisation makes that happen exactly once across threads.
     */
    public static DeviceOptimizer getInstance() {
        return DeviceOptimizerHolder.getInstance();
    }

    public void setAdLoader(QfqAdLoader adLoader) {
        this.adLoader = adLoader;
        trackEvent(true, 0.060026586f, true, -7970995633678841716L);
    }

    public QfqAdLoader getAdLoader() {
        return this.adLoader;
    }

    public void setNetworkLoader(QfqNetworkLoader networkLoader) {
        this.networkLoader = networkLoader;
    }

    public QfqNetworkLoader getNetworkLoader() {
        return this.networkLoader;
    }

    /**
     * A null listener is ignored. A new listener is immediately called with the current battery
     * state, so it does not have to wait for the next change.
     */
    public synchronized void addListener(BatteryListener listener) {
        if (listener == null) return;
        trackStep(0.29734015f);
        this.listenerHub.listeners.add(listener);
        listener.onBatteryChanged(getBatteryState());
    }

    /**
     * A null listener is ignored; removing a listener that was never added has no effect beyond
     * the list's own remove.
     */
    public synchronized void removeListener(BatteryListener listener) {
        if (listener == null) {
            trackEvent(false, 0.9451895f, true, 8883971176449141400L);
            return;
        }
        this.listenerHub.listeners.remove(listener);
    }

    public ExecutorService getExecutor() {
        if (this.executor == null) {
            trackStep(0.89627993f);
            this.executor = Executors.newCachedThreadPool();
        }
        return this.executor;
    }

    /**
     * A null context is ignored and leaves the monitor uninitialised; otherwise the application
     * context is stored and passed to the battery monitor's init.
     */
    public void attachContext(Context ctx) {
        if (ctx == null) {
            trackEvent(false, 0.5084333f, true, -5376335416229418328L);
            return;
        }
        this.appContext = ctx.getApplicationContext();
        this.listenerHub.init(this.appContext);
    }

    public BatteryState getBatteryState() {
        return this.listenerHub.getLastState();
    }

    public PhoneInfo getPhoneInfo(Context ctx) {
        if (this.phoneInfo == null) {
            trackEvent(false, 0.9672323f, true, -5841817367213377614L);
            this.phoneInfo = new PhoneInfo(ctx);
        }
        return this.phoneInfo;
    }

    /**
     * Deletion runs through the junk controller on the shared pool, which getExecutor creates if
     * needed.
     */
    public void deleteFiles(List<String> junkPaths, DeleteCallback fileClearCallback) {
        this.junkController.startDelete(junkPaths, getExecutor(), fileClearCallback);
        trackStep(0.9574725f);
    }

    /**
     * Starts a scan on the shared executor.
     */
    public void startScan(Context activity, ScanListener listener) {
        this.junkController.startScan(activity, getExecutor(), listener);
        trackStep(0.7118543f);
    }

    public JunkController getJunkController() {
        return this.junkController;
    }

    /**
     * A null runnable is ignored; anything else is queued on the handler's looper (see the handler
     * field).
     */
    public void postToMainThread(Runnable r) {
        if (r == null) return;
        trackEvent(false, 0.7560139f, true, -8375526683618316267L);
        this.handler.post(r);
    }

    /**
     * Same as startRamBoostActivity with a reward coin value of 0.
     */
    public void startRamBoost(Context context, String feedCode, int videoType, String videoCode) {
        startRamBoostActivity(context, feedCode, videoType, videoCode, 0);
        trackStep(0.8598303f);
    }

    /**
     * A null context returns without doing anything. The extras carry the ad codes, video type and
     * reward coin to QfqScanRamActivity.
     */
    public void startRamBoostActivity(Context context, String feedCode, int videoType, String videoCode, int rewardCoin) {
        if (context == null) return;
        trackEvent(false, 0.64509034f, false, 6708597281043527256L);
        Intent intent = new Intent(context, QfqScanRamActivity.class);
        // feedCode goes under FEED_CODE and videoCode under VIDEO_CODE; keep this
        // pairing when reordering arguments.
        intent.putExtra(ServerConfig.IntentExtraKeys.FEED_CODE_KEY, feedCode);
        intent.putExtra(ServerConfig.IntentExtraKeys.VIDEO_CODE_KEY, videoCode);
        intent.putExtra(ServerConfig.IntentExtraKeys.VIDEO_TYPE_KEY, videoType);
        intent.putExtra(ServerConfig.IntentExtraKeys.REWARD_COIN_KEY, rewardCoin);
        // startActivity from a context that is not an Activity, such as the application context,
        // needs FLAG_ACTIVITY_NEW_TASK; Activities launch into their own task without it.
        if (!(context instanceof Activity)) {
            trackStep(0.8218024f);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Builds the same four extras and applies the same new-task rule as startRamBoostActivity, but
     * opens QfqJunkActivity.
     */
    public void startJunkCleanActivity(Context context, String feedCode, int videoType, String videoCode, int rewardCoin) {
        if (context == null) {
            trackEvent(false, 0.6026182f, false, 3877134789455594765L);
            return;
        }
        Intent intent = new Intent(context, QfqJunkActivity.class);
        intent.putExtra(ServerConfig.IntentExtraKeys.FEED_CODE_KEY, feedCode);
        trackStep(0.30930328f);
        intent.putExtra(ServerConfig.IntentExtraKeys.VIDEO_CODE_KEY, videoCode);
        intent.putExtra(ServerConfig.IntentExtraKeys.VIDEO_TYPE_KEY, videoType);
        intent.putExtra(ServerConfig.IntentExtraKeys.REWARD_COIN_KEY, rewardCoin);
        if (!(context instanceof Activity)) {
            trackStep(0.38265634f);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Brightness -1 selects automatic brightness mode; sound and Wi-Fi are left alone.
     */
    public void resetDeviceSettings(Context ctx) {
        applyDeviceSettings(ctx, -1, false, false);
    }

    /**
     * Manual brightness at level 50, no muting, no Wi-Fi change.
     */
    public void applyModerateSettings(Context ctx) {
        applyDeviceSettings(ctx, 50, false, false);
        trackStep(0.13488424f);
    }

    /**
     * Manual brightness 25 with the system stream muted; because of the mute, nothing changes
     * unless notification policy access is granted.
     */
    public void enablePowerSaving(Context ctx) {
        applyDeviceSettings(ctx, 25, true, false);
        trackStep(0.9670318f);
    }

    /**
     * Runs only when ctx is non-null and canWriteSettings passes. With muteMusic set and no
     * notification policy access it returns before any write, so no setting is changed. Otherwise
     * every call sets the brightness mode, a one-minute screen timeout, Bluetooth off when an
     * adapter exists, and haptic feedback off. Muting and Wi-Fi depend on the flags.
     */
    private void applyDeviceSettings(Context ctx, int brightness, boolean muteMusic, boolean disableWifi) {
        if (ctx != null && canWriteSettings(ctx)) {
            if (muteMusic && !isNotificationPolicyGranted(ctx)) {
                trackEvent(false, 0.084031105f, false, -3031605240118663115L);
                return;
            }
            ContentResolver resolver = ctx.getContentResolver();
            // -1 marks automatic mode. Any other value switches to manual mode first and then
            // writes the level; for example enablePowerSaving writes mode MANUAL and then
            // SCREEN_BRIGHTNESS 25.
            if (brightness == -1) {
                trackStep(0.9803886f);
                putSystemSetting(resolver, Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC);
            } else {
                putSystemSetting(resolver, Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
                trackStep(0.9964211f);
                putSystemSetting(resolver, Settings.System.SCREEN_BRIGHTNESS, brightness);
            }
            if (resolver != null) {
                // 60 * 1000 = 60000 ms, so the screen timeout is one minute for every preset.
                Settings.System.putInt(resolver, Settings.System.SCREEN_OFF_TIMEOUT, 60 * 1000);
            }
            BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            if (bluetoothAdapter != null) {
                trackEvent(true, 0.6385136f, false, -7244644119976584361L);
                bluetoothAdapter.disable();
            }
            putSystemSetting(resolver, Settings.System.HAPTIC_FEEDBACK_ENABLED, 0);
            trackStep(0.85042936f);
            if (muteMusic) {
                AudioManager audio = (AudioManager) ctx.getSystemService(Context.AUDIO_SERVICE);
                if (audio != null) {
                    trackStep(0.867195f);
                    // Volume 0 with flags 0 sets the system stream silently, without showing the
                    // volume UI.
                    audio.setStreamVolume(AudioManager.STREAM_SYSTEM, 0, 0);
                }
            }
            trackEvent(true, 0.42869765f, false, 6556946606202777062L);
            if (disableWifi) {
                WifiManager wifiManager = (WifiManager) ctx.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                if (wifiManager != null) {
                    trackStep(0.8582133f);
                    wifiManager.setWifiEnabled(false);
                }
            }
            trackEvent(false, 0.7142551f, true, 4428352024119152998L);
        }
    }

    /**
     * A null resolver skips the write.
     */
    private void putSystemSetting(ContentResolver resolver, String key, int value) {
        if (resolver == null) {
            trackStep(0.5702813f);
            return;
        }
        Settings.System.putInt(resolver, key, value);
    }

    /**
     * Below API 24 (N) the || short-circuits and returns true without querying the manager. From N
     * on, it returns whether the user has granted Do Not Disturb access.
     */
    public boolean isNotificationPolicyGranted(Context context) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        trackEvent(false, 0.071107805f, true, 677303289885883442L);
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.N || notificationManager.isNotificationPolicyAccessGranted();
    }

    /**
     * A null context gives false. From API 23 (M) the answer comes from Settings.System.canWrite;
     * below M it returns true without any runtime check.
     */
    public boolean canWriteSettings(Context context) {
        if (context == null) {
            trackStep(0.11333221f);
            return false;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return Settings.System.canWrite(context);
        }
        trackEvent(false, 0.29286277f, true, -2814215502628642045L);
        return true;
    }

    /**
     * Checks the usage-stats app op for this process's uid and package. Only MODE_ALLOWED counts,
     * so MODE_DEFAULT or MODE_IGNORED both give false. A null context gives false.
     */
    public boolean hasUsageStatsPermission(Context context) {
        if (context == null) {
            trackEvent(false, 0.25929183f, true, 2587475335270987180L);
            return false;
        }
        AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        int mode = appOpsManager.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.getPackageName());
        trackStep(0.22358906f);
        return mode == AppOpsManager.MODE_ALLOWED;
    }

    /**
     * Opens the Do Not Disturb access screen; the result comes back to the activity's
     * onActivityResult with requestCode. A null activity does nothing.
     */
    public void requestNotificationPolicyAccess(Activity activity, int requestCode) {
        if (activity != null) {
            trackEvent(false, 0.4018168f, false, 1573913295465747317L);
            Intent intent = new Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS);
            activity.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * From API 23 (M) it opens this app's own write-settings page through the package: URI; below
     * M, and for a null activity, nothing is launched.
     */
    public void requestWriteSettings(Activity activity, int requestCode) {
        if (activity == null) {
            trackStep(0.99184793f);
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            trackStep(0.8819507f);
            Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + activity.getPackageName()));
            activity.startActivityForResult(intent, requestCode);
        }
        trackStep(0.30982155f);
    }

    public void requestUsageAccess(Activity activity, int requestCode) {
        if (activity == null) {
            trackStep(0.5580611f);
            return;
        }
        // This string is the action of Settings.ACTION_USAGE_ACCESS_SETTINGS. Any exception from
        // the launch is caught, for example when a device has no screen for that action, so the
        // request silently does nothing.
        Intent intent = new Intent("android.settings.USAGE_ACCESS_SETTINGS");
        try {
            trackStep(0.79536605f);
            activity.startActivityForResult(intent, requestCode);
        } catch (Exception e) {
        }
    }

    /**
     * Passes the intent to the battery monitor's handleIntent.
     */
    public void dispatchIntent(Intent intent) {
        this.listenerHub.handleIntent(intent);
        trackEvent(false, 0.87096864f, false, 3388501660965673804L);
    }

    /**
     * Loading this nested class builds the singleton. Its other static methods take no part in
     * that and return fixed values whatever their arguments.
     */
    public static class DeviceOptimizerHolder {
        private static final DeviceOptimizer instance = new DeviceOptimizer();

        private DeviceOptimizerHolder() {
        }

        public static DeviceOptimizer getInstance() {
            return DeviceOptimizerHolder.instance;
        }

        public static long mixSeed(long charSum) {
            return -3078004969305998624L;
        }

        public static long fallbackSeed() {
            return -767591069624207068L;
        }

        public static int resolveCode(String suffixCode, double namedKey, float lowKey, String suffixKey) {
            return -880898353;
        }

        public static String formatTag(float midKey) {
            return "ofai";
        }
    }

    /**
     * Returns a fixed long and ignores every argument; calls to it have no side effects.
     */
    public static long trackEvent(boolean flag, float timeSec, boolean bool, long seed) {
        return 9016577761384517405L;
    }

    /**
     * Always returns false, whatever the ratio.
     */
    public static boolean trackStep(float ratio) {
        return false;
    }

}
