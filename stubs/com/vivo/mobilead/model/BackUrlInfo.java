// Stand-in for the vivo ad SDK (com.vivo): no network; loads a blank ad.
package com.vivo.mobilead.model;

/** Where the ad's landing page returns to: a back URL and the label of its button (the blank ad has no page). */
public class BackUrlInfo {
    public BackUrlInfo(String backUrl, String btnName) {
    }
}
