// Stand-in for the Baidu AI SDK (com.baidu.mobads.ai): the AI screen is an empty activity; no network.
package com.baidu.mobads.ai.sdk.api;

import android.content.Context;

public class BDAIConfig {
    private String appSid;
    private String userAccountId;
    private String interstitialApId;
    private boolean initialized;

    public void init(Context context) {
        initialized = true;
    }

    public static class Builder {
        private final BDAIConfig config = new BDAIConfig();

        public Builder setAppSid(String appSid) {
            config.appSid = appSid;
            return this;
        }

        public Builder setUserAccountId(String userAccountId) {
            config.userAccountId = userAccountId;
            return this;
        }

        public Builder setInterstitialApId(String apId) {
            config.interstitialApId = apId;
            return this;
        }

        public BDAIConfig build() {
            return config;
        }
    }
}
