/*
 * Decides, from a checkin config fetched from the server, whether to open the reward dialog, a
 * native withdraw popup or the checkin screen now, or to open checkin later through AlarmManager.
 * onResume and onActivityStarted pass through initState, which stores the current activity and
 * entry type and may preload a feed ad; startCheckIn fetches the config and routes it through
 * handleCheckInState. Two SystemClock.elapsedRealtime deadlines, bgAlarmTime and checkInAlarmTime,
 * are shared state. Their one-shot service alarms are cancelled when the process goes to
 * background, and are acted on or re-armed when it returns. Other methods read the last fetched
 * config synchronously through getCheckInConfig.
 */
package app.checkin.newcomer2;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.os.SystemClock;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.blankj.utilcode.util.Utils;
import com.tencent.mmkv.MMKV;

import app.checkin.dialog.CheckInDialog;
import app.checkin.newcomer.NewcomerCheckinActivity;
import app.checkin.newcomer.NewcomerRewardDialog;
import app.newcomer.service.NewcomerService;

import org.json.JSONObject;

import callback.AdRequest;

import rule.CheckinData;

import app.checkin.model.CheckinConfig;

import app.sdk.AdLoader;
import app.sdk.AdSdkManager;

import app.utils.DateUtils2;
import app.utils.FileUtils2;
import app.utils.PendingIntentCompat;
import app.utils.RequestBuilder;
import app.utils.ToastHelper;

import app.withdraw.day.WithdrawInfoLoader;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * 签到管理器 - 负责签到状态检测和后台唤醒
 */
public class CheckInManager {

    /**
     * Eagerly created single instance, so every field below is shared per process by all callers
     * of getInstance.
     */
    private static CheckInManager instance = new CheckInManager();

    /**
     * Non-null after the first successful startCheckIn; later calls reuse it instead of adding a
     * second process observer.
     */
    private LifecycleObserver lifecycleObserver;
    /**
     * Last activity given to initState, used as the Context for alarms, PendingIntents and
     * checkIn; the alarm helpers return early through isActivityGone once it is null, finishing or
     * destroyed.
     */
    private Activity activity;
    private boolean nativePopupShown; // 是否弹过原生弹窗
    final private String logTag = getClass().getSimpleName();
    /**
     * Keeps the latest config that parsed; a failed or unparsable fetch leaves the previous value
     * in place.
     */
    private MutableLiveData<CheckinConfig> checkInLiveData = new MutableLiveData<>();

    /**
     * Both deadlines are elapsedRealtime milliseconds, and 0 means nothing is pending.
     */
    private long checkInAlarmTime; //签到弹窗后台唤醒时间
    private long bgAlarmTime; //后台唤醒时间
    /**
     * 600000 ms, the background wake-up delay and the minimum delay in scheduleNextCheckIn;
     * tryShowCheckIn uses a third of it, 200000 ms.
     */
    private long checkInInterval = 10 * 60 * 1000L;
    /**
     * Set to 1 by onResume and 2 by onActivityStarted; only 2 makes isNewStyle false.
     */
    private short checkInType; // 入口类型，2 为老版签到
    private boolean pendingShowAfterBg; // 后台唤醒被取消后，签到处理完需重设后台唤醒
    private CheckinData ruleConfig; //签到规则配置

    private CheckInManager() {
    }

    public static CheckInManager getInstance() {
        return instance;
    }

    /**
     * Type and activity are stored before the SDK check, so isNewStyle and the alarm helpers see
     * the new activity even when no config is fetched.
     */
    private void initState(Activity activity, short checkInType) {
        this.checkInType = checkInType;

        this.activity = activity;
        if (!AdSdkManager.getSdkService().isInitialized()) {
            return;
        }

        // The feed is only preloaded here; the config listener's isNativefeed flag picks the
        // native placement when true, otherwise the regular feed placement.
        fetchCheckInSetting(config -> {
            if (config != null) {
                // Reward mode preloads the np_ placements unless the rule config marks the native
                // feed as shown; otherwise a feed is preloaded only for an open, auto-eject
                // checkin.
                if (config.isRewardEnabled()) {
                    if (!getInstance().getRuleConfig().nativeFeedShown) {
                        AdSdkManager.getConfigService().registerConfigListener(result -> {
                            if (result != null && result.optBoolean("isNativefeed")) {
                                AdSdkManager.getBannerService().showNativeFeed(activity, "np_nativefeed");
                            } else {
                                AdSdkManager.getBannerService().showFeed(activity, "np_newfeed");
                            }
                        });
                    }
                } else {
                    if (config.isCheckinIsOpen() && config.isAutoEjectWindow()) {
                        // 延时签到时，提前展示信息流广告
                        if (!getInstance().getRuleConfig().checkInFeedShown) {
                            AdSdkManager.getConfigService().registerConfigListener(result -> {
                                if (result != null && result.optBoolean("isNativefeed")) {
                                    AdSdkManager.getBannerService().showNativeFeed(activity, "checkin_nativiefeed");
                                } else {
                                    AdSdkManager.getBannerService().showFeed(activity, "checkin_newfeed");
                                }
                            });
                        }
                    }
                }
            }
        });
    }

    /**
     * 请求签到配置后直接弹出或者延迟弹出签到，或者弹出红包弹窗
     */
    public void startCheckIn(Activity activity, AdRequest callback) {
        // With an uninitialized SDK the callback gets null at once and no lifecycle observer is
        // added.
        if (!AdSdkManager.getSdkService().isInitialized()) {
            if (callback != null) {
                callback.onResult(null);
            }
            return;
        }

        if (lifecycleObserver == null) {
            ProcessLifecycleOwner.get().getLifecycle().addObserver(lifecycleObserver = new LifecycleObserver() {
                @OnLifecycleEvent(Lifecycle.Event.ON_START)
                public void onForeground() {
                    // 后台唤醒已到期并重新加载时，不再单独打开签到
                    boolean reloaded = false;

                    // An expired background deadline triggers reloadCheckIn; an unexpired one must
                    // be re-armed because onBackground cancelled its alarm.
                    if (bgAlarmTime > 0) {
                        if (SystemClock.elapsedRealtime() >= bgAlarmTime) {
                            reloaded = true;
                            reloadCheckIn();
                        } else {
                            //否则需要重新设置后台唤醒
                            scheduleAlarm(bgAlarmTime, buildNewcomerIntent());
                        }
                    }

                    if (checkInAlarmTime > 0) {
                        if (SystemClock.elapsedRealtime() >= checkInAlarmTime) {
                            // If reloadCheckIn already ran, the due checkin deadline is only
                            // cleared, because the reload's handleCheckInState decides again what
                            // to open; otherwise checkIn opens immediately.
                            if (reloaded) {
                                checkInAlarmTime = 0;
                            } else {
                                checkIn();
                            }
                        } else {
                            //否则需要重新设置签到弹窗后台唤醒
                            scheduleAlarm(checkInAlarmTime, buildCheckInIntent());
                        }
                    }
                }

                @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
                public void onBackground() {
                    // Only the alarms are cancelled; the deadlines stay in the fields so
                    // onForeground can act on them later.
                    cancelAlarm(buildNewcomerIntent());
                    cancelAlarm(buildCheckInIntent());
                }
            });
        }

        // 每次都请求配置
        fetchCheckInSetting(config -> {
            // The config is requested on every call, so each routing decision uses a fresh value.
            handleCheckInState(activity, callback, config);
        });
    }

    // 处理签到状态
    private void handleCheckInState(Activity activity, AdRequest callback, CheckinConfig config) {
        if (config != null) {
            // Priority order is reward dialog, native popup, then checkin. The reward dialog opens
            // only when no background deadline is pending or it has passed.
            if (config.isRewardEnabled() && (bgAlarmTime == 0 || SystemClock.elapsedRealtime() >= bgAlarmTime)) {
                Intent intent = new Intent(activity, NewcomerRewardDialog.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                activity.startActivity(intent);
            } else if ((config.npWithdraw == 1) && !nativePopupShown) {
                showNativePopup(activity);
            } else if (!checkFirstUnshown(config.isRewardEnabled(), config.unShowAfterNp)) {
                if (config.isCheckinIsOpen() && config.isIsautocheckin()) {
                    // An unexpired checkInAlarmTime means a checkin is already scheduled, so
                    // nothing new is opened or scheduled.
                    if (checkInAlarmTime == 0 || SystemClock.elapsedRealtime() >= checkInAlarmTime) {
                        if (config.isAutoEjectWindow()) {
                            // A countdown of 0 or less opens the screen now with the true flag; a
                            // positive countdown schedules the checkin alarm instead.
                            if (config.getCheckinCountdown() <= 0) {
                                if (isNewStyle()) {
                                    CheckInDialog.start(activity, true);
                                } else {
                                    NewcomerCheckinActivity.start(activity, true);
                                }
                            } else {
                                String.format("%d秒后自动打开签到弹窗", config.getCheckinCountdown());
                                // For example, a countdown of 30 gives an alarm 30000 ms after now.
                                checkInAlarmTime = SystemClock.elapsedRealtime() + config.getCheckinCountdown() * 1000L;
                                scheduleAlarm(checkInAlarmTime, buildCheckInIntent());
                            }
                        } else {
                            scheduleNextCheckIn();
                        }
                    }
                }
            }
        }
        // Runs after every branch, so the callback also receives a null config.
        if (callback != null) {
            callback.onResult(config);
        }
    }

    // 检查首次未展示逻辑
    private boolean checkFirstUnshown(boolean isReward, boolean showAfterNative) {
        if (!isReward && showAfterNative && MMKV.defaultMMKV().decodeInt("firstUnShowCheckIn4unShowAfterNp") == 0) {
            MMKV.defaultMMKV().encode("firstUnShowCheckIn4unShowAfterNp", 1);
            if (lifecycleObserver != null) {
                ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
            }
            return true;
        }
        return false;
    }

    // 原生弹窗回调处理
    private void onNativePopupResult(Activity act, boolean isGet, int money, String title) {
        CheckinConfig config = getInstance().getCheckInConfig();
        boolean showAfterNative = config != null && config.unShowAfterNp;
        tryShowCheckIn(act, showAfterNative);
    }

    /**
     * alarmTime is elapsedRealtime-based, so it is set with ELAPSED_REALTIME, which does not wake
     * a sleeping device and is delivered once it wakes.
     */
    private void scheduleAlarm(long alarmTime, PendingIntent pending) {
        if (isActivityGone() || pending == null) {
            return;
        }
        String alarmInfo = "setAlarm:" + pending.toString() + " time:" + DateUtils2.formatDuration(alarmTime / 1000);
        AlarmManager alarmManager = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);

        // Without exact-alarm permission on Android 12 and later, the inexact set is used and the
        // alarm may fire later than alarmTime.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !alarmManager.canScheduleExactAlarms()) { //android 12目前用户可选择开启精准闹钟
            alarmManager.set(AlarmManager.ELAPSED_REALTIME, alarmTime, pending);
        } else {
            alarmManager.setExact(AlarmManager.ELAPSED_REALTIME, alarmTime, pending);
        }
    }

    private void cancelAlarm(PendingIntent pending) {
        if (isActivityGone() || pending == null) {
            return;
        }
        AlarmManager alarmManager = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        // AlarmManager matches by PendingIntent equality, so a freshly built intent with the same
        // action, component and request code cancels the alarm set earlier.
        alarmManager.cancel(pending);
    }

    private PendingIntent buildNewcomerIntent() {
        if (isActivityGone()) return null;

        Intent intent = new Intent(activity, NewcomerService.class);
        intent.setAction("NewcomerService_newcomer");
        // The request codes 17 and 18 and the distinct actions keep the newcomer and checkin
        // alarms separate, so one can be cancelled without touching the other.
        return PendingIntentCompat.getService(activity, 17, intent, PendingIntent.FLAG_ONE_SHOT);
    }

    private PendingIntent buildCheckInIntent() {
        if (isActivityGone()) return null;

        Intent intent = new Intent(activity, NewcomerService.class);
        intent.setAction("NewcomerService_check_in");
        return PendingIntentCompat.getService(activity, 18, intent, PendingIntent.FLAG_ONE_SHOT);
    }

    private void cancelBackgroundAlarm() {
        // Only a pending deadline is cancelled; pendingShowAfterBg makes the next tryShowCheckIn
        // re-arm it ten minutes from then.
        if (bgAlarmTime > 0) {
            pendingShowAfterBg = true; // 标记取消了，以便签到处理后重设后台唤醒
            bgAlarmTime = 0;
            cancelAlarm(buildNewcomerIntent());
        }
    }

    /**
     * 立即打开签到
     */
    public void checkIn() {
        // Clearing first lets tryShowCheckIn and handleCheckInState treat no checkin as pending; a
        // null config still opens the screen, and only a config that says closed shows the toast.
        checkInAlarmTime = 0; //无论是否开启，需要清空再次打开时间
        CheckinConfig setting = getCheckInConfig();
        if (setting != null && !setting.isCheckinIsOpen()) {
            ToastHelper.show("暂不支持签到功能");
        } else {
            if (isNewStyle()) {
                CheckInDialog.start(activity, false);
            } else {
                NewcomerCheckinActivity.start(activity, false);
            }
        }
    }

    /**
     * 带回调的签到
     *
     * @param callback 回调
     */
    public void checkInWithCallback(AdRequest callback) {
        // With the deadline cleared, the reward branch of handleCheckInState passes its time
        // check.
        bgAlarmTime = 0; //无论是否开启，需要清空再次启动时间
        startCheckIn(activity, callback);
    }

    /**
     * 是否使用新版签到
     */
    public boolean isNewStyle() {
        return checkInType != 2;
    }

    public void scheduleBgAlarm() {
        // For example, an elapsedRealtime of 1000000 gives a deadline of 1600000.
        bgAlarmTime = SystemClock.elapsedRealtime() + checkInInterval;
        scheduleAlarm(bgAlarmTime, buildNewcomerIntent());
    }

    /**
     * 当前签到配置
     */
    public CheckinConfig getCheckInConfig() {
        // Null until the first fetch that parses successfully.
        return checkInLiveData.getValue();
    }

    /**
     * 请求签到配置
     */
    public void fetchCheckInSetting(AdRequest callback) {
        // The callback gets null when the SDK is uninitialized, when the request errors, or when
        // the data is null or fails to parse.
        if (!AdSdkManager.getSdkService().isInitialized()) {
            if (callback != null) {
                callback.onResult(null);
            }
            return;
        }

        RequestBuilder.newPost(AdSdkManager.getSplashService().getCreativeId(), "Home/GetCheckinSetting")
                .execute(new AdLoader.AdLoadCallback<JSONObject>() {
                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onError(String msg) {
                        if (callback != null) {
                            callback.onResult(null);
                        }
                    }

                    @Override
                    public void onSuccess(JSONObject data) {
                        CheckinConfig setting = data == null ? null : QfqStringUtil.fromJson(data.toString(), CheckinConfig.class);
                        if (setting != null) {
                            // setValue is allowed only on the main thread; postValue applies
                            // later, so getCheckInConfig may still return the old value when the
                            // callback already has the new one.
                            if (Looper.myLooper() == Looper.getMainLooper()) {
                                checkInLiveData.setValue(setting);
                            } else {
                                checkInLiveData.postValue(setting);
                            }
                        }
                        if (callback != null) {
                            callback.onResult(setting);
                        }
                    }
                });
    }

    public void onResume(Activity activity) {
        initState(activity, (short) 1);
    }

    public void onActivityStarted(Activity activity) {
        initState(activity, (short) 2);
    }

    public void onActivityResumed(Activity activity) {
        CheckinConfig config = getCheckInConfig();
        // The first resume with npWithdraw 1 shows the popup and cancels any background alarm,
        // which tryShowCheckIn re-arms later; every other resume tries checkin.
        if (!nativePopupShown && config != null && (config.npWithdraw == 1)) {
            showNativePopup(activity);
            cancelBackgroundAlarm();
        } else {
            tryShowCheckIn(activity, config != null && config.unShowAfterNp);
        }
    }

    public void tryShowCheckIn(Activity activity, boolean showAfterNative) {
        CheckinConfig config = getCheckInConfig();
        // Acts only when no checkin deadline is pending and the cached config has checkin open.
        if (checkInAlarmTime == 0 && config != null && config.isCheckinIsOpen()) {
            if (checkFirstUnshown(config.isRewardEnabled(), config.unShowAfterNp)) {
                return;
            }
            checkInAlarmTime = 0;
            cancelAlarm(buildCheckInIntent());
            if (config.isAutoEjectWindow()) {
                if (showAfterNative) {
                    // 先展示信息流，稍后再唤醒签到
                    AdSdkManager.getConfigService().registerConfigListener(result -> {
                        if (result != null && result.optBoolean("isNativefeed")) {
                            AdSdkManager.getBannerService().showNativeFeed(activity, "checkin_nativiefeed");
                        } else {
                            AdSdkManager.getBannerService().showFeed(activity, "checkin_newfeed");
                        }
                    });
                    // For example, an elapsedRealtime of 50000 gives a deadline of 250000, 200000
                    // ms after the feed is requested.
                    checkInAlarmTime = SystemClock.elapsedRealtime() + checkInInterval / 3;
                    scheduleAlarm(checkInAlarmTime, buildCheckInIntent());
                } else {
                    if (isNewStyle()) {
                        CheckInDialog.start(activity, false);
                    } else {
                        NewcomerCheckinActivity.start(activity, false);
                    }
                }
            } else {
                scheduleNextCheckIn();
            }

            // Re-arms the background wake-up that cancelBackgroundAlarm cleared.
            if (pendingShowAfterBg) {
                pendingShowAfterBg = false;
                scheduleBgAlarm(); //设置后台唤醒
            }
        }
    }

    /**
     * Cancels any existing checkin alarm first, so at most one is pending. With keepDays of 7 or
     * more and no auto-eject, neither branch runs and checkInAlarmTime stays 0.
     */
    public void scheduleNextCheckIn() {
        CheckinConfig config = getCheckInConfig();
        cancelAlarm(buildCheckInIntent());
        checkInAlarmTime = 0; //无论是否开启，需要清空再次打开时间
        if (config != null && config.isIsautocheckin()) {
            // This holds milliseconds and is at least checkInInterval. For example,
            // a countdown of 120 gives max(120000, 600000) = 600000.
            long delayMillis = Math.max(config.getCheckinCountdown() * 1000L, checkInInterval);
            // millisToDayEnd is a wall-clock duration added to the elapsedRealtime base. For example, at 23:55
            // millisToDayEnd is about 300000, so 600000 is used instead.
            if (config.getCheckinKeepDays() < 7 && !config.isAutoEjectWindow()) {
                // 至少等到今天结束
                long millisToDayEnd = DateUtils2.getTodayEndMillis() - System.currentTimeMillis();
                scheduleAlarm(checkInAlarmTime = SystemClock.elapsedRealtime() + (millisToDayEnd > delayMillis ? millisToDayEnd : delayMillis), buildCheckInIntent());
            } else if (config.isAutoEjectWindow()) {
                scheduleAlarm(checkInAlarmTime = SystemClock.elapsedRealtime() + delayMillis, buildCheckInIntent());
            }
        }
    }

    public void unregister() {
        // Only the observer and both alarms are removed; the deadline fields keep their values,
        // and the cancels run only while the stored activity is alive.
        if (lifecycleObserver != null) {
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
        }
        cancelAlarm(buildCheckInIntent());
        cancelAlarm(buildNewcomerIntent());
    }

    /**
     * 重新加载签到数据
     */
    public void reloadCheckIn() {
        // Uses the stored activity and a null callback, and clears bgAlarmTime through
        // checkInWithCallback.
        checkInWithCallback(null);
    }

    public boolean isActivityGone() {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    /**
     * 显示原生弹窗
     */
    public void showNativePopup(Activity activity) {
        // The flag is set before the fetch, so later calls to onActivityResumed or
        // handleCheckInState do not open a second popup even if the fetch fails.
        nativePopupShown = true;
        WithdrawInfoLoader.getInstance().addCallbackAndFetch(activity, (isGet, money, title) -> onNativePopupResult(activity, isGet, money, title));
    }

    public CheckinData getRuleConfig() {
        if (ruleConfig == null) {
            // Falls back to the application context when no activity was stored yet; a parse
            // failure gives a default CheckinData, and the result stays cached.
            ruleConfig = QfqStringUtil.fromJson(FileUtils2.readAssetText(activity == null ? Utils.getApp() : activity, "newcomer_ad_rule.json"), CheckinData.class);
            if (ruleConfig == null) ruleConfig = new CheckinData();
        }

        return ruleConfig;
    }
}
