/*
 * Shows a full-screen check-in red-packet window whose headline gives the top reward for the
 * user's current streak. Tapping open plays a rewarded video, and when the video reports success
 * the check-in is posted to the server. Control runs from onCreate to the open button, then
 * showVideoAd, requestCheckin and finally a reward popup. The window finishes when the video fails
 * or when the check-in request completes. A Handler defers wiring the throttled open action and is
 * cleared before the video starts and on destroy, and the static isShowing flag is raised in
 * onCreate and lowered once the video reports its outcome.
 */
package app.sdk.core.activity;

import android.content.Intent;

import android.app.Activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import org.json.JSONObject;

import app.sdk.core.R;
import app.core.ads.AdLoaderHelper;
import app.checkin.model.CheckinConfig;
import app.network.HttpRequest;
import app.user.ApiUrls;
import app.user.UserCenterViewModel;

import ads.nativeview.AdDialogJson;
import ads.nativeview.AdViewConfig;
import ads.nativeview.RewardUtils;
import ads.nativeview.VideoShowListener;

import app.sdk.AdSdkManager;
import common.AdProviderBase;
import app.common2.StatusBarUtils;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;
import app.utils.ToastHelper;

public class CheckinActivity extends AppCompatActivity {
    private Handler handler = new Handler();
    /**
     * Public and static so it can be read without an instance; true from onCreate until the
     * rewarded video reports its result.
     */
    public static boolean isShowing;

    private void requestCheckin(String codeId) {
        String message = "codeId:" + codeId;

        HttpRequest request = HttpRequest.createPost(ApiUrls.getV2Url(), "Home/Checkin")
                .addParam("checkinType", 1);
        // Ad parameters are sent only when the video supplied a code id; adtype and the tadc
        // lookup both use type 4.
        if (!TextUtils.isEmpty(codeId)) {
            request.addParam("adcode", codeId).addParam("adtype", 4).addParam("tadc", AdSdkManager.getSdkService().getTypeCode(4));
        }

        request.execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onFinish(boolean ok) {
                super.onFinish(ok);
                // Closes the window once the request completes, whatever its outcome.
                CheckinActivity.this.finish();
            }

            @Override
            public void onSuccess(JSONObject data) {
                if (data != null) {
                    // optInt yields 0 when coin is missing, and reportCheckin then leaves the gold
                    // count out of the event.
                    int coin = data.optInt("coin");
                    reportCheckin(coin, "签到成功");

                    AdDialogJson adDialogJson = new AdDialogJson().setTitle("获得奖励");

                    // The popup asks for the checkin_multiple_feed ad that onVideoShow pre-caches;
                    // the coin description pairs the user's coin balance with cash, so 12000 and
                    // 1.2 give "12000≈1.20元".
                    AdLoaderHelper.loadPopWindowWithCallback(CheckinActivity.this, "",  adDialogJson.setRewardCountValue(coin).setAdCode("checkin_multiple_feed")
                                    .setCoinDesc(String.format("%d≈%.2f元", UserCenterViewModel.getInstance().getCoin(), UserCenterViewModel.getInstance().getCash())).setVisible(true)
                                    .setNoCache(true),null);
                } else {
                    ToastHelper.show("签到失败，请稍后再试");
                }
            }

            @Override
            public void onError(String msg) {
                ToastHelper.show((TextUtils.isEmpty(msg) ? "签到失败，请稍后再试" : msg));
            }
        });
    }

    private void reportCheckin(int count, String eventName) {
        QfqStatistics qfqStatistics = QfqStatistics.create("checkinWindows");
        // A zero count and an empty event name are left out of the event rather than sent as empty
        // values.
        if (count != 0)
            qfqStatistics.params("checkin_goldearned_number", count);
        if (!QfqStringUtil.isStringEmpty(eventName))
            qfqStatistics.params("checkin_event", eventName);

        qfqStatistics.send();
    }

    private void onOpenClick(View view) {
        setupOpenClick();
    }

    private void showVideoAd() {
        // Cancels the pending delayed setupOpenClick so it cannot run once the video flow has
        // started.
        handler.removeCallbacksAndMessages(null);
        AdLoaderHelper.loadRewardedVideoByRequest(this, new AdViewConfig().setTitle("checkin_RP_reward").setVisible(false), new VideoShowListener() {
            @Override
            public void onResponse(boolean ok, String codeId) {
                // Only a successful view leads to the check-in request, carrying the ad code id; a
                // failed view closes the window without checking in.
                if (ok) {
                    requestCheckin(codeId);
                } else {
                    CheckinActivity.this.finish();
                }

                isShowing = false;
            }

            @Override
            public void onVideoSkip() {
                RewardUtils.notifyVideoResult(this);
            }

            @Override
            public void onVideoShow() {
                // Warms the feed ad used by the reward popup while the video plays, so it can be
                // ready when the check-in succeeds.
                if (!AdProviderBase.isMultipleFeedCached(CheckinActivity.this, "checkin_multiple_feed")) {
                    AdProviderBase.cacheMultipleFeed(CheckinActivity.this, "checkin_multiple_feed");
                }
            }
        });
    }

    /** 打开签到红包弹窗 (CheckinFeedController: the check-in window) */
    public static void showCheckinWindow(Activity activity) {
        Intent intent = new Intent(activity, CheckinActivity.class);
        // No entry animation; finish() likewise suppresses the exit transition.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivity(intent);
    }

    /**
     * BaseHomeActivity calls this once the newcomer video reward has been handed out. Nothing in
     * the tree says what the check-in window does with it: nothing.
     */
    public static void notifyAwarded(Activity activity) {
    }

    @Override
    public void finish() {
        super.finish();
        // Zero resources remove the exit transition, matching the NO_ANIMATION start in
        // showCheckinWindow.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_check_in_packet);
        isShowing = true;
        // The config comes from the shared route LiveData; with no value there is nothing to show,
        // so the window closes at once.
        CheckinConfig config = UserCenterViewModel.getInstance().getRouteLiveData().getValue();
        if (config == null) {
            finish();
            return;
        }

        SpannableStringBuilder builder = new SpannableStringBuilder();
        int day = config.getCheckinKeepDays();
        // start and end bound the enlarged amount inside the headline; every headline begins with
        // the two characters 最高, so the number starts at index 2.
        int start = 2;
        int end = 3;
        // Day 4 and day 7 use fixed cash headlines; "最高15元" has a two-digit amount, so end is 4 to
        // cover "15".
        if (day == 4) {
            builder.append("最高5元");
            end = 3;
        } else if (day == 7) {
            builder.append("最高15元");
            end = 4;
        } else if (config.getCheckinCoinList() != null&& config.getCheckinCoinList().size() == 7) {
            try {
                String max = config.getCheckinCoinList().get(day).toString();
                builder.append("最高" + max + "金币");
                end = max.length() + 2;
            } catch (Exception e) {
                builder.append("最高1元");
                end = 3;
            }
        }else{
            builder.append("最高1元");
            end=3;
        }

        // INCLUSIVE_EXCLUSIVE enlarges characters start through end - 1 to 1.8 times their size.
        builder.setSpan(new RelativeSizeSpan(1.8f), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        TextView contentView = findViewById(R.id.tv_content);
        contentView.setText(builder);

        findViewById(R.id.iv_open).setOnClickListener(this::onOpenClick);

        // The open action is also installed after 1500 ms without a tap; both this post and the
        // tap handler call setupOpenClick.
        handler.postDelayed(CheckinActivity.this::setupOpenClick, 1500);

        // Pre-caches the rewarded video that showVideoAd later requests under the same code.
        if (!AdProviderBase.isRewardCached(this, "checkin_RP_reward")) {
            AdProviderBase.cacheRewardVideo(this, "checkin_RP_reward");
        }
    }

    private void setupOpenClick() {
        // showVideoAd is reached only through QfqFunctionUtil.throttle, which is given the open
        // button and an interval of 2000.
        QfqFunctionUtil.throttle(findViewById(R.id.iv_open), this::showVideoAd, 2000);
    }

    @Override
    public void onDestroy() {
        // Drops the pending setupOpenClick if the window is destroyed within its first 1.5 s.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
