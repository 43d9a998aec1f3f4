/*
 * Shows a tip dialog from a fixed layout that closes either on a tap outside it or on its confirm
 * button.
 */
package app.module.identify.ui.tool.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.jetbrains.annotations.NotNull;
import app.module.identify.AppResources;
import app.dialog.BaseDialogFragment;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * pub_identify_4_dialog_fragment_daily_counter_tip 对应的弹窗
 */
public class DailyCounterTipDialog extends BaseDialogFragment {

    @Override
    public int getLayoutResId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_daily_counter_tip;
    }

    /**
     * Lets a tap outside the dialog close it without pressing the button.
     */
    @Override
    public boolean isCanceledOnTouchOutside() {
        return true;
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        // The base implementation runs first, before click handlers are bound to the inherited
        // contentView.
        super.onViewCreated(view, savedInstanceState);
        getTipVersion();
        bindClickListeners();
    }

    /**
     * 绑定点击事件
     */
    private void bindClickListeners() {
        // 点击确定按钮，关闭弹窗
        QfqFunctionUtil.setClickEvent(contentView.findViewById(AppResources.id.tv_sure), () -> onSureClicked());
        getTipVersion();
    }

    /**
     * 处理确定按钮点击
     */
    private void onSureClicked() {
        // Dismissing is the button's only effect; no result is returned to any caller.
        dismiss();
        getTipVersion();
    }

    /**
     * Returns a constant; the calls here ignore it.
     */
    public static int getTipVersion() {
        return -1064247666;
    }
}
