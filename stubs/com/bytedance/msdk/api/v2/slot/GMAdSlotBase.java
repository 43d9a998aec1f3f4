// Stand-in for the GroMore SDK (com.bytedance.msdk): no network; loads a blank ad.
package com.bytedance.msdk.api.v2.slot;

import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotBaiduOption;

import java.util.HashMap;
import java.util.Map;

/** What a load request asked for; each slot type's Builder sets the part it uses. */
public class GMAdSlotBase {
    final Map<String, Object> params = new HashMap<>();
    String userID;
    boolean muted;
    int orientation;
    int width;
    int adCount = 1;
    int rewardAmount;
    String rewardName;
    GMAdSlotBaiduOption baiduOption;
    GMAdSlotGDTOption gdtOption;

    public Map<String, Object> getParams() {
        return params;
    }

    public String getUserID() {
        return userID;
    }

    public boolean isMuted() {
        return muted;
    }

    public int getOrientation() {
        return orientation;
    }

    public int getWidth() {
        return width;
    }

    public GMAdSlotBaiduOption getGMAdSlotBaiduOption() {
        return baiduOption;
    }

    public GMAdSlotGDTOption getGMAdSlotGDTOption() {
        return gdtOption != null ? gdtOption : new GMAdSlotGDTOption.Builder().build();
    }

    @SuppressWarnings("unchecked")
    public abstract static class Builder<B extends Builder<B, S>, S extends GMAdSlotBase> {
        protected final S slot;

        protected Builder(S slot) {
            this.slot = slot;
        }

        public B setUserID(String userID) {
            slot.userID = userID;
            return (B) this;
        }

        public B setMuted(boolean muted) {
            slot.muted = muted;
            return (B) this;
        }

        public B setVolume(float volume) {
            return (B) this;
        }

        public B setOrientation(int orientation) {
            slot.orientation = orientation;
            return (B) this;
        }

        public B setDownloadType(int downloadType) {
            return (B) this;
        }

        public B setBidNotify(boolean bidNotify) {
            return (B) this;
        }

        public B setImageAdSize(int width, int height) {
            slot.width = width;
            return (B) this;
        }

        public B setExtraObject(String key, Object value) {
            slot.params.put(key, value);
            return (B) this;
        }

        public B setGMAdSlotBaiduOption(GMAdSlotBaiduOption option) {
            slot.baiduOption = option;
            return (B) this;
        }

        public B setGMAdSlotGDTOption(GMAdSlotGDTOption option) {
            slot.gdtOption = option;
            return (B) this;
        }

        public S build() {
            return slot;
        }
    }
}
