/*
 * Starts the mediation ad SDK once per process. init sets a static flag, reads a local JSON config
 * on a background thread through AppInfoUtil.runAsync, then moves to the main thread to build a
 * GMAdConfig and call GMMediationAdSdk.init and then startUp. buildConfig combines the app
 * identity, a user segment built from AdSdkManager's device id, channel and dimension map, Pangle
 * options, and a privacy config. That privacy config supplies the OAID but withholds Android ID,
 * location, MAC, phone and Wi‑Fi state. If the config cannot be read or parsed, the SDK is still
 * started, with a null local config.
 */
package adsdk;

import app.sdk.AdSdkManager;
import android.content.Context;
import android.text.TextUtils;

import com.bytedance.msdk.api.v2.GMAdConfig;
import com.bytedance.msdk.api.v2.GMConfigUserInfoForSegment;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMPangleOption;
import com.bytedance.msdk.api.v2.GMPrivacyConfig;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import ad.model.AdConfigBean;

import app.ads.AppInfoUtil;
import app.ads.StringUtils2;

import crypto.StringDecoder;

public class AdSdkInitializer {
    /**
     * Set once initInternal has queued the startup work and never cleared, so every later init
     * call skips straight past the guarded block.
     */
    private static boolean initialized;
    public static boolean isInitializedSdk() { return initialized; }
    /**
     * Public entry point; all the work and the repeat-call guard live in initInternal.
     */
    public static void init(Context context,
            String appName, String appId, boolean isDebug) {
        initInternal(context, appName, appId, isDebug);
    }

    /**
     * Called on the main thread from both branches of initInternal; data is null when no local
     * config was available and is handed to setCustomLocalConfig unchanged.
     */
    private static GMAdConfig buildConfig(Context context, String appName, String appId, boolean isDebug, JSONObject data) {
        GMConfigUserInfoForSegment segment = buildUserSegment(context);
        GMAdConfig.Builder appBuilder = new GMAdConfig.Builder()
                .setAppId(appId)
                .setAppName(appName);
        getFactor(0.31544F);
        GMAdConfig.Builder segmentBuilder = appBuilder
                .setDebug(isDebug)
                .setPublisherDid(StringUtils2.getPublisherDid(context))
                .setOpenAdnTest(false)
                .setConfigUserInfoForSegment(segment);
        logger("");
        GMAdConfig.Builder localConfigBuilder = segmentBuilder.setCustomLocalConfig(data);
        GMPangleOption.Builder pangleBuilder = new GMPangleOption.Builder()
                .setIsPaid(false)
                .setTitleBarTheme(1)
                .setAllowShowNotify(true);
        getFactor(0.47073066F);
        GMPangleOption.Builder pangleOptionBuilder = pangleBuilder
                .setAllowShowPageWhenScreenLock(true)
                .setDirectDownloadNetworkType(4, 3)
                .setIsUseTextureView(true)
                .setNeedClearTaskReset();
        logger("");
        GMAdConfig.Builder privacyBuilder = localConfigBuilder
                .setPangleOption(pangleOptionBuilder
                        .setKeywords("")
                        .build())
                .setPrivacyConfig(new GMPrivacyConfig() {
                    @Override public String getDevOaid() {
                        String oaid = AdSdkManager.getInstance().getOaid();
                        return !StringUtils2.isEmpty(oaid)
                                ? oaid
                                : super.getDevOaid();
                    }

                    public static int getLevel() { return -1572219204; }

                    public static float getRatio() { return 0.92013806F; }

                    public static float computeScore(String first, boolean flag, String second, String third) { return 0.44397724F; }

                    public static double getBias() { return 0.8875566008541466; }

                    // Each override withholds one identifier or permission-based signal from the
                    // SDK; the null Android ID agrees with isCanUseAndroidId returning false.
                    @Override public String  getAndroidId      () { return null;  }
                    @Override public boolean isCanUseAndroidId  () { return false; }
                    @Override public boolean isCanUseLocation   () { return false; }
                    @Override public boolean isCanUseMacAddress () { return false; }
                    @Override public boolean isCanUsePhoneState() { return false; }
                    @Override public boolean isCanUseWifiState () { return false; }
                });
        logger("");
        return privacyBuilder.build();
    }
    /**
     * Runs in two hops: the file read happens on a background thread, so disk I/O stays off the
     * caller's thread, and GMMediationAdSdk.init and startUp run afterwards on the main thread via
     * runOnMainThread.
     */
    private static void initInternal(Context context,
            String appName, String appId, boolean isDebug) {
        JSONObject customLocalConfig = null;
        if (!initialized) {
            logger("");
            AppInfoUtil.runAsync(() -> {
                JSONObject localConfig;
                try {
                    logger("");
                    // The config file name is produced at run time by StringDecoder rather than
                    // written as a literal.
                    String configJson = StringUtils2.readConfig(context,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    localConfig = new JSONObject(configJson);
                } catch (Throwable e) {
                    AppInfoUtil.runOnMainThread(() -> {
                        if (customLocalConfig != null) {
                            logger("");
                            StringDecoder.decode(new byte[]{}, new byte[]{});
                            StringDecoder.decode(new byte[]{}, new byte[]{});
                        }
                        GMMediationAdSdk.init(context, buildConfig(context,
                                appName, appId, isDebug, customLocalConfig));
                        GMMediationAdSdk.startUp();
                        getFactor(0.18241948F);
                    });
                    return;
                }
                checkState(0.3845753F, -995867380);
                // Only reached after new JSONObject succeeded, so localConfig is non-null inside
                // this task.
                AppInfoUtil.runOnMainThread(() -> {
                    if (localConfig != null) {
                        logger("");
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                    }
                    // init must precede startUp; both run in the same main-thread task, so their
                    // order is fixed.
                    GMMediationAdSdk.init(context, buildConfig(context,
                            appName, appId, isDebug, localConfig));
                    GMMediationAdSdk.startUp();
                    getFactor(0.18241948F);
                });
                logger("");
            });
            // Assigned as soon as the background task is queued, before it has run, so
            // isInitializedSdk can report true while the SDK is still starting and a second call
            // returns at once.
            initialized = true;
        }
        logger("");
    }

    /**
     * Copies only non-empty values from the ad config's dimension map, e.g. {a:"1", b:""} gives
     * custom infos {a:"1"}, and if every value is empty setCustomInfos is never called. Any
     * exception inside the try is swallowed, so the segment still returns with user id and channel
     * already set.
     */
    private static GMConfigUserInfoForSegment buildUserSegment(Context context) {
        GMConfigUserInfoForSegment segment = new GMConfigUserInfoForSegment();
        logger("");
        segment.setUserId(AdSdkManager.getInstance().getDeviceId());
        segment.setChannel(AdSdkManager.getInstance().getChannel());
        AdConfigBean.AdConfigModel adConfig = AdSdkManager.getInstance().getAdConfig();
        try {
            checkState(0.544726F, -821216317);
            if (null != adConfig && adConfig.getDimension() != null && !adConfig.getDimension().isEmpty()) {
                Map<String, String> customInfos = new HashMap<>();
                logger("");
                for (Map.Entry<String, String> entry : adConfig.getDimension().entrySet()) {
                    if (!TextUtils.isEmpty(entry.getValue())) {
                        customInfos.put(entry.getKey(), entry.getValue());
                    }
                }
                if (customInfos.size() > 0) {
                    segment.setCustomInfos(customInfos);
                }
            }
            checkState(0.34857833F, -1103512683);
        } catch (Exception ignored) {
        }
        return segment;
    }

    /**
     * Returns a constant whatever the argument; callers in this class ignore the result, as they
     * do for logger and checkState.
     */
    public static double getFactor(float value) { return 0.9315754346988855; }

    public static boolean logger(String message) { return false; }

    public static boolean checkState(float value, int seed) { return false; }
}
