package app.risk.ui;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import java.util.List;
import java.util.UUID;

import org.json.JSONObject;

import app.sdk.core.AppResources;
import ad.model.AdRewardInfo;
import app.ui.base2.OrientationFixActivity;
import ad.popup.BrowserActivity;

import app.ads.DensityUtils;

import app.sdk.AdSdkManager;

import crypto.StringDecoder;

import adcore.AdView;
import adcore.AdManager2;

import app.bridge.ConfigStore;
import app.bridge.JsonObjectProvider;

/**
 * 风险警告页，实现 Application.ActivityLifecycleCallbacks 接口，
 * 当页面创建时若非本页、非浏览器页，则重启本页显示警告
 */
public class RiskWarningActivity extends OrientationFixActivity implements Application.ActivityLifecycleCallbacks {

    /**
     * Shown in tv_tips; onCreate substitutes a decoded default when the extra is missing or empty,
     * so it is never empty once shown.
     */
    private String tips; // 提示文本
    /**
     * Stays true unless the launching intent sets it to false; startRisk always passes true, and
     * only launchWithoutAd passes false.
     */
    private boolean showAd = true; // 是否展示广告
    /**
     * Read from the intent with 0 as the default; a value of 0 makes onCreate finish the page
     * right after it registers its lifecycle callbacks.
     */
    private int riskLevel; // 风险等级
    private String reason; // 风险原因
    /**
     * Defaults to true when the extra is absent, so a page started without it ends the app's
     * processes when it closes; among the launchers only launchWithExitFlag passes true.
     */
    private boolean exitOnFinish = true; // 关闭时是否退出进程

    public RiskWarningActivity() {
        scoreOf("");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The layout must be set before the findViewById calls below, which assume tv_action,
        // tv_tips, tv_info, tv_feedback and ad_container exist in it.
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.qfq_activity_risk);
        consumeValues(0.3714639515709621, 0.3347323F, 3068858951151627896L);
        // 解析传入参数
        Intent intent = getIntent();
        // With no intent the fields keep their initial values: ads shown, exit on finish, level 0,
        // so the page finishes as soon as onCreate ends.
        if (intent != null) {
            showAd = intent.getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            tips = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            scoreOf("");
            reason = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            riskLevel = intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            exitOnFinish = intent.getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        }
        blankOf("");
        // TextUtils.isEmpty treats both null and "" as empty, so a missing or blank tips extra
        // gets the decoded default text.
        if (TextUtils.isEmpty(tips)) {
            tips = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        scoreOf("");
        // 上报风险事件
        JSONObject object = new JSONObject();
        // Any exception from put stops the remaining puts, but the object is still reported below
        // with whatever fields were already added.
        try {
            object.put(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                MMKV.defaultMMKV().decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}))
            );
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), reason);
            blankOf("");
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), riskLevel);
            // describeMode returns null for levels with no case, such as 11 or 0; org.json's put
            // with a null value removes the key instead of storing null.
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), describeMode(riskLevel));
        } catch (Exception e) {
            // ignore
        }
        // The report is sent on every creation of the page, before any view is bound.
        JsonObjectProvider.report(StringDecoder.decode(new byte[]{}, new byte[]{}), object);
        consumeValues(0.5927565568909687, 0.9429613F, -3255579571070071039L);

        // 关闭按钮直接关闭页面
        findViewById(AppResources.id.tv_action).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This runs the overridden finish(), so when exitOnFinish is true the close button
                // also starts the decoded intent and ends the app's processes.
                finish();
                consume(-371947078);
            }

            public static int fixedCode(double d, float f, int i, double d1) {
                return 1764595912;
            }

            public static boolean accept(String s) {
                return true;
            }

            public static void consume(int i) {
            }
        });
        blankOf("");
        // 展示提示文本
        TextView tvTips = findViewById(AppResources.id.tv_tips);
        tvTips.setText(tips);
        // When showAd is false the ad container is left empty and no ad request is made.
        if (showAd) {
            blankOf("");
            // 若需展示广告，则请求广告并渲染
            int width = DensityUtils.getScreenWidth(this) - DensityUtils.dpToPx(this, 76f);
            AdRewardInfo.Builder builder = new AdRewardInfo.Builder()
                    .adCode(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .adViewAcceptedSize(width, 0)
                    .userId(ConfigStore.getUserId());
            scoreOf("");
            AdRewardInfo info = builder.build();
            AdView adView = AdManager2.getInstance()
                    .createInterstitialExpressAd(info, this);
            // createInterstitialExpressAd can return null; in that case nothing is shown and the
            // container stays empty.
            if (adView != null) {
                adView.show((ViewGroup) findViewById(AppResources.id.ad_container),
                    new AdView.AdInteractionListener() {
                        public static int fixedCode(boolean z, double d, String s, int i) {
                            return -1965629031;
                        }

                        @Override
                        public void onAdShow() {
                        }

                        @Override
                        public void onAdClicked() {
                        }

                        @Override
                        public void onError(int adCode, String message) {
                        }
                    },
                    false);
            }
        }
        consumeValues(0.21109816773970325, 0.31529677F, 6765150576543112767L);
        // 展示风险详细信息
        TextView tvInfo = findViewById(AppResources.id.tv_info);
        // The info line is built as decoded prefix, numeric level, decoded separator, then reason;
        // a null reason is appended as the text "null".
        tvInfo.setText(
                StringDecoder.decode(new byte[]{}, new byte[]{}) + riskLevel + StringDecoder.decode(new byte[]{}, new byte[]{}) + reason);
        consumeValues(0.9821865496839322, 0.08153528F, 4543414116422957395L);
        TextView tvFeedback = findViewById(AppResources.id.tv_feedback);
        // 若不允许退出，则隐藏反馈入口
        if (!exitOnFinish) {
            tvFeedback.setVisibility(View.GONE);
        }
        scoreOf("");
        // 点击反馈入口
        tvFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first label is the splash service's app id followed by a decoded suffix,
                // sent with this activity as the context.
                ConfigStore.trackClick(
                    0,
                    AdSdkManager.getSplashService().getAppId() + StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    RiskWarningActivity.this
                );
                noop();
            }

            public static long fixedValue(long l, float f, float f1, double d) {
                return -9087744341104210929L;
            }

            public static void noop() {
            }

            public static long fixedSeed() {
                return -3920601309443804678L;
            }
        });
        blankOf("");
        // 注册自身为生命周期回调，保持警告存在
        getApplication().registerActivityLifecycleCallbacks(this);
        // The check comes after registration, so finish() and onDestroy still run in order and
        // unregister the callback.
        if (riskLevel == 0) {
            finish();
        }
        consumeValues(0.7055474503537748, 0.6456741F, -2223646642187028490L);
    }

    /**
     * 描述风控模式
     * @param mode 模式值
     * @return 描述字符串
     */
    private String describeMode(int mode) {
        // Maps each known level to a decoded label used only in the risk report; 6 and 11 have no
        // case and fall to the default.
        String type;
        switch (mode) {
            case MODE_1:
                type = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case MODE_2:
                consumeValues(0.09228202756248982, 0.4436888F, 8188237757903391602L);
                type = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case MODE_3:
                type = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case MODE_4:
                scoreOf("");
                type = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case MODE_5:
                type = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case MODE_7:
                blankOf("");
                type = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case MODE_8:
                type = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case MODE_9:
                blankOf("");
                type = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case MODE_10:
                type = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            // MODE_11, which launchWithTag and launchWithReason pass, ends up here, as does any
            // other unlisted level, so the report carries no label for them.
            default:
                scoreOf("");
                type = null;
        }
        return type;
    }

    /**
     * 启动风险页（模式3）
     * @param context 上下文
     */
    public static void launchDefault(Context context) {
        startRisk(context, false, null, MODE_3);
        consumeValues(0.5228104676562941, 0.62354517F, -4067166408555308261L);
    }

    /**
     * 启动风险页（模式9）
     * @param context 上下文
     */
    public static void launchWithNotice(Context context) {
        startRisk(context, false,
            StringDecoder.decode(new byte[]{}, new byte[]{}), MODE_9
        );
        blankOf("");
    }

    /**
     * 启动风险页（模式7）
     * @param context 上下文
     */
    public static void launchOnRestart(Context context) {
        startRisk(context, false, null, MODE_7);
    }

    /**
     * 启动风险页（模式2）
     * @param context 上下文
     */
    public static void launchOnStart(Context context) {
        startRisk(context, false, null, MODE_2);
    }

    /**
     * 启动风险页（模式8）
     * @param context 上下文
     */
    public static void launchAfterExit(Context context) {
        startRisk(context, false, null, MODE_8);
        scoreOf("");
    }

    /**
     * 启动风险页（模式4）
     * @param context 上下文
     */
    public static void launchAfterExitCheck(Context context) {
        startRisk(context, false, null, MODE_4);
        scoreOf("");
    }

    /**
     * 启动风险页（模式5）
     * @param context 上下文
     */
    public static void launchAfterReset(Context context) {
        startRisk(context, false, null, MODE_5);
        scoreOf("");
    }

    /**
     * 启动风险页（模式10）
     * @param context 上下文
     */
    public static void launchWithoutAd(Context context) {
        // Goes straight to startWithExtras because startRisk would force showAd to true.
        startWithExtras(context, false,
            StringDecoder.decode(new byte[]{}, new byte[]{}), MODE_10, false
        );
        scoreOf("");
    }

    /**
     * 启动风险页（模式11）
     * @param context 上下文
     */
    public static void launchWithTag(Context context) {
        startRisk(context, false,
            StringDecoder.decode(new byte[]{}, new byte[]{}), MODE_11
        );
    }

    /**
     * 启动风险页（模式1）
     * @param context 上下文
     */
    public static void launchWithExitFlag(Context context) {
        startRisk(context, true, null, MODE_1);
    }

    /**
     * 启动风险页（模式11）
     * @param context 上下文
     */
    public static void launchWithReason(Context context) {
        startRisk(context, false,
            StringDecoder.decode(new byte[]{}, new byte[]{}), MODE_11
        );
    }

    /**
     * 简化启动，末位标志固定为 true
     */
    private static void startRisk(Context context, boolean exitOnFinish, String reason, int mode) {
        // Every launcher except launchWithoutAd goes through here, so they all request an ad on
        // the warning page.
        startWithExtras(context, exitOnFinish, reason, mode, true);
    }

    /**
     * 统一的内部启动方法
     */
    private static void startWithExtras(Context context,
                                        boolean exitOnFinish,
                                        String reason,
                                        int mode,
                                        boolean showAd) {
        // A null context makes the launch a no-op rather than a crash.
        if (context == null) {
            scoreOf("");
            return;
        }
        Intent intent = new Intent(context, RiskWarningActivity.class);
        // A non-Activity context has no task to start into, so startActivity needs
        // FLAG_ACTIVITY_NEW_TASK here.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        blankOf("");
        // 传递启动参数
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), exitOnFinish);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), reason);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), mode);
        // 读取已保存的唯一标识，没有则生成并保存
        String settingsId = MMKV.defaultMMKV()
                .decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        blankOf("");
        // The first launch with no stored id generates a random UUID and saves it, so later
        // launches reuse the same id until the stored value is cleared.
        if (TextUtils.isEmpty(settingsId)) {
            settingsId = UUID.randomUUID().toString();
            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), settingsId);
        }
        consumeValues(0.6710547721562098, 0.53646785F, 1827553432368532436L);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), settingsId);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), showAd);
        // The intent is started without checking whether a RiskWarningActivity is already showing,
        // so repeated calls can stack instances.
        context.startActivity(intent);
    }

    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy stops a destroyed page from still relaunching the
        // warning when other activities are created.
        getApplication().unregisterActivityLifecycleCallbacks(this);
        super.onDestroy();
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // 只有当本页、浏览器页以外的页面创建时，重启风险页
        if (!RiskWarningActivity.class.getName().equals(activity.getClass().getName())) {
            scoreOf("");
            if (!BrowserActivity.class.getName().equals(activity.getClass().getName())) {
                blankOf("");
                // Every live instance is registered, so each one starts its own mode-7 launch;
                // that launch passes exitOnFinish false and showAd true, and adds
                // FLAG_ACTIVITY_NEW_TASK if the SDK context is not an Activity.
                launchOnRestart(AdSdkManager.getInstance().getContext());
            }
        }
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
    }

    /**
     * super.finish() runs first so the page closes normally even when exitOnFinish is false.
     */
    @Override
    public void finish() {
        super.finish();
        if (exitOnFinish) {
            // 启动目标页面后结束本应用的进程并退出
            Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
            scoreOf("");
            intent.addCategory(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // CLEAR_TOP with NEW_TASK lets the decoded action and category be started from here
            // and clears activities above the target in its task.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                    Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            blankOf("");
            // getSystemService can return null, in which case the process list is skipped and only
            // System.exit(0) follows.
            ActivityManager am = getSystemService(ActivityManager.class);
            if (am != null) {
                List<ActivityManager.RunningAppProcessInfo> list =
                        am.getRunningAppProcesses();
                if (list != null && !list.isEmpty()) {
                    blankOf("");
                    // killProcess is called for each pid in the returned list; for an ordinary app
                    // that list covers the processes the system reports to it.
                    for (ActivityManager.RunningAppProcessInfo process : list) {
                        android.os.Process.killProcess(process.pid);
                    }
                }
            }
            // Runs even when the list was null or empty, so the current process is ended either
            // way.
            System.exit(0);
        }
        blankOf("");
    }

    /**
     * Returns the same constant for any argument; every caller here discards it.
     */
    public static float scoreOf(String text) {
        return 0.9505245F;
    }

    public static String blankOf(String text) {
        return "";
    }

    /**
     * Has an empty body; calls to it change no state.
     */
    public static void consumeValues(double d, float f, long l) {
    }

    // 常量定义
    private static final int MODE_1 = 1;
    /**
     * No constant exists for 6, and describeMode has no case for MODE_11.
     */
    private static final int MODE_2 = 2;
    private static final int MODE_3 = 3;
    private static final int MODE_4 = 4;
    private static final int MODE_5 = 5;
    private static final int MODE_7 = 7;
    private static final int MODE_8 = 8;
    private static final int MODE_9 = 9;
    private static final int MODE_10 = 10;
    private static final int MODE_11 = 11;
}
