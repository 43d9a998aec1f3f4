/*
 * Dialog-styled activity that offers a red-packet reward and drives the claim flow. setupView
 * shows the amount from the "coin" extra. The positive button checks the user's account binding,
 * sends unbound users through RedPacketAuthDialog for a result, and then requests the reward. On
 * success it opens RedPacketResultDialog, which later notifies listeners. The other exits go
 * through finishWithResult, which resets the manager's visible flag and notifies listeners with a
 * code: -1 on cancel, -2 on refused authorization, 0 on closing after a failed reward request.
 */
package plib.core.red_packet.ali.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.Nullable;

import app.ui.base.BaseActivity2;

import org.json.JSONObject;

import plib.core.red_packet.ali.R;

import redpacket3.RedPacketManager;


import app.sdk.AdLoader;
import app.sdk.AdSdkManager;

import app.utils.ToastHelper;
import app.utils.AmountFormatter;
import app.utils.RequestBuilder;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class RedPacketDialog extends BaseActivity2 {

    ////////////////////////////////////////////////////////////////////////////////////////////////
    /////////////////////////////////////CORE///////////////////////////////////////////////////////
    ////////////////////////////////////////////////////////////////////////////////////////////////

    private int coin;
    /**
     * Set when the last reward request failed and cleared when a new one starts; it changes the
     * code reported on close from -1 to 0.
     */
    private boolean rewardFailed;

    @Override
    public int getLayoutId() {
        return R.layout.pub_red_packet_4_dialog_main;
    }

    @Override
    public void setupView(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        coin = getIntent() != null ? getIntent().getIntExtra("coin", 0) : 0;
        // A missing or non-positive amount closes the dialog at once without notifying listeners.
        if (coin <= 0) {
            finish();
            return;
        }

        // 设置信息
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append("￥", new AbsoluteSizeSpan(21, true), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        ssb.append(AmountFormatter.formatStrippedNoUnit(coin));
        setTextById(R.id.tv_info, ssb);

        // 设置描述
        SpannableStringBuilder desc1 = new SpannableStringBuilder();
        desc1.append("入账账户   ");
        desc1.append("零钱", new ForegroundColorSpan(Color.parseColor("#515151")), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        setTextById(R.id.tv_desc1, desc1);

        SpannableStringBuilder desc2 = new SpannableStringBuilder();
        desc2.append("入账详情   ");
        desc2.append("待提现", new ForegroundColorSpan(Color.parseColor("#FF4F02")), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        setTextById(R.id.tv_desc2, desc2);

        // close
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_negative), this::onNegativeClick);

        // 领取✅红包
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), this::onPositiveClick);

        reportAction("show");
    }


    private void onPositiveClick() {
        fetchUserInfo();
    }

    private void onNegativeClick() {
        reportAction("close");
        // Example: a reward request errors, the user taps close, and listeners receive 0 rather
        // than -1.
        if (rewardFailed) {
            finishWithResult(0, "获取奖励失败,用户关闭");
        } else {
            finishWithResult(-1, "用户取消");
        }
    }

    // onActivityResult----------------------------------------------------------------------------
    // 支付宝授权返回
    private static final int REQUEST_CODE_ALIPAY = 18;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes are ignored here. Any result other than RESULT_OK from the auth
        // dialog, including backing out with RESULT_CANCELED, ends the flow with -2.
        if (requestCode == REQUEST_CODE_ALIPAY) {
            if (resultCode == Activity.RESULT_OK) {
                requestReward();
            } else {
                finishWithResult(-2, "用户拒绝支付宝授权");
            }
        }
    }

    // reward --------------------------------------------------------------------------------------
    private void fetchUserInfo() {
        RequestBuilder.newGet(AdSdkManager.getSplashService().getDescription(), "v1/getuser").execute(new AdLoader.AdLoadCallback<JSONObject>() {
            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onSuccess(JSONObject json) {
                // Only an alipay field of 1 counts as bound; a null body, any other value or a
                // failed request all send the user to authorization.
                if (json != null && json.optInt("alipay") == 1) {// 是否绑定支付宝
                    requestReward();
                } else {
                    goToAuth();
                }
            }

            @Override
            public void onError(String msg) {
                goToAuth();
            }
        });
    }

    private void requestReward() {
        rewardFailed = false;

        RequestBuilder.newGet(AdSdkManager.getSplashService().getRegion(), "ali/ali-np-award").execute(new AdLoader.AdLoadCallback<String>() {
            @Override
            public Class<String> getClazz() {
                return String.class;
            }

            @Override
            public void onSuccess(String json) {

                // The manager's visible flag is set true on success, while finishWithResult sets
                // it false on the other exits.
                RedPacketManager.getInstance().setVisibleValue(true);

                QfqStatistics.create("aliNpReward")
                    .params("aliNpReward_don", coin) // 红包金币数量
                    .send();

                // Listeners are not notified here; RedPacketResultDialog reports code 1 when the
                // user confirms.
                startActivity(new Intent(selfRef.get(), RedPacketResultDialog.class)
                    .putExtra("success", true)
                    .putExtra("reward", coin)); // 红包成功
                finish();
            }

            @Override
            public void onError(String msg) {
                // The dialog stays open after an error. The user can then tap the positive button
                // again, which rechecks the binding first, or close it.
                rewardFailed = true;
                ToastHelper.show(TextUtils.isEmpty(msg) ? "请求异常" : msg);
            }

            @Override
            public void onFinish(boolean success) {
            }
        });
    }

    private void goToAuth() {
        Intent intent = new Intent(selfRef.get(), RedPacketAuthDialog.class);
        intent.putExtra("reward", coin);
        // The auth dialog's result comes back to onActivityResult under this request code.
        startActivityForResult(intent, REQUEST_CODE_ALIPAY);
    }

    //----
    private void reportAction(String action) {
        QfqStatistics.create("aliNpReward") // 红包点击事件
            .params("aliNpReward_win", action)
            .send();
    }

    private void finishWithResult(int code, String msg) {
        // The non-success exits share this order: reset the flag, notify listeners, then finish.
        RedPacketManager.getInstance().setVisibleValue(false);
        RedPacketManager.getInstance().notifyListeners(code, msg);
        finish();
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
