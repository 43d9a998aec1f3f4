package adcore;

import ad.model.EcpmResult;

/**
 * 按广告位预加载 / 查询缓存
 */
public interface AdCallbacks {

    boolean isReady(String adCode);

    AdCallbacks loadCustomAd(String adCode, AdSlotListener listener);

    AdCallbacks loadBanner(String adCode, AdSlotListener listener);

    AdCallbacks loadBannerByCode(String adCode, AdSlotListener listener);

    AdCallbacks loadAdWithFlag(String adCode, boolean needCallback, AdSlotListener listener);

    boolean isBannerReady(String adCode);

    AdCallbacks loadDraw(String adCode, AdSlotListener listener);

    AdCallbacks loadAd(String adCode, AdSlotListener listener);

    boolean isVideoReady(String adCode);

    boolean isInterstitialReady(String adCode);

    boolean isDrawReady(String adCode);

    AdCallbacks loadSplash(String adCode, AdSlotListener listener);

    boolean isCustomReady(String adCode);

    EcpmResult getAdReadyResult(int type, String adCode);

    AdCallbacks loadInteractionAd(String adCode, AdSlotListener listener);

    boolean isFeedReady(String adCode);

    interface AdListener {
        void onSuccess();

        void onError(int code, String msg);
    }

    interface AdSlotListener extends AdListener {
    }
}
