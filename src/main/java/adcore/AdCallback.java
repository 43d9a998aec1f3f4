package adcore;

/**
 * 向广告 SDK 注册的回调 (X5Bootstrap.preloadConfig hands it to AdSdkManager.registerCallback);
 * no member of it is called in the app.
 */
public interface AdCallback {
}
