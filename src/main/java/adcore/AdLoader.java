package adcore;

import ad.model.AdCacheInfo;

/**
 * 混合视频（激励 / 全屏竞价）加载器
 */
public interface AdLoader {

    void load(AdLoadListener listener, boolean flag);

    void loadDefault(AdLoadListener listener);

    interface AdLoadListener {
        void onAdShow(String ecpm);

        void onClick();

        void onAdClose(AdCacheInfo cacheInfo);

        void onSkippedVideo();

        void onError(int code, String msg);
    }
}
