package adcore;

/**
 * Draw 信息流广告 (GroMore 自渲染信息流)：加载完成后由调用方按自己的布局绑定
 */
public interface DrawAd {

    void destroy();

    /** 加载结束 (成功或失败) 后执行 */
    void runWhenLoaded(Runnable action);

    /** 取出已加载的广告：onAdShow 交出 GMNativeAd 供绑定 */
    void setAdCallback(NativeAdCallback callback);

    interface NativeAdCallback {
        <T> void onAdShow(T adView);

        void onAdClicked();

        void onError(int code, String error);
    }
}
