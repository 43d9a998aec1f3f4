package app.ads3;

import android.app.Activity;

import ad.model.AdInfo;
import ad.model.AdRewardInfo;
import adcore.DrawAd;

/**
 * Draw 信息流：用 GroMore 信息流加载
 */
public class MmkvHelper extends NativeAdAdapter implements DrawAd {

    public MmkvHelper(AdRewardInfo rewardInfo, AdInfo adInfo, Activity activity) {
        super(rewardInfo, adInfo, activity);
    }
}
