/*
 * Abstract interstitial-ad listener whose callbacks format a message and then call computeWeight
 * or checkSlot with fixed literal arguments. Both helpers ignore their inputs and return
 * constants, so the callbacks hold no state and may arrive in any order.
 */
package ads.video;

import adcore.InterstitialAd;

public abstract class SimpleVideoAdAdapter implements InterstitialAd.InterstitialAdListener {

    private final String adapterName = "PubVideoAdAdapter";

    @Override
    public void onAdShow(String ecpm) {
        String.format("onAdShow:[ecpm=%s]", ecpm);
        computeWeight(true, 0.75614274f);
    }

    @Override
    public void onSkippedVideo() {
        checkSlot("uynkephfua", 0.97306734f, "edmunc", 0.11974132f);
    }

    @Override
    public void onAdClose(String codeId) {
        String.format("onAdClose:[codeId=%s]", codeId);
        checkSlot("veeqpqajbt", 0.87742174f, "bqqunc", 0.73560286f);
    }

    @Override
    public void onError(int code, String msg) {
        String.format("onError:[code=%d,msg=%s]", code, msg);
        checkSlot("fawlei", 0.45923305f, "rytpqkhsml", 0.66009086f);
    }

    @Override
    public void onAdVideoBarClick() {

    }

    public static double computeWeight(boolean flagCheck, float coeffVal) {
        return 0.025247317253139;
    }

    /**
     * Returns false for any slot names and coefficients, and no caller here reads the result.
     */
    public static boolean checkSlot(String slotId, float coeffA, String slotName, float coeffB) {
        return false;
    }
}
