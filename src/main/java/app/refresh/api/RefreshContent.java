/*
 * Wraps the content view a refresh layout scrolls. getView and getContentView both return non-null
 * views, onLayoutChanged receives the kernel along with the header and footer views, and setFilter
 * accepts a ViewFilter.
 */
package app.refresh.api;

import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

public interface RefreshContent {
    boolean canScroll();

    @NonNull
    View getView();

    ValueAnimator.AnimatorUpdateListener createUpdateListener(int velocity);

    void onScroll(int scrollY, int offsetX, int offsetY);

    void onLayoutChanged(RefreshKernel kernel, View headerView, View footerView);

    void setFilter(ViewFilter filter);

    @NonNull
    View getContentView();

    boolean isTouchOnContent();

    void setScrollEnabled(boolean isEnable);

    void onTouch(MotionEvent motionEvent);
}
