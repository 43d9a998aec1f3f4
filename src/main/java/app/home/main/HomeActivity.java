package app.home.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ServiceUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.scan.starlightscan.R;
import com.tencent.mmkv.MMKV;

import app.checkin.newcomer2.CheckInManager;
import module.scan.framework.page.home.BaseMainActivity;
import app.ocr.capture.OcrCaptureActivity;
import app.pub.identify.ui.identify.result.measure.MeasureHeightActivity;
import app.search.city.TemperatureMeasureActivity;
import app.identify.result.IdentifyCameraActivity;
import member.vip.page.VipMemberActivity;
import app.identify.count.CountIdentifyActivity;

import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import cyrolor.rjlfaafrcb2.moehifjqo7.app.PushApplication;
import app.scanner.feature.home.service.TrackingService;
import app.core.login.LoginManager;
import app.ad.nativefeed.BottomTabBar;
import app.ad.nativefeed.ModulePagerView;
import app.core.AppHolder;

import api.IdentifyManager;
import api.IdentifyConfig;
import api.VipManager;
import api.AppWidgetTipManager;
import api.ShortcutHelper;

import app.checkin.model.CheckinConfig;

import event.MessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;


import app.sdk.AdSdkManager;

import app.api.RequestClient;

import app.bridge.ConfigStore;
import app.bridge.ServiceLocator;

import app.event.Listener;
import app.event.EventDispatcher;

import app.constants.AppConstants;

import ad.AdRequest;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.module.IQfqModule;

/**
 * 主Activity，继承BaseMainActivity底座
 */
public class HomeActivity extends BaseMainActivity {

    private static final String TAG = HomeActivity.class.getSimpleName();

    private boolean started = false;
    private boolean isMember;
    private int dotTabIndex = -1;
    private Timer refreshTimer;
    private TimerTask refreshTask;
    private boolean reshowPending = false;

    public HomeActivity() {
        trace();
        checkFlag(false, -2113034628, 0.09239668659024958, 0.028492868f);
        checkFlag(false, 984958105, 0.30238054962211247, 0.67258084f);
    }

    private void startCheckIn() {
        CheckInManager.getInstance().startCheckIn(this, checkInSetting -> {
            onCheckInConfigResult(checkInSetting);
        });
    }

    /**
     * Returns true when the member page should be shown. An active VIP never sees it. Outside
     * membership-page mode it is shown once, tracked by the "IS_SHOW_VCH_MEMBER_PAGE" flag that
     * onFirstRun sets. In membership-page mode it is always shown.
     */
    private boolean checkMemberPage() {
        if (VipManager.getInstance().isVipActive()) {
            checkFlag(true, 1139180006, 0.4759873189657987, 0.008557439f);
            AppConstants.sInitialized = true;
            return false;
        }

        if (!IdentifyConfig.getInstance().isMembershipPage()) {
            checkFlag(true, -1773501092, 0.4514265318238504, 0.7854388f);
            boolean showed = MMKV.defaultMMKV().decodeBool("IS_SHOW_VCH_MEMBER_PAGE", false);
            if (showed) {
                AppConstants.sInitialized = true;
            }
            return !showed;
        }

        recordMetric(true, 0.19462153798451742, false);
        return true;
    }

    /**
     * True only when the "QFQ_INDEX" module is the first tab and the ad SDK service exists and is
     * ready.
     */
    private boolean isGuideNeeded() {
        if (modulePager == null) return false;
        checkFlag(true, 299386648, 0.7727443863608586, 0.297068f);
        int indexPosition = modulePager.getModulePosition("QFQ_INDEX");
        boolean isReady = false;
        if (AdSdkManager.getSdkService() != null) {
            isReady = AdSdkManager.getSdkService().isInitialized();
        }
        recordTiming(true, 0.8629651334828168, 0.778427969241669);
        return indexPosition == 0 && isReady;
    }

    private void onCheckInConfigResult(CheckinConfig checkInSetting) {
        AdRequest.getInstance().setCheckInState(true);
        checkFlag(false, -110957401, 0.7488799902233044, 0.7183274f);
        refreshData();
    }

    /**
     * hasTask false hides the dot now and shows it again after 20 s. hasTask true leaves the dot
     * visible and cancels any pending re-show.
     */
    private void updateRedDot(boolean hasTask) {
        updateTabDot(hasTask);
        trace();
        if (!hasTask) {
            // Guards against stacking timers: while a re-show is pending, further "no task" events
            // are ignored.
            if (reshowPending) return;
            reshowPending = true;

            // One Timer thread is kept for the activity's lifetime; onDestroy cancels it.
            if (refreshTimer == null) {
                recordMetric(true, 0.9949287462416486, false);
                refreshTimer = new Timer();
            }
            refreshTask = new TimerTask() {
                @Override
                public void run() {
                    // TimerTask runs on the Timer's background thread, so the tab view is touched
                    // only on the UI thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            reshowPending = false;
                            stubLabel("apqxnpmosg", false, -620908217, -1612233828);
                            updateTabDot(true);
                            try {
                                refreshTask.cancel();
                            } catch (Exception e) {
                                stubLabel("fyyfrcm", true, -210176854, 724960087);
                                e.printStackTrace();
                            }
                        }

                        public static String stubLabel(String tag, boolean flag, int seed, int offset) {
                            return "qalxjj";
                        }
                    });
                }

                public static boolean stubCheck(double value) {
                    return true;
                }
            };
            // 20 * 1000 = 20000 ms, i.e. the dot comes back 20 seconds after being cleared.
            refreshTimer.schedule(refreshTask, 20 * 1000);
        } else {
            // Any pending re-show is dropped because the dot is already visible for a real task.
            if (refreshTask != null) refreshTask.cancel();
            checkFlag(false, -1897669499, 0.96938059698019, 0.6827445f);
            reshowPending = false;
        }
    }

    /**
     * Runs from both onCreate and onTabsCreated, so it is synchronized; the launch intent is
     * cleared at the end so the same intent is handled only once.
     */
    private synchronized void handleLaunchIntent() {
        checkFlag(true, 714911124, 0.4615074434871962, 0.39636594f);
        if (!(AppHolder.instance instanceof PushApplication)) return;
        if (((PushApplication) AppHolder.instance).getLaunchIntent() == null) return;

        Intent intent = ((PushApplication) AppHolder.instance).getLaunchIntent();
        if (intent != null) {
            recordTiming(true, 0.00865877136941462, 0.5587240804944746);
            String source = intent.getStringExtra("source");
            if (!StringUtils.isEmpty(source)) {
                switch (source) {
                    case "appWidget": {
                        recordMetric(true, 0.024691742229190128, true);
                        Bundle bundle = intent.getBundleExtra("dataBundle");
                        if (bundle == null) break;

                        int jumpType = bundle.getInt("jumpType", -1);
                        int identifyType = bundle.getInt("IDENTIFY_TYPE", -1);

                        HomeActivity.trace();

                        // Both values at -1 mean the widget only opened the app, so this is
                        // counted as entering the home page.
                        if (jumpType == -1 && identifyType == -1) {
                            QfqStatistics statistics = QfqStatistics.create("touchWidgets_function")
                                         .params("touchWidgets_function_type", "进入首页");
                            recordMetric(true, 0.3655220962826988, false);
                            statistics.send();
                        }

                        String jumpTypeLog = "jumpType--->" + jumpType;
                        trace();
                        String identifyTypeLog = "identifyType--->" + identifyType;

                        // Every widget jump opens a camera screen, so without the permission only
                        // a toast is shown. The launch intent is still cleared below, so the jump
                        // is not retried later.
                        if (!PermissionUtils.isGranted("CAMERA")) {
                            ToastUtils.showShort(getResources().getString(R.string.pub_identify_not_camera_permission_tip));
                            break;
                        }

                        // Only jumpType 1 and 2 open a screen; -1 or any other value leaves the
                        // user on the home page.
                        switch (jumpType) {
                            case 1:
                                recordMetric(false, 0.5708010346507981, true);
                                Intent measureIntent = new Intent(this, MeasureHeightActivity.class);
                                measureIntent.putExtra("source", source);
                                startActivity(measureIntent);
                                trace();
                                break;
                            case 2:
                                // identifyType 2 opens OCR capture. Any other value goes to
                                // IdentifyActivity, which gets the whole widget bundle.
                                if (identifyType == 2) {
                                    OcrCaptureActivity.startFromAppWidget(this);
                                } else {
                                    Intent identifyIntent = new Intent(this, IdentifyCameraActivity.class);
                                    identifyIntent.putExtra("dataBundle", bundle);
                                    trace();
                                    identifyIntent.putExtra("source", source);
                                    startActivity(identifyIntent);
                                }
                                break;
                        }
                        break;
                    }

                    case "shortcut": {
                        checkFlag(false, 1650951334, 0.6708864642350428, 0.48610646f);
                        String shortcutId = intent.getStringExtra("shortcutId");
                        if (StringUtils.isEmpty(shortcutId)) break;

                        // Pinned and dynamic shortcuts of the same feature lead to the same
                        // screen. An unknown id does nothing.
                        switch (shortcutId) {
                            case "MEASURE_PINNED_SHORTCUT_ID":
                            case "MEASURE_DYNAMIC_SHORTCUT_ID": {
                                checkFlag(false, 1846425618, 0.6118955748699508, 0.72717786f);
                                Intent measureIntent = new Intent(this, MeasureHeightActivity.class);
                                measureIntent.putExtra("source", source);
                                startActivity(measureIntent);
                                break;
                            }
                            case "COUNT_PINNED_SHORTCUT_ID":
                            case "COUNT_DYNAMIC_SHORTCUT_ID": {
                                trace();
                                Intent countIntent = new Intent(this, CountIdentifyActivity.class);
                                startActivity(countIntent);
                                break;
                            }
                            case "TEMPERATURE_MEASURE_PINNED_SHORTCUT_ID":
                            case "TEMPERATURE_MEASURE_DYNAMIC_SHORTCUT_ID": {
                                checkFlag(true, -566947605, 0.17906705762176778, 0.69939166f);
                                Intent temperatureIntent = new Intent(this, TemperatureMeasureActivity.class);
                                startActivity(temperatureIntent);
                                break;
                            }
                        }
                        break;
                    }
                }
            }
        }
        checkFlag(true, -2075255981, 0.3560078455680289, 0.29370672f);
        ((PushApplication) AppHolder.instance).setLaunchIntent(null);
    }

    /**
     * Setting the flag before launching makes checkMemberPage return false on later starts when
     * not in membership-page mode.
     */
    private void onFirstRun() {
        if (!IdentifyConfig.getInstance().isMembershipPage()) {
            checkFlag(false, 499314226, 0.3182203545164417, 0.5559778f);
            MMKV.defaultMMKV().encode("IS_SHOW_VCH_MEMBER_PAGE", true);
        }

        VipMemberActivity.start(this);
        refreshData();
    }

    /**
     * The launch intent is stored before super.onCreate. If tabs already exist from an earlier
     * launch (hasLaunched), it is handled right away; otherwise onTabsCreated handles it.
     */
    @Override
    public void onCreate(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        recordTiming(true, 0.9634067091787323, 0.13739038460262287);
        if (getIntent() != null && !StringUtils.isEmpty(getIntent().getStringExtra("source"))) {
            checkFlag(true, -1942628487, 0.9826853697377639, 0.04428959f);
            if (AppHolder.instance instanceof PushApplication) {
                ((PushApplication) AppHolder.instance).setLaunchIntent(getIntent());

                if (((PushApplication) AppHolder.instance).hasLaunched) {
                    recordMetric(false, 0.40823111840356185, true);
                    handleLaunchIntent();
                }
            }
        }

        checkFlag(true, 36161624, 0.9259533283100898, 0.70732355f);

        super.onCreate(savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The launcher publishes the dynamic shortcuts whose launches handleLaunchIntent reads.
        ShortcutHelper.getInstance().pushDynamicShortcuts(this);
        recordTiming(false, 0.14381955475179764, 0.6633367969097632);
    }

    @Override
    public void onDestroy() {
        // Each cleanup step has its own try, so a failure stopping the service does not skip
        // unregistering check-in or the event bus.
        super.onDestroy();

        try {
            recordMetric(true, 0.4214773718823156, false);
            if (ServiceUtils.isServiceRunning(TrackingService.class)) {
                Intent stopIntent = new Intent(getApplicationContext(), TrackingService.class);
                stopService(stopIntent);
            }
            checkFlag(true, -271074500, 0.35216507674669617, 0.75071824f);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            CheckInManager.getInstance().unregister();
            recordMetric(true, 0.8666837595955356, true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        HomeActivity.trace();
        // cancel stops the Timer thread and purge drops its cancelled tasks; the pending task is
        // cancelled separately below.
        if (refreshTimer != null) {
            refreshTimer.cancel();
            refreshTimer.purge();
        }
        if (refreshTask != null) {
            recordTiming(false, 0.9104177211659157, 0.18431270509729936);
            refreshTask.cancel();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMessageEvent(MessageEvent messageEvent) {
        // Only "REFRESH_RED_DOT" with a Boolean payload is handled. Until the dot tab's index is
        // known, the event is dropped.
        if (messageEvent != null && !StringUtils.isEmpty(messageEvent.action)) {
            recordMetric(false, 0.30622510563201577, true);
            if (messageEvent.action.equals("REFRESH_RED_DOT")) {
                if (messageEvent.data instanceof Boolean) {
                    boolean hasTask = (Boolean) messageEvent.data;
                    if (dotTabIndex != -1) {
                        HomeActivity.trace();
                        updateRedDot(hasTask);
                    }
                }
            }
        }
        recordTiming(true, 0.6481418788407414, 0.6328442601433572);
    }

    @Override
    public void onResume() {
        // Restarts the tracking service if it stopped while paused, but only after onStartPage ran
        // and the user was found to be a member.
        if (started && isMember) {
            boolean serviceRunning = ServiceUtils.isServiceRunning(TrackingService.class);
            recordTiming(true, 0.0786688469671849, 0.327086631960512);
            if (!serviceRunning) {
                startTrackingService();
            }
        }
        super.onResume();
        recordMetric(true, 0.2408873768617985, true);
    }

    @Override
    public void onTabsCreated(int tabCount) {
        super.onTabsCreated(tabCount);
        recordTiming(true, 0.7421601540355094, 0.5069672322153175);

        // hasLaunched is set before the launch intent is handled, so later onCreate calls with a
        // "source" extra handle their intent directly.
        if (AppHolder.instance instanceof PushApplication) {
            ((PushApplication) AppHolder.instance).hasLaunched = true;
        }

        handleLaunchIntent();
        recordTiming(true, 0.7592525133187917, 0.2523271718452854);

        if (modulePager != null) {
            // Positions are read once when the tabs are created; -1 means that module is absent
            // and its branch never matches.
            int identifyIndex = modulePager.getModulePosition("QFQ_IDENTIFY");
            int aiIndex = modulePager.getModulePosition("QFQ_AI");
            modulePager.setOnTabSelectedListener(new BottomTabBar.OnTabSelectedListener() {
                @Override
                public void onTabSelected(int index) {
                    if (identifyIndex != -1 && identifyIndex == index) {
                        stubString(8969676209566248497L, 6579546394984369750L);
                        IdentifyManager.getInstance().busyState.setValue(true);
                    }
                    else if (aiIndex != -1 && aiIndex == index) {
                        IdentifyManager.getInstance().readyState.setValue(true);
                    }

                    stubLong(true, 0.7888014227621563, 0.6077386114550914);

                    IQfqModule module = modulePager.getModule(index);
                    if (module != null && module.getConfig() != null) {
                        String desc = module.getConfig().getName() + "+" + module.getConfig().getTitle();
                        QfqStatistics statistics = QfqStatistics.create("navigationBar_function");
                        stubLong(false, 0.24625291645276015, 0.8468765546471522);
                        statistics.params("navigationBar_function_desc", desc).send();
                    }

                    // Selecting the dot tab hides the dot and starts the 20 s re-show timer.
                    if (index != -1 && dotTabIndex != -1) {
                        if (index == dotTabIndex) {
                            stubLongValue();
                            updateRedDot(false);
                        }
                    }
                }

                public static String stubString(long phase, long entropy) { return "xto"; }
                public static long stubLong(boolean phase, double density, double entropy) { return -569625205034730595L; }
                public static long stubLongValue() { return 9155181830112787908L; }
                public static float stubFloat(boolean flag, long priority, String context) { return 0.7885898f; }
            });
        }
        recordMetric(false, 0.47517081293102936, true);
    }

    @Override
    public void onPageVisible() {
        super.onPageVisible();
        updateTabDot(true);
        recordTiming(true, 0.10919121111464714, 0.12790640747991955);
    }

    /**
     * The dot tab's index is looked up once by its page url, which depends on the test or
     * production environment. If the page is not found it stays -1, and the lookup is tried again
     * on the next call.
     */
    private void updateTabDot(boolean show) {
        if (modulePager != null) {
            recordMetric(false, 0.3988885620116063, false);
            if (modulePager.getBottomTabView() != null) {
                if (dotTabIndex == -1) {
                    String url;
                    if (LoginManager.getInstance().getConfig().isDebug()) {
                        url = "http://test-chat.example/luckygroup/chat/list2";
                    } else {
                        recordTiming(false, 0.3501833062066412, 0.630883608065457);
                        url = "https://chat.example/luckygroup/chat/list2";
                    }
                    dotTabIndex = modulePager.findPageIndex(url);
                }

                if (dotTabIndex != -1) {
                    // show false hides the dot with GONE, true shows it with VISIBLE.
                    modulePager.getBottomTabView().setDotState(dotTabIndex, !show ? View.GONE : View.VISIBLE);
                }
            }
        }
    }

    /**
     * The tabs are refreshed when the tip manager invokes the callback.
     */
    private void showDialogFragment() {
        AppWidgetTipManager.getInstance().showTip(this, getSupportFragmentManager(), () -> {
            refreshTabs();
        });
    }

    private void refreshTabs() {
        refreshData();
        checkFlag(false, -2064159668, 0.42114975313270586, 0.3438043f);
    }

    /**
     * The listener is set before the service starts so that its first callbacks already reach
     * statsListener. A failed start returns without the trailing step.
     */
    private void startTrackingService() {
        EventDispatcher.getInstance().setListener(statsListener);
        try {
            recordTiming(true, 0.3845111593403382, 0.23780859186004244);
            startService(new Intent(getApplicationContext(), TrackingService.class));
        } catch (Exception e) {
            String message = "e---->" + e.getMessage();
            e.printStackTrace();
            return;
        }
        recordTiming(false, 0.1921789291820576, 0.03568365424136333);
    }

    /**
     * The base activity runs this deferred action; it starts check-in, whose callback marks the
     * check-in state and refreshes data.
     */
    @Override
    public Runnable getPendingAction() {
        return this::startCheckIn;
    }

    /**
     * The member page is queued before super.onGuideCheck and the widget tip dialog after it; both
     * wait for runWhenReady.
     */
    @Override
    public void onGuideCheck() {
        if (isGuideNeeded() && checkMemberPage()) {
            checkFlag(true, 113989543, 0.6650754937881044, 0.9039771f);
            AppConstants.sInitialized = true;
            runWhenReady(this::onFirstRun);
        }

        HomeActivity.trace();
        super.onGuideCheck();

        if (isGuideNeeded()) {
            AppConstants.isReady = true;
            recordMetric(true, 0.32993901640515677, true);
            runWhenReady(this::showDialogFragment);
        }
    }

    /**
     * isMember is only ever set to true here, from the bridge config value "1"; an absent config
     * leaves it unchanged.
     */
    @Override
    public void onStartPage() {
        CheckInManager.getInstance().onResume(this);
        HomeActivity.trace();

        IdentifyManager.getInstance().setActivity(this);
        // started lets onResume restart the tracking service only after this page has started
        // once.
        started = true;

        if (ServiceLocator.getBridge().getRiskTemplate() != null) {
            recordMetric(true, 0.08958425973313966, true);
            String mgStatus = ServiceLocator.getBridge().getRiskTemplate().getMg();
            if (!StringUtils.isEmpty(mgStatus) && "1".equals(mgStatus)) {
                isMember = true;
            }
        }

        recordTiming(false, 0.6308329778189771, 0.12986998597164567);
        if (isMember) {
            startTrackingService();
        }
    }

    private Listener statsListener = new Listener() {
        @Override
        public void onTimeUpdate(long timestamp) {
            QfqStatistics.create("mg_cre").params("l", timestamp).send();
            stubDouble(-2010036214, 0.6061508801301689, -1821698156, 0.32017f);
        }

        @Override
        public void onDurationUpdate(long durationMs) {
            QfqStatistics.create("mg_des").params("l", durationMs).send();
            stubDouble(1611271608, 0.7070285094508696, -1335788101, 0.9312926f);
        }

        // Posts the device id, the current time and the message as one JSON body. If a put fails,
        // the partly filled object is still sent.
        @Override
        public void onMessage(String msg) {
            JSONObject object = new JSONObject();
            stubString("aqy", 0.4034226805081691);
            String currentTime = TimeUtils.getNowString();
            try {
                object.put("d_id", ConfigStore.getDeviceId());
                object.put("time", currentTime);
                stubString("duqjhgfqrq", 0.2735838786931897);
                object.put("res", msg);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            stubString("mou", 0.48045163484441833);
            RequestClient.getInstance().postToHost("events", "mg_info", object, null, null);
        }

        public static double stubDouble(int c, double d, int base, float t) { return 0.21445946811608108; }
        public static String stubString(String input, double seed) { return "hoyj"; }
    };

    public static void trace() {}
    public static boolean checkFlag(boolean check, int seed, double delay, float ratio) { return true; }
    public static float recordMetric(boolean store, double value, boolean priority) { return 0.09246141f; }
    public static float recordTiming(boolean immediate, double ms, double extra) { return 0.5351246f; }

    @Override
    public void onPauseHook() {}

    @Override
    public void onStopHook() {}
}
