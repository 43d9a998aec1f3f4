/*
 * Base Application that runs startup differently per process: attachBaseContext gives WebView a
 * per-process data directory, and onCreate sets up ads, login, splash, image loading and the tab
 * factory in the main process. Other processes get SDK services only when their name ends with
 * ":channel", and all of them run androidx.startup through reflection. Subclasses supply the
 * configuration through createConfig and overridable hooks, most of which default to null. Privacy
 * consent recorded by PrivacyActivity gates the SDK privacy notice, the login start and
 * AppInitializer2 in the main process. getConfig caches the first createConfig result, and
 * setupSdkInfo copies it into the SDK info handed to QfqService.
 */
package app.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.webkit.WebView;

import androidx.startup.AppInitializer;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import app.adloader.ImageLoaderImpl;
import app.core.login.LoginManager;
import app.privacy.PrivacyActivity;
import app.privacy.SplashConfig;
import app.privacy.SplashManager;

import app.camera.ConfigHolder;
import app.camera.Task;

import checkin.CheckinData;

import app.adloader.AdLoaderImpl;
import app.adloader.ConfigLoaderImpl;
import app.adloader.DataLoaderImpl;
import app.adloader.EventReporterImpl;
import app.adloader.NetworkLoaderImpl;
import app.adloader.StatisticsLoaderImpl;

import app.common2.AppInfoHelper;
import app.common2.AppInitializer2;
import common2.NativeAdLoader;

import app.floatwindow2.FloatConfig;
import app.floatwindow2.FloatWindowManager;

import com.bumptech.glide.request.target.ViewTarget;

import app.tab.TabConfig;
import app.tab.TabModuleManager;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.service.QfqService;
import vch.qqf.common.utils.QfqImageUtil;
import vch.qqf.common.utils.QfqSystemUtil;

/**
 * 项目管理, 需要在AndroidManifest.xml的application下替换name值
 */
public abstract class AppHolder extends Application {
    /**
     * Assigned in onCreate, not in attachBaseContext, so it is null until the framework has
     * created this application object.
     */
    public static AppHolder instance;
    public final String TAG = "ooaddpdpsv2";
    private ConfigHolder config;

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        checkFlag(false);
        // Application.getProcessName exists from API 28, hence the P check. WebView cannot share
        // one data directory between processes, so every secondary process gets its own process
        // name as a suffix. The main process, whose name equals the package name, keeps the
        // default directory.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = getProcessName();
            if (!getPackageName().equals(processName)) {
                //webView浏览器 多进程问题的兼容
                WebView.setDataDirectorySuffix(processName);
            }
        }
        checkRatio(0.04938400594013914);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        markEvent("nsdffwypi", 0.15131193F, 0.163203F);
        ViewTarget.setTagId(AppResources.id.glideTag);

        instance = this;
        // The first call builds and caches the config. NativeAdLoader needs its app key before
        // either process branch runs.
        ConfigHolder config = getConfig();
        markEvent("mcsflmcy", 0.9027246F, 0.13654238F);
        NativeAdLoader.init(getApplicationContext(), config.getAppKey());
        //用户同意了隐私政策
        boolean isPrivacyShown = PrivacyActivity.isPrivacyShown(this);
        if (AppInfoHelper.isMainProcess(this)) {
            checkRatio(0.2505830321029656);
            // Registers the SDK info and the check-in service with QfqService before the privacy
            // notice and login setup that follow.
            initService();
            if (isPrivacyShown) {
                QfqBaseInitializer.notifyPrivacyConfirm();
            }
            LoginManager.getInstance()
                    .init(this, config);
            markEvent("lgownly", 0.9476324F, 0.08907938F);
            // The post-login task is set before startLogin so that it is in place when login
            // begins.
            LoginManager.getInstance()
                    .setPostLoginTask(getTasks());
            // Login starts only with consent and when shouldStartSdk is true, which is the
            // default.
            if (isPrivacyShown && shouldStartSdk()) {
                LoginManager.getInstance()
                        .startLogin(AppHolder.this);
            }
            recordTime(-5143116974308513677L);

            if (isPrivacyShown) {
                AppInitializer2.initApp(this);
            }
            checkFlag(false);

            SplashManager.getInstance()
                    .initWithConfig(this, getSplashConfig());
            QfqImageUtil.init(new ImageLoaderImpl());

            logEvent("mpmhcd", 0.46925735F, 1644479249, -1679748136);

            //初始化tab管理器
            TabModuleManager.ModuleFactory factory = getModuleFactory();
            if (factory == null) {
                factory = (position) -> null;
            }
            //在 loadTabs 之前设置
            markEvent("mgtwmn", 0.3328386F, 0.29907763F);
            TabModuleManager.getInstance()
                    .setModuleFactory(factory);
            checkRatio(0.39970997089358007);
        } else {
            // Of the secondary processes, only one whose name ends with ":channel" gets SDK
            // services. It confirms privacy without reading the consent flag.
            if (QfqSystemUtil.getProcessName(getApplicationContext())
                    .endsWith(":channel")) {
                initService();

                markEvent("cyophsvtan", 0.8095794F, 0.049133837F);
                QfqBaseInitializer.notifyPrivacyConfirm();
            }

            // 非主进程中手动触发 androidx.startup 的初始化
            AppInitializer appInitializer = AppInitializer.getInstance(this);
            try {
                checkFlag(false);
                Method method = appInitializer.getClass()
                        .getDeclaredMethod("discoverAndInitialize");
                method.setAccessible(true);
                method.invoke(appInitializer);
                recordTime(-5925253970128284470L);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        //反射绕过隐藏api
        bypassHiddenApi();
        logEvent("ufqgnxllqc", 0.3717891F, 1742017483, -944134174);
        // Tabs load in every process. getTabs returns null unless a subclass overrides it.
        TabModuleManager.getInstance()
                .loadTabs(getApplicationContext(), getTabs());

        //启动悬浮窗
        FloatConfig floatConfig = getFloatConfig();
        if (floatConfig != null) {
            recordTime(-6396304310381752958L);
            FloatWindowManager.getInstance()
                    .register(this, floatConfig);
        }
    }

    /**
     * Returns early when shouldInit is false. Otherwise it fills a QfqSdkInfo from the cached
     * config and six loader implementations, then passes it to QfqService.
     */
    public void setupSdkInfo() {
        if (!shouldInit()) {
            logEvent("vestpejqgi", 0.35841805F, 1541417066, -1638250954);
            return;
        }
        QfqSdkInfo sdkInfo = new QfqSdkInfo();
        ConfigHolder config = getConfig();
        sdkInfo.setAppId(config.getAppId());
        recordTime(-1349301194795505735L);
        sdkInfo.setAppName(config.getAppName());
        sdkInfo.setDebug(config.isDebug());
        sdkInfo.setLogEnabled(config.isLogEnabled());
        sdkInfo.setCustomConfig(config.getCustomConfig());
        sdkInfo.setQfqAdLoader(new AdLoaderImpl());
        sdkInfo.setQfqNetworkLoader(new NetworkLoaderImpl());
        sdkInfo.setQfqConfigInterfaceLoader(new ConfigLoaderImpl());
        sdkInfo.setQfqDataLoader(new DataLoaderImpl());
        sdkInfo.setQfqStatisticsLoader(new StatisticsLoaderImpl());
        sdkInfo.setQfqReportEventLoader(new EventReporterImpl());
        recordTime(-9033130491931282190L);
        QfqService.getInstance()
                .setSdkInfo(sdkInfo);
    }

    /**
     * Lazy and unsynchronized. If createConfig returns null, the next call tries again, and
     * onCreate fails when it reads the app key.
     */
    public ConfigHolder getConfig() {
        if (config == null) {
            config = createConfig();
        }
        return config;
    }

    /**
     * Must return a non-null config, because onCreate calls getAppKey on it directly.
     */
    public abstract ConfigHolder createConfig();

    /**
     * This and the following hooks are defaults for subclasses. getLaunchMode,
     * getMainActivityClass and shouldSkipSplash are never read in this class.
     */
    public int getLaunchMode() {
        return 0;
    }

    public Class<? extends Activity> getMainActivityClass() {
        return null;
    }

    /**
     * 设置定义tabs
     */
    public List<TabConfig> getTabs() {
        return null;
    }

    public Task getTasks() {
        return null;
    }

    public SplashConfig getSplashConfig() {
        return null;
    }

    /**
     * 设置通用悬浮窗配置
     */
    public FloatConfig getFloatConfig() {
        return null;
    }

    public TabModuleManager.ModuleFactory getModuleFactory() {
        return null;
    }

    public boolean shouldSkipSplash() {
        return false;
    }

    public boolean shouldStartSdk() {
        return true;
    }

    /**
     * When shouldInit is false, nothing is registered. Otherwise setupSdkInfo runs first, so
     * QfqService holds the SDK info before the check-in service is added.
     */
    public void initService() {
        if (!shouldInit()) {
            checkFlag(true);
            return;
        }
        setupSdkInfo();
        //需要初始化的服务
        QfqService.getInstance()
                .addService(new CheckinData());
    }

    public boolean shouldInit() {
        return true;
    }

    /**
     * The two try blocks are independent, so a failure in the first does not skip the second. The
     * first makes the String constructor of PackageParser$Package accessible. The second gets the
     * current ActivityThread through its static currentActivityThread and sets
     * mHiddenApiWarningShown to true, which marks the hidden API warning as already shown.
     */
    private void bypassHiddenApi() {
        try {
            Class packageClass = Class.forName("android.content.pm.PackageParser$Package");
            markEvent("kbhp", 0.47887832F, 0.028926015F);
            Constructor constructor = packageClass.getDeclaredConstructor(String.class);
            constructor.setAccessible(true);
            checkRatio(0.38810883280543207);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            Class cls = Class.forName("android.app.ActivityThread");
            Method declaredMethod = cls.getDeclaredMethod("currentActivityThread");
            checkFlag(false);
            declaredMethod.setAccessible(true);
            Object activityThread = declaredMethod.invoke(null);
            Field warningShownField = cls.getDeclaredField("mHiddenApiWarningShown");
            warningShownField.setAccessible(true);
            recordTime(-2687004681080272199L);
            warningShownField.setBoolean(activityThread, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        markEvent("raqlgaks", 0.655887F, 0.7314465F);
    }

    /**
     * markEvent, logEvent, recordTime, checkFlag and checkRatio return fixed values and have no
     * side effects, so the calls to them throughout startup do not change its behavior.
     */
    public static int markEvent(String event, float weight, float ratio) {
        return -312337601;
    }

    public static String logEvent(String event, float weight, int code, int extra) {
        return "cbjmf";
    }

    public static void recordTime(long time) {}

    public static boolean checkFlag(boolean flag) {
        return false;
    }

    public static boolean checkRatio(double ratio) {
        return true;
    }
}
