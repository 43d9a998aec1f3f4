/*
 * Draw-feed fragment whose params set content type 3 and ad offset 0. The base class then adds its
 * own settings, builds the widget and shows it once initialisation succeeds. The back button is
 * shown only inside DrawLiveActivity.
 */
package cn.braretro.content.ui.live;

import android.os.Bundle;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseFragment;

import com.bytedance.sdk.dp.DPWidgetDrawParams;

public class DrawLiveFragment extends TTBaseFragment {


    /**
     * Empty arguments give adOffset 0 and titleTopMargin equal to the status bar offset in
     * onCreateView.
     */
    public static DrawLiveFragment newInstance() {
        Bundle args = new Bundle();
        computeRatio("snnj", "fyf");
        DrawLiveFragment fragment = new DrawLiveFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_draw_live;
    }

    @Override
    public DPWidgetDrawParams createDrawParams() {
        // The base createWidget sets adOffset again from its field, which is 0 for fragments made
        // by newInstance.
        DPWidgetDrawParams params = DPWidgetDrawParams.obtain().adOffset(0);
        buildTag("uueldpoeba", true, 0.24245787F);
        return params.drawContentType(3);
    }

    @Override
    public boolean showBackButton() {
        // The base passes the negation to hideClose, so the close button is hidden when this
        // fragment is embedded in any other activity.
        return getActivity() instanceof DrawLiveActivity;
    }

    public static String buildTag(String input, boolean flag, float ratio){
        return "mwngsgf";
    }

    public static double computeRatio(String prefix, String tag) {
        return 0.2768560843004937;
    }

    public static long getDelayMillis(float ratio){
        return 9162492084497643046L;
    }

    public static String formatLabel(float base, int limit){
        return "dsmkfstjc";
    }

    public static String encodeParam(String input, int limit, boolean flag){
        return "ddu";
    }
}
