// Stand-in for the Baidu ad SDK (com.baidu.mobads): no network; loads a blank ad.
package com.baidu.mobads.sdk.api;

import android.os.Handler;
import android.os.Looper;

/** What every blank Baidu ad shares: its callbacks come on the main thread; it bids 0. */
public abstract class BaiduBiddingAd {
    protected final Handler handler = new Handler(Looper.getMainLooper());

    public String getECPMLevel() {
        return "0";
    }

    public void biddingSuccess(String secondPrice) {
    }

    public void biddingFail(String reason) {
    }
}
