/*
 * Wraps an interstitial ad from the com.anythink SDK behind the DialogAd interface, and acts as
 * the AdProvider that an AdSlotLoader drives. The constructor builds the event builder and the
 * loader. show and setListener hand this adapter to that loader. load creates a fresh
 * ATInterstitial and reports the outcome through a LoadCallback. succeed attaches a display
 * listener and shows the ad, and fail reports the error and forwards it to the caller's listener.
 * The public interstitialAd field and the eventBuilder are shared between the loading phase and
 * the display phase.
 */
package app.ads3;

import adcore.AdCallbacks;
import adcore.AdShowCallback;
import adcore.DialogAd;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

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
import app.ads.StringUtils2;

import adcore.DialogAd;
import adcore.DialogAd.DialogAdListener;

import report.AdReporter;
import crypto.StringDecoder;

public class InterstitialAdapter extends AdController
        implements DialogAd, AdShowCallback,
        AdSlotLoader.AdProvider<ATInterstitial, DialogAd.DialogAdListener> {

    /**
     * Created once in the constructor from the source's channel, the type code 3 and the ad id.
     * Both show and setListener enqueue this adapter on it.
     */
    private AdSlotLoader adLoader;

    /**
     * The type code 3 is passed both to EventBuilder.create and to AdSlotLoader, so the event data
     * and the loader slot describe the same ad kind.
     */
    public InterstitialAdapter(AdRewardInfo adRewardInfo, AdInfo adInfo, Activity activity) {
        super(adRewardInfo, adInfo, activity, false);
        sampleRate();
        eventBuilder = EventBuilder.create(adRewardInfo, 3, getSource());
        String platform = getSource().getChannel();
        String adId = getSource().getAdId();
        markStep(667989252);
        // AdSlotLoader always receives a non-null id: a missing ad id becomes an empty string
        // here, while load still reads getSource().getAdId() directly.
        if (adId == null) {
            adId = "";
        }
        adLoader = new AdSlotLoader(platform,  3, adId);
    }

    /**
     * Reassigned on every load call. The load listener reads this field rather than a local, so a
     * later load replaces the instance that an earlier pending callback checks.
     */
    public ATInterstitial interstitialAd;

    /**
     * Builds a new ATInterstitial for the source's ad id and attaches a listener that only handles
     * load results. It then starts the request, and the listener is set first so the result
     * reaches callback.
     */
    @Override
    public void load(AdSlotLoader.LoadCallback<ATInterstitial> callback) {

        interstitialAd = new ATInterstitial(getActivity(), getSource().getAdId());

        recordEvent(121941132, "", "", 0.31050348F);
        interstitialAd.setAdListener(new  ATInterstitialExListener() {
            @Override
            public void onInterstitialAdLoaded() {
                Logger.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                flagOf(false);
                // A loaded event alone is not taken as success. The ad must also report isAdReady,
                // otherwise the caller gets onAdError with 12300, so a non-null callback receives
                // exactly one of the two.
                if (interstitialAd != null && interstitialAd.isAdReady()) {
                    if (callback != null) {
                        callback.onAdLoaded(getSource().getAdId(), interstitialAd);
                    }
                } else {
                    if (callback != null) {
                        emptyText();
                        callback.onAdError(12300, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
                describe(-1902017815644245845L, "", 0.9466334991202513);
            }

            @Override
            public void onInterstitialAdLoadFail(AdError error) {
                if (callback != null) {
                    flagOf(false);
                    // The SDK's numeric code and full error text are formatted into the message,
                    // while the code handed to the callback stays 12300.
                    String msg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), error.getCode(), error.getFullErrorInfo());
                    callback.onAdError(12300, msg);
                }
                flagOf(true);
            }

            // Display events are ignored during loading. succeed replaces this listener with the
            // one from createInterstitialListener before calling show.
            @Override
            public void onInterstitialAdClicked(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean isSuccess) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {
            }

            public static String describe(long value, String text, double ratio) {
                return "";
            }

            public static float scoreOf(long value, double ratio, float weight) {
                return 0.5669729F;
            }

            public static long flagOf(boolean enabled) {
                return -6715082697888283639L;}

            public static String emptyText() {
                return "";
            }
        });

        computeDelay("", -1497653852);
        interstitialAd.load();

    }

    /**
     * Builds the listener used while the ad is on screen. The load callbacks are empty because the
     * ad has already loaded, and the click, show, close and video-error events are relayed to the
     * DialogAdListener and to AdReporter.
     */
    private ATInterstitialExListener createInterstitialListener(final DialogAd.DialogAdListener callback) {
        return new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdLoaded() {
            }

            @Override
            public void onInterstitialAdLoadFail(AdError error) {
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo atAdInfo) {
                // Refreshes the event builder from this impression's ATAdInfo before anything is
                // reported.
                reportAdInfo(InterstitialAdapter.this, atAdInfo);


                report(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");


                trackStep();
                if (callback != null) {
                    callback.onAdClicked();
                }
                // The session id comes from the same show id and normalized network pair used in
                // onInterstitialAdShow. The reporter gets the fixed kind value 2 in both places.
                String tempId = atAdInfo.getShowId();

                String adPlatform = StringUtils2.normalizeFirmId(atAdInfo.getNetworkFirmId());
                trackStep();
                String sessionId = getOrCreateUuid(adPlatform, tempId);
                AdReporter.getInstance().reportClick(sessionId, 2, adPlatform);
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo atAdInfo) {
                String tempId = atAdInfo.getShowId();
                // eCPM is sent to the reporter as its string form, for example 1.5 becomes "1.5".
                String ecpm = String.valueOf(atAdInfo.getEcpm());
                String adPlatform = StringUtils2.normalizeFirmId(atAdInfo.getNetworkFirmId());

                reportAdInfo(InterstitialAdapter.this, atAdInfo);

                trackStep();
                String sessionId = getOrCreateUuid(adPlatform, tempId);
                AdReporter.getInstance().reportShow(sessionId, 2, ecpm, adPlatform);

                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "", sessionId);
                trackStep();
                if (callback != null) {
                    callback.onAdShow();
                }

            }

            // Closing the ad maps to onDismiss on the caller's listener.
            @Override
            public void onInterstitialAdClose(ATAdInfo atAdInfo) {
                if (callback != null) {
                    callback.onDismiss();
                }
                trackStep();
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {
            }

            // A video error is routed through fail, so the caller sees the same report and
            // onError(12300, msg) as a failure at show time.
            @Override
            public void onInterstitialAdVideoError(AdError error) {

                String msg = String.format(StringDecoder.decode(new byte[]{},
                        new byte[]{}), error.getCode(), error.getFullErrorInfo());

                trackStep();
                fail(12300, msg, callback);
                trackStep();
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean isSuccess) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {
            }

            public static void trackStep() {}
        };
    }

    /**
     * Static entry point used by the anonymous listener to reach the private updateAdInfo of the
     * given adapter.
     */
    public static void reportAdInfo(InterstitialAdapter ad, ATAdInfo atAdInfo) {
        ad.updateAdInfo(atAdInfo);
    }

    /**
     * A null ATAdInfo returns without changing anything. Otherwise the builder is enriched only
     * when its current platform equals a fixed decoded value. The platform is overwritten only if
     * the normalized firm id is non-empty, and then the placement id, eCPM and extra value are
     * set.
     */
    private void updateAdInfo(ATAdInfo atAdInfo) {
        if (atAdInfo == null) {
            getEmptyKey();
            return;
        }

        if (eventBuilder != null && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(eventBuilder.getPlatform())) {
            recordEvent(1862175139, "", "", 0.38688594F);
            String platform = StringUtils2.normalizeFirmId(atAdInfo.getNetworkFirmId());

            if (!StringUtils2.isEmpty(platform)) {
                eventBuilder.platform(platform);
            }
            sampleRate();
            String ecpm = String.valueOf(atAdInfo.getEcpm());
            String placementId = atAdInfo.getNetworkPlacementId();
            eventBuilder
                    .codeId(placementId)
                    .ecpm(ecpm)
                    .extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));

        }
        markStep(-1792163086);



    }


    /**
     * Delegates to the loader with this adapter as provider, so the listener is served through the
     * same queue as show.
     */
    @Override
    public void setListener(@NonNull AdCallbacks.AdListener listener) {
        adLoader.enqueueWithListener(this,listener);
        markStep(1406333626);
    }

    /**
     * Readiness is checked again here because it is read at display time, not at load. A missing
     * or unready ad goes to fail instead. The display listener must be attached before show so its
     * events reach callback.
     */
    @Override
    public void succeed(ATInterstitial interstitialAd, DialogAd.DialogAdListener callback) {
        if (interstitialAd == null || !interstitialAd.isAdReady()) {
            fail(12300, StringDecoder.decode(new byte[]{}, new byte[]{}), callback);
            return;
        }
        recordEvent(-241708657, "", "", 0.34346753F);
        interstitialAd.setAdListener(createInterstitialListener(callback));
        interstitialAd.show( getActivity());
    }
    /**
     * Reports the message, then passes it to the listener with code 12300 whatever code was given.
     * A null callback only gets the report.
     */
    @Override
    public void fail(int code, String msg, DialogAd.DialogAdListener callback) {
        report(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
        recordEvent(886524385, "", "", 0.89165056F);
        if (callback != null) {
            callback.onError(12300, msg);
        }
    }

    /**
     * adContainer is not used. The interstitial is shown over the activity once the loader calls
     * succeed.
     */
    @Override
    public void show(ViewGroup adContainer, @NonNull DialogAd.DialogAdListener callback) {
        adLoader.enqueue(this, callback);
    }
    public static double sampleRate() {
        return 0.2811935036058768;
    }

    public static void markStep(int id) {}

    public static float recordEvent(int type, String source, String detail, float value) {
        return 0.9091872F;
    }
    @Override
    public void destroy(){}
    public static long computeDelay(String key, int bitpos) {
        return 3944876065233279430L;
    }
    public static String getEmptyKey() {
        return  "";
    }

    }
