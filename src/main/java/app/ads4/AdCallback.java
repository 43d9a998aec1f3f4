/*
 * Callback contract for ad events: an ad being shown, closed, failing or loaded. Two of its four
 * methods are marked deprecated.
 */
package app.ads4;

import android.app.Activity;

import app.checkin.model.UserAccount;

import account.AdInfoHolder;

public interface AdCallback {
    @Deprecated
    public void onAdShown(Activity activity, String pageCode);

    void onAdClosed(Activity activity, boolean isShowing);

    @Deprecated
    void onAdFailed(UserAccount reason);

    void onAdLoaded(AdInfoHolder.AdInfo adInfo, String adCode);
}
