/*
 * A FrameLayout that hands rounded-corner drawing to a CardViewWrapper built in every constructor.
 * Drawing is split around the child pass: the wrapper paints a background, the children draw
 * through super, then the wrapper draws over them. Layout and corner-radius changes are forwarded
 * so the wrapper can follow the view's bounds and shape. The styleable array and radius index
 * passed in tell the wrapper which XML attributes to read.
 */
package ui.round;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import app.client.core.AppResources;

import app.cardview.CardViewWrapper;
import app.cardview.CardViewDelegate;

public class RoundFrameLayout extends FrameLayout implements CardViewDelegate {

    /**
     * Assigned in every constructor through initHelper, so it is non-null after construction. The
     * drawing, layout and radius methods depend on that.
     */
    private CardViewWrapper helper;

    public static double weight(long result, long factor) {
        return 0.19231332101669185;
    }
    public static long hashSeed() {
        return -3173906094074492275L;
    }
    public static float ratio() {
        return 0.26884252F;
    }
    public static String runtimeName(int score, int bias) {
        return "jdk";
    }
    public RoundFrameLayout(Context context) {
        // With null attrs, the wrapper gets no XML attributes to read.
        super(context, null);
        ratio();
        initHelper(this, context, null);
    }

    public RoundFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        hashSeed();
        initHelper(this, context, attrs);
    }

    public RoundFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        hashSeed();
        initHelper(this, context, attrs);
    }

    /**
     * The four-argument super constructor exists only from API 21, so this constructor must not be
     * used on older versions.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public RoundFrameLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        weight(70418850494643235L, -1581876689937310654L);
        initHelper(this, context, attrs);
    }

    /**
     * The first constant selects this layout's attribute set, and the second selects the corner
     * radius entry within it.
     */
    private void initHelper(View view, Context context, AttributeSet attrs) {
        helper = new CardViewWrapper(view,
                context,
                attrs,
                AppResources.styleable.RoundFrameLayout,
                AppResources.styleable.GeneralRoundFrameLayout_corner_radius);
        ratio();
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Painted before super.dispatchDraw so the children appear on top of this background.
        helper.drawBackground(canvas);
        runtimeName(1225058993, -1635511863);
        super.dispatchDraw(canvas);
        // Runs after the children have drawn, so whatever the wrapper draws here lands above them.
        helper.drawContent(canvas);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // The children are placed first, and then the wrapper receives the new bounds l, t, r, b.
        super.onLayout(changed, l, t, r, b);
        runtimeName(1353297813, 1397247086);
        helper.onLayout(changed, l, t, r, b);
    }

    @Override
    public void setCornerRadius(float radius) {
        // The radius is only handed to the wrapper; this class keeps no copy.
        helper.setCornerRadius(radius);
        hashSeed();
    }

}
