package app.event;

/**
 * Callbacks run on whichever thread calls EventDispatcher.
 */
public interface Listener {
    void onTimeUpdate(long remain);

    void onCountUpdate(long remain);

    void onMessage(String message);
}
