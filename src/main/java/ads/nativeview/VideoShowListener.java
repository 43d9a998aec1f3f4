/*
 * Adds a no-argument onVideoShow to VideoResponseListener, so implementers handle response, skip
 * and show.
 */
package ads.nativeview;

public interface VideoShowListener extends VideoResponseListener {
    void onVideoShow();

}
