// Stand-in for the Pangle content SDK (com.bytedance.sdk.dp): no network; widgets are empty views.
package com.bytedance.sdk.dp;

public class DPSdkConfig {
    private InitListener initListener;

    public InitListener getInitListener() {
        return initListener;
    }

    public void setPrivacyController(IDPPrivacyController controller) {
    }

    public interface InitListener {
        void onInitComplete(boolean success, String message);
    }

    public static class LiveConfig {
        public LiveConfig setGeneralAppId(String appId) {
            return this;
        }
    }

    public static class Builder {
        private final DPSdkConfig config = new DPSdkConfig();

        public Builder debug(boolean debug) {
            return this;
        }

        public Builder liveConfig(LiveConfig liveConfig) {
            return this;
        }

        public Builder initListener(InitListener listener) {
            config.initListener = listener;
            return this;
        }

        public DPSdkConfig build() {
            return config;
        }
    }
}
