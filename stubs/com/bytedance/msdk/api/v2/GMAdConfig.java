// Stand-in for the GroMore SDK (com.bytedance.msdk): no network; loads a blank ad.
package com.bytedance.msdk.api.v2;

import org.json.JSONObject;

public class GMAdConfig {
    private final Builder builder;

    private GMAdConfig(Builder builder) {
        this.builder = builder;
    }

    public JSONObject getCustomLocalConfig() {
        return builder.customLocalConfig;
    }

    public static class Builder {
        private JSONObject customLocalConfig;

        public Builder setAppId(String appId) {
            return this;
        }

        public Builder setAppName(String appName) {
            return this;
        }

        public Builder setDebug(boolean debug) {
            return this;
        }

        public Builder setPublisherDid(String publisherDid) {
            return this;
        }

        public Builder setOpenAdnTest(boolean openAdnTest) {
            return this;
        }

        public Builder setConfigUserInfoForSegment(GMConfigUserInfoForSegment segment) {
            return this;
        }

        public Builder setCustomLocalConfig(JSONObject customLocalConfig) {
            this.customLocalConfig = customLocalConfig;
            return this;
        }

        public Builder setPangleOption(GMPangleOption pangleOption) {
            return this;
        }

        public Builder setPrivacyConfig(GMPrivacyConfig privacyConfig) {
            return this;
        }

        public GMAdConfig build() {
            return new GMAdConfig(this);
        }
    }
}
