/*
 * Does the same bridging as AdCallbackAdapter but targets a VideoAdHandlerCallback. onResponse
 * feeds handleAdResult, and the click, show and error callbacks are routed to AdInteractionHelper
 * with this adapter as the source.
 */
package app.adcallback;

import sdk.lib.video.main.handler.VideoAdHandlerCallback;

import ad.AdInteractionHelper;
import adlistener.AdListener;

public final class InnerAdCallbackAdapter implements AdListener.AuthCallback {
    public final VideoAdHandlerCallback delegate;

    public InnerAdCallbackAdapter(VideoAdHandlerCallback delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onResponse(boolean success) {
        delegate.handleAdResult(success);
    }

    @Override public void onAdClicked()   { AdInteractionHelper.handleClick(this); }
    @Override public void onAdShow()      { AdInteractionHelper.handleShow(this); }
    /**
     * The error code and message are passed on unchanged.
     */
    @Override public void onError(int code, String msg) { AdInteractionHelper.handleError(this, code, msg); }
}
