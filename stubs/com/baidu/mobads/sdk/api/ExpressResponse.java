// Stand-in for the Baidu ad SDK (com.baidu.mobads): no network; loads a blank ad.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/** A blank express ad: render gives an empty FrameLayout, reports render success, then exposed. */
public class ExpressResponse extends BaiduBiddingAd {
    private final Context context;
    private ExpressInteractionListener interactionListener;
    private View adView;

    ExpressResponse(Context context) {
        this.context = context;
    }

    public void setInteractionListener(ExpressInteractionListener listener) {
        this.interactionListener = listener;
    }

    public void setAdDislikeListener(ExpressDislikeListener listener) {
    }

    public View getExpressAdView() {
        if (adView == null) {
            adView = new FrameLayout(context);
        }
        return adView;
    }

    public void render() {
        View view = getExpressAdView();
        handler.post(() -> {
            if (interactionListener != null) {
                interactionListener.onAdRenderSuccess(view, 0f, 0f);
                interactionListener.onAdExposed();
            }
        });
    }

    public interface ExpressInteractionListener {
        void onAdClick();

        void onAdExposed();

        void onAdRenderFail(View view, String reason, int code);

        void onAdRenderSuccess(View view, float width, float height);

        void onAdUnionClick();
    }

    public interface ExpressDislikeListener {
        void onDislikeWindowShow();

        void onDislikeItemClick(String reason);

        void onDislikeWindowClose();
    }
}
