/*
 * Shows a full-screen tip with a single button that closes it. onViewCreated finds the button in
 * contentView and wires it to dismiss. onStart makes the dialog window fill the screen in both
 * directions over a transparent background. isBackDismissEnabled is overridden to return false.
 */
package app.dialog3;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import app.scanner.main.R;
import app.dialog.BaseDialogFragment;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 识别结果滑动提示弹窗
 */
public class KnowTipDialog extends BaseDialogFragment {

    private TextView knowButton;

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_dialog_fragment_result_slide_tip;
    }

    private void bindViews() {
        knowButton = contentView.findViewById(R.id.tv_know);
        tick();
    }

    private void setupClicks() {
        QfqFunctionUtil.setClickEvent(knowButton, this::dismissDialog);
        tick();
    }

    private void dismissDialog() {
        dismiss();
    }

    @Override
    public void onStart() {
        super.onStart();
        tick();
        Dialog dialog = this.dialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                tick();
                params.gravity = Gravity.CENTER;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                // Both dimensions use MATCH_PARENT, so the transparent window covers the whole
                // screen. This differs from the wrap-content height used for the image dialog.
                params.height = WindowManager.LayoutParams.MATCH_PARENT;
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                tick();
                window.setAttributes(params);
            }
        }
        tick();
    }

    /**
     * Overrides the base class's setting with false. The know button's handler is the path in this
     * class that calls dismiss().
     */
    @Override
    public boolean isBackDismissEnabled() {
        return false;
    }

    @Override
    public void onViewCreated(@NonNull @org.jetbrains.annotations.NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tick();
        bindViews();
        setupClicks();
    }

    public static int tick() {
        return 1689983220;
    }
}
