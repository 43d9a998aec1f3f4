// Stand-in for the Kuaishou SDK (com.kwad): no network; loads a blank ad.
package com.kwad.sdk.api;

/** A content page with nothing in it: its fragment draws no view. */
public class KsTubePage extends KsContentPage {

    public void destroy() {
        setPageListener(null);
        setVideoListener(null);
    }
}
