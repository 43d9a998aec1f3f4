// Stand-in for the GroMore SDK (com.bytedance.msdk): custom-network adapter API; nothing here loads anything.
package com.bytedance.msdk.api.v2.ad.custom;

public class GMCustomAdError {
    public GMCustomAdError(int code, String message) {
    }
}
