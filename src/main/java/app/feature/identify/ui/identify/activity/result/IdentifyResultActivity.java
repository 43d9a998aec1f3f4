/*
 * Shows the details of one recognised item on a result screen. setupView reads the item from the
 * intent, finds the views, wires the back button and then fills the views. init fills each view
 * only when its source value is non-empty, so missing values keep the layout's own text or image.
 */
package app.feature.identify.ui.identify.activity.result;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;

import app.ui.base.BaseActivity2;
import app.feature.identify.AppResources;
import app.identify.widget.RoundImageView;
import ocr.bean.GeneralData;

import java.math.BigDecimal;
import java.math.RoundingMode;

import com.bumptech.glide.Glide;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Shows one GeneralData passed in the intent extra "resultData". When it is missing, every view
 * keeps its layout default.
 */
public class IdentifyResultActivity extends BaseActivity2 {

    private ImageView backView;          // 返回按钮
    private RoundImageView coverView;         // 封面图
    private TextView nameText;          // 名称
    private TextView confidenceText;    // 置信度值
    private TextView categoryText;      // 分类值
    private TextView descText;          // 简介内容

    private GeneralData resultData;


    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_activity_audit_scan_result;
    }

    @Override
    public void setupView(@Nullable Bundle savedInstanceState) {
        // getSerializableExtra returns null when the extra is absent, which leaves resultData null
        // and makes init return early.
        if (getIntent() != null) {
            resultData = (GeneralData) getIntent().getSerializableExtra("resultData");
        }

        // Views must be found before init runs, because init writes into them directly.
        bindViews();
        bindClicks();
        init();
    }

    private void init() {
        if (resultData == null) {
            return;
        }

        // 封面图：优先百科图片，其次用原图路径
        if (resultData.getBaike_info() != null && !StringUtils.isEmpty(resultData.getBaike_info().getImage_url())) {
            // Glide loads the encyclopedia image asynchronously, and that image takes priority
            // over the local file.
            Glide.with(this)
                    .load(resultData.getBaike_info().getImage_url())
                    .into(coverView);
        } else if (!StringUtils.isEmpty(resultData.getOriginFilePath())){
            // The local file is only a fallback when no image URL exists; a failed decode gives
            // null and the layout default stays.
            Bitmap bitmap = ImageUtils.getBitmap(resultData.getOriginFilePath());
            if (bitmap != null) coverView.setImageBitmap(bitmap);
        }

        // 名称
        if (!StringUtils.isEmpty(resultData.getKeyword())) {
            nameText.setText(resultData.getKeyword());
        }

        // 置信度，保留两位小数
        String confidenceStr = new BigDecimal(resultData.getScore()).setScale(2, RoundingMode.HALF_UP).toPlainString();
        // Rounds the score half-up to two decimals, so 0.875 becomes "0.88" and 0.5 becomes
        // "0.50".
        if (!StringUtils.isEmpty(confidenceStr)) {
            confidenceText.setText(confidenceStr);
        }

        // 分类
        if (!StringUtils.isEmpty(resultData.getRoot())) {
            categoryText.setText(resultData.getRoot());
        }

        // 简介
        if (resultData.getBaike_info() != null && !StringUtils.isEmpty(resultData.getBaike_info().getDescription())) {
            descText.setText(resultData.getBaike_info().getDescription());
        } else {
            // Unlike the other fields, the description always gets text, and a fixed placeholder
            // string is used when none is available.
            descText.setText(getString(AppResources.string.pub_identify_no_description));
        }

    }

    private void bindClicks() {
        // 返回按钮
        QfqFunctionUtil.setClickEvent(backView, this::onBackClick);

    }

    private void onBackClick() {
        finish();
    }

    private void bindViews() {
        backView = findViewById(AppResources.id.iv_back);

        coverView = findViewById(AppResources.id.iv_cover);
        nameText = findViewById(AppResources.id.tv_name);
        confidenceText = findViewById(AppResources.id.tv_confidence_value);
        categoryText = findViewById(AppResources.id.tv_category_value);
        descText = findViewById(AppResources.id.tv_desc_value);
    }

    @Override
    public int getThemeColor() {
        // Black theme colour, matching the scan screen that leads here.
        return Color.BLACK;
    }
}
