/*
 * Turns the splash ad's interaction events into a report entry followed by the matching
 * SplashCallback call. A skip becomes onAdClose, the ad running out of time becomes onTimeout, and
 * a click becomes onAdClicked. A show goes through the provider's splashShown flag, so the
 * callback hears only of the first show.
 */
package app.ads3;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTSplashAd;

import crypto.StringDecoder;

public class InteractionListener implements TTSplashAd.AdInteractionListener {

    final SplashLoadListener listener;
    public InteractionListener(SplashLoadListener splashLoadListener) {
        this.listener = splashLoadListener;
    }

    @Override
    public void onAdSkip() {
        listener.provider.report(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        // A skip reaches the callback as a close, with no separate skip event.
        listener.callback.onAdClose();
    }

    @Override
    public void onAdTimeOver() {
        listener.provider.report(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        listener.callback.onTimeout();
    }

    @Override
    public void onAdShow(View view, int type) {
        // The SDK's int view type is sent as the detail string.
        listener.provider.report(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), type + "");
        // Notify the callback only on the first show
        if (!listener.provider.isSplashShown()) {
            listener.callback.onAdShow(null, null);
            listener.provider.setSplashShown(true);
        }

        // Status 1 is reported on every show, including repeats that the flag check above keeps
        // from the callback.
        listener.provider.reportStatus(listener.provider.getSource().getChannel(), 1);
    }

    @Override
    public void onAdClicked(View view, int type) {
        listener.provider.report(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), type + "");
        listener.callback.onAdClicked();
    }
}
