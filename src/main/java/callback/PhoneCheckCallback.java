package callback;

/**
 * Listener of SplashManager: onEvent when a splash ad is shown, then one onResult with the result
 * code (0 closed or ignored, 1 ad timeout, 2 error, 3 vetoed, 4 load timeout).
 */
public interface PhoneCheckCallback {
    void onResult(int result);

    void onEvent(String code, String sourceCode, String channel);
}
