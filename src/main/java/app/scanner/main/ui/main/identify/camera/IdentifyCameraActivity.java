/*
 * Runs a capture screen where the user takes a photo or picks one from the gallery, crops it, and
 * sends it for text recognition. Two panels swap visibility: the take-picture panel with the
 * camera, flash and album buttons, and the crop panel with confirm, cancel and rotate. On confirm,
 * the cropped bitmap is placed in an image view. An IO task reads it back and writes it as JPEG to
 * one shared temp file. Then come compression, a token check, a history insert and the recognition
 * request, each started from the previous step's callback. A non-empty result opens the result
 * screen and closes this one; the camera is opened in onResume and released in onStop.
 */
package app.scanner.main.ui.main.identify.camera;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.ui.base.BaseActivity2;
import app.scanner.main.AppResources;
import app.error.IdentifyError;
import ocr.bean.GeneralResult;
import ocr.bean.GeneralData;
import app.ui.dialog.LoadingDialog;
import app.ui.permission.dialog.StoragePermissionDialog;
import com.app.main.ui.identify.camera.CameraView;
import raldetra.dvqdq4.moehifjqo7.gokukj3.kpbm1.crop.CropView;
import raldetra.dvqdq4.moehifjqo7.gokukj3.kpbm1.crop.ImageCropView;

import java.io.File;
import java.io.InputStream;


import callback.ListResultCallback;
import callback.ResultCallback;
import callback.TokenCallback;

import app.util.CameraController;

import top.zibin.luban.OnRenameListener;

import callback.PermissionResultListener;

import api.BaiduTokenManager;
import api.HistoryManager;
import api.IdentifyManager;
import api.ImagePicker;

import app.ocr.parse.SortedResultParser;

import app.data.IdentifyRecord;

import app.torch.FileUtil;
import app.torch.ImageLoader;
import app.feature.identify.ui.identify.activity.result.IdentifyResultActivity;

import vch.qqf.common.utils.QfqFunctionUtil;

public class IdentifyCameraActivity extends BaseActivity2 {

    private ConstraintLayout takePictureContainer;
    private ConstraintLayout cropContainer;
    private ConstraintSet constraintSet;

    private ImageView lightButton;
    private CameraView cameraView;
    private ImageView displayImageView;
    private CropView cropView;
    private ImageCropView overlayView;
    private ImageView takePhotoButton;
    private ImageView backButton;
    private TextView confirmTextView;
    /**
     * Path is set once in init. The cropped JPEG is written here, this path is handed to
     * recognition, and it is stored on the result item as its origin file.
     */
    private File tempFile;

    private StoragePermissionDialog albumPermissionDialog;
    private LoadingDialog loadingDialog;

    private Handler handler = new Handler();

    @Override
    public boolean hasNavigationBack() {
        return false;
    }

    public int getTitleResId() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_audit_scan_camera;
    }

    @Override
    public void setupView(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        // Order matters: bindListeners and init use the view fields that bindViews assigns, so
        // swapping the calls would hit null fields.
        bindViews();
        bindListeners();
        init();
    }

    private void init() {
        if (confirmTextView != null) {
            confirmTextView.setText(getResources().getString(AppResources.string.pub_identify_start_identify));
        }
        // Must be set before any save runs, since saveCapturedImage writes to this file and
        // recognizeImage reads its path.
        tempFile = FileUtil.getPicFile(this);
    }

    private void bindViews() {
        takePictureContainer = findViewById(AppResources.id.take_picture_container);
        cropContainer = findViewById(AppResources.id.crop_container);
        lightButton = findViewById(AppResources.id.light_button);
        cameraView = findViewById(AppResources.id.camera_view);
        displayImageView = findViewById(AppResources.id.display_image_view);
        cropView = findViewById(AppResources.id.crop_view);
        overlayView = findViewById(AppResources.id.overlay_view);
        takePhotoButton = findViewById(AppResources.id.take_photo_button);
        backButton = findViewById(AppResources.id.iv_back);
        // Looked up inside the crop panel, so the confirm button text changed in init is the crop
        // panel's own.
        confirmTextView = cropContainer.findViewById(AppResources.id.tv_confirm);
        constraintSet = new ConstraintSet();
        // Copies the take-picture panel's current constraints into the set.
        constraintSet.clone(takePictureContainer);
    }

    private View.OnClickListener albumClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            String[] permissions;
            // On Android 13 and later, gallery access uses the single media-images permission;
            // older versions use the storage permission group.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
            } else {
                permissions = PermissionConstants.getPermissions(PermissionConstants.STORAGE);
            }
            // If the permission array is null or empty, the tap does nothing, neither picking nor
            // asking.
            if (permissions != null && permissions.length > 0) {
                if (PermissionUtils.isGranted(permissions)) {
                    ImagePicker.getInstance().pickImageFromActivity(IdentifyCameraActivity.this);
                } else {
                    //申请相册权限
                    showAlbumPermission();
                }
            }
        }
    };


    private boolean busy = false;

    private View.OnClickListener flashClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Toggles between modes 0 and 1; any other current value goes to 0. For example, mode
            // 0 becomes 1 and the icon then shows the lit state.
            if (cameraView.getFlashMode() == 0) {
                cameraView.setFlashMode(1);
            } else {
                cameraView.setFlashMode(0);
            }
            updateFlashIcon();
        }
    };

    private void updateFlashIcon() {
        int flashMode = cameraView.getFlashMode();
        // Only mode 1 shows the lit icon; every other mode shows the unlit one.
        if (flashMode == 1) {
            lightButton.setImageResource(AppResources.drawable.pub_identify_4_light_on);
        } else {
            lightButton.setImageResource(AppResources.drawable.pub_identify_4_light_off);
        }
    }

    private View.OnClickListener takePhotoClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (cameraView != null) {
                cameraView.takePicture();
            }
        }
    };

    private View.OnClickListener cancelClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Clears the loaded file path before returning to the camera panel, so the crop view
            // does not keep the discarded image's path.
            cropView.setFilePath(null);
            showTakePicture();
        }
    };

    private View.OnClickListener confirmClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The crop area comes from the overlay's frame. The result must reach displayImageView
            // before turnFlashOffAndSave, because the save task reads the bitmap back from that
            // view.
            RectF frameRect = overlayView.getFrameRect();
            Bitmap cropResult = cropView.crop(frameRect);
            displayImageView.setImageBitmap(cropResult);
            turnFlashOffAndSave();
        }
    };

    private View.OnClickListener rotateClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (cropView != null) {
                // Each tap turns the image a further 90 degrees; four taps bring it back to the
                // start.
                cropView.rotate(90);
            }
        }
    };

    private void setPictureCallback() {
        if (cameraView != null) {
            cameraView.setTakePictureCallBack(new CameraController.PictureCallback() {
                @Override
                public void onPictureTaken(Bitmap bitmap, int rotation) {
                    // A null bitmap leaves the camera panel as it is; otherwise the photo goes
                    // into the crop view and the screen switches panels.
                    if (bitmap != null) {
                        takePictureContainer.setVisibility(View.INVISIBLE);
                        cropView.setBitmap(bitmap);
                        showCropMode();
                    }
                }
            });
        }
    }

    private void bindListeners() {
        setPictureCallback();
        lightButton.setOnClickListener(flashClickListener);
        findViewById(AppResources.id.album_button).setOnClickListener(albumClickListener);
        takePhotoButton.setOnClickListener(takePhotoClickListener);
        if (cropContainer != null) {
            // The language selector in the crop panel is hidden on this screen.
            cropContainer.findViewById(AppResources.id.ll_language_type).setVisibility(View.GONE);
            cropContainer.findViewById(AppResources.id.tv_confirm).setOnClickListener(confirmClickListener);
            cropContainer.findViewById(AppResources.id.ll_cancel).setOnClickListener(cancelClickListener);
            cropContainer.findViewById(AppResources.id.ll_rotate).setOnClickListener(rotateClickListener);
        }
        // The back button just finishes the activity.
        QfqFunctionUtil.setClickEvent(backButton, this::closePage);
    }

    private void closePage() {
        finish();
    }

    // Turns the flash off and saves the cropped image
    private void turnFlashOffAndSave() {
        // Flash is forced off before the slow save and recognition chain starts, and the icon is
        // updated to match.
        cameraView.setFlashMode(0);
        updateFlashIcon();
        saveCapturedImage();
    }

    private void showTakePicture() {
        // Refreshes the icon from the camera's actual mode, since crop mode or a save may have
        // changed it.
        updateFlashIcon();
        backButton.setVisibility(View.VISIBLE);
        takePictureContainer.setVisibility(View.VISIBLE);
        cropContainer.setVisibility(View.INVISIBLE);
    }

    //显示裁剪窗口
    private void showCropMode() {
        // Entering crop mode always switches flash off, whether the image came from the camera or
        // the gallery.
        cameraView.setFlashMode(0);
        updateFlashIcon();
        takePictureContainer.setVisibility(View.INVISIBLE);
        backButton.setVisibility(View.INVISIBLE);
        cropContainer.setVisibility(View.VISIBLE);

        // Re-lays the overlay frame to the overlay's measured size now that the crop panel is
        // visible; invalidate then forces a redraw.
        overlayView.updateLayout(overlayView.getMeasuredWidth(), overlayView.getMeasuredHeight());
        overlayView.invalidate();
    }

    //相册权限申请弹窗
    private void showAlbumPermission() {
        // The dialog is built once and reused. Its listener opens the picker only when the user
        // allows; a denial does nothing.
        if (albumPermissionDialog == null) {
            albumPermissionDialog = new StoragePermissionDialog();
            albumPermissionDialog.setResultListener(new PermissionResultListener() {
                @Override
                public void onResult(boolean isAllow) {
                    if (isAllow) {
                        ImagePicker.getInstance().pickImageFromActivity(IdentifyCameraActivity.this);
                    }
                }
            });
        }
        // Showing is skipped if the fragment manager is destroyed or the dialog is already added,
        // so repeat taps do not stack dialogs.
        if (!getSupportFragmentManager().isDestroyed() && !albumPermissionDialog.isAdded()) {
            albumPermissionDialog.show(getSupportFragmentManager(), "albumPermission");
        }
    }

    //显示加载dialog
    private void showLoading() {
        // Same lazy-create-and-guard pattern as the permission dialog; one loading dialog instance
        // serves the whole save and recognition chain.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog();
        }
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager(), "loading");
        }
    }

    //隐藏加载dialog
    private void dismissLoading() {
        // Dismiss only when added, so calling it from several failure paths is harmless.
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 保存拍摄的图片
     */
    private void saveCapturedImage() {
        // Loading is shown here and dismissed later by the failure branches and by the recognition
        // result or error callbacks.
        showLoading();
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() throws Throwable {
                // Runs on an IO thread and reads the bitmap the confirm listener put into
                // displayImageView; the cast expects setImageBitmap's drawable.
                BitmapDrawable bitmapDrawable = (BitmapDrawable) displayImageView.getDrawable();
                // The Boolean from ImageUtils.save decides, in onSuccess, whether compression
                // follows.
                return ImageUtils.save(bitmapDrawable.getBitmap(), tempFile, Bitmap.CompressFormat.JPEG);
            }

            @Override
            public void onSuccess(Boolean result) {
                // The Boolean is null-checked before unboxing; a failed save shows a toast and closes the loading dialog.
                if (result != null && result) {
                    //进行图片压缩
                    compressCapturedImage();
                } else {
                    ToastUtils.showShort("识别失败");
                    dismissLoading();
                }
            }
        });
    }

    private void compressCapturedImage() {
        // Compresses tempFile into the app's private files directory. The rename listener fixes
        // the output name to pic.jpg, so each run replaces the previous output.
        ImageLoader.load(this, tempFile, getFilesDir().getAbsolutePath(), new ImageLoader.Callback() {
            @Override
            public void error(Throwable error) {
                ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_compress_pic_fail));
                dismissLoading();
            }

            @Override
            public void onSuccess(File compressedFile) {
                // Recognition starts only when compression yields a file; recognition itself is
                // sent tempFile's path.
                if (compressedFile != null) {
                    String msg = "压缩后的图片路径:" + compressedFile.getAbsolutePath();
                    authorizeAndRecognize();
                }
            }
        }, new OnRenameListener() {
            @Override
            public String rename(String filePath) {
                return "pic.jpg";
            }
        });
    }

    private void authorizeAndRecognize() {
        // The token is fetched only when expired, and recognition continues from the fetch's
        // success callback. No failure callback is handled here.
        if (BaiduTokenManager.getInstance().isTokenExpired(2)) {
            BaiduTokenManager.getInstance().fetchToken(2, new TokenCallback() {
                @Override
                public void success() {
                    recognizeImage();
                }
            });
        } else {
            recognizeImage();
        }
    }

    private void recognizeImage() {
        // The history record is written first. Its callback fires on both success and failure, so
        // recognition proceeds whether or not the insert worked.
        saveRecord(new ResultCallback() {
            @Override
            public void onResult(Object object) {
                // Uses request type 13, the temp file path and a sorted-result parser; the
                // callback receives a single GeneralResult.
                IdentifyManager.getInstance().requestImageRecognition(13, tempFile.getAbsolutePath(), new SortedResultParser(), new ListResultCallback<GeneralResult>() {
                    @Override
                    public void onResult(GeneralResult data) {
                        dismissLoading();
                        // A result counts only if it has a max-data item; that item alone is
                        // passed on.
                        if (data != null && data.getMaxData() != null) {
                            String msg = "dataResult--->" + data.toString();
                            GeneralData item = data.getMaxData();
                            // Attaches the local image path so the result screen can show the
                            // source image.
                            item.setOriginFilePath(tempFile.getAbsolutePath());
                            //打开识别结果页面
                            startResultActivity(item);
                        } else {
                            ToastUtils.showShort("未识别到任何结果");
                        }
                    }

                    @Override
                    public void onError(IdentifyError error) {
                        dismissLoading();
                        // With an error object, its code and message are shown; without one, a
                        // generic failure toast appears.
                        if (error != null) {
                            String msg = "errorCode:" + error.getError_code() + ",errorMsg:" + error.getError_msg();
                            ToastUtils.showShort("errorCode:" + error.getError_code() + ",errorMsg:" + error.getError_msg());
                        } else {
                            ToastUtils.showShort("识别失败");
                        }
                    }
                });
            }
        });
    }

    private void saveRecord(ResultCallback callback) {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() throws Throwable {
                IdentifyRecord record = new IdentifyRecord();
                // Record type 2 with the current time in milliseconds; insert runs off the main
                // thread inside the IO task.
                record.setType(2);
                record.setRecordTime(TimeUtils.getNowMills());
                HistoryManager.getInstance().getItemRecordDao().insert(record);
                // Returns null, so onSuccess gets null; the callback ignores the value either way.
                return null;
            }

            @Override
            public void onFail(Throwable t) {
                // Failure still calls back with null, keeping the recognition chain going after a
                // failed insert.
                super.onFail(t);
                if (callback != null) {
                    callback.onResult(null);
                }
            }

            @Override
            public void onSuccess(Boolean result) {
                if (callback != null) {
                    callback.onResult(null);
                }
            }
        });
    }

    private void startResultActivity(GeneralData item) {
        Intent intent = new Intent(this, IdentifyResultActivity.class);
        // Passed under the key resultData, so GeneralData must be serializable or parcelable for
        // Intent.putExtra.
        intent.putExtra("resultData", item);
        startActivity(intent);
        // Finishing here means back from the result screen does not return to this camera screen.
        finish();
    }


    private String getRealPathFromUri(Uri uri) {
        Cursor cursor = null;
        try {
            // Queries with a null projection; a thrown exception is printed and leaves cursor
            // null.
            cursor = getContentResolver().query(uri, null, null, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (cursor == null) {
            // With no cursor, the URI's own path is used as the file path.
            return uri.getPath();
        } else {
            try {
                // Reads the DATA column of the first row. Any exception, such as a missing column,
                // falls through to return null after the cursor is closed.
                cursor.moveToFirst();
                return cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Closed in finally, so the cursor is released on both the return and the
                // exception path.
                cursor.close();
            }
        }
        return null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 4000 carries a picked image; 3000 re-checks permission and opens the picker if it
        // is now granted.
        if (requestCode == 4000) {
            if (resultCode == Activity.RESULT_OK) {
                Uri imageUri = data.getData();
                String filePath = getRealPathFromUri(imageUri);
                // The path is set even when null. If it is null, the image is decoded from the
                // content stream instead, and stream errors are printed and ignored.
                cropView.setFilePath(filePath);
                if (filePath == null) {
                    try (InputStream in = getContentResolver().openInputStream(imageUri)) {
                        cropView.setBitmap(ImageUtils.getBitmap(in));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Crop mode is shown after either loading path, even if decoding failed.
                showCropMode();
            }
        } else if (requestCode == 3000) {
            //go to pick image
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                boolean granted = PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES);
                if (granted) {
                    ImagePicker.getInstance().pickImageFromActivity(IdentifyCameraActivity.this);
                }
            } else {
                boolean granted = PermissionUtils.isGranted(PermissionConstants.getPermissions(PermissionConstants.STORAGE));
                if (granted) {
                    ImagePicker.getInstance().pickImageFromActivity(IdentifyCameraActivity.this);
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (cameraView != null) {
            // The camera is opened on every resume, paired with the release in onStop below.
            cameraView.startCamera();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (cameraView != null) {
            // Releasing in onStop frees the camera while the screen is hidden; onResume opens it
            // again on return.
            cameraView.releaseCamera();
        }
    }
}
