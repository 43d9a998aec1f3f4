package ad.overlay;

import android.app.Activity;

import adcore.AdAdapter;
import adcore.AdManager2;
import advert.AdPosition;

/**
 * A banner ad that a web page places at one of its positions (AdPosition, type "banner"): the host adds
 * this view, setListen loads the position's ad code through the ad engine and shows it in this view.
 */
public class NativeAdView extends PositionAdView {

    public NativeAdView(Activity activity, AdPosition position) {
        super(activity, position);
    }

    public void setListen(AdAdapter.BannerAdListener listener) {
        AdAdapter ad = AdManager2.getInstance().createBannerAd(request(), activity);
        if (ad == null) {
            listener.onError(-1, "no ad");
            return;
        }
        destroyOnDetach(ad::destroy);
        ad.show(this, listener);
    }
}
