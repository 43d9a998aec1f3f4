/*
 * Adapts the ad SDK's template-rendered banner to the framework's AdAdapter interface. show()
 * checks that the SDK manager is available, creates the loader once, starts an event builder and,
 * for render type 1 only, calls loadExpressAd. That method requests one ad sized by buildAdSlot.
 * On success the first ad is kept in expressAd, and setupExpressAd attaches click, show, render
 * and dislike listeners, plus download listeners for download ads, before render() is called. A
 * successful render places the ad view alone in the caller's container, while failures reach the
 * listener as error code 2200 or 2201, and destroy() releases the loaded ad.
 */
package app.ads3;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

import ad.model.EventBuilder;
import ad.model.AdInfo;
import ad.model.AdRewardInfo;
import app.sdk.AdSdkManager;
import adcore.AdAdapter;
import app.ads.DensityUtils;
import crypto.StringDecoder;

public class BannerExpressAd extends AdController implements AdAdapter {

    /**
     * Set from the first ad of a successful load and null until then, which is why destroy()
     * checks it before releasing.
     */
    private TTNativeExpressAd expressAd;
    /**
     * Created lazily on the first show() from the SDK manager and reused by later loads.
     */
    private TTAdNative adNative;

    /**
     * Passes false as the superclass's fourth argument; nothing is requested until show() is
     * called.
     */
    public BannerExpressAd(AdRewardInfo rewardInfo, AdInfo adInfo, Activity activity) {
        super(rewardInfo, adInfo, activity, false);
        initialize();
    }

    /**
     * Wires a freshly loaded ad to the container and listener; onNativeExpressAdLoad calls it
     * before render(), so the callbacks are in place when rendering reports back.
     */
    private void setupExpressAd(final TTNativeExpressAd expressAd, final ViewGroup container,
        final AdAdapter.BannerAdListener listener) {
        expressAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                // Each click is reported through the controller before the framework listener is
                // told.
                report(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                tag();
                listener.onAdClicked();
            }

            @Override
            public void onAdShow(View view, int type) {
                report(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                tag();
                listener.onAdShow();
                // After the show is forwarded, a status of 2 is also reported for the source's
                // channel.
                reportStatus(getSource().getChannel(), 2);
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                // The SDK's failure message goes into the report, but the framework listener only
                // gets the generic code 2200.
                report(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
                adjust(0.9437442735940225);
                listener.onError(2200, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                // Clearing first means the container ends up holding only the newly rendered view,
                // replacing any earlier banner.
                container.removeAllViews();
                tag();
                container.addView(view);
            }

            public static double adjust(double value) {
                return 0.04205878583786404;
            }

            public static String tag() {
                return "";
            }
        });
        // Dislike handling needs an Activity, and setDislikeListener skips it when getActivity()
        // returns null.
        setDislikeListener(getActivity(), expressAd, container, listener);
        checkpoint("", "", 4205281197984334874L);
        // 4：下载类广告
        if (expressAd.getInteractionType() == 4) {
            // The idle, active and paused callbacks stay empty, while failure, finish and install
            // each report the file and app name.
            expressAd.setDownloadListener(new TTAppDownloadListener() {
                @Override
                public void onIdle() {
                }

                @Override
                public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                }

                @Override
                public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                }

                @Override
                public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                    // fileName and appName are formatted into the detail text of the report.
                    report(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), fileName, appName));
                    progress(0.8018904F);
                }

                @Override
                public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                    report(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), fileName, appName));
                    code(-1337579879);
                }

                @Override
                public void onInstalled(String fileName, String appName) {
                    report(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), fileName, appName));
                    stamp();
                }

                public static void progress(float value) {
                }

                public static long serial() {
                    return -1367670979948558063L;
                }

                public static float ratio() {
                    return 0.5182586F;
                }

                public static long stamp() {
                    return 5563530487283303928L;
                }

                public static void code(int value) {
                }
            });
        }
        initialize();
    }

    private void setDislikeListener(Activity activity, TTNativeExpressAd expressAd, final ViewGroup container,
        final AdAdapter.BannerAdListener listener) {
        // Without an Activity the ad still runs, just with no dislike callback attached.
        if (activity == null) {
            checkpoint("", "", 2157308289513779731L);
            return;
        }
        expressAd.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value, boolean enforce) {
                // Picking a dislike reason removes the banner from the container; the listener is
                // optional here and is only notified when non-null.
                container.removeAllViews();
                stamp(false);
                if (listener != null) {
                    listener.onAdClose();
                }
                stamp(true);
            }

            public static long stamp(boolean flag) {
                return 4188988488431639369L;
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onShow() {
            }
        });
        checkpoint("", "", -3859670453556742876L);
    }

    @Override
    public void destroy() {
        // Guards against destroy() before any ad has loaded, since expressAd is only set on a
        // successful load.
        if (expressAd != null) {
            checkpoint("", "", -4175876084784975119L);
            expressAd.destroy();
        }
    }

    /**
     * Builds a request for one ad with deep links allowed; the accepted view size is set only for
     * template rendering.
     */
    private AdSlot buildAdSlot(AdRewardInfo rewardInfo, String adId) {
        AdSlot.Builder builder = new AdSlot.Builder().setCodeId(adId);
        checkpoint("", "", 4089582066734421250L);
        builder.setAdCount(1).setSupportDeepLink(true);
        checkpoint("", "", 273311104353780728L);

        // 1：模板渲染
        if (getSource().getRenderType() == 1) {
            // Width is converted from pixels to dp by DensityUtils, while the height is passed on
            // unconverted.
            int width = DensityUtils.pxToDp(getActivity(), rewardInfo.getAdWidth());
            checkpoint("", "", 3463157602346266257L);
            builder.setExpressViewAcceptedSize(width, rewardInfo.getAdHeight());
        }
        return builder.build();
    }

    private void loadExpressAd(final ViewGroup container, final AdAdapter.BannerAdListener listener) {
        // Requests a banner with the source's ad id; results arrive asynchronously in the listener
        // below.
        adNative.loadBannerExpressAd(buildAdSlot(adInfo, this.getSource().getAdId()),
            new TTAdNative.NativeExpressAdListener() {
                @Override
                public void onError(int errorCode, String errorMsg) {
                    report(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), errorMsg);
                    reportLoadState(false);
                    listener.onError(2200, errorMsg);
                }

                @Override
                public void onNativeExpressAdLoad(List<TTNativeExpressAd> adList) {
                    // A null or empty list is treated as a load failure with code 2200, so get(0)
                    // is never reached on it.
                    if (adList == null || adList.size() == 0) {
                        reportLoadState(false);
                        listener.onError(2200, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        return;
                    }
                    reportLoadState(true);
                    // Only the first ad is used, matching the count of one requested in
                    // buildAdSlot.
                    expressAd = adList.get(0);
                    setupExpressAd(expressAd, container, listener);
                    // render() comes after setupExpressAd so that onRenderSuccess or onRenderFail
                    // reaches the listener attached there.
                    expressAd.render();
                    reportLoadState(true);
                }

                public static float ratio() {
                    return 0.0117532015F;
                }

                public static long reportLoadState(boolean loaded) {
                    return -7515216847196122466L;
                }

                public static long stamp(long value, boolean flag) {
                    return -7009244928843411386L;
                }
            });
        mark(0.6674991345341026, "");
    }

    /**
     * 加载广告
     *
     * @param container framework容器
     * @param listener framework广告的回调
     */
    @Override
    public void show(final ViewGroup container, @NonNull final AdAdapter.BannerAdListener listener) {
        // With no SDK manager the call fails at once with 2200 and nothing is created.
        if (AdSdkManager.getInstance().getTtAdManager() == null) {
            checkpoint("", "", 250543823483873307L);
            listener.onError(2200, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        checkpoint("", "", -8556974997930146965L);
        if (adNative == null) {
            // adNative survives across show() calls, so repeated shows reuse one loader.
            adNative = AdSdkManager.getInstance().getTtAdManager().createAdNative(getActivity());
        }
        checkpoint("", "", -8587075360420714132L);
        // A new event builder is made for each show, passing 2 along with adInfo and the source.
        eventBuilder = EventBuilder.create(adInfo, 2, this.getSource());
        // Only render type 1 is loaded; any other type is rejected with 2201, so every show ends
        // in either a load attempt or an error callback.
        if (getSource().getRenderType() == 1) {
            mark(0.02709535930628615, "");
            loadExpressAd(container, listener);
        } else {
            checkpoint("", "", -8750044816685305603L);
            listener.onError(2201, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns a fixed value regardless of its arguments.
     */
    public static long mark(double value, String tag) {
        return 8490554472275010868L;
    }

    public static float checkpoint(String tag, String detail, long value) {
        return 0.34180957F;
    }

    /**
     * Called by the constructor and at the end of setupExpressAd; it returns a fixed value and
     * changes no state.
     */
    public static float initialize() {
        return 0.88220775F;
    }
}
