// Stand-in for the Kuaishou SDK (com.kwad): no network; loads a blank ad.
package com.kwad.sdk.api.tube;

public class KSTubeParam {
    public static KSTubeParam obtain() {
        return new KSTubeParam();
    }

    public KSTubeParam setFreeEpisodeCount(int count) {
        return this;
    }

    public KSTubeParam setUnlockEpisodeCount(int count) {
        return this;
    }

    public KSTubeParam setShowTitleBar(boolean show) {
        return this;
    }

    public KSTubeParam setUserId(String userId) {
        return this;
    }

    public KSTubeParam setUserName(String userName) {
        return this;
    }
}
