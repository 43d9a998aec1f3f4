/*
 * Runs the daily Alipay withdrawal dialog. setupView reads the schedule from the intent, binds up
 * to seven day views and records today's entry. A confirm tap may play an ad video chosen by
 * remote config, then checks Alipay binding through v1/getuser. When bound, it requests the
 * withdrawal; otherwise DayWithdrawFailureDialog runs for a result, and RESULT_OK leads back to
 * the same request. The request outcome opens DayWithdrawResultDialog and this activity finishes,
 * while closing reports -1 to WithdrawInfoLoader callbacks.
 */
package plib.core.day.withdraw.ali.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.ads.view.FeedAdView;
import app.ui.base.BaseActivity2;

import java.util.ArrayList;

import org.json.JSONObject;

import plib.core.day.withdraw.ali.R;
import plib.core.day.withdraw.ali.bean.DayWithdrawItemModel;
import plib.core.day.withdraw.ali.bean.DayWithdrawListModel;
import plib.core.day.withdraw.ali.widget.DayWithdrawView;

import adload.AdLoadListener;


import app.sdk.AdSdkManager;
import app.sdk.AdLoader.AdLoadCallback;

import app.utils.RequestBuilder;
import app.utils.ToastHelper;

import app.withdraw.day.WithdrawInfoLoader;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class DayWithdrawDialog extends BaseActivity2 {
    /**
     * Day widgets in display order; list entries beyond the seventh get no view.
     */
    private final ArrayList<DayWithdrawView> dayViews = new ArrayList<>();
    /**
     * Copied from rtaNoAd; together with a reward of exactly 1 it skips the video.
     */
    private boolean noAd;
    /**
     * Starts true and turns false only when today's entry has a state other than 3. If no entry
     * matches currentDay it stays true, but currentItem stays null, so confirm still does nothing.
     */
    private boolean withdrawEnabled = true;

    /**
     * Today's entry. Later steps read its coin and additional, and they are reached only after
     * onConfirmClick has checked it is non-null.
     */
    private DayWithdrawItemModel currentItem;

    /**
     * True when today is the last list entry; a successful withdrawal then posts status true to
     * WithdrawInfoLoader.
     */
    private boolean isLastDay;

    public int getThemeRes() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_day_withdraw_4_dialog_main;
    }

    public boolean isTransparent() {
        return false;
    }

    @Override
    public void setupView(@androidx.annotation.Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        DayWithdrawListModel dayWithdrawListModel = null;
        if (getIntent() != null) {
            dayWithdrawListModel = (DayWithdrawListModel) getIntent().getSerializableExtra("dayWithdraw");
        }
        // Without the schedule there is nothing to show, so the activity closes before any view
        // lookup.
        if (dayWithdrawListModel == null) {
            finish();
            return;
        }
        // The order of these adds fixes index i to day i + 1.
        dayViews.add(findViewById(R.id.view_day_1));
        dayViews.add(findViewById(R.id.view_day_2));
        dayViews.add(findViewById(R.id.view_day_3));
        dayViews.add(findViewById(R.id.view_day_4));
        dayViews.add(findViewById(R.id.view_day_5));
        dayViews.add(findViewById(R.id.view_day_6));
        dayViews.add(findViewById(R.id.view_day_7));

        noAd = dayWithdrawListModel.rtaNoAd;
        // Example: with currentDay 3 and five entries, index 2 becomes currentItem with isLastDay
        // false, and all five views are bound with only the third marked as today.
        for (int i = 0; i < dayWithdrawListModel.list.size(); i++) {
            if (i < dayViews.size()) {
                DayWithdrawItemModel item = dayWithdrawListModel.list.get(i);
                boolean isToday = (dayWithdrawListModel.currentDay == (i + 1));
                if (isToday) {
                    currentItem = item;
                    isLastDay = (i == (dayWithdrawListModel.list.size() - 1));
                    // Any state other than 3 swaps the confirm button to its alternate image and
                    // blocks confirm taps.
                    withdrawEnabled = item.alipayEveryDayWithdrawEnum == 3;
                }
                dayViews.get(i).bind(dayWithdrawListModel.currentDay == (i + 1), String.format("第%d天", (i + 1)), item);
            }
        }

        findViewById(R.id.root).setVisibility(View.VISIBLE);
        ((ImageView) findViewById(R.id.btn_positive)).setImageResource(withdrawEnabled ? R.mipmap.pub_day_withdraw_4_dialog_day_withdraw_btn : R.mipmap.pub_day_withdraw_4_dialog_day_withdraw_btn_tomorrow);
        // Loads the feed ad unless remote config turns it off.
        if (!WithdrawInfoLoader.getInstance().getConfig().ignoreDayWithdrawNewFeed) {
            ((FeedAdView) findViewById(R.id.qfq_feed)).loadAd();
        }

        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), this::onCloseClick);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), this::onConfirmClick);

        trackEvent("show");
    }

    @Override
    public boolean canFinishOnBack() {
        return true;
    }

    private void onConfirmClick() {
        // Taps are ignored when today's entry is missing or not withdrawable.
        if (withdrawEnabled && currentItem != null) {
            onWithdrawClick();
        }
    }

    private void onWithdrawClick() {
        trackEvent("click");
        // Exact comparison: only a coin value of 1.0 takes the no-video path.
        if (noAd && currentItem.coin == 1) {
            checkAlipayBinding();
            return;
        }
        // The video type comes from the config delivered to this listener.
        AdSdkManager.getConfigService().registerConfigListener(config -> {
            handleWithdrawConfig(config);
        });
    }

    private void handleWithdrawConfig(JSONObject config) {
        // A null config or a missing "daywithdraw" object leaves type 0, which uses the rewarded
        // placement.
        int dayWithdrawType = 0;
        JSONObject dayWithdraw = config == null ? null : config.optJSONObject("daywithdraw");
        if (dayWithdraw != null) {
            dayWithdrawType = dayWithdraw.optInt("dwVideoType");
        }
        // -1 skips the video and goes straight to the withdrawal
        if (dayWithdrawType == -1) {
            checkAlipayBinding();
            return;
        }
        AdLoadListener listener = new AdLoadListener(selfRef.get());
        
        // Type 2 uses the full-screen placement. Every other value, including the default 0, uses
        // the rewarded placement.
        if (dayWithdrawType == 2) {
            listener.setFullScreen(true);
            listener.setAdCode("daywithdraw_full");
        } else {
            listener.setFullScreen(false);
            listener.setAdCode("daywithdraw_reward");
        }
        // onVideoResult goes on to the binding check only on success.
        AdSdkManager.getRewardVideoService().loadRewardVideo(listener, this::onVideoResult);
    }

    private void onVideoResult(boolean success, String message) {
        if (success) {
            checkAlipayBinding();
        } else {
            // The dialog stays open after a failed video, so the user can tap again.
            ToastHelper.show("视频播放无效,请稍后重试");
        }
    }

    private void checkAlipayBinding() {
        // The alipay field must equal 1 to count as bound. A null body, any other value or a
        // request error all lead to the failure dialog.
        RequestBuilder.newPost(AdSdkManager.getSplashService().getDescription(), "v1/getuser")
                .execute(new AdLoadCallback<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject response) {
                        if (response != null && response.optInt("alipay") == 1) {
                            requestWithdraw();
                        } else {
                            showAlipayFailure();
                        }
                    }

                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onError(String errorMsg) {
                        showAlipayFailure();
                    }
                });
    }

    /**
     * Shows an optional feed ad and opens the binding dialog with the reward amount; its answer
     * arrives in onActivityResult under request code 0X12.
     */
    private void showAlipayFailure() {
        if (!WithdrawInfoLoader.getInstance().getConfig().ignoreDaWithdrawAlipayFeed) {
            AdSdkManager.getBannerService().showFeed(selfRef.get(), "daywithdraw_alipay_feed");
        }
        Intent intent = new Intent(selfRef.get(), DayWithdrawFailureDialog.class);
        intent.putExtra("reward", currentItem.coin);
        startActivityForResult(intent, 0X12);
    }

    private void onCloseClick() {
        trackEvent("close");
        finishWithResult(-1, "用户取消");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK means binding completed, so the withdrawal is requested without checking
        // again. Any other result reports -2 and closes.
        if (requestCode == 0X12) {
            if (resultCode == RESULT_OK) {
                requestWithdraw();
            } else {
                finishWithResult(-2, "用户拒绝支付宝授权");
            }
        }
    }

    /**
     * Sends today's additional value to the withdraw endpoint. Both success and error open
     * DayWithdrawResultDialog with the outcome, and onFinish closes this activity, so the result
     * dialog is the one that reports to WithdrawInfoLoader.
     */
    private void requestWithdraw() {
        RequestBuilder builder = RequestBuilder.newGet(AdSdkManager.getSplashService().getRegion(), "ali/ali7-days-registration-withdraw-award")
                .addParam("additional", currentItem.additional);
        AdLoadCallback<String> callback = new AdLoadCallback<String>() {
            @Override
            public void onSuccess(String data) {
                if (isLastDay) {
                    WithdrawInfoLoader.getInstance().postStatus(true);
                }
                QfqStatistics.create("daywithdraw").params("daywithdraw_don", currentItem.coin).send();
                showSuccessFeed();
                startActivity(new Intent(selfRef.get(), DayWithdrawResultDialog.class).putExtra("success", true));
            }

            @Override
            public Class<String> getClazz() {
                return String.class;
            }

            @Override
            public void onError(String errorMsg) {
                // The success feed is shown on error as well.
                showSuccessFeed();
                startActivity(new Intent(selfRef.get(), DayWithdrawResultDialog.class).putExtra("success", false).putExtra("errorMsg", errorMsg));
            }

            @Override
            public void onFinish(boolean isSuccess) {
                finish();
            }
        };
        builder.execute(callback);
    }

    private void showSuccessFeed() {
        if (!WithdrawInfoLoader.getInstance().getConfig().ignoreDayWithdrawSuccessFeed) {
            AdSdkManager.getBannerService().showFeed(selfRef.get(), "daywithdraw_success_feed");
        }
    }

    /**
     * Callbacks are notified before finishing. This class uses -1 for close and -2 for refused
     * binding, while the result dialog reports 1 or 0.
     */
    private void finishWithResult(int resultCode, String resultMsg) {
        WithdrawInfoLoader.getInstance().notifyCallbacks(resultCode, resultMsg);
        finish();
    }

    /**
     * Every event from this dialog goes under "daywithdraw" with key daywithdraw_win: show, click
     * or close.
     */
    private void trackEvent(String action) {
        QfqStatistics.create("daywithdraw").params("daywithdraw_win", action).send();
    }

    public static boolean recordDelay(double value) {
        return false;
    }

    public static boolean checkRange(long start, long end, float ratio, int count) {
        return true;
    }

    public static double computeWeight(String key, boolean enabled, long seed) {
        return 0.20238806536072862;
    }

}
