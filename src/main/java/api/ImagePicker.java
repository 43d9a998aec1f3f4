/*
 * Opens the camera or the image gallery from an activity or fragment, first asking PermissionUtils
 * for camera or storage permission when it is missing, and sending permanent denials to
 * PermissionSettingsHelper. The shared instance keeps state across calls: showRationale is
 * recorded before each permission request and read by that request's denial callback. tempFile is
 * the capture target set by launchCamera, and compressAndOpen reads it later, so launchCamera or
 * setTempFile must come first.
 */
package api;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.main.common.R;
import app.cartoon.result.CartoonChangeActivity;
import app.torch.ImageLoader;
import org.jetbrains.annotations.NotNull;

import java.io.File;
import java.util.List;

/**
 * 描述: 选择图片单例类
 */
public class ImagePicker {
    /**
     * Distinct request codes let a result handler tell a camera capture (4001) from a gallery pick
     * (4000).
     */
    private static final int REQUEST_OPEN_CAMERA = 4001; // 相机
    private static final int REQUEST_OPEN_PHOTO = 4000; // 相册

    /**
     * Whether the system advised a rationale just before the latest permission request; the denial
     * callbacks open the settings helper only when this is false.
     */
    private boolean showRationale;
    /**
     * Capture target of the latest launchCamera call or of setTempFile; compressAndOpen does
     * nothing while it is null.
     */
    private File tempFile;



    public static ImagePicker getInstance() {
        return ImagePicker.SingletonHolder.getInstance();
    }

    private ImagePicker() {
    }

    public static class SingletonHolder {
        private static ImagePicker INSTANCE = new ImagePicker();

        private SingletonHolder() {
        }

        public static ImagePicker getInstance() {
            return INSTANCE;
        }
    }

    public File getTempFile() {
        return tempFile;
    }

    public void setTempFile(File tempFile) {
        this.tempFile = tempFile;
    }

    public boolean isShowRationale() {
        return showRationale;
    }

    /**
     * 请求相机权限 打开相机
     */
    public void requestCamera(Activity activity) {
        // With camera permission already granted the camera opens at once, and showRationale keeps
        // its old value.
        if (PermissionUtils.isGranted(PermissionConstants.CAMERA)) {
            // 已获取相机权限 则直接打开相机
            launchCamera(activity);
        } else {
            showRationale = false;
            // 判断权限申请弹窗是否展示过
            showRationale = activity.shouldShowRequestPermissionRationale(Manifest.permission.CAMERA);
            // The rationale flag is read before request(), so the denial callback sees the state
            // from before this dialog.
            PermissionUtils.permission(PermissionConstants.CAMERA).callback(new PermissionUtils.FullCallback() {
                @Override
                public void onGranted(@NonNull @NotNull List<String> permissionsGranted) {
                    launchCamera(activity);
                }


                @Override
                public void onDenied(@NonNull @NotNull List<String> permissionsDeniedForever,
                                     @NonNull @NotNull List<String> permissionsDenied) {

                    if (permissionsDeniedForever.size() > 0) {
                        // Only a permanent denial with no rationale advised leads to the settings
                        // helper, with request code 30001; an ordinary denial does nothing.
                        if (!checkShowRationale(ImagePicker.this)) {
                            PermissionSettingsHelper.getInstance().requestPermission(activity, 30001);
                        }
                    }
                }
            }).request();
        }
    }

    /**
     * 打开相机
     */
    public void launchCamera(Activity activity) {
        // Without an app files directory no camera intent is sent and tempFile keeps its previous
        // value.
        if (activity.getFilesDir() == null) {
            return;
        }
        String fileDir = activity.getFilesDir().getAbsolutePath() + "/tmpImg";
        if (!FileUtils.isDir(fileDir)) {
            FileUtils.createOrExistsDir(fileDir);
        }
        // Each capture gets a new name from the current time in milliseconds, such as
        // tmpImg/<millis>.jpg, so earlier captures are not overwritten.
        tempFile = FileUtils.getFileByPath(activity.getFilesDir().getAbsolutePath() + "/tmpImg/" + System.currentTimeMillis() + ".jpg");
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", tempFile);
        } else {
            uri = Uri.fromFile(tempFile);
        }
        activity.startActivityForResult(IntentUtils.getCaptureIntent(uri), REQUEST_OPEN_CAMERA);
    }

    /**
     * 创建一个图片的 intent
     *
     * @return 图片 intent
     */
    private Intent createPickIntent() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        return intent;
    }

    /**
     * 打开相册
     */
    public void pickImageFromFragment(Fragment fragment) {
        fragment.startActivityForResult(createPickIntent(), REQUEST_OPEN_PHOTO);
    }

    public static boolean checkShowRationale(ImagePicker inst) {
        return inst.showRationale;
    }

    public void pickImageFromActivity(Activity activity) {
        activity.startActivityForResult(createPickIntent(), REQUEST_OPEN_PHOTO);
    }

    /**
     * 请求文件权限 开始选择文件
     */
    public void requestStorageAndPick(Activity activity, Fragment fragment) {
        // 检查存储权限
        String[] permissions;
        // On Android 13 and later only READ_MEDIA_IMAGES is requested; older versions ask for the
        // STORAGE group but read the rationale for READ_EXTERNAL_STORAGE alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {  // Android 13 及以上只请求读取图片权限
            permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
            // The activity takes precedence over the fragment here and below; if both are null the
            // flag is untouched and no picker opens even with permission granted.
            if (activity != null) {
                showRationale = activity.shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_IMAGES);
            } else if (fragment != null) {

                showRationale = fragment.shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_IMAGES);
            }

        } else {
            permissions = PermissionConstants.getPermissions(PermissionConstants.STORAGE);
            if (activity != null) {
                showRationale = activity.shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE);
            } else if (fragment != null) {
                showRationale = fragment.shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        }

        if (permissions != null && permissions.length > 0) {
            if (PermissionUtils.isGranted(permissions)) {
                // 文件读写权限已有则打开相册
                if (activity != null) {
                    pickImageFromActivity(activity);
                } else if (fragment != null) {

                    pickImageFromFragment(fragment);
                }
            } else {
                PermissionUtils.permission(permissions)
                        .callback(new PermissionUtils.FullCallback() {
                            @Override
                            public void onGranted(@NonNull @NotNull List<String> permissionsGranted) {
                                if (activity != null) {
                                    pickImageFromActivity(activity);
                                } else if (fragment != null) {

                                    pickImageFromFragment(fragment);
                                }
                            }


                            @Override
                            public void onDenied(@NonNull @NotNull List<String> permissionsDeniedForever,
                                                 @NonNull @NotNull List<String> permissionsDenied) {
                                // Same rule as the camera flow: only a permanent denial with no
                                // rationale advised opens the settings helper, here with request
                                // code 3000, through the activity or else the fragment.
                                if (permissionsDeniedForever.size() > 0) {
                                    if (!checkShowRationale(ImagePicker.this)) {
                                        if (activity != null) {
                                            PermissionSettingsHelper.getInstance().requestPermission(activity, 3000);
                                        } else if (fragment != null) {
                                            PermissionSettingsHelper.getInstance().requestPermissionFromFragment(fragment, 3000);
                                        }
                                    }
                                }
                            }
                        }).request();
            }
        }
    }

    /**
     * 压缩并打开图片
     */
    public void compressAndOpen(final Activity activity, final boolean isFromHistory) {
        // Makes sure the tmpImg directory, the same one launchCamera writes to, exists before it
        // is passed to ImageLoader as the output directory.
        String fileDir = activity.getFilesDir().getAbsolutePath() + "/tmpImg";
        if (!FileUtils.isFileExists(fileDir)) {
            FileUtils.createOrExistsDir(fileDir);
        }
        if (tempFile != null) {
            ImageLoader.load(activity, tempFile, fileDir, new ImageLoader.Callback() {
                @Override
                public void onSuccess(File file) {
                    // A non-null result is passed to CartoonChangeActivity as an absolute filePath
                    // along with isFromHistory, and the calling activity is then finished; a null
                    // file is ignored.
                    if (file != null) {
                        Intent intent = new Intent(activity, CartoonChangeActivity.class);
                        intent.putExtra("filePath", file.getAbsolutePath());
                        intent.putExtra("isFromHistory", isFromHistory);
                        activity.startActivity(intent);
                        activity.finish();
                    }
                }

                @Override
                public void error(Throwable throwable) {
                    // A failure only shows a short toast, and tempFile stays set.
                    ToastUtils.showShort(activity.getResources().getString(R.string.pub_identify_compress_pic_fail));
                }
            }, null);
        }
    }
}
