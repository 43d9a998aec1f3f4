// Stand-in for the GDT SDK (com.qq.e): no network; loads a blank ad.
package com.qq.e.ads.rewardvideo;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.comm.pi.IBidding;

import java.util.HashMap;
import java.util.Map;

/** A blank reward video: load succeeds; show reports shown, exposed, completed, reward, then closed. */
public class RewardVideoAD implements IBidding {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final RewardVideoADListener listener;
    private ServerSideVerificationOptions verificationOptions;
    private boolean valid;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener, boolean volumeOn) {
        this.listener = listener;
    }

    public void setServerSideVerificationOptions(ServerSideVerificationOptions options) {
        this.verificationOptions = options;
    }

    public void loadAD() {
        handler.post(() -> {
            valid = true;
            listener.onADLoad();
            listener.onVideoCached();
        });
    }

    public boolean isValid() {
        return valid;
    }

    public int getECPM() {
        return 0;
    }

    public void showAD(Activity activity) {
        if (!valid) {
            return;
        }
        valid = false;
        handler.post(() -> {
            listener.onADShow();
            listener.onADExpose();
            listener.onVideoComplete();
            Map<String, Object> reward = new HashMap<>();
            if (verificationOptions != null) {
                reward.put("userId", verificationOptions.getUserId());
            }
            listener.onReward(reward);
            listener.onADClose();
        });
    }

    @Override
    public void sendWinNotification(Map<String, Object> extra) {
    }
}
