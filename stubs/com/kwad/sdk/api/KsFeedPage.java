// Stand-in for the Kuaishou SDK (com.kwad): no network; loads a blank ad.
package com.kwad.sdk.api;

/** A content page with nothing in it: its fragment draws no view. */
public class KsFeedPage extends KsContentPage {
}
