/*
 * Shows a QR code for text handed over through the shared Settings2 store under
 * "CREATE_QR_CODE_CONTENT_KEY", with a logo picker and a text fragment stacked in one container
 * and switched by a radio group. setupView reads and consumes that key, then runs initViews,
 * setListeners and init in that order, because the listeners and init use the views found first. A
 * picked logo rebuilds qrBitmap from the same content string. Pressing complete puts the current
 * bitmap into the store under "qrCodeImg", starts QrCodeImageActivity and closes this page.
 */
package app.identify.qrcode;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;

import app.ui.base.BaseActivity2;
import app.module.identify.AppResources;
import app.identify.ui.QrLogoSelectFragment;
import app.identify.ui.QrCodeContentFragment;

import util.AppInfoUtil;


import app.torch.Settings2;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * @describe 二维码生成页面
 */
public class QrCodeCreateActivity extends BaseActivity2 implements QrLogoSelectFragment.LogoPickCallback, QrCodeContentFragment.TextChangeListener {

    /**
     * 二维码内容对应字符串
     */
    private String content;

    private Bitmap qrBitmap;

    private ImageView backView;
    private ImageView qrImageView;
    private RadioGroup radioGroup;
    private RadioButton logoRadio;
    private RadioButton textRadio;
    private EditText contentEdit;
    private FrameLayout container;
    private TextView completeView;

    private QrLogoSelectFragment logoFragment;
    private QrCodeContentFragment textFragment;

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_activity_create_qr_code;
    }

    @Override
    public void setupView(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        // A missing or non-string value leaves content null, and StringUtils.isEmpty treats null
        // and "" alike, so either way the page finishes before any view is looked up.
        Object object = Settings2.getInstance().get("CREATE_QR_CODE_CONTENT_KEY");
        if (object instanceof String) {
            content = (String) object;
        }

        if (StringUtils.isEmpty(content)) {
            finish();
            return;
        }
        // The key is removed only after a valid string was read, so each put is consumed once;
        // opening the page again without a fresh put finishes it at once.
        Settings2.getInstance().remove("CREATE_QR_CODE_CONTENT_KEY");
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
        qrImageView = findViewById(AppResources.id.iv_qr_code);
        radioGroup = findViewById(AppResources.id.rg_parent);
        container = findViewById(AppResources.id.fl_container);
        completeView = findViewById(AppResources.id.tv_complete);
        logoRadio = findViewById(AppResources.id.rb_logo);
        textRadio = findViewById(AppResources.id.rb_text);
        contentEdit = findViewById(AppResources.id.et_content);
    }

    /**
     * 设置监听
     */
    private void setListeners() {
        //返回
        QfqFunctionUtil.setClickEvent(backView, this::onBackClick);
        //生成二维码
        QfqFunctionUtil.setClickEvent(completeView, this::onCompleteClick);
        //checked切换
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each checked id maps to one fragment shown and the other hidden; an id matching
                // neither button changes nothing, though the keyboard is still hidden below.
                if (checkedId == logoRadio.getId()) {
                    FragmentUtils.showHide(logoFragment, textFragment);
                } else if (checkedId == textRadio.getId()) {
                    FragmentUtils.showHide(textFragment, logoFragment);
                }
                KeyboardUtils.hideSoftInput(QrCodeCreateActivity.this);
            }
        });
    }

    @Override
    public int getThemeColor() {
        return getResources().getColor(AppResources.color.pub_identify_fff5f5fb);
    }

    private void init() {
        // 生成不带logo的二维码
        qrBitmap = AppInfoUtil.createQrCode(content);
        qrImageView.setImageBitmap(qrBitmap);
        // The null checks keep existing fragment instances if init runs again; both are added to
        // the same container, and the radio selection decides which one is visible.
        if (logoFragment == null) {
            logoFragment = new QrLogoSelectFragment();
        }
        if (textFragment == null) {
            textFragment = new QrCodeContentFragment();
        }
        FragmentUtils.add(getSupportFragmentManager(), logoFragment, container.getId());
        FragmentUtils.add(getSupportFragmentManager(), textFragment, container.getId());
        // Checking the logo button selects the logo tab; when this changes the checked button, the
        // group listener shows logoFragment and hides textFragment.
        logoRadio.setChecked(true);
    }

    private void onBackClick() {
        finish();
    }

    /***
     * 生成二维码
     */
    private void onCompleteClick() {
        Intent intent = new Intent(this, QrCodeImageActivity.class);
        // The bitmap travels through the shared store rather than the intent; QrCodeImageActivity
        // reads it and removes the key. If the fragment's input is empty, no "content" extra is
        // added and the next page shows empty text.
        Settings2.getInstance().put("qrCodeImg", qrBitmap);
        if (textFragment != null) {
            //判断输入框中内容是否为空
            String inputText = textFragment.getInputText();
            if (!StringUtils.isEmpty(inputText)) {
                intent.putExtra("content", inputText);
            }
        }
        startActivity(intent);
        // The page closes after starting the preview, so going back from the preview does not
        // return here.
        finish();
    }

    @Override
    public void onLogoPicked(Bitmap bitmap) {
        updateQrBitmap(bitmap);
    }

    /**
     * A null logo rebuilds the plain code from content, for example after a logo is cleared.
     * qrBitmap is assigned either way, but the image view is updated only for a non-null result.
     */
    public void updateQrBitmap(Bitmap bitmap) {
        if (bitmap != null) {
            //重新创建分带logo的二维码
            qrBitmap = AppInfoUtil.createQrCodeWithLogo(content, bitmap);
        } else {
            qrBitmap = AppInfoUtil.createQrCode(content);
        }
        if (qrBitmap != null) {
            qrImageView.setImageBitmap(qrBitmap);
        }
    }

    /**
     * Mirrors the text into contentEdit and puts the cursor at its end, so "abc" gives selection 3
     * and "" gives 0. A null text is ignored, and neither content nor the QR image changes here.
     */
    @Override
    public void onTextUpdated(String text) {
        if (text != null) {
            contentEdit.setText(text);
            if (text.length() > 0) {
                contentEdit.setSelection(text.length());
            } else {
                contentEdit.setSelection(0);
            }
        }
    }
}
