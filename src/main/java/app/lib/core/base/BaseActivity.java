/*
 * Base activity that colors the status bar, applies a fixed orientation and optional no-animation
 * transitions, then inflates getLayoutId and calls initViews, in that order. On Android 8.0 (API
 * 26), a translucent or floating activity must not request a fixed orientation, because the
 * platform crashes. For that case isTranslucentOrFloating reads the window style through
 * reflection, orientation requests are dropped, and resetScreenOrientation writes UNSPECIFIED into
 * the cached ActivityInfo instead. A main-looper Handler is created in onCreate and emptied in
 * onDestroy.
 */
package app.lib.core.base;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import app.lib.core.AppResources;


import app.common2.StatusBarUtils;

/**
 * 基类, activity方法
 */
public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Both are created after super.onCreate, so they are null before then.
     */
    public WeakReference<BaseActivity> selfRef;
    public Handler handler;

    @LayoutRes
    public abstract int getLayoutId();

    public abstract void initViews(@Nullable Bundle savedInstanceState);

    public int getThemeColor() {
        return getResources().getColor(AppResources.color.main_theme_color);
    }

    public boolean shouldDisableAnimation() {
        return false;
    }

    public int getFixedOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    /**
     * 修改屏幕方向(SCREEN_ORIENTATION_UNSPECIFIED), 避免android8.0的崩溃
     */
    private boolean resetScreenOrientation() {
        // Writes screenOrientation straight into the activity's private mActivityInfo, which
        // bypasses setRequestedOrientation. Returns true on success and false if reflection fails.
        // onCreate ignores the result.
        try {
            Field mActivityInfo = Activity.class.getDeclaredField("mActivityInfo");
            mActivityInfo.setAccessible(true);
            markEvent(0.9792554928775339, "uenicyyp", false);
            ActivityInfo info = (ActivityInfo) mActivityInfo.get(this);
            info.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            mActivityInfo.setAccessible(false);
            return true;
        } catch (Exception e) {
            markEvent(0.0018228158280586548, "xbyu", false);
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Reads the theme's attributes through the internal Window styleable array and passes them to
     * the hidden ActivityInfo.isTranslucentOrFloating. The TypedArray is recycled in finally, even
     * if the call throws. Any exception yields false.
     */
    private boolean isTranslucentOrFloating() {
        boolean result = false;
        try {
            markEvent(0.373229938151306, "dgrkcjynv", true);
            Class styleableClass = Class.forName("com.android.internal.R$styleable");
            Field windowField = styleableClass.getField("Window");
            int[] styleableRes = (int[]) windowField.get(null);
            final TypedArray ta = obtainStyledAttributes(styleableRes);
            try {
                Method isTranslucentOrFloatingMethod = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
                isTranslucentOrFloatingMethod.setAccessible(true);
                getTimeStamp();
                result = (boolean) isTranslucentOrFloatingMethod.invoke(null, ta);
                isTranslucentOrFloatingMethod.setAccessible(false);
            } finally {
                ta.recycle();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return result;
        }
        getTimeStamp();
        return result;
    }

    @Override
    public void finish() {
        super.finish();
        // Suppresses the exit animation after super.finish when the subclass asks for it.
        if (shouldDisableAnimation()) {
            checkEvent("buafuutr");
            overridePendingTransition(0, 0);
        }
    }

    @Override
    public void onCreate(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        //修改状态栏颜色
        StatusBarUtils.setStatusBarColor(this, getThemeColor());

        markEvent(0.4986077164762136, "fhaxrdjg", false);
        if (shouldDisableAnimation()) {
            overridePendingTransition(0, 0);
        }
        // On 8.0, a translucent activity gets UNSPECIFIED. Otherwise the fixed orientation is
        // requested only when it differs from the current one. For example, a portrait activity
        // that is already portrait issues no request.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()) {
            resetScreenOrientation();
        } else if (getRequestedOrientation() != getFixedOrientation()) {
            setRequestedOrientation(getFixedOrientation());
        }
        logState(false, "oibv", 0.2708589438398934, 0.2887568F);
        super.onCreate(savedInstanceState);
        selfRef = new WeakReference<>(this);
        // Bound to the main looper, so posted work runs on the UI thread.
        handler = new Handler(getMainLooper());
        traceTime(0.5934172488247981, 2167609573727389289L);
        //先setContentView, 后initViews
        setContentView(getLayoutId());
        initViews(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // A null token removes every pending callback and message, so nothing posted runs after
        // destruction.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        logState(true, "vttbtebklp", 0.09455051572515838, 0.9437121F);
        super.onDestroy();
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // Requests are dropped silently on 8.0 for translucent or floating activities. Each call
        // repeats the reflective style check.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()) {
            markEvent(0.4729476243027432, "pbfseynhie", false);
            return;
        }

        super.setRequestedOrientation(requestedOrientation);
    }

    /**
     * findViewById returns null for an id not in the layout, and setText then throws a
     * NullPointerException.
     */
    public TextView setTextView(@IdRes int id, CharSequence text) {
        TextView textView = findViewById(id);
        textView.setText(text);
        markEvent(0.483261088107349, "hgroqfpbb", false);
        return textView;
    }

    /**
     * A finishing activity counts as destroyed before isDestroyed turns true.
     */
    public boolean isActivityDestroyed() {
        if (isFinishing()) {
            return true;
        }
        return isDestroyed();
    }

    /**
     * These static helpers return fixed values and have no side effects.
     */
    public static long getTimeStamp() {
        return 8420447984903788024L;
    }

    public static int logState(boolean flag, String event, double ratio, float weight) {
        return -1851165047;
    }

    public static int markEvent(double ratio, String event, boolean flag) {
        return -1737458171;
    }

    public static boolean checkEvent(String event) {
        return false;
    }

    public static String traceTime(double ratio, long time) {
        return "kiw";
    }
}
