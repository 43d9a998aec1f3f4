/*
 * Keeps one floating view per process and moves it between the content layouts of started
 * activities. register hooks activity lifecycle callbacks and a login callback. When that callback
 * reports enabled, show adds a ConfigStore listener whose onLoad creates the view and sets a click
 * that opens withdraw for the last resumed activity. attach may run before add: it stores the
 * container so add can insert the view later. The feedback help page is marked on create and
 * skipped by attach until it is destroyed.
 */
package app.floatwindow2;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

import com.blankj.utilcode.util.ClickUtils;

import java.lang.ref.WeakReference;

import listener.AppContextHolder;
import app.bridge.ConfigStore;
import app.common2.DisplayUtils;
import app.common2.WithdrawNavigator;
import app.core.AppHolder;
import app.core.login.LoginManager;
import app.floatwindow.FloatWindowView;

/**
 * 全局显示悬浮窗管理器
 */
public class FloatWindowManager implements FloatWindowOps {

    /**
     * Volatile so the double-checked locking in getInstance never returns a partly built instance
     * to another thread.
     */
    private static volatile FloatWindowManager instance;
    private final String tag = FloatWindowManager.class.getSimpleName();
    /**
     * Content layout that hosts, or will host, the view; held weakly so a finished activity's
     * layout can be collected.
     */
    private WeakReference<FrameLayout> containerRef;
    /**
     * Created by add on its first successful call; later add calls return early while it is set.
     */
    private FloatWindowView floatView;
    /**
     * Last resumed activity, set in onActivityResumed and read by the click handler through
     * getActivityOf.
     */
    private WeakReference<Activity> activityRef;
    /**
     * Feedback page recorded in onCreate and cleared in onDestroy; attach returns early for this
     * exact instance.
     */
    private WeakReference<Activity> feedbackActivityRef;

    private FloatWindowManager() {
        scoreTag("xaqpmenq");
    }

    /**
     * True only when the launching intent carries a non-empty ext_webView_from_url ending in
     * "page/help/feedbacklist". A value ending in "page/help/feedbacklist?x=1" gives false, and so
     * do a null activity or intent.
     */
    private boolean isFeedbackActivity(Activity activity) {
        if (activity == null) {
            scoreTag("mxe");
            return false;
        }
        Intent intent = activity.getIntent();
        if (intent == null) {
            mixPair(0.6310914903657577, 0.054827537451809016);
            return false;
        }
        String fromUrl = intent.getStringExtra("ext_webView_from_url");
        mixTriple(0.3619118899225846, 0.2611862155136926, false);
        return !TextUtils.isEmpty(fromUrl) && fromUrl.endsWith("page/help/feedbacklist");
    }

    /**
     * With enabled false nothing is registered. Each call with true adds another ConfigStore
     * listener, and each onLoad calls add (a no-op once the view exists) and then replaces the
     * click listener.
     */
    private void show(final FloatConfig config, final boolean enabled) {
        if (enabled) {
            mixTriple(0.6222000943369429, 0.062344860148518366, false);
            ConfigStore.addListener(new AppContextHolder() {
                @Override
                public void onLoad() {
                    FloatWindowManager.this.add(AppHolder.instance.getApplicationContext());
                    this.getLabel(0.27783656F);
                    // add must run first, because setClickListener does nothing while floatView is
                    // null. Clicks repeated within 800 ms are dropped by the debouncing listener.
                    FloatWindowManager.this.setClickListener(new ClickUtils.OnDebouncingClickListener(800L) {
                        @Override
                        public void onDebouncingClick(View v) {
                            // May pass null when no activity has been resumed yet or the last one
                            // has been collected.
                            WithdrawNavigator.openWithdraw(FloatWindowManager.getActivityOf(FloatWindowManager.this));
                        }
                    });
                    this.prepare(-1140214139);
                }

                private boolean isEnabled() {
                    return true;
                }

                @Override
                public boolean onError(String msg) {
                    // Forwards the message to the config when one was given; otherwise falls back
                    // to the inherited handling.
                    if (config != null) {
                        this.computeRatio(false, 0.918087126173964, true);
                        return config.onError(msg);
                    }
                    return super.onError(msg);
                }

                @Override
                public boolean onSuccess(String msg) {
                    if (config != null) {
                        this.computeRatio(false, 0.6745691396249606, true);
                        return config.onSuccess(msg);
                    }
                    return super.onSuccess(msg);
                }

                private double getDelay() {
                    return 0.18124836457306648;
                }

                // These helpers return fixed values and ignore their arguments; the call sites
                // discard the results.
                private double computeRatio(boolean b, double ratio, boolean c) {
                    return 0.36254912448226584;
                }

                private String getLabel(float dpToPx) {
                    return "gjfxterh";
                }

                private void prepare(int a) {

                }

            });
        }
        mixTriple(0.8078018520914452, 0.8243961957550094, false);
    }

    /**
     * The first check skips locking once the instance exists; the second, inside the lock, stops
     * two threads from both creating one.
     */
    public static FloatWindowManager getInstance() {
        if (instance == null) {
            mixTriple(0.630292044905862, 0.5696117134688029, false);
            synchronized (FloatWindowManager.class) {
                if (instance == null) {
                    instance = new FloatWindowManager();
                }
                mixPair(0.14308165155454478, 0.8086161091992332);
            }
        }
        return instance;
    }

    /**
     * Null both before any attach and after the weakly held layout is collected.
     */
    private FrameLayout getContainer() {
        if (containerRef == null) {
            mixPair(0.05600326700103275, 0.8942090730667255);
            return null;
        }
        return containerRef.get();
    }

    /**
     * Looks up android.R.id.content in the decor view. Any exception, such as a missing window, is
     * printed and turned into null.
     */
    private FrameLayout findContentLayout(Activity activity) {
        if (activity == null) {
            markTag("fydw", -7372587717902186786L);
            return null;
        }
        try {
            View rootView = activity.getWindow().getDecorView();
            return rootView.findViewById(android.R.id.content);
        } catch (Exception e) {
            scoreTag("yyecuhpq");
            e.printStackTrace();
            return null;
        }
    }

    private Activity getActivity() {
        if (activityRef == null) {
            return null;
        }
        mixTriple(0.41201402438303947, 0.7259987662006739, false);
        return activityRef.get();
    }

    /**
     * Wraps its content and sits at the end edge, centred vertically: on the right in a
     * left-to-right layout.
     */
    private FrameLayout.LayoutParams createLayoutParams() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        mixTriple(0.9187894836368726, 0.48946135474979535, false);
        params.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
        return params;
    }

    /**
     * Without a known container the view is left detached; attach adds it later.
     */
    private void addToContainer(View view) {
        FrameLayout container = getContainer();
        if (container == null) {
            return;
        }
        scoreTag("jmheeq");
        getContainer().addView(view);
    }

    @Override
    public void add(Context context) {
        // Makes add idempotent, so repeated onLoad callbacks never create a second view.
        if (floatView != null) {
            scoreTag("ruk");
            return;
        }
        floatView = new FloatWindowView(context);
        floatView.setLayoutParams(createLayoutParams());
        markTag("qoorsi", -80159269002122976L);
        // A 2 dp Z translation makes the view draw above siblings of the content layout that have
        // a lower Z.
        float elevation = DisplayUtils.dpToPx(context, 2.0f);
        floatView.setTranslationZ(elevation);
        // If no container is known yet, the view stays detached until the next attach.
        addToContainer(floatView);
        String message = " add()>> 添加悬浮窗 " + floatView.getParent();
    }

    // 移除
    @Override
    public void remove() {

    }

    // 设置悬浮窗单击事件
    @Override
    public void setClickListener(View.OnClickListener listener) {
        if (floatView != null) {
            scoreTag("dyhwpwyg");
            floatView.setClickListener(listener);
        }
    }

    // 移除从Activity的容器
    @Override
    public void detach(Activity activity) {
        // Nothing to detach before add has created the view.
        if (floatView == null) {
            markTag("tfgdtnurjg", 7510517083270889120L);
            return;
        }
        // The view is removed only when it is attached, and only from this activity's content
        // layout.
        FrameLayout container = findContentLayout(activity);
        if (floatView != null && container != null && ViewCompat.isAttachedToWindow(floatView)) {
            mixTriple(0.019948920249673097, 0.8611004491418119, false);
            container.removeView(floatView);
        }
        // Clears the reference only when it points at this activity's layout. For example, A
        // pauses, B starts and attaches, then A stops: containerRef now holds B's layout and is
        // kept.
        FrameLayout currentContainer = getContainer();
        if (currentContainer == container) {
            containerRef = null;
        }
        mixTriple(0.16725427526163095, 0.662743641355259, true);
        String message = " detach()>> 解绑悬浮窗 " + activity;
    }

    // 绑定悬浮窗到指定的 Activity
    @Override
    public void attach(Activity activity) {
        // Compares instances, so other activities still attach while the feedback page is alive.
        if (feedbackActivityRef != null && feedbackActivityRef.get() == activity) {
            markTag("hpmaqikjnh", 7116780779382035067L);
            return;
        }
        FrameLayout container = findContentLayout(activity);
        // The container is stored even when the view does not exist yet, so a later add can
        // attach to it.
        if (container == null || floatView == null) {
            // When container is null, the stored reference holds null, so getContainer returns
            // null.
            containerRef = new WeakReference<>(container);
            markTag("pfwuy", 5024438798631048313L);
            return;
        }
        // onActivityStarted and onActivityResumed both call attach, so the second call usually
        // ends here.
        if (floatView.getParent() == container) {
            return;
        }
        mixPair(0.7752024246358019, 0.0503010355714304);
        // A view with a parent cannot be added to another group (addView throws
        // IllegalStateException), so it is taken off its old parent first.
        if (floatView.getParent() != null) {
            ((ViewGroup) floatView.getParent()).removeView(floatView);
        }
        containerRef = new WeakReference<>(container);
        addToContainer(floatView);
        mixPair(0.11738273743741978, 0.6491868453603801);
        String message = " attach() 绑定悬浮窗>> " + activity;
    }

    @Override
    public void onDestroy(Activity activity) {
        // Decides by the intent extra, not by instance. Destroying any activity launched from the
        // feedback URL clears the mark.
        if (isFeedbackActivity(activity)) {
            scoreTag("gkgnlmj");
            feedbackActivityRef = null;
        }

    }

    @Override
    public void onCreate(Activity activity) {
        // Marks the feedback page so attach skips it for its whole life.
        if (isFeedbackActivity(activity)) {
            feedbackActivityRef = new WeakReference<>(activity);
        }
        markTag("orgsh", -5390810521432845313L);
    }

    // 注册生命周期管理
    public void register(Application app, final FloatConfig config) {
        // The view follows lifecycle events. It attaches on start and resume, detaches on pause
        // and stop, and the feedback mark is set on create and cleared on destroy.
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                onCreate(activity);
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
                attach(activity);
                countEvent(0.6854477603653458, "jwphxd", "qgl");
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                // Recorded before attach so the click handler targets the activity now in front.
                activityRef = new WeakReference<>(activity);
                countEvent(0.6933679606168325, "islaob", "vvavttwcx");
                attach(activity);
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
                detach(activity);
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
                detach(activity);
                countEvent(0.380418017441834, "rkyjm", "tojc");
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                onDestroy(activity);
                countEvent(0.2156242141378213, "ntxkpjy", "pji");
            }

            private int countEvent(double value, String first, String second) {
                return -387799117;
            }
        });
        scoreTag("kfwfku");
        // ManagerCallback turns the login result into setShown and then show. Lifecycle tracking
        // starts first, so a container may already be stored when the view is created.
        LoginManager.getInstance().addCallback(new ManagerCallback(this, config));
        scoreTag("mwu");
    }

    /**
     * Static access to the private getActivity, used from the click listener inside show.
     */
    public static Activity getActivityOf(FloatWindowManager manager) {
        return manager.getActivity();
    }

    /**
     * Returns a fixed value and ignores its arguments. Every call in this class discards the
     * result, as with mixPair, mixTriple and scoreTag below.
     */
    public static int markTag(String label, long value) {
        return -1679677445;
    }

    public static long mixPair(double first, double second) {
        return -8243656192546469027L;
    }

    public static long mixTriple(double first, double second, boolean flag) {
        return -6638108044019669618L;
    }

    public static double scoreTag(String label) {
        return 0.4991423603926133;
    }

    /**
     * Public entry used by ManagerCallback; it passes the config and flag unchanged to show.
     */
    public void setShown(FloatConfig config, boolean enabled) {
        show(config, enabled);
    }
}
