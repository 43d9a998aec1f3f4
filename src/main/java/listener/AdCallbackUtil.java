/*
 * Callback interface for events during an ad's display and video playback, including errors and
 * reward verification.
 */
package listener;

public interface AdCallbackUtil {
    void onError(int code, String message);

    void onVideoPlayError(int errorCode, int extraCode);

    void onAdClicked();

    void onPageDismiss();

    void onSkippedVideo();

    void onVideoPlayStart();

    void onVideoPlayEnd();

    void onRewardVerify();
}
