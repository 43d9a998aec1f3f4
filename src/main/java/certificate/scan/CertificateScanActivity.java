/*
 * Runs a camera screen that turns a photo of an ID card or bank card into OCR results and then
 * opens CertificateScanResultActivity. A shutter press delivers a bitmap to cropToMask, which cuts
 * out the area under the on-screen mask, saves it as JPEG and hands it to compressImage. An album
 * pick reaches compressImage directly through onActivityResult, uncropped. After compression,
 * recognizeImage refreshes the token if needed, and recognizeByType sends the file to the ID card
 * or bank card request. certificateType is the shared state: it is set from the intent and the
 * radio listener, then read when recognizing and passed to the result screen, while the camera is
 * opened in onResume and released in onPause.
 */
package certificate.scan;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.tencent.mmkv.MMKV;

import app.ui.base.BaseActivity2;
import com.app.main.ui.identify.camera.CardMaskView;
import com.app.main.ui.identify.camera.CameraView;
import app.toolkit.identify.AppResources;
import app.ui.dialog.DetectLoadingDialog;
import app.dialog3.CertificatePreviewDialog;
import app.error.IdentifyError;
import ocr.bean.IdCardData;
import ocr.bean.BankCardData;

import java.io.File;
import java.io.IOException;
import java.net.URLEncoder;


import app.util.CameraController;

import api.IdentifyManager;
import api.ImagePicker;
import api.BaiduTokenManager;

import callback.TokenCallback;
import callback.ListResultCallback;

import params.BankCardParams;
import params.IdCardParams;

import top.zibin.luban.OnRenameListener;

import app.torch.FileUtil;
import app.torch.Settings2;
import app.torch.ImageLoader;
import vch.qqf.common.utils.Base64Utils;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CertificateScanActivity extends BaseActivity2 {
    private static final String logTag = CertificateScanActivity.class.getSimpleName();
    private ImageView lightButton;
    private ImageView takePhotoButton;
    private ImageView albumButton;
    private RadioGroup typeGroup;
    private RadioButton idCardRadio;
    private RadioButton bankCardRadio;
    private ImageView backButton;
    private CameraView cameraView;
    private CardMaskView maskView;
    private DetectLoadingDialog loadingDialog;
    /**
     * Created on first need and reused, so a later first-time preview shows the same dialog
     * instance.
     */
    private CertificatePreviewDialog previewDialog;
    // 100: ID card, 101: bank card
    private int pendingType = 100;
    private Handler handler = new Handler();
    /**
     * Starts at 100, is overwritten by the "certificate_type" extra, then by the radio listener,
     * and finally decides which OCR request runs and what the result screen receives.
     */
    private int certificateType = 100;
    /**
     * Comes from the "isDailyTool" extra; when true the bank card radio is hidden in bindViews.
     */
    private boolean dailyTool = false;

    public int getThemeMode() {
        return 0;
    }

    public boolean isSwipeEnabled() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_activity_certificate_scan;
    }

    @Override
    public void setupView(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        // The extras are read before bindViews because bindViews uses dailyTool to hide the bank
        // card radio. A missing "certificate_type" extra leaves the type at 100.
        if (getIntent() != null) {
            certificateType = getIntent().getIntExtra("certificate_type", 100);
            dailyTool = getIntent().getBooleanExtra("isDailyTool", false);
        }

        bindViews();
        setupListeners();
        // selectInitialType must run after setupListeners. Checking a radio there fires the change listener,
        // and that listener is what sets the mask type and does the quota check for the starting
        // type. If certificateType is neither 100 nor 101, no radio is checked and no mask type is
        // set.
        selectInitialType();

    }

    private void bindViews() {
        cameraView = findViewById(AppResources.id.camera_view);
        // Registered right after cameraView is found, because it needs that reference. maskView is
        // only read inside the callback, when a picture arrives, so binding it later is fine.
        setupCameraCallback();
        takePhotoButton = findViewById(AppResources.id.take_photo_button);
        lightButton = findViewById(AppResources.id.light_button);
        albumButton = findViewById(AppResources.id.album_button);
        typeGroup = findViewById(AppResources.id.rg_group);
        idCardRadio = findViewById(AppResources.id.rb_id_card);
        bankCardRadio = findViewById(AppResources.id.rb_bank_card);
        backButton = findViewById(AppResources.id.iv_back);
        maskView = findViewById(AppResources.id.maskView);
        if (dailyTool) {
            bankCardRadio.setVisibility(View.GONE);
        }
    }

    private void setupCameraCallback() {
        cameraView.setTakePictureCallBack(new CameraController.PictureCallback() {
            @Override
            public void onPictureTaken(Bitmap bitmap, int exifOrientation) {
                // A picture that arrives while the mask is hidden is not processed any further.
                if (maskView.getVisibility() == View.VISIBLE) {
                    cropToMask(bitmap);
                }
            }
        });
    }

    private void toggleFlash() {
        // Any mode other than FLASH_OFF, not only FLASH_ON, switches the flash off, so two presses
        // from off return to off.
        if (cameraView.getFlashMode() == CameraController.FLASH_OFF) {
            cameraView.setFlashMode(CameraController.FLASH_ON);
        } else {
            cameraView.setFlashMode(CameraController.FLASH_OFF);
        }
        updateFlashIcon();
    }

    private void updateFlashIcon() {
        // The lit icon is shown only for FLASH_ON; every other mode shows the off icon.
        if (cameraView.getFlashMode() == CameraController.FLASH_ON) {
            lightButton.setImageResource(AppResources.drawable.pub_identify_4_light_on);
        } else {
            lightButton.setImageResource(AppResources.drawable.pub_identify_4_light_off);
        }
    }

    private void openAlbum() {
        ImagePicker.getInstance().requestStorageAndPick(this, null);
    }

    private void takePhoto() {
        // The bitmap comes back through the PictureCallback set in setupCameraCallback, not from
        // this call.
        cameraView.takePicture();
    }

    private void cropToMask(Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }

        // With no mask rectangle nothing is cropped, saved or recognized, and no loading dialog
        // appears.
        Rect maskRect = maskView.getRect();

        int maskViewWidth = maskView.getWidth();
        int maskViewHeight = maskView.getHeight();
        String msg = "newMaskViewWidth:" + maskViewWidth + ",newMaskViewHeight:" + maskViewHeight;

        if (maskRect != null) {
            msg = "maskRect--->" + maskRect;
            float leftPercent = 1.0f * maskRect.left / maskViewWidth;
            msg = "leftPercent-->" + leftPercent;

            // Map the mask rectangle from view coordinates to bitmap coordinates
            int cropStartX = (int) (bitmap.getWidth() * (1.0f * maskRect.left / maskViewWidth));
            // Each edge is scaled by the ratio between the bitmap size and the mask view size.
            // Example: a 1000x2000 view with mask (100,500,900,1000) and a 3000x6000 bitmap gives
            // a crop of (300,1500,2700,3000), which is 2400x1500.
            int cropStartY = (int) (bitmap.getHeight() * (1.0f * maskRect.top / maskViewHeight));
            int cropEndX = (int) (bitmap.getWidth() * (1.0f * maskRect.right / maskViewWidth));
            int cropEndY = (int) (bitmap.getHeight() * (1.0f * maskRect.bottom / maskViewHeight));

            Rect cropRect = new Rect(cropStartX, cropStartY, cropEndX, cropEndY);
            msg = "cropRect--->" + cropRect;

            int cropWidth = cropRect.width();
            int cropHeight = cropRect.height();

            msg = "cropWidth:" + cropWidth + ",cropHeight:" + cropHeight;

            // createBitmap throws if the crop reaches past the bitmap edges. The crop stays inside
            // the bitmap only while the mask rectangle lies within the mask view bounds, so that
            // every ratio is between 0 and 1.
            Bitmap croppedBitmap = Bitmap.createBitmap(bitmap, cropStartX, cropStartY, cropRect.width(), cropRect.height());
            // The crop is written to the path from FileUtil.getPicFile, and that same path is then
            // compressed. Each capture overwrites the previous one.
            ImageUtils.save(croppedBitmap, FileUtil.getPicFile(this), Bitmap.CompressFormat.JPEG);

            compressImage(FileUtil.getPicFile(this));
        }
    }

    private void selectInitialType() {
        if (certificateType == 100) {
            idCardRadio.setChecked(true);
        } else if (certificateType == 101) {
            bankCardRadio.setChecked(true);
        }
    }

    private void setupListeners() {
        QfqFunctionUtil.setClickEvent(lightButton, () -> {
            toggleFlash();
        });

        QfqFunctionUtil.setClickEvent(albumButton, () -> {
            openAlbum();
        });

        QfqFunctionUtil.setClickEvent(takePhotoButton, () -> {
            takePhoto();
        });

        QfqFunctionUtil.setClickEvent(backButton, () -> {
            exitActivity();
        });

        // Picking a type is allowed only while IdentifyManager reports scan quota for it.
        // Otherwise the other radio is checked if its type still has quota, which re-enters this
        // listener with that type, so the mask and preview follow whichever type ends up selected.
        typeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // A checkedId that matches neither radio, such as -1 after the check is cleared,
                // leaves certificateType at its previous value.
                if (checkedId == idCardRadio.getId()) {
                    certificateType = 100;
                } else if (checkedId == bankCardRadio.getId()) {
                    certificateType = 101;
                }
                if (IdentifyManager.getInstance().hasScanQuota(certificateType)) {
                    // Mask type 1: ID card, 11: bank card
                    if (certificateType == 100) {
                        maskView.setMaskType(1);
                    } else if (certificateType == 101) {
                        maskView.setMaskType(11);
                    }
                    // Runs only for a type that has quota, so the first-time preview never appears
                    // for a type that was rejected.
                    showPreviewIfFirst(certificateType);
                } else {
                    ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_use_today_number_has_reached_its_limit));

                    // If neither type has quota, the rejected radio stays checked and the mask
                    // keeps whatever type it had before.
                    if (certificateType == 101) {
                        if (IdentifyManager.getInstance().hasScanQuota(100)) {
                            idCardRadio.setChecked(true);
                        }
                    } else {
                        if (certificateType == 100 && IdentifyManager.getInstance().hasScanQuota(101)) {
                            bankCardRadio.setChecked(true);
                        }
                    }
                }
            }
        });
    }

    private void showPreviewIfFirst(int certificateType) {
        boolean isFirst = false;
        if (certificateType == 100) {
            // decodeBool defaults to true, so the first call for each type returns true. The flag
            // is then written false whether or not the dialog shows, so the preview appears at
            // most once per type for as long as the stored flag lasts.
            isFirst = MMKV.defaultMMKV().decodeBool("isFirstShowIdCardPreview", true);
            MMKV.defaultMMKV().encode("isFirstShowIdCardPreview", false);
        } else if (certificateType == 101) {
            isFirst = MMKV.defaultMMKV().decodeBool("isFirstShowBankCardPreview", true);
            MMKV.defaultMMKV().encode("isFirstShowBankCardPreview", false);
        }

        if (isFirst) {
            if (previewDialog == null) {
                previewDialog = new CertificatePreviewDialog();
            }
            // Showing through a destroyed fragment manager, or adding an instance that is already
            // added, would fail. Both cases are skipped.
            if (!getSupportFragmentManager().isDestroyed() && !previewDialog.isAdded()) {
                previewDialog.showDialog(getSupportFragmentManager(), "preview", certificateType);
            }
        }

    }

    private void recognizeByType(File file) {
        // A null file ends the flow here, with a toast and the loading dialog closed.
        if (file == null) {
            ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_pic_not_exist));
            dismissLoading();
            return;
        }
        if (certificateType == 100) {
            recognizeIdCard(file);
        } else if (certificateType == 101) {
            recognizeBankCard(file);
        }
    }

    private void recognizeImage(File file) {
        // An expired token is fetched first, and recognition continues only in success(). A failed
        // fetch just closes the loading dialog, with no message.
        if (BaiduTokenManager.getInstance().isTokenExpired(1)) {
            BaiduTokenManager.getInstance().fetchToken(1, new TokenCallback() {
                @Override
                public void success() {
                    recognizeByType(file);
                }

                @Override
                public void error() {
                    dismissLoading();
                }
            });
        } else {
            recognizeByType(file);
        }
    }

    private void recognizeIdCard(File file) {

        try {
            IdCardParams params = new IdCardParams("front");

            // -1 is the "never scanned" default, so the first-scan time is stored once and never
            // overwritten.
            if (MMKV.defaultMMKV().decodeLong("SCAN_ID_CARD_FIRST_TIME", -1L) == -1L) {
                MMKV.defaultMMKV().encode("SCAN_ID_CARD_FIRST_TIME", System.currentTimeMillis());
            }
            // decodeInt returns 0 for a missing key, so the first attempt stores 1. The counter
            // goes up before the request is sent, so it counts attempts, not successful scans.
            MMKV.defaultMMKV().encode("SCAN_ID_CARD_USE", MMKV.defaultMMKV().decodeInt("SCAN_ID_CARD_USE") + 1);

            byte[] bytes = FileUtil.readFileBytes(file.getAbsolutePath());
            String bytesEncode = Base64Utils.encode(bytes);
            // The Base64 text is URL-encoded because it goes into a form-style body, where '+',
            // '/' and '=' would otherwise be misread.
            String image = URLEncoder.encode(bytesEncode, "UTF-8");
            String idCardSide = "front";

            String body = "image=" + image + "&id_card_side=" + idCardSide;
            IdentifyManager.getInstance().requestOcr("https://aip.baidubce.com/rest/2.0/ocr/v1/idcard", body, params, new ListResultCallback<IdCardData>() {
                @Override
                public void onResult(IdCardData result) {
                    dismissLoading();
                    // A result counts as a success only when it holds at least one recognized
                    // word. An empty result shows a toast and closes the screen.
                    if (result != null && result.getWordsResultNumber() > 0) {
                        // The parsed data is kept in Settings2 under this key, and only the type
                        // travels in the intent.
                        Settings2.getInstance().put("IDENTIFY_ID_CARD_DATA", result);
                        Intent intent = new Intent(CertificateScanActivity.this, CertificateScanResultActivity.class);
                        intent.putExtra("certificateType", certificateType);
                        startActivity(intent);
                        // Finishing here means that pressing back from the result screen does not
                        // return to the scanner.
                        finish();
                    } else {
                        ToastUtils.showShort("无识别结果");
                        finish();
                    }
                }

                @Override
                public void onError(IdentifyError error) {
                    dismissLoading();

                    if (error != null) {
                        ToastUtils.showShort("errorCode:" + error.getError_code() + ",errorMessage:" + error.getError_msg());
                    } else {
                        ToastUtils.showShort("识别失败");
                    }
                    finish();
                }
            });

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void recognizeBankCard(File file) {
        try {
            BankCardParams param = new BankCardParams();

            if (MMKV.defaultMMKV().decodeLong("SCAN_BANK_CARD_FIRST_TIME", -1L) == -1L) {
                MMKV.defaultMMKV().encode("SCAN_BANK_CARD_FIRST_TIME", System.currentTimeMillis());
            }
            MMKV.defaultMMKV().encode("SCAN_BANK_CARD_USE", MMKV.defaultMMKV().decodeInt("SCAN_BANK_CARD_USE") + 1);

            byte[] bytes = FileUtil.readFileBytes(file.getAbsolutePath());
            String bytesEncode = Base64Utils.encode(bytes);
            String image = URLEncoder.encode(bytesEncode, "UTF-8");

            String body = "image=" + image;
            IdentifyManager.getInstance().requestOcr("https://aip.baidubce.com/rest/2.0/ocr/v1/bankcard", body, param, new ListResultCallback<BankCardData>() {
                @Override
                public void onResult(BankCardData result) {
                    dismissLoading();
                    // A null result only closes the loading dialog, and the scanner stays open.
                    if (result != null) {
                        Settings2.getInstance().put("IDENTIFY_BANK_CARD_DATA", result);
                        Intent intent = new Intent(CertificateScanActivity.this, CertificateScanResultActivity.class);
                        intent.putExtra("certificateType", certificateType);
                        startActivity(intent);
                        finish();
                    }
                }

                @Override
                public void onError(IdentifyError error) {
                    dismissLoading();

                    if (error != null) {
                        ToastUtils.showShort("errorCode:" + error.getError_code() + ",errorMessage:" + error.getError_msg());
                    } else {
                        ToastUtils.showShort("识别失败");
                    }
                    finish();
                }
            });

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void exitActivity() {
        finish();
    }

    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new DetectLoadingDialog();
        }
        // The same guards as the preview dialog: nothing is shown through a destroyed fragment
        // manager, and it is not shown twice.
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager(), "detectLoading");
        }
    }

    private void dismissLoading() {
        // Safe to call when the dialog was never created or shown; then it does nothing.
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    private void compressImage(File file) {
        showLoading();
        // Compressed output goes into the app's internal files directory, which is created first
        // if it does not exist.
        String photoPath = getFilesDir().getAbsolutePath();
        if (!FileUtils.isFileExists(photoPath)) {
            FileUtils.createOrExistsDir(photoPath);
        }

        ImageLoader.load(this, file, photoPath, new ImageLoader.Callback() {

            @Override
            public void onSuccess(File file) {
                if (file != null) {
                    String msg = "compressFile--->" + file.getAbsolutePath();
                    // The compressed file, not the input, is what gets recognized, so the OCR
                    // request uploads the smaller image.
                    recognizeImage(file);
                }
            }

            @Override
            public void error(Throwable e) {
                dismissLoading();

                ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_compress_pic_fail));
            }
        }, new OnRenameListener() {
            @Override
            public String rename(String filePath) {
                String msg = "rename--->" + filePath;
                // Every compressed image is named pic.jpg, so each run replaces the previous
                // output in the files directory.
                return "pic.jpg";
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String msg = "";
        // 3000: storage permission request, 4000: album pick
        if (requestCode == 3000) {
            // On API 33 and up, image access is checked with READ_MEDIA_IMAGES; older versions
            // check the "STORAGE" permission group. If access is not granted, the picker does not
            // open.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES)) {
                    ImagePicker.getInstance().pickImageFromActivity(CertificateScanActivity.this);
                }
            } else {
                if (PermissionUtils.isGranted("STORAGE")) {
                    ImagePicker.getInstance().pickImageFromActivity(CertificateScanActivity.this);
                }
            }
        } else if (requestCode == 4000 && resultCode == Activity.RESULT_OK && data != null) {
            Uri uri = data.getData();
            uri.getPath();

            // Album images skip cropToMask, so the whole picture is compressed and recognized. A
            // Uri that cannot be turned into a File is ignored.
            File file = UriUtils.uri2File(uri);
            if (file != null) {
                String absolutePath = file.getAbsolutePath();
                msg = "absolutePath--->" + absolutePath;
                compressImage(file);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (cameraView != null) {
            // The camera is opened only while the screen is in the foreground, and onPause
            // releases it. The null check covers a resume that happens before the view is bound.
            cameraView.startCamera();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        if (cameraView != null) {
            cameraView.releaseCamera();
        }
    }
}
