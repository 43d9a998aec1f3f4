// Stand-in for the Kuaishou SDK (com.kwad): no network; loads a blank ad.
package com.kwad.sdk.api;

import androidx.fragment.app.Fragment;

/** A content page with nothing in it: its fragment draws no view. */
public class KsContentPage {
    private final Fragment fragment = new Fragment();

    public Fragment getFragment() {
        return fragment;
    }

    public boolean onBackPressed() {
        return false;
    }

    public void setPageListener(PageListener listener) {
    }

    public void setVideoListener(VideoListener listener) {
    }

    public static class ContentItem {
        public int position;
        public int materialType;
    }

    public interface PageListener {
        void onPageEnter(ContentItem item);

        void onPageResume(ContentItem item);

        void onPagePause(ContentItem item);

        void onPageLeave(ContentItem item);
    }

    public interface VideoListener {
        void onVideoPlayStart(ContentItem item);

        void onVideoPlayPaused(ContentItem item);

        void onVideoPlayResume(ContentItem item);

        void onVideoPlayCompleted(ContentItem item);

        void onVideoPlayError(ContentItem item, int what, int extra);
    }
}
