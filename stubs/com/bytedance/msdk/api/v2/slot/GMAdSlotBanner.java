// Stand-in for the GroMore SDK (com.bytedance.msdk): no network; loads a blank ad.
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotBanner extends GMAdSlotBase {
    public static class Builder extends GMAdSlotBase.Builder<Builder, GMAdSlotBanner> {
        public Builder() {
            super(new GMAdSlotBanner());
        }

        public Builder setBannerSize(int bannerSize) {
            return this;
        }

        public Builder setRefreshTime(int refreshTime) {
            return this;
        }

        public Builder setAllowShowCloseBtn(boolean allow) {
            return this;
        }
    }
}
