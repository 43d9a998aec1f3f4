package adcore;

/**
 * 广告 SDK 启动回调 (X5Bootstrap.startSdk / initWithCallbacks hand it to AdSdkManager.init);
 * no member of it is called in the app.
 */
public interface AdLoadCallback {
}
