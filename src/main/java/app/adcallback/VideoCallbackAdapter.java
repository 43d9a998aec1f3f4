/*
 * Counterpart of InnerVideoCallbackAdapter for a VideoAdHandler. onResponse passes the success
 * flag and the extra string to handleResponse. The reward-verify, skip, bar-click and show events
 * are delegated to AdVideoEvents along with this adapter.
 */
package app.adcallback;

import sdk.lib.video.main.handler.VideoAdHandler;

import adlistener.AdListener;
import ad.AdVideoEvents;

public final class VideoCallbackAdapter implements AdListener.AuthRequest {
    public final VideoAdHandler delegate;

    public VideoCallbackAdapter(VideoAdHandler delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onResponse(boolean success, String extra) {
        // The extra string is handed over exactly as received, null included, since nothing checks
        // it here.
        delegate.handleResponse(success, extra);
    }
    @Override public void onRewardVerify() { AdVideoEvents.handleRewardVerify(this); }
    @Override public void onVideoSkip() { AdVideoEvents.handleVideoSkip(this); }
    @Override public void onAdVideoBarClick() { AdVideoEvents.handleBarClick(this); }
    @Override public void onVideoShow(String slotId ) { AdVideoEvents.handleVideoShow(this, slotId);
    }
}
