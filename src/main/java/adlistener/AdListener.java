package adlistener;

import ad.AdInteractionHelper;
import ad.AdVideoEvents;

/**
 * Callbacks of the ad service (RewardVideoAd2), one per kind of request. The methods with a body
 * are optional; their bodies live in the companion classes AdVideoEvents, AdInteractionHelper and
 * NativeFeedEvents.
 */
public interface AdListener {

    /**
     * Reward / full-screen / mix video: onResponse(shown or ignored, real ad code) ends the request.
     */
    interface AuthRequest {
        void onResponse(boolean success, String adCode);

        default void onVideoShow(String adCode) {
            AdVideoEvents.handleVideoShow(this, adCode);
        }

        default void onRewardVerify() {
            AdVideoEvents.handleRewardVerify(this);
        }

        default void onVideoSkip() {
            AdVideoEvents.handleVideoSkip(this);
        }

        default void onAdVideoBarClick() {
            AdVideoEvents.handleBarClick(this);
        }
    }

    /**
     * Interaction (insert) and full interaction ads: onResponse(shown) ends the request.
     */
    interface AuthCallback {
        void onResponse(boolean success);

        default void onAdShow() {
            AdInteractionHelper.handleShow(this);
        }

        default void onAdClicked() {
            AdInteractionHelper.handleClick(this);
        }

        default void onError(int code, String msg) {
            AdInteractionHelper.handleError(this, code, msg);
        }
    }

    /**
     * Banner ads.
     */
    interface AuthResult {
        void onError(int code, String msg);

        void onAdShow();

        void onAdClicked();

        void onAdDismiss();

        void onAdClose();
    }

    /**
     * Feed and content (CPU) ads.
     */
    interface AuthListener {
        void onAdShow();

        default void onError(int code, String msg) {
            AdInteractionHelper.handleError(this, code, msg);
        }

        default void onAdClicked() {
            AdInteractionHelper.handleClick(this);
        }
    }

    /**
     * GroMore self-render native feed: onAdShow(T) hands over the native ad.
     */
    interface AuthSession {
        void onError(int code, String msg);

        <T> void onAdShow(T ad);

        default void onAdShow(int interactionType, String actionText) {
            NativeFeedEvents.handleShow(this, interactionType, actionText);
        }

        default void onAdClicked() {
            NativeFeedEvents.handleClick(this);
        }

        default void onDislike() {
            NativeFeedEvents.handleDislike(this);
        }
    }

    /**
     * SDK phone-check start (initSdk).
     */
    interface AuthConfig {
        void onCheckSuccess(String token, String serverUrl, String permission);

        void onCheckFail(int code);
    }
}
