/*
 * Loads one interaction-style express ad and shows it over the host activity, reporting events
 * through the inherited report method. show creates the loader once and, only for render type 1,
 * loadExpressAd requests an ad using a slot sized from the screen width. The first returned ad is
 * stored, wired by attachInteractionListener, and rendered; a successful render shows it, and
 * dismissal destroys it. Failures reach the caller's DialogAdListener as code 2300 for load or
 * render and 2301 for an unsupported render type.
 */
package app.ads3;

import app.ads.DensityUtils;
import app.sdk.AdSdkManager;
import adcore.DialogAd;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

import ad.model.AdInfo;
import ad.model.AdRewardInfo;
import ad.model.EventBuilder;
import crypto.StringDecoder;

public class NativeExpressAdLoader extends AdController implements DialogAd {
    private TTAdNative adNative;
    /**
     * Assigned when a load returns ads and read by the render, dismiss and destroy paths; null
     * before that.
     */
    private TTNativeExpressAd expressAd;

    public NativeExpressAdLoader(AdRewardInfo source, AdInfo adInfo, Activity adActivity) {
        super(source, adInfo, adActivity, false);
    }

    /**
     * Asks for one ad whose express width is the screen width minus 20 dp on each side, in dp,
     * with the height taken from the source's interaction type.
     */
    private AdSlot buildAdSlot(AdRewardInfo source, String codeId) {
        AdSlot.Builder builder = new AdSlot.Builder();
        builder
                .setCodeId(codeId)
                .setAdCount(1)
                .setImageAcceptedSize(640, 320)
                .setSupportDeepLink(true);

        int screenW = DensityUtils.getScreenWidth(getActivity());
        // For example, a 1080 px screen at density 3 loses 2 × 60 px, leaving 960 px, which is 320
        // dp if the helpers scale by density.
        int screenCenterW = DensityUtils.pxToDp(getActivity(), screenW - 2 * DensityUtils.dpToPx(getActivity(), 20.0F));

        // Integer division runs before multiplying: a width of 320 gives 160 × 3 = 480 for type 2
        // and 106 × 2 = 212 for type 3. Any other type leaves the express size unset.
        if (source.getInteractionType() == 1) {
            // 1:1
            builder.setExpressViewAcceptedSize(screenCenterW, screenCenterW);
        } else if (source.getInteractionType() == 2) {
            // 2:3
            builder.setExpressViewAcceptedSize(screenCenterW, screenCenterW / 2 * 3);
        } else if (source.getInteractionType() == 3) {
            // 3:2
            builder.setExpressViewAcceptedSize(screenCenterW, screenCenterW / 3 * 2);
        }

        return builder.build();
    }

    /**
     * Must run before render so that the render result reaches these callbacks.
     */
    private void attachInteractionListener(TTNativeExpressAd expressAd, DialogAd.DialogAdListener callback) {
        expressAd.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {

            @Override
            public void onAdClicked(View view, int type) {
                // Each event is reported with two decoded labels and a detail before the caller is
                // told.
                report(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                callback.onAdClicked();
            }

            @Override
            public void onAdShow(View view, int type) {
                report(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                callback.onAdShow();
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                report(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
                callback.onError(2300, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                // The field is already set here, because loadExpressAd assigns it before calling
                // render.
                NativeExpressAdLoader.this.expressAd.showInteractionExpressAd(getActivity());
            }

            @Override
            public void onAdDismiss() {
                // The ad is released on dismissal, before the caller is notified.
                if (NativeExpressAdLoader.this.expressAd != null) {
                    NativeExpressAdLoader.this.expressAd.destroy();
                }
                callback.onDismiss();
            }
        });
        //下载类广告，可以监听下载网络状态
        if (expressAd.getInteractionType() == 4) {
            // Idle, active and paused states are ignored; failure, completion and install are
            // reported with the file and app names in the detail.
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
                    report(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), fileName, appName));
                }

                @Override
                public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                    report(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), fileName, appName));
                }

                @Override
                public void onInstalled(String fileName, String appName) {
                    report(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), fileName, appName));
                }
            });
        }
    }

    private void loadExpressAd(DialogAd.DialogAdListener callback) {
        AdSlot slot = buildAdSlot(adInfo, getSource().getAdId());
        adNative.loadInteractionExpressAd(slot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                report(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), message);
                callback.onError(2300, message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty list is turned into an error, so the caller still gets a
                // callback when nothing loaded.
                if (ads == null || ads.size() == 0) {
                    callback.onError(2300, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                // Only the first ad is used, matching the slot's count of one.
                expressAd = ads.get(0);

                attachInteractionListener(expressAd, callback);
                //调用render开始渲染广告
                expressAd.render();
            }
        });
    }

    @Override
    public void destroy() {
        if (expressAd != null) {
            expressAd.destroy();
        }
    }

    @Override
    public void show(ViewGroup adRoot, @NonNull DialogAd.DialogAdListener callback) {
        // Created from the shared SDK manager and reused on later shows.
        if (adNative == null) {
            adNative = AdSdkManager.getInstance().getTtAdManager().createAdNative(getActivity());
        }

        eventBuilder = EventBuilder.create(adInfo, 3, getSource());
        // Any render type other than 1 fails at once with code 2301 and sends no request.
        if (getSource().getRenderType() == 1) {
            loadExpressAd(callback);
        } else {
            callback.onError(2301, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
