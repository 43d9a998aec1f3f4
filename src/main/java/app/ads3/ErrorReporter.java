/*
 * Runnable that passes a load error message to the splash callback with code 2100 and the
 * provider's tag; SplashLoadListener posts it to the ad container.
 */
package app.ads3;

public class ErrorReporter implements Runnable {

    final SplashLoadListener listener;
    final String msg;
    public ErrorReporter(SplashLoadListener splashLoadListener, String message) {
        this.listener = splashLoadListener;
        msg = message;
    }

    public void run() {
        listener.callback.onError(2100, msg, listener.provider.getTag());
    }
}
