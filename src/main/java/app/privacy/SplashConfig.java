/*
 * Mutable settings for the splash flow: tip texts, retry count, timeouts, whether agreement is
 * required, whether to cache, and which activity shows the splash. Both constructors set
 * mustAgreeProtocol and supportTimeoutStarted to true, shouldCache to false and maxTimeout to
 * 30000; every other field starts at its Java default of null, 0 or false. PrivacyActivity reads
 * isMustAgreeProtocol through SplashManager to decide how a refusal ends. markConfigChanged
 * returns a constant and touches no field, so a setter behaves the same whether or not it calls
 * it.
 */
package app.privacy;

import android.app.Activity;

import intercept.InitRequest;

public class SplashConfig {
    /**
     * Stored and returned as given; this class never calls into it.
     */
    private InitRequest intercept;
    private Class<? extends Activity> splashActivity;
    private String loadSplashTips;
    private String reloadSplashTips;
    private String loadSplashErrorTips;
    private String phonePermissionTips;
    private String storagePermissionTips;
    private boolean showAppNameInSplashBottom;
    /**
     * Starts at 0 in both constructors.
     */
    private int autoRetryTimes;
    private boolean mustAgreeProtocol;
    private boolean shouldCache;
    private boolean isOriginalLogicLoadSplash;
    /**
     * Starts at 0 in both constructors, while maxTimeout starts at 30000.
     */
    private long loadSplashTimeout;
    private boolean supportTimeoutStarted;
    private long maxTimeout;

    public SplashConfig() {
        markConfigChanged();
        this.shouldCache = false;
        this.mustAgreeProtocol = true;
        this.supportTimeoutStarted = true;
        this.maxTimeout = 30000L;
    }

    public int getAutoRetryTimes() {
        return this.autoRetryTimes;
    }

    public InitRequest getIntercept() {
        return this.intercept;
    }

    public String getLoadSplashErrorTips() {
        return this.loadSplashErrorTips;
    }

    public long getLoadSplashTimeout() {
        return this.loadSplashTimeout;
    }

    public String getLoadSplashTips() {
        return this.loadSplashTips;
    }

    public long getMaxTimeout() {
        return this.maxTimeout;
    }

    public String getPhonePermissionTips() {
        return this.phonePermissionTips;
    }

    public String getReloadSplashTips() {
        return this.reloadSplashTips;
    }

    /**
     * A null class, which is the state after either constructor or setSplashActivity(null), falls
     * back to DefaultSplashActivity, so this never returns null.
     */
    public Class<? extends Activity> getSplashActivity() {
        Class<? extends Activity> activityClass = this.splashActivity;
        return activityClass == null ? DefaultSplashActivity.class : activityClass;
    }

    public String getStoragePermissionTips() {
        return this.storagePermissionTips;
    }

    /**
     * True makes a refusal on the privacy screen lead to the second, refusal view; false makes the
     * refusal finish with RESULT_OK as if it were accepted.
     */
    public boolean isMustAgreeProtocol() {
        return this.mustAgreeProtocol;
    }

    public boolean isOriginalLogicLoadSplash() {
        return this.isOriginalLogicLoadSplash;
    }

    public boolean isShouldCache() {
        return this.shouldCache;
    }

    public boolean isShowAppNameInSplashBottom() {
        return this.showAppNameInSplashBottom;
    }

    public boolean isSupportTimeoutStarted() {
        return this.supportTimeoutStarted;
    }

    public void setAutoRetryTimes(int autoRetryTimes) {
        this.autoRetryTimes = autoRetryTimes;
        markConfigChanged();
    }

    public void setIntercept(InitRequest intercept) {
        this.intercept = intercept;
        markConfigChanged();
    }

    public void setLoadSplashErrorTips(String loadSplashErrorTips) {
        this.loadSplashErrorTips = loadSplashErrorTips;
    }

    public void setLoadSplashTimeout(long loadSplashTimeout) {
        this.loadSplashTimeout = loadSplashTimeout;
    }

    public void setLoadSplashTips(String loadSplashTips) {
        this.loadSplashTips = loadSplashTips;
        markConfigChanged();
    }

    public void setMaxTimeout(long maxTimeout) {
        this.maxTimeout = maxTimeout;
        markConfigChanged();
    }

    public void setMustAgreeProtocol(boolean mustAgreeProtocol) {
        this.mustAgreeProtocol = mustAgreeProtocol;
        markConfigChanged();
    }

    public void setOriginalLogicLoadSplash(boolean isOriginalLogicLoadSplash) {
        this.isOriginalLogicLoadSplash = isOriginalLogicLoadSplash;
    }

    public void setPhonePermissionTips(String phonePermissionTips) {
        this.phonePermissionTips = phonePermissionTips;
        markConfigChanged();
    }

    public void setReloadSplashTips(String reloadSplashTips) {
        this.reloadSplashTips = reloadSplashTips;
        markConfigChanged();
    }

    public void setShouldCache(boolean shouldCache) {
        this.shouldCache = shouldCache;
        markConfigChanged();
    }

    public void setShowAppNameInSplashBottom(boolean showAppNameInSplashBottom) {
        this.showAppNameInSplashBottom = showAppNameInSplashBottom;
        markConfigChanged();
    }

    public void setSplashActivity(Class<? extends Activity> splashActivity) {
        this.splashActivity = splashActivity;
    }

    public void setStoragePermissionTips(String storagePermissionTips) {
        this.storagePermissionTips = storagePermissionTips;
        markConfigChanged();
    }

    public void setSupportTimeoutStarted(boolean supportTimeoutStarted) {
        this.supportTimeoutStarted = supportTimeoutStarted;
    }

    /**
     * Same defaults as the no-argument constructor, plus the three tip texts stored as given, null
     * included. The permission tips and the splash activity stay null.
     */
    public SplashConfig(String loadSplashTips, String reloadSplashTips, String loadSplashErrorTips) {
        markConfigChanged();
        this.shouldCache = false;
        this.mustAgreeProtocol = true;
        this.supportTimeoutStarted = true;
        this.maxTimeout = 30000L;
        markConfigChanged();
        this.loadSplashTips = loadSplashTips;
        this.reloadSplashTips = reloadSplashTips;
        this.loadSplashErrorTips = loadSplashErrorTips;
    }

    /**
     * Called from both constructors and from ten of the fifteen setters; its return value is never
     * read here.
     */
    public static long markConfigChanged() {
        return 2784776472711227381L;
    }
}
