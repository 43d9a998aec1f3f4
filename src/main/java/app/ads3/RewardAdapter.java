/*
 * Loads and shows a vivo unified reward video for the source ad id and forwards its callbacks to a
 * RewardAdListener2. show starts the inherited timeout, builds AdParams with back-URL info,
 * creates the video ad with its listener and calls loadAd. When onAdReady fires, showAd displays
 * the video right away. releaseAd cancels the inherited loader both before showing and on failure.
 */
package app.ads3;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.vivo.mobilead.model.BackUrlInfo;

import ad.model.AdInfo;
import ad.model.AdRewardInfo;
import ad.model.EventBuilder;

import adcore.RewardAd;

import crypto.StringDecoder;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAdListener;

public class RewardAdapter extends AdController implements RewardAd {
    private UnifiedVivoRewardVideoAd rewardAd;

    public RewardAdapter(AdRewardInfo rewardInfo, AdInfo adInfo, String tag,
                         Activity activity) {
        super(rewardInfo, adInfo, tag, activity, true);

        eventBuilder = EventBuilder.create(rewardInfo, 4, getSource());
    }

    @Override
    public void show(@NonNull RewardAdListener2 listener,
                          boolean completeChecker) {
        // The timeout starts before the ad params are built or the request goes out.
        startTimeout();

        String id = getSource().getAdId();
        AdParams.Builder builder = new AdParams.Builder(id);
        builder.setBackUrlInfo(new BackUrlInfo(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{})));

        AdParams rewardRequest = builder.build();

        // rewardAd is assigned only after this constructor returns, so callbacks that read it,
        // such as onAdShow, rely on firing after the assignment.
        rewardAd = new UnifiedVivoRewardVideoAd(getActivity(), rewardRequest, new UnifiedVivoRewardVideoAdListener() {

            @Override
            public void onAdReady() {
                showAd();
            }

            @Override
            public void onAdShow() {
                // The price is turned into text, so a price of 120 reaches the listener as "120".
                listener.onAdShow(String.valueOf(rewardAd.getPrice()));
            }

            @Override
            public void onAdClose() {
                // The close event carries the source ad id, not data from the SDK.
                listener.onAdClose(getSource().getAdId());
            }

            @Override
            public void onAdFailed(VivoAdError adError) {
                // The loader is cancelled before the SDK code and message are forwarded.
                releaseAd();
                listener.onError(adError.getCode(), adError.getMsg(), "", "");
            }

            @Override
            public void onAdClick() {
                listener.onAdVideoBarClick();
            }

            @Override
            public void onRewardVerify() {
                listener.onRewardVerify();
            }

        });
        rewardAd.loadAd();
    }

    /**
     * Does nothing until show has created rewardAd; the loader is cancelled just before the video
     * is shown.
     */
    public void showAd() {
        if (rewardAd != null) {
            releaseAd();
            rewardAd.showAd(getActivity());
        }
    }

    private void releaseAd() {
        if (loader != null) {
            loader.cancel();
        }
    }

    /**
     * Delegates to the two-argument show with completeChecker set to false.
     */
    @Override
    public void show(@NonNull RewardAdListener2 listener) {
        show(listener, false);
    }
}
