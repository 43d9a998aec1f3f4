package app.util4;

/**
 * A web callback extended with ad result, load and show notifications.
 */
public interface AdCallback extends webcallback.WebCallback {
    void onAdResult(String adType, boolean success);
    void onAdLoaded();
    void onAdShown();
}
