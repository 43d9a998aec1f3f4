// Stand-in for the Kuaishou SDK (com.kwad): no network; loads a blank ad.
package com.kwad.sdk.api;

public class KsAdVideoPlayConfig {
    public static class Builder {
        private final KsAdVideoPlayConfig config = new KsAdVideoPlayConfig();

        public Builder videoAutoPlayType(int type) {
            return this;
        }

        public KsAdVideoPlayConfig build() {
            return config;
        }
    }
}
