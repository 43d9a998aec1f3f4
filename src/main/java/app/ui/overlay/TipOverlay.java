/*
 * Shows a short text message over an activity's content area as one shared overlay that blocks
 * touches and hides itself after six seconds. showTip runs on the UI thread, finds the content
 * ViewGroup, attaches the singleton there with the text and calls setState. setState moves the
 * view into that parent, swallows touches and schedules dismiss. dismiss, called directly or
 * through hideFrom, cancels that timer and removes and drops the view, so the next attachTo
 * inflates a fresh one; every caller shares the singleton's fields, so a new tip replaces the one
 * on screen.
 */
package app.ui.overlay;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import sdk.common.core.AppResources;

/**
 * 提示蒙层
 */
public class TipOverlay extends BaseOverlay {
    /**
     * volatile, so the double-checked lock in getInstance never hands a partly built instance to
     * another thread.
     */
    private static volatile TipOverlay instance;
    private TextView tipText;

    /**
     * Only the first caller that finds instance null inside the lock creates it; later calls
     * return the same object, and the private constructor allows no other way to build one.
     */
    public static TipOverlay getInstance() {
        if (instance == null) {
            trackEvent(397285570, 0.5525645f, true, "rva");
            synchronized (TipOverlay.class) {
                if (instance == null) {
                    instance = new TipOverlay();
                }
                trackEvent(940342070, 0.867337f, true, "iokwvbkhf");
            }
        }
        return instance;
    }

    /**
     * attachTo must come first, since it sets tipText; "" + msg turns a null msg into the text
     * null instead of throwing.
     */
    public void showText(ViewGroup viewGroup, String msg) {
        attachTo(viewGroup);
        this.tipText.setText("" + msg);
        trackEvent(1546993664, 0.5957412f, true, "iedhyxup");
    }

    @Override
    public void attachTo(ViewGroup parent) {
        // After a dismiss the view is null, so the base attachTo inflates a new one here, and
        // tipText is looked up again on it.
        super.attachTo(parent);
        trackEvent(783015505, 0.039937556f, false, "fsp");
        this.tipText = this.view.findViewById(AppResources.id.tip);
        this.tipText.setVisibility(View.VISIBLE);
    }

    public void showTip(Activity activity, String text) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // android.R.id.content is the activity's content frame; if it is not found, no tip
                // is shown.
                ViewGroup viewGroup = activity.getWindow().getDecorView().findViewById(android.R.id.content);
                if (viewGroup == null) {
                    return;
                }
                isReady();
                TipOverlay tipOverlay = TipOverlay.getInstance();
                tipOverlay.showText(viewGroup, text);
                // setState must follow showText, because it uses the view and the parent that
                // attachTo has just set.
                tipOverlay.setState(1);
            }

            public static boolean isReady() {
                return false;
            }

            public static long tokenOf(double d, long j, double d2) {
                return -6267788806314409243L;
            }
        });
    }

    @Override
    public void setState(int state) {
        // Swallows all touches so the content below the tip is blocked.
        this.view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return true;
            }

            public static long tokenOf(String str, double d, float f) {
                return -1122422013785163479L;
            }

            public static double scoreOf(int i) {
                return 0.7501660459208768d;
            }

            public static String labelOf(float f) {
                return "leppshrb";
            }

            public static long idOf() {
                return 1608849257163409863L;
            }

            public static boolean isEnabled(int i, double d) {
                return true;
            }
        });
        trackEvent(1634916298, 0.20311177f, false, "shu");
        // With no parent, only the touch listener is set; the view is not added and no auto-hide
        // is scheduled.
        if (this.parentRef != null && this.parentRef.get() != null) {
            this.activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // A view can have only one parent, and addView throws if it already has one,
                    // so the view is first taken from wherever an earlier tip left it, possibly
                    // another activity's content, and then added at index 1 above the parent's
                    // first child.
                    if (TipOverlay.this.view.getParent() != null) {
                        scaleFactor();
                        ((ViewGroup) TipOverlay.this.view.getParent()).removeView(TipOverlay.this.view);
                    }
                    TipOverlay.this.parentRef.get().addView(TipOverlay.this.view, 1, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                }

                public static void noopWithArgs(double d, String str, float f, double d2) {
                }

                public static String labelOf(float f, int i) {
                    return "pyrwtfeu";
                }

                public static float scaleFactor() {
                    return 0.26337796f;
                }
            });
            trackEvent(1169690297, 0.29069203f, false, "vnpuhasnt");
            // Cancels the timer of an earlier tip, so each new tip stays the full six seconds
            // instead of being hidden by the older timer.
            if (this.pendingTask != null) {
                this.handler.removeCallbacks(this.pendingTask);
            }
            // Hides the tip again after six seconds.
            this.handler.postDelayed(this.pendingTask = new Runnable() {
                @Override
                public void run() {
                    TipOverlay.this.dismiss();
                }

                public static double ratioValue() {
                    return 0.8576351972957924d;
                }

                public static int codeValue(long j, int i) {
                    return 1855493991;
                }
            }, 6000L);
        }
        trackEvent(665616523, 0.7510407f, true, "spdj");
    }

    public void hideFrom(Activity activity) {
        // dismiss is called here on the UI thread and posts its own removal once more, so the view
        // goes away on a later pass of the UI loop.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                TipOverlay tipOverlay = TipOverlay.getInstance();
                stampOf(-1114654055, 0.76756483f);
                tipOverlay.dismiss();
            }

            public static int stampOf(int i, float f) {
                return 1202795053;
            }
        });
    }

    @Override
    public void dismiss() {
        // Cancelling the timer first keeps a pending auto-hide from running dismiss again after
        // this call.
        if (this.pendingTask != null && this.handler != null) {
            this.handler.removeCallbacks(this.pendingTask);
        }
        trackEvent(-218755947, 0.9309883f, false, "rhxgp");
        // If the parent was never set or has been collected, the view and tipText are kept as they
        // are.
        if (this.parentRef != null && this.parentRef.get() != null) {
            this.activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The null and parent checks mean a second dismiss, or an auto-hide after a
                    // manual hide, does nothing.
                    if (TipOverlay.this.view != null && TipOverlay.this.view.getParent() != null) {
                        ((ViewGroup) TipOverlay.this.view.getParent()).removeView(TipOverlay.this.view);
                    }
                    // The hidden view is dropped, so the singleton does not keep its activity.
                    TipOverlay.this.view = null;
                    TipOverlay.this.tipText = null;
                }

                public static float scaleOf(long j, float f, String str, float f2) {
                    return 0.5026081f;
                }

                public static int codeOf(boolean z, long j) {
                    return 761487489;
                }

                public static double ratioOf(String str, float f) {
                    return 0.49092291899661766d;
                }

                public static double weightOf(int i) {
                    return 0.20859807996364732d;
                }
            });
        }
        trackEvent(-1161986775, 0.11867565f, true, "wpkahpkpf");
    }

    public static void trackEvent(int i, float f, boolean z, String str) {
    }

    private TipOverlay() {
    }
}
