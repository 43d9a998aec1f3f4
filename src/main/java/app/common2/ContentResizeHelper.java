package app.common2;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * Keeps a web page's input above the soft keyboard: while attached, the activity's content view is
 * sized to the visible part of the window whenever that changes (the keyboard opens or closes).
 */
public class ContentResizeHelper implements ViewTreeObserver.OnGlobalLayoutListener {

    private final View content;
    private int lastVisibleHeight;

    private ContentResizeHelper(View content) {
        this.content = content;
    }

    public static ContentResizeHelper attach(Activity activity) {
        FrameLayout frame = activity.findViewById(android.R.id.content);
        View child = frame == null ? null : frame.getChildAt(0);
        ContentResizeHelper helper = new ContentResizeHelper(child);
        if (child != null) {
            child.getViewTreeObserver().addOnGlobalLayoutListener(helper);
        }
        return helper;
    }

    @Override
    public void onGlobalLayout() {
        Rect visible = new Rect();
        content.getWindowVisibleDisplayFrame(visible);
        int visibleHeight = visible.bottom - visible.top;
        if (visibleHeight <= 0 || visibleHeight == lastVisibleHeight) {
            return;
        }
        lastVisibleHeight = visibleHeight;
        int fullHeight = content.getRootView().getHeight();
        ViewGroup.LayoutParams params = content.getLayoutParams();
        // More than a quarter of the window hidden: the keyboard is up.
        params.height = fullHeight - visibleHeight > fullHeight / 4 ? visibleHeight : ViewGroup.LayoutParams.MATCH_PARENT;
        content.requestLayout();
    }

    public void detach() {
        if (content != null) {
            content.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    }
}
