/*
 * Loads a mediation banner through GMMediationAdSdk into a caller-supplied container and relays
 * its show, click, close and error events to a BannerAdListener. show first checks that
 * AdSdkManager has a TT ad manager, then stores the container and defers to loadWhenConfigReady,
 * which loads at once or waits for the mediation config callback. loadBanner builds a fresh
 * GMBannerAd, attaches the event listener before calling loadAd, and on load swaps the container
 * contents for the banner view. The container and bannerAd fields are shared by all these
 * callbacks, and destroy releases whichever banner is current.
 */
package app.ads3;

import app.ads.StringUtils2;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAd;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdListener;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner;

import ad.model.AdInfo;
import ad.model.AdRewardInfo;
import ad.model.EventBuilder;

import app.sdk.AdSdkManager;

import adcore.AdAdapter;

import crypto.StringDecoder;


import ad.AdPlatformHelper;

public class BannerAdapter2 extends AdController implements AdAdapter {

    /**
     * Set by show and read later by onAdLoaded and onAdClosed; if it is null when the ad loads, an
     * error is reported instead of adding a view.
     */
    private ViewGroup container;
    /**
     * Replaced on every loadBanner call, so destroy and the callbacks always act on the most
     * recently created banner.
     */
    private GMBannerAd bannerAd;

    /**
     * The event builder created here is the one the show callback later fills with platform, code
     * id and ecpm.
     */
    public BannerAdapter2(AdRewardInfo rewardInfo, AdInfo adInfo, Activity activity) {
        super(rewardInfo, adInfo, activity, false);

        //横幅广告类型
        eventBuilder = EventBuilder.create(rewardInfo, 2, getSource());
    }

    @Override
    public void show(ViewGroup container, BannerAdListener listener) {
        // Without the TT ad manager no load is attempted, the container is not stored, and the
        // listener gets code 11200.
        if (AdSdkManager.getInstance().getTtAdManager() == null) {
            listener.onError(11200,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        this.container = container;
        loadWhenConfigReady(listener);
    }


    /**
     * When the config is not ready, loading is deferred to the config callback, which captures
     * this listener; each such call registers its own callback.
     */
    private void loadWhenConfigReady(BannerAdListener listener) {
        if (GMMediationAdSdk.configLoadSuccess()) {
            //如果配置已经拉取成功，直接load广告
            loadBanner(listener);
        } else {
            //监听配置拉取回调
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    loadBanner(listener);
                }
            });
        }
    }


    private void loadBanner(BannerAdListener listener) {
        // The banner is built for the ad id of this adapter's source.
        bannerAd = new GMBannerAd(getActivity(), getSource().getAdId());

        // The Baidu option is picked from the event type, which is 2 for this adapter; the slot
        // also asks for a 600 by 90 image size, a refresh time of 30, a close button and bid
        // notification.
        GMAdSlotBanner adSlot = new GMAdSlotBanner.Builder()
                .setGMAdSlotBaiduOption(AdPlatformHelper.getBaiduOption(eventBuilder.getType()))
                // 通过setImageAdSize设置宽高
                .setBannerSize(6)
                .setImageAdSize(600, 90)
                //设置轮播刷新间隔
                .setRefreshTime(30)
                .setAllowShowCloseBtn(true)
                .setBidNotify(true)
                .build();

        //设置广告监听回调
        bannerAd.setAdBannerListener(new GMBannerAdListener() {

            // The SDK error message goes into the report, but the listener gets only code 11200,
            // the same code used when the manager is missing.
            @Override
            public void onAdShowFail(@NonNull AdError adError) {
                report(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        adError.message);
                listener.onError(11200,
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onAdShow() {
                String adn = null;
                String requestId = null;
                String ecpm = null;

                // getShowEcpm can return null; then adn, requestId and ecpm stay null and are
                // passed on as null to reportEvent and reportPlatform.
                GMAdEcpmInfo showEcpm = bannerAd.getShowEcpm();
                if (showEcpm != null) {
                    adn = StringUtils2.resolvePlatform(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                    // Platform and code id are only set when a non-blank platform name resolves,
                    // while ecpm is set whenever show info exists.
                    if (!StringUtils2.isBlank(adn)) {
                        eventBuilder.platform(adn).codeId(showEcpm.getAdNetworkRitId())
                                .extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    requestId = showEcpm.getRequestId();
                    ecpm = showEcpm.getPreEcpm();
                    eventBuilder.ecpm(ecpm);
                }

                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        "", requestId);
                AdPlatformHelper.reportPlatform(eventBuilder.getType(), adn, ecpm);
                listener.onAdShow();
            }

            @Override
            public void onAdClicked() {
                report(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                // The click is counted with AdSdkManager only when show info is available, using
                // event code 2.
                GMAdEcpmInfo showEcpm = bannerAd.getShowEcpm();
                if (showEcpm != null)
                    AdSdkManager.getInstance().onAdEvent(StringUtils2.resolvePlatform(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName()),
                            2);
                listener.onAdClicked();
            }

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdLeftApplication() {

            }

            // Clears the container and destroys the banner before telling the listener, so the
            // listener sees an already released ad.
            @Override
            public void onAdClosed() {
                if (container != null) {
                    container.removeAllViews();
                }
                destroy();
                if (listener != null) {
                    listener.onAdClose();
                }
            }
        });

        //请求广告数据
        bannerAd.loadAd(adSlot, new GMBannerAdLoadCallback() {
            @Override
            public void onAdLoaded() {
                // Existing views are removed first so a new banner replaces any earlier one; a
                // null banner view or a null container both end in code 2200.
                if (container != null) {
                    container.removeAllViews();
                    View bannerView = bannerAd.getBannerView();
                    if (bannerView != null) {
                        // 添加bannerView到容器中
                        container.addView(bannerView);
                    } else {
                        report(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                        listener.onError(2200,
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                } else {
                    report(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    listener.onError(2200,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdFailedToLoad(@NonNull AdError adError) {
                // The load failure is reported without the SDK error details, and the listener
                // gets code 2200.
                report(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                listener.onError(2200,
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
    }

    /**
     * Does nothing before a banner exists; onAdClosed also calls it after a close.
     */
    @Override
    public void destroy() {
        if (bannerAd != null) {
            bannerAd.destroy();
        }
    }

}
