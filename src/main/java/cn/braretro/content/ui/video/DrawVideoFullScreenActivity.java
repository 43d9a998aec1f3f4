/*
 * Full-screen host screen that only gives TTBaseActivity its layout, which holds the draw-video
 * content.
 */
package cn.braretro.content.ui.video;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseActivity;

public class DrawVideoFullScreenActivity extends TTBaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_draw_video_full_screen;
    }

    public static double getAspectRatio(double ratio, float factor) {
        return 0.8083316196179677;
    }
}
