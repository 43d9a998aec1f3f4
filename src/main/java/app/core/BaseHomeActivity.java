/*
 * Base home screen that builds a hidden content container, starts the splash flow, and reveals a
 * tab pager once the splash reports back. Content appears through showHomeContent, which is
 * reached from onEvent or onResult. showHomeIfReady marks the home shown only after onResult has
 * run and either the pager already has pages or the modules report loaded. While the home is shown
 * and visible, a main-thread handler polls check-in settings on a 60 second period of resumed
 * time, tracked by resumeTime and elapsedMillis. Video rewards return through onActivityResult and
 * lead to a newcomer cash request and dialog. A separate timer loop fetches a list of uninstalled
 * apps and prompts one at a time while the app is in the foreground.
 */
package app.core;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.ReceiverCompat;
import app.ads4.AdManager2;
import app.bridge.ConfigStore;
import app.bridge.ServiceLocator;
import callback.PhoneCheckCallback;
import app.camera.CameraCallback;
import app.common2.ApkInstaller;
import app.common2.AppInfoHelper;
import app.common2.ScreenStatusChecker;
import app.common2.WithdrawNavigator;
import app.core.ads.AdLoaderHelper;
import app.sdk.AdSdkManager;
import app.sdk.core.activity.CheckinActivity;
import qfq.config.model.RemoteConfig;
import app.core.login.LoginManager;
import app.checkin.model.CheckinConfig;
import app.checkin.model.ApiResponse;
import app.install.InstallRecord;
import app.install.InstallResponse;
import app.network.HttpRequest;
import app.privacy.SplashManager;
import app.sdk.core.privacy.ui.SplashActivity;
import app.sdk.core.activity.VideoRewardActivity;
import app.ad.nativefeed.ModulePagerView;
import app.home.HomeLoadCallback;
import app.install.InstallParams;
import app.user.ApiUrls;
import app.user.UserCenterViewModel;
import splash.SplashOptions;
import ads.nativeview.AdDialogJson;
import ads.nativeview.AdViewConfig;
import ads.nativeview.RewardUtils;
import ads.nativeview.VideoShowStringListener;
import sdk.config.ConfigManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;
import app.utils.ToastHelper;

/**
 * 主页基础Activity
 */
public abstract class BaseHomeActivity extends FragmentActivity implements PhoneCheckCallback {
    private static final String TAG = BaseHomeActivity.class.getSimpleName();

    /**
     * All delayed work (poll, reward popup, install checks, deferred init) is posted here, so it
     * runs on the main thread and can touch views and these fields without locking.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Request code passed to fetchCheckinSetting in onPollTick; onActivityResult handles only
     * results carrying this code.
     */
    public static final int REQUEST_CODE = 70;
    /**
     * Counts tab selections that arrived with a positive click interval; reset to zero when it
     * reaches that interval.
     */
    private int tabClickCount;
    /**
     * Start of the current poll timing window in milliseconds; zero means no window, which makes
     * schedulePoll fire at once and keeps onResume from restarting the window.
     */
    public long resumeTime;
    /**
     * Time already spent in earlier resumed windows since the last poll tick; subtracted from the
     * 60 second period when the next tick is scheduled.
     */
    private long elapsedMillis;
    /**
     * Apps still to prompt for install; filled by fetchNoInstallList and consumed one entry at a
     * time by checkInstallList.
     */
    private List<InstallRecord> appList;
    private boolean contentShownBySplash;
    /**
     * Set by onResult; showHomeIfReady does nothing until then.
     */
    private boolean initialized;
    /**
     * Set once by showHomeIfReady; onResume starts polling and refreshes user data only after this
     * is true.
     */
    public boolean homeShown;
    /**
     * Lets onResume skip the splash restart on the first resume, since initContentView has already
     * started it.
     */
    public boolean firstResume = true;
    public ModulePagerView tabPager;
    private boolean screenCaptureAllowed = true;
    /**
     * Changed by setHomeVisible; while false, onResume does not start the poll.
     */
    private boolean homeVisible = true;
    /**
     * Time of the last back press that showed the exit toast, used for the 1000 ms double-press
     * window.
     */
    private long lastBackPressTime;
    private FinishBroadcast exitReceiver;
    /**
     * Weak self reference handed to managers and callbacks; stays null if onCreate returned early
     * for a non-root instance.
     */
    public WeakReference<BaseHomeActivity> activityRef;
    /**
     * Created once so that cancelPoll can remove the exact instance that was posted.
     */
    private Runnable pollRunnable;
    /**
     * Runs checkInstallList; built on the first non-empty install list and reused for every later
     * post.
     */
    private Runnable awakenRunnable;
    /**
     * Top view of the inflated layout, or the content frame itself; kept invisible until
     * showHomeContent.
     */
    private ViewGroup contentContainer;
    private CameraCallback failureReporter;
    /**
     * Current pager load callback; replaced in setupTabPager and removed in onDestroy.
     */
    private HomeLoadCallback loadCallback;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A second instance launched into a task that already has a root activity closes itself at
        // once, leaving activityRef, the receiver and the views unset.
        if (!isTaskRoot()) {
            finish();
            return;
        }
        activityRef = new WeakReference<>(this);
        initContentView(savedInstanceState);
    }

    public abstract int getLayoutResId();

    public void initContentView(@Nullable Bundle savedInstanceState) {
        setContentView(getLayoutResId());
        // Uses the layout's top view as the container when it is a ViewGroup, so the pager is
        // added beside the layout's own children; otherwise the content frame is used.
        ViewGroup contentFrame = findViewById(android.R.id.content);
        if (contentFrame.getChildCount() > 0) {
            View childView = contentFrame.getChildAt(0);
            if (childView instanceof ViewGroup) {
                contentContainer = (ViewGroup) childView;
            }
        }
        if (contentContainer == null) {
            contentContainer = contentFrame;
        }

        // 启动失败时上报
        failureReporter = new CameraCallback() {
            @Override
            public void onResult(boolean success) {
            }

            @Override
            public void onFailure(String errMessage) {
                // Only failures that carry a non-empty message send a statistic; successes are
                // ignored.
                if (!StringUtils.isEmpty(errMessage)) {
                    QfqStatistics.create("appfailstart_function")
                            .params("appfailstart_function_desc", errMessage)
                            .send();
                }
            }
        };
        // Removed again in onDestroy, so the manager does not keep this callback after the
        // activity is gone.
        LoginManager.getInstance().addCallback(failureReporter);

        // 显示悬浮窗入口
        showFloatEntry();

        // 内容初始隐藏
        contentContainer.setVisibility(View.INVISIBLE);

        // 注册退出广播
        registerExitReceiver();
    }

    /**
     * 注册退出广播
     */
    private void registerExitReceiver() {
        IntentFilter filter = new IntentFilter(FinishBroadcast.ACTION_EXIT_APP);
        // The receiver reaches the activity through a weak reference, so a pending broadcast
        // cannot keep a destroyed activity alive.
        exitReceiver = new FinishBroadcast(activityRef.get());
        ReceiverCompat.registerReceiver(activityRef.get(), exitReceiver, filter, false);
    }

    /**
     * 广播接收器
     */
    public static class FinishBroadcast extends BroadcastReceiver {
        public static final String ACTION_EXIT_APP = "EXIT_APP";
        private final WeakReference<Activity> activityRef;

        public FinishBroadcast(Activity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }
            String action = intent.getAction();
            if (ACTION_EXIT_APP.equals(action)) {
                Activity activity = activityRef.get();
                if (activity != null) {
                    // Only the EXIT_APP action closes the activity; the zero animation ids make it
                    // close without a transition.
                    activity.finish();
                    activity.overridePendingTransition(0, 0);
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // 重新开始计时，暂停期间不计入
        if (resumeTime != 0) {
            // A zero resumeTime stays zero so schedulePoll keeps firing at once; otherwise a new
            // window starts now and elapsedMillis carries the time from before the pause.
            resumeTime = System.currentTimeMillis();
        }

        if (!firstResume) {
            // 非首次resume，显示悬浮窗
            if (contentContainer != null && contentContainer.getVisibility() != View.VISIBLE && !SplashActivity.isActive) {
                showFloatEntry();
            }
        }
        firstResume = false;

        // Polling and user refresh start only after showHomeIfReady has marked the home shown.
        if (homeShown) {
            if (homeVisible) {
                // 启动轮询
                schedulePoll();
            }

            if (isPollEnabled()) {
                // 更新会员信息
                UserCenterViewModel.getInstance().fetchExtInfo();
            }

            if (shouldAutoRefresh()) {
                UserCenterViewModel.getInstance().requestWithdrawInfo();
            }
        }
    }

    /**
     * Hook with default true: subclasses return false to skip fetchExtInfo on resume.
     */
    public boolean isPollEnabled() {
        return true;
    }

    /**
     * Hook with default false: subclasses return true to request withdraw info on each resume
     * after the home is shown.
     */
    public boolean shouldAutoRefresh() {
        return false;
    }

    /**
     * 启动轮询
     */
    private void schedulePoll() {
        // Removing any pending post first keeps at most one poll queued, even when onResume and
        // setHomeVisible both schedule it.
        cancelPoll();

        if (pollRunnable == null) {
            pollRunnable = this::onPollTick;
        }

        long delay = 0;
        if (resumeTime != 0) {
            // Example: 45000 ms already elapsed gives a 15000 ms wait; elapsed time at or over
            // 60000 clamps to 0 and polls at once.
            delay = Math.max(0, 60_000 - elapsedMillis);
        }
        handler.postDelayed(pollRunnable, delay);
    }

    /**
     * 轮询定时到达
     */
    private void onPollTick() {
        // Sends the check-in request, then opens a fresh 60 second window and schedules the next
        // tick, so ticks chain until cancelPoll stops them.
        UserCenterViewModel.getInstance().fetchCheckinSetting(activityRef.get(), REQUEST_CODE);
        elapsedMillis = 0;
        resumeTime = System.currentTimeMillis();
        schedulePoll();
    }

    @Override
    public void onPause() {
        // Cancelling here and adding the resumed span to elapsedMillis lets the next onResume
        // continue the period instead of restarting it; example: resumed for 20000 ms, the next
        // schedule waits 40000 ms.
        super.onPause();
        // 暂停轮询
        cancelPoll();

        // 累计耗时时间
        elapsedMillis += System.currentTimeMillis() - resumeTime;
    }

    /**
     * 取消轮询
     */
    private void cancelPoll() {
        if (pollRunnable != null) {
            handler.removeCallbacks(pollRunnable);
        }
    }

    @Override
    public void onDestroy() {
        // Undoes the registrations made in initContentView, setupTabPager and showFloatEntry, and
        // drops the pending install check.
        unregisterExitReceiver();
        LoginManager.getInstance().removeCallback(failureReporter);
        LoginManager.getInstance().removeCallback(loadCallback);
        SplashManager.getInstance().removeListener(this);
        if (awakenRunnable != null && handler != null) {
            handler.removeCallbacks(awakenRunnable);
        }
        super.onDestroy();
    }

    /**
     * 取消注册退出广播
     */
    private void unregisterExitReceiver() {
        // exitReceiver stays null when onCreate returned early, so nothing is unregistered in that
        // case.
        if (exitReceiver != null) {
            unregisterReceiver(exitReceiver);
        }
    }

    /**
     * 初始化应用管理器
     */
    private void initAppManager() {
        // Runs 200 ms after onResult through the handler.
        LoginManager.getInstance().init(getApplicationContext());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only results for REQUEST_CODE that came back with RESULT_OK and an intent.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            // A reject result only marks the member data for refresh and shows no reward.
            boolean reject = data.getBooleanExtra("reject", false);
            if (reject) {
                // 用户拒绝，更新会员信息
                UserCenterViewModel.getInstance().memberLiveData.setValue(true);
                return;
            }
            // 视频奖励回来了，开始弹奖励
            final float count = data.getFloatExtra("count", 0);
            final String unit = data.getStringExtra("unit");
            // The reward flow waits 2000 ms, so the VideoRewardActivity started below shows first.
            handler.postDelayed(() -> showRewardResult(count, unit), 2000);

            Intent intent = new Intent(activityRef.get(), VideoRewardActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            // Locale.ENGLISH keeps a dot as decimal separator; example: count 2 and unit "元" give
            // "+2.0元".
            intent.putExtra("data", String.format(Locale.ENGLISH, "+%.1f%s", count, unit));
            startActivity(intent);

            CheckinActivity.notifyAwarded(activityRef.get());
        }
    }

    private void showRewardResult(float count, String unit) {
        // 读取配置
        CheckinConfig config = UserCenterViewModel.getInstance().getRouteLiveData().getValue();

        // A null config falls through to the video branch with the reward layout; newcomers
        // flagged for no video get the cash request directly.
        if (config != null && config.isNoVideo4NewCommer()) {
            // 请求新人现金礼
            requestNewcomerReward(count, unit);
        } else {
            // 加载看视频提示弹框
            boolean useFullVideo = config != null && config.isShowFullScreenVideo();
            // The fullscreen flag chooses both the ad title and the layout type.
            AdViewConfig adConfig = new AdViewConfig()
                    .setTitle(useFullVideo ? "np_fullscreen" : "np_reward")
                    .setLayoutTypeByFlag(useFullVideo)
                    .setVisible(false);

            AdLoaderHelper.loadVideo(activityRef.get(), adConfig, new VideoShowStringListener() {
                // Holds the code from onVideoShow; stays null if the response arrives without a
                // show, and is sent along with the label report.
                private String shownAdCode;

                @Override
                public void onVideoShow(String adCode) {
                    shownAdCode = adCode;
                    AdSdkManager.getBannerService().showFeed(activityRef.get(), "np_award_feed");
                }

                @Override
                public void onVideoSkip() {
                    RewardUtils.notifyVideoResult(this);
                }

                @Override
                public void onResponse(boolean success, String adCode) {
                    // Only a successful load leads to the cash request; in either case the flag is
                    // reported when the user label is npVideo, and reportMemberFlag itself skips
                    // an empty code.
                    if (success) {
                        // 加载成功，请求新人现金礼
                        requestNewcomerReward(count, unit);
                    } else {
                        // 加载失败，更新会员信息
                        UserCenterViewModel.getInstance().memberLiveData.setValue(true);
                    }

                    // 更新会员标签
                    if ("npVideo".equals(ConfigManager.getUserLabel())) {
                        // 会员标签
                        reportMemberFlag(adCode, shownAdCode);
                    }
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        // Example: presses at 0 and 800 ms send the task to the back; presses at 0 and 1500 ms
        // show the toast twice.
        long now = System.currentTimeMillis();
        if (now - lastBackPressTime > 1000) {
            ToastHelper.show("再按一次退出");
            lastBackPressTime = System.currentTimeMillis();
        } else {
            // moveTaskToBack keeps the activity alive instead of finishing it.
            moveTaskToBack(true);
        }
    }

    /**
     * 选择页面
     */
    public boolean selectPage(String pageId, String param) {
        // Returns false when the pager is absent, has no pages or has no page for pageId.
        if (tabPager == null || tabPager.getPageSize() == 0) {
            return false;
        }

        int index = tabPager.findPageIndex(pageId);
        if (index != -1) {
            tabPager.setCurPage(index);
            return true;
        }
        return false;
    }

    /**
     * 显示悬浮广告页
     */
    public void showFloatEntry() {
        // Registers this activity for splash results before starting the splash, so onEvent and
        // onResult can reach it.
        SplashManager.getInstance().addListener(activityRef.get());
        SplashManager.startSplashWithDefault(activityRef.get());
    }

    /**
     * 显示Home
     */
    public void showHome() {
        setHomeVisible(true);
    }

    /**
     * 改变Home的显示
     */
    public void setHomeVisible(boolean visible) {
        // Showing starts the poll at once through schedulePoll and hiding cancels it; onResume
        // also reads this flag.
        homeVisible = visible;
        if (visible) {
            schedulePoll();
        } else {
            cancelPoll();
        }
    }

    /**
     * 创建Tab页面容器，替换已有的容器
     */
    private void setupTabPager() {
        // Runs on each showHomeContent. An existing ModulePagerView is removed before the new one
        // is added, and the HomeLoadCallback registered before is replaced by a new one.
        tabPager = new ModulePagerView(activityRef.get());
        int childCount = contentContainer.getChildCount();
        if (childCount > 0) {
            for (int i = 0; i < childCount; i++) {
                View childView = contentContainer.getChildAt(i);
                if (childView instanceof ModulePagerView) {
                    contentContainer.removeViewAt(i);
                }
            }
        }
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        tabPager.setLayoutParams(params);
        contentContainer.addView(tabPager);
        LoginManager.getInstance().removeCallback(loadCallback);
        loadCallback = new HomeLoadCallback(this);
        LoginManager.getInstance().addCallback(loadCallback);
    }

    /**
     * 显示首页内容
     */
    public void showHomeContent() {
        // Called from onEvent and, when onEvent has not run, from onResult; each call rebuilds the
        // pager.
        setupTabPager();

        contentContainer.setVisibility(View.VISIBLE);

        // Posted so the window background is cleared in a later main-thread message, after the
        // container has been made visible.
        contentContainer.post(this::clearWindowBackground);
        if (isAwakenEnabled()) {
            UserCenterViewModel.getInstance().refreshFeed(activityRef.get());
        }
        // 广告
        AdManager2.getCallback().onAdClosed(activityRef.get(), false);
    }

    /**
     * Hook with default true: controls the feed refresh in showHomeContent.
     */
    public boolean isAwakenEnabled() {
        return true;
    }

    /**
     * Hook with default false: enables the ad preload in onResult.
     */
    public boolean isAdEnabled() {
        return false;
    }

    /**
     * 加载页面回来
     */
    @Override
    public void onResult(int result) {
        // 如果闪屏结束时尚未显示首页内容，则显示
        if (!contentShownBySplash) {
            showHomeContent();
        }
        // Cleared here so the handshake with onEvent starts over at false for the next
        // load.
        contentShownBySplash = false;

        // Marks onResult as done; showHomeIfReady needs this before it can mark the home shown.
        initialized = true;

        // 显示Tab
        if (tabPager != null) {
            // If modules are already in the pager, the home is marked shown here; otherwise
            // handleModulesLoaded does it later.
            if (tabPager.getPageSize() > 0) {
                showHomeIfReady();
            }

            // Tab changes go through dispatchTabSelected to the overridable onTabSelected.
            tabPager.setOnTabSelectedListener(index -> dispatchTabSelected(index));
        }

        // 加载数据
        if (shouldLoadFeed()) {
            fetchNoInstallList();
        }

        // 延迟初始化
        handler.postDelayed(this::initAppManager, 200);

        if (isAdEnabled()) {
            AdLoaderHelper.loadAdByCode(activityRef.get(), "YOUR_AD_KEY", true);
        }

        // 启动截屏检测
        if (shouldSecureWindow()) {
            // The callback updates screenCaptureAllowed, which onWindowAttributesChanged reads to
            // add FLAG_SECURE.
            ScreenStatusChecker.applyScreenStatusFlag(getWindow().getAttributes(), this::setScreenCaptureAllowed);
        }
    }

    /**
     * Hook with default false: enables the uninstalled-app fetch loop in onResult.
     */
    public boolean shouldLoadFeed() {
        return false;
    }

    public void showHomeIfReady() {
        // Runs at most once: it needs onResult to have run and returns early after the first
        // success.
        if (!initialized || homeShown) {
            return;
        }
        homeShown = true;

        // 记录当前是否显示过主框架页
        QfqPreferencesUtil.putBoolean(getApplicationContext(), "app_first_show", false);

        QfqStatistics.create("app_init_w")
                .params("init_state_w", "进入主页展示")
                .send();
    }

    /**
     * 加载Tab页面
     */
    public void attachToPager() {
        // tabPager is created in setupTabPager, so this must follow showHomeContent or it throws a
        // NullPointerException.
        tabPager.setup(this);
    }

    /**
     * 模块加载完成后，加载Tab页面并尝试显示主页
     */
    public void onModulesLoaded(boolean loaded) {
        handleModulesLoaded(loaded);
    }

    private void handleModulesLoaded(boolean loaded) {
        // A false result does nothing: no activity attach, no pages and no home mark.
        if (loaded) {
            UserCenterViewModel.getInstance().attachActivity(this);
            attachToPager();
            showHomeIfReady();
        }
    }

    /**
     * 选中Tab
     */
    private void dispatchTabSelected(int index) {
        onTabSelected(index);
    }

    public void onTabSelected(int index) {
        // Hides the keyboard on every tab change; the config-based counter runs only when the
        // bridge reports ready.
        KeyboardUtils.hideSoftInput(activityRef.get());

        if (ServiceLocator.getBridge().isReady()) {
            // 桥接初始化完成
            ConfigManager.requestConfig(this::handleTabConfig);
        }
    }

    /**
     * 页面点击的配置回来
     */
    private void handleTabConfig(RemoteConfig config) {
        if (config != null) {
            // 配置回来了
            int interval = config.getTabClickInterval();
            // A null config or non-positive interval leaves the counter unchanged. Example:
            // interval 3 counts 1, 2, then on the third qualifying selection resets to 0 and calls
            // onTabPageChanged.
            if (interval > 0) {
                tabClickCount++;
                if (tabClickCount >= interval) {
                    // 点击次数达到间隔
                    tabClickCount = 0;
                    onTabPageChanged();
                }
            }
        }
    }

    public void onTabPageChanged() {
        // Tab点击次数达到配置间隔时回调，子类按需实现
    }

    /**
     * 闪屏页消失
     */
    @Override
    public void onEvent(String pageId, String taskId, String rewardId) {
        // Set before showHomeContent so the later onResult sees it and does not build the
        // pager a second time.
        contentShownBySplash = true;

        // 上报会员标签
        if ("splash".equals(ConfigManager.getUserLabel())) {
            // 会员标签
            reportMemberFlag(taskId, rewardId);
        }

        showHomeContent();
    }

    /**
     * 上报会员标签
     */
    public void reportMemberFlag(String taskId, String rewardId) {
        // Returns at once for an empty taskId or while isMemberEnabled is false, its default.
        // Example: taskId "t1" with a null rewardId posts value "t1|".
        if (TextUtils.isEmpty(taskId) || !isMemberEnabled()) {
            return;
        }
        // The callback overrides nothing, so the response is not read.
        HttpRequest.createPost(ApiUrls.getV2Url(), "Home/SetMemberFlag")
                .addParam("type", 1)
                .addParam("value", String.format("%s|%s", TextUtils.isEmpty(taskId) ? "" : taskId, TextUtils.isEmpty(rewardId) ? "" : rewardId))
                .execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                });
    }

    /**
     * 获取当前模块
     */
    public IQfqModule getCurrentModule() {
        // Returns null when there is no pager; otherwise the module at the current index.
        if (tabPager != null) {
            int index = tabPager.getCurPageIndex();
            return tabPager.getModule(index);
        }
        return null;
    }

    /**
     * 请求新人现金礼
     */
    public void requestNewcomerReward(float rewardCount, String rewardUnit) {
        HttpRequest.obtainPost()
                .setUrl(ApiUrls.getV2Url())
                .setPath("Home/DoFirst")
                .execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject json) {
                        super.onSuccess(json);
                        // coin stays 0 when the key is missing or not an int; the exception is
                        // printed and the flow goes on.
                        int coin = 0;
                        try {
                            coin = json.getInt("coin");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        QfqStatistics.create("npWindows")
                                .params("gold_number", coin)
                                .params("first_time", QfqPreferencesUtil.getBoolean(activityRef.get(), "is_first_show_newcomer_reward_dialog", true))
                                .params("np_event", "新人礼完成")
                                .send();
                        // The reward count is formatted to one decimal with a dot, matching the
                        // VideoRewardActivity text.
                        AdDialogJson dialogJson = new AdDialogJson()
                                .setTitle("新人奖励")
                                .setAdCode("np_award_feed")
                                .setTime(3)
                                .setRewardCount(String.format(Locale.ENGLISH, "%.1f", rewardCount))
                                .setRewardUnit(rewardUnit)
                                .setNoCache(true);
                        // 显示新人领取现金奖励界面
                        AdLoaderHelper.loadPopWindowWithCallback(activityRef.get(), "newcomer_rewarad_success", dialogJson, result -> {
                            UserCenterViewModel.getInstance().memberLiveData.setValue(true);
                        });
                        // Written right after the dialog load starts, not inside its callback.
                        MMKV.defaultMMKV().encode("need_cache_newcommer_feed", false);
                    }

                    @Override
                    public void onFinish(boolean successful) {
                        super.onFinish(successful);
                        // Clearing resumeTime makes the next schedulePoll fire without delay and
                        // keeps onResume from restarting the window.
                        resumeTime = 0;
                    }

                    @Override
                    public void onError(String error) {
                        super.onError(error);
                        // 出错，更新会员信息
                        UserCenterViewModel.getInstance().memberLiveData.setValue(true);
                    }
                });
    }

    /**
     * Hook with default false: while false, reportMemberFlag sends nothing.
     */
    public boolean isMemberEnabled() {
        return false;
    }

    /**
     * 打开特殊页面
     */
    public boolean openSpecialPage(String type) {
        if (tabPager != null) {
            int specialIndex = tabPager.getModulePosition(type);
            // Switches only to a valid index that is not already current; otherwise the web branch
            // below runs, so a matching module that is already shown still opens its web page for
            // the three known types.
            if (specialIndex >= 0 && specialIndex < tabPager.getPageSize() && specialIndex != tabPager.getCurPageIndex()) {
                // 切换到指定页面
                tabPager.setCurPage(specialIndex);
                return true;
            }
        }
        // 打开H5页
        SplashOptions webConfig = new SplashOptions();
        // Only three type strings set a URL; the turntable entry sets no title.
        if ("qfq_web_idiom".equals(type)) {
            webConfig.setTitle("猜成语")
                    .setUrl(ApiUrls.getWeb3Url() + "game/idiom")
                    .setStatusbarColor("#4e01d3")
                    .setHasRefresh(false);

        } else if ("qfq_web_scrapcard".equals(type)) {
            webConfig.setTitle("刮刮卡")
                    .setUrl(ApiUrls.getWeb3Url() + "game/scratchcard")
                    .setStatusbarColor("#f76a1a")
                    .setHasRefresh(false);

        } else if ("qfq_web_lucky_turntable".equals(type)) {
            webConfig.setUrl(ApiUrls.getWeb3Url() + "game/turntable")
                    .setStatusbarColor("#ffffff")
                    .setHasRefresh(false);
        }
        // Any other type leaves the URL empty and the method returns false.
        if (!TextUtils.isEmpty(webConfig.getUrl())) {
            WithdrawNavigator.openWebPage(activityRef.get(), webConfig);
            return true;
        }
        return false;
    }

    /**
     * Hook with default true: gates both the screen status check and the FLAG_SECURE update.
     */
    public boolean shouldSecureWindow() {
        return true;
    }

    private void setScreenCaptureAllowed(boolean allowed) {
        screenCaptureAllowed = allowed;
    }

    @Override
    public void onWindowAttributesChanged(WindowManager.LayoutParams params) {
        super.onWindowAttributesChanged(params);

        // FLAG_SECURE is forced only after the screen status callback has set screenCaptureAllowed to
        // false. It starts true.
        if (shouldSecureWindow() && !screenCaptureAllowed && (params.flags & WindowManager.LayoutParams.FLAG_SECURE) == 0) {
            params.flags |= WindowManager.LayoutParams.FLAG_SECURE;
        }
    }

    private void clearWindowBackground() {
        // Returns quietly when no window is present.
        Window window = getWindow();
        if (window == null) {
            return;
        }
        window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
    }

    private Runnable getAwakenRunnable() {
        return awakenRunnable;
    }

    /**
     * 请求三天内未安装的应用列表
     */
    public void fetchNoInstallList() {
        // Ends the fetch loop once the activity is going away, since this method reposts itself.
        if (isDestroyed() || isFinishing()) {
            return;
        }

        HttpRequest.createGet(null, "GetThreeDayNoInstallList")
                .execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {

                    @Override
                    public void onResponse(JSONObject json) {
                        super.onResponse(json);
                        try {
                            // 更新数据
                            String message = json != null ? json.toString() : null;
                            // The body is turned back into a string and parsed into the typed
                            // response; a parse failure lands in the catch below.
                            ApiResponse<InstallResponse> response = QfqStringUtil.fromJson(message, new TypeToken<ApiResponse<InstallResponse>>() {
                            }.getType());
                            // Status 0 with a model is required; any other response schedules
                            // nothing further, so the loop stops.
                            if (response != null && response.status == 0 && response.model != null) {
                                List<InstallRecord> list = response.model.list;
                                // A zero awakenSeconds defaults to 180, giving a 180000 ms delay.
                                if (response.model.awakenSeconds == 0) {
                                    response.model.awakenSeconds = 180;
                                }

                                final int delay = response.model.awakenSeconds * 1000;
                                // The filter walks from the end, so removing an installed entry
                                // does not shift the entries still to check.
                                if (list != null && !list.isEmpty()) {
                                    // 先过滤，删除已安装的应用
                                    for (int i = list.size() - 1; i >= 0; i--) {
                                        if (ApkInstaller.isAppInstalled(getApplicationContext(), list.get(i).Package)) {
                                            // 如果应用已安装，则删除该应用
                                            list.remove(i);
                                        }
                                    }
                                    // Replaces the pending list with the filtered one and
                                    // schedules the first check after the delay.
                                    if (list.size() > 0) {
                                        if (getAppList() == null) {
                                            setAppList(new ArrayList<>());
                                        }
                                        getAppList().clear();
                                        getAppList().addAll(list);
                                        // The runnable is built only once, so checkInstallList
                                        // keeps the delay from the first response; later responses
                                        // only set the wait before the first check.
                                        if (getAwakenRunnable() == null) {
                                            setAwakenRunnable(() -> checkInstallList(delay));
                                        }
                                        handler.postDelayed(getAwakenRunnable(), delay);
                                    }
                                }

                                // With nothing to prompt, the list is requested again after the
                                // same delay.
                                if (getAppList() == null || getAppList().isEmpty()) {
                                    // 如果当前列表为空，则稍后重新请求一下列表
                                    handler.postDelayed(() -> fetchNoInstallList(), delay);
                                }
                            }
                        } catch (Exception exception) {
                            // 解析异常，当前屏蔽，不需要处理
                        }
                    }
                });
    }

    /**
     * 检测列表中的应用，是否需要拉起安装
     */
    private void checkInstallList(final int delay) {
        // Ends the check loop once the activity is finishing or destroyed.
        if (this.isDestroyed() || this.isFinishing()) {
            return;
        }
        // APP在前台，则弹窗拉起；否则不弹
        if (AppInfoHelper.isAppInForeground(this.getApplicationContext())) {

            boolean isPopup = false;
            try {
                // Each visited entry is removed, whether it turned out installed or was just
                // prompted, and the loop stops after the first prompt. Example: A installed, B and
                // C missing removes A and B, prompts B and leaves C for the next run.
                Iterator<InstallRecord> iterator = getAppList().iterator();
                while (iterator.hasNext() && !isPopup) {
                    InstallRecord record = iterator.next();
                    if (!ApkInstaller.isAppInstalled(getApplicationContext(), record.Package)) {
                        // 有一个未安装的，就拉起
                        isPopup = true;
                        InstallParams params = new InstallParams();
                        params.name = record.Name;
                        params.fileAddress = record.File_Address;
                        params.packageName = record.Package;
                        // A result of -1 from the install flow triggers the next check at once
                        // through handleInstallResult.
                        ConfigStore.loadInstall(BaseHomeActivity.this.activityRef.get(), params, result -> handleInstallResult(result));
                    }
                    // 如果已拉起一个，或者已安装，就从列表中移除
                    iterator.remove();
                }

                // Without a prompt the loop has emptied the list, so a new list is fetched later;
                // after a prompt the remaining entries are checked again after the delay.
                if (!isPopup && getAppList().isEmpty()) {
                    // 如果当前列表为空，则稍后重新请求一下列表
                    handler.postDelayed(() -> fetchNoInstallList(), delay);
                } else {
                    // 设置一个时间间隔，之后再拉起列表中的元素
                    handler.postDelayed(getAwakenRunnable(), delay);
                }
            } catch (Exception ignore) {
                // 执行异常，当前屏蔽，不需要处理
            }
        } else {
            // 设置一个时间间隔，之后再检测前台
            handler.postDelayed(getAwakenRunnable(), delay);
        }
    }

    private void handleInstallResult(int result) {
        // Drops the pending timed check before posting an immediate one, so the check does not run
        // twice.
        if (result == -1) {
            // 立即检测下一个
            handler.removeCallbacks(getAwakenRunnable());
            handler.post(getAwakenRunnable());
        }
    }

    /**
     * 获取/设置待安装列表
     */
    private List<InstallRecord> getAppList() {
        return appList;
    }

    private List<InstallRecord> setAppList(List<InstallRecord> appList) {
        this.appList = appList;
        return appList;
    }

    private Runnable setAwakenRunnable(Runnable awakenRunnable) {
        this.awakenRunnable = awakenRunnable;
        return awakenRunnable;
    }
}
