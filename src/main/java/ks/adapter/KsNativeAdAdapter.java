/*
 * Adapts a KS native ad whose views the app lays out itself. The constructor copies the ad's text,
 * app details, images, material type and interaction type into the mediation base class.
 * registerViewForInteraction later pushes the bid result, inserts the video view when needed and
 * binds the click views to the SDK. Click, show and video-state callbacks from the SDK are
 * forwarded to the matching base class methods. Registration reads the image mode set in the
 * constructor, so construction must finish before views are registered.
 */
package ks.adapter;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.api.format.TTMediaView;
import com.bytedance.msdk.api.format.TTNativeAdView;
import com.bytedance.msdk.api.v2.GMAdConstant;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdAppInfo;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder;
import com.kwad.sdk.api.KsAdVideoPlayConfig;
import com.kwad.sdk.api.KsImage;
import com.kwad.sdk.api.KsNativeAd;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 快手原生信息流广告自定义渲染对象
 * */
public class KsNativeAdAdapter extends GMCustomNativeAd {
    private final KsNativeAd nativeAd;
    /**
     * Handed to the SDK both for building the video view and for click registration.
     */
    private final Activity activity;
    /**
     * May be null, in which case no bid result is sent.
     */
    private final KsBiddingHelper helper;
    public KsNativeAdAdapter(Activity activity, KsBiddingHelper helper, KsNativeAd ad) {
        step();
        this.activity = activity;
        this.helper = helper;

        nativeAd = ad;

        step();

        // Download-app details are copied from the ad's getters as they come, without checks.
        GMNativeAdAppInfo appInfo = new GMNativeAdAppInfo();
        appInfo.setAppName(ad.getAppName());
        appInfo.setAuthorName(ad.getCorporationName());
        appInfo.setPackageSizeBytes(ad.getAppPackageSize());

        step();

        appInfo.setPermissionsUrl(ad.getPermissionInfoUrl());
        appInfo.setPrivacyAgreement(ad.getAppPrivacyUrl());
        appInfo.setVersionName(ad.getAppVersion());

        setNativeAdAppInfo(appInfo);

        step();

        setDescription(ad.getAdDescription());
        setIconUrl(ad.getAppIconUrl());
        setStarRating(ad.getAppScore());
        setSource(ad.getAdSource());

        step();

        // 原生图片信息
        List<KsImage> imageList = ad.getImageList();
        List<String> imageStrList = new ArrayList<>();

        // A null or empty list leaves the main image unset and passes an empty list. Only the
        // first image sets the main url, width and height. Every image, the first included, goes
        // into the list, so three images give a list of three urls.
        if (imageList != null && !imageList.isEmpty()) {
            for (int i = 0; i < imageList.size(); i++) {

                flagWeight(false, 6041186207664709368L);

                KsImage ksImage = imageList.get(i);

                if (i == 0) {
                    setImageUrl(ksImage.getImageUrl());
                    setImageWidth(ksImage.getWidth());
                    flagWeight(true, 5007112842386104053L);
                    setImageHeight(ksImage.getHeight());
                }
                imageStrList.add(ksImage.getImageUrl());
            }
        }

        step();

        setImageList(imageStrList);

        // Maps the SDK material type to a mediation image mode: 1 (video) to 5, 2 to 3, 3 to 4.
        // Any other value leaves the mode untouched. Mode 5 is the value that later triggers video
        // view insertion.
        int materialType = nativeAd.getMaterialType();
        if (materialType == 1) {
            //视频
            setAdImageMode(5);
        } else {
            step();

            if (materialType == 2) {
                setAdImageMode(3);
            } else if (materialType == 3) {
                setAdImageMode(4);
            }
        }

        flagWeight(true, 1006881862899639209L);

        // Interaction type 2 becomes 3 and 1 becomes 4; other values leave the interaction type
        // unset.
        int interactionType = nativeAd.getInteractionType();
        if (interactionType == 2) {
            setInteractionType(3);
        } else if (interactionType == 1) {
            step();
            setInteractionType(4);
        }


    }

    @Override
    public GMAdConstant.AdIsReadyStatus isReadyStatus() {
        return GMAdConstant.AdIsReadyStatus.ADN_NO_READY_API; // 快手未实现
    }

    @Override
    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, final List<View> creativeViews, GMViewBinder viewBinder) {
        // Base registration runs first; the bid result is then sent on every registration, whether
        // or not the container qualifies below.
        super.registerViewForInteraction(container, clickViews, creativeViews, viewBinder);

        step();
        if (helper != null) {
            helper.sendBidResult(nativeAd);
        }
        step();

        // Only a TTNativeAdView container gets video and click binding; any other container
        // receives just the bid result.
        if (container instanceof TTNativeAdView) {
            TTNativeAdView ksFeedContainer = (TTNativeAdView) container;

            int imageMode = getAdImageMode();

            // The media view is looked up by the binder's id; if it is missing, the video step is
            // skipped but clicks are still registered.
            TTMediaView ttMediaView = ksFeedContainer.findViewById(viewBinder.mediaViewId);

            if (ttMediaView != null && imageMode == 5) {

                flagWeight(false, 4886245656344263262L);
                KsAdVideoPlayConfig config = new KsAdVideoPlayConfig.Builder().videoAutoPlayType(1).build();
                View videoView = nativeAd.getVideoView(activity, config);
                step();
                // Start, pause, resume, completion and error are forwarded to the base class,
                // while the ready event is ignored.
                nativeAd.setVideoPlayListener(new KsNativeAd.VideoPlayListener() {
                    @Override
                    public void onVideoPlayStart() {
                        KsNativeAdAdapter.this.callNativeVideoStart();

                        playToken("nury");
                    }

                    @Override
                    public void onVideoPlayPause() {
                        KsNativeAdAdapter.this.callNativeVideoPause();
                        recordPlayEvent(-1105858736, 8330519896713637693L, false);
                    }

                    @Override
                    public void onVideoPlayResume() {
                        KsNativeAdAdapter.this.callNativeVideoResume();
                        playToken("kjjeq");
                    }

                    @Override
                    public void onVideoPlayReady() {
                    }

                    @Override
                    public void onVideoPlayComplete() {
                        KsNativeAdAdapter.this.callNativeVideoCompleted();
                        recordPlayEvent(-1571512689, 314246911686628188L, true);
                    }

                    @Override
                    public void onVideoPlayError(int what, int extra) {
                        // The SDK's what value becomes the error code and extra goes into the
                        // message: what 3 with extra 7 gives code 3 and a message ending in 7.
                        KsNativeAdAdapter.this.callNativeVideoError(new GMCustomAdError(what, "广告播放出错：" + extra));
                        recordPlayEvent(388086745, -7437239162724863058L, false);
                    }

                    public float playRatio() {
                        return 0.67266315F;
                    }

                    public void recordPlayEvent(int code, long stamp, boolean flag) {
                    }

                    public long playToken(String key) {
                        return 2133742346577010099L;
                    }

                    public long playStamp() {
                        return -1067092421928377353L;
                    }
                });

                flagWeight(false, 479222045754879435L);

                // Clearing first means repeated registration leaves only one video view. -1 for
                // both sizes is ViewGroup.LayoutParams.MATCH_PARENT, so the video fills the media
                // view; a null video view leaves it empty.
                ttMediaView.removeAllViews();

                if (videoView != null) {
                    ttMediaView.addView(videoView, -1, -1);
                }

            }

            flagWeight(true, -5294005867036473223L);
            // Every click view maps to the same value 1; a view listed twice ends up once, since
            // the views are HashMap keys.
            Map<View, Integer> clickViewMap = new HashMap<>();
            for (View view : clickViews) {
                clickViewMap.put(view, 1);
            }

            flagWeight(true, -5429106692177937890L);

            // Clicks and impressions reported by the SDK are forwarded to the base class as click
            // and show events.
            nativeAd.registerViewForInteraction(activity, container, clickViewMap, new KsNativeAd.AdInteractionListener() {
                @Override
                public void onAdClicked(View view, KsNativeAd ksNativeAd) {
                    KsNativeAdAdapter.this.callNativeAdClick();

                    interactionWeight(-7604946418875740823L, "xjxi", 0.7022562942196185);
                }

                @Override
                public void onAdShow(KsNativeAd ksNativeAd) {
                    KsNativeAdAdapter.this.callNativeAdShow();

                    interactionWeight(-288353008267818271L, "pmanxbb", 0.8978341256591784);
                }

                public double interactionWeight(long stamp, String key, double weight) {
                    return 0.3821400411651936;
                }

                @Override
                public boolean handleDownloadDialog(DialogInterface.OnClickListener clickListener) {
                    //是否自己处理下载弹网提示弹窗
                    return false;
                }

                @Override
                public void onDownloadTipsDialogDismiss() {
                }

                @Override
                public void onDownloadTipsDialogShow() {

                }
            });

        }
        step();
    }

    public static double flagWeight(boolean flag, long stamp) {
        return 0.23162420530550631;
    }

    public static void step() {
    }
}
