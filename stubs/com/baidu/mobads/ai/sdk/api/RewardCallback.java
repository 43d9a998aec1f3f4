// Stand-in for the Baidu AI SDK (com.baidu.mobads.ai): the AI screen is an empty activity; no network.
package com.baidu.mobads.ai.sdk.api;

public interface RewardCallback {
    void onReward(boolean rewarded);
}
