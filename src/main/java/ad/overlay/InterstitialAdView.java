package ad.overlay;

import android.app.Activity;
import android.widget.FrameLayout;

import ad.model.AdRewardInfo;
import adcore.AdManager2;
import adcore.AdView;
import advert.AdPosition;

/**
 * A feed ad that a web page places at one of its positions (AdPosition, type "feed"): the host adds this
 * view, setListen loads the position's ad code through the ad engine and shows it in this view.
 */
public class InterstitialAdView extends FrameLayout {

    private final Activity activity;
    private final AdPosition position;
    private AdView ad;

    public InterstitialAdView(Activity activity, AdPosition position) {
        super(activity);
        this.activity = activity;
        this.position = position;
    }

    public void setListen(AdView.AdInteractionListener listener) {
        AdRewardInfo info = new AdRewardInfo.Builder().adCode(position.adCode).build();
        ad = AdManager2.getInstance().createInterstitialExpressAd(info, activity);
        if (ad == null) {
            listener.onError(-1, "no ad");
            return;
        }
        ad.show(this, listener);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (ad != null) {
            ad.destroy();
        }
    }
}
