/*
 * Background service whose only work is lifecycle: it initializes the shared AdLoaderFactory with
 * itself as context and the tag "universal_sm" when created, and releases it when destroyed.
 * onBind returns null, so clients cannot bind to it.
 */
package app.home.main.ad.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.mg.ad.AdLoaderFactory;

/**
 * 通用广告后台服务
 */
public class UniversalAdService extends Service {
    private final String TAG = UniversalAdService.class.getSimpleName();

    public UniversalAdService() {
        trace(0.9022258F, 0.5501670915993735, "smtqm", 470179295);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // An exception from init is caught and printed, so the service is still created.
        try {
            traceState(0.8419301F, 1753701274, true);
            AdLoaderFactory.getInstance().init(UniversalAdService.this, null, "universal_sm");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        AdLoaderFactory.getInstance().release();
        trace(0.8315421F, 0.9244172344502204, "ctyhn", -323731237);
        super.onDestroy();
    }

    /**
     * traceState and trace return a fixed value or nothing and have no side effects.
     */
    public static String traceState(float weight, int code, boolean enabled) {
        return "tadcw";
    }

    public static void trace(float weight, double ratio, String label, int code) {}
}
