// Stand-in for the Pangle novel SDK (com.bytedance.novel): no network; the novel page is an empty fragment.
package com.bytedance.novel.pangolin;

import com.bytedance.novel.pangolin.data.INovelInitListener;

public class NovelConfig {
    private String appId;
    private String appName;
    private String appVersionName;
    private int appVersionCode;
    private String channel;
    private String jsonFileName;
    private String preAdCodeId;
    private String midAdCodeId;
    private String excitingAdCodeId;
    private String interstitialCodeId;
    private String bannerAdCodeId;
    private String endAdCodeId;
    private INovelInitListener initListener;

    public INovelInitListener getInitListener() {
        return initListener;
    }

    public static class Builder {
        private final NovelConfig config = new NovelConfig();

        public Builder appId(String appId) {
            config.appId = appId;
            return this;
        }

        public Builder appName(String appName) {
            config.appName = appName;
            return this;
        }

        public Builder appVersionName(String versionName) {
            config.appVersionName = versionName;
            return this;
        }

        public Builder appVersionCode(int versionCode) {
            config.appVersionCode = versionCode;
            return this;
        }

        public Builder channel(String channel) {
            config.channel = channel;
            return this;
        }

        public Builder jsonFileName(String fileName) {
            config.jsonFileName = fileName;
            return this;
        }

        public Builder preAdCodeId(String codeId) {
            config.preAdCodeId = codeId;
            return this;
        }

        public Builder midAdCodeId(String codeId) {
            config.midAdCodeId = codeId;
            return this;
        }

        public Builder excitingAdCodeId(String codeId) {
            config.excitingAdCodeId = codeId;
            return this;
        }

        public Builder interstitialCodeId(String codeId) {
            config.interstitialCodeId = codeId;
            return this;
        }

        public Builder bannerAdCodeId(String codeId) {
            config.bannerAdCodeId = codeId;
            return this;
        }

        public Builder endAdCodeId(String codeId) {
            config.endAdCodeId = codeId;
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
