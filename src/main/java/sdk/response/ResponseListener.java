/*
 * Callback that receives one flag telling whether a response completed.
 */
package sdk.response;

/**
 * 响应结果回调。
 */
public interface ResponseListener {

    void onResponse(boolean isComplete);

}
