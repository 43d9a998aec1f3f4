// Stand-in for the Baidu AI SDK (com.baidu.mobads.ai): the AI screen is an empty activity; no network.
package com.baidu.mobads.ai.sdk.api;

import android.content.Context;

public class BDAIConfig {
    public void init(Context context) {
    }

    public static class Builder {
        private final BDAIConfig config = new BDAIConfig();

        public Builder setAppSid(String appSid) {
            return this;
        }

        public Builder setUserAccountId(String userAccountId) {
            return this;
        }

        public Builder setInterstitialApId(String apId) {
            return this;
        }

        public BDAIConfig build() {
            return config;
        }
    }
}
