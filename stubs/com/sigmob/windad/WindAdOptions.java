// Stand-in for the Sigmob SDK (com.sigmob): no network; loads a blank ad.
package com.sigmob.windad;

public class WindAdOptions {
    public WindAdOptions(String appId, String appKey) {
    }
}
