package ad.overlay;

import android.app.Activity;
import android.widget.FrameLayout;

import ad.model.AdRewardInfo;
import advert.AdPosition;

/**
 * An ad that a web page places at one of its positions (AdPosition): the host adds this view, the subclass's
 * setListen loads the position's ad code through the ad engine and shows it in this view; the ad is
 * destroyed when the view leaves the window.
 */
abstract class PositionAdView extends FrameLayout {

    protected final Activity activity;
    private final AdPosition position;
    private Runnable destroy;

    PositionAdView(Activity activity, AdPosition position) {
        super(activity);
        this.activity = activity;
        this.position = position;
    }

    /** The engine request for the position's ad code. */
    protected AdRewardInfo request() {
        return new AdRewardInfo.Builder().adCode(position.adCode).build();
    }

    /** How the shown ad is destroyed when this view is detached. */
    protected void destroyOnDetach(Runnable destroy) {
        this.destroy = destroy;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (destroy != null) {
            destroy.run();
        }
    }
}
