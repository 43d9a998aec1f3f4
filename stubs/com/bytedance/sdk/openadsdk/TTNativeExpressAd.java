// Stand-in for the Pangle SDK (com.bytedance.sdk.openadsdk): no network; loads a blank ad.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

/** A blank express ad: render gives an empty FrameLayout, reports render success, then shown. */
public class TTNativeExpressAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Context context;
    private ExpressAdInteractionListener listener;

    TTNativeExpressAd(Context context) {
        this.context = context;
    }

    public int getInteractionType() {
        return 2;
    }

    public void render() {
        View view = new FrameLayout(context);
        handler.post(() -> {
            if (listener != null) {
                listener.onRenderSuccess(view, 0f, 0f);
                listener.onAdShow(view, getInteractionType());
            }
        });
    }

    public void showInteractionExpressAd(Activity activity) {
        handler.post(() -> {
            if (listener instanceof AdInteractionListener) {
                ((AdInteractionListener) listener).onAdDismiss();
            }
        });
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    public void setExpressInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
    }

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    public interface AdInteractionListener extends ExpressAdInteractionListener {
        void onAdDismiss();
    }
}
