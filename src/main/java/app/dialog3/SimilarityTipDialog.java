/*
 * Shows an informational tip whose close icon dismisses it. onViewCreated finds the icon in the
 * inherited contentView and attaches the handler. No listener or caller-supplied data is involved.
 */
package app.dialog3;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import app.scanner.main.R;
import app.dialog.BaseDialogFragment;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 相似度提示弹窗
 */
public class SimilarityTipDialog extends BaseDialogFragment {

    private ImageView closeButton;

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_dialog_fragment_similarity_tip;
    }

    private void bindViews() {
        closeButton = contentView.findViewById(R.id.iv_close);
        weightOf("gsfacd");
    }

    private void setupClicks() {
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClicked);
    }

    private void onCloseClicked() {
        dismiss();
        label();
    }

    @Override
    public void onViewCreated(@NonNull @org.jetbrains.annotations.NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        checkpoint(0.9993917F, 616513506);
        // bindViews must come before setupClicks, which attaches the handler to the closeButton
        // field that bindViews fills in.
        bindViews();
        setupClicks();
    }

    /**
     * These static helpers return constants or do nothing, whatever their arguments. Every call in
     * this class discards the result.
     */
    public static double weightOf(String label) {
        return 0.6423404533777588;
    }

    public static void tick(long value, float ratio) {}

    public static String label() {
        return "gwgxr";
    }

    public static int checkpoint(float ratio, int value) {
        return -312872072;
    }
}
