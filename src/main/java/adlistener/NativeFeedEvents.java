package adlistener;

/**
 * Bodies of the optional AdListener.AuthSession callbacks: they do nothing.
 */
public final class NativeFeedEvents {
    private NativeFeedEvents() {
    }

    public static void handleShow(AdListener.AuthSession listener, int interactionType, String actionText) {
    }

    public static void handleClick(AdListener.AuthSession listener) {
    }

    public static void handleDislike(AdListener.AuthSession listener) {
    }
}
