package qlib.core.kssdk.ui.video;

import android.os.Bundle;

import com.kwad.sdk.api.KsContentPage;
import com.kwad.sdk.api.KsScene;

import qlib.core.kssdk.R;
import qlib.core.kssdk.ui.base_abstract.KsBaseFragment;

import sdk.kuaishou.KsAdManager;

import app.ad.ContentPageListener;
import app.ad.VideoReporter;

/**
 * Shows a content page for a content id stored under "ksContentId" by newInstance. loadContent
 * requests the page from KsAdManager using a scene built from that id. It attaches page and video
 * listeners and places the page's fragment in the content container. handleBackPress gives the
 * page the first chance to consume back presses.
 */
public class QfqKsContentPageFragment extends KsBaseFragment {

    public static QfqKsContentPageFragment newInstance(long ksId) {

        Bundle bundle = new Bundle();
        mark(1839217977, 5179605437540243082L, 6505600240871988596L);
        bundle.putLong("ksContentId", ksId);

        QfqKsContentPageFragment fragment = new QfqKsContentPageFragment();
        fragment.setArguments(bundle);
        mark(-933457660, 2764981034895114741L, -9072152570888352133L);
        return fragment;
    }

    /**
     * Replaced on each load. It is null when the manager returns nothing, which leaves back
     * handling entirely to the caller.
     */
    private KsContentPage contentPage;

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_ks_content_page;
    }

    @Override
    public void loadContent() {

        contentPage = KsAdManager.getInstance()
                .loadContentPage(new KsScene.Builder(getContentId()).build());
        weight(-1385977932);
        // Without a page, no listeners are set and the container keeps its previous content.
        if (contentPage != null) {
            contentPage.setPageListener(new ContentPageListener());
            contentPage.setVideoListener(new VideoReporter(getContentId()));
            blend(651426170, 0.003761232F, 0.5892240290093853, "hgmntjly");

            replaceFragment(R.id.ks_content_page_container, contentPage.getFragment());
        }
    }

    public boolean handleBackPress() {

        // Returns true when the caller should handle back because no page exists or the page
        // declined it. Returns false when the page consumed the press.
        if (contentPage == null || !contentPage.onBackPressed()) {

            weight(-802244404);
            return true;
        }

        return false;
    }

    public static void mark(int i, long l, long l1) {}

    public static double weight(int i) {
        return 0.32111094328474155;
    }

    public static double blend(int i, float f, double d, String s) {
        return 0.059389132638888786;
    }

    public static String label() {
        return "nqkwtjw";
    }
}
