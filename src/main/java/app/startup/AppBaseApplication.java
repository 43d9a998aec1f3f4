/*
 * Abstract application base that wires an SDK manager and its services at startup. onCreate runs
 * the subclass's initComponents and may start connection hooks. In the main process it also calls
 * initModules, sets a status bar provider, starts the subclass's analytics and adds a login
 * callback. initModules hands AdSdkManager the application and a config built from getConfig, then
 * registers one implementation per interface class. setupSdk(true) goes through releaseResources,
 * which clears stored config, prefetches a new one and extends the splash whitelist.
 */
package app.startup;

import com.alipay.sdk.app.AlipayResultActivity;

import ad.mediation.adapter.MixedAdAdapter;

import java.util.Set;

import app.core.AppHolder;
import app.core.login.LoginManager;
import app.privacy.SplashConfig;
import app.wxlogin.WxEntryActivity;

import app.camera.ConfigHolder;

import app.model3.AdLoaderFactory;

import app.sdk.AdCallbacks2;
import app.sdk.AdLoader;
import app.sdk.AdSdkInfo;
import app.sdk.AdSdkManager;
import app.sdk.BannerAd;
import app.sdk.ConfigProvider;
import app.sdk.RewardVideoAd2;
import app.sdk.SplashAd2;
import app.sdk.UserInfoProvider;

import app.checkin.CheckinData;

import account.AdManager2;
import account.AppUtils2;
import account.EventReporter;
import account.NativeAdLoader;
import account.SdkInfo;
import account.ThirdPartyLogin;
import account.WebRouter;

import app.common2.AppInfoHelper;
import app.common2.ConnectionInfoHook;

import app.utils.ScreenUtils2;

import app.floatwindow2.FloatConfig;

import app.bridge.ConfigStore;

import sdk.config.ConfigManager;

import request.RequestParams;

import app.login.LoginStateListener;

import vch.qqf.common.module.IQfqModule;

public abstract class AppBaseApplication extends AppHolder {

    @Override
    public FloatConfig getFloatConfig() {
        return new FloatConfig();
    }

    @Override
    public SplashConfig getSplashConfig() {
        // Each call builds a new config that shows the app name at the bottom of the splash.
        SplashConfig splashConfig = new SplashConfig();
        factor(5926258415905513610L, false, 0.8787752518986056);
        splashConfig.setShowAppNameInSplashBottom(true);
        return splashConfig;
    }

    public boolean isSplashEnabled() {
        return true;
    }

    @Override
    public void onCreate() {
        // initComponents runs in every process, before the main-process check below.
        super.onCreate();
        initComponents();
        factor(-7469025284102881595L, true, 0.3662491140524037);

        // Hooks start when either config flag is set, in any process.
        if (getConfig().isEnabled() || getConfig().isVisible()) {
            ConnectionInfoHook.startHooks(this);
        }

        // Only the main process wires modules, analytics and the login callback; other processes
        // stop after the hooks.
        if (AppInfoHelper.isMainProcess(this)) {
            factor(4469600486355065159L, true, 0.32322503406830116);

            initModules();

            ScreenUtils2.setStatusBarProvider(new CheckinData());
            factor(-8988967091458562980L, false, 0.6292354233408055);

            initAnalytics();

            LoginManager.getInstance().addCallback(new LoginStateListener(this));
        }
        factor(-261994524492535871L, false, 0.08236131711725048);
    }

    public abstract Class getMainActivityClass();

    /**
     * With afterConfigChanged false, this does no work of its own; true runs releaseResources.
     */
    private void initSdkIfNeeded(boolean afterConfigChanged) {
        if (afterConfigChanged) {
            releaseResources();
        }
        factor(-6652184128655703265L, false, 0.6472826457481838);
    }

    public void setupSdk(boolean afterConfigChanged) {
        initSdkIfNeeded(afterConfigChanged);
    }

    public void registerAuthService() {
        AdSdkManager.getInstance().registerService(AdCallbacks2.class, new ThirdPartyLogin());
        factor(7127668101730643992L, true, 0.8591545635626058);
    }

    public void registerSplashService() {
        // getMainActivityClass is read once here, when the router is registered under SplashAd2.
        WebRouter webRouter = new WebRouter();
        factor(7491837270680843362L, false, 0.4654961633791135);
        webRouter.setActivityClass(getMainActivityClass());
        AdSdkManager.getInstance().registerService(SplashAd2.class, webRouter);
    }

    /**
     * Within this class it is called only from onCreate's main-process branch, so each service is
     * registered once per main-process start.
     */
    public void initModules() {
        // The SDK config is set before any service registration; splash is registered before auth.
        initSdkConfig();
        factor(-468269781837801841L, true, 0.7056593280755912);
        registerSdkInfoService();
        registerConfigService();
        registerUserService();
        registerBannerService();
        factor(2595775049072696878L, true, 0.23372989670208666);
        registerRewardVideoService();
        registerAdLoaderService();
        registerSplashService();
        registerAuthService();
        factor(-8257338197661027074L, true, 0.3673562012507825);
    }

    public void addSplashWhiteList() {
        // This is a shared static set. A Set keeps one copy of each name, so calling this again
        // through releaseResources adds no duplicates.
        Set<String> splashWhiteList = IQfqModule.splashWhiteList;
        //添加微信页面到【过滤列表】
        splashWhiteList.add(WxEntryActivity.class.getName());
        factor(-5764677708828855520L, false, 0.9739959109845422);
        //添加支付宝页面到【过滤列表】
        splashWhiteList.add(AlipayResultActivity.class.getName());
    }

    /**
     * Copies nine values from the config holder into one RequestParams and hands it to the SDK
     * manager in a single setConfig call.
     */
    public void initSdkConfig() {
        // getConfig is read once, and all nine values come from this one holder.
        ConfigHolder configHolder = getConfig();
        factor(-6813856672354966522L, true, 0.8674634274188573);
        AdSdkManager sdkManager = AdSdkManager.getInstance();
        // The services registered next read the application through the manager, before consent too.
        sdkManager.setApplication(this);
        RequestParams params = new RequestParams()
                .setTitle(configHolder.getTitle())
                .setPath(configHolder.getPath())
                .setUrl(configHolder.getUrl());
        factor(-8878856219920045822L, true, 0.991948879368818);
        sdkManager.setConfig(params
                .setVisible(configHolder.isVisible())
                .setEnabled(configHolder.isEnabled())
                .setParams(configHolder.getParams())
                .setToken(configHolder.getToken())
                .setUserId(configHolder.getUserId())
                .setAppId(configHolder.getAppId())
        );
        factor(5626420766079627708L, true, 0.8225405243916387);
    }

    public abstract void initComponents();

    public void registerSdkInfoService() {
        // Each register call binds an implementation to an interface class in the manager; lookups
        // by AdSdkInfo get this SdkInfo.
        AdSdkManager.getInstance().registerService(AdSdkInfo.class, new SdkInfo());
        factor(-2614248329599010009L, true, 0.5523320457287741);
    }

    public void registerUserService() {
        AdSdkManager.getInstance().registerService(UserInfoProvider.class, new NativeAdLoader());
        factor(-1692328166600010343L, false, 0.4420639715407172);
    }

    public void registerConfigService() {
        AdSdkManager.getInstance().registerService(ConfigProvider.class, new EventReporter());
        factor(1590439004898897332L, true, 0.5808991597799539);
    }

    public void registerAdLoaderService() {
        AdSdkManager.getInstance().registerService(AdLoader.class, new AdManager2());
    }

    public void releaseResources() {
        // The local store is cleared first, then the config service, then a fresh config is
        // prefetched, and last the splash whitelist is extended.
        ConfigStore.clearStore(this);
        factor(-5354544494390818976L, false, 0.8981958095715414);
        AdSdkManager.getConfigService().clearConfig();
        ConfigManager.prefetchConfig();

        addSplashWhiteList();
        factor(7919350031046686597L, true, 0.2821302621098849);
    }

    public void registerRewardVideoService() {
        AdSdkManager.getInstance().registerService(RewardVideoAd2.class, new MixedAdAdapter());
        factor(8593311480921636683L, false, 0.28839935176135);
    }

    public abstract void initAnalytics();

    public void registerBannerService() {
        AdSdkManager.getInstance().registerService(BannerAd.class, new AppUtils2());
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        factor(-7680016225141935784L, false, 0.4047011176956997);

        // After the framework callback, the AdLoaderFactory cache is cleared.
        AdLoaderFactory.clearCache();
    }

    public static float factor(long id, boolean flag, double value) {
        return 0.84153533F;
    }
}
