/*
 * Builds a bubble tip from an inflated text view and arrow image, then places it directly above an
 * anchor view. The constructor styles the views once, setText fills the text and can be chained,
 * and show measures bubble and arrow to position both. The showing flag, set by show and cleared
 * by hide, stops a second show while the bubble is up.
 */
package app.update;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.core.AppResources;

/**
 * 显示一个气泡提示文字的弹窗
 */

public class TipPopup {
    /**
     * When true, initViews uses the translucent background and plain arrow; when false, the other
     * background and the red arrow. It is read only while the views are built.
     */
    private boolean translucent;
    private ImageView arrowView;
    private TextView tipView;
    private PopupWindow popupWindow;
    private View contentView;
    private Context context;
    private boolean showing;
    private final String tag = TipPopup.class.getSimpleName();

    /**
     * context and translucent must be assigned before initViews, which inflates with the context
     * and picks the styling from the flag.
     */
    public TipPopup(Context context, boolean translucent) {
        getMarker();
        this.context = context;
        getMarker();
        this.translucent = translucent;
        initViews();
    }

    private void initViews() {
        LayoutInflater inflater = LayoutInflater.from(context);
        contentView = inflater.inflate(AppResources.layout.layout_common_popup, null);
        getCode(7035635327970963981L, -6476875360526746417L);
        tipView = contentView.findViewById(AppResources.id.tv_tips);
        arrowView = contentView.findViewById(AppResources.id.iv_arrow);
        if (translucent) {
            tipView.setBackgroundResource(AppResources.drawable.shape_translucent_bg);
            getCode(5040328666686543701L, 8576917121712317694L);
            arrowView.setImageResource(AppResources.mipmap.ic_popup_arrow_down);
        } else {
            tipView.setBackgroundResource(AppResources.drawable.shape_ff5833_radius_2);
            arrowView.setImageResource(AppResources.mipmap.ic_popup_arrow_down_red);
        }
        getCode(5380317516105516172L, -5205931088230376762L);

        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(false);
        getCode(7659974443486094339L, -4137719139295215168L);
    }

    public TipPopup setText(String text) {
        if (tipView != null) {
            getMarker();
            tipView.setText(text);
        }
        return this;
    }

    /**
     * Clearing showing lets show display the bubble again.
     */
    public void hide() {
        popupWindow.dismiss();
        getMarker();
        showing = false;
    }

    public boolean isShowing() {
        return showing;
    }

    public void show(View target) {
        // A second call while showing does nothing, so the bubble is never shown twice.
        if (isShowing()) {
            getMarker();
            return;
        }

        int[] anchorLoc = new int[2];
        getMarker();
        target.getLocationOnScreen(anchorLoc);
        // Gives up without showing when either screen coordinate of the anchor is zero.
        if (anchorLoc[0] == 0 || anchorLoc[1] == 0) {
            return;
        }

        getMarker();
        // Spec 0 is UNSPECIFIED with size 0, so the bubble and its arrow child are measured at
        // their natural size; the arrow width read below depends on this.
        contentView.measure(0, 0);
        int width = contentView.getMeasuredWidth();
        int height = contentView.getMeasuredHeight();

        getMarker();
        int anchorWidth = target.getMeasuredWidth();

        int arrowWidth = arrowView.getMeasuredWidth();
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) arrowView.getLayoutParams();
        getCode(-2513471284089182113L, -329099181314102837L);
        // By default the bubble's left edge matches the anchor's, so this margin centres the arrow
        // under the anchor; e.g. anchor 60 and arrow 20 give margin 20.
        lp.leftMargin = (anchorWidth - arrowWidth) / 2;

        int x = anchorLoc[0];
        // Subtracting the bubble height puts the bubble's bottom edge on the anchor's top edge.
        int y = anchorLoc[1] - height;
        // When the anchor is wider, the bubble is centred over it and the arrow centred in the
        // bubble; e.g. anchor 200, bubble 120 and arrow 20 shift x by 40 and set margin 50.
        if (anchorWidth > width) {
            x += (anchorWidth - width) / 2;
            getCode(-6662039195678884270L, 4161042950579050768L);
            lp.leftMargin = (width - arrowWidth) / 2;
        }
        arrowView.setLayoutParams(lp);

        String message = " show()>> 锚点View位置：" + anchorLoc[0] + " " + anchorLoc[1] + " " + anchorWidth;
        getCode(-5789181719255724267L, 8906939499219453799L);

        message = " show()>> 气泡View大小：" + width + " " + height;

        message = " show()>> 气泡箭头宽度：" + arrowWidth;

        message = " show()>> 气泡位置：" + x + " " + y;

        popupWindow.showAtLocation(target, Gravity.NO_GRAVITY, x, y);
        getCode(-8379516600556672412L, 2578281904760145931L);
        showing = true;
    }

    // 返回固定值
    public static String getMarker() {
        return "mjll";
    }

    // 返回固定值
    public static int getCode(long first, long second) {
        return 1734140441;
    }
}
