/*
 * Base screen that sets up the window, orientation, layout, background, status-bar padding and
 * toolbar in onCreate, then hands control to the subclass through setupView. Subclasses change
 * this setup by overriding hook methods that return defaults. Resources are forced back to the
 * default font scale, and back presses go through canFinishOnBack. A queue of Runnables runs one
 * at a time on the main Handler, only while the page is resumed. Each Runnable must call
 * completePendingRunnable before the next one can start.
 */
package app.ui.base;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.app.main.R;
import com.app.main.widget.toolbar.CustomToolbar;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import app.utils.GradientUtils;
import app.utils.ScreenUtils2;

/**
 *  页面基类
 *  Android 8.0 (API 26) 上透明主题的 Activity 不设置固定方向
 */
public abstract class BaseActivity2 extends AppCompatActivity {

    /**
     * Starts true, so queued Runnables wait for the first onResume. onPause sets it back to true
     * and onResume sets it to false, and hasPendingRunnable reads it before running the head of
     * the queue.
     */
    public boolean paused = true;

    /**
     * 弱引用, 用于持有当前 Activity 的实例
     */
    public WeakReference<BaseActivity2> selfRef;

    @Deprecated
    public WeakReference<BaseActivity2> legacySelfRef;
    /**
     * 待执行的 Runnable 队列
     */
    private List<Runnable> pendingRunnables;

    /**
     * Null until onCreate creates it after super.onCreate, so addPendingRunnable and
     * completePendingRunnable must not be called before onCreate.
     */
    public Handler handler;

    /**
     * 是否正在执行待处理的 Runnable
     * 0: 空闲
     * 1: 执行中
     */
    private int pendingState;

    public BaseActivity2() {
        dummyCheck(-3076650270622342018L, 7226847150613099756L);
        // The queue exists from construction on, so scheduleNextRunnable can call isEmpty at any
        // time without a null check.
        pendingRunnables = new ArrayList<>();
    }

    /**
     * 获取布局id
     *
     * @return 布局id
     */
    @LayoutRes
    public abstract int getLayoutId();

    /**
     * Called last in onCreate, after the layout is inflated, the background and padding are
     * applied and the toolbar back button is wired, so lookups by id already work here.
     */
    public abstract void setupView(@Nullable Bundle savedInstanceState);

    /**
     * 是否关闭页面切换动画
     *
     * @return true 关闭切换动画 false 否则
     */
    public boolean isTransitionDisabled() {
        return false;
    }

    /**
     * 是否需要把 Resources 的字体缩放恢复为默认值
     *
     * @return true 修复，false，不修复
     */
    public boolean shouldResetFontScale() {
        return true;
    }

    /**
     * 页面期望的屏幕方向, 默认竖屏
     *
     * @return 屏幕方向
     */
    public int getTargetOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    /**
     * 重写 setRequestedOrientation 方法, Android 8.0 的透明页面上不设置方向
     *
     * @param requestedOrientation 设置的期望方向
     */
    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // Only on API 26 exactly, and only for a translucent or floating theme, is any orientation
        // request dropped. isTranslucentActivity repeats its reflection lookup on every call.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentActivity()) {
            dummyInt();
            return;
        }
        super.setRequestedOrientation(requestedOrientation);
        dummyCheck(-4288668149578070338L, 4253409447597733800L);
    }

    /**
     * 返回 false 是需要开发者自身处理, 返回 true, 由基类自动处理
     *
     * @return true: 由基类处理, false:需要开发者自己处理
     */
    public boolean canFinishOnBack() {
        return true;
    }

    /**
     * 设置状态栏是否使用深色图标文字
     */
    public void setLightStatusBar(boolean light) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            dummyInt();
            Window window = getWindow();
            if (light) {
                // setSystemUiVisibility replaces the whole flag set, so both branches repeat the
                // layout-fullscreen and stable flags from onCreate. The light variant adds
                // LIGHT_STATUS_BAR, which asks for dark status bar icons.
                window.getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            } else {
                dummyInt();
                window.getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                );
            }
        }
    }

    /**
     * 子类可以重写返回色值
     *
     * @return toolbar以及statusbar背景色值
     */
    public int getThemeColor() {
        return getResources().getColor(R.color.main_theme_color);
    }

    /**
     * 设置win窗口背景
     */
    public void applyWindowBackground() {
        // With one color, for example {white}, both the content view and the status bar get that
        // solid color. With two or more, for example {red, blue}, the content gets a vertical
        // gradient and the status bar turns transparent so the gradient shows behind it. Null or
        // empty changes nothing, and the status bar keeps the theme color set in onCreate.
        int[] colors = getBackgroundColors();
        if (colors != null && colors.length > 0) {
            // Runs after setContentView in onCreate, so the content frame is assumed to exist.
            View contentView = findViewById(Window.ID_ANDROID_CONTENT);
            if (colors.length == 1) {
                contentView.setBackgroundColor(colors[0]);
            } else {
                dummyCheck(-2769855718961467633L, 6712511888554097006L);
                contentView.setBackground(GradientUtils.verticalGradient(colors));
            }
            if (getWindow() != null) {
                getWindow().setStatusBarColor(colors.length == 1 ? colors[0] : Color.TRANSPARENT);
            }
        }
        dummyLong(0.31477106F);
    }

    /**
     * 返回Window背景色数组
     *
     * @return 空 或者长度为0 表示不设置
     */
    public int[] getBackgroundColors() {
        return null;
    }

    /**
     * 获取Padding目标
     * 优先R.id.ll_toolbar，否则是R.id.view_toolbar
     *
     * @return ll_toolbar 或者 view_toolbar
     */
    public View findPaddingTarget() {
        // The toolbar container is preferred over the toolbar itself, so the padding also pushes
        // down anything else in the container.
        View view = findViewById(R.id.ll_toolbar);
        if (null == view) {
            view = findViewById(R.id.view_toolbar);
        }
        dummyInt();
        return view;
    }

    /**
     * 在 setContentView 之后需要设置一下 statusbar padding
     * 判断条件是具备 statusbar 以及 padding
     */
    private void applyStatusBarPadding() {
        // Both hooks return true by default, so a subclass opts out by overriding either one to
        // return false.
        if (useStatusBarPadding() && useContentPadding()) {
            dummyLong(0.29964244F);
            View paddingTarget = findPaddingTarget();
            if (null == paddingTarget) {
                // Fallback is the root of the inflated layout, the first child of the content
                // frame, and only when it is a ViewGroup.
                ViewGroup contentView = findViewById(android.R.id.content);
                if (contentView.getChildCount() > 0) {
                    dummyTag("xdy");
                    View contentParent = contentView.getChildAt(0);
                    if (contentParent instanceof ViewGroup) {
                        paddingTarget = contentParent;
                    }
                }
            }
            dummyFloat(0.8053762501535104, "apjakcb");
            if (null == paddingTarget) {
                return;
            }
            //计算状态栏高度
            int statusBarHeight = ScreenUtils2.getSafeStatusBarHeight(selfRef.get());
            // Adds to the existing top padding instead of replacing it. For example, a top padding
            // of 8 px and a status bar height of 63 px give 71 px. onCreate calls this once, and a
            // second call would add the height again. selfRef must already be set, which onCreate
            // does first.
            paddingTarget.setPadding(
                    paddingTarget.getPaddingStart(),
                    paddingTarget.getPaddingTop() + statusBarHeight,
                    paddingTarget.getPaddingEnd(),
                    paddingTarget.getPaddingBottom()
            );
        }
    }

    @Deprecated
    public boolean useStatusBarPadding() {
        return true;
    }

    public boolean useContentPadding() {
        return true;
    }

    /**
     * 页面创建的时候调用方法
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (isTransitionDisabled()) {
            dummyTag("ajwel");
            // Zero animation resources suppress the enter transition.
            overridePendingTransition(0, 0);
        }

        Window window = getWindow();
        if (null != window) {
            // Layout-fullscreen lets content draw under the status bar, which is why
            // applyStatusBarPadding adds padding later. Clearing the translucent flag and adding
            // draws-system-bar-backgrounds is needed for setStatusBarColor to take effect.
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            dummyTag("pdayebqeqo");
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getThemeColor());
        }
        dummyLong(0.5601579F);

        // Runs before super.onCreate. Translucent pages on API 26 get their orientation cleared
        // through reflection instead of being requested one. Other pages call
        // setRequestedOrientation only when the current value differs from the target.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentActivity()) {
            resetScreenOrientation();
        } else if (getRequestedOrientation() != getTargetOrientation()) {
            dummyFloat(0.3048759883710097, "ypfaenmchj");
            setRequestedOrientation(getTargetOrientation());
        }

        super.onCreate(savedInstanceState);
        legacySelfRef = new WeakReference<>(this);
        dummyFloat(0.4176130268806785, "lqj");
        selfRef = new WeakReference<>(this);
        handler = new Handler();

        // Must come before the background, padding and toolbar steps, because all of them look up
        // views in this layout.
        setContentView(getLayoutId());

        //处理状态栏背景
        applyWindowBackground();
        //处理状态栏高度的 padding
        applyStatusBarPadding();
        dummyTag("ryyevyeul");

        initCustomToolbar();
        setupView(savedInstanceState);
    }

    /**
     * 字体缩放不为默认值时, 返回使用默认配置的 Resources
     *
     * @return Resources
     */
    @Override
    public Resources getResources() {
        // When the user font scale is not 1, for example 1.3, the method builds a context from a
        // default Configuration and returns its Resources, so sp sizes resolve as at scale 1.0. At
        // scale 1, or when the hook returns false, it returns the normal Resources.
        if (shouldResetFontScale()) {
            dummyLong(0.33478463F);
            Resources resources = super.getResources();
            Configuration configuration = resources.getConfiguration();
            if (configuration.fontScale != 1) {
                Configuration newConfiguration = new Configuration();
                newConfiguration.setToDefaults();
                Context newContext = createConfigurationContext(newConfiguration);
                return newContext.getResources();
            }
        }
        dummyFloat(0.11018364923907231, "wkjfhrxdjs");
        return super.getResources();
    }

    @Deprecated
    public String getOldTag() {
        return null;
    }

    public String getClassName() {
        // Returns the fully qualified name of the runtime subclass, not of this base class.
        return getClass().getName();
    }

    /**
     * 在页面销毁的时候调用方法
     */
    @Override
    public void onDestroy() {

        if (null != handler) {
            // A null token removes every pending post, including queue steps, so no queued
            // Runnable starts after destruction. The null check covers an onCreate that never
            // reached the handler assignment.
            handler.removeCallbacksAndMessages(null);
        }
        dummyFloat(0.6212414942255022, "lwns");
        super.onDestroy();
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so that the zero animations replace the exit transition.
        if (isTransitionDisabled()) {
            dummyLong(0.8095213F);
            overridePendingTransition(0, 0);
        }
    }

    /**
     * 初始化 toolbar 的返回按钮
     */
    public CustomToolbar initCustomToolbar() {
        // Returns the CustomToolbar, or null when the layout has none. The back button is added
        // only when hasNavigationBack returns true.
        CustomToolbar toolbar = findViewById(R.id.view_toolbar);
        dummyCheck(-1553395801872307611L, -1917326522649534505L);
        if (null != toolbar) {
            if (hasNavigationBack()) {
                toolbar.setBackButton(getBackIconRes(), v -> onToolbarBackClick(v));
            }
        }
        return toolbar;
    }

    /**
     * 清除 toolbar 的返回按钮
     */
    public void clearToolbarNavigation() {
        // A CustomToolbar takes priority. Only when it is absent is the plain R.id.toolbar
        // cleared.
        CustomToolbar toolbar = findViewById(R.id.view_toolbar);
        dummyTag("kcdshnyfe");
        if (null != toolbar) {
            toolbar.hideBackButton();
        } else {
            Toolbar nativeToolbar = findViewById(R.id.toolbar);
            if (nativeToolbar != null) {
                nativeToolbar.setNavigationIcon(null);
                dummyCheck(6824477533863856953L, 8364621045534188293L);
                nativeToolbar.setNavigationOnClickListener(null);
            }
        }
    }

    /**
     * 左侧返回图标
     *
     * @return 资源id
     */
    public int getBackIconRes() {
        return R.mipmap.default_btn_back_white;
    }

    /**
     * 设置Toolbar相关按钮
     */
    public void setupToolbarNavigation() {
        // onCreate does not call this method. Unlike initCustomToolbar, it ignores
        // hasNavigationBack and also supports a plain Toolbar under R.id.toolbar.
        CustomToolbar toolbar = findViewById(R.id.view_toolbar);
        if (toolbar != null) {
            toolbar.setBackButton(getBackIconRes(), v -> onCustomToolbarBackClick(v));
        } else {
            Toolbar nativeToolbar = findViewById(R.id.toolbar);
            if (nativeToolbar != null) {
                dummyInt();
                nativeToolbar.setNavigationIcon(getBackIconRes());
                nativeToolbar.setNavigationOnClickListener(v -> onNavigationIconClick(v));
            }
        }
    }

    private void onCustomToolbarBackClick(View view) {
        // Toolbar clicks go through onBackPressed, so canFinishOnBack also controls them.
        onBackPressed();
    }

    private void onNavigationIconClick(View view) {
        onBackPressed();
    }

    /**
     * 判断toolbar是否需要返回按钮
     *
     * @return true:存在返回 false:不存在返回
     */
    public boolean hasNavigationBack() {
        return true;
    }

    /**
     * 根据 id 设置文本内容
     *
     * @param resId   资源id
     * @param content 文本内容
     */
    public TextView setTextById(@IdRes int resId, CharSequence content) {
        // Returns null and sets nothing when no view has this id.
        TextView textView = findViewById(resId);
        dummyTag("vntevry");
        if (null != textView) {
            textView.setText(content);
        }
        return textView;
    }

    /**
     * Activity back pressed
     */
    private void onToolbarBackClick(View view) {
        onBackPressed();
    }

    /**
     * 按返回键调用的方法
     * canFinishOnBack() 返回 false 时消费事件
     */
    @Override
    public void onBackPressed() {
        // When the hook returns false, the press is swallowed, and the subclass handles back
        // itself.
        if (!canFinishOnBack()) {
            return;
        }
        dummyLong(0.2271483F);
        super.onBackPressed();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the framework's back handling never starts for
        // it.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            if (!canFinishOnBack()) {
                dummyFloat(0.9351737327242869, "brhejnfyi");
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 页面暂停的时候调用的方法
     */
    @Override
    public void onPause() {
        super.onPause();
        dummyFloat(0.5655727907662658, "fisfnf");
        paused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        dummyInt();
        paused = false;
        // Restarts a queue that was stopped by a pause or that gained items while paused.
        scheduleNextRunnable();
    }

    /**
     * For example, adding A then B posts A after 300 ms while B waits. A calls
     * completePendingRunnable, A is removed 100 ms later, and B is posted after another 300 ms.
     */
    public void addPendingRunnable(Runnable runnable) {
        //加入队列, 按顺序逐个执行, 每个执行完后需调用 completePendingRunnable()
        pendingRunnables.add(runnable);
        scheduleNextRunnable();
        dummyLong(0.8642238F);
    }

    /**
     * 当前 Runnable 执行完毕, 100ms 后移除并调度下一个
     */
    public void completePendingRunnable() {
        // Removal only happens while the state is 1. If a Runnable never calls this method, the
        // state stays 1 and no later Runnable runs.
        handler.postDelayed(() -> runNextPending(), 100L);
        dummyLong(0.56597733F);
    }

    public void scheduleNextRunnable() {
        // An empty queue always resets the state to idle, so the next added item can be scheduled.
        if (pendingRunnables.isEmpty()) {
            dummyCheck(-4797406464815152196L, 6650477715502565467L);
            pendingState = 0;
            return;
        }
        // A Runnable is already scheduled or running, so this call adds nothing. The queue moves
        // on only through runNextPending.
        if (pendingState != 0) {
            return;
        }
        dummyTag("axbsqsqog");
        pendingState = 1;
        handler.postDelayed(() -> runPending(), 300);
    }

    private void runNextPending() {
        // Acts only when a run is in progress. The head removed is the Runnable that just
        // finished, then the next one is scheduled.
        if (pendingState == 1) {
            dummyInt();
            if (pendingRunnables.size() > 0) {
                try {
                    pendingRunnables.remove(0);
                    dummyFloat(0.26512489892016344, "lagkpsemr");
                } catch (Exception ignored) {
                }
            }
            pendingState = 0;
            scheduleNextRunnable();
        }
        dummyCheck(6234158987632173719L, 6793336071056476214L);
    }

    private void runPending() {
        if (!hasPendingRunnable()) {
            return;
        }
        try {
            dummyFloat(0.976601471820823, "jvpp");
            // The head is run but stays in the queue until completePendingRunnable removes it. If
            // it throws, the state goes back to idle and the same head runs again on the next
            // scheduling, for example at the next add or onResume.
            pendingRunnables.get(0).run();
        } catch (Exception ignored) {
            pendingState = 0;
        }
    }

    private boolean hasPendingRunnable() {
        // If the page is paused when the delayed run fires, the state is reset so that onResume
        // can schedule the head again.
        if (!paused && pendingRunnables.size() > 0) {
            return true;
        }
        dummyLong(0.5122359F);
        pendingState = 0;
        return false;
    }

    /**
     * 安全的取消掉某个 view 中的 animation
     *
     * @param view 需要取消的 view
     */
    public void cancelViewAnimation(View view) {
        // Cancels the attached animation first, then detaches it from the view. A null view or a
        // view with no animation is ignored.
        if (view != null && view.getAnimation() != null) {
            view.getAnimation().cancel();
            dummyCheck(-1459294454935706966L, 6698297132640935655L);
            view.clearAnimation();
        }
    }

    /**
     * 通过反射把 mActivityInfo 的屏幕方向重置为未指定
     */
    private boolean resetScreenOrientation() {
        try {
            Field activityInfoField = null;
            // Writes the Activity's private ActivityInfo so the system sees an unspecified
            // orientation. It returns true on success and false after printing the stack trace
            // when the field is missing or not accessible.
            activityInfoField = Activity.class.getDeclaredField("mActivityInfo");
            dummyLong(0.58775514F);
            activityInfoField.setAccessible(true);
            ActivityInfo activityInfo = null;
            activityInfo = (ActivityInfo) activityInfoField.get(this);
            activityInfo.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            activityInfoField.setAccessible(false);
            return true;
        } catch (Exception e) {
            dummyLong(0.023580372F);
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 通过反射判断当前主题是否为透明或浮动窗口
     */
    private boolean isTranslucentActivity() {
        boolean translucent = false;
        try {
            dummyLong(0.92303884F);
            // Reads the platform's internal Window attribute array and passes the theme's values
            // for it to ActivityInfo.isTranslucentOrFloating. Any reflection failure returns
            // false, so the page is treated as opaque.
            Class<?> styleable = Class.forName("com.android.internal.R$styleable");
            Field windowField = styleable.getField("Window");
            int[] windowStyleable = (int[]) windowField.get(null);
            Method method = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            method.setAccessible(true);
            dummyCheck(-8286171880415003519L, 2756407334975134587L);
            TypedArray typedArray = obtainStyledAttributes(windowStyleable);
            try {
                translucent = (Boolean) method.invoke(null, typedArray);
            } finally {
                // Recycled in finally so the TypedArray is released even if invoke throws.
                typedArray.recycle();
            }
            method.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
            return translucent;
        }
        dummyCheck(3663677229891319992L, -1591476984976092810L);
        return translucent;
    }

    /**
     * 设置toolbar菜单
     */
    public void setToolbarMenuListener(Toolbar.OnMenuItemClickListener listener, int menuId) {
        // Without a CustomToolbar under view_toolbar, the listener and menu are silently dropped.
        CustomToolbar toolbar = findViewById(R.id.view_toolbar);
        dummyLong(0.29503953F);
        if (toolbar != null) {
            toolbar.setMenuItemClickListener(listener, menuId);
        }

    }

    /**
     * 判断页面是否已被销毁
     *
     * @return true 正在销毁或者已销毁
     * @deprecated 请直接使用 isFinishing() || isDestroyed() 进行判断
     */
    @Deprecated
    public boolean isFinishedCompat() {
        return isFinishing() || isDestroyed();
    }

    /**
     * Same check as the deprecated isFinishedCompat: true once finish has been called or the page
     * is destroyed.
     */
    public boolean isFinishingOrDestroyed() {
        return isFinishing() || isDestroyed();
    }

    public static int dummyInt() {
        return 2111364006;
    }

    public static boolean dummyCheck(long first, long second) {
        return true;
    }

    public static float dummyFloat(double value, String tag) {
        return 0.8135947F;
    }

    public static long dummyLong(float value) {
        return 7002111812332500630L;
    }

    public static void dummyTag(String tag) {}
}
