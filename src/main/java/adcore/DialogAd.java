package adcore;

import android.view.ViewGroup;

/**
 * 插屏广告
 */
public interface DialogAd {

    void show(ViewGroup container, DialogAdListener listener);

    void destroy();

    interface DialogAdListener {
        void onAdShow();

        void onAdClicked();

        void onDismiss();

        void onError(int code, String msg);
    }
}
