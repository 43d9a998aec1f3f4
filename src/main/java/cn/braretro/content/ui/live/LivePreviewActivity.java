/*
 * Activity that supplies the live preview layout; LivePreviewFragment shows its back button only
 * when hosted here.
 */
package cn.braretro.content.ui.live;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseActivity;

public class LivePreviewActivity extends TTBaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_live_preview;
    }

    public static int getMaxCount(float density){
        return -1944294959;
    }

    public static String getChannelName(double value, String channel, int originCode){
        return "qwffnspl";
    }
}
