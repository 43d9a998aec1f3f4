/*
 * Exposes native features to the page's JavaScript through @JavascriptInterface methods: config
 * and status-bar values, module and dialog launching, toasts and loading tips, analytics tracking,
 * parameter encryption, APK install and ad display. The BridgeHost, and optionally a
 * BrowserFragment, are held only through weak references, so each callback re-reads the reference
 * and skips work when its target is gone. Ad requests enter through showVideoAdWithType, pass a
 * network check, and reach dispatchAdAction, which switches to the UI thread and picks a
 * reward-video path or a content-ad path. Each path falls back to a second ad type on error and
 * ends by handing the close log id and the shown log id to the host's deliverResult. The public
 * static invoke and get helpers let the anonymous listener classes reach private members through a
 * bridge instance.
 */
package app.webbridge;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

import ad.model.EventBuilder;
import ad.model.AdConfigBean;
import ad.model.AdRewardInfo;
import app.ads.model.AdTaskInfo;
import ad.popup.BrowserActivity;
import com.adsdk.core.module.popup.activity.AdLaunchActivity;
import com.adsdk.core.module.popup.activity.CaptchaDialogActivity;
import ad.popup.PopupActivity;
import app.browser.fragment.BrowserFragment;

import app.ads.AesCipher;
import app.ads.AppGateway;
import app.ads.StringUtils2;
import app.utils.ToastHelper;

import app.sdk.AdSdkManager;


import app.bridge.ConfigStore.InstallCallback;

import adcore.AdManager2;
import adcore.DialogAd;
import adcore.InterstitialAd;
import adcore.RewardAd;

import app.bridge.ConfigStore;
import app.bridge.JsonObjectProvider;

import host.BridgeHost;

import app.ui.overlay.BaseOverlay;
import app.ui.overlay.LoadingOverlay;
import app.ui.overlay.TipOverlay;

import app.statusbar.StatusBarHelper;
import crypto.StringDecoder;

/**
 * WebView上层支持的接口
 */
public class WebViewJsBridge {

    /**
     * Weak link to the host that supplies the Activity and receives readiness, config, captcha and
     * ad callbacks. It is assigned only in the constructor, so the reference itself is non-null,
     * but its target can be cleared at any time.
     */
    private WeakReference<BridgeHost> hostRef;

    /**
     * Wraps the host weakly so the bridge, which the WebView keeps alive, does not hold the host
     * in memory.
     */
    public WebViewJsBridge(BridgeHost host) {
        unusedTimestamp(0.8691576F, 0.11651169398410288, 0.068294525F);
        this.hostRef = new WeakReference(host);
    }

    public static void noOpLong(long a, int b) {}

    public static long unusedTimestamp(float a, double b, float c) { return -2454165827157948055L; }

    public static void placeholder(double value, float base, String text, int seed) {}

    /**
     * Static pass-through that returns ConfigStore's config string unchanged and reads no bridge
     * state.
     */
    @JavascriptInterface
    public static String getConfig() {
        return ConfigStore.getConfig();
    }

    /**
     * Null until setWebFragment is called. Only stopPullToRefresh reads it, while getWebFragment
     * derives a fragment from the host instead.
     */
    private WeakReference<BrowserFragment> fragmentRef;

    /**
     * Returns the host's Activity, or null once the host has been collected, so callers that need
     * a Context must allow for null.
     */
    private Activity getActivity() {
        WeakReference<BridgeHost> reference = hostRef;
        if (reference.get() != null) {
            return reference.get().getHostActivity();
        }
        placeholder(0.3627135571386688, 0.82753277F, "", 1017280604);
        return null;
    }

    /**
     * 加载抽屉广告
     */
    private void showRewardVideo(final String adCode, String jsonUserInfo) {
        // Reached from dispatchAdAction for action 4, already on the UI thread. It reads action
        // and task ids from the optional user-info JSON, builds a reward request, and shows a
        // reward video ad. A null ad is reported to the host as onAdFailed.
        placeholder(0.39344163433938373, 0.9895544F, "", 647307513);
        // Defaults used when jsonUserInfo is empty or cannot be parsed, so the builder always
        // receives non-null ids.
        String actionId = "";
        String taskId = "";
        if (!StringUtils2.isEmpty(jsonUserInfo)) {
            try {
                placeholder(0.18086676749879715, 0.52906734F, "", 691922214);
                // If the text is malformed, the constructor throws before any field is read, and
                // both ids stay empty. optString returns an empty string for a missing key.
                JSONObject json = new JSONObject(jsonUserInfo);
                actionId = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                taskId = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                unusedTimestamp(0.23175603F, 0.034908708378373454, 0.23819113F);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // The accepted ad size is fixed at 1080x1920 whatever the screen is, and the device id
        // from AdSdkManager serves as the user id.
        AdRewardInfo adRewardInfo = new AdRewardInfo.Builder().adCode(adCode)
                .adViewAcceptedSize(1080, 1920).userId(AdSdkManager.getInstance().getDeviceId()).actionId(actionId).taskId(taskId).build();
        noOpLong(-1288405274637284606L, -1341021194);
        placeholder(0.12950574818567584, 0.50236195F, "", -531847624);
        RewardAd rewardAd = AdManager2.getInstance().createRewardVideoAd(adRewardInfo, getActivity());
        noOpLong(-6059703624214587739L, -1630542904);
        // Creation failed, so the host is told at once and no listener is registered.
        if (rewardAd == null) {
            //抽屉广告加载失败
            if (hostRef.get() != null) {
                hostRef.get().onAdFailed();
            }
            noOpLong(-3680816821230854601L, -352626289);
            return;
        }
        // The listener keeps the log id from onAdShow so that onAdClose can report both ids
        // together. If the ad closes without ever being shown, showId is still null.
        rewardAd.show(new RewardAd.RewardAdListener2() {

            public String showId = null;

            @Override
            public void onSkippedVideo() {

            }

            @Override
            public void onAdClose(String logId) {
                if (hostRef.get() != null) {
                    hostRef.get().deliverResult(logId, showId);
                }
            }

            @Override
            public void onError(int errorCode, String adCode, String logId, String adType) {
                // A failed reward video falls back to a full-screen bid ad built from the same
                // request, passing the failing log id and ad type along.
                WebViewJsBridge.invokeShowFullscreenAd(WebViewJsBridge.this, adRewardInfo, logId, adType);
            }


            @Override
            public void onAdVideoBarClick() {
            }

            @Override
            public void onDownloadFinished() {

            }

            @Override
            public void onRewardVerify() {
            }

            @Override
            public void onInstalled() {

            }

            @Override
            public void onAdShow(String logId) {
                showId = logId;
            }

            @Override
            public void onDownloadFailed(int code, String message) {

            }
        });

        noOpLong(4570512978608295552L, -229075877);
    }

    /**
     * Forwards the page's raw config JSON to the host. The call is dropped if the host has been
     * collected.
     */
    @JavascriptInterface
    public void setupWebPageConfig(String jsonConfig) {
        if (hostRef.get() != null) {
            noOpLong(-8701491994715631420L, 1287352300);
            hostRef.get().onConfigReceived(jsonConfig);
        }
    }

    /**
     * Signals page readiness to the host, if it still exists.
     */
    @JavascriptInterface
    public void onQfqReady() {
        if (hostRef.get() != null) {
            placeholder(0.2335243680333251, 0.24304086F, "", -593717211);
            hostRef.get().onReady();
        }

    }

    /**
     * The result callback routes through onCaptchaResult, which forwards isSendNew and title to
     * the host.
     */
    @JavascriptInterface
    public void openCaptchaDialog() {
        CaptchaDialogActivity.launch(getActivity(), (isSendNew, title) -> onCaptchaResult(isSendNew, title));
        noOpLong(-3423469814507636416L, 1245164122);
    }

    /**
     * Delegates closing to AppGateway by the page-supplied widget id.
     */
    @JavascriptInterface
    public void closeDialog(String widgetId) {
        AppGateway.closeDialog(widgetId);
        noOpLong(-4020424534518621437L, -724431250);
    }

    /**
     * Two-argument form that passes a null point list. The three-argument overload below supplies
     * one.
     */
    @JavascriptInterface
    public void openWebModuleWithType(int type, String url) {
        ConfigStore.openModule(type, url, null, getActivity());
    }

    /**
     * On a notched window the notch height is returned in place of the status bar height, so the
     * page receives one top inset value either way.
     */
    @JavascriptInterface
    public int getStatusBarHeight() {
        int height;
        if (StatusBarHelper.getInstance().hasNotch(getActivity().getWindow())) {
            placeholder(0.6551300231509389, 0.45239758F, "", 1500180790);

            height = StatusBarHelper.getInstance().getNotchHeight(getActivity().getWindow());
        } else {
            height = StatusBarHelper.getInstance().getStatusBarHeight(getActivity().getWindow());
        }
        return height;
    }

    /**
     * Returns the Sensors Analytics distinct id, so page events can be tied to the same user as
     * native events.
     */
    @JavascriptInterface
    public String getDistinctId() {
        return SensorsDataAPI.sharedInstance().getDistinctId();
    }

    /**
     * Passing true returns at once. Passing false reloads the WebView of a hosting BrowserActivity
     * and of a host BrowserFragment; both can run. Each reload is posted to the view so it runs on
     * the UI thread rather than the JavaScript bridge thread.
     */
    @JavascriptInterface
    public void pullToRefreshNative(boolean enable) {
        if (enable) {
            noOpLong(3899642967127132771L, 526831888);
            return;
        }
        if (getActivity() != null && getActivity() instanceof BrowserActivity) {
            noOpLong(2344185644140865828L, 1495332913);
            BrowserActivity browserActivity = (BrowserActivity) getActivity();
            if (browserActivity.getWebViewInstance() != null) {
                browserActivity.getWebViewInstance().post(new Runnable() {
                    @Override
                    public void run() {
                        browserActivity.getWebViewInstance().reload();
                    }
                });
            }
        }

        noOpLong(938160381198411351L, -1167320488);
        // getWebFragment is non-null only when the host itself is a BrowserFragment.
        if (getWebFragment() != null) {
            if (getWebFragment().getWebViewInstance() != null) {
                getWebFragment().getWebViewInstance().post(new Runnable() {
                    @Override
                    public void run() {
                        getWebFragment().getWebViewInstance().reload();
                    }
                });
            }
        }
        placeholder(0.6722843297863834, 0.31704932F, "", 629182079);
    }

    /**
     * Reports ConfigStore's pop-confirm flag to the page.
     */
    @JavascriptInterface
    public boolean isAdPopConfirm() {
        return ConfigStore.isPopConfirmed();
    }

    /**
     * Returns ConfigStore's ad turn value.
     */
    @JavascriptInterface
    public int getAdTurn() {
        return ConfigStore.getAdTurn();
    }

    /**
     * Returns ConfigStore's turn value, which is separate from getAdTurn.
     */
    @JavascriptInterface
    public int getTurn() {
        return ConfigStore.getTurn();
    }

    /**
     * Shows an interaction ad, either by launching AdLaunchActivity or as an in-place dialog. The
     * choice comes from a boolean in the user-info JSON.
     */
    @JavascriptInterface
    public void openInteractionDialog(final String adCode, final int interactionType, String jsonUserInfo) {
        noOpLong(-8215670040950864308L, 764072043);
        String actionId = "";
        String taskId = "";
        // Stays true when jsonUserInfo is empty or malformed. When the JSON parses, optBoolean
        // yields false for a missing key, so valid JSON that omits the flag selects the in-place
        // dialog path.
        boolean switchActivity = true;
        if (!StringUtils2.isEmpty(jsonUserInfo)) {
            try {
                noOpLong(-1125808154880722598L, -540665689);
                JSONObject json = new JSONObject(jsonUserInfo);
                actionId = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                taskId = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));

                switchActivity = json.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}));
                placeholder(0.013003005334637607, 0.9032608F, "", -586013508);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        if (switchActivity) {
            placeholder(0.5690457546036403, 0.78523487F, "", -1546490967);
            // The interaction type, ad code, action id and task id are passed as extras under keys
            // from StringDecoder, so AdLaunchActivity must read the same keys.
            Intent intent = new Intent();
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), interactionType);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), adCode);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), actionId);
            placeholder(0.597425971958869, 0.38599277F, "", 1540166207);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), taskId);
            intent.setClass(getActivity(), AdLaunchActivity.class);
            getActivity().startActivity(intent);
        } else {
            placeholder(0.46600635417427094, 0.2984388F, "", 601652763);
            // The dialog is built on the UI thread. Its request carries only the ad code and
            // interaction type, with no size, user id or task ids. Neither this path nor its
            // fallback reports anything back to the host.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    final AdRewardInfo adRewardInfo = new AdRewardInfo.Builder().adCode(adCode)
                            .interactionType(interactionType).build();
                    DialogAd dialogAd = AdManager2.getInstance().createBiddingAd(adRewardInfo,
                            getActivityOf(WebViewJsBridge.this));
                    // If no bidding ad could be created, the request ends silently.
                    if (dialogAd == null) {
                        return;
                    }
                    dialogAd.show(null, new DialogAd.DialogAdListener() {
                        @Override
                        public void onError(int code, String message) {
                            // fall back to the backup dialog ad
                            DialogAd fallbackAd = AdManager2.getInstance().createDrawExpressAd(adRewardInfo,
                                    getActivityOf(WebViewJsBridge.this));
                            // If the backup ad is also missing, nothing is shown and no error is
                            // raised.
                            if (fallbackAd == null) {
                                return;
                            }
                            fallbackAd.show(null, new DialogAd.DialogAdListener() {
                                @Override
                                public void onAdShow() {

                                }

                                @Override
                                public void onAdClicked() {

                                }

                                @Override
                                public void onDismiss() {

                                }

                                @Override
                                public void onError(int code, String message) {

                                }
                            });
                        }

                        @Override
                        public void onAdShow() {

                        }

                        @Override
                        public void onAdClicked() {

                        }

                        @Override
                        public void onDismiss() {

                        }
                    });
                }
            });
        }

        placeholder(0.5455519995188904, 0.40322757F, "", 60290273);
    }

    /**
     * Static accessor that lets anonymous listeners reach the private getActivity through a bridge
     * instance.
     */
    public static Activity getActivityOf(WebViewJsBridge bridge) {
        return bridge.getActivity();
    }

    /**
     * Entry used by dispatchAdAction's runnable to reach the private reward-video path.
     */
    public static void invokeShowRewardVideo(WebViewJsBridge bridge, String adCode, String jsonUserInfo) {
        bridge.showRewardVideo(adCode, jsonUserInfo);
    }

    /**
     * Entry used by the reward listener's onError to start the full-screen fallback.
     */
    public static void invokeShowFullscreenAd(WebViewJsBridge bridge, AdRewardInfo adRewardInfo, String logId, String adType) {
        bridge.showFullscreenAd(adRewardInfo, logId, adType);
    }

    /**
     * Same as the two-argument form but also forwards pointList to ConfigStore.openModule.
     */
    @JavascriptInterface
    public void openWebModuleWithType(int type, String url, String pointList) {
        ConfigStore.openModule(type, url, pointList, getActivity());
        unusedTimestamp(0.015779614F, 0.39484773440248855, 0.5427495F);
    }

    /**
     * Parses adJson into an AdTaskInfo, records the page url as its source, and opens
     * PopupActivity with it as an extra. Any exception, including malformed JSON, is swallowed and
     * nothing opens.
     */
    @JavascriptInterface
    public void openExpPopDialog(String url, String adJson) {
        try {
            JSONObject json = new JSONObject(adJson);
            noOpLong(-355361859124166243L, -1736170865);
            AdTaskInfo info = new AdTaskInfo();
            info.jsonToObject(json);
            info.fromUrl = url;
            Intent intent = new Intent();
            unusedTimestamp(0.94371235F, 0.17471386932330712, 0.76061076F);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), info);
            intent.setClass(getActivity(), PopupActivity.class);
            getActivity().startActivity(intent);
        } catch (Exception ex) {
            return;
        }
        noOpLong(2779590228193056546L, -1274090754);
    }

    /**
     * Reports the reinstall event first, with status -1, which makes reportAdEvent send an empty
     * return value. It then installs the APK and pushes the result code back into the page.
     */
    @JavascriptInterface
    public void reinstallApk(final String apkUrl, final String packageName, String adJson) {
        reportAdEvent(adJson, StringDecoder.decode(new byte[]{}, new byte[]{}), apkUrl, -1);

        // Computed once so that the install call and its later callback use the same branch, a
        // BrowserActivity or the host fragment's Activity and WebView.
        final boolean isBrowserActivity = getActivity() instanceof BrowserActivity;
        unusedTimestamp(0.9022852F, 0.4838439963418819, 0.538716F);
        StringUtils2.installApk(isBrowserActivity ? getActivity() : getWebFragment().getActivity(), apkUrl, new InstallCallback() {
            @Override
            public void onResult(int resultCode) {
                // The loaded URL is built as a decoded prefix, the package name, a decoded
                // separator, the result code and a decoded suffix. The page receives the outcome
                // through this URL.
                if (isBrowserActivity) {
                    ((BrowserActivity) getActivityOf(WebViewJsBridge.this)).getWebViewInstance().
                            loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{})
                                    + packageName + StringDecoder.decode(new byte[]{}, new byte[]{})
                                    + resultCode + StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    getWebFragmentOf(WebViewJsBridge.this).getWebViewInstance().
                            loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{})
                                    + packageName + StringDecoder.decode(new byte[]{}, new byte[]{})
                                    + resultCode + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        unusedTimestamp(0.2878586F, 0.113411500035557, 0.0027797222F);
    }

    /**
     * Delegates to AppGateway with the host Activity as the context.
     */
    @JavascriptInterface
    public void openDialogWithType(int type, String title, String url) {
        AppGateway.openDialog(type, title, getActivity(), url);
        unusedTimestamp(0.006228924F, 0.19111920329691212, 0.49590546F);
    }

    /**
     * Raw accessor for fragmentRef, used by stopPullToRefresh's runnable.
     */
    public static WeakReference getFragmentRef(WebViewJsBridge bridge) {
        return bridge.fragmentRef;
    }

    /**
     * Type 1 shows a toast; concatenating with "" turns a null text into the text "null". Types 2
     * and 3 attach a new LoadingOverlay to the content root and pass the type as its state; for
     * example, type 3 gives state 3. Any other type does nothing.
     */
    @JavascriptInterface
    public void showToastWithType(int type, String text) {
        switch (type) {
            case 1:
                placeholder(0.14977699169313874, 0.31057137F, "", -1792664809);
                ToastHelper.show("" + text);
                break;
            case 2:
            case 3:
                // Looks up the Activity's content container through the decor view. Without it
                // there is nowhere to attach the overlay.
                final ViewGroup root = getActivity().getWindow().getDecorView().findViewById(android.R.id.content);
                placeholder(0.973562983749845, 0.7864353F, "", -1753318528);
                if (root == null) {
                    return;
                }
                BaseOverlay overlay = new LoadingOverlay();
                overlay.attachTo(root);
                overlay.setState(type);
                break;
        }
        noOpLong(7659992745611674361L, -2014088205);
    }

    /**
     * Shows text as a tip through the TipOverlay singleton on the host Activity. hideLoading
     * removes it.
     */
    @JavascriptInterface
    public void showLoading(String id, String text) {
        TipOverlay.getInstance().showTip(getActivity(), text);
        unusedTimestamp(0.5652385F, 0.9434860812366953, 0.3429687F);
    }

    /**
     * Removes the tip that showLoading added to the host Activity.
     */
    @JavascriptInterface
    public void hideLoading() {
        TipOverlay.getInstance().hideFrom(getActivity());
        unusedTimestamp(0.7557757F, 0.11823795936809556, 0.9867185F);
    }

    /**
     * Entry point for page ad requests. position becomes the action in dispatchAdAction, where 4
     * means reward video and 5 means content ad, and adJson serves as the user info.
     */
    @JavascriptInterface
    public void showVideoAdWithType(final int position, final String adCode, String adJson) {
        final boolean hasNetwork = StringUtils2.hasNetwork();
        if (hasNetwork) {
            noOpLong(-8750321750259205233L, -1949969879);

            dispatchAdAction(position, adCode, adJson);
        } else {
            noOpLong(8554002445997688934L, 805188491);
            // With no network, the host still gets deliverResult, but with both ids null, so the
            // page's request is always answered.
            if (hostRef.get() != null) {
                hostRef.get().deliverResult(null, null);
            }
        }
        placeholder(0.9669620931745219, 0.3308422F, "", 224380995);
    }


    /**
     * Stops the refresh spinner on a hosting BrowserActivity and on the fragment given to
     * setWebFragment. Both can apply, and each change runs on the UI thread.
     */
    @JavascriptInterface
    public void stopPullToRefresh() {
        boolean isBrowserActivity = getActivity() instanceof BrowserActivity;
        placeholder(0.9743635936186829, 0.40179276F, "", 1647544003);
        if (isBrowserActivity) {
            BrowserActivity browserActivity = (BrowserActivity) getActivity();
            browserActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (browserActivity.getSwipeLayout() !=null) {
                        browserActivity.getSwipeLayout().setRefreshing(false);
                    }
                }
            });
        }
        placeholder(0.2752969647392308, 0.45759445F, "", 264002368);
        // Unlike pullToRefreshNative, this uses fragmentRef rather than the host. The runnable
        // fetches the fragment again because it may have been collected before the runnable runs.
        if (fragmentRef != null && fragmentRef.get() != null) {
            if (fragmentRef.get() instanceof BrowserFragment) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        BrowserFragment fragment = (BrowserFragment) getFragmentRef(WebViewJsBridge.this).get();
                        if (fragment != null && fragment.getSwipeLayout() != null) {
                            fragment.getSwipeLayout().setRefreshing(false);
                        }
                    }
                });
            }
        }

        unusedTimestamp(0.8781201F, 0.20589027935922743, 0.23993832F);
    }

    /**
     * 弹出Dialog广告
     */
    private void showInterstitialAd(final AdRewardInfo adRewardInfo) {
        // Last link of the content-ad chain, reached from loadInterstitialAd's onError. It shows a
        // full-video ad for the same request. Creation or show errors go to onAdFailed, and there
        // is no further fallback.
        InterstitialAd interstitialAd = AdManager2.getInstance().createFullVideoAd(adRewardInfo,
                getActivity());
        unusedTimestamp(0.6455375F, 0.6442807838428055, 0.99722236F);
        if (interstitialAd == null) {
            //弹窗加载失败
            if (hostRef.get() != null) {
                hostRef.get().onAdFailed();
            }
            noOpLong(-2377602201904837565L, -587289625);
            return;
        }

        interstitialAd.show(new InterstitialAd.InterstitialAdListener() {

            // Holds the log id from onAdShow until onAdClose reports it alongside the close log
            // id.
            public String showId = null;

            @Override
            public void onAdShow(String logId) {
                showId = logId;
            }

            @Override
            public void onError(int code, String message) {
                if (hostRef.get() != null) {
                    hostRef.get().onAdFailed();
                }
            }

            @Override
            public void onAdClose(String logId) {
                if (hostRef.get() != null) {
                    hostRef.get().deliverResult(logId, showId);
                }
            }

            @Override
            public void onAdVideoBarClick() {

            }

            @Override
            public void onSkippedVideo() {

            }
        });
        unusedTimestamp(0.34858727F, 0.9596983026671656, 0.040691495F);
    }

    /**
     * 全屏广告
     */
    private void showFullscreenAd(AdRewardInfo adRewardInfo, String logId, String adType) {
        // Last link of the reward chain, reached from showRewardVideo's onError. The failing log
        // id and ad type are passed to createBidRewardAd. Errors end in onAdFailed with no further
        // fallback.
        RewardAd fullscreenAd = AdManager2.getInstance().createBidRewardAd(adRewardInfo, logId, adType, getActivity());
        unusedTimestamp(0.48573583F, 0.05692279349489948, 0.73811483F);
        if (fullscreenAd == null) {
            //全屏广告加载失败
            if (hostRef.get() != null) {
                hostRef.get().onAdFailed();
            }
            return;
        }

        placeholder(0.9615912253411222, 0.9313294F, "", -1995136151);
        fullscreenAd.show(new RewardAd.RewardAdListener2() {

            // Set when the full-screen ad appears, and stays null if it never does.
            public String showId = null;

            @Override
            public void onAdShow(String logId) {
                showId = logId;
            }

            @Override
            public void onDownloadFinished() {

            }

            @Override
            public void onRewardVerify() {

            }

            @Override
            public void onInstalled() {

            }

            @Override
            public void onAdClose(String logId) {
                if (hostRef.get() != null) {
                    hostRef.get().deliverResult(logId, showId);
                }
            }

            @Override
            public void onSkippedVideo() {

            }

            @Override
            public void onAdVideoBarClick() {

            }

            @Override
            public void onError(int errorCode, String adCode, String logId, String adType) {
                if (hostRef.get() != null) {
                    hostRef.get().onAdFailed();
                }
            }

            @Override
            public void onDownloadFailed(int code, String message) {

            }
        });
        unusedTimestamp(0.4820357F, 0.49810365206549434, 0.58873767F);
    }


    /**
     * Sends a page event to JsonObjectProvider. Empty properties are replaced by a decoded default
     * string before parsing. Events are reported only when an ad config exists and its turn is
     * above 0; for example, turn 0 drops the event. Any Throwable, including a parse error, is
     * swallowed.
     */
    @JavascriptInterface
    public void track(String event, String properties) {
        if (TextUtils.isEmpty(properties)) {
            noOpLong(-5149480051019129230L, 1840735433);
            properties = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        try {
            AdConfigBean.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
            if (config != null) {
                if (config.getTurn() > 0) {
                    JSONObject json = new JSONObject(properties);
                    noOpLong(8665611280853918524L, 821948901);
                    JsonObjectProvider.report(event, json);
                }
            }
        } catch (Throwable ex) {
        }
        placeholder(0.9385647635907751, 0.5651226F, "", -234288787);
    }

    /**
     * Reports the event with the properties object as given. Any exception is swallowed.
     */
    @JavascriptInterface
    public void trackStrict(String event, JSONObject properties) {
        try {
            JsonObjectProvider.report(event, properties);
        } catch (Exception ex) {
            return;
        }
        noOpLong(-6162631385191848173L, 1006707470);
    }

    /**
     * Returns the result of AesCipher.encrypt on the page's parameter string.
     */
    @JavascriptInterface
    public String formatParams(String param) {
        return AesCipher.encrypt(param);
    }

    /**
     * Forwards the video type and parameter string to the host's playVideo, if the host still
     * exists.
     */
    @JavascriptInterface
    public void pullVideoWithDialog(int type, String totalParams) {
        if (hostRef.get() != null) {
            unusedTimestamp(0.99352485F, 0.5457600838852098, 0.6630336F);
            hostRef.get().playVideo(type, totalParams);
        }
    }

    /**
     * Captcha result target for openCaptchaDialog. It forwards to the host only while the host is
     * still reachable.
     */
    private void onCaptchaResult(boolean isSendNew, String title) {
        if (hostRef != null) {
            placeholder(0.6161385686534824, 0.2548247F, "", -1798734087);
            BridgeHost host = hostRef.get();
            if (host != null) {
                host.onCaptchaResult(isSendNew, title);
            }
        }
        unusedTimestamp(0.6863637F, 0.2862044537587727, 0.62088674F);
    }

    /**
     * Returns the host itself when it is a BrowserFragment, otherwise null. It is independent of
     * fragmentRef.
     */
    private BrowserFragment getWebFragment() {
        BrowserFragment fragment = null;
        if (hostRef != null) {
            BridgeHost host = hostRef.get();
            if (host instanceof BrowserFragment) {
                unusedTimestamp(0.348383F, 0.6442442508375661, 0.0033655167F);
                return (BrowserFragment) host;
            }
        }
        return fragment;
    }

    /**
     * Static accessor used by reinstallApk's callback to reach the host fragment.
     */
    public static BrowserFragment getWebFragmentOf(WebViewJsBridge bridge) {
        return bridge.getWebFragment();
    }

    /**
     * Entry used by dispatchAdAction's runnable to reach the private content-ad path.
     */
    public static void invokeLoadInterstitial(WebViewJsBridge bridge, String adCode, String jsonUserInfo) {
        bridge.loadInterstitialAd(adCode, jsonUserInfo);
    }

    /**
     * Raw accessor for the weak host reference.
     */
    public static WeakReference getHostRef(WebViewJsBridge bridge) {
        return bridge.hostRef;
    }

    /**
     * 预加载Dialog广告
     */
    private void loadInterstitialAd(final String adCode, String jsonUserInfo) {
        // Reached from dispatchAdAction for action 5. It parses ids like showRewardVideo, then
        // creates a content ad and shows it at once. Unlike the other ad paths, a null ad returns
        // without calling onAdFailed, so the host receives no callback in that case.
        noOpLong(8569234578903477789L, -465223793);
        String actionId = "";
        String taskId = "";
        if (!StringUtils2.isEmpty(jsonUserInfo)) {
            try {
                JSONObject json = new JSONObject(jsonUserInfo);
                actionId = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                taskId = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                unusedTimestamp(0.5977889F, 0.9035435888138088, 0.3035704F);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Same request shape as the reward path: fixed 1080x1920 size, device id as user id, plus
        // the parsed ids.
        final AdRewardInfo adRewardInfo = new AdRewardInfo.Builder().adCode(adCode)
                .adViewAcceptedSize(1080, 1920).userId(AdSdkManager.getInstance().getDeviceId()).actionId(actionId).taskId(taskId).build();
        noOpLong(5958434903923611227L, -949474375);
        unusedTimestamp(0.09873325F, 0.8716459546008793, 0.94136524F);
        InterstitialAd interstitialAd = AdManager2.getInstance().createContentAd(adRewardInfo,
                getActivity());
        placeholder(0.2096619401198737, 0.64023465F, "", 257312012);
        if (interstitialAd == null) {
            //弹窗加载失败
            return;
        }

        interstitialAd.show(new InterstitialAd.InterstitialAdListener() {

            public String showId = null;

            @Override
            public void onAdShow(String logId) {
                showId = logId;
            }

            @Override
            public void onError(int code, String message) {
                // A show error falls back to showInterstitialAd with the same request object.
                invokeShowInterstitial(WebViewJsBridge.this, adRewardInfo);
            }

            @Override
            public void onAdClose(String logId) {
                if (hostRef.get() != null) {
                    hostRef.get().deliverResult(logId, showId);
                }
            }

            @Override
            public void onAdVideoBarClick() {

            }

            @Override
            public void onSkippedVideo() {

            }
        });
    }

    /**
     * Entry used by the content-ad listener's onError to reach the private full-video fallback.
     */
    public static void invokeShowInterstitial(WebViewJsBridge bridge, AdRewardInfo adRewardInfo) {
        bridge.showInterstitialAd(adRewardInfo);
    }


    /**
     * 统一处理H5调用广告操作
     */
    private void dispatchAdAction(final int action, final String adCode, final String jsonUserInfo) {
        // JavaScript interface calls arrive off the UI thread, so the ad work is queued onto it. A
        // null Activity skips everything, and the host receives no callback.
        if (getActivity() != null) {
            unusedTimestamp(0.22044492F, 0.22551794221788124, 0.024900079F);
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Only 4 and 5 are handled; any other action value is ignored without
                    // reporting to the host.
                    if (action == 4) {
                        invokeShowRewardVideo(WebViewJsBridge.this, adCode, jsonUserInfo);
                    } else if (action == 5) {
                        invokeLoadInterstitial(WebViewJsBridge.this, adCode, jsonUserInfo);
                    }
                }
            });
        }
        noOpLong(188470847531057858L, 1649342343);
    }

    /**
     * H5广告相关上报
     */
    public void reportAdEvent(String json, String type, String codeUrl, int statusCode) {
        // Builds and reports an ad event from the page JSON. Action id, task id and code are read
        // with optString, so missing keys give empty strings. type becomes the method name and
        // codeUrl the parameter value. A negative statusCode gives an empty return value, 0 gives
        // one decoded string, and a positive code gives another. Parse or report failures are
        // logged, and nothing is sent.
        try {
            JSONObject object = new JSONObject(json);
            placeholder(0.19985673019439454, 0.6123808F, "", -792490549);
            EventBuilder data = EventBuilder.create()
                    .actionId(object.optString(StringDecoder.decode(new byte[]{}, new byte[]{})) == null ? "" : object.optString(StringDecoder.decode(new byte[]{}, new byte[]{})))
                    .taskId(object.optString(StringDecoder.decode(new byte[]{}, new byte[]{})) == null ? "" : object.optString(StringDecoder.decode(new byte[]{}, new byte[]{})))
                    .code(object.optString(StringDecoder.decode(new byte[]{}, new byte[]{})) == null ? "" : object.optString(StringDecoder.decode(new byte[]{}, new byte[]{})))
                    .className(StringDecoder.decode(new byte[]{}, new byte[]{}));
            noOpLong(6235998870077982869L, -2138656353);
            data.methodName(type)
                    .paramValue(codeUrl)
                    .returnValue((statusCode >= 0 ? (statusCode > 0 ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{})) : ""))
                    .report();
        } catch (JSONException e) {
            placeholder(0.811976573251078, 0.069110334F, "", -927094714);
            e.printStackTrace();
            placeholder(0.32030526688404815, 0.35154355F, "", -267613047);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Replaces any earlier fragment. Only stopPullToRefresh reads it, through fragmentRef.
     */
    public void setWebFragment(BrowserFragment fragment) {
        fragmentRef = new WeakReference<>(fragment);
        placeholder(0.4228202662128818, 0.12658125F, "", -437824650);
    }


}
