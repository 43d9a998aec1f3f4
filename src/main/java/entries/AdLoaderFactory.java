package entries;

import androidx.fragment.app.Fragment;

import cn.braretro.content.ui.live.LivePreviewFragment;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * Content module registered as TT_LIVE_PREVIEW: its page is a LivePreviewFragment.
 */
public class AdLoaderFactory extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return LivePreviewFragment.newInstance();
    }
}
