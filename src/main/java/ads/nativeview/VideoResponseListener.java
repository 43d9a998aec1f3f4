/*
 * Video outcome callback: onResponse carries a success flag with an amount string, and onVideoSkip
 * reports a skip.
 */
package ads.nativeview;

public interface VideoResponseListener {
    void onResponse(boolean success, String amount);

    void onVideoSkip();

}
