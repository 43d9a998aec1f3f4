// Stand-in for the vivo ad SDK (com.vivo): no network; loads a blank ad.
package com.vivo.mobilead.unified.base;

import com.vivo.mobilead.model.BackUrlInfo;

/** Request parameters of one vivo ad slot. */
public class AdParams {
    private final String positionId;
    private final int fetchTimeout;
    private final BackUrlInfo backUrlInfo;
    private final int adCount;

    private AdParams(Builder builder) {
        positionId = builder.positionId;
        fetchTimeout = builder.fetchTimeout;
        backUrlInfo = builder.backUrlInfo;
        adCount = builder.adCount;
    }

    public String getPositionId() {
        return positionId;
    }

    public int getFetchTimeout() {
        return fetchTimeout;
    }

    public BackUrlInfo getBackUrlInfo() {
        return backUrlInfo;
    }

    public int getAdCount() {
        return adCount;
    }

    public static class Builder {
        private final String positionId;
        private int fetchTimeout = 3000;
        private BackUrlInfo backUrlInfo;
        private int adCount = 1;

        public Builder(String positionId) {
            this.positionId = positionId;
        }

        public Builder setFetchTimeout(int fetchTimeout) {
            this.fetchTimeout = fetchTimeout;
            return this;
        }

        public Builder setBackUrlInfo(BackUrlInfo backUrlInfo) {
            this.backUrlInfo = backUrlInfo;
            return this;
        }

        public Builder setAdCount(int adCount) {
            this.adCount = adCount;
            return this;
        }

        public AdParams build() {
            return new AdParams(this);
        }
    }
}
