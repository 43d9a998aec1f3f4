package adcore;

/**
 * 激励视频广告
 */
public interface RewardAd {

    void show(RewardAdListener2 listener);

    void show(RewardAdListener2 listener, boolean flag);

    interface RewardAdListener2 {
        void onAdShow(String ecpm);

        void onAdVideoBarClick();

        default void onDownloadFinished() {
        }

        default void onInstalled() {
        }

        default void onDownloadFailed(int code, String msg) {
        }

        default void onRewardFailed(String error) {
        }

        default void onAdEvent(int code, String msg) {
        }

        void onRewardVerify();

        void onSkippedVideo();

        void onError(int code, String msg, String channel, String tag);

        void onAdClose(String adId);
    }
}
