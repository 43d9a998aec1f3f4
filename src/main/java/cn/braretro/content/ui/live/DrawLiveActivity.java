/*
 * Activity that hosts the draw live screen by supplying its layout; DrawLiveFragment checks for
 * this activity type to decide whether to show a back button.
 */
package cn.braretro.content.ui.live;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseActivity;

public class DrawLiveActivity extends TTBaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_draw_live;
    }

    public static String getPageName() {
        return "fpomi";
    }

    public static void reportAction(int pos, String from, boolean isAction){
    }

    public static float getScale(float value, String key) {
        return 0.61509585F;
    }
}
