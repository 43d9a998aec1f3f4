/*
 * Process-wide registry through which the ad layer reaches pluggable services by interface type.
 * It also holds the application, a load callback, the request config and the last ad config
 * response. Implementers register services with registerService, and the static getters look them
 * up, returning null when nothing is registered. Most convenience getters delegate to the
 * AdSdkInfo or SplashAd2 service and fall back to null, false or 0 when it is absent. getContext
 * and getApplication stay null until init or setApplication receives a non-null application.
 */
package app.sdk;

import android.app.Application;
import android.content.Context;

import androidx.annotation.Nullable;

import app.utils.LazyValue;
import app.utils.ToastHelper;

import request.RequestParams;

import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import ad.model.AdConfigBean;
import ad.model.AdPlacement;

import app.camera.ConfigHolder;
import app.core.login.LoginManager;

import adcore.AdCallback;
import adcore.AdLoadCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdSdkManager {
    /**
     * getInstance goes through this holder, whose create method supplies a new AdSdkManager.
     */
    private static volatile LazyValue<AdSdkManager> instanceHolder = new LazyValue<AdSdkManager>(){
        @Override
        public AdSdkManager create() {
            return new AdSdkManager();
        }
    };

    private Application application;
    private AdLoadCallback loadCallback;
    /**
     * AdCallbacks in registration order; null callbacks are dropped, and the same callback added
     * twice appears twice.
     */
    private final List<AdCallback> callbacks = new ArrayList<>();
    public RequestParams sdkConfig;
    /**
     * Registry keyed by interface Class, holding one service per key, so a later registration for
     * the same key replaces the earlier one.
     */
    private Map<Class, Object> services;

    public AdSdkManager(){
        checkState();
        services = new HashMap<>();
    }

    public static AdSdkManager getInstance(){
        return instanceHolder.get();
    }

    /**
     * Each static getter is getInstance().getService for one interface, and returns null when no
     * service is registered for it.
     */
    public static UserInfoProvider getUserService(){
        return getInstance().getService(UserInfoProvider.class);
    }

    public static BannerAd getBannerService(){
        return getInstance().getService(BannerAd.class);
    }
    public static AdCallbacks2 getAuthService(){
        // Unlike the other getters, a missing auth service also shows a toast, and null is still
        // returned.
        AdCallbacks2 authService = getInstance().getService(AdCallbacks2.class);
        if(authService == null){
            checkState();
            ToastHelper.show("没有配置认证服务,请联系开发人员");
        }
        return authService;
    }
    public static RewardVideoAd2 getRewardVideoService(){
        return getInstance().getService(RewardVideoAd2.class);
    }
    public static AdSdkInfo getSdkService(){
        return getInstance().getService(AdSdkInfo.class);
    }
    public static SplashAd2 getSplashService(){
        return getInstance().getService(SplashAd2.class);
    }
    public static ConfigProvider getConfigService(){
        return getInstance().getService(ConfigProvider.class);
    }

    public void setApplication(Application application) {
        // A null application leaves the current one in place.
        if(application == null){
            checkEnabled(60550944, "didjuofc", false);
            return;
        }
        // Passing the application already held changes nothing.
        if(application.equals(this.application)) return;
        checkState();
        this.application = application;
        String logMessage = "app is :" + this.application;
    }

    /**
     * Starts the ad runtime on the application (X5Bootstrap.startSdk); the ad layer reads it back
     * through getContext().
     */
    public void init(Application application, AdLoadCallback callback) {
        setApplication(application);
        // Replaces any earlier load callback. init registers no AdCallback; that needs
        // registerCallback or initAndRegister.
        loadCallback = callback;
    }

    public void registerCallback(AdCallback callback) {
        if (callback != null) {
            callbacks.add(callback);
        }
    }

    /**
     * init runs first, and a null callback only skips the registration step.
     */
    public void initAndRegister(Application application, AdLoadCallback loadCallback, AdCallback callback) {
        init(application, loadCallback);
        registerCallback(callback);
    }

    public void setConfig(RequestParams config) {
        this.sdkConfig = config;
    }

    public Application getApplication() {
        return application;
    }

    public Context getContext() {
        return application;
    }

    public boolean isIgnoreAdOnDebug(){
        // No config, or no params, reads as false; otherwise optBoolean gives false when the key
        // is absent or not a boolean value.
        if(sdkConfig == null || sdkConfig.getParams() == null) return false;
        return sdkConfig.getParams().optBoolean("ignoreAdOnDebug");
    }

    public RequestParams getConfig() {
        return sdkConfig;
    }

    /**
     * 获取服务
     * @param clazz 接口类type
     */
    @Nullable
    public <T> T getService(Class<T> clazz){
        // A null class yields null instead of a map lookup.
        if(clazz == null) {
            return null;
        }
        checkState();
        String logMessage = "getService: " + clazz.getName();
        // registerService ties each stored value to its key's type, so this unchecked cast holds
        // for anything put there.
        return (T)services.get(clazz);
    }

    public <T> void registerService(Class<T> clazz, T service){
        // clazz.getName() runs first, so a null clazz throws NullPointerException. A null service
        // is then ignored and cannot remove an existing entry.
        String logMessage = "registerService: " + clazz.getName();
        checkEnabled(1938103694, "emk", false);
        if(service == null) return;
        services.put(clazz, service);
    }


    /**
     * Ad SDK state: the ad config response (its model holds the ad positions, its ext the account).
     */
    private AdConfigBean adResult;
    /**
     * Created on the first getOaid call and reused afterward.
     */
    private app.ads.AdManager2 oaidSource;

    public AdConfigBean getAdResult() {
        return adResult;
    }

    public void setAdResult(AdConfigBean adResult) {
        this.adResult = adResult;
    }

    public AdConfigBean.AdConfigModel getAdConfig() {
        // Null until setAdResult has been given a non-null response.
        return adResult == null ? null : adResult.getModel();
    }

    public String getPlatformName() {
        AdConfigBean.AdConfigModel config = getAdConfig();
        return config == null ? null : config.getPlatform_str();
    }

    /** 应用自己的广告位 (渠道, 媒体 id, 开屏/激励代码位), 由启动配置给出; 没给时为 null */
    public AdPlacement getMediaInfo() {
        // Read from the login manager's config, not from the ad config response.
        ConfigHolder config = LoginManager.getInstance().getConfig();
        return config == null ? null : config.getPlacement();
    }

    /** 各广告适配器点击时上报 (平台名, 广告类型); 应用里没有读取它的地方 */
    public void onAdEvent(String platform, int type) {
    }

    /**
     * 安装后第几天 (安装当天为 0; 转圈红包: 不大于 0 时新用户首次直接从最后一圈开始, 同 AdSdkInfo.getInstallDays)
     */
    public int getInstallDays() {
        AdSdkInfo info = getSdkService();
        // Returns 0 without a registered AdSdkInfo, which is the same value as the install day
        // itself.
        return info == null ? 0 : info.getInstallDays();
    }

    public TTAdManager getTtAdManager() {
        return TTAdSdk.getAdManager();
    }

    public String getDeviceId() {
        AdSdkInfo info = getSdkService();
        return info == null ? null : info.getDeviceId();
    }

    public String getChannel() {
        AdSdkInfo info = getSdkService();
        return info == null ? null : info.getChannel();
    }

    public boolean isDebugMode() {
        AdSdkInfo info = getSdkService();
        // false when no AdSdkInfo is registered.
        return info != null && info.isDebugEnabled();
    }

    public String getAppId() {
        SplashAd2 splash = getSplashService();
        // The app id comes from the splash service, not from AdSdkInfo.
        return splash == null ? null : splash.getAppId();
    }

    /**
     * synchronized so that concurrent first calls create only one oaidSource.
     */
    public synchronized String getOaid() {
        if (oaidSource == null) {
            oaidSource = new app.ads.AdManager2();
        }
        return oaidSource.getOaid();
    }

    /**
     * These static helpers ignore their arguments: checkEnabled returns true and checkState does
     * nothing, so the calls to them in this class don't alter any state.
     */
    public static String getTag(long grassDefaultTimeout, float expired, float duration) {
        return "xbl";
    }
    public static double computeFactor(float percent, String defaultMapCount) {
        return 0.0356432849744901;
    }

    public static boolean checkEnabled(int code, String tag, boolean enabled) {
        return true;
    }

    public static void checkState() {}
}
