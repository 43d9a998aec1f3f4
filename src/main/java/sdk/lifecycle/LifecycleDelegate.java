/*
 * Activity lifecycle callback that forwards each of the seven events to an optional inner
 * callbacks object set through setDelegate; with none set, events are dropped. Before forwarding,
 * several handlers call static helpers that return fixed values or do nothing, so these calls do
 * not change what is forwarded.
 */
package sdk.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LifecycleDelegate implements Application.ActivityLifecycleCallbacks {
    /**
     * Target of forwarding; null until setDelegate runs, and each handler checks it before use.
     */
    private Application.ActivityLifecycleCallbacks delegate;

    public LifecycleDelegate() {
        computeScore(1556092233, "fnvyrpb", 0.6182507f, 0.978316f);
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        buildTag("tmtrdrrn", 3387829382312106731L, -6035676806850268223L, 0.17732713960052093d);
        if (delegate != null) {
            delegate.onActivityCreated(activity, savedInstanceState);
        }
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        if (delegate != null) {
            delegate.onActivityStarted(activity);
        }
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        getStamp();
        if (delegate != null) {
            delegate.onActivityResumed(activity);
        }
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        if (delegate != null) {
            delegate.onActivityPaused(activity);
        }
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        recordEvent(282110211278586248L, 0.49766160608517485d, -1596581021);
        if (delegate != null) {
            delegate.onActivityStopped(activity);
        }
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        isEnabled(0.1428604041977084d, 0.7966725f, 0.5317817f, false);
        if (delegate != null) {
            delegate.onActivitySaveInstanceState(activity, outState);
        }
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        recordEvent(-8952389434006529461L, 0.8639647535990798d, 2052021827);
        if (delegate != null) {
            delegate.onActivityDestroyed(activity);
        }
    }

    /**
     * A later call replaces the target, and passing null stops forwarding.
     */
    public void setDelegate(Application.ActivityLifecycleCallbacks delegate) {
        this.delegate = delegate;
    }

    /**
     * Returns the same fixed string for any arguments.
     */
    public static String buildTag(String tag, long first, long second, double ratio) {
        return "cupraadnua";
    }

    /**
     * Returns a fixed value; onActivityResumed discards it.
     */
    public static long getStamp() {
        return 7340835237521046193L;
    }

    /**
     * Returns a fixed float; the constructor calls it once and discards the result.
     */
    public static float computeScore(int seed, String tag, float weight, float factor) {
        return 0.79974836f;
    }

    /**
     * Empty body; the stop and destroy handlers call it with fixed arguments.
     */
    public static void recordEvent(long eventId, double value, int code) {
    }

    /**
     * Always returns false; onActivitySaveInstanceState ignores the result.
     */
    public static boolean isEnabled(double ratio, float weight, float factor, boolean flag) {
        return false;
    }
}
