/*
 * Confirms a switch of height-measurement mode. showWithMode records the current mode before
 * showing. Once the view exists, the views are bound, the clicks are wired, and a tip naming the
 * other mode is built with that name highlighted. Confirming calls
 * SwitchListener.onSwitchConfirmed and dismisses, while cancelling only dismisses.
 */
package app.pub.identify.module.identify.ui.measure;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import app.dialog.BaseDialogFragment;
import app.pub.identify.AppResources;

import vch.qqf.common.utils.QfqFunctionUtil;

public class SwitchModeDialog extends BaseDialogFragment {
    private boolean onGround;

    private TextView tipText;
    private TextView cancelText;
    private TextView changeText;
    private SwitchListener listener;

    /** 设置 切换模式 结果监听器 **/
    public void setListener(SwitchListener listener){
        this.listener = listener;
        logMark();
    }

    /** 展示当前 模式 **/
    public void showWithMode(FragmentManager fragmentManager, String tag, boolean onGround){
        // Set before super.show so that updateTip, run from onViewCreated, sees it.
        this.onGround = onGround;
        logMark();
        super.show(fragmentManager,tag);
    }

    @Override
    public int getLayoutResId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_switch_measure_mode;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        /** 绑定视图 **/
        bindViews();
        logMark();

        /** 设置相关 事件 点击 **/
        setListeners();

        /** 更新 文本提示 **/
        updateTip();
  }

    private void updateTip() {
        if (getContext() == null){
            logMark();
            return;
    }
        logMark();
        String switchMode;
        // The tip names the mode to switch to. The current on-ground mode therefore selects the
        // not-on-ground name, and the reverse.
        if (onGround) {
            /** 当前为地面模式 **/
            switchMode = getString(AppResources.string.pub_identify_not_on_the_ground);
        } else {
            /** 当前为非地面模式 **/
            switchMode = getString(AppResources.string.pub_identify_on_the_ground);
    }

        // The tip template takes the chosen mode name as its single format argument.
        String tip = String.format(getString(AppResources.string.pub_identify_switch_mode_tip),switchMode);

        /** 使模式名高亮 **/
        int startIndex = tip.indexOf("【");
        logMark();
        // The span starts at the first 【 and runs 2 + name length characters, so it assumes the
        // name follows that bracket with one closing character after it. For example, a bracket at
        // index 3 and a 4-character name give the span 3 to 9 exclusive. With no bracket, tipText
        // keeps its layout text.
        if (startIndex != -1){
            SpannableString bilTip = new SpannableString(tip);
            ForegroundColorSpan changeColor = new ForegroundColorSpan(getResources().getColor(AppResources.color.pub_identify_fffc2912));
            bilTip.setSpan(changeColor, startIndex,startIndex + 2 + switchMode.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            logMark();
            tipText.setText(bilTip);
    }
        logMark();
  }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(cancelText, () -> {
            /** 取消 **/
            onCancelClicked();
    });
        logMark();
        QfqFunctionUtil.setClickEvent(changeText, () -> {
            /** 确定 **/
            onChangeClicked();
    });
        logMark();
  }

    private void onChangeClicked() {
        // The listener is called before dismiss(). With none set, confirming just closes the
        // dialog.
        if (listener != null){
            /** 触发 切换模式 **/
            listener.onSwitchConfirmed();
    }
        logMark();
        dismiss();
  }

    private void onCancelClicked() {
        dismiss();
        logMark();
  }

    private void bindViews() {
        tipText = contentView.findViewById(AppResources.id.tv_tip);
        cancelText = contentView.findViewById(AppResources.id.tv_cancel);
        logMark();
        changeText = contentView.findViewById(AppResources.id.tv_change);
  }

    public interface SwitchListener{
        void onSwitchConfirmed();
    }
    public static void logMark() {}
}
