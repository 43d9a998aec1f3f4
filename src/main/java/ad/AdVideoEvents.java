package ad;

import adlistener.AdListener;

/**
 * Bodies of the optional AdListener.AuthRequest callbacks: they do nothing.
 */
public final class AdVideoEvents {
    private AdVideoEvents() {
    }

    public static void handleVideoShow(AdListener.AuthRequest listener, String adCode) {
    }

    public static void handleRewardVerify(AdListener.AuthRequest listener) {
    }

    public static void handleVideoSkip(AdListener.AuthRequest listener) {
    }

    public static void handleBarClick(AdListener.AuthRequest listener) {
    }
}
