// Stand-in for the Baidu AI SDK (com.baidu.mobads.ai): the AI screen is an empty activity; no network.
package com.baidu.mobads.ai.sdk.api;

/** Takes the host's reward-ad listener; the empty AI screen never asks for a reward. */
public class BDAIManager {
    public void setRewardListener(RewardAdListener listener) {
    }
}
