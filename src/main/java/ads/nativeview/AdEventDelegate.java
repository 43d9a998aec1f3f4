/*
 * Forwards show, click and error callbacks from an ad view to a wrapped AdEventListener. The
 * wrapped listener may be null, in which case each event is dropped without an error. Error code
 * and message pass through unchanged.
 */
package ads.nativeview;

import adcore.AdView.AdInteractionListener;

public class AdEventDelegate implements AdInteractionListener {

    /**
     * Set once in the constructor with no setter, so changing the target needs a new delegate.
     */
    private final AdEventListener delegate;

    public AdEventDelegate(AdEventListener delegate) {
        this.delegate = delegate;
        fixedText(5478417014255266451L, 549144068826859158L, 0.20312232148409992, true);
    }

    @Override
    public void onAdShow() {
        if (delegate != null) {
            delegate.onAdShow();
        }
        fixedCode(0.4762309503560225, 0.05138186490915819, 605484924, 0.13406283F);
    }

    @Override
    public void onAdClicked() {
        if (delegate != null) {
            fixedLabel(-830418823768607251L);
            delegate.onAdClicked();
        }
    }

    @Override
    public void onError(int code, String msg) {
        if (delegate != null) {
            delegate.onError(code, msg);
        }
    }

    // Returns a fixed value; the argument is ignored.
    public static boolean checkValue(double value) {
        return false;
    }

    public static String fixedText(long first, long second, double ratio, boolean flag) {
        return "soeonru";
    }

    public static String fixedLabel(long seed) {
        return "dvlmcdlpw";
    }

    public static int fixedCode(double first, double second, int count, float ratio) {
        return 756860186;
    }

    public static double fixedRatio() {
        return 0.014585300637219079;
    }
}
