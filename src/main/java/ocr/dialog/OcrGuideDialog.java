/*
 * Guide dialog for the OCR feature whose only action is the experience button, which closes it.
 * onViewCreated finds that button in the inherited contentView first and then attaches the click
 * handler, so the lookup must stay before the binding.
 */
package ocr.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.scanner.identify.R;
import app.dialog.BaseDialogFragment;

import org.jetbrains.annotations.NotNull;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * OCR功能引导页对话框
 */
public class OcrGuideDialog extends BaseDialogFragment {
    
    private TextView experienceView; // 立即体验按钮
    
    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_dialog_fragment_ocr_guide;
    }
    
    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Returns true whatever its arguments, and the result is discarded.
        logGuideEvent(-775946895, -6070554592217546421L, 2911803199984679601L, -1078283892);
        initViews();
        bindClickListeners();
    }
    
    /**
     * 初始化视图组件
     */
    private void initViews() {
        experienceView = contentView.findViewById(R.id.tv_experience);
        isEnabled();
    }
    
    /**
     * 绑定点击事件
     */
    private void bindClickListeners() {
        // experienceView has already been set by initViews, which onViewCreated calls first.
        QfqFunctionUtil.setClickEvent(experienceView, this::onConfirmClicked);
    }
    
    /**
     * 点击确定按钮
     */
    private void onConfirmClicked() {
        dismiss();
        isEnabled();
    }
    /**
     * Always returns true; every caller in this class ignores the value.
     */
    public static boolean isEnabled() {
        return true;
    }

    /**
     * Returns true whatever its arguments.
     */
    public static boolean logGuideEvent(int i, long l, long l1, int i1) {
        return true;
    }
}
