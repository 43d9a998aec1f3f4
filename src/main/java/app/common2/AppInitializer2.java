package app.common2;

import android.app.Application;

import ad.AdSession;
import ad.X5Bootstrap;

import adsdk.AdSdkInitializer;

import app.camera.ConfigHolder;
import app.core.AppHolder;

/**
 * Starts what waits for the user's privacy consent (AppHolder when it was given before,
 * SplashActivity right after it): the ad runtime on the application, the X5 core, the server
 * clock of the ad session and the GroMore SDK.
 */
public class AppInitializer2 {
    public static void initApp(Application app) {
        X5Bootstrap.startSdk(app, null);
        X5Bootstrap.initX5Core(app);
        AdSession.start(app);
        ConfigHolder config = ((AppHolder) app).getConfig();
        AdSdkInitializer.init(app, config.getAppName(), config.getAppId(), config.isDebug());
    }
}
