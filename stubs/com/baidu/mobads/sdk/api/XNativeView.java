// Stand-in for the Baidu ad SDK (com.baidu.mobads): no network; loads a blank ad.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

/** The video view of a native ad: draws nothing; rendering reports the (blank) video started and completed. */
public class XNativeView extends FrameLayout {
    private INativeVideoListener videoListener;

    public XNativeView(Context context) {
        super(context);
    }

    public void setNativeItem(NativeResponse item) {
    }

    public void setVideoMute(boolean mute) {
    }

    public void setShowProgress(boolean show) {
    }

    public void setProgressBarColor(int color) {
    }

    public void setProgressBackgroundColor(int color) {
    }

    public void setProgressHeightInDp(int height) {
    }

    public void setNativeVideoListener(INativeVideoListener listener) {
        this.videoListener = listener;
    }

    public void render() {
        if (videoListener != null) {
            INativeVideoListener listener = videoListener;
            new Handler(Looper.getMainLooper()).post(() -> {
                listener.onRenderingStart();
                listener.onCompletion();
            });
        }
    }
}
