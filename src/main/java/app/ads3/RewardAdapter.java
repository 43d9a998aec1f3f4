package app.ads3;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.vivo.mobilead.model.BackUrlInfo;

import ad.model.AdInfo;
import ad.model.AdRewardInfo;
import ad.model.EventBuilder;

import adcore.RewardAd;

import crypto.StringDecoder;

import request.AdError2;
import request.RewardRequest;

import video.RewardVideoAd;
import video.RewardVideoAdListener;

public class RewardAdapter extends AdController implements RewardAd {
    private RewardVideoAd rewardAd;

    public RewardAdapter(AdRewardInfo rewardInfo, AdInfo adInfo, String at,
                         Activity activity) {
        super(rewardInfo, adInfo, at, activity, true);

        eventBuilder = EventBuilder.create(rewardInfo, 4, getSource());
    }

    @Override
    public void show(@NonNull RewardAdListener2 listener,
                          boolean completeChecker) {
        startTimeout();

        String id = getSource().getAdId();
        RewardRequest.RewardRequestBuilder builder = new RewardRequest.RewardRequestBuilder(id);
        builder.setBackUrl(new BackUrlInfo(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{})));

        RewardRequest rewardRequest = builder.build();

        rewardAd = new RewardVideoAd(getActivity(), rewardRequest, new RewardVideoAdListener() {

            @Override
            public void onAdReady() {
                showAd();
            }

            @Override
            public void onAdShow() {
                listener.onAdShow(String.valueOf(rewardAd.getPrice()));
            }

            @Override
            public void onAdClose() {
                listener.onAdClose(getSource().getAdId());
            }

            @Override
            public void onError(AdError2 adError) {
                releaseAd();
                listener.onError(adError.getCode(), adError.getMessage(), "", "");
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
        rewardAd.load();
    }

    public void showAd() {
        if (rewardAd != null) {
            releaseAd();
            rewardAd.show(getActivity());
        }
    }

    private void releaseAd() {
        if (loader != null) {
            loader.cancel();
        }
    }

    @Override
    public void show(@NonNull RewardAdListener2 listener) {
        show(listener, false);
    }
}
