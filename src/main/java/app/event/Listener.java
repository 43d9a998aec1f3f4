/*
 * Callbacks that EventDispatcher's static notify methods forward events to.
 */
package app.event;

public interface Listener {
    void onTimeUpdate(long createTime);

    void onDurationUpdate(long durationMs);

    void onMessage(String message);
}
