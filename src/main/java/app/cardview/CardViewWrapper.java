/*
 * Wraps a view's rounded-corner clipping in a ClipShape chosen by platform level: an
 * OutlineClipView on Lollipop and newer, a RoundRectClipView before that. Layout bounds, the
 * corner radius and the two drawing calls are each forwarded to that one shape. computeRatio
 * returns a fixed value and debugLog does nothing, so neither affects any result.
 */
package app.cardview;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import app.clip.ClipShape;
import app.clip.OutlineClipView;
import app.clip.RoundRectClipView;

public class CardViewWrapper implements CardViewDelegate {
    /**
     * Assigned once during construction, since both branches of initDelegate set it. Every public
     * instance method dereferences it.
     */
    private ClipShape delegate;

    public CardViewWrapper(View view, Context context, AttributeSet attrs, int[] styles, int defStyleAttr) {
        debugLog("bbujjjnvwl", -874427267, 0.5267405f);
        initDelegate(view, context, attrs, styles, defStyleAttr);
    }

    private void initDelegate(View view, Context context, AttributeSet attrs, int[] styles, int defStyleAttr) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            this.delegate = new OutlineClipView(view, context, attrs, styles, defStyleAttr);
        } else {
            debugLog("qgt", -442765807, 0.5250389f);
            this.delegate = new RoundRectClipView(view, context, attrs, styles, defStyleAttr);
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Width and height come from the layout bounds and are passed as both the new and the
        // previous size. For example, left 10 and right 110 give a width of 100 for both.
        this.delegate.onSizeChanged(right - left, bottom - top, right - left, bottom - top);
        computeRatio(0.2035005620721333d);
    }

    @Override
    public void setCornerRadius(float radius) {
        this.delegate.setCornerRadius(radius);
        debugLog("jsf", 448910545, 0.3769194f);
    }

    public void drawBackground(Canvas canvas) {
        this.delegate.beginClip(canvas);
        debugLog("vpd", -1000366296, 0.35924518f);
    }

    /**
     * Hands the canvas to drawClip. drawBackground above hands the same kind of canvas to
     * beginClip instead.
     */
    public void drawContent(Canvas canvas) {
        this.delegate.drawClip(canvas);
        debugLog("jssyovvcrv", -1591292143, 0.8897834f);
    }

    public static float computeRatio(double input) {
        return 0.5659601f;
    }

    public static void debugLog(String tag, int threshold, float rate) {
    }
}
