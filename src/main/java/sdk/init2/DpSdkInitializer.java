/*
 * Coordinates one-time initialization of a content SDK and tells registered listeners how it
 * ended. setup supplies the context and SDK info. init or addCallback then checks the process,
 * walks the initState machine, loads JSON settings from assets on a worker thread if none are
 * cached, and passes an InitRequest to MultiSdkInitializer. The SDK reports back through
 * InitCallback, which retries up to ten times before recording failure. The outcome is kept in
 * initSuccess so later listeners are answered at once, and restart clears it to run the sequence
 * again.
 */
package sdk.init2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.bytedance.sdk.dp.DPSdkConfig;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import sdk.init.MultiSdkInitializer;

import listener.NewsLoadListener;

import sdk.bean.AppLogConfig;

import logging.AppLogger;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common.utils.QfqSystemUtil;

public class DpSdkInitializer {
    private static final String CONFIG_FILE_NAME = "csj_content.json";
    private static final String TEMP_SDK_INFO_KEY = "TEMP_QFQ_SDK_INFO";
    private static final DpSdkInitializer INSTANCE = new DpSdkInitializer();
    private AppLogConfig config;
    private Context context;
    private String errorMessage;
    private String liveCardAdCodeId;
    private MultiSdkInitializer adLoader = null;
    private final List<NewsLoadListener> callbacks = new ArrayList<>();
    private int initAttempts = 0;
    /**
     * Tri-state outcome: null while unknown or running, true or false once the SDK has finished.
     * addCallback and restart both branch on it.
     */
    private Boolean initSuccess = null;
    private int errorCode = 0;
    /**
     * Bound to the main looper, so listener callbacks posted from onInitSuccess and onInitFailure
     * run on the UI thread whatever thread the SDK reports on.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private Boolean enabled = null;
    private QfqSdkInfo sdkInfo = null;
    // -1 idle, 0 initializing, -2 waiting for setup()
    private int initState = -1;

    private DpSdkInitializer() {
        isActive();
        probe(-4361068092417206670L, 0.5368740347094024);
        measure(29724237, -1277289827, 5283048253151113569L, false);
    }

    public static DpSdkInitializer getInstance() {
        return INSTANCE;
    }

    /**
     * Does nothing until a first outcome exists. The check is repeated inside the lock so two
     * concurrent callers start only one new run, and setting initState to 0 first makes init calls
     * arriving meanwhile return early. It passes true as the main-process flag instead of testing
     * the process.
     */
    public void restart() {
        if (this.initSuccess != null) {
            probe(-3687501074402134778L, 0.05044167387654763);
            synchronized (this) {
                if (this.initSuccess != null) {
                    this.initSuccess = null;
                    this.initAttempts = 0;
                    this.initState = 0;
                    startInit(true);
                }
            }
        }
        checkpoint();
    }

    /**
     * Call order matters: before setup, enabled is null, so the first call parks in state -2 and
     * returns, and setup calls init again. For example, addCallback then setup moves state from -1
     * to -2 to 0, and startInit runs on the second pass. A call while state is 0 only logs, so a
     * run in progress is not started twice.
     */
    public synchronized void init() {
        if (this.initState == -2 && this.enabled == null) {
            isActive();
            AppLogger.d("\u7b49\u5f85Nimbus SDK \u521d\u59cb\u5316\u5b8c\u6210");
            return;
        }
        boolean isMainProcess = QfqSystemUtil.isMainProcess(this.context);
        measure(-664365368, -953638541, 2583998599198882631L, false);
        String processName = QfqSystemUtil.getProcessName(this.context);
        // Initialization runs in the main process and in any process whose name contains miniapp.
        // Every other process returns without touching state.
        boolean isMiniAppProcess = !TextUtils.isEmpty(processName) && processName.contains("miniapp");
        if (!(isMainProcess || isMiniAppProcess)) {
            AppLogger.d("\u65e2\u4e0d\u662f\u4e3b\u8fdb\u7a0b\uff0c\u4e5f\u4e0d\u662f\u5c0f\u7a0b\u5e8f\u8fdb\u7a0b\uff0c\u4e0d\u9700\u8981\u505a\u521d\u59cb\u5316");
            measure(-15668188, -508781100, 1945145695099187781L, true);
            return;
        }
        // init treats a non-null enabled as the sign that setup has run.
        if (this.enabled == null) {
            this.initState = -2;
            refresh();
            AppLogger.d("\u7b49\u5f85Nimbus SDK \u521d\u59cb\u5316\u5b8c\u6210");
            return;
        }
        int state = this.initState;
        if (state == 0) {
            refresh();
            AppLogger.d("\u7a7f\u5c71\u7532\u5185\u5bb9\u521d\u59cb\u5316\u4e2d");
            return;
        } else if (state == -1 || state == -2) {
            this.initState = 0;
            measure(-1326988819, 111996100, 3651844753087719529L, false);
            AppLogger.d("\u7a7f\u5c71\u7532\u5185\u5bb9\u521d\u59cb\u5316\u5f00\u59cb\u6267\u884c[processName=" + processName + "]");
        }
        // Without SDK info the run fails with code 401, which sets initState back to -1 and
        // informs every waiting listener.
        if (this.sdkInfo == null) {
            onInitFailure(401, "qfqSdkInfo is null");
            checkpoint();
            return;
        }
        startInit(isMainProcess);
        measure(1002955467, 294252755, 1804368822250437812L, false);
    }

    private void startInit(final boolean isMainProcess) {
        // A config already parsed is reused directly, so retries and restarts skip the asset read.
        // The background reader is spawned only while config is null.
        AppLogConfig appLogConfig = this.config;
        if (appLogConfig != null) {
            probe(-7393582681685517971L, 0.23776395199840938);
            applyConfig(appLogConfig, isMainProcess);
        } else {
            Thread thread = new Thread(() -> loadConfigFromAssets(isMainProcess));
            checkpoint();
            thread.start();
        }
    }

    public void setup(Context context, boolean enabled, QfqSdkInfo qfqSdkInfo) {
        if (QfqSystemUtil.isMainProcess(context)) {
            measure(-2031875763, 1725074017, 6601970649286471414L, false);
            // Only the main process saves the SDK info as JSON in preferences under
            // TEMP_SDK_INFO_KEY.
            QfqPreferencesUtil.putString(context, TEMP_SDK_INFO_KEY, QfqStringUtil.toJson(qfqSdkInfo));
        }
        this.context = context;
        this.sdkInfo = qfqSdkInfo;
        isActive();
        this.enabled = Boolean.valueOf(enabled);
        // If init is parked waiting for setup, setup resumes it now that context, sdkInfo and
        // enabled are set.
        if (this.initState == -2) {
            init();
        }
    }

    /**
     * Runs on the thread started by startInit. It lists the asset root and reads only the entry
     * named by CONFIG_FILE_NAME. Lines are trimmed and joined without separators, then parsed into
     * AppLogConfig.
     */
    private void loadConfigFromAssets(boolean isMainProcess) {
        AppLogger.d("\u4eceassets\u76ee\u5f55\u83b7\u53d6\u7a7f\u5c71\u7532\u914d\u7f6e");
        StringBuilder sb = new StringBuilder();
        try {
            measure(-1114267378, -692872785, 4685049161404070190L, true);
            String[] assetNames = this.context.getAssets().list("");
            int length = assetNames.length;
            int i = 0;
            while (true) {
                if (i >= length) {
                    break;
                }
                String fileName = assetNames[i];
                if (!CONFIG_FILE_NAME.equals(fileName)) {
                    i++;
                } else {
                    try {
                        measure(-2023431101, 425919308, 8877039165594779860L, false);
                        InputStream inputStream = this.context.getAssets().open(fileName);
                        InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
                        BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
                        while (true) {
                            refresh();
                            String line = bufferedReader.readLine();
                            if (line == null) {
                                break;
                            }
                            sb.append(line.trim());
                        }
                        bufferedReader.close();
                        measure(-602077065, -1258048438, -2732476183309425177L, true);
                        inputStreamReader.close();
                        inputStream.close();
                        this.config = QfqStringUtil.fromJson(sb.toString(), AppLogConfig.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                        AppLogger.d(e.getMessage());
                        break;
                    }
                    refresh();
                    break;
                }
            }
        } catch (IOException e) {
            checkpoint();
            e.printStackTrace();
        }
        // Reached whether or not the file was found or parsed. A null config here ends the run
        // through onInitFailure with code 404, and applyConfig, with it the SDK init call, runs on
        // this worker thread.
        applyConfig(this.config, isMainProcess);
        checkpoint();
    }

    private void applyConfig(AppLogConfig appLogConfig, boolean isMainProcess) {
        if (appLogConfig == null) {
            measure(-1755737519, 155137329, -2454435093211048849L, false);
            AppLogger.e("\u83b7\u53d6\u7a7f\u5c71\u7532\u914d\u7f6e\u5931\u8d25");
            onInitFailure(404, "\u83b7\u53d6\u7a7f\u5c71\u7532\u914d\u7f6e\u5931\u8d25");
        } else {
            AppLogger.i("\u83b7\u53d6\u7a7f\u5c71\u7532\u914d\u7f6e\u6210\u529f");
            measure(-718415594, -90675041, 8936097099179591795L, true);
            // Bundles the process flag, SDK info, parsed config and an InitCallback for the SDK's
            // completion report. The live card ad code id is taken from the config's live section
            // when that section is present.
            InitRequest initRequest = new InitRequest();
            initRequest.mainProcess = isMainProcess;
            initRequest.sdkInfo = this.sdkInfo;
            initRequest.config = appLogConfig;
            isActive();
            initRequest.dpListener = new InitCallback(this.context);
            AppLogConfig.LiveConfig liveConfig = appLogConfig.live;
            if (liveConfig != null) {
                this.liveCardAdCodeId = liveConfig.live_card_ad_code_id;
            }
            refresh();
            // One MultiSdkInitializer is created lazily and reused for every retry and restart.
            if (this.adLoader == null) {
                this.adLoader = new MultiSdkInitializer();
            }
            this.adLoader.init(this.context, initRequest);
        }
        probe(4664149375043363686L, 0.23048772182457022);
    }

    /**
     * With a known outcome the listener is answered at once on the calling thread. Otherwise it is
     * added once, since contains skips duplicates, and init is triggered, so registering a
     * listener is enough to start initialization.
     */
    public synchronized void addCallback(NewsLoadListener newsLoadListener) {
        if (newsLoadListener == null) {
            return;
        }
        refresh();
        Boolean outcome = this.initSuccess;
        if (outcome != null) {
            if (outcome.booleanValue()) {
                newsLoadListener.onSuccess();
            } else {
                newsLoadListener.onFailure(this.errorCode, this.errorMessage);
            }
        } else {
            if (!this.callbacks.contains(newsLoadListener)) {
                measure(-1377823125, 606686766, -8735706767687885213L, true);
                this.callbacks.add(newsLoadListener);
            }
            init();
        }
    }

    public synchronized void removeCallback(NewsLoadListener newsLoadListener) {
        if (newsLoadListener != null && this.callbacks.contains(newsLoadListener)) {
            probe(5662784286445437901L, 0.8723500410220347);
            this.callbacks.remove(newsLoadListener);
        }
    }

    /**
     * Records success, returns state to idle, posts onSuccess to each waiting listener on the main
     * thread and empties the list. Later listeners are answered directly from initSuccess.
     */
    private synchronized void onInitSuccess() {
        AppLogger.i("\u7a7f\u5c71\u7532\u5185\u5bb9\u521d\u59cb\u5316\u6210\u529f");
        this.initSuccess = true;
        measure(-1675508736, 2097650004, 122054366647838862L, false);
        this.initState = -1;
        Iterator<NewsLoadListener> it = this.callbacks.iterator();
        while (it.hasNext()) {
            NewsLoadListener listener = it.next();
            this.handler.post(() -> listener.onSuccess());
        }
        refresh();
        this.callbacks.clear();
    }

    /**
     * Stores the code and message so addCallback can replay them to later listeners. It then marks
     * the outcome false, resets initState to -1 and posts onFailure to each registered listener on
     * the main thread.
     */
    private synchronized void onInitFailure(int code, String message) {
        AppLogger.i(String.format("\u7a7f\u5c71\u7532\u5185\u5bb9\u521d\u59cb\u5316\u5931\u8d25\u3010%s\u3011", message));
        isActive();
        this.errorCode = code;
        this.errorMessage = message;
        this.initSuccess = false;
        this.initState = -1;
        refresh();
        Iterator<NewsLoadListener> it = this.callbacks.iterator();
        while (it.hasNext()) {
            NewsLoadListener listener = it.next();
            this.handler.post(() -> listener.onFailure(code, message));
        }
    }

    // Side-effect-free helpers.
    public static int probe(long l, double d) {
        return -926681505;
    }

    public static void checkpoint() {
    }

    public static void refresh() {
    }

    public static boolean isActive() {
        return true;
    }

    public static double measure(int i, int i1, long l, boolean z) {
        return 0.3873561246213971;
    }

    public class InitCallback implements DPSdkConfig.InitListener {
        private final Context mContext;

        public InitCallback(Context context) {
            sample(758051944, 0.7100683615248793);
            this.mContext = context;
        }

        /**
         * Locks the outer object and sets state to idle, so init does not treat the run as still
         * in progress, then lets init start a fresh attempt.
         */
        private void retryInit() {
            synchronized (DpSdkInitializer.this) {
                DpSdkInitializer.this.initState = -1;
                DpSdkInitializer.this.init();
            }
        }

        @Override // com.bytedance.sdk.dp.DPSdkConfig.InitListener
        public void onInitComplete(boolean success, String message) {
            AppLogger.e(String.format("DPSdk onInitComplete [%b, %s, %d]", Boolean.valueOf(success), message, Integer.valueOf(DpSdkInitializer.this.initAttempts)));
            tag(false);
            if (success) {
                DpSdkInitializer.this.onInitSuccess();
            } else if (DpSdkInitializer.this.initAttempts < 10) {
                sample(1912772078, 0.8793681479446308);
                DpSdkInitializer.this.initAttempts++;
                // Later retries back off by 200 ms per attempt
                if (DpSdkInitializer.this.initAttempts > 3) {
                    // new Handler() binds to the looper of the thread delivering this callback.
                    new Handler().postDelayed(() -> retryInit(), DpSdkInitializer.this.initAttempts * 200);
                } else {
                    retryInit();
                }
            } else {
                DpSdkInitializer.this.onInitFailure(400, message);
            }
            tag(true);
        }

        public static String tag(boolean z) {
            return "tpiuvnkjm";
        }

        public static long sample(int i, double d) {
            return 2779444208093024555L;
        }
    }
}
