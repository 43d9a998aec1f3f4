package adloader;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import java.io.Serializable;

import crypto.StringDecoder;
import sdk.lifecycle.LifecycleDelegate;

/**
 * 启动一个弹窗页 (信息放在页面的 extra 里)，经应用的生命周期回调跟踪它，页面销毁时 onDialogClosed
 */
public abstract class DialogLauncher extends LifecycleDelegate {

    private Application application;
    private Activity dialog;
    private Class<? extends Activity> dialogClass;

    protected void launch(Activity activity, Class<? extends Activity> dialogClass, Serializable info) {
        this.dialogClass = dialogClass;
        application = activity.getApplication();
        application.registerActivityLifecycleCallbacks(this);
        Intent intent = new Intent(activity, dialogClass);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), info);
        activity.startActivity(intent);
    }

    /** 弹窗页已销毁 */
    protected abstract void onDialogClosed();

    /** 不再跟踪，关掉还开着的弹窗页 */
    protected void finishDialog() {
        if (application != null) {
            application.unregisterActivityLifecycleCallbacks(this);
            application = null;
        }
        if (dialog != null && !dialog.isFinishing()) {
            dialog.finish();
        }
        dialog = null;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        if (activity.getClass() == dialogClass && dialog == null) {
            dialog = activity;
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (activity == dialog) {
            dialog = null;
            finishDialog();
            onDialogClosed();
        }
    }
}
