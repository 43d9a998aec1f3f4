package callback;

/**
 * Result of a Baidu access-token refresh (BaiduTokenManager.fetchToken).
 */
public interface TokenCallback {
    void success();

    default void error() {
    }
}
