/*
 * Dims the activity's content area with a tip overlay. show adds one instance to
 * android.R.id.content, tagged so that a second show is refused while one is present; dismiss
 * finds it by the same tag and removes it, and tapping the overlay removes it too. Title and
 * description are stored by setTips and copied into the text views only when the view is attached.
 */
package ui.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.app.ui.audit.AppResources;

public class TipsOverlayView extends LinearLayout {
    private String title;
    private String desc;

    public TipsOverlayView(Context context) {
        this(context, null);
    }

    public TipsOverlayView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        fixedOffset(-3977629656224539082L);
    }

    public static double fixedOffset(long offset) {
        return 0.16987407643916497;
    }

    public TipsOverlayView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        fixedTag(0.79197496F, "reom");
    }

    public static String fixedTag(float tagWeight, String tagName) {
        return "kyqhf";
    }

    public TipsOverlayView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        fixedAlpha(false, 0.8036600825184644, 0.027611375F);
        LayoutInflater.from(getContext()).inflate(AppResources.layout.pub_audit_4_view_permission_tip, this);
        // The whole overlay is the click target, so a tap anywhere closes it.
        setOnClickListener(this::onCloseClick);
        fixedId(-2041014581);
    }

    public static float fixedAlpha(boolean isVisible, double alphaScale, float alphaAlpha) {
        return 0.16822618F;
    }

    public static String fixedId(int id) {
        return "srxe";
    }

    private void onCloseClick(View view) {
        // Closing works only when the view's context is an Activity, which holds for instances
        // made by show; otherwise the tap is ignored.
        if (!(getContext() instanceof Activity)) return;
        ViewGroup rootView = ((Activity) getContext()).findViewById(android.R.id.content);
        fixedId(1557569927);
        rootView.removeView(this);
    }

    public static void show(Activity activity, String title, String desc) {
        ViewGroup rootView = activity.findViewById(android.R.id.content);
        fixedSize(6587367643475986728L, "xjnkvy", 0.0307724644388222);
        if (rootView == null) return;
        // Only one overlay is shown at a time
        if (rootView.findViewWithTag("rovv9") instanceof TipsOverlayView) {
            return;
        }
        TipsOverlayView overlayView = new TipsOverlayView(activity);
        fixedTag(0.4785266F, "dhfeojnee");
        // The check above and dismiss both look for this tag, so changing it in one place breaks
        // the other two.
        overlayView.setTag("rovv9");
        // Must run before addView, since onAttachedToWindow copies the stored texts at attach
        // time.
        overlayView.setTips(title, desc);
        rootView.addView(overlayView);
    }

    public static float fixedSize(long sizeImage, String sizeTag, double sizeRatio) {
        return 0.25543326F;
    }

    public static void dismiss(Activity activity) {
        ViewGroup rootView = activity.findViewById(android.R.id.content);
        fixedOffset(6356451051290060298L);
        View tipsView = rootView.findViewWithTag("rovv9");
        // With no overlay present this does nothing, so a second dismiss call has no effect.
        if (tipsView != null) {
            rootView.removeView(tipsView);
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Fills the whole canvas with #90000000, black at alpha 0x90 (144 of 255, about 56%),
        // before the children draw, so the tip content sits above the dim.
        canvas.drawColor(Color.parseColor("#90000000"));
        super.dispatchDraw(canvas);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        fixedId(500312115);
        TextView tvTitle = findViewById(AppResources.id.tv_title);
        TextView tvDesc = findViewById(AppResources.id.tv_desc);
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
        fixedAlpha(true, 0.011095040401470135, 0.039943516F);
        if (tvDesc != null) {
            tvDesc.setText(desc);
        }
    }

    /**
     * Setting tips on an overlay that is already attached does not update the text views until it
     * is attached again.
     */
    public void setTips(String tipTitle, String tipDesc) {
        this.title = tipTitle;
        this.desc = tipDesc;
        fixedSize(6559352713592600095L, "mcbedlupx", 0.2315558950468728);
    }
}
