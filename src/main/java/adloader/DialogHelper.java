package adloader;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import java.io.Serializable;

import app.ads.GsonUtil;
import app.ads.model.AdDialogInfo;
import app.ads.model.AdResponse;
import com.adsdk.core.module.popup.activity.InterstitialAdActivity;
import com.adsdk.core.module.popup.activity.PullDialogActivity;
import crypto.StringDecoder;

/**
 * 看视频前的奖励弹窗：类型 1 为金币弹窗 (PullDialogActivity，JSON 为 AdResponse)，其余为两行文字弹窗
 * (InterstitialAdActivity，JSON 为 AdDialogInfo)；弹窗到时自行关闭，关闭时通知监听者
 */
public class DialogHelper implements Application.ActivityLifecycleCallbacks {

    public interface DialogListener {
        void onDialogClose();

        void onDialogError(String msg);
    }

    private Application application;
    private Activity dialog;
    private Class<? extends Activity> dialogClass;
    private DialogListener listener;

    public void show(Activity activity, int type, String json, DialogListener listener) {
        this.listener = listener;
        Serializable info;
        try {
            if (type == 1) {
                dialogClass = PullDialogActivity.class;
                info = GsonUtil.fromJson(json, AdResponse.class);
            } else {
                dialogClass = InterstitialAdActivity.class;
                info = GsonUtil.fromJson(json, AdDialogInfo.class);
            }
            if (info == null) {
                throw new IllegalArgumentException("no dialog info");
            }
            application = activity.getApplication();
            application.registerActivityLifecycleCallbacks(this);
            Intent intent = new Intent(activity, dialogClass);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), info);
            activity.startActivity(intent);
        } catch (Exception e) {
            if (listener != null) {
                listener.onDialogError(e.getMessage());
            }
        }
    }

    public void dismiss() {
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
        if (activity.getClass() == dialogClass) {
            dialog = activity;
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (activity == dialog) {
            dialog = null;
            if (listener != null) {
                listener.onDialogClose();
            }
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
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
}
