package adcallback;

import android.app.Activity;

import account.AdInfoHolder;
import app.ads4.AdCallback;
import app.checkin.model.UserAccount;

/**
 * The callback app.ads4.AdManager2 starts with. Its callers (the home once it shows, the web
 * bridge's checkUpdate, the version entry of the user page) call onAdClosed(activity, flag); the
 * tree holds nothing it hands on to, so every event is taken and dropped.
 */
public class DefaultAdCallback implements AdCallback {
    @Override
    public void onAdShown(Activity activity, String pageCode) {
    }

    @Override
    public void onAdClosed(Activity activity, boolean isShowing) {
    }

    @Override
    public void onAdFailed(UserAccount reason) {
    }

    @Override
    public void onAdLoaded(AdInfoHolder.AdInfo adInfo, String adCode) {
    }
}
