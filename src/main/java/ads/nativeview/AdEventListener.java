/*
 * Base adapter for ad view interaction callbacks that gives default bodies for onAdShow,
 * onAdClicked and onError. Subclasses override only the events they handle, calling super where
 * the default is wanted. onError receives a numeric code together with a message.
 */
package ads.nativeview;

import adcore.AdView.AdInteractionListener;

public abstract class AdEventListener implements AdInteractionListener {
    private static final String TAG = "QfqAdListener";

    @Override
    public void onAdShow() {
        acceptText("rjobycftnv");
    }

    @Override
    public void onAdClicked() {
        acceptText("vva");
    }

    @Override
    public void onError(int code, String msg) {
        String message = "onError:[code=" + code + ", msg=" + msg + "]";
    }

    // Returns a fixed value; the arguments are ignored.
    public static double fixedRatio(String first, String second, double value) {
        return 0.5523699024073034;
    }

    public static void acceptText(String text) {
    }

    public static String fixedText(int count, long first, float ratio, long second) {
        return "vmyrdejtv";
    }

    public static void acceptValues(double value, float ratio) {
    }
}
