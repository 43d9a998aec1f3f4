// Stand-in for the vivo ad SDK (com.vivo): no network; loads a blank ad.
package com.vivo.mobilead.unified.base;

import com.vivo.mobilead.model.BackUrlInfo;

/** Request parameters of one vivo ad slot. */
public class AdParams {
    public static class Builder {
        public Builder(String positionId) {
        }

        public Builder setFetchTimeout(int fetchTimeout) {
            return this;
        }

        public Builder setBackUrlInfo(BackUrlInfo backUrlInfo) {
            return this;
        }

        public Builder setAdCount(int adCount) {
            return this;
        }

        public AdParams build() {
            return new AdParams();
        }
    }
}
