/*
 * Adapts an AnyThink rewarded video to the app's RewardAd interface. show() starts a timeout and
 * queues this object on an AdSlotLoader, which is handed this object as its provider for load(),
 * succeed() and fail(). load() builds a new ATRewardVideoAd whose listener handles only the load
 * result, and tags the request with the device id. succeed() installs a second listener from
 * createRewardListener before showing, so play, click, close and play-failure events reach the
 * caller's RewardAdListener2. Those events update the shared eventBuilder, send show and click
 * reports keyed by network and show id, and drive an optional floating window that the SDK's risk
 * template switches on.
 */
package app.ads3;

import adcore.AdCallbacks;
import adcore.AdShowCallback;
import adcore.RewardAd;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoExListener;

import java.util.HashMap;
import java.util.Map;

import ad.model.AdConfigBean;
import ad.model.AdInfo;
import ad.model.AdRewardInfo;
import ad.model.EventBuilder;
import ad.model.RiskTemplate;

import app.sdk.AdSdkManager;

import app.ads.AdManager2;
import app.ads.FloatingWindowCallbacks;
import app.ads.Logger;
import app.ads.StringUtils2;

import crypto.StringDecoder;
import report.AdReporter;

/**
 * 激励视屏
 */
public class RewardVideoAdapter2 extends AdController implements RewardAd,
        AdShowCallback, AdSlotLoader.AdProvider<ATRewardVideoAd, RewardAd.RewardAdListener2> {

    private static final String emptyString;

    /**
     * Created only in succeed() when the config template matches, so it stays null otherwise and
     * every use null-checks it.
     */
    private FloatingWindowCallbacks loadingDialog;
    /**
     * Built once in the constructor and used by setListener() and both show() overloads, so it is
     * non-null after construction.
     */
    private AdSlotLoader adLoader;

    static {
        emptyString = "";
    }

    /**
     * Passes 4 both to EventBuilder.create and to the AdSlotLoader, and show() also sets
     * AdManager2 status 4, so any change to this literal should be made in all three places
     * together.
     */
    public RewardVideoAdapter2(AdRewardInfo rewardInfo, AdInfo adInfo, String source, Activity activity) {
        super(rewardInfo, adInfo, source, activity, true);
        this.eventBuilder = EventBuilder.create(rewardInfo, 4, getSource());
        String channel = getSource().getChannel();
        String adId = getSource().getAdId();
        // A null ad id from the source falls back to getPlaceholder(), so the slot loader never
        // receives null.
        adId = adId == null ? getPlaceholder() : adId;
        adLoader = new AdSlotLoader(channel,4,adId);

    }

    /**
     * Cancels the inherited loader if one is set. Several callbacks call this, so it must tolerate
     * repeated calls.
     */
    private void dismissLoading() {
        if (loader != null) {
            loader.cancel();
        }
    }

    /**
     * Copies network details from the SDK's ATAdInfo into the shared eventBuilder. It returns
     * early on null info, so callers may pass SDK data without checking it.
     */
    private void fillAdInfo(ATAdInfo info) {
        if (info == null) {
            return;
        }
        // Only acts when the builder's current platform equals a decoded marker value. A builder
        // already holding some other platform is left untouched.
        if (eventBuilder != null && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(eventBuilder.getPlatform())) {
            String platform = StringUtils2.normalizeFirmId(info.getNetworkFirmId());
            // A blank normalized firm id keeps the existing platform, but placement id, ecpm and
            // ext value are still written below.
            if (!StringUtils2.isBlank(platform)) {
                eventBuilder.platform(platform);
            }
            String ecpm = String.valueOf(info.getEcpm());
            eventBuilder.codeId(info.getNetworkPlacementId()).ecpm(ecpm).extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * This listener is installed by succeed() just before ad.show(), replacing the one set in
     * load(). Only the play-phase callbacks carry logic here.
     */
    private ATRewardVideoExListener createRewardListener(final RewardAd.RewardAdListener2 listener) {
        return new ATRewardVideoExListener() {
            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo info) {
                String showId = info.getShowId();
                String ecpm = String.valueOf(info.getEcpm());
                String from = StringUtils2.normalizeFirmId(info.getNetworkFirmId());
                fillAdInfo(info);
                // Uses the same network and show id pair as the click handler below, so the show
                // and click reports go through getOrCreateUuid with matching keys.
                String uuid = getOrCreateUuid(from, showId);
                AdReporter.getInstance().reportShow(uuid, 0, ecpm, from);
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "", uuid);
                AdManager2.setStatus(4);
                if (listener != null) {
                    String multiplied;
                    try {
                        // The listener receives ecpm scaled by 100 as a string. For example, an
                        // ecpm of 1.5 gives "150.0", and any parse failure yields "0.0" instead of
                        // throwing.
                        multiplied = String.valueOf(Double.parseDouble(ecpm) * 100);
                    } catch (Exception ignored) {
                        multiplied = String.valueOf(0.0);
                    }
                    listener.onAdShow(multiplied);
                    Logger.log(getPlaceholder(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    Logger.log(getPlaceholder(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                // Playback has begun, so any loading indicator is cancelled and the floating
                // window, if created, is told the ad is in the foreground.
                hideLoadingFor(RewardVideoAdapter2.this);
                if (loadingDialog != null) {
                    loadingDialog.onForeground();
                }
            }

            @Override
            public void onRewardedVideoAdPlayFailed(com.anythink.core.api.AdError adError, ATAdInfo info) {
                // Builds the message from a decoded format pattern with the SDK error code and
                // full error info. It then goes through fail() so the report, the loading
                // dismissal and the listener callback match the other failure paths.
                String errorMsg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
                fail(12400, errorMsg, listener);
                if (loadingDialog != null) {
                    loadingDialog.onTerminate();
                }
            }

            @Override
            public void onRewardedVideoAdClosed(ATAdInfo info) {
                // Dismisses loading again on close in case play start never fired. The caller gets
                // the network placement id, and the floating window is dismissed last.
                hideLoadingFor(RewardVideoAdapter2.this);
                report(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                if (listener != null) {
                    listener.onAdClose(info.getNetworkPlacementId());
                    Logger.log(getPlaceholder(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    Logger.log(getPlaceholder(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (loadingDialog != null) {
                    loadingDialog.onFloatingDismiss();
                }
            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo info) {
                Logger.log(getPlaceholder(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo info) {
                // Refreshes the event builder before reporting, so the click report carries the
                // network details even if play start was missed.
                fillAdInfo(info);
                report(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                if (listener != null) {
                    listener.onAdVideoBarClick();
                    Logger.log(getPlaceholder(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    Logger.log(getPlaceholder(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                // Calls getOrCreateUuid with the same arguments as at play start, then sends the
                // click to AdReporter with ecpm left out.
                String showId = info.getShowId();
                String from = StringUtils2.normalizeFirmId(info.getNetworkFirmId());
                String uuid = getOrCreateUuid(from, showId);
                AdReporter.getInstance().reportClick(uuid, 0, from);
            }

            @Override
            public void onRewardedVideoAdAgainPlayStart(ATAdInfo info) {

            }

            @Override
            public void onRewardedVideoAdAgainPlayEnd(ATAdInfo info) {

            }

            @Override
            public void onRewardedVideoAdAgainPlayFailed(com.anythink.core.api.AdError adError, ATAdInfo info) {

            }

            // Left empty because the load result is handled by the listener installed in load(),
            // and this listener is attached only once the ad is ready.
            @Override
            public void onRewardedVideoAdLoaded() {

            }

            @Override
            public void onRewardedVideoAdFailed(com.anythink.core.api.AdError adError) {

            }

            @Override
            public void onReward(ATAdInfo info) {

            }

            @Override
            public void onRewardedVideoAdAgainPlayClicked(ATAdInfo info) {

            }

            @Override
            public void onAgainReward(ATAdInfo info) {

            }

            @Override
            public void onDownloadConfirm(android.content.Context context, ATAdInfo info, com.anythink.core.api.ATNetworkConfirmInfo confirmInfo) {

            }

            @Override
            public void onDeeplinkCallback(ATAdInfo info, boolean isSuccess) {

            }
        };
    }

    public static String getPlaceholder() {
        return emptyString;
    }

    public static void applyAdInfo(RewardVideoAdapter2 adapter, ATAdInfo info) {
        adapter.fillAdInfo(info);
    }

    /**
     * Static entry used by the anonymous listeners to reach the private dismissLoading() of a
     * given adapter.
     */
    public static void hideLoadingFor(RewardVideoAdapter2 adapter) {
        adapter.dismissLoading();
    }

    public static FloatingWindowCallbacks getLoadingDialog(RewardVideoAdapter2 adapter) {
        return adapter.loadingDialog;
    }

    /**
     * Creates a new ATRewardVideoAd on every call. This listener forwards only the loaded and
     * failed outcomes to the slot loader's callback, and the callback may be null.
     */
    @Override
    public void load(AdSlotLoader.LoadCallback callback) {
        final ATRewardVideoAd ad = new ATRewardVideoAd(getActivity(), getSource().getAdId());
        ad.setAdListener(new ATRewardVideoExListener() {
            @Override
            public void onRewardedVideoAdLoaded() {
                if (callback != null) {
                    // Hands back the source ad id together with the loaded ad, which the loader is
                    // expected to pass to succeed().
                    callback.onAdLoaded(getSource().getAdId(), ad);
                }
            }

            @Override
            public void onRewardedVideoAdFailed(com.anythink.core.api.AdError adError) {
                // Loading is dismissed before the null check, so a failed load clears the
                // indicator even without a callback. The error code reported is always 12400.
                hideLoadingFor(RewardVideoAdapter2.this);
                if (callback != null) {
                    String errorMsg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
                    callback.onAdError(12400, errorMsg);
                    Logger.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMsg);
                    Logger.log(getPlaceholder(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    Logger.log(getPlaceholder(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo info) {

            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo info) {

            }

            @Override
            public void onRewardedVideoAdPlayFailed(com.anythink.core.api.AdError adError, ATAdInfo info) {

            }

            @Override
            public void onRewardedVideoAdAgainPlayStart(ATAdInfo info) {

            }

            @Override
            public void onRewardedVideoAdAgainPlayEnd(ATAdInfo info) {

            }

            @Override
            public void onRewardedVideoAdAgainPlayFailed(com.anythink.core.api.AdError adError, ATAdInfo info) {

            }

            @Override
            public void onRewardedVideoAdClosed(ATAdInfo info) {

            }

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo info) {

            }

            @Override
            public void onRewardedVideoAdAgainPlayClicked(ATAdInfo info) {

            }

            @Override
            public void onReward(ATAdInfo info) {

            }

            @Override
            public void onAgainReward(ATAdInfo info) {

            }

            @Override
            public void onDownloadConfirm(android.content.Context context, ATAdInfo info, com.anythink.core.api.ATNetworkConfirmInfo confirmInfo) {

            }

            @Override
            public void onDeeplinkCallback(ATAdInfo info, boolean isSuccess) {

            }
        });
        // The device id from AdSdkManager is attached as local extra under a decoded key. It must
        // be set before ad.load() so it applies to this request.
        Map<String, Object> extra = new HashMap<>();
        extra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getDeviceId());
        ad.setLocalExtra(extra);
        ad.load();
    }

    /**
     * The code argument is not forwarded; the listener always gets 12400 plus the message, channel
     * and tag. The failure is also reported and loading dismissed, even when the listener is null.
     */
    @Override
    public void fail(int code, String msg, RewardAd.RewardAdListener2 listener) {
        report(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
        dismissLoading();
        if (listener != null) {
            listener.onError(12400, msg, getSource().getChannel(), getTag());
        }
    }

    @Override
    public void setListener(@NonNull AdCallbacks.AdListener base) {
        // Registers the base listener with the slot loader along with this adapter as provider.
        adLoader.enqueueWithListener(this,base);
    }

    /**
     * 展示广告
     *
     * @param adListener listener
     */
    @Override
    public void show(@NonNull RewardAd.RewardAdListener2 adListener) {
        show(adListener, false);
    }

    @Override
    public void show(@NonNull RewardAd.RewardAdListener2 adListener, boolean hideBlackScreen) {
        // The timeout starts before queuing. When hideBlackScreen is false the loader is stopped
        // first, then this adapter is queued with the show listener.
        startTimeout();
        if (!hideBlackScreen) {
            adLoader.stop();
        }
        adLoader.enqueue(this, adListener);
    }

    @Override
    public void succeed(ATRewardVideoAd ad, RewardAd.RewardAdListener2 adListener) {
        // 根据配置中的激励视频提示设置决定是否显示浮窗
        AdConfigBean.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        // A null config or template skips the floating window entirely. It is created only when
        // the template's reward-video tip setting equals a decoded value, and it is bound to the
        // current activity.
        if (config != null) {
            RiskTemplate template = config.getTemplate();
            String text = StringDecoder.decode(new byte[]{}, new byte[]{});
            if (template != null && text.equals(template.getShowRewardVideoTips())) {
                loadingDialog = new FloatingWindowCallbacks();
                loadingDialog.onActivityChanged(getActivity());
            }
        }

        // A null ad or one whose status is not ready goes to fail() with code 12400. Otherwise
        // loading is dismissed and the play listener is swapped in before show(), so no play event
        // is missed.
        if (ad != null && ad.checkAdStatus().isReady()) {
            dismissLoading();
            ad.setAdListener(createRewardListener(adListener));
            ad.show(getActivity());
        } else {
            fail(12400,
                    StringDecoder.decode(new byte[]{}, new byte[]{}), adListener);
        }
    }

    public static double constantFactor(float f, int i, int i1, boolean z) {
        return 0.7840297406470761;
    }
}
