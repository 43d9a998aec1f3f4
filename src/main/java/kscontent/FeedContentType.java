package kscontent;

import androidx.fragment.app.Fragment;

import qlib.core.kssdk.ui.feed.QfqKsFeedPageFragment;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * Kuaishou content module registered as KS_CONTENT_TYPE_FEED: its page is a QfqKsFeedPageFragment for the content id in the module's
 * ext ("ksContentId").
 */
public class FeedContentType extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return QfqKsFeedPageFragment.newInstance(AdRequest.contentId(this));
    }
}
