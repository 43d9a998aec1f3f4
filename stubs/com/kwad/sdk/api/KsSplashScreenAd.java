// Stand-in for the Kuaishou SDK (com.kwad): no network; loads a blank ad.
package com.kwad.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

/** A blank splash: its view is an empty FrameLayout; handing it out reports show start, then show end. */
public class KsSplashScreenAd extends BaseKSAd {
    private final Handler handler = new Handler(Looper.getMainLooper());

    KsSplashScreenAd() {
    }

    public void setBidEcpm(long bidEcpm, long highestLossBidEcpm) {
        this.bidEcpm = bidEcpm;
    }

    public View getView(Context context, SplashScreenAdInteractionListener listener) {
        handler.post(() -> {
            if (listener != null) {
                listener.onAdShowStart();
                listener.onAdShowEnd();
            }
        });
        return new FrameLayout(context);
    }

    public interface SplashScreenAdInteractionListener {
        void onAdClicked();

        void onAdShowError(int code, String extra);

        void onAdShowEnd();

        void onAdShowStart();

        void onSkippedAd();

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();

        void onDownloadTipsDialogCancel();
    }
}
