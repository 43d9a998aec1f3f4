/*
 * Shared contract for the header and footer views of a refresh layout. It also extends the
 * library's OnStateChangedListener, so each component carries that state-change callback too. The
 * restricted callbacks are meant for the library and subclasses. onInitialized passes the
 * RefreshKernel a component can keep to drive the layout. onMoving, onReleased, onStartAnimator
 * and onFinish carry offsets measured against height and maxDragHeight.
 */
package app.refresh.api;

import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

import com.scwang.smartrefresh.layout.listener.OnStateChangedListener;

public interface RefreshComponent extends OnStateChangedListener {
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void onStartAnimator(@NonNull RefreshLayout layout, int height, int maxDragHeight);

    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void onReleased(@NonNull RefreshLayout layout, int height, int maxDragHeight);

    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight);

    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void onMoving(boolean dragging, float percent, int offset, int height, int maxDragHeight);

    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    int onFinish(@NonNull RefreshLayout layout, boolean success);

    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void onHorizontalDrag(float percentX, int offsetX, int offsetMax);

    /**
     * Paired with onHorizontalDrag and with the canHorizontalDrag flag of
     * RefreshKernel.setComponentDrag.
     */
    boolean isSupportHorizontalDrag();

    @NonNull
    SpinnerStyle getSpinnerStyle();

    @NonNull
    View getView();

    /**
     * Takes resolved color ints, not resource ids.
     */
    void setPrimaryColors(@ColorInt int... colors);
}
