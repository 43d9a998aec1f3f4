/*
 * Handle a component receives in onInitialized to drive its layout. Every method except
 * getAnimator, getRefreshLayout and getRefreshContent returns the kernel, so calls chain. The
 * component methods take the non-null RefreshComponent they act on.
 */
package app.refresh.api;

import android.animation.ValueAnimator;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.constant.RefreshState;

public interface RefreshKernel {
    RefreshKernel resetState();

    RefreshKernel setState(@NonNull RefreshState state);

    RefreshKernel setSwipeEnabled(boolean disable);

    ValueAnimator getAnimator(int duration);

    @NonNull
    RefreshLayout getRefreshLayout();

    @NonNull
    RefreshContent getRefreshContent();

    RefreshKernel setHeaderHeight(int height);

    RefreshKernel setComponentDrag(@NonNull RefreshComponent comp, boolean canHorizontalDrag);

    RefreshKernel setComponentHeight(@NonNull RefreshComponent comp, int newHeight);

    RefreshKernel addComponent(@NonNull RefreshComponent comp);

    RefreshKernel setComponentEnabled(@NonNull RefreshComponent comp, boolean isEnabled);

    /**
     * Takes a delay and a success flag, as RefreshLayout.finishLoadMore does for loading.
     */
    RefreshKernel finishRefresh(int delay, boolean success);
}
