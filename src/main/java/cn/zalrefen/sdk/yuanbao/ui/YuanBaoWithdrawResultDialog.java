/*
 * Full-screen result screen shown after a withdraw attempt, built only from the launching Intent's
 * withdraw, yuanBaoWithdraw and platform extras. A positive withdraw shows a success message with
 * that amount; otherwise the message says the balance falls short of the threshold. Both buttons
 * just finish the screen, and the back key is swallowed.
 */
package cn.zalrefen.sdk.yuanbao.ui;

import android.os.Bundle;
import android.view.KeyEvent;

import androidx.annotation.Nullable;

import cn.zalrefen.sdk.R;

import app.ui.base.BaseActivity2;

import java.math.BigDecimal;
import java.math.RoundingMode;


import vch.qqf.common.utils.QfqFunctionUtil;

public class YuanBaoWithdrawResultDialog extends BaseActivity2 {

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed and onBackPressed is empty, so only the two buttons close this
        // screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        track(1225703866, false);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_yuan_bao_withdraw_result;
    }

    @Override
    public void setupView(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        String amountYuan;
        String buttonText;
        // A null platform, or any value other than "alipay", is shown as WeChat.
        String loginWay = getIntent().getStringExtra("platform");
        int withdraw = getIntent().getIntExtra("withdraw", 0);
        int yuanBaoWithdraw = getIntent().getIntExtra("yuanBaoWithdraw", 0);

        track(1677080647, false);
        String message;
        if (withdraw > 0) {
            // Yuanbao are shown as yuan floored to 2 decimals, so 12345 shows as 1.23.
            amountYuan = formatAmount(withdraw, 2);
            message = String.format("恭喜，成功提现%s元\n%s预计1-3个工作日到账", amountYuan,
                    "alipay".equals(loginWay) ? "支付宝" : "微信");

            buttonText = "继续赚钱";
        } else {
            track(1204874515, true);
            // On a short balance the message shows the threshold the balance must reach, not the
            // balance itself.
            amountYuan = formatAmount(yuanBaoWithdraw, 2);
            message = String.format("您的提现余额不足，满%s元才能兑换到%s哦，继续看视频赚钱吧~", amountYuan,
                    "alipay".equals(loginWay) ? "支付宝" : "微信");
            buttonText = "去赚钱";
        }
        setTextById(R.id.tv_message, message);

        setTextById(R.id.btn_withdraw, buttonText);

        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), this::onBackAction);
        track(1303302512, false);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_withdraw), this::onCloseAction);
    }


    private void onBackAction() {
        finish();
    }

    private void onCloseAction() {
        finish();
    }

    /**
     * Same conversion as the withdraw dialog, with the caller choosing the decimal places: 30000
     * gives "3", and 15678 at scale 2 gives "1.56".
     */
    private String formatAmount(float yuan, int scale) {
        //向下取整，去掉末尾的0
        return BigDecimal.valueOf(yuan / 10000.0).setScale(scale, RoundingMode.FLOOR).stripTrailingZeros().toPlainString();
    }

    public boolean isFullScreen() {
        return true;
    }

    public int getWindowAnimations() {
        return 0;
    }
    public static long track(int code, boolean flag){return-2445335390070296075L;}
}
