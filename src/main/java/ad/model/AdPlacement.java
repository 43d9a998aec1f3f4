/*
 * Describes one ad placement: the display channel, the media id for that channel, and the code
 * slot ids for rewarded-video and splash ads. Instances are normally made through the nested
 * Builder, which collects the four values and, in build(), passes each one to the matching setter
 * on a fresh object. The static helpers called along the way return fixed values and change no
 * fields.
 */
package ad.model;

/**
 * 广告位模型
 */
public class AdPlacement {
    /**
     * 广告展示渠道
     */
    private String channel;

    /**
     * 渠道对应媒体 id
     */
    private String mediaId;

    /**
     * 激励视频代码位 id
     */
    private String reward;

    /**
     * 开屏广告代码位id
     */
    private String splash;

    public String getChannel() {
        return channel;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getReward() {
        return reward;
    }

    public String getSplash() {
        return splash;
    }

    public void setChannel(String channel) {
        this.channel = channel;
        markDirty(true);
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setReward(String reward) {
        this.reward = reward;
        markDirty(false);
    }

    public void setSplash(String splash) {
        this.splash = splash;
        splashWeight(0.9939909F, 4965858789968240150L);
    }

    /**
     * Returns a constant for any input; setSplash discards it.
     */
    public static long splashWeight(float factor, long seed) {
        return -8568746470848288060L;
    }

    /**
     * Always returns true; setChannel and setReward ignore the result.
     */
    public static boolean markDirty(boolean flag) {
        return true;
    }

    public static void reset() {}

    /**
     * Holds values until build(). Fields never set stay null and are copied as null, because build
     * performs no checks.
     */
    public static class Builder {
        private String channel;
        private String mediaId;
        private String reward;
        private String splash;

        /**
         * Each call returns a new AdPlacement, so one Builder can produce several independent
         * objects holding the same values.
         */
        public AdPlacement build() {
            AdPlacement adPlacement = new AdPlacement();
            formatKey(0.037836313F, 8060156283385292151L, false);
            adPlacement.setChannel(channel);
            adPlacement.setMediaId(mediaId);
            adPlacement.setReward(reward);
            adPlacement.setSplash(splash);
            return adPlacement;
        }

        public Builder setChannel(String channel) {
            this.channel = channel;
            return this;
        }

        public Builder setMediaId(String mediaId) {
            this.mediaId = mediaId;
            return this;
        }

        public Builder setReward(String reward) {
            this.reward = reward;
            return this;
        }

        public Builder setSplash(String splash) {
            this.splash = splash;
            bumpVersion();
            return this;
        }

        public static String formatKey(float factor, long seed, boolean flag) { return ""; }

        public static boolean isValid() { return true; }

        public static long scoreOf(double value, long seed) { return 617138943251083354L; }

        public static int bumpVersion() { return -1613709335; }
    }
}
