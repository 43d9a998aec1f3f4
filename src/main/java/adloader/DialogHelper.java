package adloader;

import android.app.Activity;

import java.io.Serializable;

import app.ads.GsonUtil;
import app.ads.model.AdDialogInfo;
import app.ads.model.AdResponse;
import com.adsdk.core.module.popup.activity.InterstitialAdActivity;
import com.adsdk.core.module.popup.activity.PullDialogActivity;

/**
 * 看视频前的奖励弹窗：类型 1 为金币弹窗 (PullDialogActivity，JSON 为 AdResponse)，其余为两行文字弹窗
 * (InterstitialAdActivity，JSON 为 AdDialogInfo)；弹窗到时自行关闭，关闭时通知监听者
 */
public class DialogHelper extends DialogLauncher {

    public interface DialogListener {
        void onDialogClose();

        void onDialogError(String msg);
    }

    private DialogListener listener;

    public void show(Activity activity, int type, String json, DialogListener listener) {
        this.listener = listener;
        Serializable info;
        try {
            if (type == 1) {
                info = GsonUtil.fromJson(json, AdResponse.class);
            } else {
                info = GsonUtil.fromJson(json, AdDialogInfo.class);
            }
            if (info == null) {
                throw new IllegalArgumentException("no dialog info");
            }
            launch(activity, type == 1 ? PullDialogActivity.class : InterstitialAdActivity.class, info);
        } catch (Exception e) {
            if (listener != null) {
                listener.onDialogError(e.getMessage());
            }
        }
    }

    public void dismiss() {
        finishDialog();
    }

    @Override
    protected void onDialogClosed() {
        if (listener != null) {
            listener.onDialogClose();
        }
    }
}
