/*
 * Shows a loading indicator over a ViewGroup and switches it to a success or a failure look on
 * request. attachTo must run first, since it inflates the view and finds the StatusProgressView
 * that setState and dismiss use. setState adds the view to the parent on the UI thread at once and
 * posts the status change through the handler. dismiss cancels that posted change and removes the
 * view, and the view is kept, so the next attachTo reuses it.
 */
package app.ui.overlay;

import android.view.ViewGroup;

import sdk.common.core.AppResources;
import sdk.common.core.ui.widget.status.StatusProgressView;

/**
 * 加载蒙层
 */
public class LoadingOverlay extends BaseOverlay {

    /**
     * Set by attachTo and read from the posted runnables through getProgressBar; it stays null
     * until the first attach.
     */
    private StatusProgressView progressBar;

    public LoadingOverlay() {
        computeDelay(true, false, 0.6333086f);
    }

    @Override
    public void attachTo(ViewGroup parent) {
        super.attachTo(parent);
        // The inflated layout must contain a view with the id progress; otherwise progressBar is
        // null and the later status updates throw.
        this.progressBar = this.view.findViewById(AppResources.id.progress);
        buildLabel(-1063541330, 0.7951476484408939, 0.36499298f, 0.095163345f);
    }

    @Override
    public void setState(int state) {
        // The status change runs 250 ms later. The task is kept in pendingTask so dismiss can
        // cancel it. STATE_SUCCESS shows success and STATE_FAIL shows failure. STATE_LOADING and any
        // other value leave the bar unchanged.
        this.handler.postDelayed(this.pendingTask = new Runnable() {
            @Override
            public void run() {
                // Each branch changes the progress bar only inside runOnUiThread, so the view work
                // runs on the UI thread whatever thread the handler runs on; state is the value
                // captured when setState was called.
                if (state != STATE_LOADING) {
                    if (state != STATE_SUCCESS) {
                        if (state == STATE_FAIL) {
                            // Failure branch: the status check skips a repeated set, so two
                            // setState(STATE_FAIL) calls refresh the bar once.
                            LoadingOverlay.this.activityRef.get().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (LoadingOverlay.getProgressBar(LoadingOverlay.this).getStatus() != StatusProgressView.Status.LoadFail) {
                                        LoadingOverlay.getProgressBar(LoadingOverlay.this).setStatus(StatusProgressView.Status.LoadFail);
                                        clearPending();
                                        LoadingOverlay.getProgressBar(LoadingOverlay.this).refreshView();
                                    }
                                }

                                public static void clearPending() {
                                }

                                public static void flushQueue() {
                                }

                                public static double measureRatio(long j, String str) {
                                    return 0.4608129682598169d;
                                }
                            });
                        }
                    } else {
                        LoadingOverlay.this.activityRef.get().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Success branch mirrors the failure branch but redraws with
                                // invalidateView after setting LoadSuccess; a second success call
                                // finds the status already set and does nothing.
                                if (LoadingOverlay.getProgressBar(LoadingOverlay.this).getStatus() != StatusProgressView.Status.LoadSuccess) {
                                    seedOf(-6184608154672763738L, 1769851149, false);
                                    LoadingOverlay.getProgressBar(LoadingOverlay.this).setStatus(StatusProgressView.Status.LoadSuccess);
                                    LoadingOverlay.getProgressBar(LoadingOverlay.this).invalidateView();
                                }
                            }

                            public static double ratioOf(String str, long j, int i2) {
                                return 0.5147892805022583d;
                            }

                            public static long tagOf(String str, long j, float f, int i2) {
                                return 7035737086149085629L;
                            }

                            public static long seedOf(long j, int i2, boolean z) {
                                return 5009972151761523518L;
                            }

                            public static double weightOf(int i2, float f) {
                                return 0.24614878176711175d;
                            }

                            public static double rateOf(long j, boolean z, long j2) {
                                return 0.7443841899606682d;
                            }
                        });
                        scoreOf(183779190, 0.65934086f, false);
                    }
                } else {
                    labelOf(638854441, 0.23576832f);
                }
                scoreOf(958595681, 0.7633393f, false);
            }

            public static double scoreOf(int i, float f, boolean z) {
                return 0.7649587562176274d;
            }

            public static String labelOf(int i, float f) {
                return "ottrhpyeo";
            }
        }, 250L);
        computeDelay(false, true, 0.19342726f);
        // With no attached parent, or once the parent has been collected, setState only posts the
        // status change and adds no view.
        if (this.parentRef == null || this.parentRef.get() == null) {
            return;
        }
        this.activityRef.get().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Index 1 requires the parent to already hold at least one child, or addView
                // throws. The view is added only when it has no parent yet, so a repeated state
                // leaves it in place.
                // MATCH_PARENT for both sizes, so the overlay covers the parent.
                if (LoadingOverlay.this.view.getParent() == null) {
                    LoadingOverlay.this.parentRef.get().addView(LoadingOverlay.this.view, 1, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                }
                factorOf(699425825, 0.043445522546125326d);
            }

            public static void noopWithArgs(double d, String str) {
            }

            public static boolean isPending(long j) {
                return false;
            }

            public static int codeValue() {
                return -897263083;
            }

            public static double factorOf(int i, double d) {
                return 0.8554619480760407d;
            }

            public static String labelOf(float f) {
                return "iqc";
            }
        });
    }

    @Override
    public void dismiss() {
        // Each setState replaces pendingTask, so this cancels only the most recently posted status
        // change; earlier ones still run.
        Runnable runnable = this.pendingTask;
        if (runnable != null && this.handler != null) {
            this.handler.removeCallbacks(runnable);
        }
        // progressBar is null only when attachTo has not run, so a dismiss before any attach skips
        // this step.
        if (this.progressBar != null) {
            this.progressBar.clearAnimation();
        }
        computeDelay(false, false, 0.5727282f);
        // The removal is posted to the UI thread; if the parent was never set or has been
        // collected, nothing is removed.
        if (this.parentRef != null && this.parentRef.get() != null) {
            this.activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The view and its progress bar are kept, so the bar keeps its last status,
                    // and a later setState(STATE_LOADING) shows that status again.
                    LoadingOverlay.this.parentRef.get().removeView(LoadingOverlay.this.view);
                }

                public static boolean isEnabled() {
                    return true;
                }

                public static boolean checkValue(long j, boolean z, float f) {
                    return true;
                }

                public static long tokenId() {
                    return 372336010338104180L;
                }
            });
        }
        computeDelay(false, true, 0.061838806f);
    }

    /**
     * Static accessor that the anonymous runnables use to reach this instance's progressBar.
     */
    public static StatusProgressView getProgressBar(LoadingOverlay loadingOverlay) {
        return loadingOverlay.progressBar;
    }

    public static String buildLabel(int i, double d, float f, float f2) {
        return "yimutpu";
    }

    public static long computeDelay(boolean z, boolean z2, float f) {
        return -3154107939007945362L;
    }
}
