/*
 * Shows one image-recognition result in a dialog pinned to the bottom of the screen. onViewCreated
 * binds the views and resets them to blanks plus a placeholder description. showWithResult then
 * shows the dialog, stores the GeneralData and copies its score, name, category, description and
 * cover image into those views. onStart restyles the window each time the dialog starts: full
 * width, content height, bottom gravity and a transparent background.
 */
package identify.dialog;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;

import app.dialog.BaseDialogFragment;
import com.obnevia.main.R;
import ocr.bean.GeneralData;

import java.math.BigDecimal;
import java.math.RoundingMode;

import com.bumptech.glide.Glide;

import org.jetbrains.annotations.NotNull;


import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 识别弹窗
 */
public class IdentifyDialog extends BaseDialogFragment {

    private ConstraintLayout parentLayout; // 根view
    private ImageView closeButton; // 关闭
    private ImageView coverView; // 封面
    private TextView nameView; // 名称
    private TextView confidenceView; // 可信度
    private TextView categoryView; // 分类
    private TextView descView; // 描述

    /**
     * Stays null until showWithResult sets it; fillData does nothing while it is null.
     */
    private GeneralData result; // 结果

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_dialog_fragment_item_info;
    }

    @Override
    public void onStart() {
        super.onStart();

        // The base class's dialog and its window can both be null, so the layout change is skipped
        // in either case.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // 获取Window的LayoutParams
                WindowManager.LayoutParams layoutParams = window.getAttributes();

                layoutParams.gravity = Gravity.BOTTOM;
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

                // Replaces the default window background so only the layout's own drawing shows
                // around the content.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                // 设置Window的LayoutParams
                window.setAttributes(layoutParams);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        bindViews();
        initCloseButton();
        initViews();
    }

    private void bindViews() {
        parentLayout = contentView.findViewById(R.id.cl_parent);
        closeButton = contentView.findViewById(R.id.iv_close);
        coverView = contentView.findViewById(R.id.iv_cover);
        nameView = contentView.findViewById(R.id.tv_name);
        confidenceView = contentView.findViewById(R.id.tv_confidence_value);
        categoryView = contentView.findViewById(R.id.tv_category_value);
        descView = contentView.findViewById(R.id.tv_desc_value);
    }

    private void initCloseButton() {
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClick);
    }

    /**
     * Sets the defaults that fillData keeps when a value is missing: empty text and image, and the
     * no-description string for the description.
     */
    private void resetViews() {
        coverView.setImageDrawable(null);
        nameView.setText("");
        confidenceView.setText("");
        categoryView.setText("");
        descView.setText(getResources().getString(R.string.pub_identify_no_description)); // 无描述
    }

    private void onCloseClick() {
        dismiss();
    }

    private void initViews() {
        resetViews();
    }

    private void fillData() {
        // Each value below overwrites its default only when it is present and non-empty, so a
        // partial result leaves the remaining defaults from resetViews visible.
        if (result != null) {
            // 设置置信度数据
            String scoreStr = new BigDecimal(result.getScore()).setScale(2, RoundingMode.HALF_UP).toPlainString();
            // The score is rounded to two places, half up, and written without exponent notation;
            // for example 0.876 becomes 0.88.
            if (!StringUtils.isEmpty(scoreStr)) {
                confidenceView.setText(scoreStr);
            }

            // 设置名称数据
            if (!StringUtils.isEmpty(result.getKeyword())) {
                nameView.setText(result.getKeyword());
            }

            // 设置分类数据
            if (!StringUtils.isEmpty(result.getRoot())) {
                categoryView.setText(result.getRoot());
            }

            // 录入百科信息
            if (result.getBaike_info() != null) {
                // 设置描述数据
                if (!StringUtils.isEmpty(result.getBaike_info().getDescription())) {
                    descView.setText(result.getBaike_info().getDescription());
                }

                // Glide loads the baike image URL asynchronously into the cover; without that URL
                // the original image file is decoded instead. When baike info is null neither path
                // runs, so the cover stays empty.
                if (!StringUtils.isEmpty(result.getBaike_info().getImage_url())) {
                    Glide.with(IdentifyDialog.this.getContext())
                            .load(result.getBaike_info().getImage_url())
                            .into(coverView);
                } else {
                    // 没有百科图片时使用原图
                    try {
                        if (!StringUtils.isEmpty(result.getOriginFilePath())) {
                            // ImageUtils decodes the file on the calling thread and may return
                            // null, which leaves the cover empty; any thrown exception is printed
                            // and the dialog still shows.
                            Bitmap originBitmap = ImageUtils.getBitmap(result.getOriginFilePath());
                            if (originBitmap != null) {
                                coverView.setImageBitmap(originBitmap);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * 显示内容
     */
    public void showWithResult(FragmentManager manager, String tag, GeneralData result) {
        // The result is stored before fillData runs, since fillData reads it and writes into the
        // fields that bindViews sets.
        super.show(manager, tag);
        this.result = result;
        fillData();
    }

}
