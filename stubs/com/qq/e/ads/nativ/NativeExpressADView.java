// Stand-in for the GDT SDK (com.qq.e): no network; loads a blank ad.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.qq.e.comm.pi.IBidding;

import java.util.Map;

/** One blank express ad: an empty FrameLayout; render reports render success, then exposure. */
public class NativeExpressADView extends FrameLayout implements IBidding {
    private final NativeExpressAD.NativeExpressADListener listener;

    NativeExpressADView(Context context, NativeExpressAD.NativeExpressADListener listener) {
        super(context);
        this.listener = listener;
    }

    public void render() {
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onRenderSuccess(this);
            listener.onADExposure(this);
        });
    }

    public void destroy() {
        removeAllViews();
    }

    public int getECPM() {
        return 0;
    }

    @Override
    public void sendWinNotification(Map<String, Object> extra) {
    }
}
