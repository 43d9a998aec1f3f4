/*
 * Single-channel news page built on BaseNewsFullScreenFragment. It supplies its own content layout
 * and container id, and it creates a one-tab widget instead of the tabbed one, set to the
 * "__all__" channel with the refresh animation turned off.
 */
package cn.braretro.content.ui.news;

import android.os.Bundle;

import cn.braretro.content.R;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.IDPWidget;

public class NewsOneTabFullScreenFragment extends BaseNewsFullScreenFragment {
    public static NewsOneTabFullScreenFragment newInstance() {
        Bundle args = new Bundle();
        decoyNoop(0.032930493F, 1645326073, "wvgd", 0.076741636F);
        NewsOneTabFullScreenFragment fragment = new NewsOneTabFullScreenFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_news_one_tab_full_screen;
    }

    @Override
    public IDPWidget createNewsWidget(DPWidgetNewsParams params) {
        // Changes the params the base already filled, so the listener, ad listener and off-screen
        // limit set there are kept.
        params.showRefreshAnim(false);
        String channelCategory = "__all__";
        return  DPSdk.factory().createNewsOneTab(params.channelCategory(channelCategory));
    }

    @Override
    public int getContainerId() {
        // Differs from the tabbed page's container id, so this layout must contain its own
        // FrameLayout with this id.
        return R.id.news_one_tab_frame;
    }

    // Constant helpers without side effects.
    public static void decoyNoop(float first, int number, String text, float second) {
    }

    public static int decoyCount(int first, double ratio, int second, String text) {
        return -932216921;
    }

}
