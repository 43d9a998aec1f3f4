/*
 * Forwards message, duration and time events from static calls to the one Listener stored on a
 * single shared instance, which is set through getInstance().setListener. Each notify method drops
 * the event when no listener is set.
 */
package app.event;

public class EventDispatcher {

    private static final EventDispatcher instance = new EventDispatcher();

    private Listener listener;

    public static void notifyMessage(String message) {
        if (instance.listener != null) {
            instance.listener.onMessage(message);
        }
    }

    public static void notifyDurationUpdate(long durationMs) {
        if (instance.listener != null) {
            instance.listener.onDurationUpdate(durationMs);
        }
    }

    public static void notifyTimeUpdate(long time) {
        if (instance.listener != null) {
            instance.listener.onTimeUpdate(time);
        }
    }
    public static EventDispatcher getInstance() {
        return instance;
    }

    /**
     * Replaces any earlier listener; passing null stops delivery of all later events.
     */
    public void setListener(Listener listener) {
        this.listener = listener;
    }
}
