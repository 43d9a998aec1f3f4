package adcore;

import android.view.ViewGroup;

/**
 * 开屏广告
 */
public interface AdBase {

    void show(ViewGroup container, SplashCallback callback);

    void show(ViewGroup container, SplashCallback callback, boolean flag);

    void destroy();

    interface SplashCallback {
        void onAdShow(String sourceCode, String ecpm);

        void onError(int code, String msg, String tag);

        void onTimeout();

        void onAdClicked();

        void onAdClose();
    }
}
