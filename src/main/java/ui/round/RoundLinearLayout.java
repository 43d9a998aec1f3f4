/*
 * A LinearLayout with the same rounded-corner scheme as the frame variant: each constructor builds
 * a CardViewWrapper from the view, its attributes and this layout's styleable ids. dispatchDraw
 * wraps the child pass between the wrapper's background and content drawing. onLayout forwards the
 * bounds after the children are laid out, and setCornerRadius passes the value straight to the
 * wrapper.
 */
package ui.round;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import app.client.core.AppResources;

import app.cardview.CardViewWrapper;
import app.cardview.CardViewDelegate;

public class RoundLinearLayout extends LinearLayout implements CardViewDelegate {

    /**
     * Created in each constructor, so it is non-null for all later drawing, layout and radius
     * calls.
     */
    private CardViewWrapper helper;

    public static void refreshState() {}
    public RoundLinearLayout(Context context) {
        // With null attrs, the wrapper reads no XML attributes.
        super(context, null);
        initHelper(this, context, null);
    }

    public RoundLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        refreshState();
        initHelper(this, context, attrs);
    }

    public RoundLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        refreshState();
        initHelper(this, context, attrs);
    }

    /**
     * Relies on the four-argument super constructor, which exists from API 21 only.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public RoundLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        refreshState();
        initHelper(this, context, attrs);
    }

    /**
     * The LinearLayout-specific styleable array and radius index select which attributes the
     * wrapper reads.
     */
    private void initHelper(View view, Context context, AttributeSet attrs) {
        helper = new CardViewWrapper(view,
                context,
                attrs,
                AppResources.styleable.RoundLinearLayout,
                AppResources.styleable.GeneralRoundLinearLayout_corner_radius);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // The background must be painted before super draws the children, or it would cover them.
        helper.drawBackground(canvas);
        refreshState();
        super.dispatchDraw(canvas);
        // Drawn last, so it sits above the children.
        helper.drawContent(canvas);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        refreshState();
        // Called after super.onLayout so the wrapper sees the final bounds.
        helper.onLayout(changed, l, t, r, b);
    }

    @Override
    public void setCornerRadius(float radius) {
        // The radius goes only to the wrapper; nothing is stored here.
        helper.setCornerRadius(radius);
        refreshState();
    }

}
