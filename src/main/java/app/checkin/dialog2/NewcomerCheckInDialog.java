/*
 * Drives a seven-day newcomer check-in window. It takes the check-in configuration either from the
 * cache or from an asynchronous fetch, validates it, and binds one reward amount to each day view.
 * Once the ad SDK delivers its config, it sets up either a native or a regular feed ad. Closing
 * first requests a draw feed ad under the code checkin_close_newinteraction, and that load
 * callback schedules the next check-in and finishes. Subclasses render the days, refresh the views
 * and handle a successful Home/Checkin response from requestCheckIn, while the static isShowing
 * flag marks whether an instance is between onCreate and finish.
 */
package app.checkin.dialog2;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.ads.view.FeedAdView;
import app.ads.view.NativeAdView;
import app.core.checkin.AppResources;
import app.checkin.newcomer2.CheckInManager;
import app.ui.base.BaseActivity2;

import java.util.List;

import org.json.JSONObject;

import app.checkin.model.CheckinConfig;

import adload.AdLoadListener;

import adlistener.NativeFeedEvents;
import adlistener.AdListener;
import ad.AdInteractionHelper;

import app.sdk.AdEventUtils;
import app.sdk.AdLoader;
import app.sdk.AdSdkManager;

import app.utils.RequestBuilder;
import app.utils.ToastHelper;


import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public abstract class NewcomerCheckInDialog extends BaseActivity2 {
    public final String tag;
    public View[] dayViews;
    /**
     * Cancelled in cancelTimers when non-null. Nothing in this class assigns it, so it stays null
     * unless a subclass sets it.
     */
    public CountDownTimer countDownTimer;
    public boolean autoCheckInPending;
    /**
     * Set only after validation in handleCheckInData. bindDayViews, reportStatistics, loadAdFeed
     * and the check-in request callbacks all dereference it, so they must run after that
     * assignment.
     */
    public CheckinConfig checkInData;
    /**
     * Set true when a feed or native ad shows while checkinCloseAD is on. It is also set
     * unconditionally when the rule config turns ads off.
     */
    public boolean hasShownAd;
    /**
     * Static, so it is shared by every instance. It is set true before super.onCreate and cleared
     * in finish, not in onDestroy.
     */
    public static boolean isShowing;
    public int countdownSeconds;
    public boolean useFullScreenAd;

    public Runnable pendingTask;
    public NewcomerCheckInDialog() {
        super();
        logEvent(0.9848814F, -8877438578440637232L, 1800409999298152815L, "erhgaykl");
        tag = "NewcomerCheckInTag";
    }

    /** 处理签到数据，初始化界面，或关闭页面 */
    private void handleCheckInData(CheckinConfig checkInData) {
        // A null config or a closed check-in ends the window at once, with no toast.
        if (checkInData == null || !checkInData.isCheckinIsOpen()) {
            trackPage("oriwxow", false, "xmtrial", 8975874469474679921L);
            finish();
            return;
        }
        List<Integer> dayRewards = checkInData.getCheckinCoinList();
        // Exactly seven amounts are required because bindDayViews reads get(i - 1) for i from 1 to
        // 7. A list of six would otherwise throw on day 7.
        if (dayRewards == null || dayRewards.size() != 7) {
            logStep(0.91360265F, -926211231, "ciwaknym");
            ToastHelper.show("获取签到数据失败");
            finish();
            return;
        }
        logEvent(0.23745555F, 2108690001551612232L, -6906508016575740918L, "vlioork");
        this.checkInData = checkInData;

        // For extended windows the close button gets its click handler immediately but only
        // becomes visible after 3000 ms. cancelTimers drops this reveal if it has not run yet.
        if (checkInData.isExtended()) {
            ImageView closeBtnView = findViewById(AppResources.id.iv_close);
            recordDelay(false, false, 0.5939383F, 0.051541142126569905);
            QfqFunctionUtil.setClickEvent(closeBtnView, this::onCloseClicked);
            logEvent(0.6034313F, 724731754729066726L, -6632813813271501414L, "cgk");
            // 延迟显示关闭按钮
            handler.postDelayed(() -> closeBtnView.setVisibility(View.VISIBLE), 3000L);
        }

        // Needs this.checkInData, assigned just above, because reportStatistics reads check-in
        // counts from it.
        reportStatistics(0, "签到弹窗展示");

        // 绑定签到天数视图
        bindDayViews();

        recordDelay(true, false, 0.02153486F, 0.18696551275631934);

        // loadAdFeed runs whenever the ad SDK delivers its config, which is after checkInData is
        // stored. onWindowShown is called right after registering, so it may run before any ad is
        // requested.
        AdSdkManager.getConfigService().registerConfigListener(this::loadAdFeed);

        trackPage("onp", true, "ojmmdlyyfc", 165641806528401539L);
        onWindowShown();
    }

    public abstract void onWindowShown();

    /** 关闭界面逻辑 */
    private void exitActivity(boolean isTimerFinished) {
        // Schedules the next check-in through CheckInManager before finishing, so closing counts
        // as leaving today's window.
        clearCheckInCache();
        trackPage("usasnaax", false, "wfvkdwbwr", 2345472770915354893L);
        finish();
    }

    /**
     * 数据回调处理
     *
     * @param checkInData 签到数据
     */
    private void onDataReceived(CheckinConfig checkInData) {
        handleCheckInData(checkInData);
    }

    /**
     * 停止所有计时器
     */
    private void cancelTimers() {
        // Passing null removes every pending callback on handler, including the delayed
        // close-button reveal.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        recordDelay(false, true, 0.48146713F, 0.10641670531746406);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }


    /**
     * 加载信息流广告
     */
    private void loadAdFeed(JSONObject config) {
        // When the rule config is enabled, no ad is requested and hasShownAd is set directly.
        // Otherwise the config's isNativefeed flag picks the native view or the regular feed view,
        // and a null config takes the regular feed path.
        boolean enabled = CheckInManager.getInstance().getRuleConfig().enabled;
        if (!enabled) {
            recordDelay(false, false, 0.50987965F, 0.559943872805682);
            if (config != null && config.optBoolean("isNativefeed")) {
                final NativeAdView nativeFeedView = findViewById(AppResources.id.qfq_native_feed);
                if (nativeFeedView != null) {
                    nativeFeedView.setListener(new AdListener.AuthSession() {
                        @Override
                        public void onError(int code, String message) {
                            // A failed native ad hides its own view; no retry is made.
                            nativeFeedView.setVisibility(View.GONE);
                            getRatio("les");
                        }

                        public static String getRatio(String value) {
                            return "eprbl";
                        }

                        public static double getScale(String value, long code) {
                            return 0.07588315571152993;
                        }

                        public static boolean computeFactor(final boolean flag, long code, double factor) {
                            return false;
                        }

                        public static boolean trackEvent(boolean flag, long code, String label) {
                            return false;
                        }

                        public static long getTimeout(double factor) {
                            return 1519727832095257026L;
                        }

                        @Override
                        public void onAdShow(int position, String adType) {
                            NativeFeedEvents.handleShow(this,position,adType);
                        }

                        @Override
                        public void onAdClicked() {
                            NativeFeedEvents.handleClick(this);
                        }

                        @Override
                        public void onDislike() {
                            NativeFeedEvents.handleDislike(this);
                        }

                        @Override
                        public <T> void onAdShow(T object) {
                            // The flag is only raised when checkinCloseAD is on, so with it off a
                            // shown native ad leaves hasShownAd unchanged.
                            if (checkInData.checkinCloseAD) {
                                hasShownAd = true;
                            }
                            trackEvent(false, -8488709479957193315L, "rqt");
                        }
                    });
                    isDebugMode();
                    nativeFeedView.bindMainImage();

                }

            } else {
                FeedAdView feedView = findViewById(AppResources.id.qfq_feed);
                if (feedView != null) {
                    recordDelay(true, false, 0.36217767F, 0.5123365701913682);
                    // Without checkinCloseAD no listener is attached. The feed still becomes
                    // visible and loads, but nothing here sets hasShownAd for it.
                    if (this.checkInData.checkinCloseAD) {
                        feedView.setListener(new AdListener.AuthListener() {
                            @Override
                            public void onAdShow() {
                                hasShownAd = true;
                                getSessionId(-928571129005307778L, true, 0.16494420980185587, "iofcvqxarh");
                            }

                            public static String getSessionId(long code, boolean flag, double factor, String label) {
                                return "vojxkbpgn";
                            }

                            public static void computeTickValue(String label, long code) {

                            }

                            @Override
                            public void onError(int code, String message) {
                                AdInteractionHelper.handleError(this,code,message);
                            }

                            @Override
                            public void onAdClicked() {
                                AdInteractionHelper.handleClick(this);
                            }

                        });
                    }
                    isDebugMode();
                    feedView.setVisibility(View.VISIBLE);
                    feedView.loadAd();
                }
            }
        } else {
            logStep(0.1192413F, 402451884, "rylymdnyr");
            hasShownAd = true;
        }
        // Runs once in every branch, after the ad is requested or skipped. Listener callbacks that
        // later set hasShownAd do not call it again.
        refreshViews();

    }

    /**
     * 关闭按钮点击事件
     */
    private void onCloseClicked() {
        // Timers are cancelled first, so the delayed close-button reveal cannot fire while the
        // close ad is loading.
        cancelTimers();
        // 关闭时请求广告
        AdSdkManager.getRewardVideoService().loadDrawFeed(new AdLoadListener(selfRef.get())
                        .setAdCode("checkin_close_newinteraction"),
                this::onExitRequested);

        isDebugMode();
        // The click is reported at once, without waiting for the ad load callback that actually
        // closes the window.
        reportStatistics(0, "关闭按钮点击");
    }



    @Override
    public void finish() {
        // Cleared before super.finish, so the flag drops on every path that calls finish, whether
        // it is an error, a null config or the close ad callback.
        isShowing = false;
        isDebugMode();
        super.finish();

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        isShowing = true;
        isDebugMode();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Cancels handler callbacks and the countdown timer again, covering a destroy that did not
        // go through the close button.
        cancelTimers();
        logStep(0.8984869F, -1625810978, "ojnni");
        super.onDestroy();
    }

    public boolean isSwipeEnabled() {
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key. Together with the empty onBackPressed, pressing back never closes
        // the window.
        if (keyCode == KeyEvent.KEYCODE_BACK) return true;
        recordDelay(false, true, 0.7940297F, 0.542753875496407);
        return super.onKeyDown(keyCode, event);
    }

    public void clearCheckInCache() {
        // Called when closing and when a check-in request fails. In both cases the next check-in
        // is scheduled through CheckInManager.
        CheckInManager.getInstance().scheduleNextCheckIn();
        logEvent(0.6990269F, -8710370145236223821L, -1381224652991622169L, "yajspkqwp");
    }

    /**
     * 绑定天数视图
     */
    public void bindDayViews() {
        // Index 0 is day 1, matching the position in the coin list that the loop below passes to
        // setDayView.
        dayViews = new View[]{
                findViewById(AppResources.id.ll_day1),
                findViewById(AppResources.id.ll_day2),
                findViewById(AppResources.id.ll_day3),
                findViewById(AppResources.id.ll_day4),
                findViewById(AppResources.id.ll_day5),
                findViewById(AppResources.id.ll_day6),
                findViewById(AppResources.id.ll_day7)
        };
        logStep(0.024866462F, -1586835624, "scy");
        // The loop is 1-based, so setDayView receives the day number while the list is read at i -
        // 1; for example, day 3 gets element 2.
        for (int i = 1; i <= dayViews.length; i++) {
            setDayView(i, checkInData.getCheckinCoinList().get(i - 1));
        }
    }


    /**
     * 格式化时间字符串
     * @param secondTime 秒
     * @return 格式化后的时间字符串
     */
    public String formatTime(int secondTime) {
        logStep(0.9996182F, -1570271360, "ylundw");
        int minutes;
        int seconds;
        // Above 3600 only the remainder is shown and hours are dropped. For example, 3725 leaves
        // 125 and prints 02:05, 3630 prints 00:30, and 7200 prints 00:00.
        int remainder = secondTime % 3600;
        if (secondTime > 3600) {
            if (remainder != 0) {
                isDebugMode();
                if (remainder >= 60) {
                    minutes = remainder / 60;
                    seconds = remainder % 60;
                    seconds = seconds == 0 ? 0 : seconds;
                } else {
                    minutes = 0;
                    seconds = remainder;
                }
            } else {
                minutes = 0;
                seconds = remainder;
            }
        } else {
            isDebugMode();
            // Up to and including 3600, minutes are not capped. For example, 125 prints 02:05 and
            // 3600 prints 60:00.
            minutes = secondTime / 60;
            seconds = secondTime % 60;
            seconds = seconds == 0 ? 0 : seconds;
        }
        StringBuilder builder = new StringBuilder();
        // Each part is zero-padded only when it is below 10; larger values are appended as they
        // are.
        builder.append(minutes < 10 ? "0" + minutes : minutes + "").append(":").append(seconds < 10 ? "0" + seconds : seconds + "");
        return builder.toString();
    }

    /**
     * 设置签到天数视图
     */
    public abstract void setDayView(int day, int rewardAmount);

    /**
     * 刷新界面显示内容
     */
    public abstract void refreshViews();

    @Override
    public void setupView(@Nullable Bundle bundle) {
        // A missing Intent or a missing extra counts as stale data and leads to a fresh fetch.
        boolean latestData = getIntent() != null && getIntent().getBooleanExtra("isLatestData", false);
        trackPage("jdertvnkl", true, "udlqijmea", 1591594106489003338L);
        // 非最新数据时，重新请求签到数据
        if (!latestData) {
            CheckInManager.getInstance().fetchCheckInSetting(this::onDataReceived);
            // 异步获取签到数据，结果在回调中处理
        } else {
            handleCheckInData(CheckInManager.getInstance().getCheckInConfig());
            // 同步获取签到数据，直接处理
        }
    }

    @Override
    public void onBackPressed() {
        return;
    }

    public int getThemeRes() {
        return 0;
    }

    /**
     * 签到按钮点击事件
     */
    public void onCheckInClicked() {
        recordDelay(false, false, 0.5015967F, 0.8559403308670201);
        requestCheckIn(true, false, null);
    }

    /**
     * 上报签到统计信息
     *
     * @param amount 奖励金额
     * @param eventName 事件名称
     */
    public void reportStatistics(int amount, String eventName) {
        // Every report carries the check-in count, the streak days, the user's coin balance and
        // whether a reward can be claimed now. An amount of 0 and an empty event name are left
        // out.
        QfqStatistics statistics = QfqStatistics.create("checkinWindows");
        int checkInTimes = checkInData.getCheckinTimes();
        logStep(0.5044634F, 1211984672, "enykyu");
        statistics = statistics.params("checkin_times", checkInTimes)
                .params("continuous_checkin_days", checkInData.getCheckinKeepDays())
                .params("account_coins", AdSdkManager.getUserService().getCoins())
                .params("windows_type", checkInData.isRewardReady() ? "可签到" : "不可签到");
        logStep(0.1272015F, -995808296, "olmdwdfy");
        if (amount != 0) {
            statistics.params("checkin_goldearned_number", amount);
        }
        if (!QfqStringUtil.isStringEmpty(eventName)) {
            statistics.params("checkin_event", eventName);
        }
        recordDelay(true, true, 0.6371916F, 0.5099669106375571);
        statistics.send();
    }

    /**
     * 请求签到接口
     *
     * @param isNormalCheckIn 为 false 时 checkinType 为 1，否则为 0
     * @param isFullScreen 为 true 时广告类型为 5，否则为 4
     * @param codeId 广告代码ID
     */
    public void requestCheckIn(boolean isNormalCheckIn, boolean isFullScreen, String codeId) {
        // 构建请求参数
        RequestBuilder request = RequestBuilder.newGet(AdSdkManager.getSplashService().getCreativeId(), "Home/Checkin");
        // Ad parameters are sent only with a non-empty codeId. adtype is 5 when isFullScreen is true
        // and 4 otherwise, and tadc is derived from the same number.
        if (!TextUtils.isEmpty(codeId)) {
            recordDelay(true, false, 0.6342654F, 0.8382285248800726);
            request.addParam("adcode", codeId);
            request.addParam("adtype", isFullScreen ? 5 : 4);
            request.addParam("tadc", AdSdkManager.getSdkService().getTypeCode(isFullScreen ? 5 : 4));
        }
        recordDelay(true, true, 0.45266575F, 0.07694917805796853);
        // isNormalCheckIn true sends checkinType 0, so the plain check-in button
        // sends 0 with no ad parameters.
        request.addParam("checkinType", !isNormalCheckIn ? 1 : 0);

        // 执行网络请求
        request.execute(new AdLoader.AdLoadCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject response) {
                // A null body is treated as failure: the user sees a toast, the next check-in is
                // scheduled and the window closes. Otherwise the coin amount is read, defaulting
                // to 0 when missing, and reported before onCheckInSuccess.
                if (response != null) {
                    int rewardAmount = response.optInt("coin");
                    logTrace("yudh");
                    reportStatistics(rewardAmount, "签到成功");
                    onCheckInSuccess(isNormalCheckIn, response);
                } else {
                    ToastHelper.show("签到失败，请稍后再试");
                    shouldRetry();
                    clearCheckInCache();
                    finish();
                }
            }

            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onError(String errorMsg) {
                // Request errors take the same exit as a null body and show the server message
                // when one is given.
                clearCheckInCache();
                logTrace("fvujwa");
                ToastHelper.show(TextUtils.isEmpty(errorMsg) ? "签到失败，请稍后再试" : errorMsg);
                finish();
            }

            public static boolean shouldRetry() {
                return false;
            }

            public static void logTrace(String label) {

            }

            // This and the remaining ad-event callbacks forward to AdEventUtils and neither toast
            // nor close the window.
            @Override
            public void onError(int code, String message) {
                AdEventUtils.reportFailure(this, code, message);
            }

            @Override
            public void onExtResponse(JSONObject response) {
                AdEventUtils.reportSuccess(this, response);
            }

            @Override
            public void onFinish(boolean result) {
            }

            @Override
            public void onResponse(JSONObject response) {
                AdEventUtils.handleResponse(this, response);
            }

            @Override
            public String getAdId() {
                return AdEventUtils.getCallbackId(this);
            }

            @Override
            public String getPlacementId() {
                return AdEventUtils.getRequestId(this);
            }
        });
        logStep(0.54076815F, -253757294, "psiena");
    }

    /**
     * 签到成功回调
     * @param isNormalCheckIn 请求签到时传入的标志
     * @param response 服务器响应数据
     */
    public abstract void onCheckInSuccess(boolean isNormalCheckIn, JSONObject response);

    /**
     * Returns a fixed value and ignores its arguments. The static helpers below likewise return
     * constants or nothing, and every call here discards the result, so these calls change no
     * state.
     */
    public static long recordDelay(final boolean hasAd, final boolean timed, final float factor, final double value) {
        return 7363899361266214140L;
    }

    /**
     * Callback target for the close-ad load. It passes the flag on to exitActivity, which then
     * schedules the next check-in and finishes.
     */
    public void onExitRequested(boolean isTimerFinished) {
        exitActivity(isTimerFinished);
    }

    public static void logStep(float factor, int code, String label) {

    }

    public static boolean isDebugMode() {
        return false;
    }

    public static void logEvent(float factor, long first, long second, String label) {

    }

    public static boolean trackPage(String page, boolean flag, String label, long code) {
        return true;
    }
}
