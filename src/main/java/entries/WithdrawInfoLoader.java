package entries;

import androidx.fragment.app.Fragment;

import cn.braretro.content.ui.video.DrawVideoFullScreenFragment;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * Content module registered as TT_DRAW_VIDEO_FULL_SCREEN: its page is a DrawVideoFullScreenFragment.
 */
public class WithdrawInfoLoader extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return DrawVideoFullScreenFragment.newInstance();
    }
}
