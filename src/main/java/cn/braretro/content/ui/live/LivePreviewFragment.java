/*
 * Draw fragment for a live preview: its params use content type 2 and channel type 1, with the
 * channel name and follow control hidden. Because isLiveMode returns true, the base onSuccess
 * registers a live listener first and shows the widget only if registration succeeds.
 */
package cn.braretro.content.ui.live;

import android.os.Bundle;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseFragment;

import com.bytedance.sdk.dp.DPWidgetDrawParams;

public class LivePreviewFragment extends TTBaseFragment {

    public static LivePreviewFragment newInstance() {
        // Empty arguments give adOffset 0 and titleTopMargin equal to the status bar offset.
        Bundle args = new Bundle();
        int defaultChannel = getDefaultChannel();
        LivePreviewFragment fragment = new LivePreviewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_live_preview;
    }

    public static int getDefaultChannel(){
        return -1844546987;
    }

    @Override
    public DPWidgetDrawParams createDrawParams() {
        DPWidgetDrawParams params = DPWidgetDrawParams.obtain();
        getDefaultChannel();
        return params
                .drawContentType(2)
                .drawChannelType(1)
                .hideChannelName(true)
                .hideFollow(true);
    }

    @Override
    public boolean isLiveMode() {
        // If live registration reports false, no widget appears, and refreshWidget will not retry
        // because pendingVisible stays true.
        return true;
    }

    @Override
    public boolean showBackButton() {
        // The close button stays hidden unless the host is LivePreviewActivity.
        return getActivity() instanceof LivePreviewActivity;
    }
}
