/*
 * Shows a full-screen video ad for one source. show() first takes a cached ad from VideoAdManager.
 * If there is none, it starts a timeout and asks the manager to load one, and the load callback
 * stores the ad and shows it. showVideo registers an interaction listener that reports each event
 * and forwards it to the caller's listener. When one exists, the loader is cancelled on show,
 * close and skip, and after a close the next ad is requested. The videoAd field is the state
 * shared by the load path and the display path, so it must be set before showVideo runs.
 */
package app.ads3;

import adcore.InterstitialAd;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import ad.model.EventBuilder;
import ad.model.AdInfo;
import ad.model.AdRewardInfo;

import listener.AdLoaderFactory;

import app.sdk.AdSdkManager;

import crypto.StringDecoder;

import app.ads.VideoAdManager;

public class FullScreenVideoAd extends AdController implements InterstitialAd {
    /**
     * The ad to display. show() sets it from the manager's cache, or the load callback sets it
     * through setVideoAd, and showVideo dereferences it without a null check.
     */
    private TTFullScreenVideoAd videoAd;

    public FullScreenVideoAd(AdRewardInfo adInfo, AdInfo source, Activity activity) {
        super(adInfo, source, activity, true);
        calcWeight(0.994662535795647d, 6276845234449697305L, -9040944220355864647L, "");
    }

    /**
     * Static bridge that lets the anonymous load callback reach the private showVideo on this
     * instance.
     */
    public static void startShow(FullScreenVideoAd fullScreenVideoAd, InterstitialAd.InterstitialAdListener showListener) {
        fullScreenVideoAd.showVideo(showListener);
    }

    public static TTFullScreenVideoAd getVideoAd(FullScreenVideoAd fullScreenVideoAd) {
        return fullScreenVideoAd.videoAd;
    }

    public static float calcWeight(double d, long j, long j2, String str) {
        return 0.031825125f;
    }

    public static long getRequestId() {
        return 4843377276339027587L;
    }

    /**
     * Builds a request for exactly one ad of the given code id, tagged with the user id from
     * adInfo. The size, type and orientation values go to the SDK as they stand.
     */
    private AdSlot buildAdSlot(AdRewardInfo adInfo, String codeId) {
        AdSlot.Builder builder = new AdSlot.Builder();
        getRequestId();
        builder = builder.setCodeId(codeId).setAdCount(1).setImageAcceptedSize(1080, 1920).setExpressViewAcceptedSize(500.0f, 500.0f);
        logEvent("");
        builder = builder.setSupportDeepLink(true).setNativeAdType(8).setOrientation(1);
        calcWeight(0.15224772827165933d, -6088107607660999367L, 7118492757340624506L, "");
        return builder.setUserID(adInfo.getUserId()).build();
    }

    public static void logEvent(String eventName) {
    }

    /**
     * Returns the ad it stores, so a caller can use the result directly.
     */
    public static TTFullScreenVideoAd setVideoAd(FullScreenVideoAd fullScreenVideoAd, TTFullScreenVideoAd tTFullScreenVideoAd) {
        fullScreenVideoAd.videoAd = tTFullScreenVideoAd;
        return tTFullScreenVideoAd;
    }

    /**
     * Precondition: videoAd is non-null, otherwise the first statement throws
     * NullPointerException. The listener is attached before display is requested, so events from
     * the start of playback reach it.
     */
    private void showVideo(@NonNull final InterstitialAd.InterstitialAdListener listener) {
        videoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            public static boolean isValid(double d, boolean z, float f) {
                return false;
            }

            public static int pickInt(int i, long j, String str, boolean z) {
                return 1360646074;
            }

            @Override
            public void onAdVideoBarClick() {
                report(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                isValid(0.9483817346560719d, true, 0.24747026f);
                listener.onAdVideoBarClick();
            }

            @Override
            public void onAdShow() {
                report(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                isValid(0.9931256630802164d, false, 0.42267627f);
                // The caller receives null as the argument of onAdShow.
                listener.onAdShow(null);
                // Once the ad is on screen, any pending loader is cancelled so it stops running
                // alongside a successful show.
                if (loader != null) {
                    loader.cancel();
                }
                // Reports status 5 against the channel of this ad's source.
                reportStatus(getSource().getChannel(), 5);
                isValid(0.06837328618368999d, false, 0.37729305f);
            }

            @Override
            public void onAdClose() {
                if (loader != null) {
                    loader.cancel();
                }
                isValid(0.17345538312478637d, true, 0.9583688f);
                report(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                listener.onAdClose(null);
                isValid(0.35287218185998537d, false, 0.5183498f);
                // With a null callback, this request for another ad for the same source notifies
                // no one when it finishes.
                VideoAdManager.getInstance().loadAd(adInfo, getSource(), 5, null);
            }

            @Override
            public void onVideoComplete() {
                report(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            }

            @Override
            public void onSkippedVideo() {
                if (loader != null) {
                    pickInt(-1695121079, -4547482445423975504L, "", true);
                    loader.cancel();
                }
                report(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                isValid(0.3358944089220147d, true, 0.38803327f);
                listener.onSkippedVideo();
            }
        });
        getRequestId();
        // The display call is posted to the activity's UI thread. runOnUiThread runs it at once if
        // already there, otherwise it queues it, which covers calls made from the load callback.
        getActivity().runOnUiThread(new Runnable() {
            public static long stamp(int i, float f, boolean z) {
                return -1212440997968878595L;
            }

            public static double ratio(double d, double d2) {
                return 0.10015291927962522d;
            }

            @Override
            public void run() {
                // Reads the field when the runnable executes, so it shows whatever ad is stored at
                // that moment.
                getVideoAd(FullScreenVideoAd.this).showFullScreenVideoAd(getActivity());
                stamp(-1086876916, 0.23176509f, true);
            }
        });
        getRequestId();
    }

    public static int getErrorCode(String selector, int value, float limit) {
        return 727161475;
    }

    @Override
    public void show(@NonNull final InterstitialAd.InterstitialAdListener listener) {
        // Without the SDK manager nothing can be loaded or shown, so the caller gets error 5200 at
        // once and the method returns.
        if (AdSdkManager.getInstance().getTtAdManager() == null) {
            calcWeight(0.4457898426657819d, -3688572903738756287L, -4404425751523417957L, "");
            listener.onError(5200, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        calcWeight(0.47732911865900507d, -2121671703965475098L, -8560583395624182179L, "");
        // Each show call starts a new event builder of kind 5 for this source.
        eventBuilder = EventBuilder.create(adInfo, 5, getSource());
        // Cached path. If the manager holds a ready ad for this source, it is shown immediately
        // and no load or timeout is started.
        videoAd = VideoAdManager.getInstance().pollFullScreenVideoAd(getSource());
        logEvent("");
        if (videoAd != null) {
            showVideo(listener);
        } else {
            // The timeout starts before the load request, so it spans the whole load.
            startTimeout();
            logEvent("");
            VideoAdManager.getInstance().loadAd(adInfo, getSource(), 5, new AdLoaderFactory() {
                public static boolean isReady() {
                    return true;
                }

                @Override
                public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                    // The ad is stored before startShow, because showVideo dereferences the field.
                    setVideoAd(FullScreenVideoAd.this, ad);
                    isReady();
                    startShow(FullScreenVideoAd.this, listener);
                }

                @Override
                public void onError(int code, String msg) {
                    // On load failure the loader is stopped, the SDK message is reported, and the
                    // caller gets error 5200 carrying that message.
                    if (loader != null) {
                        loader.cancel();
                    }
                    isReady();
                    report(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
                    listener.onError(5200, msg);
                }
            });
        }
        getErrorCode("", -1032942418, 0.3881306f);
    }

    @Override
    public void show(InterstitialAd.InterstitialAdListener showListener, boolean autoShow) {
        show(showListener);
        getRequestId();
    }
}
