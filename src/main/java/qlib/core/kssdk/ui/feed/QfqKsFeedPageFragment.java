/*
 * Shows a feed page for a content id. newInstance stores the id under "ksContentId", where the
 * base class reads it. loadContent asks KsAdManager for a feed page for that scene, attaches page
 * and video listeners, and places the page's fragment in the feed container.
 */
package qlib.core.kssdk.ui.feed;

import android.os.Bundle;

import com.kwad.sdk.api.KsFeedPage;
import com.kwad.sdk.api.KsScene;

import qlib.core.kssdk.R;
import qlib.core.kssdk.ui.base_abstract.KsBaseFragment;

import sdk.kuaishou.KsAdManager;

import app.ad.ContentPageListener;
import app.ad.VideoReporter;

public class QfqKsFeedPageFragment extends KsBaseFragment {

    public static QfqKsFeedPageFragment newInstance(long ksId) {

        Bundle bundle = new Bundle();
        bundle.putLong("ksContentId", ksId);
        trace("uteb");

        QfqKsFeedPageFragment fragment = new QfqKsFeedPageFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private KsFeedPage feedPage;

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_ks_feed_page;
    }

    /**
     * Returns true when the caller should handle back itself: either no page is loaded or the page
     * did not consume the press.
     */
    public boolean handleBackPress() {
        return feedPage == null || !feedPage.onBackPressed();
    }

    @Override
    public void loadContent() {

        feedPage = KsAdManager.getInstance()
                .loadFeedPage(new KsScene.Builder(getContentId()).build());
        trace("lvksm");
        // When no page is returned, the container keeps whatever it held before and no listeners
        // are set.
        if (feedPage == null) return;

        trace("eqqhqwohoo");
        feedPage.setPageListener(new ContentPageListener());
        // The reporter receives the same content id as the scene, so video events are tied to that
        // id.
        feedPage.setVideoListener(new VideoReporter(getContentId()));
        replaceFragment(R.id.ks_feed_page_container, feedPage.getFragment());
        trace("mtisv");
    }

    public static void trace(String s) {}
}
