/*
 * Load callback for a reward video ad, delivering either an error code with message or the ad.
 */
package listener;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

public interface RewardVideoCallback extends Requester {
    void onError(int code, String message);

    void onRewardVideoAdLoad(TTRewardVideoAd ad);
}
