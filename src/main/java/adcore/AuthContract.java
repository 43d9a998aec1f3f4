package adcore;

import android.app.Activity;

/**
 * 弹窗任务：按类型和广告代码打开任务弹窗，按钮结果经 CallbackHub 交回
 */
public interface AuthContract {

    void requestAuth(Activity activity, int authType, String pid, AuthCallback listener);

    void reset();

    interface AuthCallback {
        void onDialogClose();

        void onResult(String requestId, String result);
    }
}
