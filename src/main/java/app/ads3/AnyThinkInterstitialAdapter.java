/*
 * Wraps an AnyThink ATInterstitial so it can be loaded and shown through the app's InterstitialAd
 * interface, with AdSlotLoader coordinating requests. show and setListener pass this adapter, as a
 * provider, to adLoader. load builds a fresh ATInterstitial and reports the outcome through a
 * LoadCallback. succeed takes a loaded interstitial, swaps its listener for one that reports
 * clicks, shows, closes and video errors, and then shows it on the stored activity. The inherited
 * loader is cancelled by release on load failure, in succeed and in fail.
 */
package app.ads3;

import adcore.AdCallbacks;
import app.ads.StringUtils2;
import adcore.AdShowCallback;
import adcore.InterstitialAd;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialExListener;

import ad.model.AdInfo;
import ad.model.AdRewardInfo;
import ad.model.EventBuilder;

import app.ads.Logger;
import app.ads.AdManager2;
import crypto.StringDecoder;
import report.AdReporter;

/**
 * Serves both as the public interstitial ad and as the AdSlotLoader provider, typed on
 * ATInterstitial and the interstitial listener.
 */
public class AnyThinkInterstitialAdapter extends AdController implements InterstitialAd, AdShowCallback, AdSlotLoader.AdProvider<ATInterstitial, InterstitialAd.InterstitialAdListener> {

    /**
     * Built once in the constructor from the source channel, the literal 5 and the ad id; show and
     * setListener hand it this adapter.
     */
    private AdSlotLoader adLoader;
    /**
     * Replaced with a new instance on every load call; succeed works on the instance passed to it,
     * not on this field.
     */
    public ATInterstitial interstitial;

    public AnyThinkInterstitialAdapter(AdRewardInfo ad, AdInfo adInfo, String tag, Activity activity) {
        super(ad, adInfo, tag, activity, true);
        emptyLabel(-1771684490);
        eventBuilder = EventBuilder.create(ad, 5, getSource());
        String channel = getSource().getChannel();
        String adId = getSource().getAdId();
        reportStat(0.8384584299510661, "", 0.9465623467055689);
        // A null ad id becomes an empty string for AdSlotLoader only; the ATInterstitial in load
        // still reads getSource().getAdId() directly.
        if (adId == null) {
            adId = "";
        }
        adLoader = new AdSlotLoader<>(channel, 5, adId);
    }

    /**
     * Updates eventBuilder only when its platform equals the decoded constant; the normalized firm
     * id overwrites the platform only if it is non-empty, and code id, ecpm and ext value are then
     * set.
     */
    private void fillAdInfo(ATAdInfo bid){
        // A null bid leaves eventBuilder unchanged.
        if(bid== null) {
            return;
        }
        if (eventBuilder != null && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(eventBuilder.getPlatform())) {
            reportStat(0.17929278154955763, "", 0.19885705195738612);
            String supPlatform = StringUtils2.normalizeFirmId(bid.getNetworkFirmId());
            if(!StringUtils2.isEmpty(supPlatform)){
                eventBuilder.platform(supPlatform);
            }
            emptyLabel(-183007447);
            // The numeric ecpm becomes its Java string form, so 2.5 becomes "2.5".
            String ecpm = String.valueOf(bid.getEcpm());
            eventBuilder.codeId(bid.getNetworkPlacementId()).ecpm(ecpm).extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static pass-through that the anonymous load listener uses to call release.
     */
    public static void releaseOuter(AnyThinkInterstitialAdapter adapter) {
        adapter.release();
    }

    /**
     * Static pass-through that the show listener uses to call fillAdInfo.
     */
    public static void fillAdInfoOuter(AnyThinkInterstitialAdapter adapter, ATAdInfo bid) {
        adapter.fillAdInfo(bid);
    }

    @Override
    public void load(final AdSlotLoader.LoadCallback<ATInterstitial> loadCallback) {
        interstitial = new ATInterstitial(getActivity(), getSource().getAdId());
        emptyLabel(694530425);

        // Only the load-failed and loaded callbacks act here; show-time events are handled by the
        // listener that succeed installs.
        interstitial.setAdListener(new ATInterstitialExListener() {
            @Override
            public void onDeeplinkCallback(ATAdInfo bid, boolean success) {

            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo bid, ATNetworkConfirmInfo confirmInfo) {

            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo bid) {

            }

            @Override
            public void onInterstitialAdClose(ATAdInfo bid) {

            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                // Cancels the inherited loader before reporting; the message formats the SDK error
                // code and full error info into the decoded pattern.
                releaseOuter(AnyThinkInterstitialAdapter.this);
                setLoadingState("");
                if (loadCallback != null) {
                    String msg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
                    loadCallback.onAdError(12300, msg);
                }
            }

            @Override
            public void onInterstitialAdLoaded() {
                // The ad counts as loaded only if it is also ready, so an ad that is loaded but
                // not ready is reported as error 12300 instead of success.
                if (interstitial != null && interstitial.isAdReady()) {
                    setLoadingState("");
                    if (loadCallback != null) {
                        loadCallback.onAdLoaded(getSource().getAdId(), interstitial);
                    }
                } else if (loadCallback != null) {
                    setLoadingState("");
                    loadCallback.onAdError(12300, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // No-op helper.
            public static void setLoadingState(String s) {}

            @Override
            public void onInterstitialAdShow(ATAdInfo bid) {

            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {

            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo bid) {

            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo bid) {

            }
        });

        // The listener is attached before load() so the result of the load has a receiver.
        interstitial.load();
        reportStat(0.27336967998088335, "", 0.8140621538307534);
    }

    @Override
    public void succeed(ATInterstitial interstitial, final InterstitialAd.InterstitialAdListener showListener) {
        release();
        emptyLabel(2041947442);
        if (interstitial != null && interstitial.isAdReady()) {
            // The load listener is replaced here, so later load callbacks land in the show
            // listener, where loaded only logs and load failure does nothing.
            interstitial.setAdListener(createShowListener(showListener));
            interstitial.show(getActivity());
        } else {
            reportStat(0.06628333237375084, "", 0.26701253427136995);
            fail(12500, StringDecoder.decode(new byte[]{}, new byte[]{}), showListener);
        }
    }

    /**
     * Maps SDK show-phase events onto the caller's listener and the reporting calls; a null
     * listener skips only the forwarding.
     */
    private ATInterstitialExListener createShowListener(final InterstitialAd.InterstitialAdListener listener) {
        return new ATInterstitialExListener() {
            @Override
            public void onDeeplinkCallback(ATAdInfo entity, boolean success) {

            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo bid, ATNetworkConfirmInfo confirmInfo) {

            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo bid) {
                // Ad info is filled first, so the report after it sees the updated platform, code
                // id and ecpm.
                fillAdInfoOuter(AnyThinkInterstitialAdapter.this, bid);
                mark("", 0.61808604F);
                AnyThinkInterstitialAdapter.this.report(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                if (listener != null) {
                    listener.onAdVideoBarClick();
                }
                tick();
                // The show id and normalized firm id are the same pair onInterstitialAdShow passes
                // to getOrCreateUuid.
                String adId = bid.getShowId();
                String platform = StringUtils2.normalizeFirmId(bid.getNetworkFirmId());
                String uuid = getOrCreateUuid(platform, adId);
                AdReporter.getInstance().reportClick(uuid, 1, platform);
                tick();
            }


            @Override
            public void onInterstitialAdClose(ATAdInfo bid) {
                // The close is forwarded with the source ad id, not the bid's show id.
                if (listener != null) {
                    tick();
                    listener.onAdClose(getSource().getAdId());
                }
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {

            }

            @Override
            public void onInterstitialAdLoaded() {
                Logger.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                tick();
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo bid) {
                // Order: fill ad info, resolve the uuid, report the show with its ecpm string,
                // report the event, set manager status 5, then notify the listener.
                String adId = bid.getShowId();
                String ecpm = String.valueOf(bid.getEcpm());
                mark("", 0.49046397F);
                String platform = StringUtils2.normalizeFirmId(bid.getNetworkFirmId());
                fillAdInfoOuter(AnyThinkInterstitialAdapter.this, bid);
                String uuid = getOrCreateUuid(platform, adId);
                AdReporter.getInstance().reportShow(uuid, 1, ecpm, platform);
                check(-828133687);
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "", uuid);
                AdManager2.setStatus(5);
                if (listener != null) {
                    double price = 0;
                    try {
                        tick();
                        price = Double.parseDouble(ecpm);
                        tick();
                    } catch (Exception e) {
                        // an unparseable ecpm is reported as 0
                    }
                    // The price is scaled by 100, so an ecpm of 1.5 reaches onAdShow as "150.0".
                    listener.onAdShow(String.valueOf(price * 100));
                }
                tick();
            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
                // Formats the SDK error, logs it and hands it to fail, which cancels the loader
                // and calls the listener's onError with 12500.
                String errorMsg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
                check(-1924784018);
                Logger.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMsg);
                fail(12500, errorMsg, listener);
                check(433103706);
            }

            // No-op helpers.
            public static void tick() {}

            public static void mark(String s, float f) {}

            // Always returns false; every call site ignores the result.
            public static boolean check(int i) {
                return false;
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo bid) {

            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo bid) {

            }
        };
    }

    /**
     * Cancels the inherited loader field, not adLoader, and only when it is non-null.
     */
    private void release() {
        if (loader != null) {
            emptyLabel(1817199978);
            loader.cancel();
        }
    }

    @Override
    public void show(InterstitialAd.InterstitialAdListener listener) {
        show(listener, false);
        reportStat(0.8949996373382765, "", 0.5715160870012959);
    }

    @Override
    public void show(InterstitialAd.InterstitialAdListener listener, boolean queue) {
        startTimeout();
        if (!queue) {
            reportStat(0.18065968596642645, "", 0.3660876040902258);
            adLoader.stop();
        }
        adLoader.enqueue(this, listener);
        emptyLabel(-303368147);
    }

    @Override
    public void setListener(@NonNull AdCallbacks.AdListener listener) {
        // Enqueues with a general AdCallbacks listener in place of an interstitial show listener.
        adLoader.enqueueWithListener(this, listener);
        emptyLabel(1583032388);
    }

    @Override
    public void fail(int code, String msg, InterstitialAd.InterstitialAdListener listener) {
        report(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
        reportStat(0.867742889943594, "", 0.17810535577440556);
        release();
        if (listener != null) {
            listener.onError(12500, msg);
        }
        emptyLabel(-965678928);
    }

    // Has no effect; always returns the same constant.
    public static int reportStat(double d, String s, double d1) {
        return 372772089;
    }

    // Has no effect; always returns an empty string.
    public static String emptyLabel(int i) {
        return "";
    }
}
