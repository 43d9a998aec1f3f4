package listener;

/**
 * Told when the content SDK start-up (DpSdkInitializer, the novel loader) has finished.
 */
public interface NewsLoadListener {
    void onSuccess();

    void onFailure(int code, String msg);
}
