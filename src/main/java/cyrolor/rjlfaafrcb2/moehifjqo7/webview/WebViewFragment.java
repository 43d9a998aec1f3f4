/*
 * Applies the same reward page wiring as the activity, but in a fragment built on
 * app.ui.web.WebViewFragment. onActivityCreated makes the request ID and red-packet listener,
 * registerJsInterfaces adds the "DRQFQ" bridge, and onDestroy removes the listener from the shared
 * manager. newInstance packs a module config's URL and extras into the fragment arguments. Unlike
 * the activity, it loads ads only when the host is a HomeActivity and sends video-close results
 * straight to a BrowserWebView.
 */
package cyrolor.rjlfaafrcb2.moehifjqo7.webview;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import org.json.JSONObject;

import ad.web.BrowserWebView;

import app.home.main.HomeActivity;

import app.pellavex.RewardJsBridge;

import app.util4.AdCallback;

import redpacket.RoundRedPacketManager;

import advert.AdPosition;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.utils.QfqStringUtil;

public class WebViewFragment extends app.ui.web.WebViewFragment {

    private String requestId;
    private RoundRedPacketManager.RoundListener listener;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // These are set here rather than in onCreate, so both fields stay null until the host
        // activity has been created.
        requestId = RoundRedPacketManager.getInstance().generateRandomName();
        listener = new RoundRedPacketManager.RoundListener() {

            @Override
            public void onRoundChanged(boolean isLastRound, boolean needRetryRequest, boolean isLastSeApp) {

            }

            @Override
            public void onProgress(int progress) {

            }

            @Override
            public void onProgressEnded(boolean ended) {

            }

            @Override
            public void onRoundResult(boolean hasClickDownload, boolean isLargeReward, String requestId) {
                // Only results for this page's own request are forwarded to the page
                if (WebViewFragment.this.requestId.equals(requestId)) {
                    // Without a download but with a large reward, this runs
                    // openSpeedupRoundRedpacketResult(0, 1).
                    evaluateJs(String.format("javascript:openSpeedupRoundRedpacketResult(%d, %d)", hasClickDownload ? 1 : 0, isLargeReward ? 1 : 0));
                }
            }

            @Override
            public void onRoundDone(boolean first, boolean second, boolean third) {

            }

            @Override
            public String getKey() {
                // Returns the fragment's field, the same value that onRoundResult compares
                // against.
                return requestId;
            }

            @Override
            public boolean isPaused() {
                return true;
            }
        };
    }

    @Override
    public void onDestroy() {
        // Unregisters from the shared manager before the base teardown, so the manager no longer
        // holds this fragment's listener.
        RoundRedPacketManager.getInstance().removeListener(listener);
        super.onDestroy();
    }

    @Override
    public void registerJsInterfaces() {
        super.registerJsInterfaces();
        getWebViewInstance().addJavascriptInterface(new RewardJsBridge(this, new AdCallback() {
            @Override
            public void onReady() {
                goBack();
            }

            @Override
            public void onStart() {
                onShow();
            }

            @Override
            public void onAdLoaded() {
                onAdFailed();
            }

            @Override
            public void onJsEvaluate(String data) {
                evaluateJs(data);
            }

            @Override
            public void onEvent(AdPosition adPosition) {
                // Ad events are dropped when the fragment sits in any other activity, and also
                // when it is detached and getActivity returns null, since instanceof is false for
                // null.
                if (getActivity() instanceof HomeActivity) {
                    loadAd(adPosition);
                }
            }

            @Override
            public void onAdShown() {
                RoundRedPacketManager.getInstance().addListener(listener);
                // The host activity is looked up at call time, and the listener is added before
                // the dialog opens so that a result for requestId can be delivered.
                RoundRedPacketManager.getInstance().openRewardDialog(getActivity(), false,
                        requestId);
            }

            @Override
            public void onAdResult(String id, boolean isRewarded) {
                // Calls the web view's evaluateJavascript with no result callback, so the web view
                // must be a BrowserWebView or the cast throws; the id is quoted as in the
                // activity, so an empty id becomes "".
                if (getWebViewInstance() != null) {
                    ((BrowserWebView) getWebViewInstance()).evaluateJavascript(String.format("javascript:QFQ.onVideoAdClose(%s,%b)", JSONObject.quote(TextUtils.isEmpty(id) ? "" : id), isRewarded), null);
                }
            }

            @Override
            public void onBindAuth(String authPlatform) {
                bindAuthPlatform(authPlatform);
            }
        }), "DRQFQ");
    }

    /**
     * fromData must be non-null. Its URL goes under ext_webView_from_url, and its extras go under
     * ext_webView_pageconfig only when toJson returns a non-empty string; otherwise that key is
     * left out.
     */
    public static WebViewFragment newInstance(QfqModuleConfig fromData) {
        Bundle args = new Bundle();
        args.putString("ext_webView_from_url", fromData.getUrl());
        String pageConfig = QfqStringUtil.toJson(fromData.getExt());
        if (!TextUtils.isEmpty(pageConfig))
            args.putString("ext_webView_pageconfig", pageConfig);
        WebViewFragment fragment = new WebViewFragment();
        fragment.setArguments(args);
        return fragment;
    }


}
