package sdk.init3;

import android.content.Context;

import sdk.provider.SdkEntry;

/**
 * 按 Context 取得提供者，并把回调交给它发起获取流程。
 */
public final class SdkStarter implements ErrorCallback {

    /**
     * 开始获取。
     *
     * @param context 应用 Context
     * @param callback 结果回调
     */
    public static void start(Context context, ErrorCallback callback) {
        // The provider is looked up from the given Context on every call, and all results and
        // errors go to the caller's callback.
        SdkEntry.getProvider(context).initialize(callback);
    }

    /**
     * Both callbacks are empty, so an instance of this class ignores every result it is given.
     */
    @Override
    public void onError(Exception exception) {
    }

    @Override
    public void onMessage(String message) {
    }
}
