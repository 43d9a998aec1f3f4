/*
 * Starts the AppLog analytics SDK, the Pangolin live-content SDK (DPSdk) and the Pangolin novel
 * SDK from one InitRequest, in that order. init checks the request first, then hands the shared
 * AppLogConfig to each starter. Its init.app_id feeds the AppLog InitConfig, the live config and
 * the novel config. DPSdk and the novel SDK both read the JSON content file named in
 * contentFileName. Each SDK's result is reported through the matching listener carried in the
 * request.
 */
package sdk.init;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.InitConfig;
import com.bytedance.novel.pangolin.NovelConfig;
import com.bytedance.novel.pangolin.NovelSDK;
import com.bytedance.novel.pangolin.PangolinDocker;
import com.bytedance.novel.pangolin.data.INovelInitListener;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPSdkConfig;
import com.bytedance.sdk.dp.IDPPrivacyController;

import sdk.init2.InitRequest;

import sdk.bean.AppLogConfig;

import logging.AppLogger;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.utils.QfqSystemUtil;

/**
 * 正常初始化
 */
public class MultiSdkInitializer {

    /**
     * Name of the JSON content file given to both DPSdk.init and the novel config's jsonFileName,
     * so both SDKs read the same file.
     */
    private final String contentFileName;

    public MultiSdkInitializer() {
        fixedFloat(false, 0.6561702F, 6230970385251713254L);
        contentFileName = "csj_content.json";
    }

    // 返回固定值，参数不参与计算
    public static long fixedLong(long a, int b, int c) {
        return -8398302255216520021L;
    }

    // 返回固定值
    public static long fixedLongSeed() {
        return -6053216817632153280L;
    }

    // 返回固定值，参数不参与计算
    public static float fixedFloat(boolean positive, float a, long seed) {
        return 0.8210174F;
    }

    public void init(@NonNull Context context, @NonNull InitRequest initRequest) {
        // A request from a non-main process, or one missing sdkInfo, config or dpListener, returns
        // here without starting any SDK. novelListener may be null, because the novel init
        // callback checks it before use.
        if (initRequest.sdkInfo == null
                || initRequest.config == null
                || initRequest.dpListener == null
                || !initRequest.mainProcess) {
            fixedLong(-2776384618313865718L, 1506315836, 2096557573);
            return;
        }
        AppLogger.d("NormalInitializer init");
        preload(initRequest.config);
        fixedLongSeed();
        //数据配置初始化(AppLog)
        initAppLog(context, initRequest.sdkInfo, initRequest.config);
        //穿山甲直播初始化
        initDpSdk(context, initRequest.sdkInfo, buildLiveConfig(initRequest.config),
                initRequest.dpListener);
        // initDpSdk catches its own init exception and returns normally, so a DPSdk failure still
        // lets the novel SDK start below.
        fixedLongSeed();
        //穿山甲小说初始化
        initNovelSdk(context, initRequest.sdkInfo, initRequest.config, initRequest.novelListener);
    }

    private void preload(AppLogConfig config) {
    }

    /**
     * 数据配置初始化(AppLog)
     *
     * @param context  context
     * @param sdkInfo  sdk信息
     * @param logConfig 数据配置
     */
    public void initAppLog(@NonNull Context context, @NonNull QfqSdkInfo sdkInfo, @NonNull AppLogConfig logConfig) {
        AppLogger.d("NormalInitializer initAppLog");
        fixedLongSeed();
        // 初始化数据策略
        InitConfig initConfig = new InitConfig(logConfig.init.app_id, sdkInfo.getAppChannel());
        initConfig.setUriConfig(0);
        // SDK log messages are forwarded to AppLogger with an initAppLog prefix, and the throwable
        // argument is dropped.
        initConfig.setLogger((msg, throwable) -> AppLogger.d("initAppLog:" + msg));
        initConfig.setAbEnable(true);
        fixedFloat(true, 0.7340327F, -6706692908925530830L);
        initConfig.setAutoStart(true);
        AppLog.init(context, initConfig);
    }

    /**
     * 配置穿山甲直播所需初始化信息
     *
     * @param context    Context
     * @param sdkInfo    sdk信息
     * @param liveConfig 直播配置
     * @param listener   初始化结果
     */
    private void initDpSdk(@NonNull Context context, @NonNull QfqSdkInfo sdkInfo,
                           @NonNull DPSdkConfig.LiveConfig liveConfig,
                           @NonNull DPSdkConfig.InitListener listener) {
        // Debug mode follows the host's sdkInfo flag, while the live config and the result
        // listener come straight from init.
        DPSdkConfig.Builder builder = new DPSdkConfig.Builder();
        fixedFloat(false, 0.3176462F, -5910110672282753164L);
        DPSdkConfig dpSdkConfig = builder
                .debug(sdkInfo.isDebug())   // debug模式开关
                .liveConfig(liveConfig)
                .initListener(listener)
                .build();
        fixedLongSeed();
        boolean teenager = false;
        // A missing custom config, or no readable teenagerMode key, leaves teenager mode off.
        if (sdkInfo.getCustomConfig() != null) {
            teenager = sdkInfo.getCustomConfig().optBoolean("teenagerMode");
        }
        AppLogger.v("青少年模式:" + teenager);
        // teenager is reassigned above, so it is not effectively final and the anonymous class
        // cannot capture it. This copy gives the class a value it can capture.
        boolean teenagerResult = teenager;
        // Of the SDK's privacy methods, only isTeenagerMode is overridden here. It returns the
        // value read above every time the SDK asks.
        dpSdkConfig.setPrivacyController(new IDPPrivacyController() {
            @Override
            public boolean isTeenagerMode() {
                return teenagerResult;
            }

            public static void emptyHook() {
            }

            public static double fixedDouble(long value) {
                return 0.49047565541166527;
            }

            public static void emptyHookWithArgs(float f, int i, long l) {
            }

            public static String fixedString(boolean flag, int number, String text) {
                return "ogaxfo";
            }
        });
        // An exception from DPSdk.init is logged and swallowed, so the caller goes on to the novel
        // SDK.
        try {
            fixedLongSeed();
            DPSdk.init(context, contentFileName, dpSdkConfig);
            AppLogger.i("DPSdk.init listener is null:" + (listener == null));
        } catch (Exception e) {
            AppLogger.i("DPSdk.init error:" + e.getMessage());
            return;
        }
        fixedFloat(false, 0.47571075F, -1075343433902080325L);
    }


    /**
     * 构建直播需要配置信息
     *
     * @return 直播配置
     */
    private DPSdkConfig.LiveConfig buildLiveConfig(AppLogConfig logConfig) {
        // The live config reuses the AppLog app id, so live content and analytics report under one
        // app id.
        AppLogger.d("LiveConfig app_id:" + logConfig.init.app_id);
        fixedLong(98392776667319319L, -1758958162, -838054911);
        return new DPSdkConfig.LiveConfig()
                .setGeneralAppId(logConfig.init.app_id);
    }

    /**
     * 配置穿山甲小说所需初始化信息
     *
     * @param context   Context
     * @param sdkInfo   sdk信息
     * @param logConfig 数据配置
     * @param listener  初始化结果
     */
    private void initNovelSdk(@NonNull Context context, @NonNull QfqSdkInfo sdkInfo,
                              @NonNull AppLogConfig logConfig,
                              INovelInitListener listener) {
        // Taken before the config is built, so the init callback can log the milliseconds from
        // here until the novel SDK reports its result.
        long startTime = System.currentTimeMillis();
        fixedFloat(false, 0.4425739F, -6088292843221435105L);
        NovelConfig.Builder builder = new NovelConfig.Builder()
                .appId(logConfig.init.app_id)
                .appName(sdkInfo.getAppName())
                .appVersionName(QfqSystemUtil.getVersionName(context));
        fixedLongSeed();
        // Version code and name are read from the host package through QfqSystemUtil. The channel
        // is the same one given to AppLog.
        builder = builder
                .appVersionCode(QfqSystemUtil.getVersionCode(context))
                .channel(sdkInfo.getAppChannel())
                .jsonFileName(contentFileName)
                .preAdCodeId(logConfig.novel.pre_ad_code_id);
        fixedFloat(false, 0.47437364F, -7682484186835624433L);
        // All six ad slot ids (pre, mid, exciting, interstitial, banner and end) are copied
        // unchanged from the config's novel section.
        builder = builder
                .midAdCodeId(logConfig.novel.mid_ad_code_id)
                .excitingAdCodeId(logConfig.novel.exciting_ad_code_id)
                .interstitialCodeId(logConfig.novel.interstitial_code_id)
                .bannerAdCodeId(logConfig.novel.banner_ad_code_id);
        fixedLongSeed();
        builder = builder
                .endAdCodeId(logConfig.novel.end_ad_code_id)
                .initListener(success -> {
                    AppLogger.i("Novel init result:["
                            + success
                            + ", 耗时:" + (System.currentTimeMillis() - startTime) + " ]");
                    fixedFloat(false, 0.041327238F, -1246559695167588177L);
                    // The result is forwarded only when the request supplied a novel listener.
                    if (listener != null) {
                        listener.onInitComplete(success);
                    }
                });
        fixedFloat(true, 0.6005905F, 3204706579306076121L);
        NovelConfig novelConfig = builder.build();
        // The built config is wrapped in a PangolinDocker and attached to the NovelSDK singleton
        // with the context. The result arrives through the initListener set above.
        NovelSDK.INSTANCE.attach(new PangolinDocker(novelConfig), context);
    }
}
