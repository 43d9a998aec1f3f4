/*
 * Bridges AdListener.AuthRequest callbacks to a VideoAdHandlerCallback. The two-argument
 * onResponse is forwarded to handleResponse. The skip, bar-click, show and reward-verify events
 * each go to AdVideoEvents with this adapter as the source.
 */
package app.adcallback;

import sdk.lib.video.main.handler.VideoAdHandlerCallback;

import adlistener.AdListener;
import ad.AdVideoEvents;

public final class InnerVideoCallbackAdapter implements AdListener.AuthRequest {
    public final VideoAdHandlerCallback delegate;

    public InnerVideoCallbackAdapter(VideoAdHandlerCallback delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onResponse(boolean complete, String extra) {
        // Both arguments are passed as received. Here the first is named complete, while
        // VideoCallbackAdapter names it success for the same interface method.
        delegate.handleResponse(complete, extra);
    }

    @Override public void onVideoSkip()      { AdVideoEvents.handleVideoSkip(this); }
    @Override public void onAdVideoBarClick(){ AdVideoEvents.handleBarClick(this); }
    /**
     * The slot id reaches AdVideoEvents unchanged.
     */
    @Override public void onVideoShow(String slotId){ AdVideoEvents.handleVideoShow(this, slotId); }
    @Override public void onRewardVerify()   { AdVideoEvents.handleRewardVerify(this); }
}
