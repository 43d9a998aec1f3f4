package app.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.lang.ref.WeakReference;

import com.scan.starlightscan.R;

/**
 * 激励视频播放时的提示浮窗：跟随前台页面 (视频页打开后即在视频页上)，视频开始播放时显示，
 * 播放失败、跳过或关闭时移除
 */
public class FloatingWindowCallbacks implements Application.ActivityLifecycleCallbacks {

    private WeakReference<Activity> current;
    private Application application;
    private TextView tipView;
    private boolean showing;

    public void onActivityChanged(Activity activity) {
        if (activity == null) {
            return;
        }
        if (application == null) {
            application = activity.getApplication();
            application.registerActivityLifecycleCallbacks(this);
        }
        current = new WeakReference<>(activity);
        if (showing) {
            attach(activity);
        }
    }

    /** 视频开始播放 */
    public void onForeground() {
        showing = true;
        Activity activity = current == null ? null : current.get();
        if (activity != null) {
            attach(activity);
        }
    }

    /** 播放失败 */
    public void onTerminate() {
        release();
    }

    /** 视频关闭 */
    public void onFloatingDismiss() {
        release();
    }

    /** 视频被跳过 */
    public void onSkipped() {
        release();
    }

    private void attach(Activity activity) {
        detach();
        tipView = new TextView(activity);
        tipView.setText(R.string.qfq_reward_video_tip);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        ((ViewGroup) activity.getWindow().getDecorView()).addView(tipView, params);
    }

    private void detach() {
        if (tipView != null && tipView.getParent() instanceof ViewGroup) {
            ((ViewGroup) tipView.getParent()).removeView(tipView);
        }
        tipView = null;
    }

    private void release() {
        showing = false;
        detach();
        if (application != null) {
            application.unregisterActivityLifecycleCallbacks(this);
            application = null;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        onActivityChanged(activity);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
