package adcore;

import android.view.ViewGroup;

/**
 * Banner 广告
 */
public interface AdAdapter {

    void show(ViewGroup container, BannerAdListener listener);

    void destroy();

    interface BannerAdListener {
        void onAdShow();

        void onAdClicked();

        void onError(int code, String msg);

        void onAdClose();

        void onAdDismiss();
    }
}
