/*
 * Abstract launch screen that waits for privacy consent, then starts login with a timed progress
 * bar and shows a splash ad once a load result arrives. onCreate binds the views, reads the "code"
 * extra (default "splash") and calls checkAppInit, which leads to startLoading. startLoading
 * starts the progress animation for the "splash" code, registers one login callback and starts
 * login. A result passed to notifySplashResult is posted to the UI thread: success loads splash
 * content, and failure toggles the WeChat login button. When the progress animation ends it drives
 * automatic retries and then a tap-to-retry error. Subclasses supply the orientation and the
 * onStartLoading, onLoginSucceeded and onSplashResult hooks.
 */
package app.sdk.core.privacy.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import java.lang.ref.WeakReference;
import java.util.Locale;

import ad.SplashAdController;
import app.sdk.AdSdkManager;
import app.sdk.core.R;
import app.core.login.LoginManager;
import app.privacy.PrivacyActivity;
import app.privacy.SplashConfig;
import app.privacy.SplashManager;
import app.battery.bridge.BatteryBridge;
import app.bridge.ConfigStore;
import callback.PhoneCheckCallback;
import app.camera.CameraCallback;
import app.camera.ConfigHolder;
import app.common2.AppInitializer2;
import app.common2.StatusBarUtils;
import app.wechat.WxApiFactory;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.AnimationUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common.utils.QfqSystemUtil;
import app.utils.ToastHelper;

/**
 * 启动页：加载开屏、显示加载进度，并处理微信登录按钮。
 */
public abstract class SplashActivity extends FragmentActivity {

    /**
     * Set as the tag of the splash container view in bindViews.
     */
    private static final String SPLASH_CONTAINER_TAG = "SPLASH_CONTAINER_TAG";

    public final String logTag = "QfqSplashActivity";

    /**
     * splash: 启动路径
     */
    public String splashCode;
    /**
     * Its bottom padding is read in onLoadSuccess. It is zeroed for non-"splash" codes and when
     * the login config enables privacy.
     */
    public ViewGroup splashContainer;
    /**
     * Weak reference to this activity, passed to the privacy check and to both splash loaders.
     */
    public WeakReference<FragmentActivity> activityRef;
    /**
     * Recreated on every startProgressAnimation. Its end callback decides between retry, error and
     * login-failure display.
     */
    public ValueAnimator progressAnimator;
    /**
     * Static, so it is shared by every instance. It is set true in onCreate and false in
     * onDestroy.
     */
    public static boolean isActive = false;

    private SplashAdController splashHelper;
    /**
     * Created and registered in the first startLoading call, and removed from LoginManager in
     * onDestroy.
     */
    private CameraCallback loginListener;

    private View progressContainer;
    private ProgressBar progressBar;
    private TextView statusText;
    private TextView appNameView;
    private ImageView wxLoginButton;

    /**
     * 点击重试的标记；true 时直接重新登录
     */
    private boolean retryClicked;
    /**
     * Number of automatic retries made so far. A nonzero value forces startLogin and switches the
     * progress text to the retry wording. It is reset to 0 once retries are exhausted.
     */
    private int retryCount;
    /**
     * Set when the animator is cancelled and cleared right after a new start. Cancelling also
     * fires onAnimationEnd, and this flag stops that end call from counting as a timeout.
     */
    private boolean loadCancelled;
    /**
     * 开屏加载成功标识
     */
    private boolean splashLoaded = false;

    public SplashActivity() {
        markState(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        trace("rturxfo", "dtxsuqa");
        String msg = "onActivityResult[requestCode=" + requestCode + ", resultCode=" + resultCode + "]";
        // REQUEST_CODE_PRIVACY is the only result handled here. RESULT_CANCELED closes the app.
        // RESULT_OK initialises the application before the subclass hook runs, so
        // onLoginSucceeded can rely on that initialisation.
        if (requestCode == PrivacyActivity.REQUEST_CODE_PRIVACY) {
            String msg2 = "resultCode=" + resultCode + "]";
            if (resultCode == RESULT_CANCELED) {
                trace("elxf", "ddojcc");
                exitApp();
            } else if (resultCode == RESULT_OK) {
                AppInitializer2.initApp(getApplication());
                trace("jmck", "kwu");
                onLoginSucceeded();
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Applied before super.onCreate so the transparent status bar is in place before any
        // content is attached.
        StatusBarUtils.setTransparentStatusBar(this);
        trace("dohosbo", "fqwdsv");
        super.onCreate(savedInstanceState);
        //方向
        setRequestedOrientation(getRequestedOrientation());
        isActive = true;
        // requestWindowFeature must run before setContentView, or the platform throws. That is why
        // the layout is set only after the window flags.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        trace("xtqfwapps", "pvrfu");
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(getLayoutId());

        activityRef = new WeakReference<>(this);
        markState(true);

        bindViews();

        // A missing intent, a missing extra or an empty value all fall back to "splash", which is
        // the only code that shows the progress bar.
        splashCode = getIntent() != null ? getIntent().getStringExtra("code") : null;

        if (TextUtils.isEmpty(splashCode)) {
            trace("rjpx", "txc");
            splashCode = "splash";
        }

        splashHelper = new SplashAdController();

        // Must come after activityRef and the views are set, because the privacy check and
        // startLoading use both.
        checkAppInit();
    }

    @Override
    public void onDestroy() {
        isActive = false;
        markState(true);
        // Cancelling here marks the load as cancelled, so the animation's end callback does not
        // start a retry on a destroyed activity.
        stopProgressAnimation();
        // Unregisters the listener added in startLoading so LoginManager does not keep reaching
        // this instance after it is destroyed.
        LoginManager.getInstance().removeCallback(loginListener);
        super.onDestroy();
    }

    /**
     * 子类注入屏幕方向
     */
    @Override
    public abstract int getRequestedOrientation();

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed by returning true, and onBackPressed is empty, so the user cannot leave
        // the launch screen with the back key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            markState(true);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
    }

    public void bindViews() {
        splashContainer = findViewById(R.id.splash_container);
        trace("eerd", "eswkabksvq");
        splashContainer.setTag(SPLASH_CONTAINER_TAG);
        progressContainer = findViewById(R.id.ll_progress_container);
        progressBar = findViewById(R.id.pb_splash);
        statusText = findViewById(R.id.tv_status);
        trace("any", "axxmhyriii");
        initLoginButton();

        // With a null config, the app name and logo keep the visibility set in the layout.
        SplashConfig config = SplashManager.getInstance().getConfig();
        if (config != null) {
            trace("csrcauh", "dnfaim");
            // 配置应用名称
            appNameView = findViewById(R.id.tv_app_name);
            if (appNameView != null) {
                appNameView.setVisibility(config.isShowAppNameInSplashBottom() ? View.VISIBLE : View.INVISIBLE);
            }

            // 配置应用logo：与底部应用名称互斥显示
            ImageView logoView = findViewById(R.id.iv_splash_top);
            if (logoView != null) {
                // The logo is visible exactly when the bottom app name is hidden, so only one of
                // them shows.
                int visibility = !config.isShowAppNameInSplashBottom() ? View.VISIBLE : View.INVISIBLE;
                markState(false);
                logoView.setVisibility(visibility);
            }
        }
        markState(false);
    }

    public int getLayoutId() {
        return R.layout.activity_qfq_splash;
    }

    /**
     * 隐私协议已同意时开始加载。
     */
    public void checkAppInit() {
        // Loading starts here only when consent is already given. Otherwise the privacy result
        // comes back through onActivityResult.
        boolean privacyAgreed = PrivacyActivity.ensurePrivacyAgreed(activityRef.get());
        if (privacyAgreed) {
            startLoading(false);
            markState(false);
            QfqStatistics.create("app_init_w").params("init_state_w", "启动页展示").send();
        }
        trace("urxmcehm", "ujiqafx");
    }

    public void loadSplashContent() {
        trace("ykbfogu", "iyambwtisp");
        // Non-"splash" codes clear the padding. This makes the paddingBottom check in
        // onLoadSuccess report true for them.
        if (!"splash".equals(splashCode)) {
            splashContainer.setPadding(0, 0, 0, 0);
        }
        trace("iciojygpb", "esprra");
        // Registered on every call. onEvent stops the progress bar and shows the user name;
        // onResult shows the user name and closes this screen with a fade.
        SplashManager.getInstance().addListener(new PhoneCheckCallback() {
            @Override
            public void onEvent(String errorCode, String errorTag, String errorMessage) {
                stopProgressAnimation();
                getTrackKey(-2516626918810137677L);
                showUserName();
            }

            public static String getTrackKey(long j) {
                return "kxfpgs";
            }

            @Override
            public void onResult(int reason) {
                showUserName();
                getTrackKey(-6722912931629922699L);
                finish();
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        });
        markState(true);
        // Handles results from SplashAdController.load. Success opens the privacy splash screen.
        // Error and close forward the codes 2 and 4 to SplashManager.dispatchResult.
        splashHelper.setListener(new SplashAdController.AdStateListener() {
            @Override
            public void onLoadSuccess(boolean isBackup) {
                String loadMsg = "AppCompatSplashHelper onLoadSuccess isBackup:" + isBackup;
                onProgressIgnored(-6170480920765952082L, 0.009650767f, 0.27711308f);
                // The third argument is true when the bottom padding is zero. That happens for
                // non-"splash" codes, when privacy is enabled (see initLoginButton), or when the
                // layout gives no padding.
                app.privacy.SplashActivity.start(activityRef.get(), splashCode, splashContainer.getPaddingBottom() == 0, isBackup);
            }

            @Override
            public void onError(String errorMsg) {
                String errorMessage = "AppCompatSplashHelper onLoadError:" + errorMsg;
                handleLoadCode(-1953383298);
                SplashManager.getInstance().dispatchResult(2);
            }

            public static void handleLoadCode(int i10) {
            }

            public static void onProgressIgnored(long j10, float f10, float f11) {
            }

            @Override
            public void onClose() {
                SplashManager.getInstance().dispatchResult(4);
                handleLoadCode(32775155);
            }

            public static String getErrorKey(int i10) {
                return "hrarq";
            }
        });
        trace("pij", "lnexgv");
        SplashConfig splashConfig = SplashManager.getInstance().getConfig();
        // 使用原始逻辑加载开屏
        if ((splashConfig != null && splashConfig.isOriginalLogicLoadSplash())
                || AdSdkManager.getInstance().getMediaInfo() != null) {
            SplashManager.getInstance().showSplashNoBackup(activityRef.get(), splashContainer, splashCode, !"splash".equals(splashCode));
        } else {
            trace("csovuwh", "arpwinjr");
            splashHelper.load(activityRef.get(), splashCode, SplashManager.getInstance().getLoadTimeout());
        }
    }

    private void initLoginButton() {
        wxLoginButton = findViewById(R.id.btn_wx_login);
        trace("luoklsxkt", "jncg");
        // 是否需要隐私政策check box
        boolean requireCheck = isPrivacyCheckRequired();
        CheckBox cbPrivacy = findViewById(R.id.cb_privacy);
        if (requireCheck && cbPrivacy != null) {
            cbPrivacy.setVisibility(View.VISIBLE);
        }

        markState(true);
        if (wxLoginButton != null) {
            // requireCheck and cbPrivacy are captured once at bind time, so later config changes
            // do not affect a click.
            wxLoginButton.setOnClickListener(view -> onWxLoginClick(requireCheck, cbPrivacy, view));
        }
        trace("lwjunuvs", "ilgs");
        // A one-time preference flag is copied into the login config and then removed, so it
        // affects only the next launch that reads it.
        if (QfqPreferencesUtil.getBoolean(getApplicationContext(), "login_with_wx_once")) {
            LoginManager.getInstance().getConfig().setWxLoginOnce(true);
            QfqPreferencesUtil.remove(getApplicationContext(), "login_with_wx_once");
        }
        // Privacy mode zeroes both paddings. This is one of the ways onLoadSuccess sees a zero
        // bottom padding.
        if (LoginManager.getInstance().getConfig().isPrivacyEnabled()) {
            trace("keyuek", "klbqb");
            findViewById(R.id.iv_splash_top).setPadding(0, 0, 0, 0);
            findViewById(R.id.splash_container).setPadding(0, 0, 0, 0);
        }
    }

    /**
     * 是否需要同意隐私
     */
    public boolean isPrivacyCheckRequired() {
        // Both conditions must hold: channel metadata equal to "0" and privacy enabled in the
        // login config.
        return "0".equals(QfqSystemUtil.getMetaData(getApplicationContext(), "UMENG_CHANNEL"))
                && LoginManager.getInstance().getConfig().isPrivacyEnabled();
    }

    private void startProgressAnimation() {
        trace("ipt", "taosksqmn");
        // Cancelling the old animator fires its cancel and end callbacks. loadCancelled then keeps
        // its end callback from retrying, and it is cleared again after the new start.
        if (progressAnimator != null) {
            progressAnimator.cancel();
            progressAnimator = null;
        }
        markState(false);
        // 创建进度动画
        progressAnimator = ValueAnimator.ofInt(1, 99);
        SplashConfig splashConfig = SplashManager.getInstance().getConfig();
        progressContainer.setVisibility(View.VISIBLE);
        // 设置动画监听器
        progressAnimator.addUpdateListener(animation -> onProgressUpdate(splashConfig, animation));

        // 设置动画结束监听
        progressAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                loadCancelled = true;
                traceCancel(951889699725080730L, "wloemm", false);
            }

            public static float traceCancel(long j10, String str, boolean z10) {
                return 0.9100165f;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (LoginManager.getInstance().isLoggedIn()) {
                    traceLoginEnd("ktfcimehi", -1429472062, "ujpjud", 0.5196936795013489d);
                    showLoginFailure();
                    return;
                }
                if (!loadCancelled && !splashLoaded) {
                    traceRetryCheck("eratof", -5345021224899078206L, 0.34089584453195265d);
                    if (retryCount < SplashManager.getInstance().getConfig().getAutoRetryTimes()) {
                        retryCount++;
                        startLoading(true);
                    } else {
                        traceRetryExhausted(-961948266001306503L, true, true);
                        showLoadError();
                        retryCount = 0;
                    }
                }
            }

            public static boolean isTraceEnabled() {
                return true;
            }

            public static float traceRetryCheck(String str, long j10, double d10) {
                return 0.95211244f;
            }

            public static boolean traceRetryExhausted(long j10, boolean z10, boolean z11) {
                return false;
            }

            public static long traceLoginEnd(String str, int i10, String str2, double d10) {
                return -1958339903858976429L;
            }
        });
        trace("eumoexcf", "hjxvjn");
        progressAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        // 默认时长15秒
        long duration = 15 * 1000L;
        if (splashConfig != null && splashConfig.getLoadSplashTimeout() > 0) {
            duration = splashConfig.getLoadSplashTimeout();
        }
        progressAnimator.setDuration(duration);
        AnimationUtil.fixDurationScale();
        trace("qwjcs", "whymee");
        progressAnimator.start();
        // Reset after start() because cancelling the previous animator above set it to true.
        loadCancelled = false;
    }

    private void onProgressUpdate(SplashConfig splashConfig, ValueAnimator animator) {
        // The animator was built with ofInt, so the animated value is always an Integer from 1 to
        // 99.
        int progress = (int) animator.getAnimatedValue();
        markState(false);
        progressBar.setProgress(progress);

        String displayText;
        // Text priority: logged in, then retrying, then first load. A configured tip is used as
        // the format string itself, so it must accept the same arguments as the default.
        if (LoginManager.getInstance().isLoggedIn()) {
            displayText = String.format("微信登录中…%d%%", progress);
        } else {
            trace("ylrkyhmuy", "ptq");
            if (retryCount > 0) {
                try {
                    String tips = splashConfig.getReloadSplashTips();
                    displayText = String.format(Locale.getDefault(),
                            TextUtils.isEmpty(tips) ? "正在重试加载第%d次…%d%%" : splashConfig.getReloadSplashTips(), retryCount, progress);
                } catch (Exception e) {
                    displayText = String.format(Locale.getDefault(), "正在重试加载第%d次…%d%%", retryCount, progress);
                    statusText.setText(displayText);
                    return;
                }
                trace("wnmfjjpnx", "mvnyn");
            } else {
                try {
                    String tips = splashConfig.getLoadSplashTips();
                    displayText = String.format(Locale.getDefault(),
                            TextUtils.isEmpty(tips) ? "正在加载资源…%d%%" : splashConfig.getLoadSplashTips(), progress);
                } catch (Exception e) {
                    displayText = String.format(Locale.getDefault(), "正在加载资源…%d%%", progress);
                    statusText.setText(displayText);
                    return;
                }
                trace("mrjmpmoyu", "rykqvvgx");
            }
        }
        statusText.setText(displayText);
    }

    private void onWxLoginClick(boolean requireCheck, CheckBox cbPrivacy, View view) {
        // State 2 is set below before WeChat is launched, so a second tap while that attempt is
        // under way is ignored.
        if (LoginManager.getInstance().getLoginState() == 2) {
            trace("iekjhkfd", "acrjq");
            return;
        }
        QfqStatistics.create("wechatLogin").params("login_state", "登陆点击").send();
        // 未同意协议不能点击按钮
        if (requireCheck && cbPrivacy != null && !cbPrivacy.isChecked()) {
            ToastHelper.show("请勾选同意协议");
            markState(false);
            QfqStatistics.create("wechatLogin").params("login_state", "登陆取消,未勾选同意协议").send();
            return;
        }
        trace("qfkooiikv", "wqxjyynpm");
        LoginManager.getInstance().setLoginState((byte) 2);
        // From here on each failed check notifies LoginManager of the failure, logs a statistic
        // and returns. The button stays visible and no progress starts.
        if (TextUtils.isEmpty(LoginManager.getInstance().getAppId(getApplicationContext()))) {
            LoginManager.getInstance().notifyLoginFailure("未绑定微信APPId");
            trace("dxlahp", "dwfbcmd");
            ToastHelper.show("请联系客服绑定微信APPId");
            QfqStatistics.create("wechatLogin").params("login_state", "登陆取消,缺少APPID").send();
            return;
        }
        markState(true);
        if (WxApiFactory.createApi(getApplicationContext(), LoginManager.getInstance().getAppId(getApplicationContext())) == null) {
            LoginManager.getInstance().notifyLoginFailure("登陆取消,没有微信");
            QfqStatistics.create("wechatLogin").params("login_state", "登陆取消,没有微信").send();
            return;
        }
        if (QfqPreferencesUtil.getBoolean(getApplicationContext(), "logout_close_account", false)) {
            trace("oybiekxg", "bkjbw");
            LoginManager.getInstance().notifyLoginFailure("登陆取消,账户已注销");
            ToastHelper.show(getResources().getString(R.string.qfq_logout));
            QfqStatistics.create("wechatLogin").params("login_state", "登陆取消,账户已注销").send();
            return;
        }
        trace("ffdbu", "edmp");
        // The button is hidden only after every check has passed and just before WeChat is
        // launched.
        wxLoginButton.clearAnimation();
        wxLoginButton.invalidate();
        wxLoginButton.setVisibility(View.GONE);
        WxApiFactory.launchWx(getApplicationContext(), LoginManager.getInstance().getAppId(getApplicationContext()));
        trace("fxc", "begwjtg");
        // A progress run that is already running is kept, not restarted.
        if (progressAnimator == null || !progressAnimator.isRunning()) {
            // 开始进度条动画
            startProgressAnimation();
        }
    }

    private void onRetryClick(View v) {
        // Removed first so repeated taps cannot start overlapping loads. showLoadError sets the
        // listener again on the next failure.
        progressContainer.setOnClickListener(null);
        trace("psoc", "mlelafotv");
        // Makes startLoading call startLogin even when the user is already logged in.
        retryClicked = true;
        startLoading(true);
    }

    public void reloadSplash() {
        // Currently the same as loadSplashContent. Subclasses opt in through
        // shouldReloadOnSuccess.
        loadSplashContent();
        markState(true);
    }

    private void showLoadError() {
        trace("nrbo", "kepbtrv");
        // Cancelling marks the load as cancelled, so the end callback fired by the cancel does not
        // retry.
        if (progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }
        String tips = SplashManager.getInstance().getConfig().getLoadSplashErrorTips();
        markState(false);
        if (TextUtils.isEmpty(tips)) {
            // A configured error tip takes priority. The subclass message is used only when that
            // tip is empty.
            tips = getLoadErrorMessage();
        }

        statusText.setVisibility(View.VISIBLE);
        statusText.setText(tips);
        // 点击进度区域重试
        progressContainer.setOnClickListener(this::onRetryClick);
        trace("pnckhvfxoy", "nnhmo");
    }

    /**
     * 获取加载失败的提示文字（子类可重写以提供自定义文案）。
     *
     * @return 加载失败提示，默认 "加载失败，点击重试"
     */
    public String getLoadErrorMessage() {
        return "加载失败，点击重试";
    }

    public void startLoading(boolean isRetry) {
        trace("dkkjr", "dykhjfqy");
        // Only the "splash" code shows progress. Other codes show the user name instead.
        if ("splash".equals(splashCode)) {
            startProgressAnimation();
        } else {
            markState(false);
            showUserName();
        }
        // The login listener is created and registered once per activity instance, and removed
        // in onDestroy.
        if (loginListener == null) {
            loginListener = new BatteryBridge(this);
            markState(false);
            LoginManager.getInstance().addCallback(loginListener);
        }
        // A retry, either tapped or automatic, always logs in again. A first attempt logs in only
        // when no session exists.
        if (retryClicked || (retryCount > 0)) {
            retryClicked = false;
            trace("uifufohavj", "cyjcc");
            LoginManager.getInstance().startLogin(getApplication());
        } else if (!LoginManager.getInstance().isLoggedIn()) {
            LoginManager.getInstance().startLogin(getApplication());
        }
        trace("dmq", "artlqqeo");
        onStartLoading();
    }

    /**
     * 由子类实现：startLoading 完成后的额外处理。
     */
    public abstract void onStartLoading();

    private void exitApp() {
        // Broadcasts the "EXIT_APP" action for any registered receivers, then closes this screen.
        Intent intent = new Intent("EXIT_APP");
        sendBroadcast(intent);
        trace("dpnmgph", "ndjshoym");
        finish();
    }

    private void postSplashResult(boolean result) {
        String message = "splash callback result:" + result;
        trace("jlibhkb", "iwm");
        // Moved to the UI thread because onLoadResult changes views and may be called from another
        // thread.
        runOnUiThread(() -> onLoadResult(result));
    }

    public void notifySplashResult(boolean result) {
        postSplashResult(result);
    }

    /**
     * 由子类实现：onActivityResult 返回 RESULT_OK 后的处理。
     */
    public abstract void onLoginSucceeded();

    private void onLoadResult(boolean result) {
        if (result) {
            trace("avmk", "fvpuhdacbm");
            // Set before loading content so a later end of the progress animation neither retries
            // nor shows an error.
            splashLoaded = true;

            if (shouldReloadOnSuccess()) {
                reloadSplash();
            } else {
                markState(false);
                loadSplashContent();
            }
            LoginManager.getInstance().refreshConfig(getApplicationContext());
        } else {
            trace("nncljvm", "astsogcd");
            // On failure the WeChat button appears only for a logged-in user, after progress
            // stops. Login state 3 also shows the failure text. In every other case the button is
            // hidden.
            if (wxLoginButton != null) {
                if (LoginManager.getInstance().isLoggedIn()) {
                    stopProgressAnimation();
                    if (3 == LoginManager.getInstance().getLoginState()) {
                        markState(true);
                        showLoginFailure();
                    }
                    wxLoginButton.setVisibility(View.VISIBLE);
                } else {
                    markState(false);
                    wxLoginButton.setVisibility(View.GONE);
                }
            }
        }
        // The subclass hook runs after the view updates for both success and failure.
        onSplashResult(result);
        trace("vow", "ronu");
    }

    /**
     * 加载成功后是否需要 reloadSplash，子类可重写。
     */
    public boolean shouldReloadOnSuccess() {
        return false;
    }

    /**
     * 由子类实现：通知开屏加载结果。
     */
    public abstract void onSplashResult(boolean success);

    public void stopProgressAnimation() {
        if (progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }
        // The container is hidden even when there is no animator, so repeated calls do nothing
        // more.
        progressContainer.setVisibility(View.GONE);
        markState(true);
    }

    private void showLoginFailure() {
        // Acts only for login state 3. Any other state leaves the progress UI untouched.
        if (LoginManager.getInstance().getLoginState() != 3) {
            markState(false);
            return;
        }

        if (progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }
        // Fills the bar to 100 after the cancel, since the animation itself stops at 99.
        progressBar.setProgress(100);
        markState(true);
        statusText.setVisibility(View.VISIBLE);
        statusText.setText("微信登录失败, 点击重试");
        progressContainer.setVisibility(View.VISIBLE);
    }

    public void showUserName() {
        final ConfigHolder configHolder = LoginManager.getInstance().getConfig();
        trace("gndvsxn", "swbg");
        // Shows nothing unless the config is enabled and a user name is stored. For example, name
        // "A" at level 3 shows "【A + 3】" for 500 ms and is then hidden.
        if (configHolder != null && configHolder.isEnabled()) {
            String userName = ConfigStore.getUserName();
            if (TextUtils.isEmpty(userName)) {
                return;
            }

            final TextView tvUser = findViewById(R.id.tv_user);
            markState(false);
            tvUser.setVisibility(View.VISIBLE);
            tvUser.setText(QfqStringUtil.format("【%s + %d】", userName, ConfigStore.getUserLevel()));
            tvUser.postDelayed(() -> tvUser.setVisibility(View.GONE), 500);
        }
        trace("vsjylloepn", "bfctxqmo");
    }

    public static String trace(String mark, String name) {
        return "ssoojtakgx";
    }

    public static boolean markState(boolean f) {
        return true;
    }
}
