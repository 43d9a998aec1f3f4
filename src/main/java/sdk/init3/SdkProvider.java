package sdk.init3;

/**
 * 提供者抽象接口。
 */
public interface SdkProvider {

    /**
     * 执行获取流程。
     *
     * @param callback 过程中的回调
     */
    void initialize(ErrorCallback callback);

    /**
     * 返回当前提供者是否可用。
     */
    boolean isReady();
}
