// Stand-in for the GroMore SDK (com.bytedance.msdk): custom-network adapter API; nothing here loads anything.
package com.bytedance.msdk.api.v2.ad.custom.init;

import android.content.Context;

import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomInitConfig;

import java.util.Map;

/** A custom network's setup: the mediation layer calls initializeADN, the network answers callInitSuccess. */
public abstract class GMCustomAdapterConfiguration {
    public abstract String getNetworkSdkVersion();

    public abstract String getAdapterSdkVersion();

    public abstract void initializeADN(Context context, GMCustomInitConfig config, Map<String, Object> extra);

    public final void callInitSuccess() {
    }
}
