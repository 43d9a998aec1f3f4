/*
 * Wraps a PopupWindow around a view inflated from a layout id, and shows it below an anchor view
 * or at the bottom or centre of the anchor's window. The popup is focusable and outside touches
 * dismiss it, and this object registers itself as the popup's dismiss listener. dimBackground
 * lowers the host activity window's alpha to 0.4, and onDismiss sets it back to 1.0, so a caller
 * that dims before showing gets the window restored when the popup closes. Both methods reach the
 * activity through the weakly held context.
 */
package ui.popup;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import java.lang.ref.WeakReference;

public class CustomPopup implements PopupWindow.OnDismissListener, ValueAnimator.AnimatorUpdateListener {
    private PopupWindow popupWindow;
    /**
     * Held weakly so the popup does not keep the context alive; dimBackground and onDismiss cast
     * what it yields to Activity.
     */
    private WeakReference activityRef;
    /**
     * Public so callers can look up views inside the inflated layout; because it is inflated with
     * no parent, the layout root's own layout params are not applied.
     */
    public View contentView;
    
    public CustomPopup(Context context, int width, int layoutId) {
        // The height wraps the content.
        this(context, width, ViewGroup.LayoutParams.WRAP_CONTENT, layoutId);
    }
    
    public CustomPopup(Context context, int width, int height, int layoutId) {
        this.activityRef = new WeakReference(context);
        this.contentView = LayoutInflater.from(context).inflate(layoutId, null);
        // Width and height may be pixel sizes or ViewGroup.LayoutParams constants such as
        // WRAP_CONTENT.
        this.popupWindow = new PopupWindow(this.contentView, width, height);
        this.popupWindow.setFocusable(true);
        this.popupWindow.setOutsideTouchable(true);
        // PopupWindow keeps a single dismiss listener, so code that later calls
        // setOnDismissListener stops onDismiss from restoring the window alpha.
        this.popupWindow.setOnDismissListener(this);
    }
    
    public PopupWindow getPopupWindow() {
        return this.popupWindow;
    }
    
    public WeakReference<Context> getActivityRef() {
        return this.activityRef;
    }
    
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        if (this.popupWindow != null) {
            // A second show call while the popup is visible is ignored rather than showing it
            // again.
            if (!this.popupWindow.isShowing()) {
                this.popupWindow.showAsDropDown(anchor, xoff, yoff);
            }

        }
    }
    
    public void showDropDown(View anchor) {
        if (this.popupWindow == null) {
            return;
        } else {
            if (!this.popupWindow.isShowing()) {
                this.popupWindow.showAsDropDown(anchor);
            }

        }
    }
    
    public void showAtBottom(View anchor) {
        if (this.popupWindow == null) {
            return;
        } else {
            if (!this.popupWindow.isShowing()) {
                this.popupWindow.setBackgroundDrawable(null);
                // The background drawable is cleared first.
                this.popupWindow.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
            }

        }
    }
    
    public void showAtCenter(View anchor) {
        if (this.popupWindow == null) {
            return;
        }
        if (!this.popupWindow.isShowing()) {
            this.popupWindow.setBackgroundDrawable(null);
            this.popupWindow.showAtLocation(anchor, Gravity.CENTER, 0, 0);
        }

    }
    
    public void dismiss() {
        if (this.popupWindow == null) {
            return;
        } else {
            // Dismissing a popup that is not showing is skipped.
            if (!this.popupWindow.isShowing()) {
                return;
            } else {
                this.popupWindow.dismiss();
            }
        }
    }

    // 降低宿主窗口透明度以压暗背景
    public void dimBackground() {
        try {
            // Throws if the context is not an Activity or has been collected; the exception is
            // caught and printed, and the window is left as it was.
            WindowManager.LayoutParams params = ((Activity)this.activityRef.get()).getWindow().getAttributes();
            params.alpha = 0.4F;
            ((Activity)this.activityRef.get()).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            ((Activity)this.activityRef.get()).getWindow().setAttributes(params);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onDismiss() {
        try {
            // Alpha 1.0 undoes the 0.4 set by dimBackground; the same catch applies if the
            // activity is gone.
            WindowManager.LayoutParams params = ((Activity)this.activityRef.get()).getWindow().getAttributes();
            params.alpha = 1.0F;
            ((Activity)this.activityRef.get()).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            ((Activity)this.activityRef.get()).getWindow().setAttributes(params);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
    }
}
