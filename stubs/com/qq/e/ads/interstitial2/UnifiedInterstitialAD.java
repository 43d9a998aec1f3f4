// Stand-in for the GDT SDK (com.qq.e): no network; loads a blank ad.
package com.qq.e.ads.interstitial2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.comm.pi.IBidding;

import java.util.Map;

/** A blank interstitial (half or full screen): load succeeds; show reports opened, exposure, then closed. */
public class UnifiedInterstitialAD implements IBidding {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final UnifiedInterstitialADListener listener;
    private UnifiedInterstitialMediaListener mediaListener;
    private boolean valid;
    private boolean fullScreen;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.listener = listener;
    }

    public void setMediaListener(UnifiedInterstitialMediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public void setServerSideVerificationOptions(ServerSideVerificationOptions options) {
    }

    public void loadAD() {
        load(false);
    }

    public void loadFullScreenAD() {
        load(true);
    }

    private void load(boolean full) {
        handler.post(() -> {
            valid = true;
            fullScreen = full;
            listener.onADReceive();
            listener.onRenderSuccess();
            if (full) {
                listener.onVideoCached();
            }
        });
    }

    public boolean isValid() {
        return valid;
    }

    public int getECPM() {
        return 0;
    }

    public void show(Activity activity) {
        showInternal();
    }

    public void showFullScreenAD(Activity activity) {
        showInternal();
    }

    private void showInternal() {
        if (!valid) {
            return;
        }
        valid = false;
        boolean full = fullScreen;
        handler.post(() -> {
            listener.onADOpened();
            listener.onADExposure();
            if (full && mediaListener != null) {
                mediaListener.onVideoStart();
                mediaListener.onVideoComplete();
            }
            listener.onADClosed();
        });
    }

    public void destroy() {
        valid = false;
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void sendWinNotification(Map<String, Object> extra) {
    }
}
