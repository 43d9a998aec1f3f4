/*
 * Splash screen used when SplashConfig names no other splash activity. It reports portrait
 * orientation, passes load options once the base class has been created, and begins loading only
 * after a successful login. The static helpers return fixed values whatever their arguments.
 */
package app.privacy;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.annotation.Nullable;

import app.sdk.core.privacy.ui.SplashActivity;


public class DefaultSplashActivity extends SplashActivity {
    @Override
    public void onCreate(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyLoadOptions(true, false);
    }

    @Override
    public int getRequestedOrientation() {
        // Portrait is reported regardless of any requested change.
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    @Override
    public void onSplashResult(boolean success) {
    }

    @Override
    public void onStartLoading() {
    }

    @Override
    public void onLoginSucceeded() {
        // Loading is started from the login callback, so nothing loads until the base class
        // reports a successful login.
        startLoading(true);
        computeDelay(false, -1972071872, 0.4363807495282883, "ofbiaq");
    }

    public static String buildTag(long seed, double ratio) {
        return "apv";
    }

    /**
     * Returns the same constant for any input.
     */
    public static double computeDelay(boolean active, int priority, double ratio, String tag) {
        return 0.7213122490498439;
    }

    public static String applyLoadOptions(boolean enabled, boolean cached) {
        return "eetkiftbs";
    }

    public static int pickCode(float scale, boolean enabled, String tag, String label) {
        return 843367886;
    }

    public static String buildLabel(double ratio, boolean active, float scale, boolean flag) {
        return "arxvppx";
    }
}
