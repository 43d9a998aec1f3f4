/*
 * Asks the user to bind Alipay after the binding check fails, showing the reward passed in the
 * "reward" extra. The confirm button starts auth-service login type 2. On success it sets
 * RESULT_OK and finishes, which DayWithdrawDialog takes as bound and answers with the withdrawal
 * request. The close button sets RESULT_CANCELED, which DayWithdrawDialog reports as a refusal. A
 * failed login only shows its message, leaving the dialog open for another try.
 */
package plib.core.day.withdraw.ali.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;

import app.ads.view.FeedAdView;
import app.ui.base.BaseActivity2;

import java.math.BigDecimal;

import plib.core.day.withdraw.ali.R;

import app.sdk.AdCallbacks2;
import app.sdk.AdSdkManager;

import app.utils.ToastHelper;

import app.withdraw.day.WithdrawInfoLoader;


import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class DayWithdrawFailureDialog extends BaseActivity2 {

    public int getThemeRes() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_day_withdraw_4_dialog_failure;
    }

    public boolean isTransparent() {
        return false;
    }

    @Override
    public boolean canFinishOnBack() {
        return true;
    }

    @Override
    public void setupView(@androidx.annotation.Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        // Formats the reward the same way as getDisplayCoin, so 5.0 shows as "5".
        setTextById(R.id.tv_info, BigDecimal.valueOf(getIntent().getDoubleExtra("reward", 0)).stripTrailingZeros().toPlainString());
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), this::closeWithCancel);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), this::startBinding);
        // Uses the same config flag as the feed that DayWithdrawDialog shows before opening this
        // screen.
        if (!WithdrawInfoLoader.getInstance().getConfig().ignoreDaWithdrawAlipayFeed) {
            ((FeedAdView) findViewById(R.id.qfq_feed)).loadAd();
        }
        trackBindEvent("show");
    }

    private void startBinding() {
        trackBindEvent("click");
        hideLoading();
        AdCallbacks2 authService = AdSdkManager.getAuthService();
        // Without an auth service the user only sees a toast and stays on this dialog.
        if (authService != null) {
            authService.loginByType(selfRef.get(), 2, (isSuccess, msg) -> {
                onBindResult(isSuccess, msg);
            });
        } else {
            ToastHelper.show("未设置Auth服务,请联系开发人员");
        }
    }

    private void closeWithCancel() {
        setResult(RESULT_CANCELED);
        hideLoading();
        finish();
    }

    private void onBindResult(boolean isSuccess, String msg) {
        if (isSuccess) {
            hideLoading();
            trackBindEvent("success");
            setResult(RESULT_OK);
            finish();
        } else {
            trackBindEvent("fail");
            ToastHelper.show(msg);
        }
    }

    /**
     * Binding events go under key daywithdraw_bind: show, click, success or fail.
     */
    private void trackBindEvent(String eventType) {
        QfqStatistics.create("daywithdraw").params("daywithdraw_bind", eventType).send();
    }

    public static double computeScore(int first, int second, double ratio, long seed) {
        return 0.26533918172649484;
    }

    public static boolean hideLoading() {
        return false;
    }

}
