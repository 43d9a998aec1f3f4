// Stand-in for the Baidu AI SDK (com.baidu.mobads.ai): the AI screen is an empty activity; no network.
package com.baidu.mobads.ai.sdk.api;

/** Holds the host's reward-ad listener, which the AI screen asks when a reward is due. */
public class BDAIManager {
    private static RewardAdListener rewardListener;

    public void setRewardListener(RewardAdListener listener) {
        rewardListener = listener;
    }

    public static RewardAdListener getRewardListener() {
        return rewardListener;
    }
}
