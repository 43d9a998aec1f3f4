/*
 * Dialog-styled activity shown by RedPacketDialog after the reward request succeeds. It displays
 * the amount from the "reward" extra with a smaller unit, and its confirm button is where
 * listeners learn of the success.
 */
package plib.core.red_packet.ali.ui;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;

import androidx.annotation.Nullable;

import app.ui.base.BaseActivity2;

import plib.core.red_packet.ali.R;

import redpacket3.RedPacketManager;


import app.utils.AmountFormatter;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 支付宝红包 红包结果
 */
public class RedPacketResultDialog extends BaseActivity2 {

    ////////////////////////////////////////////////////////////////////////////////////////////////
    /////////////////////////////////////CORE///////////////////////////////////////////////////////
    ////////////////////////////////////////////////////////////////////////////////////////////////

    @Override
    public int getLayoutId() {
        return R.layout.pub_red_packet_4_dialog_result_success;
    }

    @Override
    public void setupView(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {

        // 设置信息
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        // A missing extra shows as a 0 amount.
        int reward = getIntent().getIntExtra("reward", 0);
        ssb.append(AmountFormatter.formatStrippedNoUnit(reward));
        ssb.append("元", new AbsoluteSizeSpan(14, true), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        setTextById(R.id.tv_info, ssb);

        // 领取✅红包
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), this::onConfirm);
    }

    private void onConfirm() {
        // Code 1 marks success, alongside the -2, -1 and 0 that RedPacketDialog sends on its other
        // exits; leaving without pressing confirm sends nothing from here.
        RedPacketManager.getInstance().notifyListeners(1, "获取奖励成功");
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
