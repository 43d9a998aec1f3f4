// Stand-in for the vivo ad SDK (com.vivo): no network; loads a blank ad.
package com.vivo.mobilead.unified.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.base.AdParams;

/** A blank splash: load hands over an empty view, then reports shown and its time over. */
public class UnifiedVivoSplashAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Activity activity;
    private final UnifiedVivoSplashAdListener listener;
    private boolean destroyed;

    public UnifiedVivoSplashAd(Activity activity, UnifiedVivoSplashAdListener listener, AdParams params) {
        this.activity = activity;
        this.listener = listener;
    }

    public void loadAd() {
        handler.post(() -> {
            if (destroyed || listener == null) {
                return;
            }
            listener.onAdReady(new FrameLayout(activity));
            listener.onAdShow();
            listener.onAdTimeOver();
        });
    }

    public int getPrice() {
        return 0;
    }

    public void destroy() {
        destroyed = true;
    }
}
