package intercept;

/**
 * Splash interceptor: answers whether the splash with the given code may start.
 */
public interface InitRequest {
    boolean isAllowed(String code);
}
