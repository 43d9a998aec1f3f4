/*
 * Bridges an ad SDK's factory and manager to the AdCallbacks interface for one Activity. Each load
 * method builds an AdRewardInfo request from the ad code and a size, then asks AdFactory or
 * adcore.AdManager2 for an ad object. If that object is an AdShowCallback, a listener is attached
 * that forwards onSuccess and onError to the caller's optional AdSlotListener; otherwise the
 * caller gets an error with code 500. Each readiness check looks the code up in ads.AdManager2 and
 * asks AdSlotLoader about the resulting channel, type number and ad id. Every load method returns
 * this loader, so calls can be chained.
 */
package app.ads3;

import android.app.Activity;

import ad.model.EcpmResult;
import ad.model.AdRewardInfo;
import ad.AdFactory;
import adcore.AdBase;
import adcore.AdCallbacks;
import adcore.AdManager2;
import adcore.AdShowCallback;
import crypto.StringDecoder;

public class AdLoader implements AdCallbacks {

    /**
     * Passed to every factory call and, in loadBanner and loadDraw, the source of screen metrics;
     * it is held for the loader's whole lifetime.
     */
    private final Activity activity;

    public AdLoader(Activity activity) {
        this.activity = activity;
    }

    /**
     * Shared readiness check. It resolves the code through ads.AdManager2, which is named in full
     * here and is not the imported adcore class, and it returns false when no info exists for that
     * code and type. A null ad id is passed on as an empty string, so AdSlotLoader never receives
     * a null id.
     */
    private boolean hasAd(String adCode, int type) {
        var adInfo = ads.AdManager2.getAdInfo(adCode, type);
        if (adInfo == null) return false;
        var channel = adInfo.getChannel();
        var adId = adInfo.getAdId();
        return AdSlotLoader.isReady(channel, type, adId == null ? "" : adId);
    }

    @Override
    public boolean isReady(String adCode) {
        // Uses type 0, the same number isCustomReady passes, so the two checks answer alike for
        // any given code.
        return hasAd(adCode, 0);
    }

    @Override
    public AdCallbacks loadCustomAd(String adCode, AdCallbacks.AdSlotListener listener) {
        // Requests a fixed accepted size of 1080 by 1920, whatever the real screen size is.
        var adRequest = new AdRewardInfo.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .build();
        var customAd = AdFactory.createCustomAdByCode(adRequest, activity);
        // A null factory result also fails this instanceof test, so a missing ad reports error 500
        // to the listener instead of throwing.
        if (!(customAd instanceof AdShowCallback)) {
            if (listener != null) {
                listener.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }
        AdShowCallback callback = (AdShowCallback) customAd;
        // The wrapper adds only a null check on listener; codes and messages pass through
        // unchanged.
        callback.setListener(new AdCallbacks.AdListener() {
            @Override
            public void onSuccess() {
                if (listener != null) listener.onSuccess();
            }

            @Override
            public void onError(int code, String msg) {
                if (listener != null) listener.onError(code, msg);
            }
        });
        return this;
    }

    @Override
    public AdCallbacks loadBanner(String adCode, AdCallbacks.AdSlotListener listener) {
        // Any Throwable from the metrics lookup, the factory or the listener wiring is caught and
        // dropped. In that case the listener gets no callback at all and the method still returns
        // this.
        try {
            var screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
            var density = activity.getResources().getDisplayMetrics().density;
            // Width is the screen width less 76 dp rounded to pixels. For example, a 1080 px
            // screen at density 3.0 gives 76 * 3.0 + 0.5 = 228.5, which is cast to 228, leaving
            // 852 px; height 0 is passed with it.
            var width = screenWidth - (int)(76 * density + 0.5f);
            var adRequest = new AdRewardInfo.Builder()
                    .adCode(adCode)
                    .adViewAcceptedSize(width, 0)
                    .build();
            // This request goes to createFullscreenAdByCode; loadBannerByCode is the path that
            // uses createBannerAdByCode.
            var adBase = AdFactory.createFullscreenAdByCode(adRequest, activity);
            if (!(adBase instanceof AdShowCallback)) {
                if (listener != null) {
                    listener.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return this;
            }
            AdShowCallback callback = (AdShowCallback) adBase;
            callback.setListener(new AdCallbacks.AdListener() {
                @Override
                public void onSuccess() {
                    if (listener != null) listener.onSuccess();
                }

                @Override
                public void onError(int code, String msg) {
                    if (listener != null) listener.onError(code, msg);
                }
            });
        } catch (Throwable throwable) {
        }
        return this;
    }

    @Override
    public AdCallbacks loadBannerByCode(String adCode, AdCallbacks.AdSlotListener listener) {
        var adRequest = new AdRewardInfo.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .build();
        // Uses the same fixed 1080 by 1920 size as loadCustomAd, but the ad is built through the
        // banner factory.
        var bannerAd = AdFactory.createBannerAdByCode(adRequest, activity);
        if (!(bannerAd instanceof AdShowCallback)) {
            if (listener != null) {
                listener.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }
        AdShowCallback callback = (AdShowCallback) bannerAd;
        callback.setListener(new AdCallbacks.AdListener() {
            @Override
            public void onSuccess() {
                if (listener != null) listener.onSuccess();
            }

            @Override
            public void onError(int code, String msg) {
                if (listener != null) listener.onError(code, msg);
            }
        });
        return this;
    }

    @Override
    public AdCallbacks loadAdWithFlag(String adCode, boolean needCallback, AdCallbacks.AdSlotListener listener) {
        var adRequest = new AdRewardInfo.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .build();
        AdBase adBase;
        // When needCallback is true, createNativeAd is called with a null second argument; when it
        // is false, createNativeExpressAd is used, which is the path loadAd always takes.
        if (needCallback) {
            var adWithExtra = AdManager2.getInstance().createNativeAd(adRequest, null, activity);
            adBase = adWithExtra;
        } else {
            var adNoExtra = AdManager2.getInstance().createNativeExpressAd(adRequest, activity);
            adBase = adNoExtra;
        }
        if (!(adBase instanceof AdShowCallback)) {
            if (listener != null) {
                listener.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }
        AdShowCallback callback = (AdShowCallback) adBase;
        callback.setListener(new AdCallbacks.AdListener() {
            @Override
            public void onSuccess() {
                if (listener != null) listener.onSuccess();
            }

            @Override
            public void onError(int code, String msg) {
                if (listener != null) listener.onError(code, msg);
            }
        });
        return this;
    }

    @Override
    public boolean isBannerReady(String adCode) {
        // Type 3 here; the other checks use 0, 1, 4, 5 and 7, each through the same hasAd lookup.
        return hasAd(adCode, 3);
    }

    @Override
    public AdCallbacks loadDraw(String adCode, AdCallbacks.AdSlotListener listener) {
        // As in loadBanner, any Throwable raised in this block is dropped without notifying the
        // listener.
        try {
            var screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
            var density = activity.getResources().getDisplayMetrics().density;
            // Same width rule as loadBanner: the screen width minus 76 dp, with a height of 0.
            var width = screenWidth - (int)(76 * density + 0.5f);
            var adRequest = new AdRewardInfo.Builder()
                    .adCode(adCode)
                    .adViewAcceptedSize(width, 0)
                    .build();
            var drawAd = AdFactory.createDrawAd(adRequest, activity);
            if (!(drawAd instanceof AdShowCallback)) {
                if (listener != null) {
                    listener.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return this;
            }
            AdShowCallback callback = (AdShowCallback) drawAd;
            callback.setListener(new AdCallbacks.AdListener() {
                @Override
                public void onSuccess() {
                    if (listener != null) listener.onSuccess();
                }

                @Override
                public void onError(int code, String msg) {
                    if (listener != null) listener.onError(code, msg);
                }
            });
        } catch (Throwable throwable) {
        }
        return this;
    }

    @Override
    public AdCallbacks loadAd(String adCode, AdCallbacks.AdSlotListener listener) {
        // Fixes needCallback to false, so this path always builds a native express ad.
        return loadAdWithFlag(adCode, false, listener);
    }

    @Override
    public boolean isVideoReady(String adCode) {
        // Video readiness uses type 1.
        return hasAd(adCode, 1);
    }

    @Override
    public boolean isInterstitialReady(String adCode) {
        // Interstitial readiness uses type 5.
        return hasAd(adCode, 5);
    }

    @Override
    public boolean isDrawReady(String adCode) {
        // Draw readiness uses type 4.
        return hasAd(adCode, 4);
    }

    @Override
    public AdCallbacks loadSplash(String adCode, AdCallbacks.AdSlotListener listener) {
        var adRequest = new AdRewardInfo.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .build();
        // The splash factory result, held under the name interstitialAd, goes through the same
        // instanceof test and listener wiring as every other ad object.
        var interstitialAd = AdFactory.createSplashAdByCode(adRequest, activity);
        if (!(interstitialAd instanceof AdShowCallback)) {
            if (listener != null) {
                listener.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }
        AdShowCallback callback = (AdShowCallback) interstitialAd;
        callback.setListener(new AdCallbacks.AdListener() {
            @Override
            public void onSuccess() {
                if (listener != null) listener.onSuccess();
            }

            @Override
            public void onError(int code, String msg) {
                if (listener != null) listener.onError(code, msg);
            }
        });
        return this;
    }

    @Override
    public boolean isCustomReady(String adCode) {
        return hasAd(adCode, 0);
    }

    @Override
    public EcpmResult getAdReadyResult(int type, String adCode) {
        // Mirrors the hasAd lookup but returns AdSlotLoader's ecpm result instead of a flag. Note
        // that the arguments arrive as type first, then adCode. An unknown code yields an
        // EcpmResult built from false and null, not null itself.
        var adInfo = ads.AdManager2.getAdInfo(adCode, type);
        if (adInfo == null) return new EcpmResult(false, null);
        var channel = adInfo.getChannel();
        var adId = adInfo.getAdId();
        // The same empty-string substitution for a null ad id applies here as in hasAd.
        return AdSlotLoader.getBestEcpmInfo(channel, type, adId == null ? "" : adId);
    }

    @Override
    public AdCallbacks loadInteractionAd(String adCode, AdCallbacks.AdSlotListener listener) {
        // Sets interactionType to 1 and, unlike every other request here, sets no accepted size.
        var adRequest = new AdRewardInfo.Builder()
                .adCode(adCode)
                .interactionType(1)
                .build();
        // The interaction ad is created by createPopupAd and then handled like the other ad
        // objects.
        var interactionAd = AdFactory.createPopupAd(adRequest, activity);
        if (!(interactionAd instanceof AdShowCallback)) {
            if (listener != null) {
                listener.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }
        AdShowCallback callback = (AdShowCallback) interactionAd;
        callback.setListener(new AdCallbacks.AdListener() {
            @Override
            public void onSuccess() {
                if (listener != null) listener.onSuccess();
            }

            @Override
            public void onError(int code, String msg) {
                if (listener != null) listener.onError(code, msg);
            }
        });
        return this;
    }

    @Override
    public boolean isFeedReady(String adCode) {
        // Feed readiness uses type 7.
        return hasAd(adCode, 7);
    }
}
