/*
 * Shows a withdraw entry card that starts hidden and becomes visible only when the withdraw list
 * fetch reports it enabled and the ad SDK is initialized; tapping it asks WithdrawInfoLoader to
 * fetch and open the withdraw page. The view is its own LifecycleOwner: attaching sets CREATED,
 * window visibility drives START/RESUME and PAUSE/STOP, and detaching removes observers and sets
 * DESTROYED. While the card is shown, it observes the loader's status and hides itself once that
 * status is true. Re-attaching resubscribes only if the card is still visible, because detaching
 * dropped the observer.
 */
package plib.core.day.withdraw.ali.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import plib.core.day.withdraw.ali.R;

import org.jetbrains.annotations.NotNull;

import app.sdk.AdSdkManager;

import app.withdraw.day.WithdrawInfoLoader;

import vch.qqf.common.utils.QfqFunctionUtil;

/** 日常提现 */
public class DayWithdrawEntryView extends FrameLayout implements LifecycleOwner {
    /**
     * Holds the lifecycle handed to observeStatus; only the attach, detach and window-visibility
     * callbacks below move its state.
     */
    private LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);

    public DayWithdrawEntryView(@NonNull Context context) {
        this(context, null);
    }

    public DayWithdrawEntryView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DayWithdrawEntryView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public DayWithdrawEntryView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // 布局可由 android:layout 属性指定
        int layoutId = attrs != null
                ? attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "layout", R.layout.pub_day_withdraw_4_view_entry)
                : R.layout.pub_day_withdraw_4_view_entry;
        // Inflates into this view, so the layout's children become the card's content; the card
        // stays GONE until showIfEnabled changes that.
        LayoutInflater.from(getContext()).inflate(layoutId, this);
        setVisibility(GONE);

        // The code and msg passed back are ignored; only enable decides anything.
        WithdrawInfoLoader.getInstance().fetchWithdrawList(true, (enable, code, msg) -> showIfEnabled(enable, code, msg));

        QfqFunctionUtil.setClickEvent(this, () -> WithdrawInfoLoader.getInstance().fetchAndOpen(context));
    }

    private void showIfEnabled(boolean enable, int code, String msg) {
        if (enable) {
            // Both conditions must hold: an enabled list with an uninitialized SDK leaves the card
            // hidden and unsubscribed.
            if (AdSdkManager.getSdkService().isInitialized()) {
                subscribe();
                setVisibility(VISIBLE);
            }
        }
    }

    private void subscribe() {
        WithdrawInfoLoader.getInstance().observeStatus(this, this::hideEntry);
    }

    private void unsubscribe() {
        WithdrawInfoLoader.getInstance().removeObservers(this);
    }

    private void hideEntry(Boolean hide) {
        // Null and false are ignored; only an explicit true hides the card and removes the
        // observer, and nothing in this class shows it again.
        if (hide != null && hide) {
            setVisibility(GONE);
            unsubscribe();
        }
    }

    @NonNull
    @Override
    @NotNull
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // DESTROYED here means the view was detached before, so its observer was removed and must
        // be restored.
        boolean reattached = lifecycleRegistry.getCurrentState() == Lifecycle.State.DESTROYED;
        lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
        if (reattached && getVisibility() == VISIBLE) {
            subscribe();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        unsubscribe();
        super.onDetachedFromWindow();
        lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        if (visibility == VISIBLE) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        } else {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
    }
}
