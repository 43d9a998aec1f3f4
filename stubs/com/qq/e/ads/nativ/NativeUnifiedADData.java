// Stand-in for the GDT SDK (com.qq.e): no network; loads a blank ad.
package com.qq.e.ads.nativ;

import com.qq.e.comm.pi.IBidding;

import java.util.Map;

/** One blank self-render ad: no texts or images. */
public class NativeUnifiedADData implements IBidding {
    NativeUnifiedADData() {
    }

    public int getECPM() {
        return 0;
    }

    @Override
    public void sendWinNotification(Map<String, Object> extra) {
    }
}
