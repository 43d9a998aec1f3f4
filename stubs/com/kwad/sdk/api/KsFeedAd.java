// Stand-in for the Kuaishou SDK (com.kwad): no network; loads a blank ad.
package com.kwad.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

/** A blank feed ad: its view is an empty FrameLayout; handing it out reports it shown. */
public class KsFeedAd extends BaseKSAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AdInteractionListener listener;
    private View feedView;

    KsFeedAd() {
    }

    public void setBidEcpm(long bidEcpm, long highestLossBidEcpm) {
        this.bidEcpm = bidEcpm;
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public View getFeedView(Context context) {
        if (feedView == null) {
            feedView = new FrameLayout(context);
            handler.post(() -> {
                if (listener != null) {
                    listener.onAdShow();
                }
            });
        }
        return feedView;
    }

    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onDislikeClicked();

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();
    }
}
