package ad.overlay;

import android.app.Activity;
import android.widget.FrameLayout;

import ad.model.AdRewardInfo;
import adcore.AdAdapter;
import adcore.AdManager2;
import advert.AdPosition;

/**
 * A banner ad that a web page places at one of its positions (AdPosition, type "banner"): the host adds
 * this view, setListen loads the position's ad code through the ad engine and shows it in this view.
 */
public class NativeAdView extends FrameLayout {

    private final Activity activity;
    private final AdPosition position;
    private AdAdapter ad;

    public NativeAdView(Activity activity, AdPosition position) {
        super(activity);
        this.activity = activity;
        this.position = position;
    }

    public void setListen(AdAdapter.BannerAdListener listener) {
        AdRewardInfo info = new AdRewardInfo.Builder().adCode(position.adCode).build();
        ad = AdManager2.getInstance().createBannerAd(info, activity);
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
