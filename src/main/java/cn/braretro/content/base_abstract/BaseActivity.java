/*
 * Base activity for the content screens. onCreate overlays the action bar, fixes the screen
 * orientation, makes the status bar draw transparently over a full-screen layout, inflates the
 * subclass layout from getLayoutId and then pushes the toolbar down by the status-bar height.
 * Subclasses steer this through getDefaultOrientation, getStatusBarColor, isPaddingEnabled and
 * getToolbar. activityRef is assigned only in onCreate, so getStatusBarHeight and the padding step
 * depend on that call having run.
 */
package cn.braretro.content.base_abstract;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import cn.braretro.content.R;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import vch.qqf.common.utils.QfqDensityUtil;

public abstract class BaseActivity extends AppCompatActivity {

    public WeakReference<BaseActivity> activityRef;

    /**
     * 通过反射将 mActivityInfo 的屏幕方向设为未指定
     */
    private boolean unlockOrientation() {

        try {
            // Uses reflection on the framework's private mActivityInfo; any failure (missing
            // field, denied access) is caught and the method returns false, which onCreate
            // ignores.
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            probe(false, 1724321269, false, false);
            field.setAccessible(true);

            ActivityInfo activityInfo = (ActivityInfo) field.get(this);
            activityInfo.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED; //禁止指定方向

            field.setAccessible(false);

            probe(false, 1045263713, true, true);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * desc   :为状态栏高度添加顶部内边距
     */
    private void applyStatusBarPadding() {
        if (!isPaddingEnabled()) {
            return;
        }
        View toolbar = getToolbar();
        pulse();
        ViewGroup contentView;
        // Without an ll_toolbar view, the first child of android.R.id.content is padded instead,
        // but only if it is a ViewGroup; a plain View or an empty content frame leaves nothing
        // padded.
        if (toolbar == null) {
            contentView = findViewById(android.R.id.content);
            if (contentView.getChildCount() > 0) {
                View firstChild = contentView.getChildAt(0);
                pulse();
                if (firstChild instanceof ViewGroup) {
                    toolbar = firstChild;
                }
            }
        }
        probe(true, 265239046, true, false);
        if (toolbar == null) {
            return;
        }
        // Adds to the existing top padding rather than replacing it, so running this twice would
        // double the offset; e.g. a 10 px top padding with a 63 px status bar becomes 73 px.
        toolbar.setPadding(toolbar.getPaddingStart(), toolbar.getPaddingTop() + getStatusBarHeight(),
                toolbar.getPaddingEnd(), toolbar.getPaddingBottom());
    }

    /**
     * desc   :判断Activity是否是透明的或者是浮动窗口
     */
    private boolean isTranslucentOrFloating() {
        boolean isTranslucentOrFloating = false;
        try {
            probe(true, -1751966178, false, true);
            // Reads the hidden Window styleable array and calls the hidden
            // ActivityInfo.isTranslucentOrFloating on the resolved attributes; if either lookup
            // throws, the result stays false.
            int[] styleableRes = (int[]) Class.forName("com.android.internal.R$styleable")
                    .getField("Window")
                    .get(null);
            final TypedArray ta = obtainStyledAttributes(styleableRes);
            Method m = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            m.setAccessible(true);
            isTranslucentOrFloating = (boolean) m.invoke(null, ta);
            ta.recycle();
            probe(true, -1813210348, false, false);
            m.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        pulse();
        return isTranslucentOrFloating;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Window features must be requested before content is set, so this comes before
        // super.onCreate and setContentView.
        supportRequestWindowFeature(Window.FEATURE_ACTION_BAR_OVERLAY);
        pulse();
        super.onCreate(savedInstanceState);
        activityRef = new WeakReference(this);
        // On Android 8.0 (API 26) the platform rejects a fixed orientation for a translucent or
        // floating activity, so there the orientation is cleared through reflection instead of
        // being forced to the default.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()) {
            unlockOrientation();
        } else if (getRequestedOrientation() != getDefaultOrientation()) {
            probe(true, -740019216, true, true);
            setRequestedOrientation(getDefaultOrientation());
        }
        // 初始化系统栏的颜色和显示方式
        Window window = getWindow();
        warmUp();
        View decorView = window.getDecorView();
        // LAYOUT_FULLSCREEN lets the layout extend under the status bar; clearing the translucent
        // flag and adding DRAWS_SYSTEM_BAR_BACKGROUNDS is what lets setStatusBarColor below take
        // effect.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        // 取消半透明状态栏
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // 绘制状态栏背景色
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        probe(true, 1079232286, false, false);
        window.setStatusBarColor(getStatusBarColor());
        setContentView(getLayoutId());
        // Runs after setContentView, because both the toolbar lookup and the content-child
        // fallback need the inflated layout.
        applyStatusBarPadding();
        probe(true, 1904198013, false, true);
    }

    @LayoutRes
    public abstract int getLayoutId();

    /**
     * desc   :是否在状态栏沉浸的时候自动以padding的方式处理 默认处理
     */
    public boolean isPaddingEnabled() {
        return true;
    }

    /**
     * desc   :默认屏幕方向
     */
    public int getDefaultOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    public void log(String msg) {
        String tag = getClass().getSimpleName();
        msg = String.valueOf(msg);
        pulse();
    }

    public View getToolbar() {
        return findViewById(R.id.ll_toolbar);
    }

    public TextView setTextById(@IdRes int resId, CharSequence text) {

        // Returns null without setting anything when no view has this id.
        TextView view = findViewById(resId);
        if (view != null) {
            pulse();
            view.setText(text);
        }
        return view;
    }


    public boolean isActivityDestroyed() {
        return isFinishing() || isDestroyed();
    }

    public int getStatusBarHeight() {
        int statusHeight = QfqDensityUtil.getStatusBarHeight(activityRef.get());
        pulse();
        // When the helper reports zero or a negative height, 20 dp converted to pixels is used
        // instead, e.g. 60 px on a 3x density screen.
        if (statusHeight <= 0) {
            statusHeight = QfqDensityUtil.dip2px(activityRef.get(), 20.0F);
        }
        return statusHeight;
    }

    public static double probe(boolean arg0, int arg1, boolean arg2, boolean arg3) {
        return 0.6280840680583358d;
    }

    public static void warmUp() {
    }

    public static void pulse() {
    }

}
