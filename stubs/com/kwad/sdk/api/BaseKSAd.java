// Stand-in for the Kuaishou SDK (com.kwad): no network; loads a blank ad.
package com.kwad.sdk.api;

/**
 * What every Kuaishou ad object shares: the eCPM is the bid the code set through the ad's own
 * setBidEcpm (each ad class declares it, as the code finds it by reflection), or 0.
 */
public abstract class BaseKSAd {
    protected long bidEcpm;

    public int getECPM() {
        return (int) bidEcpm;
    }
}
