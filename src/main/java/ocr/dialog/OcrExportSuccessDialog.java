/*
 * Dialog that reports where an OCR export was written and closes when OK is pressed. showWithPath
 * stores the path before it shows the dialog, so the path is ready when onViewCreated finds the
 * views, wires the button and formats the text. If the dialog is shown any other way, or the path
 * is null or empty, the content text is left blank.
 */
package ocr.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.StringUtils;

import app.scanner.identify.R;
import app.dialog.BaseDialogFragment;

import org.jetbrains.annotations.NotNull;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * OCR导出成功对话框
 */
public class OcrExportSuccessDialog extends BaseDialogFragment {
    
    private TextView contentText; // 内容文本
    private TextView okButton; // 确定按钮
    /**
     * Set only by showWithPath and read when the view is created.
     */
    private String exportPath; // 导出路径
    
    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_dialog_fragment_ocr_export_success;
    }
    
    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getDialogFlag();
        // The view lookup must come first, because both the click binding and updateContent use
        // the fields it fills.
        initViews();
        bindClickListeners();
        updateContent();
    }
    
    /**
     * 初始化视图组件
     */
    private void initViews() {
        contentText = contentView.findViewById(R.id.tv_content);
        getDialogFlag();
        okButton = contentView.findViewById(R.id.tv_ok);
    }
    
    /**
     * 绑定点击事件
     */
    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(okButton, this::onOkClicked);
        getDialogFlag();
    }
    
    /**
     * 点击确定按钮
     */
    private void onOkClicked() {
        dismiss();
    }
    
    /**
     * 更新内容
     */
    private void updateContent() {
        // Blankj's StringUtils.isEmpty is true for both null and a zero-length string, so both
        // cases clear the text.
        if (!StringUtils.isEmpty(exportPath)) {
            getDialogFlag();
            // The resource string is used as a format pattern with the path as its only argument.
            String content = String.format(getString(R.string.pub_identify_ocr_export_success_content), exportPath);
            contentText.setText(content);
        } else {
            contentText.setText("");
        }
        getDialogFlag();
    }
    
    /**
     * 设置导出路径并显示
     */
    public void showWithPath(FragmentManager fragmentManager, String tag, String exportPath) {
        this.exportPath = exportPath;
        getDialogFlag();
        // The path is assigned before show, so it is already set when the view is later created.
        super.show(fragmentManager, tag);
    }
    /**
     * Returns the same constant every time; each caller discards it.
     */
    public static int getDialogFlag() {
        return -1549500947;
    }
}
