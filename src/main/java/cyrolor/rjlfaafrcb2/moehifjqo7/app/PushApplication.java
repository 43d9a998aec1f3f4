/*
 * Sets up the application host. On creation it posts a red-dot refresh event each time the app
 * returns to the foreground. It gives the base class a single tab, a config holder, the main
 * activity class and a splash config. releaseResources starts the remote config, history database,
 * VIP and ad setups after the base class runs its own. The launch intent is only stored and read
 * back through its setter and getter.
 */
package cyrolor.rjlfaafrcb2.moehifjqo7.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.camera.ConfigHolder;
import app.privacy.SplashConfig;
import app.sdk.AdSdkManager;
import app.startup.AppBaseApplication;
import app.tab.TabConfig;
import app.utils.AmountFormatter;
import app.utils.MetaDataUtils;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;

import api.HistoryManager;
import api.IdentifyConfig;
import api.RewardAdManager;
import api.VipManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import remote.ConfigStore;
import sdk.config.ConfigManager;
import cyrolor.rjlfaafrcb2.moehifjqo7.webview.LegacyWebViewFragment;

import event.MessageEvent;


import adsdk.AdCallbacks2;
import org.greenrobot.eventbus.EventBus;

public class PushApplication extends AppBaseApplication {

    /**
     * Nothing here assigns it except setLaunchIntent, so getLaunchIntent returns null until that
     * setter has been called.
     */
    private Intent launchIntent;

    public boolean hasLaunched;

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The listener runs on every switch from background to foreground, and each time it posts
        // a REFRESH_RED_DOT event flagged true to the default EventBus; going to the background
        // does nothing.
        AppUtils.registerAppStatusChangedListener(new Utils.OnAppStatusChangedListener() {
            @Override
            public void onForeground(Activity activity) {
                EventBus.getDefault().post(new MessageEvent("REFRESH_RED_DOT", true));
            }

            @Override
            public void onBackground(Activity activity) {
            }
        });
    }

    @Override
    public List<TabConfig> getTabs() {
        // A new list is built on each call, so a caller that changes the returned list does not
        // affect later calls.
        List<TabConfig> tabs = new ArrayList<>();
        TabConfig tab1 = new TabConfig(null, "QFQ_AI", null, false, "更多", false, "pub_identify_4_dot_bg", null, false,
                "3");
        tabs.add(tab1);
        return tabs;
    }

    @Override
    public ConfigHolder createConfig() {
        // The channel entry carries a JSON object that buildResourceConfig builds fresh for this
        // config.
        return new ConfigHolder.ConfigBuilder()
                .setAppId("YOUR_APP_ID")
                .setAppSecret("YOUR_APP_SECRET")
                .setEnableLog(false)
                .setEnableDebug(false)
                .setCertFingerprint("B7:9F:ED:A9:D9:73:53:20:78:CE:6D:77:A4:69:1C:02")
                .setOfflinePush(true)
                .setEnableAuto(false)
                .setChannel("umeng_push", buildResourceConfig())
                .setEnableLog(false)
                .build();
    }

    @Override
    public Class getMainActivityClass() {
        return LegacyWebViewFragment.class;
    }

    public void setLaunchIntent(Intent launchIntent) {
        this.launchIntent = launchIntent;
    }

    @Override
    public void releaseResources() {
        super.releaseResources();

        // These calls run only after super.releaseResources has returned; the VIP fetch is given a
        // null callback, so its result is not handled here.
        ConfigManager.prefetchConfig();
        ConfigStore.getInstance().fetchAdConfig();
        HistoryManager.getInstance().initDatabase(getApplicationContext());
        IdentifyConfig.getInstance().fetchConfig();
        AdCallbacks2.getInstance().init();
        VipManager.getInstance().fetchVipDetail(null);

        // The timed config fetch runs only when parseIntSafe returns something other than -1,
        // which this code treats as a failed parse.
        int values = AmountFormatter.parseIntSafe("ABTEST_PAY");
        if (values != -1) {
            AdSdkManager.getConfigService().fetchConfigWithTimeout(values, null);
        }
        // Both IDs are read from the application context's manifest meta-data and passed to the
        // reward ad manager unchanged.
        String sid = MetaDataUtils.getMetaData(getApplicationContext(),"APP_SID");
        String apid = MetaDataUtils.getMetaData(getApplicationContext(),"INTERSTITIAL_AP_ID");
        RewardAdManager.getInstance().initAds(this, sid, apid);
    }

    /**
     * Builds a JSON object with one key naming the resource package; if put throws JSONException,
     * the trace is printed and an empty object is returned.
     */
    public JSONObject buildResourceConfig() {
        JSONObject resConfig = new JSONObject();
        try {
            resConfig.put("resourcePackageName", "cyrolor.rjlfaafrcb2.moehifjqo7");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return resConfig;
    }

    public Intent getLaunchIntent() {
        return launchIntent;
    }

    @Override
    public SplashConfig getSplashConfig() {
        // Reuses the base class's config when there is one and creates a new one only when it is
        // null; either way the original splash loading flag is set to true.
        SplashConfig splash = super.getSplashConfig();
        if (splash == null) {
            splash = new SplashConfig();
        }
        splash.setOriginalLogicLoadSplash(true);
        return splash;
    }

    public void closeSplash() {
    }

    public void initDeferred() {
    }

    @Override
    public void initComponents() {
    }

    @Override
    public void initAnalytics() {
    }

}
