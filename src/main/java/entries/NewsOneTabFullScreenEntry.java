package entries;

import androidx.fragment.app.Fragment;

import cn.braretro.content.ui.news.NewsOneTabFullScreenFragment;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * Content module registered as TT_NEWS_ONE_TAB_FULL_SCREEN: its page is a NewsOneTabFullScreenFragment.
 */
public class NewsOneTabFullScreenEntry extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return NewsOneTabFullScreenFragment.newInstance();
    }
}
