/*
 * Listener that the bridge hands console messages from the page to.
 */
package webbridge2;

public interface ConsoleListener {
    void onConsole(String message);
}
