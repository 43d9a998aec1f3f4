/*
 * Dialog-styled activity that asks the user to authorize the payout account before a red-packet
 * reward is paid. It shows the reward passed in the "reward" extra. The positive button starts a
 * login through the auth service and returns RESULT_OK when it succeeds; the negative button
 * returns RESULT_CANCELED. RedPacketDialog starts it for a result and requests the reward only on
 * RESULT_OK. Showing, clicking, success and failure each report a statistics event under the same
 * key.
 */
package plib.core.red_packet.ali.ui;

import android.app.Activity;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;

import androidx.annotation.Nullable;


import app.ui.base.BaseActivity2;

import plib.core.red_packet.ali.R;

import app.sdk.AdSdkManager;
import app.sdk.AdCallbacks2;

import app.utils.ToastHelper;
import app.utils.AmountFormatter;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 支付宝红包 授权
 */
public class RedPacketAuthDialog extends BaseActivity2 {

    ////////////////////////////////////////////////////////////////////////////////////////////////
    /////////////////////////////////////TRACK//////////////////////////////////////////////////////
    ////////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * @param eventType 事件类型show, click, success, fail
     */
    private void reportEvent(String eventType) {
        // 事件埋点
        QfqStatistics.create("aliNpReward")
            .params("aliNpReward_bind", eventType)
            .send();
    }


    ////////////////////////////////////////////////////////////////////////////////////////////////
    /////////////////////////////////////CORE///////////////////////////////////////////////////////
    ////////////////////////////////////////////////////////////////////////////////////////////////

    @Override
    public int getLayoutId() {
        return R.layout.pub_red_packet_4_dialog_result_auth;
    }

    @Override
    public void setupView(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {

        // 设置信息
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        // A missing extra falls back to 0, which is still formatted and shown.
        int reward = getIntent().getIntExtra("reward", 0);
        ssb.append(AmountFormatter.formatStrippedNoUnit(reward));
        // The unit is appended in a 14dp span after the formatted amount.
        ssb.append("元", new AbsoluteSizeSpan(14, true), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        setTextById(R.id.tv_info, ssb);

        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), this::requestAuth);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_negative), this::cancelAuth);

        reportEvent("show");
    }

    private void cancelAuth() {
        setResult(Activity.RESULT_CANCELED);
        finish();
    }

    private void requestAuth() {
        reportEvent("click");
        AdCallbacks2 service = AdSdkManager.getAuthService();
        // Without an auth service the dialog only shows a toast and stays open, with no result
        // set.
        if (service != null) {
            service.loginByType(selfRef.get(), 2, this::onAuthResult);
        } else {
            ToastHelper.show("未设置Auth服务,请联系开发人员");
        }
    }

    private void onAuthResult(boolean success, String msg) {
        if (success) {
            reportEvent("success");

            setResult(Activity.RESULT_OK);
            finish();
        } else {
            reportEvent("fail");
            ToastHelper.show(msg);
        }
    }

    public boolean isFullScreen() {
        return false;
    }

    public boolean isDialogStyle() {
        return true;
    }

    @Override
    public int getThemeResId() {
        return 0;
    }
}
