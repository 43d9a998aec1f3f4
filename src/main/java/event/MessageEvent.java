package event;

/**
 * Event posted on the EventBus between screens: an action name and an optional payload.
 */
public class MessageEvent {

    public String action;
    public Object data;

    public MessageEvent(String action, Object data) {
        this.action = action;
        this.data = data;
    }
}
