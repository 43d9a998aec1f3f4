package ads.loader;

import android.app.Activity;

import org.json.JSONObject;

import ad.CallbackHub;
import ad.popup.PopupActivity;
import adloader.DialogLauncher;
import app.ads.EncodingUtils;
import app.ads.model.AdTaskInfo;

/**
 * 任务弹窗：JSON 为 AdDialogJson 的格式 (AdTaskInfo)，由 PopupActivity 显示；按钮的数据经 CallbackHub
 * (键为 fromUrl 的编码) 交回，弹窗关闭时通知监听者
 */
public class PopWindowAd extends DialogLauncher {

    public interface PopWindowListener {
        void onDialogClose();

        void onDialogButtonClick(String msg, String url);
    }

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
            launch(activity, PopupActivity.class, info);
        } catch (Exception e) {
            release();
            if (listener != null) {
                listener.onDialogClose();
            }
        }
    }

    public void release() {
        CallbackHub.getInstance().removeEntry(key);
        finishDialog();
    }

    @Override
    protected void onDialogClosed() {
        CallbackHub.getInstance().removeEntry(key);
        if (listener != null) {
            listener.onDialogClose();
        }
    }
}
