package app.ads3;

import android.app.Activity;

import ad.model.AdInfo;
import ad.model.AdRewardInfo;
import adcore.CodeBannerAd;

/**
 * 按广告位代码（类型 7）创建的 GroMore Banner
 */
public class InterstitialAdapter2 extends BannerAdapter2 implements CodeBannerAd {

    public InterstitialAdapter2(AdRewardInfo rewardInfo, AdInfo adInfo, String tag, Activity activity) {
        super(rewardInfo, adInfo, activity);
    }
}
