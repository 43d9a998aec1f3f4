/*
 * Keeps SDK startup state and a JSON config read from the app's assets, and hands both to an
 * InitListener. saveSdkInfo has to run first: it sets the three-state initialized flag that init
 * checks and stores the sdkInfo that initAppLog reads. When startup has succeeded, init either
 * reuses the cached config or loads the asset file on a new thread. dispatchInit then reports
 * success or a 404 error and starts AppLog until one start succeeds.
 */
package sdk.config2;

import android.content.Context;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.InitConfig;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import sdk.bean.AppLogConfig;

import logging.AppLogger;

import sdk.listener.InitListener;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common.utils.QfqSystemUtil;

/**
 * 穿山甲sdk配置管理，获取sdk相关配置
 */
public class SdkConfigManager {
    public final String contentFileName = "csj_content.json";
    /**
     * Volatile, so the double-checked lock in getInstance publishes a fully built instance to
     * other threads.
     */
    private static volatile SdkConfigManager instance;
    /**
     * A null value means saveSdkInfo has not run yet, and init reports code 401 as still
     * initializing. A false value is reported with code 401 as a failure.
     */
    private Boolean initialized;
    private QfqSdkInfo sdkInfo;
    private AppLogConfig config;
    /**
     * Preference key under which saveSdkInfo stores sdkInfo as JSON.
     */
    private static final String SDK_INFO_KEY = "TEMP_QFQ_SDK_INFO";
    /**
     * Set only after initAppLog returns without throwing, so a failed AppLog start is tried again
     * on the next successful dispatch.
     */
    private boolean appLogInited;

    public static SdkConfigManager getInstance() {
        if (instance == null) {
            synchronized (SdkConfigManager.class) {
                if (instance == null) {
                    instance = new SdkConfigManager();
                }
            }
        }
        return instance;
    }

    public SdkConfigManager() {
    }

    /**
     * 穿山甲sdk初始化
     *
     * @param appContext 上下文
     * @param callback   回调
     */
    public void init(Context appContext, InitListener callback) {
        // Without a listener there is nowhere to report, so nothing runs, not even the config
        // load.
        if (callback == null) {
            return;
        }

        if (initialized == null) {
            callback.onError(401, "qfq sdk初始化中");
        } else if (initialized) {
            if (config == null) {

                // The asset read runs off the calling thread, and the listener is then called from
                // this new thread rather than from the caller's thread.
                new Thread(() -> {
                    loadConfigFromAssets(appContext, callback);
                }).start();
            } else {
                dispatchInit(appContext, callback);
            }
        } else {
            callback.onError(401, "qfq sdk初始化失败");
        }
    }

    /**
     * 保存sdk初始化状态
     *
     * @param initialized 初始化状态
     * @param sdkInfo     sdk信息
     */
    public void saveSdkInfo(Context context, boolean initialized, QfqSdkInfo sdkInfo) {
        if (QfqSystemUtil.isMainProcess(context)) {
            // The value is persisted only in the main process, while sdkInfo and initialized are
            // updated in memory in every process.
            QfqPreferencesUtil.putString(context, SDK_INFO_KEY, QfqStringUtil.toJson(sdkInfo));
        }

        this.sdkInfo = sdkInfo;
        this.initialized = initialized;
    }

    private void dispatchInit(Context appContext, InitListener callback) {
        if (config == null) {
            AppLogger.e("获取穿山甲配置失败");
            callback.onError(404, "获取穿山甲配置失败");
        } else {
            AppLogger.i("获取穿山甲配置成功");
            try {
                // Exceptions from AppLog setup are swallowed so that the listener still receives
                // onSuccess.
                if (!appLogInited) {
                    initAppLog(appContext);
                    appLogInited = true;
                }
            } catch (Exception ignored) {
            }

            callback.onSuccess(sdkInfo, config);
        }
    }

    private void loadConfigFromAssets(Context context, InitListener callback) {
        AppLogger.d("从assets目录获取穿山甲配置");
        try {
            StringBuilder jsonStringBuilder = new StringBuilder();
            // Only the top level of assets is listed, and only the file named contentFileName is
            // opened. If that file is absent, config stays null and dispatchInit reports a 404
            // error.
            for (String fileName : context.getAssets().list("")) {
                if (contentFileName.equals(fileName)) {
                    try {
                        InputStream inputStream = context.getAssets().open(fileName);
                        InputStreamReader reader = new InputStreamReader(inputStream);
                        BufferedReader bufferedReader = new BufferedReader(reader);
                        String line;
                        while ((line = bufferedReader.readLine()) != null) {
                            // Lines are trimmed and joined with no separator, so a value split
                            // across lines, such as "a" followed by "  b", becomes "ab".
                            jsonStringBuilder.append(line.trim());
                        }
                        bufferedReader.close();
                        reader.close();
                        inputStream.close();
                        // Any read or parse failure is caught and logged and leaves config
                        // unchanged. The loop still stops at the matching file.
                        config = QfqStringUtil.fromJson(jsonStringBuilder.toString(), AppLogConfig.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                        AppLogger.d(e.getMessage());
                    }
                    break;
                }
            }

        } catch (IOException e) {
            e.printStackTrace();
        }

        // Runs whether or not loading succeeded, so the listener gets either success with the
        // parsed config or the 404 error.
        dispatchInit(context, callback);
    }

    /**
     * Builds AppLog's InitConfig from the asset app_id and the channel in sdkInfo, turns on A/B
     * testing and auto start, and routes AppLog's log output to AppLogger. A null here throws,
     * dispatchInit ignores it, and appLogInited stays false.
     */
    private void initAppLog(Context context) {
        AppLogger.d("initAppLog");
        // this.config is the asset config. Both it and sdkInfo must be non-null here.
        InitConfig initConfig = new InitConfig(this.config.init.app_id, sdkInfo.getAppChannel());
        initConfig.setUriConfig(0);
        initConfig.setLogger((msg, throwable) -> AppLogger.d("initAppLog:" + msg));

        initConfig.setAbEnable(true);
        initConfig.setAutoStart(true);
        AppLog.init(context, initConfig);
    }

    public static String stateTag(boolean flag, float ratio, String seed) {
        return "cnjp";
    }

    public static long seedHash(String seed) {
        return 3379610932035970943L;
    }

    public static String levelName(int level) {
        return "oomue";
    }

    public static int resolveCode(int first, String key, String value, int second) {
        return 1158348563;
    }
}
