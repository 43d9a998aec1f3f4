/*
 * Load callback for a reward ad, delivering either an error code with message or the ad.
 */
package listener;

import com.bytedance.msdk.api.reward.TTRewardAd;

public interface ReceiverCompat extends Requester {
    void onError(int code, String message);

    void onRewardAdLoad(TTRewardAd ad);
}
