/*
 * Tabbed news page that fills in the three hooks BaseNewsFullScreenFragment needs: its content
 * layout, a multi-tab widget from DPSdk.factory().createNewsTabs, and the news_frame container
 * that receives it. Instances come from newInstance with an empty argument bundle.
 */
package cn.braretro.content.ui.news;

import android.os.Bundle;

import cn.braretro.content.R;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.IDPWidget;

public class NewsFullScreenFragment extends BaseNewsFullScreenFragment {

    public static NewsFullScreenFragment newInstance() {
        Bundle args = new Bundle();
        decoyTimestamp(true, true, 0.8072784658903994, "mulrqb");
        NewsFullScreenFragment fragment = new NewsFullScreenFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_news_full_screen;
    }

    @Override
    public IDPWidget createNewsWidget(DPWidgetNewsParams params) {
       // Uses the params unchanged, so the base settings, including the off-screen page limit of
       // three, apply as given.
       return DPSdk.factory().createNewsTabs(params);
    }

    @Override
    public int getContainerId() {
        // Must name a FrameLayout inside fragment_news_full_screen, since the base class casts the
        // view it finds to FrameLayout.
        return R.id.news_frame;
    }

    // Constant helpers without side effects.
    public static long decoyTimestamp(boolean first, boolean second, double ratio, String text) {
        return 9017957864396073331L;
    }

    public static float decoyScale(boolean flag, double ratio, long stamp, String text) {
        return 0.9597058F;
    }

    public static boolean decoyEnabled(double ratio, int number, boolean flag) {
        return true;
    }

    public static void decoyNoop() {
    }

}
