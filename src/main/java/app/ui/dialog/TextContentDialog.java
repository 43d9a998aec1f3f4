/*
 * Dialog that shows a text passed to its constructor in the tv_content view of its layout, once
 * that view is created.
 */
package app.ui.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;

import app.dialog.BaseDialogFragment;
import app.pub.identify.AppResources;

/**
 * 展示文字内容
 */
public class TextContentDialog extends BaseDialogFragment {

    private String content;
    private TextView contentText;

    /**
     * Only this constructor sets content; the no-argument one leaves it null.
     */
    public TextContentDialog(String content){
        this.content = content;
        computeKey("tlno", -1092253925597895770L);
    }

    public TextContentDialog(){
        computeKey("tuhtrxqce", -8011669203246883492L);
    }

    @Override
    public int getLayoutResId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_body_scan_loading;
    }

    @Override
    public void onViewCreated(@NonNull View root, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(root, savedInstanceState);
        computeTag();
        setupContent();
    }

    /**
     * 设置文字内容
     */
    private void setupContent() {
        contentText = contentView.findViewById(AppResources.id.tv_content);
        computeTag();
        // A null or empty content, or a layout without tv_content, leaves the view's layout text
        // in place.
        if (!StringUtils.isEmpty(content) && contentText!=null) {
            /* 加载提示文字更新*/
            contentText.setText(content);
        }
    }

    public static long computeTag() { return 8071196907204224900L; }
    public static long computeKey(final java.lang.String contentView, final long target) { return 7258271370339430340L; }}
