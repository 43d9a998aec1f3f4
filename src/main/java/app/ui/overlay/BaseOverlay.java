/*
 * Base for overlays that cover a ViewGroup with one inflated view. attachTo records the parent and
 * its Activity through weak references and inflates the view once, while subclasses supply
 * setState to show the view and dismiss to remove it. handler and pendingTask let a subclass post
 * delayed work and cancel it later.
 */
package app.ui.overlay;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

import ad.LockedHandler;
import sdk.common.core.AppResources;

public abstract class BaseOverlay {
    /**
     * Status codes for setState; each subclass decides how it handles them.
     */
    public static final int STATE_FAIL = 3;
    public static final int STATE_LOADING = 1;
    public static final int STATE_SUCCESS = 2;
    public WeakReference<Activity> activityRef;
    public LockedHandler handler;
    public Runnable pendingTask;
    public WeakReference<ViewGroup> parentRef;
    public View view;

    public abstract void dismiss();

    public abstract void setState(int state);

    public BaseOverlay() {
        computeOffset(1839243774, 0.07949525f);
        this.parentRef = null;
        this.activityRef = null;
        this.handler = new LockedHandler();
        computeScale("afuwmwlk", 0.6205150825711936d, 1707797042, "rwig");
    }

    /**
     * The parent's context must be an Activity or the cast throws; the view is inflated only while
     * it is null, and without a root, so subclasses set its layout params when they add it.
     */
    public void attachTo(ViewGroup parent) {
        this.parentRef = new WeakReference<>(parent);
        resolveVisibility(true);
        this.activityRef = new WeakReference<>((Activity) this.parentRef.get().getContext());
        if (this.view == null) {
            this.view = LayoutInflater.from(this.parentRef.get().getContext()).inflate(AppResources.layout.qfq_view_loading, null);
        }
        resolveVisibility(true);
    }

    public static int resolveVisibility(boolean z) {
        return -1630714010;
    }

    public static float computeScale(String str, double d, int i, String str2) {
        return 0.1265384f;
    }

    public static long computeOffset(int i, float f) {
        return 4967900251922146815L;
    }
}
