// Stands in for Huawei HMS GRS (com.huawei.hms.framework.network.grs.GrsApp), not on Maven Central: HMS is
// not available here, so there is no brand prefix.
package com.huawei.hms.framework.network.grs;

public class GrsApp {
    private static final GrsApp INSTANCE = new GrsApp();

    public static GrsApp getInstance() {
        return INSTANCE;
    }

    /** The HMS brand folder followed by splitChar; "" without HMS. */
    public String getBrand(String splitChar) {
        return "";
    }
}
