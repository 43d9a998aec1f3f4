// Stand-in for the GDT SDK (com.qq.e): no network; loads a blank ad.
package com.qq.e.comm.managers.status;

public class SDKStatus {
    public static String getIntegrationSDKVersion() {
        return "0";
    }
}
