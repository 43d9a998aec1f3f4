/*
 * Chooses and shows one full-screen ad from two ad codes: with both codes set, it checks or loads
 * the first code as slot type 4 and the second as slot type 5 in parallel, then shows the one with
 * the higher eCPM. requestAds stores each slot's EcpmResult in primaryResult or secondaryResult,
 * and each store calls compareEcpmAndLoad, which goes on only once both are set. The winner is
 * shown through loadRewardVideo (first code) or loadFullVideo (second code); if both slots failed,
 * loadVideoAd shows a default type-4 ad instead. Each show forwards its events to the caller's
 * AdLoadListener, and failures add text to errorLog.
 */
package app.ads3;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import ad.model.AdCacheInfo;
import ad.model.AdInfo;
import ad.model.EcpmResult;
import ad.model.AdRewardInfo;

import adcore.AdCallbacks;
import adcore.AdLoader;
import adcore.AdManager2;
import adcore.InterstitialAd;
import adcore.RewardAd;
import ad.AdFactory;
import adsdk.AdSdk;
import crypto.StringDecoder;
import app.bridge.ConfigStore;
import app.bridge.JsonObjectProvider;

/**
 * Each instance is tied to one Activity and one pair of ad codes, which every ad request and show
 * below reuses.
 */
public class WaterfallAdLoader implements AdLoader {

    private final Activity activity;
    private final String firstAdCode;
    private final String secondAdCode;
    /**
     * Created once per loader from the shared AdSdk instance; requestAds starts it and
     * compareEcpmAndLoad or the delayed task cancels it.
     */
    private final AdSdk.CountdownTimer timer;
    /**
     * Result for the first ad code (slot type 4); null until its ready check or load callback
     * reports, and set to a failed result on error so the pair can still complete.
     */
    private EcpmResult primaryResult;
    /**
     * Result for the second ad code (slot type 5), filled the same way as primaryResult.
     */
    private EcpmResult secondaryResult;
    /**
     * Collects failure text from both slot loads and the fallback path; it is appended to but
     * never cleared here, so loadVideoAd reports all text gathered so far on this instance.
     */
    private final StringBuilder errorLog;
    /**
     * Bound to the main looper, so the delayed timer stop runs on the UI thread.
     */
    private final Handler mainHandler;

    public WaterfallAdLoader(Activity activity, String firstAdCode, String secondAdCode) {
        mainHandler = new Handler(Looper.getMainLooper());
        errorLog = new StringBuilder();
        this.activity = activity;
        this.firstAdCode = firstAdCode;
        this.secondAdCode = secondAdCode;
        this.timer = AdSdk.getInstance().createCountdownTimer(activity);
    }

    private void stopTimer() {
        timer.cancel();
    }

    /**
     * Starts the timer and always schedules a stop 10000 ms later, whether or not
     * compareEcpmAndLoad cancels it first.
     */
    private void startTimer() {
        timer.start();
        // 10秒后停止计时
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                stopTimer();
            }
        }, 10000L);
    }


    /**
     * 两个结果都返回后，按加载成败与eCpm选择要展示的广告，eCpm相等时随机选择。
     */
    private void compareEcpmAndLoad(AdLoader.AdLoadListener listener, boolean compareCacheOrLevel) {
        // Each slot calls this once it reports, so the first of the two calls returns here and
        // only the second picks and shows an ad.
        if(primaryResult == null || secondaryResult == null){
            // 两个结果都返回后才继续
            return;
        }
        // Both results are in, so the timer is no longer needed even if the 10 second stop has not
        // fired yet.
        stopTimer();
        // Gets four fields: the first slot's success flag, the second slot's flag, then the first
        // and second eCPM, with 0 written for a slot that failed.
        JSONObject data = new JSONObject();

        if(!primaryResult.isSuccess() &&  !secondaryResult.isSuccess() ){
            try {
                data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Neither slot loaded, so the fallback tries the default type-4 ad rather than either
            // code.
            loadVideoAd(listener);
        }else if(!primaryResult.isSuccess()){
            // 只有一个init false的话走这个逻辑
            try {
                data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), secondaryResult.getEcpm());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Only the second slot loaded, so its code is shown; false means the close info names
            // no other slot.
            loadFullVideo( false, listener, compareCacheOrLevel);
        }else if(!secondaryResult.isSuccess()){
            // 只有一个init false的话走这个逻辑
            try {
                data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), primaryResult.getEcpm());
                data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Only the first slot loaded, so it is shown as a reward video with no other slot
            // named on close.
            loadRewardVideo( false, listener, compareCacheOrLevel);
        }else{
            //都成功的话走正常流程
            double cacheEcpm = primaryResult.getEcpm();
            double levelEcpm = secondaryResult.getEcpm();
            try{
                data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), cacheEcpm);
                data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), levelEcpm);
            }catch (JSONException e){
                e.printStackTrace();
            }
            // Double.compare returns 1, -1 or 0 here, so the three branches cover every case; for
            // example 12.5 against 8.0 gives 1 and shows the first code as a reward video.
            int result = Double.compare(cacheEcpm, levelEcpm);
            if (result == 1) {
                loadRewardVideo( true, listener, compareCacheOrLevel);
            } else if (result == -1) {
                loadFullVideo(true, listener, compareCacheOrLevel);
            } else {
                // Equal eCPM, e.g. 5.0 and 5.0, picks either slot with even odds.
                if(new Random().nextBoolean()){
                    // 走激励视频
                    loadRewardVideo( true, listener, compareCacheOrLevel);
                }else{
                    loadFullVideo( true, listener, compareCacheOrLevel);
                }
            }
        }
        // Sent in every branch, after the chosen show has been started.
        JsonObjectProvider.report(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
    }

    /**
     * Runs both slots at once; for each, an ad that is already ready is used at once, otherwise it
     * is loaded and its callback stores the result.
     */
    private void requestAds(AdLoader.AdLoadListener listener, boolean compareCacheOrLevel ) {
        startTimer();
        // One AdCallbacks object serves both slots and is read again inside their listeners.
        AdCallbacks callbacks = AdManager2.getInstance().createConfigAd(activity);
        // If this is ready at once, primaryResult is set before the second slot is even checked,
        // so the compare call just below returns early.
        EcpmResult cacheResult = callbacks.getAdReadyResult(4, this.firstAdCode);
        if (cacheResult.isSuccess()) {
            primaryResult = cacheResult;
            compareEcpmAndLoad(listener, compareCacheOrLevel);
        } else {
            callbacks.loadCustomAd(firstAdCode, new AdCallbacks.AdSlotListener() {
                @Override
                public void onSuccess() {
                    // Asks again after the load; if this result is still not a success,
                    // compareEcpmAndLoad treats the slot as failed.
                    primaryResult = callbacks.getAdReadyResult(4,firstAdCode);
                    compareEcpmAndLoad(listener, compareCacheOrLevel);
                }

                @Override
                public void onError(int code, String msg) {
                    errorLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .append(firstAdCode)
                            .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .append(code)
                            .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .append(msg)
                            .append("\n");
                    // A failed result with no eCPM still fills the slot, so the other slot's
                    // arrival can trigger the choice.
                    primaryResult = new EcpmResult(false, null);
                    compareEcpmAndLoad(listener, compareCacheOrLevel);
                }
            });
        }

        // The second code is checked as type 5, the type that loadFullVideo reports on close.
        EcpmResult levelResult = callbacks.getAdReadyResult(5, secondAdCode);
        if (levelResult.isSuccess()) {
            secondaryResult = levelResult;
            compareEcpmAndLoad(listener, compareCacheOrLevel);
        } else {
            // Loaded through loadSplash, unlike the first slot's loadCustomAd.
            callbacks.loadSplash(secondAdCode, new AdCallbacks.AdSlotListener() {
                @Override
                public void onSuccess() {
                    secondaryResult = callbacks.getAdReadyResult(5, secondAdCode);
                    compareEcpmAndLoad(listener, compareCacheOrLevel);
                }

                @Override
                public void onError(int code, String msg) {
                    errorLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .append(secondAdCode)
                            .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .append(code)
                            .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .append(msg)
                            .append("\n");
                    // Same as the first slot: a failure still completes the pair.
                    secondaryResult = new EcpmResult(false, null);
                    compareEcpmAndLoad(listener, compareCacheOrLevel);
                }
            });
        }
    }

    /**
     * 加载并展示第二个广告位的广告。
     * @param useCacheToLoad 为true时在关闭信息中带上第一个广告位
     */
    private void loadFullVideo(boolean useCacheToLoad, final AdLoader.AdLoadListener listener, boolean compareCacheOrLevel) {
        // Builds the request for the second ad code at 1080 by 1920 with the stored user id.
        AdRewardInfo adReward = new AdRewardInfo.Builder()
                .adCode(secondAdCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(ConfigStore.getUserId())
                .build();
        InterstitialAd ad = AdManager2.getInstance().createFullVideoAd(adReward, activity);
        // With no ad object nothing is shown; the caller gets code -1 and no other callback.
        if (ad == null) {
            listener.onError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }else{
            // Every event maps straight to the caller's listener; compareCacheOrLevel is passed to
            // show unchanged.
            ad.show(new InterstitialAd.InterstitialAdListener() {
                @Override
                public void onAdShow(String ecpm) {
                    listener.onAdShow(ecpm);
                }

                @Override
                public void onAdClose(String adId) {
                    AdCacheInfo cacheAdInfo = new AdCacheInfo();
                    cacheAdInfo.setRealShowAdCodeId(adId);
                    cacheAdInfo.setShowAdType(5);
                    // True only when both slots loaded, so the close info also names the first
                    // code and its type 4 as the slot that was loaded but not shown.
                    if (useCacheToLoad) {
                        cacheAdInfo.setCacheAdCode(firstAdCode);
                        cacheAdInfo.setCacheAdType(4);
                    }
                    listener.onAdClose(cacheAdInfo);
                }

                @Override
                public void onAdVideoBarClick() {
                    listener.onClick();
                }

                @Override
                public void onError(int code, String msg) {
                    listener.onError(code, msg);
                }

                @Override
                public void onSkippedVideo() {
                    listener.onSkippedVideo();
                }
            }, compareCacheOrLevel);
        }
    }

    /**
     * Mirrors loadFullVideo for the first ad code: shows it as a reward ad, reports type 4 on
     * close, and names the second code with type 5 when useCache is true.
     */
    private void loadRewardVideo(boolean useCache, final AdLoader.AdLoadListener listener, boolean compareCacheOrLevel) {
        AdRewardInfo adReward = new AdRewardInfo.Builder()
                .adCode(firstAdCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(ConfigStore.getUserId())
                .build();

        RewardAd ad = AdManager2.getInstance().createRewardVideoAd(adReward, activity);
        // A missing ad ends the call with code -1 before any listener is set up.
        if (ad == null) {
            listener.onError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        ad.show(new RewardAd.RewardAdListener2() {
            @Override
            public void onAdShow(String ecpm) {
                listener.onAdShow(ecpm);
            }

            // Reward verification, install, download and generic events are received but not
            // passed to the caller.
            @Override
            public void onRewardVerify() {
            }

            @Override
            public void onAdVideoBarClick() {
                listener.onClick();
            }

            @Override
            public void onAdClose(String adId) {
                AdCacheInfo cacheAdInfo = new AdCacheInfo();
                cacheAdInfo.setRealShowAdCodeId(adId);
                cacheAdInfo.setShowAdType(4);
                if (useCache) {
                    cacheAdInfo.setCacheAdCode(secondAdCode);
                    cacheAdInfo.setCacheAdType(5);
                }
                listener.onAdClose(cacheAdInfo);
            }

            @Override
            public void onError(int code, String msg, String channel, String tag) {
                listener.onError(code, msg);
            }

            @Override
            public void onSkippedVideo() {
                listener.onSkippedVideo();
            }

            @Override
            public void onInstalled() {
            }

            @Override
            public void onDownloadFinished() {
            }

            @Override
            public void onAdEvent(int code, String msg) {
            }
        }, compareCacheOrLevel);
    }

    /**
     * Fallback for when both slots failed: it loads nothing new and only tries the default ad info
     * kept for type 4.
     */
    private void loadVideoAd(final AdLoader.AdLoadListener listener) {

        AdRewardInfo adReward = new AdRewardInfo.Builder()
                .adCode(firstAdCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(ConfigStore.getUserId())
                .build();

        // 看看是否正常地预加载了，这里只尝试使用缓存
        AdInfo cacheAd = ads.AdManager2.getDefaultAdInfo(4);
        // No default ad for type 4 means nothing can be shown, so the caller gets -1 with the
        // whole error log.
        if (cacheAd == null) {
            errorLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            listener.onError(-1, errorLog.toString());
            return;
        }

        // The source is set before the ad object is built from this info.
        cacheAd.setSource(StringDecoder.decode(new byte[]{}, new byte[]{}));

        // 使用缓存广告，构建RewardAd
        RewardAd ad = AdFactory.createAdForCode(cacheAd, adReward, null, activity);
        // A null from the factory ends the call the same way as a missing default ad.
        if (ad == null) {
            errorLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            listener.onError(-1, errorLog.toString());
            return;
        }
        // Unlike the other two shows, no compareCacheOrLevel flag is passed here.
        ad.show(new RewardAd.RewardAdListener2() {
            @Override
            public void onAdShow(String ecpm) {
                listener.onAdShow(ecpm);
            }


            @Override
            public void onRewardVerify() {
            }

            @Override
            public void onAdVideoBarClick() {
                listener.onClick();
            }

            @Override
            public void onSkippedVideo() {
                listener.onSkippedVideo();
            }

            @Override
            public void onAdClose(String adId) {
                // The close info carries only the shown id and type 4, with no second slot named.
                AdCacheInfo cacheAdInfo = new AdCacheInfo();
                cacheAdInfo.setRealShowAdCodeId(adId);
                cacheAdInfo.setShowAdType(4);
                listener.onAdClose(cacheAdInfo);
            }

            @Override
            public void onError(int code, String msg, String channel, String tag) {
                // Show errors are added to the log, and the caller always gets -1 with the full
                // log rather than the show's own code.
                errorLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .append(code)
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .append(msg);
                listener.onError(-1, errorLog.toString());
            }

            @Override
            public void onInstalled() {
            }

            @Override
            public void onDownloadFinished() {
            }

            @Override
            public void onAdEvent(int code, String msg) {
            }
        });
    }

    /**
     * TextUtils.isEmpty treats null and an empty string alike, so each code counts as set only
     * when it has text.
     */
    @Override
    public void load(AdLoadListener listener, boolean compareCacheOrLevel) {
        if (TextUtils.isEmpty(firstAdCode) && TextUtils.isEmpty(secondAdCode)) {
            // 防止传入的是空串
            listener.onError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // With one code set, that code is shown straight away with no eCPM comparison: only the
        // second code gives a full video, only the first a reward video.
        if (TextUtils.isEmpty(firstAdCode)) {
            // case: 仅一个级别，走加载全屏视频
            loadFullVideo(false, listener, compareCacheOrLevel);
        } else if (TextUtils.isEmpty(secondAdCode)) {
            // case: 仅一个缓存广告，走加载激励视频
            loadRewardVideo(false, listener, compareCacheOrLevel);
        } else {
            // case: 双multi并行的情况
            requestAds(listener, compareCacheOrLevel);
        }
    }

    /**
     * Same as load with compareCacheOrLevel set to false.
     */
    @Override
    public void loadDefault(AdLoader.AdLoadListener listener) {
        load(listener, false);
    }
}
