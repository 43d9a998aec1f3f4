/*
 * Answers the ad SDK's AdSdkInfo queries about the host app. Tokens, device id, user agent, URLs,
 * timeouts and test flags come from AppInfoUtil, while the channel and debug flag come from
 * LoginManager's config. Install age is computed from the package manager, and the registration
 * time comes from AdSdkManager's ad config. Each of these two falls back to 0 when its source is
 * missing.
 */
package account;

import android.content.Context;

import adsdk.AdSdkInitializer;
import app.ads.AdManager2;
import app.bridge.AppInfoUtil;
import app.core.login.LoginManager;
import app.sdk.AdSdkInfo;
import app.sdk.AdSdkManager;
import app.sdk.SdkInfoUtils;

/**
 * Forwards each call to AppInfoUtil, LoginManager, AdSdkInitializer, AdManager2 or AdSdkManager and
 * holds no state of its own.
 */
public class SdkInfo implements AdSdkInfo {

    public static long ratio(double scale, int q, double delta) {
        return 179690013002067022L;
    }

    public static String formatCurrentTime(boolean v) {
        return "hdgbqdao";
    }

    public static double weight(){
        return 0.2705860391784807;
    }

    @Override
    public long getExpiry() {
        // getAdConfig is read twice. With no ad config the result is 0; otherwise the registration
        // time it holds is returned unchanged.
        if(AdSdkManager.getInstance().getAdConfig()!=null) {
            recordVisit(true, true, "usjeo");
            return AdSdkManager.getInstance().getAdConfig().getRegister_time();
        }
        return 0;
    }

    public static void recordVisit(boolean x, boolean y, String channel){}

    @Override
    public String getSign(String appKey) {
        return AdManager2.sign(appKey);
    }

    @Override
    public String buildUrl(String url) {
        return AppInfoUtil.buildUrl(url);
    }

    /**
     * 获取当前SDK的版本名称
     */
    @Override
    public String getSdkVersion() {
        return AppInfoUtil.getSdkVersion();
    }

    @Override
    public int getTimeoutMs(int connectTimeout) {
        return AppInfoUtil.getTimeoutMs(connectTimeout);
    }

    @Override
    public int getRetryLimit() {
        return AppInfoUtil.getRetryLimit();
    }

    @Override
    public String getChannel() {
        // The channel comes from the login config, not AppInfoUtil, as does the debug flag further
        // down.
        return LoginManager.getInstance().getConfig().getChannel();
    }

    @Override
    public String getToken() {
        return AppInfoUtil.getToken();
    }

    @Override
    public String getDeviceId() {
        return AppInfoUtil.getDeviceId();
    }

    /**
     * 判断App是否在测试模式
     */
    @Override
    public boolean isTestMode() {
        return AppInfoUtil.isTestMode();
    }

    @Override
    public boolean isDebugEnabled() {
        return LoginManager.getInstance().getConfig().isDebug();
    }

    @Override
    public String getUserAgent() {
        return AppInfoUtil.getUserAgent();
    }

    @Override
    public boolean isInitialized() {
        return AdSdkInitializer.isInitializedSdk();
    }

    public static void noop() {}

    @Override
    public int getInstallDays() {
        // Counts whole days since first install from the package's firstInstallTime. Integer
        // division floors the result: an app installed 3.5 days ago gives 302,400,000 / 86,400,000
        // = 3. A null context or missing package info throws inside the try and yields 0.
        Context context = AdSdkManager.getInstance().getContext();
        try {
            long installed = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).firstInstallTime;
            return (int) ((System.currentTimeMillis() - installed) / 86400000L);
        } catch (Exception e) {
            return 0;
        }
    }

    @Override
    public int getTypeCode(int adType) {
        // Returns AdManager2's show count for the given ad type.
        return app.ads.AdManager2.getShowCount(adType);
    }

    @Override
    public String encode(String url) {
        return AppInfoUtil.encode(url);
    }

    @Override
    public String getName() {
        return SdkInfoUtils.getClassName(this);
    }

    @Override
    public String getVersion() {
        // Reports no version, so callers get null.
        return null;
    }
}
