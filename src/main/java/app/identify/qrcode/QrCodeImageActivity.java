/*
 * Previews a QR code and lets the user save it to the photo album. setupView takes the bitmap that
 * QrCodeCreateActivity put under "qrCodeImg" in Settings2, removing it at once, and takes the
 * optional "content" intent extra, then wires the views. A save click first ensures storage or
 * media-image permission. If the permission is already held, or is granted in the dialog, the
 * rendered contentLayout is written as a JPEG. If it was permanently denied, the system settings
 * page opens with request code 3000, and onActivityResult checks the permission again and saves
 * when it is now held.
 */
package app.identify.qrcode;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.ui.base.BaseActivity2;
import app.module.identify.AppResources;

import java.io.File;
import java.util.List;

import api.PermissionSettingsHelper;

import org.jetbrains.annotations.NotNull;

import app.torch.Settings2;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * @describe 二维码图片生成页面
 */
public class QrCodeImageActivity extends BaseActivity2 {

    /**
     * 二维图片
     */
    private Bitmap qrBitmap;

    /**
     * 二维码对应的内容
     */
    private String content;

    private ImageView backView;
    private ImageView qrImageView;
    private TextView contentView;
    private TextView saveView;
    private LinearLayout contentLayout;

    /**
     * Set only after a file was actually written; from then on a save click shows the "saved"
     * toast instead of writing another copy.
     */
    private boolean saved = false;
    /**
     * Read before the permission request, so it reflects whether a rationale could be shown before
     * this dialog appears.
     */
    private boolean shouldShowRationale;

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_activity_qr_code_preview;
    }

    @Override
    public void setupView(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        if (getIntent() != null) {
            content = getIntent().getStringExtra("content");
        }
        // The key is removed right after reading, so the bitmap is handed over once; anything
        // other than a Bitmap leaves qrBitmap null and the image view keeps its layout default.
        Object cached = Settings2.getInstance().get("qrCodeImg");
        Settings2.getInstance().remove("qrCodeImg");
        if (cached instanceof Bitmap) {
            qrBitmap = (Bitmap) cached;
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
        contentView = findViewById(AppResources.id.tv_content);
        saveView = findViewById(AppResources.id.tv_save);
        contentLayout = findViewById(AppResources.id.ll_content);
    }

    /**
     * 设置监听
     */
    private void setListeners() {
        //返回
        QfqFunctionUtil.setClickEvent(backView, this::closePage);
        //保存
        QfqFunctionUtil.setClickEvent(saveView, this::onSaveClick);
    }

    @Override
    public int getThemeColor() {
        return getResources().getColor(AppResources.color.pub_identify_fff5f5fb);
    }

    private void init() {
        if (qrBitmap != null) {
            qrImageView.setImageBitmap(qrBitmap);
        }
        // Null and "" both show as an empty label, because StringUtils.isEmpty covers both.
        if (StringUtils.isEmpty(content)) {
            contentView.setText("");
        } else {
            contentView.setText(content);
        }
    }

    /**
     * 返回按钮点击事件
     */
    private void closePage() {
        finish();
    }

    /**
     * 保存按钮点击事件
     */
    private void onSaveClick() {
        if (saved) {
            ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_saved));
        } else {
            requestStoragePermission();
        }
    }

    /**
     * 保存图片
     */
    private void saveImageToAlbum() {
        // Captures contentLayout as drawn on screen, not qrBitmap alone, so whatever that layout
        // holds ends up in the saved image. A null capture returns silently with no toast.
        Bitmap bitmap = ImageUtils.view2Bitmap(contentLayout);
        if (bitmap != null) {
            File file = null;
            try {
                // An exception here is only printed and leaves file null, which then takes the
                // failure toast path just like a null return.
                file = ImageUtils.save2Album(bitmap, "scan", Bitmap.CompressFormat.JPEG);
            } catch (Exception e) {
                e.printStackTrace();
            }
            boolean success = file != null;
            if (success) {
                saved = true;
                ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_save_success));
            } else {
                ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_save_fail));
            }
        }
    }

    private void requestStoragePermission() {
        String[] permissions = null;
        // On API 33 and above only READ_MEDIA_IMAGES is requested; below that the STORAGE group is
        // used, and its rationale is checked through READ_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
            shouldShowRationale = shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_IMAGES);
        } else {
            permissions = PermissionConstants.getPermissions("STORAGE");
            shouldShowRationale = shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        if (permissions != null && permissions.length > 0) {
            if (PermissionUtils.isGranted(permissions)) {
                saveImageToAlbum();
            } else {
                PermissionUtils.permission(permissions)
                        .callback(new PermissionUtils.FullCallback() {
                            @Override
                            public void onGranted(@NonNull @NotNull List<String> permissionsGranted) {
                                saveImageToAlbum();
                            }

                            @Override
                            public void onDenied(@NonNull @NotNull List<String> permissionsDeniedForever,
                                                 @NonNull @NotNull List<String> permissionsDenied) {
                                //只要有一个权限被拒绝，就会执行
                                if (permissionsDeniedForever.size() > 0 && !shouldShowRationale) {
                                    //跳转设置页开启权限，结果在onActivityResult中处理
                                    PermissionSettingsHelper.getInstance().requestPermission(QrCodeImageActivity.this,
                                            3000);
                                }
                            }
                        })
                        .request();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the settings round trip started with code 3000 is handled; the permission is
        // checked again with the same per-version rule as the request and the save runs if it is
        // now granted.
        if (requestCode == 3000) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES)) {
                    saveImageToAlbum();
                }
            } else {
                if (PermissionUtils.isGranted(PermissionConstants.getPermissions("STORAGE"))) {
                    saveImageToAlbum();
                }
            }
        }
    }
}
