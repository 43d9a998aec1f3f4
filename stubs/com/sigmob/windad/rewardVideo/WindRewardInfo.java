// Stand-in for the Sigmob SDK (com.sigmob): no network; loads a blank ad.
package com.sigmob.windad.rewardVideo;

public class WindRewardInfo {
    public WindRewardInfo(boolean complete) {
    }
}
