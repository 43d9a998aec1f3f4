/*
 * Sets up the AI ad SDK with an app sid and an interstitial placement, then answers its reward
 * requests by playing a reward video through AdSdkManager on the top activity. The SDK's
 * RewardCallback learns whether the reward was verified once the ad load responds.
 */
package api;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.ai.sdk.api.BDAIConfig;
import com.baidu.mobads.ai.sdk.api.BDAIManager;
import com.baidu.mobads.ai.sdk.api.RewardAdListener;
import com.baidu.mobads.ai.sdk.api.RewardCallback;
import com.blankj.utilcode.util.ActivityUtils;

import app.common2.AppInfoHelper;
import app.sdk.AdSdkManager;
import adload.AdLoadListener;
import adlistener.AdListener;

/**
 * 广告奖励 ad sid管理单例类
 */
public class RewardAdManager {
    private final static String TAG = "\u3be9";

    public static RewardAdManager getInstance() {
        return SingletonHolder.getInstance();
    }

    private RewardAdManager() {
    }

    public static class SingletonHolder {
        private static RewardAdManager INSTANCE = new RewardAdManager();

        private SingletonHolder() {
        }

        public static RewardAdManager getInstance() {
            return INSTANCE;
        }
    }

    // 初始化激励广告
    public void initAds(Context context, String sid, String apId) {
        // The user account id is the app's channel name from AppInfoHelper, not a per-user value.
        BDAIConfig bdaiConfig = new BDAIConfig.Builder().setAppSid(sid)
                .setUserAccountId(AppInfoHelper.getChannelName(context))
                .setInterstitialApId(apId)
                .build();
        bdaiConfig.init(context);
        BDAIManager bdaiManager = new BDAIManager();
        bdaiManager.setRewardListener(new RewardAdListener() {
            @Override
            public void showRewardAd(RewardCallback rewardCallback) {
                Activity activity = ActivityUtils.getTopActivity();
                // With no activity in front, no ad is loaded and rewardCallback is never called.
                if (activity == null) {
                    return;
                }
                AdLoadListener adListener = new AdLoadListener(activity, "AIdraw_reward");
                AdSdkManager.getRewardVideoService().loadRewardAd(adListener, new AdListener.AuthRequest() {
                    // Starts false and turns true only in onRewardVerify, so onResponse reports
                    // true only when verification arrived before the response, whatever the
                    // success flag says.
                    public boolean mIsRewarded = false;
                    @Override
                    public void onResponse(boolean success, String adCode) {
                        if (rewardCallback != null) {
                            rewardCallback.onReward(mIsRewarded);
                        }
                    }

                    @Override
                    public void onRewardVerify() {
                        mIsRewarded = true;
                    }
                });
            }
        });
    }
}
