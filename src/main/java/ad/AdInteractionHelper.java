package ad;

import adlistener.AdListener;

/**
 * Bodies of the optional AdListener.AuthCallback and AuthListener callbacks: they do nothing.
 */
public final class AdInteractionHelper {
    private AdInteractionHelper() {
    }

    public static void handleShow(AdListener.AuthCallback listener) {
    }

    public static void handleClick(AdListener.AuthCallback listener) {
    }

    public static void handleError(AdListener.AuthCallback listener, int code, String msg) {
    }

    public static void handleClick(AdListener.AuthListener listener) {
    }

    public static void handleError(AdListener.AuthListener listener, int code, String msg) {
    }
}
