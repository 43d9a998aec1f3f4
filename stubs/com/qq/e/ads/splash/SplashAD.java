// Stand-in for the GDT SDK (com.qq.e): no network; loads a blank ad.
package com.qq.e.ads.splash;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.comm.pi.IBidding;

import java.util.Map;

/** A blank splash: fetch succeeds; show puts an empty view in the container, reports present, exposure, then dismissed. */
public class SplashAD implements IBidding {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final SplashADListener listener;
    private boolean valid;

    public SplashAD(Context context, String posId, SplashADListener listener, int fetchDelay) {
        this.listener = listener;
    }

    public void setServerSideVerificationOptions(ServerSideVerificationOptions options) {
    }

    public void fetchAdOnly() {
        handler.post(() -> {
            valid = true;
            listener.onADLoaded(SystemClock.elapsedRealtime() + 30 * 60 * 1000L);
        });
    }

    public boolean isValid() {
        return valid;
    }

    public int getECPM() {
        return 0;
    }

    public void showAd(ViewGroup container) {
        if (!valid) {
            return;
        }
        valid = false;
        if (container != null) {
            container.removeAllViews();
            container.addView(new FrameLayout(container.getContext()));
        }
        handler.post(() -> {
            listener.onADPresent();
            listener.onADExposure();
            listener.onADDismissed();
        });
    }

    @Override
    public void sendWinNotification(Map<String, Object> extra) {
    }
}
