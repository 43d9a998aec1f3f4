package ads.loader;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import org.json.JSONObject;

import ad.CallbackHub;
import ad.popup.PopupActivity;
import app.ads.EncodingUtils;
import app.ads.model.AdTaskInfo;
import crypto.StringDecoder;

/**
 * 任务弹窗：JSON 为 AdDialogJson 的格式 (AdTaskInfo)，由 PopupActivity 显示；按钮的数据经 CallbackHub
 * (键为 fromUrl 的编码) 交回，弹窗关闭时通知监听者
 */
public class PopWindowAd implements Application.ActivityLifecycleCallbacks {

    public interface PopWindowListener {
        void onDialogClose();

        void onDialogButtonClick(String msg, String url);
    }

    private Application application;
    private Activity dialog;
    private String key;
    private PopWindowListener listener;

    public void show(Activity activity, int type, String json, PopWindowListener listener) {
        release();
        this.listener = listener;
        try {
            AdTaskInfo info = new AdTaskInfo();
            info.jsonToObject(new JSONObject(json));
            // 每个弹窗对象一个来源，按钮数据只回到这个弹窗的监听者
            info.fromUrl = toString();
            key = EncodingUtils.encode(info.fromUrl);
            CallbackHub.getInstance().addEntry(key, value -> {
                if (this.listener != null) {
                    this.listener.onDialogButtonClick(value, value);
                }
            });
            application = activity.getApplication();
            application.registerActivityLifecycleCallbacks(this);
            Intent intent = new Intent(activity, PopupActivity.class);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), info);
            activity.startActivity(intent);
        } catch (Exception e) {
            release();
            if (listener != null) {
                listener.onDialogClose();
            }
        }
    }

    public void release() {
        if (application != null) {
            application.unregisterActivityLifecycleCallbacks(this);
            application = null;
        }
        CallbackHub.getInstance().removeEntry(key);
        if (dialog != null && !dialog.isFinishing()) {
            dialog.finish();
        }
        dialog = null;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        if (activity instanceof PopupActivity && dialog == null) {
            dialog = activity;
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (activity == dialog) {
            dialog = null;
            CallbackHub.getInstance().removeEntry(key);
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
