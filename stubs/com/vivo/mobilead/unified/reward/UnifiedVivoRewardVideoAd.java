// Stand-in for the vivo ad SDK (com.vivo): no network; loads a blank ad.
package com.vivo.mobilead.unified.reward;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.vivo.mobilead.unified.base.AdParams;

/** A blank reward video: load succeeds; show reports shown, reward verified, then closed. */
public class UnifiedVivoRewardVideoAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final UnifiedVivoRewardVideoAdListener listener;
    private boolean loaded;

    public UnifiedVivoRewardVideoAd(Context context, AdParams params, UnifiedVivoRewardVideoAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        handler.post(() -> {
            loaded = true;
            if (listener != null) {
                listener.onAdReady();
            }
        });
    }

    public void showAd(Activity activity) {
        if (!loaded || listener == null) {
            return;
        }
        handler.post(() -> {
            listener.onAdShow();
            listener.onRewardVerify();
            listener.onAdClose();
        });
    }

    public int getPrice() {
        return 0;
    }
}
