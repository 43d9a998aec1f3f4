package adcore;

/**
 * 预加载：加载完成或失败时通知
 */
public interface AdShowCallback {

    void setListener(AdCallbacks.AdListener listener);
}
