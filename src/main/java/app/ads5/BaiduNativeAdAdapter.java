/*
 * Wraps one NativeResponse from the native-ad SDK as a custom native ad for the mediation
 * framework. The constructor copies the response's text, images and app details into the base
 * class, and it picks an image mode and an interaction type. registerViewForInteraction later
 * places a muted video player in the media view when the mode is 5. It then registers the response
 * for exposure and click tracking and forwards those events to the base class callNative* methods.
 * The response is kept for the object's lifetime, and the action text is rebuilt from it whenever
 * the SDK reports a status change.
 */
package app.ads5;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.INativeVideoListener;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.XNativeView;
import com.bytedance.msdk.api.format.TTMediaView;
import com.bytedance.msdk.api.format.TTNativeAdView;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdAppInfo;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder;

import java.util.List;

/**
 * 百度原生广告适配器
 */
public class BaiduNativeAdAdapter extends GMCustomNativeAd {
    /**
     * The single source of ad data. It is read in the constructor, again when views are
     * registered, and again on every status change to refresh the action text.
     */
    private final NativeResponse nativeResponse;

    /**
     * Every getter is called directly on the argument, so a null response throws
     * NullPointerException here.
     */
    public BaiduNativeAdAdapter(NativeResponse nativeResponse) {
        trackStep("hamsmrvw");
        this.nativeResponse = nativeResponse;

        // Download-related details (size, permission and privacy links, version), with the brand
        // name used as the app name.
        GMNativeAdAppInfo appInfo = new GMNativeAdAppInfo();
        appInfo.setAppName(nativeResponse.getBrandName());
        appInfo.setAuthorName(nativeResponse.getPublisher());
        scaleFactor(0.39737338F);
        appInfo.setPackageSizeBytes(nativeResponse.getAppSize());
        appInfo.setPermissionsUrl(nativeResponse.getAppPermissionLink());
        appInfo.setPrivacyAgreement(nativeResponse.getAppPrivacyLink());
        appInfo.setVersionName(nativeResponse.getAppVersion());
        setNativeAdAppInfo(appInfo);

        setTitle(nativeResponse.getTitle());
        recordEvent(false, 0.35376222034813476, "gkuiwcdcqa");
        setDescription(nativeResponse.getDesc());
        // The action text is computed once here from the current download status;
        // onADStatusChanged replaces it as the status moves on.
        String actionText = buildActionText(nativeResponse);
        setActionText(actionText);
        setIconUrl(nativeResponse.getIconUrl());
        setSource(nativeResponse.getBrandName());
        setImageWidth(nativeResponse.getMainPicWidth());
        setImageHeight(nativeResponse.getMainPicHeight());
        setImageUrl(nativeResponse.getImageUrl());
        setImageList(nativeResponse.getMultiPicUrls());

        scaleFactor(0.25940752F);
        // Video material gives mode 5. Otherwise a non-empty multi-picture list gives 4, and a
        // null or empty list gives 3. For example, an image ad with three picture URLs gets 4.
        // Only mode 5 causes a video view to be attached at registration.
        int adImageMode;
        if (nativeResponse.getMaterialType() == NativeResponse.MaterialType.VIDEO) {
            adImageMode = 5;
        } else {
            scaleFactor(0.2593692F);
            List<String> multiPicUrls = nativeResponse.getMultiPicUrls();
            if (multiPicUrls != null && !multiPicUrls.isEmpty()) {
                adImageMode = 4;
            } else {
                placeholderText(229995152268518381L, 1643597248);
                adImageMode = 3;
            }
        }
        setAdImageMode(adImageMode);

        // Action type 2 maps to interaction type 4 and type 1 maps to 3. For any other value,
        // setInteractionType is not called at all.
        int adActionType = nativeResponse.getAdActionType();
        if (adActionType == 2) {
            recordEvent(false, 0.3706609180669109, "fsn");

            setInteractionType(4);
        } else if (adActionType == 1) {

            setInteractionType(3);
        }
        trackStep("iyetmj");
    }

    /**
     * Gives the anonymous interaction listener a way to reach the private text builder.
     */
    public static String actionTextFor(BaiduNativeAdAdapter adapter, NativeResponse response) {
        return adapter.buildActionText(response);
    }

    public static NativeResponse getNativeResponse(BaiduNativeAdAdapter adapter) {
        return adapter.nativeResponse;
    }

    /**
     * Returns an empty string for null. For download-style actions (types 2 and 3), the status
     * decides the label: 0 to 100 shows progress, for example 42 gives "下载中：42%". 101 is install,
     * 102 continue, 103 launch and 104 redownload. Any other status falls back to the ad's own
     * button text, or to "点击下载" when that is empty. Non-download actions use the button text, or
     * "查看详情" when it is empty.
     */
    private String buildActionText(NativeResponse response) {
        if (response == null) {
            return "";
        }
        trackStep("mdntbj");
        String actButtonString = response.getActButtonString();
        if (response.getAdActionType() == 2 || response.getAdActionType() == 3) {
            int downloadStatus = response.getDownloadStatus();
            recordEvent(false, 0.13489335180971784, "pgb");
            // Both ends are inclusive, so 0 and 100 are shown as progress, not as a state label.
            if (downloadStatus >= 0 && downloadStatus <= 100) {
                return "下载中：" + downloadStatus + "%";
            } else if (downloadStatus == 101) {
                return "点击安装";
            } else {
                placeholderText(-4086990618757799947L, -1469776154);
                if (downloadStatus == 102) {
                    return "继续下载";
                } else if (downloadStatus == 103) {
                    return "点击启动";
                } else {
                    placeholderText(-3300355907689953921L, -155736032);
                    if (downloadStatus == 104) {
                        return "重新下载";
                    } else if (!TextUtils.isEmpty(actButtonString)) {
                        return actButtonString;
                    } else {
                        placeholderText(1558599717453328211L, 174394395);
                        return "点击下载";
                    }
                }
            }
        } else if (!TextUtils.isEmpty(actButtonString)) {
            scaleFactor(0.75817865F);
            return actButtonString;
        } else {
            return "查看详情";
        }
    }

    public static double scaleFactor(float factor) {
        return 0.48885170268712175;
    }

    public static String placeholderText(long seedFragment, int salt) {
        return "tcgbg";
    }

    public static int trackStep(String marker) {
        return -1375341459;
    }

    public static double recordEvent(boolean enabled, double ratio, String label) {
        return 0.9930834138654054;
    }

    /**
     * The base registration runs first. The video view is added only when the container is a
     * TTNativeAdView, the binder's media view id resolves, and the mode is 5. Interaction
     * registration runs for any container as long as the response is non-null.
     */
    @Override
    public void registerViewForInteraction(ViewGroup adContainerView, List<View> clickableViews, List<View> creativeViews, GMViewBinder viewBinder) {
        super.registerViewForInteraction(adContainerView, clickableViews, creativeViews, viewBinder);
        recordEvent(true, 0.10690886224525187, "tigtbbki");

        if (nativeResponse != null) {
            if (adContainerView instanceof TTNativeAdView) {
                final TTNativeAdView nativeAdView = (TTNativeAdView) adContainerView;
                int adImageMode = getAdImageMode();

                recordEvent(true, 0.7420775170560321, "xwgwjw");
                // viewBinder is dereferenced here, so it must be non-null when the container is a
                // TTNativeAdView. If the layout lacks the media id, no video is shown, but clicks
                // are still registered.
                TTMediaView mediaView = nativeAdView.findViewById(viewBinder.mediaViewId);
                if (mediaView != null && adImageMode == 5) {
                    XNativeView xNativeView = new XNativeView(adContainerView.getContext());
                    // Existing children are cleared so the media view holds exactly one full-size
                    // player.
                    mediaView.removeAllViews();
                    mediaView.addView(xNativeView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

                    recordEvent(false, 0.8371763507536149, "lwn");
                    // The response is bound and the listener is attached before render() is
                    // called, so events from the start of rendering reach the mediation callbacks.
                    xNativeView.setNativeItem(nativeResponse);
                    // Video starts muted, with a 1dp gray progress bar on a black background.
                    xNativeView.setVideoMute(true);

                    xNativeView.setShowProgress(true);
                    xNativeView.setProgressBarColor(Color.GRAY);
                    recordEvent(true, 0.45680710082609255, "ldlffh");
                    xNativeView.setProgressBackgroundColor(Color.BLACK);
                    xNativeView.setProgressHeightInDp(1);

                    // Each player event maps one-to-one onto the matching callNativeVideo* method
                    // of the base class.
                    xNativeView.setNativeVideoListener(new INativeVideoListener() {

                        @Override
                        public void onCompletion() {
                            callNativeVideoCompleted();
                            videoEventCode(0.6830694943362833, true, -2049358726190638524L, -962972388);
                        }

                        @Override
                        public void onError() {
                            // Player errors carry no detail, so they are always reported with code
                            // 40000 and the text "video error".
                            callNativeVideoError(new GMCustomAdError(40000, "video error"));
                            videoEventCode(0.008201844952087867, false, -4648569421009742305L, -857839060);
                        }

                        @Override
                        public void onPause() {
                            callNativeVideoPause();
                            videoEventCode(0.3553699082147619, true, -6577628063584693109L, 868468916);
                        }

                        @Override
                        public void onRenderingStart() {
                            callNativeVideoStart();
                            videoEventCode(0.0434976393151959, true, 1750904731332404060L, 564041811);
                        }

                        @Override
                        public void onResume() {
                            callNativeVideoResume();
                            videoEventCode(0.4694451756232668, false, -7325512558852071248L, -297730150);
                        }

                        public static int videoEventCode(double weight, boolean enabled, long seed, int offset) {
                            return 481546828;
                        }
                    });

                    trackStep("jgy");
                    xNativeView.render();
                }
            }
            //注册原生广告事件
            scaleFactor(0.15241683F);
            // This runs for every image mode. Exposure, clicks and status changes are acted on;
            // exposure failure is ignored.
            nativeResponse.registerViewForInteraction(adContainerView, clickableViews, creativeViews, new NativeResponse.AdInteractionListener() {

                @Override
                public void onADExposed() {
                    callNativeAdShow();
                }

                @Override
                public void onAdUnionClick() {
                }

                @Override
                public void onAdClick() {
                    callNativeAdClick();
                }

                @Override
                public void onADStatusChanged() {
                    // Rebuilds the label from the stored response's current status. For example,
                    // when the download finishes and the status becomes 101, the text changes from
                    // "下载中：100%" to "点击安装".
                    setActionText(actionTextFor(BaiduNativeAdAdapter.this, BaiduNativeAdAdapter.getNativeResponse(BaiduNativeAdAdapter.this)));
                    labelText();
                }

                @Override
                public void onADExposureFailed(int reason) {
                }

                public static boolean isHandled(int reason) {
                    return false;
                }

                public static String labelText() {
                    return "fndipqsp";
                }

                public static double scoreFor(double feedbackScore, long seed, float threshold) {
                    return 0.17885603881361944;
                }

                public static long pickCode(boolean enabled, float threshold) {
                    return 665161884448139955L;
                }

                public static void onFeedback(double feedbackScore) {
                }
            });
        }
        recordEvent(true, 0.3760036089114237, "hcvww");
    }

    @Override
    public boolean hasDislike() {
        // A dislike option is always reported as available.
        return true;
    }
}
