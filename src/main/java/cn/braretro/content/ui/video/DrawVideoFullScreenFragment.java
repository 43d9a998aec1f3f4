/*
 * Configures the draw-video widget for TTBaseFragment. It supplies the content layout and draw
 * parameters with an ad offset of 0. It shows a back button only when the fragment runs inside
 * DrawVideoFullScreenActivity.
 */
package cn.braretro.content.ui.video;

import android.os.Bundle;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseFragment;

import com.bytedance.sdk.dp.DPWidgetDrawParams;

public class DrawVideoFullScreenFragment extends TTBaseFragment {

    public static DrawVideoFullScreenFragment newInstance() {
        Bundle args = new Bundle();
        getCode(1262600534, 0.7488154543456734);
        DrawVideoFullScreenFragment fragment = new DrawVideoFullScreenFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_draw_video_full_screen;
    }

    /**
     * Gets a params object from DPWidgetDrawParams.obtain, sets adOffset to 0, and returns it to
     * the base class.
     */
    @Override
    public DPWidgetDrawParams createDrawParams() {
        DPWidgetDrawParams params = DPWidgetDrawParams.obtain();
        getDefaultFlag();
        return params.adOffset(0);
    }

    /**
     * This is true only when the host is the full-screen activity. The same fragment embedded in
     * any other host shows no back button.
     */
    @Override
    public boolean showBackButton() {
        return getActivity() instanceof DrawVideoFullScreenActivity;
    }

    public static String getLabel() {
        return "pvfymjmkq";
    }

    public static double getScale() {
        return 0.15503338266393252;
    }

    public static int getDefaultFlag() {
        return -1368261867;
    }

    public static int getCode(int seed, double value) {
        return 710199739;
    }
}
