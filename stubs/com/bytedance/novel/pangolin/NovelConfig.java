// Stand-in for the Pangle novel SDK (com.bytedance.novel): no network; the novel page is an empty fragment.
package com.bytedance.novel.pangolin;

import com.bytedance.novel.pangolin.data.INovelInitListener;

public class NovelConfig {
    private INovelInitListener initListener;

    public INovelInitListener getInitListener() {
        return initListener;
    }

    public static class Builder {
        private final NovelConfig config = new NovelConfig();

        public Builder appId(String appId) {
            return this;
        }

        public Builder appName(String appName) {
            return this;
        }

        public Builder appVersionName(String versionName) {
            return this;
        }

        public Builder appVersionCode(int versionCode) {
            return this;
        }

        public Builder channel(String channel) {
            return this;
        }

        public Builder jsonFileName(String fileName) {
            return this;
        }

        public Builder preAdCodeId(String codeId) {
            return this;
        }

        public Builder midAdCodeId(String codeId) {
            return this;
        }

        public Builder excitingAdCodeId(String codeId) {
            return this;
        }

        public Builder interstitialCodeId(String codeId) {
            return this;
        }

        public Builder bannerAdCodeId(String codeId) {
            return this;
        }

        public Builder endAdCodeId(String codeId) {
            return this;
        }

        public Builder initListener(INovelInitListener listener) {
            config.initListener = listener;
            return this;
        }

        public NovelConfig build() {
            return config;
        }
    }
}
