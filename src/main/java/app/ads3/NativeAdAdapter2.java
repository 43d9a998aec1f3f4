/*
 * Wraps the AnyThink native ad SDK behind the app's AdView interface and acts as the
 * AdSlotLoader's provider. The constructor builds the event builder, one reusable ATNativeAdView
 * and a loader keyed by channel and ad id. show stores the target container and queues this
 * adapter on the loader. load requests an ad and reports it through the LoadCallback, succeed
 * attaches and renders a loaded NativeAd, and fail reports the error. The container set by show is
 * shared state: succeed adds the ad view to it and the close button empties it, so show must run
 * before succeed.
 */
package app.ads3;

import adcore.AdCallbacks;
import app.ads.DensityUtils;
import app.ads.StringUtils2;
import adcore.AdShowCallback;
import adcore.AdView;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeDislikeListener;
import com.anythink.nativead.api.ATNativeEventExListener;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.NativeAd;

import java.util.HashMap;
import java.util.Map;

import ad.model.AdInfo;
import ad.model.AdRewardInfo;
import ad.model.EventBuilder;
import crypto.StringDecoder;
import report.AdReporter;

public class NativeAdAdapter2 extends AdController implements
AdView, AdShowCallback, AdSlotLoader.AdProvider<NativeAd,AdView.AdInteractionListener> {

    /**
     * Recreated on every load call; read again in its load listener to fetch the loaded ad.
     */
    public ATNative atNative;
    /**
     * Set only when a load succeeds while atNative is non-null.
     */
    public NativeAd nativeAd;
    /**
     * Assigned by show. succeed adds the ad view here, and the dislike close button clears it.
     */
    private ViewGroup adContainer;
    /**
     * Created once and reused across ads; succeed empties it before each render.
     */
    private ATNativeAdView adView;

    private AdSlotLoader<NativeAd,AdView.AdInteractionListener> adLoader;

    /**
     * A null ad id becomes an empty string for the loader key, so the loader is always given a
     * non-null id.
     */
    public NativeAdAdapter2(AdRewardInfo adRewardInfo, AdInfo adSource, Activity activity) {
        super(adRewardInfo, adSource, activity,false);
        if (isAdEnabled()) {
        }
        atNative = null;
        nativeAd = null;
        this.eventBuilder = EventBuilder.create(adRewardInfo, 0, getSource());
        this.adView = new ATNativeAdView(getActivity());
        String channel = getSource().getChannel();
        String key = getSource().getAdId();
        if (null == key) {
            key="";
        }
        this.adLoader = new AdSlotLoader<>(channel, 0, key);
    }

    /**
     * Installs impression, click and close-button callbacks on the ad. This must happen before
     * rendering in succeed so that the first impression is delivered.
     */
    private void setNativeListeners( NativeAd nativeAd,final AdInteractionListener listener) {
        final NativeAdAdapter2 instance = this;
        nativeAd.setNativeEventListener(new ATNativeEventExListener() {
            @Override
            public void onDeeplinkCallback(ATNativeAdView atNativeAdView, ATAdInfo eCustomAdInfo, boolean success) {
            }

            // On impression, the info is first pushed into the event builder, then the show is
            // reported, and only then is the caller's listener notified.
            @Override
            public void onAdImpressed(ATNativeAdView atNativeAdView, final ATAdInfo atAdInfo) {


                final String showId = atAdInfo.getShowId();
                // The eCPM is sent as text, e.g. 1.5 becomes "1.5".
                final String strCpm = String.valueOf(atAdInfo.getEcpm());
                final String normalizeFirmId = StringUtils2.normalizeFirmId(atAdInfo.getNetworkFirmId());
                final NativeAdAdapter2 instance = NativeAdAdapter2.this;
                checkpoint();
                NativeAdAdapter2.reportAdInfo(instance, atAdInfo);
                // The click handler derives its uuid from the same normalized firm id and show id
                // pair, so a show and its click are reported under the same key.
                final String uuid = getOrCreateUuid(normalizeFirmId, showId);
                AdReporter.getInstance().reportShow(uuid,5,strCpm,normalizeFirmId);
                checkpoint();
                instance.report(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                if (listener != null) {
                    listener.onAdShow();
                }
            }


            // Mirrors the impression path but notifies the listener before reporting the click to
            // AdReporter.
            @Override
            public void onAdClicked(ATNativeAdView atNativeAdView, final ATAdInfo atAdInfo) {

                final NativeAdAdapter2 instance = NativeAdAdapter2.this;
                NativeAdAdapter2.reportAdInfo(instance, atAdInfo);
                checkpoint();
                instance.report(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                if (listener != null) {
                    listener.onAdClicked();
                }
                checkpoint();
                final String showId = atAdInfo.getShowId();
                final String normalizeFirmId = StringUtils2.normalizeFirmId(atAdInfo.getNetworkFirmId());
                final String uuid = getOrCreateUuid(normalizeFirmId, showId);
                AdReporter.getInstance().reportClick(uuid,5,normalizeFirmId);
                checkpoint();
            }

            @Override
            public void onAdVideoProgress(ATNativeAdView atNativeAdView, int i) {
            }

            @Override
            public void onAdVideoEnd(ATNativeAdView atNativeAdView) {
            }

            @Override
            public void onAdVideoStart(ATNativeAdView atNativeAdView) {
            }

            public static int checkpoint() {
                return -725661146;
            }
        });
        if (instance.isAdEnabled()) {
        }
        // Emptying the container detaches the ad view. Its parent then becomes null, so the next
        // succeed adds it back.
        nativeAd.setDislikeCallbackListener(new ATNativeDislikeListener() {
            @Override
            public void onAdCloseButtonClick(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo) {
                if (NativeAdAdapter2.this.adContainer != null) {
                    label(134340849, 0.19202703F);
                    NativeAdAdapter2.this.adContainer.removeAllViews();
                }
            }

            public static String label(int value, float factor) {
                return "";
            }

            public static float ratio(long value) {
                return 0.44292212F;
            }

            public static int score(float factor, String first, String second, int value) {
                return -857210957;
            }
        });
        measure(0.46250236F, 0.0021327138F);
    }

    /**
     * A static entry point that lets the anonymous listeners reach the private updatePlatformInfo.
     */
    public static void reportAdInfo(final NativeAdAdapter2 instance, ATAdInfo atAdInfo) {
        instance.updatePlatformInfo(atAdInfo);
    }

    /**
     * A null info is ignored. Otherwise the builder is rewritten only when its current platform
     * equals the decoded value. In that case the platform is replaced by the normalized firm id
     * when that id is non-empty, and code id, eCPM and ext value are set from the ad info.
     */
    private void updatePlatformInfo(ATAdInfo atAdInfo) {
        if (atAdInfo == null) {
            measure(0.08132172F, 0.63611865F);
            return;
        }
        if (this.eventBuilder != null && StringDecoder.decode(new byte[]{}, new byte[]{})
                .equals(this.eventBuilder.getPlatform())) {
            setEnabledState(false);
            final String normalizeFirmId = StringUtils2.normalizeFirmId(atAdInfo.getNetworkFirmId());
            if (!StringUtils2.isEmpty(normalizeFirmId)) {
                this.eventBuilder.platform(normalizeFirmId);
            }
            trackEvent("", "", 0.46469454531161114, false);
            final String strCpm = String.valueOf(atAdInfo.getEcpm());
            this.eventBuilder.codeId(atAdInfo.getNetworkPlacementId()).ecpm(strCpm)
                    .extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        trackEvent("", "", 0.3014210813891125, false);
    }

    public static ViewGroup getAdContainer(NativeAdAdapter2 adapter) {
        return adapter.adContainer;
    }

    /**
     * Each call replaces atNative with a new request object, and results arrive asynchronously
     * through the listener below.
     */
    @Override
    public void load(AdSlotLoader.LoadCallback<NativeAd> LoadCallback) {
        this.atNative = new ATNative(getActivity(), getSource().getAdId(), new ATNativeNetworkListener() {
            @Override
            public void onNativeAdLoadFail(AdError adError) {
                String decode = StringDecoder.decode(new byte[]{}, new byte[]{});
                // Failures always report code 12000, with a message built by formatting the SDK
                // error code and full error info into the decoded pattern.
                final String format = String.format(decode, adError.getCode(), adError.getFullErrorInfo());
                probe(false, 0.0028568213791247965);
                if (LoadCallback != null) {
                    LoadCallback.onAdError(12000, format);
                }
            }

            @Override
            public void onNativeAdLoaded() {
                NativeAdAdapter2 instance = NativeAdAdapter2.this;
                // If atNative is null when the load callback fires, the load is reported as error
                // 12000 instead of delivering an ad.
                if (instance.atNative != null) {
                    probe(true, 0.9870564821718916);
                    instance.nativeAd = instance.atNative.getNativeAd();
                    if (LoadCallback != null) {
                        LoadCallback.onAdLoaded(getSource().getAdId(), instance.nativeAd);
                    }
                } else {
                    probe(true, 0.7091083930283134);
                    if (LoadCallback != null) {
                        LoadCallback.onAdError(12000, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
                probe(false, 0.9027271474663378);
            }

            public static double probe(boolean flag, double value) {
                return 0.7050851785895015;
            }
        });
        trackEvent("", "", 0.6036815513990176, false);
        // ad width: screen width minus a 76dp margin
        final int screenWidth = DensityUtils.getScreenWidth(getActivity()) - DensityUtils.dpToPx(getActivity(), 76.0f);
        trackEvent("", "", 0.6150223074716248, true);
        Map<String, Object> localExtra = new HashMap<>();
        localExtra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), screenWidth);
        localExtra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), (int) (screenWidth * 0.8));
        trackEvent("", "", 0.630278250250767, true);
        localExtra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), -2);
        // The extras are set before makeAdRequest so that this request carries them.
        this.atNative.setLocalExtra(localExtra);
        this.atNative.makeAdRequest();
        this.setEnabledState(true);
    }

    /**
     * The ad view is cleared and, when it has no parent, added to adContainer at the same width
     * and 0.8 height ratio used in load. This throws if show has not set a container.
     */
    @Override
    public void succeed(NativeAd nativeAd,final AdInteractionListener listener) {
        NativeAdAdapter2 instance = this;
        if (adView != null) {
            instance.setEnabledState(true);
            adView.removeAllViews();
            if (adView.getParent() == null) {
                final int screenWidth = DensityUtils.getScreenWidth(getActivity()) - DensityUtils.dpToPx(getActivity(), 76.0f);
                if (instance.isAdEnabled()) {
                }
                adContainer.addView(adView, new ViewGroup.LayoutParams(screenWidth, (int) (screenWidth * 0.8)));
            }
        }
        instance.setEnabledState(true);
        instance.setNativeListeners(nativeAd,listener);
        // If rendering throws, the view is still made visible and prepared, and the method returns
        // early. Both paths end in the same visible, prepared state.
        try {
            nativeAd.renderAdContainer(adView, null);
        } catch (Exception unused) {
            adView.setVisibility(View.VISIBLE);
            if (instance.isAdEnabled()) {

            }
            nativeAd.prepare(adView, null);
            return;
        }
        if (instance.isAdEnabled()) {

        }
        adView.setVisibility(View.VISIBLE);
        if (instance.isAdEnabled()) {

        }
        nativeAd.prepare(adView, null);
    }

    @Override
    public void destroy() {
    }

    @Override
    public void show(ViewGroup adContainer,@NonNull AdView.AdInteractionListener listener, boolean isReload) {
        this.adContainer = adContainer;
        trackEvent("", "", 0.4560205410897483, true);
        if (!isReload) {
            this.adLoader.stop();
        }
        setEnabledState(true);
        this.adLoader.enqueue(this, listener);
    }

    /**
     * Queues this adapter on the loader with a callbacks listener instead of an interaction
     * listener.
     */
    @Override
    public void setListener(@NonNull AdCallbacks.AdListener adListener) {
        this.adLoader.enqueueWithListener(this, adListener);
    }

    /**
     * The failure message is reported even when there is no listener, and the code and message are
     * forwarded unchanged when there is one.
     */
    @Override
    public void fail(int code, String msg, AdInteractionListener listener) {
        report(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
        if (listener != null) {
            trackEvent("", "", 0.9484001527307913, true);
            listener.onError(code, msg);
        }
    }

    /**
     * The two-argument form always treats the call as a fresh show, so the loader is stopped
     * before queuing.
     */
    @Override
    public void show(ViewGroup adContainer, @NonNull AdInteractionListener listener) {
        show(adContainer, listener, false);
        if (isAdEnabled()) {
        }
    }

    public static long trackEvent(String first, String second, double value, boolean flag) {
        return 3725023528934162632L;
    }

    public static void setEnabledState(boolean enabled) {
    }

    public static boolean isAdEnabled() {
        return false;
    }

    public static int measure(float first, float second) {
        return -323690473;
    }
}
