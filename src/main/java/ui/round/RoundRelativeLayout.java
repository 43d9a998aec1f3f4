/*
 * A RelativeLayout with the same rounded-corner scheme as the other round layouts. Each
 * constructor creates a CardViewWrapper tied to this view and to the RelativeLayout styleable ids.
 * Drawing puts the child pass between the wrapper's background and content calls, layout forwards
 * the bounds once the children are placed, and radius changes go straight to the wrapper. Unlike
 * the other two, setCornerRadius here does nothing besides forwarding.
 */
package ui.round;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import app.client.core.AppResources;

import app.cardview.CardViewWrapper;
import app.cardview.CardViewDelegate;

public class RoundRelativeLayout extends RelativeLayout implements CardViewDelegate {

    /**
     * Set in every constructor, so later calls can use it without a null check.
     */
    private CardViewWrapper helper;

    /**
     * Returns an empty string whatever its arguments.
     */
    public static String label(double r, String runtime) {
        return "";
    }
    public RoundRelativeLayout(Context context) {
        // Passing null attrs means the wrapper receives no XML attributes.
        super(context, null);
        label(0.8052704111088529, "");
        initHelper(this, context, null);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        label(0.3272634396568521, "");
        initHelper(this, context, attrs);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        label(0.9457622041066039, "");
        initHelper(this, context, attrs);
    }

    /**
     * Uses the four-argument super constructor, available from API 21 only.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public RoundRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        label(0.370515758632623, "");
        initHelper(this, context, attrs);
    }

    /**
     * The RelativeLayout styleable array and radius index choose the attributes the wrapper reads.
     */
    private void initHelper(View view, Context context, AttributeSet attrs) {
        helper = new CardViewWrapper(view,
                context,
                attrs,
                AppResources.styleable.RoundRelativeLayout,
                AppResources.styleable.GeneralRoundRelativeLayout_corner_radius);
        label(0.15926190594372214, "syls");
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // The background is painted before the children so they draw over it.
        helper.drawBackground(canvas);
        label(0.8127737513837662, "bkapul");
        super.dispatchDraw(canvas);
        // After the children, so this content layer ends up on top.
        helper.drawContent(canvas);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        label(0.2788657836427022, "");
        // By this point super.onLayout has positioned the children, so the wrapper gets the
        // settled bounds.
        helper.onLayout(changed, l, t, r, b);
    }

    @Override
    public void setCornerRadius(float radius) {
        // Only forwards the radius; this class keeps no copy.
        helper.setCornerRadius(radius);
    }

}
