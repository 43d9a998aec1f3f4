// Stand-in for the GroMore SDK (com.bytedance.msdk): no network; loads a blank ad.
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotGDTOption {
    private int maxVideoDuration;
    private int minVideoDuration;

    public int getGDTMaxVideoDuration() {
        return maxVideoDuration;
    }

    public int getGDTMinVideoDuration() {
        return minVideoDuration;
    }

    public static class Builder {
        private final GMAdSlotGDTOption option = new GMAdSlotGDTOption();

        public Builder setGDTMaxVideoDuration(int seconds) {
            option.maxVideoDuration = seconds;
            return this;
        }

        public Builder setGDTMinVideoDuration(int seconds) {
            option.minVideoDuration = seconds;
            return this;
        }

        public GMAdSlotGDTOption build() {
            return option;
        }
    }
}
