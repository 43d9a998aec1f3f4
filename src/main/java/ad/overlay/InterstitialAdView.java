package ad.overlay;

import android.app.Activity;

import adcore.AdManager2;
import adcore.AdView;
import advert.AdPosition;

/**
 * A feed ad that a web page places at one of its positions (AdPosition, type "feed"): the host adds this
 * view, setListen loads the position's ad code through the ad engine and shows it in this view.
 */
public class InterstitialAdView extends PositionAdView {

    public InterstitialAdView(Activity activity, AdPosition position) {
        super(activity, position);
    }

    public void setListen(AdView.AdInteractionListener listener) {
        AdView ad = AdManager2.getInstance().createInterstitialExpressAd(request(), activity);
        if (ad == null) {
            listener.onError(-1, "no ad");
            return;
        }
        destroyOnDetach(ad::destroy);
        ad.show(this, listener);
    }
}
