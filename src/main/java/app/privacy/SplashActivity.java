/*
 * Full-screen activity that hosts a splash ad and closes itself when SplashManager reports a
 * result. start packs the splash code, full-screen flag and backup flag into extras, and onCreate
 * reads them back. onCreate registers a listener that finishes the activity, then asks
 * SplashManager to show the ad in the layout container. Back presses are swallowed, so only a
 * dispatched result ends the screen.
 */
package app.privacy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import app.AppResources;

import callback.PhoneCheckCallback;


import app.common2.StatusBarUtils;

public class SplashActivity extends FragmentActivity {

    /**
     * Starts as the default code, but onCreate replaces it with the "splash_code" extra whenever
     * an intent is present.
     */
    private String splashCode = SplashManager.splashCode;
    private boolean isBackup;
    private boolean isFullSplash;

    @Override
    public void onBackPressed() {
        //nothing to do
    }

    /**
     * The listener must be added before showSplash, because an ignored code dispatches its result
     * inside that call.
     */
    @Override
    public void onCreate(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        overridePendingTransition(0, 0);
        StatusBarUtils.setTransparentStatusBar(this);
        super.onCreate(savedInstanceState);

        // requestWindowFeature has to run before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(AppResources.layout.activity_qfq_splash_cover);
        if (getIntent() != null) {
            splashCode = getIntent().getStringExtra("splash_code");
            isFullSplash = getIntent().getBooleanExtra("full_splash", false);
            isBackup = getIntent().getBooleanExtra("backup", false);
        }
        ViewGroup container = findViewById(AppResources.id.splash_container);
        container.setTag("SPLASH_CONTAINER_TAG");
        // Zero padding makes loadSplash request an ad as tall as screen plus status bar, since it
        // subtracts the bottom padding.
        if (isFullSplash) {
            container.setPadding(0, 0, 0, 0);
        }

        SplashManager.getInstance().addListener(new PhoneCheckCallback() {
            @Override
            public void onResult(int result) {
                // One-shot: dispatchResult removes this listener right after calling it, so finish
                // runs once per shown splash.
                finish();
                overridePendingTransition(0, 0);
            }

            @Override
            public void onEvent(String event, String sourceCode, String sourceChannel) {

            }
        });
        // The fourth argument is true for any code other than the default "splash" code, and it
        // becomes the ad's other-splash flag.
        SplashManager.getInstance().showSplash(this, container,
                splashCode, !SplashManager.splashCode.equals(splashCode), isBackup);
    }

    /**
     * Back is consumed here as well as in onBackPressed, so neither key path can leave the splash
     * early.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public static void start(Activity activity, String splashCode, boolean isFullSplash, boolean isBackup) {
        Intent intent = new Intent(activity, SplashActivity.class);
        activity.startActivity(intent
                .putExtra("splash_code", splashCode)
                .putExtra("full_splash", isFullSplash)
                .putExtra("backup", isBackup));
    }

}
