package webcallback;

/**
 * The page host of the QFQ_SYSTEM bridge: told the JS function the page registered for battery changes.
 */
public interface JsCallback {
    void notifyBatteryCallback(String fn);
}
