// Stand-in for the Baidu ad SDK (com.baidu.mobads): no network; loads a blank ad.
package com.baidu.mobads.sdk.api;

import android.content.Context;

/** The SDK's setup; init always succeeds. */
public class BDAdConfig {
    public void init() {
    }

    public static class Builder {
        private final BDAdConfig config = new BDAdConfig();

        public Builder setAppsid(String appsid) {
            return this;
        }

        public Builder setDialogParams(BDDialogParams params) {
            return this;
        }

        public BDAdConfig build(Context context) {
            return config;
        }
    }
}
