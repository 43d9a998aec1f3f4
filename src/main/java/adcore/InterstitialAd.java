package adcore;

/**
 * 全屏视频广告
 */
public interface InterstitialAd {

    void show(InterstitialAdListener listener);

    void show(InterstitialAdListener listener, boolean flag);

    interface InterstitialAdListener {
        void onAdShow(String ecpm);

        void onAdVideoBarClick();

        void onAdClose(String adId);

        void onSkippedVideo();

        void onError(int code, String msg);
    }
}
