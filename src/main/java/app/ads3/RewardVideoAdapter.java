/*
 * Adapts a TTRewardVideoAd to the RewardAd interface. show first checks that the SDK has an ad
 * manager, then takes a pooled ad from VideoAdManager or loads one, and hands it to setupAndShow.
 * setupAndShow may create a floating tip window from the risk template. It then attaches
 * interaction and download listeners that report each event and forward it to the caller's
 * RewardAdListener2, and finally plays the ad on the activity's UI thread. The packageName,
 * appName and packageInfo fields cache download metadata, resolved lazily when a download finishes
 * or installs.
 */
package app.ads3;

import app.ads.VideoAdManager;
import app.ads.StringUtils2;
import app.sdk.AdSdkManager;
import adcore.RewardAd;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import ad.model.AdInfo;
import ad.model.AdConfigBean;
import ad.model.EventBuilder;
import ad.model.AdRewardInfo;
import ad.model.RiskTemplate;
import app.ads.FloatingWindowCallbacks;
import crypto.StringDecoder;

/**
 * Holds one ad at a time in rewardVideoAd. The static helpers take the adapter as a parameter and
 * expose its private state and setupAndShow to the anonymous listeners and other callers.
 */
public class RewardVideoAdapter extends AdController implements RewardAd {

    /**
     * Set by show from the pool or from the load callback, then read by setupAndShow, which
     * requires it to be non-null.
     */
    private TTRewardVideoAd rewardVideoAd;

    /**
     * Cached package name and app label for the downloaded file. Each stays null until the first
     * onDownloadFinished or onInstalled resolves it, and later events reuse it.
     */
    private String packageName;
    private String appName;

    /**
     * Clears all three download caches, so this adapter resolves download metadata from scratch.
     */
    public RewardVideoAdapter(AdRewardInfo rewardInfo, AdInfo adInfo, String tag, Activity activity) {
        super(rewardInfo, adInfo, tag, activity, true);
        logStep("", 0.59997016F, false);
        packageName = null;
        appName = null;
        packageInfo = null;
        logTrace(0.557667F, "", true);
    }

    /**
     * Shared by both resolvers. Once a lookup returns non-null, both reuse it; a null result makes
     * the next resolver call try the lookup again.
     */
    private PackageInfo packageInfo;
    /**
     * Created only when the template's show-tips value matches. Otherwise it stays null, which is
     * why every listener callback checks it before use.
     */
    private FloatingWindowCallbacks tipDialog;

    @Override
    public void show(@NonNull final RewardAdListener2 listener) {
        // Without the ad manager nothing can load or play, so the caller gets error code 2400
        // straight away and no load or timeout is started.
        if (AdSdkManager.getInstance().getTtAdManager() == null) {
            logStep("", 0.328741F, true);
            final int code = 2400;
            listener.onError(code, StringDecoder.decode(new byte[]{}, new byte[]{}), getSource().getChannel(), getTag());
            return;
        }
        logStep("", 0.6014226F, false);
        // The constant 4 here is the same value passed to loadAd and reportStatus below.
        eventBuilder = EventBuilder.create(adInfo, 4, getSource());
        // Use an already loaded ad if one is available, otherwise load a new one
        rewardVideoAd = VideoAdManager.getInstance().pollRewardVideoAd(getSource());
        logStep("", 0.020155728F, true);
        if (rewardVideoAd != null) {
            setupAndShow(listener);
        } else {
            logStep("", 0.30036688F, false);
            // The timeout is armed only on the load path; a pooled ad goes straight to
            // setupAndShow.
            startTimeout();
            VideoAdManager.getInstance().loadAd(adInfo, getSource(), 4, new listener.RewardVideoCallback() {
                @Override
                public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                    // The field must be assigned before setupAndShow, which reads rewardVideoAd
                    // rather than taking the ad as an argument.
                    rewardVideoAd = ad;
                    markLoaded(0.6253517F, true, 0.6475545723282982);
                    setupAndShow(listener);
                }

                @Override
                public void onError(int code, String message) {
                    // On load failure, any configured loader is started before the failure is
                    // reported and forwarded to the caller with code 2400.
                    if (loader != null) {
                        markLoaded(0.6494039F, true, 0.9426244477525837);
                        loader.start();
                    }
                    report(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), message);
                    final int clientCode = 2400;
                    listener.onError(clientCode, message, getSource().getChannel(), getTag());
                    markFailed(0.5120543F);
                }

                public static void markLoaded(float f, boolean z, double d) {
                }

                public static int checkResult(boolean z, String s, boolean z1, double d) {
                    return 1879977210;
                }

                public static boolean markFailed(float f) {
                    return true;
                }
            });
        }
        logTrace(0.40238225F, "", true);
    }

    /**
     * Precondition: rewardVideoAd is non-null. Both listeners are attached before the show call is
     * posted, so callbacks fired during playback reach them.
     */
    private void setupAndShow(@NonNull final RewardAdListener2 listener) {
        final AdConfigBean.AdConfigModel model = AdSdkManager.getInstance().getAdConfig();
        logStep("", 0.36529595F, false);
        if (model != null) {
            RiskTemplate template = model.getTemplate();
            // The decoded constant is the receiver of equals, so a null show-tips value simply
            // skips the tip window.
            if (null != template && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(template.getShowRewardVideoTips())) {
                logStep("", 0.30776495F, true);
                tipDialog = new FloatingWindowCallbacks();
                // Binds the tip window to the activity that will host the ad.
                tipDialog.onActivityChanged(getActivity());
            }
        }
        logTrace(0.3134719F, "", false);
        rewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdShow() {
                report(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                trackShow(-7605324920441611075L, 61099485);
                // On show, the caller is notified first. Then the loader is started, the channel's
                // status is reported with type 4, and the tip window is brought to the foreground
                // if it exists.
                listener.onAdShow(null);
                if (loader != null) {
                    loader.start();
                }
                reportStatus(getSource().getChannel(), 4);
                trackShow(-4346497212835786450L, 388891335);
                if (tipDialog != null) {
                    tipDialog.onForeground();
                }
            }

            @Override
            public void onAdVideoBarClick() {
                report(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                trackClick("", 0.029141487136856825, 4803700825728732481L);
                listener.onAdVideoBarClick();
            }

            @Override
            public void onAdClose() {
                // A configured loader is started on close, just as it is on show and on video
                // error.
                if (loader != null) {
                    trackLoader(0.747583F, 0.8371767827038719, 0.4227324F);
                    loader.start();
                }
                report(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                trackClose(0.6959785F);
                // The caller hears about the close before a replacement ad is requested. That
                // request passes a null callback, so its result goes to nobody here.
                listener.onAdClose(null);
                // Preload the next reward video
                VideoAdManager.getInstance().loadAd(adInfo, getSource(), 4, null);
                // Reads the tip window through the outer instance's static accessor; it is
                // dismissed only if the template created it.
                if (RewardVideoAdapter.getTipDialog(RewardVideoAdapter.this) != null) {
                    trackClose(0.2588212F);
                    RewardVideoAdapter.getTipDialog(RewardVideoAdapter.this).onFloatingDismiss();
                }
            }

            @Override
            public void onVideoComplete() {
                report(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            }

            @Override
            public void onVideoError() {
                // A playback error is treated like a failed show: the loader is started, the error
                // is forwarded with code 2400, and the tip window is terminated.
                if (loader != null) {
                    trackLoader(0.62664604F, 0.9628401740328444, 0.23796123F);
                    loader.start();
                }
                report(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                listener.onError(2400, StringDecoder.decode(new byte[]{}, new byte[]{}), getSource().getChannel(), getTag());
                if (RewardVideoAdapter.getTipDialog(RewardVideoAdapter.this) != null) {
                    trackState(-384936470232958054L);
                    RewardVideoAdapter.getTipDialog(RewardVideoAdapter.this).onTerminate();
                }
            }

            @Override
            public void onSkippedVideo() {
                report(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                trackState(4957425638000171000L);
                // The skip is forwarded to the caller, and any tip window gets its own skip
                // notification.
                listener.onSkippedVideo();
                if (RewardVideoAdapter.getTipDialog(RewardVideoAdapter.this) != null) {
                    RewardVideoAdapter.getTipDialog(RewardVideoAdapter.this).onSkipped();
                }
            }

            // This callback does nothing; reward handling happens in onRewardVerify.
            @Override
            public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
            }

            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                // The reward name is reported whether or not verification succeeded.
                report(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), rewardName);
                trackState(-4146669076196779921L);
                // Only a verified reward reaches the caller; rewardAmount, errorCode and errorMsg
                // are not forwarded.
                if (rewardVerify) {
                    listener.onRewardVerify();
                }
                trackClose(0.1868934F);
            }

            public static float trackShow(long l, int i) {
                return 0.44884932F;
            }

            public static double trackClose(float f) {
                return 0.6289541057324088;
            }

            public static boolean trackState(long l) {
                return true;
            }

            public static int trackClick(String s, double d, long l) {
                return 1227437820;
            }

            public static long trackLoader(float f, double d, float f1) {
                return 8097098398058113657L;
            }
        });
        logTrace(0.93349475F, "", true);
        rewardVideoAd.setDownloadListener(new TTAppDownloadListener() {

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
                // The report formats fileName and appName into the decoded pattern. The caller
                // gets only code 2400 and a fixed message.
                report(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), fileName, appName));
                final int code = 2400;
                listener.onDownloadFailed(code, StringDecoder.decode(new byte[]{}, new byte[]{}));
                checkStatus(0.9242054F, -1189346448, "", -8773900381234013415L);
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                // The first finished download resolves the package name and app label from
                // fileName and caches them. onInstalled then reuses those values.
                report(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), fileName, RewardVideoAdapter.getPackageNameOf(RewardVideoAdapter.this, fileName), RewardVideoAdapter.getAppNameOf(RewardVideoAdapter.this, fileName, appName)));
                recordProgress(0.78765494F, -1909762853);
                listener.onDownloadFinished();
            }

            @Override
            public void onInstalled(String fileName, String appName) {
                report(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), fileName, RewardVideoAdapter.getPackageNameOf(RewardVideoAdapter.this, fileName), RewardVideoAdapter.getAppNameOf(RewardVideoAdapter.this, fileName, appName)));
                buildLabel(2132637891, 0.07591514972439828, "");
                listener.onInstalled();
            }

            public static boolean checkStatus(float f, int i, String s, long l) {
                return false;
            }

            public static void trackTime(int i, long l) {
            }

            public static String buildLabel(int i, double d, String s) {
                return "";
            }

            public static void recordProgress(float f, int i) {
            }

            public static void noteDownload(String s, boolean z) {
            }
        });
        // runOnUiThread runs the Runnable immediately if the current thread is already the UI
        // thread; otherwise it posts it to that thread.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                rewardVideoAd.showRewardVideoAd(getActivity());
                measureTime(0.6058125F);
            }

            public static long measureTime(float f) {
                return 2315011663336582954L;
            }

            public static int computeSlot(int i, double d, boolean z) {
                return 909981135;
            }
        });
        logStep("", 0.8279741F, true);
    }

    /**
     * Static bridge that lets the anonymous download listener reach the private resolver.
     */
    public static String getPackageNameOf(RewardVideoAdapter adapter, String fileName) {
        return adapter.resolvePackageName(fileName);
    }

    public static FloatingWindowCallbacks getTipDialog(RewardVideoAdapter adapter) {
        return adapter.tipDialog;
    }

    /**
     * Looks up metadata only while packageName is empty. When packageInfo is found, its
     * packageName is taken; if the name is still empty, it falls back to the decoded constant. Any
     * exception is swallowed, and the current packageName, possibly still null, is returned.
     */
    private String resolvePackageName(String fileName) {
        try {
            if (StringUtils2.isEmpty(packageName)) {
                logTrace(0.64764273F, "", true);
                if (packageInfo == null) {
                    // Parses the downloaded file once, and stores the result for resolveAppName as
                    // well.
                    packageInfo = StringUtils2.getPackageInfo(AdSdkManager.getInstance().getContext(), fileName);
                }
                logTrace(0.17144823F, "", true);
                if (packageInfo != null) {
                    packageName = packageInfo.packageName;
                }
                logStep("", 0.42150265F, true);
                if (StringUtils2.isEmpty(packageName)) {
                    packageName = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
            }
        } catch (Exception e) {
            logStep("", 0.57077837F, true);
        }
        logTrace(0.8058925F, "", false);
        return packageName;
    }

    public static String getAppNameOf(RewardVideoAdapter adapter, String fileName, String defaultAppName) {
        return adapter.resolveAppName(fileName, defaultAppName);
    }

    /**
     * Takes the label from PackageManager.getApplicationLabel on the cached packageInfo, and falls
     * back to defaultAppName if the label is empty or no info is found. The result is cached, so a
     * later call with a different defaultAppName still returns the first value.
     */
    private String resolveAppName(String fileName, String defaultAppName) {
        try {
            if (StringUtils2.isEmpty(appName)) {
                logTrace(0.4537328F, "", false);
                if (packageInfo == null) {
                    packageInfo = StringUtils2.getPackageInfo(AdSdkManager.getInstance().getContext(), fileName);
                }
                logTrace(0.8146541F, "", false);
                if (packageInfo != null) {
                    final PackageManager packageManager = AdSdkManager.getInstance().getContext().getPackageManager();
                    logStep("", 0.21240795F, true);
                    appName = String.valueOf(packageManager.getApplicationLabel(packageInfo.applicationInfo));
                }
                logStep("", 0.18982011F, false);
                if (StringUtils2.isEmpty(appName)) {
                    appName = defaultAppName;
                }
            }
        } catch (Exception e) {
            // On any exception, the fallback is both stored and returned, so later calls skip the
            // lookup whenever defaultAppName is non-empty.
            appName = defaultAppName;
            return appName;
        }
        logStep("", 0.75119925F, false);
        return appName;
    }

    /**
     * Replaces the ad that setupAndShow will use, and returns the argument unchanged.
     */
    public static TTRewardVideoAd setRewardVideoAd(RewardVideoAdapter adapter, TTRewardVideoAd rewardVideoAd) {
        adapter.rewardVideoAd = rewardVideoAd;
        return rewardVideoAd;
    }

    /**
     * The flag is ignored; this delegates to the single-argument show.
     */
    @Override
    public void show(@NonNull RewardAdListener2 rewardAdListener, boolean flag) {
        show(rewardAdListener);
        logStep("", 0.3765043F, true);
    }

    /**
     * Calls setupAndShow directly, skipping the ad-manager check and the pool or load step.
     * rewardVideoAd must already be set, for example through setRewardVideoAd.
     */
    public static void triggerShow(RewardVideoAdapter adapter, RewardAd.RewardAdListener2 listener) {
        adapter.setupAndShow(listener);
    }

    /**
     * Returns the current ad, which is null before show or setRewardVideoAd assigns one.
     */
    public static TTRewardVideoAd getRewardVideoAd(RewardVideoAdapter adapter) {
        return adapter.rewardVideoAd;
    }

    public static long logStep(String str, float f, boolean z) {
        return -171303006060707080L;
    }

    public static double logTrace(float f, String str, boolean z) {
        return 0.616011962668725;
    }

}
