package callback;

/**
 * Told when a dialog has closed (countdown over, close button, or award dialog dismissed).
 */
public interface CloseCallback {
    void close();
}
