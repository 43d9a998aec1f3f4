// Stand-in for the Kuaishou SDK (com.kwad): no network; loads a blank ad.
package com.kwad.sdk.api;

import androidx.fragment.app.Fragment;

/** A content page with nothing in it: its fragment draws no view. */
public class KsFeedPage {
    private final Fragment fragment = new Fragment();
    private KsContentPage.PageListener pageListener;
    private KsContentPage.VideoListener videoListener;

    public Fragment getFragment() {
        return fragment;
    }

    public boolean onBackPressed() {
        return false;
    }

    public void setPageListener(KsContentPage.PageListener listener) {
        this.pageListener = listener;
    }

    public void setVideoListener(KsContentPage.VideoListener listener) {
        this.videoListener = listener;
    }
}
