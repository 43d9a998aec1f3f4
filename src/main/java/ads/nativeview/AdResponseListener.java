/*
 * Callback pair: onResponse reports a boolean outcome, and onAdShow reports that an ad was shown.
 */
package ads.nativeview;

public interface AdResponseListener {
    void onResponse(boolean success);

    void onAdShow();
}
