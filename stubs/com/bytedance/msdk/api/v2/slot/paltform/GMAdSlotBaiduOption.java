// Stand-in for the GroMore SDK (com.bytedance.msdk): no network; loads a blank ad.
package com.bytedance.msdk.api.v2.slot.paltform;

import com.bytedance.msdk.api.BaiduRequestParameters;

public class GMAdSlotBaiduOption {
    private BaiduRequestParameters baiduRequestParameters;

    public BaiduRequestParameters getBaiduRequestParameters() {
        return baiduRequestParameters;
    }

    public static class Builder {
        private final GMAdSlotBaiduOption option = new GMAdSlotBaiduOption();

        public Builder setBaiduRequestParameters(BaiduRequestParameters parameters) {
            option.baiduRequestParameters = parameters;
            return this;
        }

        public GMAdSlotBaiduOption build() {
            return option;
        }
    }
}
