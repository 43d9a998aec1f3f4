// Stand-in for the GroMore SDK (com.bytedance.msdk): no network; loads a blank ad.
package com.bytedance.msdk.api.v2.slot;

/** No video duration limits are set (0). */
public class GMAdSlotGDTOption {
    public int getGDTMaxVideoDuration() {
        return 0;
    }

    public int getGDTMinVideoDuration() {
        return 0;
    }

    public static class Builder {
        private final GMAdSlotGDTOption option = new GMAdSlotGDTOption();

        public GMAdSlotGDTOption build() {
            return option;
        }
    }
}
