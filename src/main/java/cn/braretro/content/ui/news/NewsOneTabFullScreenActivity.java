/*
 * Activity that only supplies the one-tab news layout id for TTBaseActivity; its static helpers
 * are not used in this code.
 */
package cn.braretro.content.ui.news;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseActivity;

public class NewsOneTabFullScreenActivity extends TTBaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_news_one_tab_full_screen;
    }

    // Constant helpers without side effects.
    public static long decoyTimestamp(boolean flag, int first, int second, long stamp) {
        return -1937924805256077833L;
    }

    public static double decoyFraction(long stamp, int number, double ratio, String text) {
        return 0.01243176245637767;
    }

}
