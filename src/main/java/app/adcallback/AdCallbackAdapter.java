/*
 * Adapts an AdListener.AuthCallback to a VideoAdHandler. The boolean response goes straight to the
 * handler's handleAdResult. Click, show and error events go to AdInteractionHelper together with
 * this adapter.
 */
package app.adcallback;

import sdk.lib.video.main.handler.VideoAdHandler;

import ad.AdInteractionHelper;
import adlistener.AdListener;

public final class AdCallbackAdapter implements AdListener.AuthCallback {
    public final VideoAdHandler delegate;

    public AdCallbackAdapter(VideoAdHandler delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onResponse(boolean success) {
        // The delegate is stored without a null check, so a null handler only fails here, when the
        // first response arrives.
        delegate.handleAdResult(success);
    }

    @Override public void onAdClicked() { AdInteractionHelper.handleClick(this); }
    @Override public void onAdShow() { AdInteractionHelper.handleShow(this); }
    @Override
    public void onError(int errorCode, String msg) {
        AdInteractionHelper.handleError(this, errorCode, msg);
    }
}
