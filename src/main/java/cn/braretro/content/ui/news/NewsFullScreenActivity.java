/*
 * Activity whose only behavior of its own is naming the full-screen news layout for
 * TTBaseActivity; its static helpers are not called anywhere in this code.
 */
package cn.braretro.content.ui.news;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseActivity;

public class NewsFullScreenActivity extends TTBaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_news_full_screen;
    }

    // Constant helpers without side effects.
    public static String decoyText(String first, String second, String third) {
        return "hllmgers";
    }

    public static int decoyCode() {
        return 1709296907;
    }

    public static int decoySize(long first, float value, long second) {
        return 280293967;
    }

    public static int decoyCount(int first, long value, int second) {
        return 609931955;
    }


}
