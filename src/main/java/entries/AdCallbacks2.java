package entries;

import androidx.fragment.app.Fragment;

import cn.braretro.content.ui.news.NewsFullScreenFragment;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * Content module registered as TT_NEWS_FULL_SCREEN: its page is a NewsFullScreenFragment.
 */
public class AdCallbacks2 extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return NewsFullScreenFragment.newInstance();
    }
}
