/*
 * Singleton that launches splash screens, loads splash ads into a container and reports one
 * integer result to registered listeners. startSplash filters by whitelist, permission and ignore
 * rules, then opens the configured splash activity or the app's launch intent. loadSplash starts a
 * main-thread load timeout and shows the ad, and its callbacks map onto dispatchResult codes: 0
 * closed or ignored, 1 ad timeout, 2 error or no ad, 3 refused by startSplash, 4 load timeout. A
 * process lifecycle observer records time spent in background and relaunches a splash on return.
 * startSplash reads the config, so init or initWithConfig must have run in the main process first.
 */
package app.privacy;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.Set;

import app.core.login.LoginManager;
import androidx.lifecycle.ProcessLifecycleOwner;

import ad.model.AdRewardInfo;

import callback.CheckinData;
import callback.PhoneCheckCallback;
import intercept.InitRequest;

import app.common2.ActivityNavigator;
import app.common2.AppInfoHelper;

import adcore.AdBase;
import adcore.AdManager2;

import app.bridge.ConfigStore;
import app.bridge.ServiceLocator;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.ad.AdManager;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class SplashManager {

    private static final String TAG = "euw6";

    /**
     * Notified in insertion order. Each listener receives at most one result, because
     * dispatchResult removes it after calling it.
     */
    private final List<PhoneCheckCallback> listeners = new ArrayList<>();
    private static final String configKey = "qfq_splash_config";

    private static final int MSG_LOAD_TIMEOUT = 46;


    public static final String
            splashCode = "splash",
            splash2Code = "splash2",
            backupSplashCode = "splash2_backup";

    /**
     * Set only when an ad actually shows for splash2 or its backup code, so a failed load does not
     * change the alternation.
     */
    private String lastLoadCode;

    public static void startSplash(Context context, String code) {

        String log = "startSplash:" + code;
        // Only the background codes check the whitelist. A whitelisted top activity returns
        // silently, with no result dispatched, so listeners keep waiting.
        if (splash2Code.equals(code) || backupSplashCode.equals(code)) {
            ComponentName baseComponentName = ActivityNavigator.getTopActivityComponent(context);
            if (baseComponentName != null) {
                String baseClassName = baseComponentName.getClassName();

                String componentLog = "baseComponentName:" + baseClassName;
                for (String whiteListed : IQfqModule.splashWhiteList) {
                    if (whiteListed.equals(baseClassName)) {
                        return;
                    }
                }
            }
        }
        //check permission
        InitRequest request = SplashManager.getInstance().getListener();
        if (request != null && !request.isAllowed(code)) {
            SplashManager.getInstance().dispatchResult(3);
            return;
        }
        if (AdManager.getInstance().isIgnoreAd(code)) {
            String.format("splash ignoreAd:[code=%s]", code);
            getInstance().dispatchResult(3);
            return;
        }
        // With a running task the configured activity gets the code in a "code" extra. Without
        // one, the launch intent carries the same extra through a PendingIntent.
        if (AppInfoHelper.hasRunningTask(context)) {
            Bundle bundle = new Bundle();
            bundle.putString("code", code);
            Intent intent = new Intent(context, getInstance().getConfig().getSplashActivity());
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtras(bundle);
            ActivityNavigator.startActivity(context, intent);
        } else {
            sendSplashIntent(context, code);
        }
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(0, 0);
        }
    }

    /**
     * Optional gate consulted by startSplash. While null, every code passes.
     */
    private InitRequest listener;
    /**
     * True from ad.show until dispatchResult. The foreground observer will not start a second
     * splash while it is set.
     */
    private boolean loading;
    private SplashConfig config;
    private static final SplashManager INSTANCE = new SplashManager();

    /**
     * Nanosecond timestamp of the last move to background. Zero means the app has not gone to
     * background since it last came forward.
     */
    private long startTime;

    private SplashManager() {
        this.loading = false;
    }

    public void setListener(InitRequest request) {
        this.listener = request;
    }

    public InitRequest getListener() {
        return listener;
    }

    /**
     * Duplicates are matched with equals, so adding the same callback twice leaves one entry and
     * one result.
     */
    public void addListener(PhoneCheckCallback listener) {

        if (listener == null) {
            return;
        }

        if (listeners.contains(listener)) {
            return;
        }

        listeners.add(listener);
    }

    public void removeListener(PhoneCheckCallback listener) {
        listeners.remove(listener);
    }

    private void notifyListeners(String code, String sourceCode, String channel) {

        // Once an ad is shown, the load timeout no longer fires. Listeners are kept here, because
        // only dispatchResult (or the listener itself, with removeListener) removes them.
        cancelLoadTimeout();
        for (PhoneCheckCallback listener : listeners) {
            listener.onEvent(code, sourceCode, channel);
        }

    }

    /**
     * Outside the main process nothing is configured, so config stays null there.
     */
    public void initWithConfig(Application context, SplashConfig config) {
        if (!AppInfoHelper.isMainProcess(context)) {
            return;
        }
        loadConfig(context, config);
        LoginManager.getInstance().addCallback(

                new CheckinData(this, context));
    }

    public void init(Application context) {
        initWithConfig(context, null);
    }

    /**
     * The observer is registered only when the flag is true and the bridge is enabled; otherwise
     * background returns never trigger a splash.
     */
    public void setupLifecycle(final Application application, final boolean supportTimeoutStarted){
        registerAppLifecycle(application,supportTimeoutStarted);
    }

    /**
     * Passing "##backup" as the channel sends the load down the createNativeAd path, which does
     * not arm a new load timeout.
     */
    public void showSplash(Activity context, ViewGroup container,
                           String code, boolean isFullSplash, boolean loadBackup) {
        loadSplash(context, container, code, loadBackup ? "##backup" : null, isFullSplash);
    }

    public void showSplashNoBackup(Activity context, ViewGroup container,
                                   String code, boolean isFullSplash) {
        loadSplash(context, container, code, null, isFullSplash);
    }

    public void showFullSplash(Activity context, ViewGroup container, String code) {
        showSplashNoBackup(context, container, code, true);
    }

    public static void startSplashWithDefault(Context context) {
        startSplash(context, null);
    }

    public static Set<String> getSplashWhiteList() {
        return IQfqModule.splashWhiteList;
    }

    public SplashConfig getConfig() {
        return config;
    }

    public static SplashManager getInstance() {
        return INSTANCE;
    }

    /**
     * Example: max timeout 30000 ms and 45 s in background give 45,000,000,000 ns / 1,000,000 =
     * 45000 > 30000, so true. It is false while unsupported or while startTime is 0.
     */
    public boolean isTimeout() {

        if (config != null && config.isSupportTimeoutStarted()) {

            if (startTime == 0) {
                return false;
            }
            return (System.nanoTime() - startTime) / 1000000L > config.getMaxTimeout();
        }
        return false;
    }

    /**
     * Alternates codes: null or backup gives splash2, and splash2 gives the backup code. Splash2
     * shown then returns the backup code next time.
     */
    public String getBackgroundSplashCode() {
        String log = "getBackgroundSplashCode: lastLoadBackgroundSplashCode =" + lastLoadCode;
        return lastLoadCode == null ? splash2Code : (lastLoadCode.equals(splash2Code) ? backupSplashCode : splash2Code);
    }

    /**
     * Non-positive or absent config values fall back to 15000 ms. For example, a configured 0
     * gives 15000.
     */
    public long getLoadTimeout() {
        return config != null && config.getLoadSplashTimeout() > 0 ? config.getLoadSplashTimeout() : 15000;
    }

    /**
     * Example height: 2340 px screen, 80 px status bar and 0 padding give 2420, the size offered
     * to the ad.
     */
    @SuppressLint("AllowAllHostnameVerifier")
    private void loadSplash(final Activity activity, ViewGroup container,
                            final String code, final String backupChannel, final boolean fullScreen) {

        if (AdManager.getInstance().isIgnoreAd(code)) {
            String.format("isIgnoreAd loadSplash:[code=%s, backupChannel=%s]", code, backupChannel);
            dispatchResult(0);
            return;
        }
        //splash view height
        int height = QfqDensityUtil.getScreenHeight(activity.getApplicationContext()) +
                ConfigStore.getStatusBarHeight(activity) - container.getPaddingBottom();

        String.format("loadSplash:[code=%s, backupChannel=%s, height=%d]", code, backupChannel, height);
        final AdRewardInfo adInfo = new AdRewardInfo.Builder()
                .adCode(code)
                .adViewAcceptedSize(QfqDensityUtil.getScreenWidth(activity.getApplicationContext()),
                        height)
                .isOtherSplash(fullScreen)
                .build();
        final AdBase ad;
        if (TextUtils.isEmpty(backupChannel)) {
            // A primary load while a timeout is pending is dropped without any result, so a
            // concurrent request cannot arm a second timer.
            if (handler.hasMessages(MSG_LOAD_TIMEOUT)) {
                return;
            }
            handler.sendEmptyMessageDelayed(MSG_LOAD_TIMEOUT, getLoadTimeout());
            ad = AdManager2.getInstance().createNativeExpressAd(adInfo, activity);
        } else {
            // The retry path reuses the timer armed by the primary load, so the whole attempt is
            // bounded by one load timeout.
            ad = AdManager2.getInstance().createNativeAd(
                    adInfo, backupChannel, activity);
        }
        if (ad == null) {
            dispatchResult(2);
            return;
        }
        QfqStatistics.create("appSenseVisitor").send();
        final boolean isNeedCache;
        if (config != null) {
            isNeedCache = config.isShouldCache();
        } else {
            isNeedCache = false;
        }
        loading = true;
        ad.show(container, new AdBase.SplashCallback() {
            @Override
            public void onAdShow(String sourceCode, String channel) {
                String log = "onAdShow:" + code;
                if (code.equals(splash2Code) || code.equals(backupSplashCode)) {
                    lastLoadCode = code;
                }
                notifyListeners(code, sourceCode, channel);
            }

            @Override
            public void onError(int errorCode, String message, String retryChannel) {
                String log = "onError:[code=" + errorCode + ", message=" + message + ", message2=" + retryChannel + "]";
                // retry once on the backup channel the failed load reports
                if (TextUtils.isEmpty(backupChannel) && !TextUtils.isEmpty(retryChannel)) {
                    loadSplash(activity, container, code, retryChannel, fullScreen);
                } else {
                    dispatchResult(2);
                }
            }

            @Override
            public void onTimeout() {
                dispatchResult(1);
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdClose() {
                dispatchResult(0);
            }

        }, isNeedCache);
        // The ad is destroyed with the hosting activity; the observer removes itself first so it
        // fires once.
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        ad.destroy();
                    }
                }
            });
        }

    }

    public void dispatchResult(int result) {
        loading = false;
        // result 4 comes from the timeout message itself, so there is nothing left to cancel
        if (result != 4) {
            cancelLoadTimeout();
        }
        // Removing through the iterator lets each listener be cleared as it is called without a
        // ConcurrentModificationException.
        Iterator<PhoneCheckCallback> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            iterator.next().onResult(result);
            iterator.remove();
        }
    }

    /**
     * Runs on the main looper, so the timeout result reaches listeners on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_LOAD_TIMEOUT) {
                dispatchResult(4);
            }
        }
    };

    private void cancelLoadTimeout() {
        if (!handler.hasMessages(MSG_LOAD_TIMEOUT)) {
            return;
        }
        // A null token clears every message and callback on this handler, not only the timeout.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Precedence: stored JSON under configKey, then the passed config, then a default
     * SplashConfig, so config is non-null afterwards.
     */
    private void loadConfig(Context context, SplashConfig configDef) {

        String json = QfqPreferencesUtil.getString(context, configKey);
        SplashConfig config = QfqStringUtil.fromJson(json, SplashConfig.class);
        if (config != null) {
            configDef = config;
        }
        if (configDef == null) {
            configDef = new SplashConfig();
        }
        this.config = configDef;
    }

    private void registerAppLifecycle(Application context, boolean supportTimeoutStarted) {
        if (supportTimeoutStarted && ServiceLocator.getBridge().isEnabled()) {
            ProcessLifecycleOwner.get().getLifecycle().addObserver(new LifecycleObserver() {

                @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
                public void onBackground() {
                    startTime = System.nanoTime();
                }

                @OnLifecycleEvent(Lifecycle.Event.ON_START)
                public void onForeground() {
                    // startTime is cleared after the check, so the next return is measured only if
                    // another ON_STOP set it.
                    if (LoginManager.getInstance().isLoggedIn() && isTimeout() && !loading) {
                        startSplash(context, getBackgroundSplashCode());
                    }
                    startTime = 0;
                }
            });
        }
    }

    /**
     * Without a launch intent for the package, the call returns and nothing is shown.
     */
    private static void sendSplashIntent(Context context, String code) {
        String log = "sendSplashIntent:[code=" + code + "]";
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null) {
            return;
        }
        intent.putExtra("code", code);
        // A random request code keeps each PendingIntent from matching an earlier one. On Android
        // 12 and later, a mutability flag is required, so FLAG_IMMUTABLE is used there.
        final PendingIntent pendingIntent = PendingIntent.getActivity(context, new Random(System.nanoTime()).nextInt(), intent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_ONE_SHOT);
        try {
            pendingIntent.send();
        } catch (PendingIntent.CanceledException e) {
            e.printStackTrace();
            String error = "PendingIntent发送失败:" + e.getMessage();
        }
    }

}
