/*
 * Hosts a web page in a WebActivity subclass and ties it to reward ads and a round red-packet
 * dialog. onCreate makes a random request ID and a listener keyed by that ID. addJsInterfaces
 * exposes a RewardJsBridge to page scripts as "DRQFQ", and its callbacks drive navigation, ad
 * display and JavaScript calls back into the page. The listener joins the shared
 * RoundRedPacketManager only when an ad is shown, and it is removed in onDestroy.
 */
package cyrolor.rjlfaafrcb2.moehifjqo7.webview;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import org.json.JSONObject;

import app.ui.web.WebActivity;

import app.pellavex.RewardJsBridge;

import advert.AdPosition;

import redpacket.RoundRedPacketManager;

import app.util4.AdCallback;

public class LegacyWebViewFragment extends WebActivity{

    /**
     * Tags this screen's red-packet requests; it is set once in onCreate and used both to match
     * results and as the listener key.
     */
    private String requestId;
    private RoundRedPacketManager.RoundListener listener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestId = RoundRedPacketManager.getInstance().generateRandomName();
        // Only onRoundResult and getKey do any work; the other round callbacks are empty, and
        // isPaused always returns true.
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
                if (LegacyWebViewFragment.this.requestId.equals(requestId)) {
                    // With a download click and a normal reward, this runs
                    // javascript:openSpeedupRoundRedpacketResult(1, 0).
                    evaluateJs(String.format("javascript:openSpeedupRoundRedpacketResult(%d, %d)", hasClickDownload ? 1 : 0, isLargeReward ? 1 : 0));
                }
            }

            @Override
            public void onRoundDone(boolean first, boolean second, boolean third) {

            }

            @Override
            public String getKey() {
                // No parameter shadows the field here, so this returns the activity's own request
                // ID.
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
        // Runs before the base teardown, and runs even when onAdShown never added the listener.
        RoundRedPacketManager.getInstance().removeListener(listener);
        super.onDestroy();
    }

    @Override
    public void addJsInterfaces() {
        super.addJsInterfaces();
        // The callbacks read requestId and listener when they are invoked, not when the bridge is
        // created, so they see the values set in onCreate.
        getWebViewInstance().addJavascriptInterface(new RewardJsBridge(this, new AdCallback() {
            @Override
            public void onReady() {
                backWithoutJs();
            }

            @Override
            public void onStart() {
                enableJsBack();
            }

            @Override
            public void onAdLoaded() {
                onAdFailed();
            }

            @Override
            public void onJsEvaluate(String jsStr) {
                evaluateJs(jsStr);
            }

            @Override
            public void onEvent(AdPosition adPosition) {
                showAd(adPosition);
            }

            @Override
            public void onAdShown() {
                // Because the listener is added here, results arrive only after an ad has been
                // shown; showing again calls addListener again with the same object.
                RoundRedPacketManager.getInstance().addListener(listener);
                RoundRedPacketManager.getInstance().openRewardDialog(activityRef.get(), false,
                        requestId);
            }

            @Override
            public void onAdResult(String id, boolean isRewarded) {
                if (getWebViewInstance() != null) {
                    // A null or empty id becomes an empty quoted string; for id abc with a reward,
                    // this runs javascript:QFQ.onVideoAdClose("abc",true).
                    evaluateJs(String.format("javascript:QFQ.onVideoAdClose(%s,%b)", JSONObject.quote(TextUtils.isEmpty(id) ? "" : id), isRewarded));
                }
            }

            @Override
            public void onBindAuth(String authPlatform) {
                startBind(authPlatform);
            }
        }), "DRQFQ");

    }
}
