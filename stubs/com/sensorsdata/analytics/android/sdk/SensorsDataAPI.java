// Stand-in for the SensorsData analytics SDK (com.sensorsdata): records nothing, sends nothing.
package com.sensorsdata.analytics.android.sdk;

import java.util.UUID;

public class SensorsDataAPI {
    private static final SensorsDataAPI INSTANCE = new SensorsDataAPI();

    private final String distinctId = UUID.randomUUID().toString();

    public static SensorsDataAPI sharedInstance() {
        return INSTANCE;
    }

    /** The anonymous id of this install (made once per run; nothing is stored or sent). */
    public String getDistinctId() {
        return distinctId;
    }
}
