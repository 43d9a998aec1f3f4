// Stand-in for the Sigmob SDK (com.sigmob): no network; loads a blank ad.
package com.sigmob.windad;

import java.util.Map;

/** One ad request: its placement (nothing reads the user or the request options). */
public class WindAdRequest {
    private final String placementId;

    public WindAdRequest(String placementId, String userId, Map<String, Object> options) {
        this.placementId = placementId;
    }

    public String getPlacementId() {
        return placementId;
    }
}
