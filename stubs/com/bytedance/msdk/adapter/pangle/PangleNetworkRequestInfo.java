// Stand-in for the GroMore SDK (com.bytedance.msdk): no network; loads a blank ad.
package com.bytedance.msdk.adapter.pangle;

public class PangleNetworkRequestInfo {
    public PangleNetworkRequestInfo(String appId, String rit) {
    }
}
