// Stand-in for the GroMore SDK (com.bytedance.msdk): no network; loads a blank ad.
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.msdk.api.v2.GMAdDislike;
import com.bytedance.msdk.api.v2.GMDislikeCallback;
import com.bytedance.msdk.api.v2.ad.GMBaseAd;

import java.util.ArrayList;
import java.util.List;

/**
 * A self-render feed ad in large-image mode (3), without images: its title and description name its slot.
 * render (for callers that draw it as a template) gives an empty FrameLayout and reports render success, then shown.
 */
public class GMNativeAd extends GMBaseAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Context context;
    private GMNativeExpressAdListener listener;
    private View expressView;

    public GMNativeAd(Context context, String adUnitId) {
        super(adUnitId);
        this.context = context;
        markLoaded();
    }

    public String getTitle() {
        return "信息流广告 " + adUnitId;
    }

    public String getDescription() {
        return "广告位 " + adUnitId + " 的自渲染广告";
    }

    public String getSource() {
        return "";
    }

    public String getIconUrl() {
        return null;
    }

    public String getImageUrl() {
        return null;
    }

    public List<String> getImageList() {
        return new ArrayList<>();
    }

    public String getActionText() {
        return "";
    }

    public int getInteractionType() {
        return 0;
    }

    public int getAdImageMode() {
        return 3;
    }

    public boolean isExpressAd() {
        return false;
    }

    public boolean hasDislike() {
        return false;
    }

    public GMAdDislike getDislikeDialog(Activity activity) {
        return new GMAdDislike();
    }

    public void setDislikeCallback(Activity activity, GMDislikeCallback callback) {
    }

    public void setNativeAdListener(GMNativeExpressAdListener listener) {
        this.listener = listener;
    }

    public void render() {
        expressView = new FrameLayout(context);
        handler.post(() -> {
            if (listener != null) {
                listener.onRenderSuccess(0f, 0f);
                reportShow();
            }
        });
    }

    public View getExpressView() {
        return expressView;
    }

    public void registerView(ViewGroup container, List<View> clickViews, List<View> creativeViews, GMViewBinder binder) {
        handler.post(this::reportShow);
    }

    private void reportShow() {
        if (!shown) {
            shown = true;
            if (listener != null) {
                listener.onAdShow();
            }
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        expressView = null;
        handler.removeCallbacksAndMessages(null);
    }
}
