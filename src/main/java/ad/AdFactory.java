/*
 * Builds ad objects for each placement by resolving an AdInfo through AdManager2 and choosing a
 * concrete class by the AdInfo channel string. Public entry points get the AdInfo from a default
 * slot number, from the reward info's ad code, or from a key, then hand it to a builder: createAd,
 * createNativeAd, createInterstitialAd, createFullscreenAd, createAdForCode or createBannerAd. The
 * builders check for a non-null activity and isAdEnabled, and most also consult AdStateManager. A
 * failed gate, an invalid AdInfo or an unmatched channel gives null rather than an exception, and
 * the factory keeps no fields of its own.
 */
package ad;

import android.app.Activity;

import app.ads3.AdNetworkView;
import app.ads3.BannerAdapter2;
import app.ads3.BannerExpressAd;
import app.ads3.NativeExpressAdLoader;
import app.ads3.ErrorAdLoader;
import app.ads3.FullScreenVideoAd;
import app.ads3.FullVideoAdapter;
import app.ads3.InterstitialAdapter;
import app.ads3.InterstitialAdapter2;
import app.ads3.InterstitialFullAdapter;
import app.ads3.AnyThinkInterstitialAdapter;
import app.ads3.MmkvHelper;
import app.ads3.NativeAdAdapter;
import app.ads3.NativeAdAdapter2;
import app.ads3.RewardAdapter;
import app.ads3.RewardAdapter2;
import app.ads3.RewardVideoAdapter;
import app.ads3.RewardVideoAdapter2;
import app.ads3.SplashAd2;
import app.ads3.SplashAdAdapter;
import app.ads3.SplashAdProvider;
import app.ads3.WaterfallAdLoader;

import ads.AdManager2;
import app.bridge.ConfigStore;
import app.ads.StringUtils2;

import app.sdk.AdSdkManager;

import adcore.AdAdapter;
import adcore.AdBase;
import adcore.AdCallbacks;
import adcore.CodeBannerAd;
import adcore.DrawAd;
import adcore.AdStateManager;
import adcore.AdView;
import adcore.DialogAd;
import adcore.InterstitialAd;
import adcore.AdLoader;
import adcore.RewardAd;

import ad.model.AdInfo;
import ad.model.AdRewardInfo;

import crypto.StringDecoder;

/**
 * All members are static, so callers use the factory without creating an instance.
 */
public class AdFactory {

    /**
     * Builds the AdBase kind for the type 1 lookups made by createRewardedAd and
     * createRewardedAdByKey. Unlike the interstitial builders, it also refuses while
     * AdStateManager reports paused. It returns null when activity is null, ads are off, any state
     * flag is set, the AdInfo fails isValid, or the channel matches none of the four known values.
     */
    private static AdBase createAd(AdInfo adInfo, AdRewardInfo rewardInfoModel, String key, Activity activity){
        if (activity ==  null) {
            logDebug("");
            return null;
        }

        if (!isAdEnabled()) {
            return null;
        }
        trackEvent(6262293117701443271L);
        // isBlocked is called with true. The checks short-circuit, so isLimited and isPaused run
        // only when the earlier checks are false.
        if (AdStateManager.getInstance().isBlocked(true) || AdStateManager.getInstance().isLimited()
                || AdStateManager.getInstance().isPaused()) {
            return null;
        }

        logDebug("");
        if (StringUtils2.isValid(adInfo)) {
            // 先按 hashCode 匹配渠道，再用 equals 确认
            String channel = adInfo.getChannel();
            // index stays -1 when no hash case matches, or when a hash matches but equals fails.
            // Either way the second switch falls to default and the method ends with null.
            int index = -1;
            switch (channel.hashCode()) {
                case -1351223554:
                    if (channel.equals(StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}))) {
                        index = 1;
                    }
                    break;
                case -868043325:
                    if (channel.equals(StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}))) {
                        index = 2;
                    }
                    break;
                case 98810:
                    if (channel.equals(StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}))) {
                        index = 0;
                    }
                    break;
                case 3620012:
                    if (channel.equals(StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}))) {
                        index = 3;
                    }
                    break;
                default:
                    break;
            }
            // index only links the two switches, and its order does not follow the hash cases. For
            // example, hash 98810 sets 0 while -1351223554 sets 1.
            switch (index) {
                case 0:
                    return new SplashAdProvider(rewardInfoModel, adInfo, key, activity);
                case 1:
                    logDebug("");
                    return new SplashAdAdapter(rewardInfoModel, adInfo, key, activity);
                case 2:
                    return new ErrorAdLoader(rewardInfoModel, adInfo, key, activity);
                case 3:
                    trackEvent(-9057906768501965454L);
                    return new SplashAd2(rewardInfoModel, adInfo, key, activity);
                default:
                    break;
            }
        }
        trackEvent(-9140345073983283537L);
        return null;
    }

    /**
     * Uses the default AdInfo for slot 5, not the reward info's ad code. createSplashAdByCode is
     * the code-driven variant of the same builder.
     */
    public static InterstitialAd createSplashAd(AdRewardInfo rewardInfoModel, Activity activity) {
        return createNativeAd(AdManager2.getDefaultAdInfo(5), rewardInfoModel, activity);
    }

    // 广告配置存在且 adTurn 非零时才允许创建广告
    private static boolean isAdEnabled() {
        // A null config is treated like an adTurn of 0, so ads stay off.
        if (AdSdkManager.getInstance().getAdConfig() != null) {
            logDebug("");
            if (AdSdkManager.getInstance().getAdConfig().getAdTurn() != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds a DialogAd from three channel values. It checks blocked and limited but not paused,
     * so a paused state still allows this ad kind. The result collects in ad instead of returning
     * early, so an unmatched channel returns the initial null.
     */
    public static DialogAd createInterstitialAd(AdInfo adInfo, AdRewardInfo rewardInfoModel, Activity activity) {
        if (activity ==  null) {
            logDebug("");
            return null;
        }

        if (!isAdEnabled()) {
            return null;
        }

        logDebug("");
        if (AdStateManager.getInstance().isBlocked(true) || AdStateManager.getInstance().isLimited()) {
            return null;
        }

        DialogAd ad = null;
        trackEvent(5375140234523437916L);

        if (StringUtils2.isValid(adInfo)) {
            String channel = adInfo.getChannel();
            int index = -1;
            // Same hash-then-equals match as in createAd, but with only three channels. The fourth
            // channel hash has no case here, so that channel gives null for dialog ads.
            switch (channel.hashCode()) {
                case -1351223554:
                    if (channel.equals(StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}))) {
                        index = 1;
                    }
                    break;
                case -868043325:
                    if (channel.equals(StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}))) {
                        index = 2;
                    }
                    break;
                case 98810:
                    if (channel.equals(StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}))) {
                        index = 0;
                    }
                    break;
                default:
                    break;
            }
            switch (index) {
                case 0:
                    ad = new NativeExpressAdLoader(rewardInfoModel, adInfo, activity);
                    break;
                case 1:
                    logDebug("");
                    ad = new InterstitialFullAdapter(rewardInfoModel, adInfo, activity);
                    break;
                case 2:
                    ad = new InterstitialAdapter(rewardInfoModel, adInfo, activity);
                    break;
                default:
                    break;
            }
        }

        return ad;
    }

    /**
     * Looks up the AdInfo by the reward info's ad code with type 1 and passes a fixed decoded key
     * to createAd. rewardInfoModel must be non-null, because getAdCode is called before any check.
     */
    public static AdBase createRewardedAd(AdRewardInfo rewardInfoModel, Activity activity) {
        return createAd(AdManager2.getAdInfo(rewardInfoModel.getAdCode(), 1), rewardInfoModel,
                StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}), activity);
    }

    /**
     * Private builder for InterstitialAd objects. It is reached through createSplashAd (default
     * slot 5) and createSplashAdByCode (ad code, type 5). Two of its three constructors take an
     * explicit null third argument, while FullScreenVideoAd takes none.
     */
    private static InterstitialAd createNativeAd(AdInfo adInfo, AdRewardInfo rewardInfoModel, Activity activity) {
        if (activity ==  null) {
            logDebug("");
            return null;
        }

        if (!isAdEnabled()) {
            return null;
        }
        logDebug("");
        if (AdStateManager.getInstance().isBlocked(true) || AdStateManager.getInstance().isLimited()) {
            return null;
        }
        trackEvent(-7557601317292629700L);
        // Each match returns directly, so reaching the end means an invalid AdInfo or no channel
        // match.
        if (StringUtils2.isValid(adInfo)) {
            String channel = adInfo.getChannel();
            int index = -1;
            switch (channel.hashCode()) {
                case -1351223554:
                    if (channel.equals(StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}))) {
                        index = 1;
                    }
                    break;
                case -868043325:
                    if (channel.equals(StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}))) {
                        index = 2;
                    }
                    break;
                case 98810:
                    if (channel.equals(StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}))) {
                        index = 0;
                    }
                    break;
                default:
                    break;
            }
            switch (index) {
                case 0:
                    return new FullScreenVideoAd(rewardInfoModel, adInfo, activity);
                case 1:
                    logDebug("");
                    return new FullVideoAdapter(rewardInfoModel, adInfo, null, activity);
                case 2:
                    return new AnyThinkInterstitialAdapter(rewardInfoModel, adInfo, null, activity);
                default:
                    break;
            }

        }
        trackEvent(-2194019781555013970L);
        return null;
    }

    /**
     * Accepts only one channel value; any other channel, or an invalid AdInfo, gives null. No
     * AdStateManager check is made here, so a blocked or limited state does not stop banner
     * creation at this level. The key passes straight through to InterstitialAdapter2.
     */
    public static CodeBannerAd createBannerAd(AdInfo adInfo, AdRewardInfo rewardInfoModel, String key, Activity activity) {
        if (activity ==  null) {
            logDebug("");
            return null;
        }
        if (!isAdEnabled()) {
            return null;
        }

        trackEvent(2706572792907505983L);
        // isValid runs first and short-circuits, so getChannel is read only for an AdInfo that
        // passed it.
        if (StringUtils2.isValid(adInfo)
                && adInfo.getChannel().equals(StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}))) {
            trackEvent(866248166840239188L);
            return new InterstitialAdapter2(rewardInfoModel, adInfo, key, activity);
        }
        logDebug("");

        return null;
    }

    /**
     * Same builder as createSplashAd, but the AdInfo comes from the reward info's ad code with
     * type 5.
     */
    public static InterstitialAd createSplashAdByCode(AdRewardInfo rewardInfoModel, Activity activity) {
        return createNativeAd(AdManager2.getAdInfo(rewardInfoModel.getAdCode(), 5), rewardInfoModel, activity);
    }


    /**
     * Resolves a type 7 AdInfo from the ad code, then delegates to createBannerAd, which repeats
     * the activity and enabled checks.
     */
    public static CodeBannerAd createBannerAdByCode(AdRewardInfo rewardInfoModel, Activity activity) {
        if (activity ==  null) {
            logDebug("");
            return null;
        }
        if (!isAdEnabled()) {
            return null;
        }
        logDebug("");
        AdInfo adInfo = AdManager2.getAdInfo(rewardInfoModel.getAdCode(), 7);
        logDebug("");
        // key stays null while ConfigStore reports ready. Only when it is not ready is a channel
        // key looked up from AdManager2 and passed on to the banner.
        String key = null;
        if (StringUtils2.isValid(adInfo)) {
            if (!ConfigStore.isReady()) {
                key = AdManager2.getChannelKey(adInfo.getChannel());
            }
            trackEvent(-8708404534535553095L);
            return createBannerAd(adInfo, rewardInfoModel, key, activity);
        }

        return null;
    }

    public static boolean trackEvent(long value){
        return false;
    }

    /**
     * Has no activity, enabled or state checks. It always builds a WaterfallAdLoader from the
     * given pool and type.
     */
    public static AdLoader createOverlayAd(Activity activity, String adPool, String adType) {
        return new WaterfallAdLoader(activity, adPool, adType);
    }

    /**
     * Prefers the default type 4 AdInfo. Only when there is none does it fall back to a key
     * lookup, and a blank key then ends with null. The key itself is not forwarded:
     * createAdForCode receives null for it.
     */
    public static RewardAd createCustomAd(AdRewardInfo rewardInfoModel, String key, Activity activity) {
        AdInfo adInfo = AdManager2.getDefaultAdInfo(4);
        if (adInfo == null) {
            if (StringUtils2.isBlank(key)) {
                logDebug("");
                return null;
            }
            adInfo = AdManager2.getAdInfoByKey(rewardInfoModel.getAdCode(), key, 4);
            // A key-found AdInfo has its source overwritten with a fixed decoded value. A null
            // result is passed on unchanged to createAdForCode.
            if (adInfo != null) {
                adInfo.setSource(StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}));
            }
        }
        logDebug("");
        return createAdForCode(adInfo, rewardInfoModel, null, activity);
    }

    /**
     * Checks the activity, the enabled flag and a non-blank key before looking up a type 7 AdInfo
     * by key. The found AdInfo goes to createBannerAd with a null key, unlike
     * createBannerAdByCode, which may pass a channel key.
     */
    public static CodeBannerAd createBannerAdByKey(AdRewardInfo rewardInfoModel, String key,
                                                         Activity activity) {
        if (activity ==  null) {
            trackEvent(-4164750595675824028L);
            return null;
        }

        if (!isAdEnabled()) {
            return null;
        }

        if (StringUtils2.isBlank(key)) {
            trackEvent(1117902589457265873L);
            return null;
        }
        trackEvent(3553962518856345156L);
        // rewardInfoModel is dereferenced only after the activity, enabled and key checks, so
        // those early returns tolerate a null model.
        AdInfo adInfo = AdManager2.getAdInfoByKey(rewardInfoModel.getAdCode(), key, 7);

        if (StringUtils2.isValid(adInfo)) {
            return createBannerAd(adInfo, rewardInfoModel, null, activity);
        }

        return null;
    }

    /**
     * Default slot 3 variant; createPopupAd is the ad-code variant with the same type number.
     */
    public static DialogAd createInterstitialSlotAd(AdRewardInfo rewardInfoModel, Activity activity) {
        return createInterstitialAd(AdManager2.getDefaultAdInfo(3), rewardInfoModel, activity);
    }

    /**
     * Ad-code variant of createCustomAd. It has no default lookup and no blank-key fallback, and
     * it passes a fixed decoded key to createAdForCode instead of null.
     */
    public static RewardAd createCustomAdByCode(AdRewardInfo rewardInfoModel, Activity activity) {
        AdInfo adInfo = AdManager2.getAdInfo(rewardInfoModel.getAdCode(), 4);
        return createAdForCode(adInfo, rewardInfoModel, StringDecoder.decode(
                new byte[]{},
                new byte[]{}), activity);
    }

    /**
     * Returns an AdAdapter for a type 2 AdInfo using two plain equals comparisons, without the
     * hash switch, and the first match wins. Only blocked and limited are checked after the
     * enabled flag; paused and frozen are not consulted.
     */
    public static AdAdapter createVideoAd(AdRewardInfo rewardInfoModel, Activity activity) {
        if (activity == null) {
            return null;
        }

        trackEvent(-829321363734053233L);
        if (!isAdEnabled()) {
            return null;
        }
        if (AdStateManager.getInstance().isBlocked(true) || AdStateManager.getInstance().isLimited()) {
            logDebug("");
            return null;
        }

        AdInfo adInfo = AdManager2.getAdInfo(rewardInfoModel.getAdCode(), 2);
        if (StringUtils2.isValid(adInfo)) {
            trackEvent(2299662303474516169L);
            // Each branch calls getChannel again. A channel that equals neither decoded value
            // falls through to the final null.
            if (adInfo.getChannel().equals(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}))) {
                return new BannerExpressAd(rewardInfoModel, adInfo, activity);
            } else if (adInfo.getChannel().equals(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}))) {
                return new BannerAdapter2(rewardInfoModel, adInfo, activity);
            }
        }
        trackEvent(-1166833657542037204L);
        return null;
    }

    /**
     * Checks frozen together with blocked and limited in one condition. It uses getFallbackAdInfo
     * with type 0 and builds MmkvHelper for any valid AdInfo, whatever its channel.
     */
    public static DrawAd createDrawAd(AdRewardInfo rewardInfoModel, Activity activity) {
        if (activity ==  null) {
            trackEvent(9103191589137449680L);
            return null;
        }
        if (!isAdEnabled()) {
            return null;
        }
        logDebug("");
        DrawAd ad = null;

        if (AdStateManager.getInstance().isBlocked(true) || AdStateManager.getInstance().isLimited() ||
                AdStateManager.getInstance().isFrozen()) {
            return null;
        }
        trackEvent(-8982719640499425605L);
        AdInfo adInfo = AdManager2.getFallbackAdInfo(rewardInfoModel.getAdCode(), 0);

        if (StringUtils2.isValid(adInfo)) {
            trackEvent(2598747073550417205L);
            ad = new MmkvHelper(rewardInfoModel, adInfo, activity);
        }

        return ad;
    }

    public static AdCallbacks createLoader(Activity activity) {
        // The fully qualified name is needed because adcore.AdLoader is imported under the simple
        // name AdLoader. No gates are applied.
        return new app.ads3.AdLoader(activity);
    }

    /**
     * Tries the default type 1 AdInfo first and does the key lookup only when that is null. Unlike
     * createCustomAd, there is no blank-key guard, so key goes to getAdInfoByKey as given;
     * createAd then receives a null key.
     */
    public static AdBase createRewardedAdByKey(AdRewardInfo rewardInfoModel, String key, Activity activity) {
        AdInfo adInfo = AdManager2.getDefaultAdInfo(1);
        logDebug("");
        if (adInfo == null) {
            adInfo = AdManager2.getAdInfoByKey(rewardInfoModel.getAdCode(), key, 1);
            if (adInfo != null) {
                adInfo.setSource(StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}));
            }
        }
        logDebug("");
        return createAd(adInfo, rewardInfoModel, null, activity);
    }

    /**
     * Default slot 0 variant of createFullscreenAd.
     */
    public static AdView createNativeAdBySlot(AdRewardInfo rewardInfoModel, Activity activity) {
        return createFullscreenAd(rewardInfoModel, AdManager2.getDefaultAdInfo(0), activity);
    }

    /**
     * Ad-code variant of createFullscreenAd with type 0.
     */
    public static AdView createFullscreenAdByCode(AdRewardInfo rewardInfoModel, Activity activity) {
        AdInfo adInfo = AdManager2.getAdInfo(rewardInfoModel.getAdCode(), 0);
        trackEvent(1477702561743190322L);
        return createFullscreenAd(rewardInfoModel, adInfo, activity);
    }

    /**
     * Public builder for AdView objects. It rejects blocked and limited first, then frozen in a
     * separate later check, so all three end in null. Three channel values are recognised;
     * anything else leaves ad null.
     */
    public static AdView createFullscreenAd(AdRewardInfo rewardInfoModel, AdInfo adInfo, Activity activity) {
        if (activity == null) {
            return null;
        }

        trackEvent(5937605642913348991L);
        if (!isAdEnabled()) {
            return null;
        }

        if (AdStateManager.getInstance().isBlocked(true) || AdStateManager.getInstance().isLimited()) {
            return null;
        }
        logDebug("");

        if (AdStateManager.getInstance().isFrozen()) {
            return null;
        }

        AdView ad = null;
        if (StringUtils2.isValid(adInfo)) {
            trackEvent(-4654892163464611147L);
            // Same hash-then-equals channel match as createInterstitialAd, with the same three
            // hash values and index order.
            String channel = adInfo.getChannel();
            int index = -1;
            switch (channel.hashCode()) {
                case -1351223554:
                    if (channel.equals(StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}))) {
                        index = 1;
                    }
                    break;
                case -868043325:
                    if (channel.equals(StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}))) {
                        index = 2;
                    }
                    break;
                case 98810:
                    if (channel.equals(StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}))) {
                        index = 0;
                    }
                    break;
                default:
                    break;
            }
            switch (index) {
                case 0:
                    ad = new AdNetworkView(rewardInfoModel, adInfo, activity);
                    break;
                case 1:
                    logDebug("");
                    ad = new NativeAdAdapter(rewardInfoModel, adInfo, activity);
                    break;
                case 2:
                    ad = new NativeAdAdapter2(rewardInfoModel, adInfo, activity);
                    break;
                default:
                    break;
            }
        }
        return ad;
    }

    /**
     * Builds a RewardAd for four channel values and passes key through to every constructor.
     * Callers pass null (createCustomAd) or a fixed decoded key (createCustomAdByCode). Blocked
     * and limited are checked; paused is not.
     */
    public static RewardAd createAdForCode(AdInfo adInfo, AdRewardInfo rewardInfoModel, String key, Activity activity){
        if (activity ==  null) {
            logDebug("");
            return null;
        }

        if (!isAdEnabled()) {
            return null;
        }

        logDebug("");
        if (AdStateManager.getInstance().isBlocked(true) || AdStateManager.getInstance().isLimited()) {
            return null;
        }

        RewardAd rewardAd = null;
        trackEvent(-6170185352972096229L);
        if (StringUtils2.isValid(adInfo)) {
            String channel = adInfo.getChannel();
            int index = -1;
            switch (channel.hashCode()) {
                case -1351223554:
                    if (channel.equals(StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}))) {
                        index = 1;
                    }
                    break;
                case -868043325:
                    if (channel.equals(StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}))) {
                        index = 2;
                    }
                    break;
                case 98810:
                    if (channel.equals(StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}))) {
                        index = 0;
                    }
                    break;
                case 3620012:
                    if (channel.equals(StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}))) {
                        index = 3;
                    }
                    break;
                default:
                    break;
            }
            // Example: a channel whose hash is 3620012 and which equals the fourth decoded value
            // sets index 3 and produces a RewardAdapter.
            switch (index) {
            case 0:
                rewardAd = new RewardVideoAdapter(rewardInfoModel, adInfo, key, activity);
                break;
            case 1:
                trackEvent(-5758988357794537604L);
                rewardAd = new RewardAdapter2(rewardInfoModel, adInfo, key, activity);
                break;
            case 2:
                rewardAd = new RewardVideoAdapter2(rewardInfoModel, adInfo, key, activity);
                break;
            case 3:
                logDebug("");
                rewardAd = new RewardAdapter(rewardInfoModel, adInfo, key, activity);
                break;
            default:
                break;
            }
        }
        return rewardAd;
    }

    /**
     * Ad-code variant of createInterstitialSlotAd with the same type 3.
     */
    public static DialogAd createPopupAd(AdRewardInfo rewardInfoModel, Activity activity) {
        AdInfo adInfo = AdManager2.getAdInfo(rewardInfoModel.getAdCode(), 3);
        return createInterstitialAd(adInfo, rewardInfoModel, activity);
    }

    public static int logDebug(String message) {
        return -752770833;
    }

}
