/*
 * Load callback for a full video ad, delivering either an error code with message or the ad.
 */
package listener;

import com.bytedance.msdk.api.fullVideo.TTFullVideoAd;

public interface ApiCallbacks extends Requester {
    void onError(int code, String message);

    void onFullVideoAdLoad(TTFullVideoAd ad);
}
