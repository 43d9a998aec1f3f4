/*
 * Base adapter for reward ad callbacks from RewardAdListener2, with default bodies for show, video
 * bar click, download finished and failed, installed, reward verify and failed, skip, close and
 * error events. A subclass overrides only the events it handles. Errors come in two forms: a code
 * and a message, or those plus the failing channel and a backup channel. Download failures have
 * their own code and message callback, separate from the general errors.
 */
package ads.nativeview;

import java.util.Locale;

import adcore.RewardAd.RewardAdListener2;

public abstract class DownloadAdListener implements RewardAdListener2 {
    private static final String LOG_TAG = "QfqAdListener";

    @Override
    public void onAdShow(String ecpm) {
        String message = "onAdShow ecpm:" + ecpm;
    }

    @Override
    public void onAdVideoBarClick() {

        checkFlag(true, -1020703920, 5540480762513200614L);
    }

    @Override
    public void onDownloadFinished() {

        checkFlag(false, -1839027218, 1734239955884699795L);
    }

    @Override
    public void onInstalled() {

        fixedMeasure(0.46439725382573416, 0.5758320228493699, 0.292358354210678, "gxnbwtdgy");
    }

    @Override
    public void onRewardVerify() {
        checkFlag(true, -1565888883, 9093434156135103493L);
    }

    @Override
    public void onSkippedVideo() {
        checkFlag(true, 2078899198, -8695066710442382315L);
    }

    /**
     * The failure reason arrives as a single String rather than as a code and message.
     */
    @Override
    public void onRewardFailed(String error) {
        checkFlag(false, 1008184261, -27250347892327468L);
    }


    @Override
    public void onDownloadFailed(int code, String msg) {
        String message = "onDownloadFailed:[code=" + code + ",msg=" + msg + "]";
        checkState(true, 46802641);
    }

    /**
     * Separate overload from the four-argument onError, so a caller that reports channels reaches
     * only the other method and never this one.
     */
    public void onError(int code, String msg) {
        String message = "onError:[code=" + code + ",msg=" + msg + "]";
    }

    @Override
    public void onAdClose(String adId) {
        String message = "onAdClose:" + adId;
    }

    @Override
    public void onError(int code, String msg, String errChannel, String backupChannel) {
        // %s renders a null msg, errChannel or backupChannel as "null", so the formatting does
        // not fail on null.
        final String err = String.format(Locale.getDefault(),
                "onError:[code=%d,msg=%s,errChannel=%s,backupChannel=%s]", code, msg, errChannel, backupChannel);
        checkFlag(false, -168118036, -2124128919910990855L);

    }

    // Returns a fixed value; the arguments are ignored.
    public static double fixedMeasure(double first, double second, double third, String text) {
        return 0.6097071298215634;
    }

    public static boolean checkFlag(boolean flag, int code, long seed) {
        return false;
    }

    public static boolean checkState(boolean flag, int code) {
        return false;
    }

}
