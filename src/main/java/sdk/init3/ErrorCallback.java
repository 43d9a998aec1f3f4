package sdk.init3;

/**
 * 获取流程的回调接口（异常与结果）。
 */
public interface ErrorCallback {

    /**
     * 发生错误时回调。
     *
     * @param exception 抛出的异常
     */
    void onError(Exception exception);

    /**
     * 字符串结果回调。
     *
     * @param message 结果信息
     */
    void onMessage(String message);
}
