package adcore;

import android.view.ViewGroup;

/**
 * 信息流广告
 */
public interface AdView {

    void show(ViewGroup container, AdInteractionListener listener);

    void show(ViewGroup container, AdInteractionListener listener, boolean flag);

    void destroy();

    interface AdInteractionListener {
        void onAdShow();

        void onAdClicked();

        void onError(int code, String msg);
    }
}
