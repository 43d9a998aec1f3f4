/*
 * Shows a scanned QR result received as the "IDENTIFY_QR_CODE_RESULT_DATA" intent extra, together
 * with the current date and time, and lets the user copy the text to the clipboard. setupView
 * reads the extra first, then wires the views and fills them in init.
 */
package app.identify.qrcode;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.ui.base.BaseActivity2;
import app.module.identify.AppResources;


import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * @describe 二维码识别结果页
 */
public class ScanQrCodeResultActivity extends BaseActivity2 {

    private ImageView backView;
    private TextView dateView;
    private TextView contentView;
    private TextView copyView;

    private String resultData;

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_activity_scan_qr_code_result;
    }

    @Override
    public void setupView(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        if (getIntent() != null) {
            // A missing extra leaves resultData null; init then leaves the layout's text in place
            // and a copy click does nothing.
            resultData = getIntent().getStringExtra("IDENTIFY_QR_CODE_RESULT_DATA");
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        initViews();
        setListeners();
        init();
    }

    /**
     * 初始化UI
     */
    private void initViews() {
        backView = findViewById(AppResources.id.iv_back);
        dateView = findViewById(AppResources.id.tv_date);
        contentView = findViewById(AppResources.id.tv_content);
        copyView = findViewById(AppResources.id.tv_copy);
    }

    /**
     * 设置监听
     */
    private void setListeners() {
        QfqFunctionUtil.setClickEvent(backView, this::onBackClick);
        QfqFunctionUtil.setClickEvent(copyView, this::onCopyClick);
    }

    @Override
    public int getThemeColor() {
        return Color.WHITE;
    }

    private void init() {
        if (!StringUtils.isEmpty(resultData)) {
            contentView.setText(resultData);
        }
        // This is the time the page opened, not a time carried with the result, formatted as
        // year/month/day, two spaces, then 24-hour hour and minute.
        dateView.setText(TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy/MM/dd  HH:mm")));
    }

    private void onBackClick() {
        finish();
    }

    private void onCopyClick() {
        // Null and "" both return early, so nothing is copied and no toast appears.
        if (StringUtils.isEmpty(resultData)) {
            return;
        }
        ClipboardUtils.copyText(resultData);
        // The success toast is shown right after copyText without checking its outcome.
        ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_copy_success));
    }
}
