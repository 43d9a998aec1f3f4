// Stand-in for the Pangle SDK (com.bytedance.sdk.openadsdk): no network; loads a blank ad.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

/** A blank splash: its view is an empty FrameLayout; handing it out reports shown, then time over. */
public class TTSplashAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Context context;
    private AdInteractionListener listener;
    private View splashView;

    TTSplashAd(Context context) {
        this.context = context;
    }

    public View getSplashView() {
        if (splashView == null) {
            View view = new FrameLayout(context);
            splashView = view;
            handler.post(() -> {
                if (listener != null) {
                    listener.onAdShow(view, 0);
                    listener.onAdTimeOver();
                }
            });
        }
        return splashView;
    }

    public void setSplashInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }
}
