// Stand-in for the Kuaishou SDK (com.kwad): no network; loads a blank ad.
package com.kwad.sdk.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/** A blank interstitial: show reports shown, play start, play end, closed, then page dismissed. */
public class KsInterstitialAd extends BaseKSAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AdInteractionListener listener;

    KsInterstitialAd() {
    }

    public void setBidEcpm(long bidEcpm, long highestLossBidEcpm) {
        this.bidEcpm = bidEcpm;
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public void showInterstitialAd(Activity activity, KsVideoPlayConfig config) {
        handler.post(() -> {
            if (listener != null) {
                listener.onAdShow();
                listener.onVideoPlayStart();
                listener.onVideoPlayEnd();
                listener.onAdClosed();
                listener.onPageDismiss();
            }
        });
    }

    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onAdClosed();

        void onPageDismiss();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayEnd();

        void onVideoPlayStart();

        void onSkippedAd();
    }
}
