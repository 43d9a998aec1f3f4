/*
 * Base adapter for interstitial ad callbacks. It gives default bodies for the show, video bar
 * click, close, error and skipped-video events, so a subclass overrides only the ones it needs.
 * Show and close receive the ecpm value as a String, and error receives a numeric code with a
 * message.
 */
package ads.nativeview;

import adcore.InterstitialAd.InterstitialAdListener;

public abstract class BaseAdListener implements InterstitialAdListener {
    private static final String LOG_TAG = "QfqAdListener";

    @Override
    public void onAdShow(String ecpm) {
        String message = "onAdShow ecpm:" + ecpm;
    }

    @Override
    public void onAdVideoBarClick() {
    }

    @Override
    public void onAdClose(String ecpm) {
        fixedCode();
    }

    @Override
    public void onError(int code, String msg) {
        String message = "onError:[code=" + code + ",msg=" + msg + "]";
        fixedCode();
    }

    @Override
    public void onSkippedVideo() {
        fixedText(4740613582102748157L, "vgghhm", 1758224095, 439285064);
    }

    // Returns a fixed value; the arguments are ignored.
    public static String fixedText(long seed, String text, int first, int second) {
        return "ejbp";
    }

    public static int fixedCode() {
        return 1060382919;
    }
}
