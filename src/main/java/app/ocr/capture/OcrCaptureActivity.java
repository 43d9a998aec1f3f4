/*
 * Runs the camera screen that collects up to ten page images for text recognition, either by
 * shooting with the camera or by importing from an album picker. In the normal flow, setupView
 * reads the launch extras, then init clears the temporary photo folder and resets the shared list
 * held by ImageDataManager. Each capture or album result is then merged into that list, and the
 * bottom bar's completion label is refreshed; tapping it opens OcrResultPage. In replace mode,
 * launched through startForReplace, a single photo or album pick overwrites the entry at
 * replacePosition in the same shared list, sets result 9011 and finishes. Album access first
 * passes a version-dependent permission check, and album results are merged on an IO thread before
 * the UI update.
 */
package app.ocr.capture;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.constant.PermissionConstants;
import com.tencent.mmkv.MMKV;

import org.jetbrains.annotations.NotNull;
import api.PermissionSettingsHelper;
import app.ui.base.BaseActivity2;
import app.core.identify.AppResources;
import com.app.main.ui.identify.camera.CameraView;
import app.model.convert.FileItem;
import app.model.convert.PicBean;
import ocr.dialog.OcrGuideDialog;
import app.util.CameraController;
import store.ImageDataManager;
import app.scan.main.ui.ocr.identify.OcrResultPage;
import app.utils.ToastHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Hosts both the multi-image collection flow and the single-entry replace flow, switched by the
 * isReplace extra.
 */
public class OcrCaptureActivity extends BaseActivity2 {

    private static final String TAG = OcrCaptureActivity.class.getSimpleName();
    private ConstraintLayout bottomLayout;
    private ImageView backButton;
    private LinearLayout flashLayout;
    private ImageView flashIcon;
    private TextView flashStatusText;
    private CameraView cameraView;
    private ImageView albumButton;
    private ImageView takePhotoButton;
    private TextView completeText;
    /**
     * Cloned from bottomLayout in bindViews. All visibility changes to the completion label go
     * through this set and applyTo, so that each apply starts from the cloned constraints.
     */
    private ConstraintSet constraintSet;
    /**
     * Assigned only in normal mode, as the same list object ImageDataManager returns. Adding to it
     * here therefore updates the data that OcrResultPage and the replace flow read. In replace
     * mode it stays unassigned, and those paths read ImageDataManager directly.
     */
    private List<PicBean> imageList;
    /**
     * Upper bound on collected images. takePhoto refuses further shots once it is reached, and
     * launchPicker passes the remaining room to the album picker.
     */
    private final int maxImageCount = 10;
    private boolean isReplace = false;
    /**
     * Index into ImageDataManager's list of the entry to overwrite; -1 means no position was
     * supplied.
     */
    private int replacePosition = -1;
    private OcrGuideDialog ocrGuideDialog;
    /**
     * Reused buffer of the album-sourced paths already in imageList, refilled on each picker
     * launch so the picker can show them as already chosen.
     */
    private List<String> selectedPaths;
    /**
     * Only forwarded to OcrResultPage.launch when the user completes.
     */
    private boolean isFromDailyTool = false;

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_activity_ocr_take_pic;
    }

    @Override
    public int getThemeColor() {
        return getResources().getColor(AppResources.color.pub_identify_ff000000);
    }

    @Override
    public void setupView(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        if (getIntent() != null) {
            isReplace = getIntent().getBooleanExtra("isReplace", false);
            replacePosition = getIntent().getIntExtra("replacePosition", -1);
            isFromDailyTool = getIntent().getBooleanExtra("isFromDailyTool",false);
            boolean isFromAppWidget = getIntent().getBooleanExtra("fromAppWidget",false);
            if(isFromAppWidget){
                QfqStatistics.create("touchWidgets_function")
                        .params("touchWidgets_function_type",getResources().getString(AppResources.string.pub_identify_word))
                        .send();
            }
        }

        bindViews();
        setupClicks();
        init();
    }

    private void bindViews() {
        backButton = findViewById(AppResources.id.iv_back);
        flashLayout = findViewById(AppResources.id.ll_flash);
        flashIcon = findViewById(AppResources.id.iv_flash);
        flashStatusText = findViewById(AppResources.id.tv_flash_status);
        cameraView = findViewById(AppResources.id.camera_view);
        albumButton = findViewById(AppResources.id.iv_album);
        takePhotoButton = findViewById(AppResources.id.take_photo_button);
        completeText = findViewById(AppResources.id.tv_complete);
        bottomLayout = findViewById(AppResources.id.cl_bottom);

        // The set must be cloned after the views are found, because clone copies bottomLayout's
        // current constraints.
        constraintSet = new ConstraintSet();
        constraintSet.clone(bottomLayout);
    }

    private void setupClicks() {
        // Registers the camera callback before the shutter button becomes clickable, so no capture
        // can complete without a handler.
        setupCameraCallback();

        QfqFunctionUtil.setClickEvent(backButton, this::onBackClick);
        QfqFunctionUtil.setClickEvent(flashLayout, this::onFlashClick);
        QfqFunctionUtil.setClickEvent(albumButton, this::onAlbumClick);
        QfqFunctionUtil.setClickEvent(takePhotoButton, this::takePhoto);
        QfqFunctionUtil.setClickEvent(completeText, this::onCompleteClick);
    }

    private void init() {
        // The completion label starts hidden and is shown only after the list gains an image.
        constraintSet.setVisibility(completeText.getId(), View.INVISIBLE);
        constraintSet.applyTo(bottomLayout);
        // Replace mode keeps the existing temp files and shared list, because it edits one entry
        // of a session already in progress.
        if (isReplace) {
            return;
        }
        // Photos taken in earlier sessions are deleted here, since the list is reset on the next
        // line and would no longer refer to them.
        String saveDir = getCacheDir() + "/temp/OCR";
        if (FileUtils.isFileExists(saveDir)) {
            FileUtils.deleteAllInDir(saveDir);
        }
        ImageDataManager.getInstance().reset();
        imageList = ImageDataManager.getInstance().getPicList();


        // The guide dialog shows only while the stored flag is still true; showOcrGuide sets it to
        // false.
        boolean firstShow = MMKV.defaultMMKV().decodeBool("OCR_IS_FIRST_SHOW", true);
        if (firstShow) {
            showOcrGuide();
        }
    }

    private void onFlashClick() {
        toggleFlash();
    }

    private void onBackClick() {
        finish();
    }

    private void onAlbumClick() {
        checkStoragePermission();
    }

    private void onCompleteClick() {
        // Does nothing until at least one image exists, so the result page is never opened with an
        // empty list.
        if (imageList.isEmpty()) {
            return;
        }
        OcrResultPage.launch(this, isFromDailyTool);
        finish();
    }

    /**
     * On API 33 and later, only READ_MEDIA_IMAGES is checked; older versions check the STORAGE
     * group. The rationale flag is read before the request, so it reflects the state before the
     * user answers. If nothing is missing, the picker opens at once.
     */
    private void checkStoragePermission() {
        String[] permission = null;
        boolean rationale = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES)) {
                permission = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
                rationale = shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_IMAGES);
            }
        } else {
            if (!PermissionUtils.isGranted("STORAGE")) {
                permission = PermissionConstants.getPermissions("STORAGE");
                rationale = shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        }
        if (permission == null) {
            launchPicker();
        } else {
            requestPermissions(permission, rationale);
        }
    }

    private void requestPermissions(String[] permission, final boolean shouldRationale) {
        if (permission == null || permission.length == 0) {
            return;
        }
        // On grant the picker opens. On a permanent denial, the settings helper opens with request
        // code 3000, but only when no rationale was due beforehand. onActivityResult then
        // re-checks the permission for that code. Ordinary denials do nothing.
        PermissionUtils.permission(permission).callback(new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(@NonNull @NotNull List<String> permissionsGranted) {
                launchPicker();
            }

            @Override
            public void onDenied(@NonNull @NotNull List<String> permissionsDeniedForever,
                                 @NonNull @NotNull List<String> permissionsDenied) {
                if (permissionsDeniedForever != null && permissionsDeniedForever.size() > 0) {
                    if (!shouldRationale) {
                        PermissionSettingsHelper.getInstance().requestPermission(OcrCaptureActivity.this,
                                3000);
                    }
                }
            }
        }).request();
    }


    /**
     * In replace mode the picker allows a single pick and passes no preselection. Otherwise the
     * limit is the remaining room, counted over every image in the list. Example: 2 photos plus 1
     * album image gives 10 - 3 = 7, and the one album path is passed as preselected.
     */
    private void launchPicker() {
        if (isReplace) {
            // 跳转相册选择替换的图片 限制选择最大数量为1
            AlbumActivity.start(this, 1, true,null);
        } else {
            // 跳转相册 限制选择最大数量（选择器内部已经选择好的数量也要计算上）
            if (selectedPaths == null) {
                selectedPaths = new ArrayList<>();
            }
            selectedPaths.clear();
            for (PicBean bean : imageList) {
                if (bean.isAlbum()) {
                    selectedPaths.add(bean.getFilePath());
                }
            }
            AlbumActivity.start(this, maxImageCount - imageList.size(), false,selectedPaths);
        }
    }

    private File createTempImageFile() {
        // All captures go under the cache folder that init empties, named by the current time in
        // milliseconds.
        String saveDir = getCacheDir().getAbsolutePath() + "/temp/OCR";
        FileUtils.createOrExistsDir(saveDir);
        return new File(saveDir + "/", System.currentTimeMillis() + ".jpg");
    }

    /**
     * Flips between modes 0 and 1, with any non-zero mode treated as 1 and reset to 0. The icon
     * and label are then set from the mode the view reports after the change, not from the value
     * that was requested.
     */
    private void toggleFlash() {
        if (cameraView != null) {
            if (cameraView.getFlashMode() == 0) {
                cameraView.setFlashMode(1);
            } else {
                cameraView.setFlashMode(0);
            }

            if (cameraView.getFlashMode() == 1) {
                flashIcon.setImageResource(AppResources.drawable.pub_identify_4_flash_on_icon_2);
                flashStatusText.setText(getResources().getString(AppResources.string.pub_identify_open));
            } else {
                flashIcon.setImageResource(AppResources.drawable.pub_identify_4_flash_off_icon_2);
                flashStatusText.setText(getResources().getString(AppResources.string.pub_identify_close));
            }
        }
    }

    private void takePhoto() {
        // 如果已经选择/拍摄了 10 张图，则提示并返回
        if (!isReplace) {
            // The ten-image cap applies only in normal mode; a replace overwrites an entry and
            // does not grow the list.
            if (imageList.size() >= maxImageCount) {
                ToastHelper.show(getResources().getString(AppResources.string.pub_identify_upload_pic_max_tip));
                return;
            }
        }
        if (cameraView != null) {
            cameraView.takePicture();
        }
    }

    private void setupCameraCallback() {
        if (cameraView != null) {
            cameraView.setTakePictureCallBack(new CameraController.PictureCallback() {
                @Override
                public void onPictureTaken(Bitmap bitmap, int orientation) {
                    if (bitmap != null) {
                        File photoFile = tempFileOf(OcrCaptureActivity.this);
                        ImageUtils.save(bitmap, photoFile, Bitmap.CompressFormat.JPEG);

                        ToastHelper.show(getResources().getString(AppResources.string.pub_identify_take_success));
                        if (isReplace) {
                            //替换选中裁剪的图片
                            if (replacePositionOf(OcrCaptureActivity.this) != -1) {
                                final PicBean bean = ImageDataManager.getInstance().getPicList().get(replacePositionOf(OcrCaptureActivity.this));
                                bean.setBitmap(null);
                                bean.setFilePath(photoFile.getAbsolutePath());
                                bean.setAlbum(false);
                                bean.resetRectF();

                                setResult(9011);
                                finish();
                            }
                        } else {
                            imageListOf(OcrCaptureActivity.this).add(new PicBean(photoFile.getAbsolutePath(), false));
                            //底部代码块
                            completeTextOf(OcrCaptureActivity.this).setText(String.format(getResources().getString(AppResources.string.pub_identify_complete_count), imageListOf(OcrCaptureActivity.this).size()));
                            constraintSetOf(OcrCaptureActivity.this).setVisibility(completeTextOf(OcrCaptureActivity.this).getId(), View.VISIBLE);
                            constraintSetOf(OcrCaptureActivity.this).applyTo(bottomLayoutOf(OcrCaptureActivity.this));
                        }
                    }
                }
            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 3000 is the return from the settings screen opened on a permanent denial.
        // The permission is re-checked the same way as in checkStoragePermission, and the picker
        // opens if it is now granted.
        if (requestCode == 3000) {
            boolean granted = false;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                granted = PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES);
            } else {
                granted = PermissionUtils.isGranted("STORAGE");
            }
            if (granted) {
                launchPicker();
            }
        } else if (requestCode == 9000 && resultCode == 9001 && data != null) {
            //选择相册结果回调
            final List<FileItem> albumData = (List<FileItem>) data.getSerializableExtra("selectAlbumData");

            // The list is merged on an IO thread. onSuccess, which ThreadUtils runs on the main
            // thread, then updates the views. In replace mode only the first selected path is
            // used, and only when replacePosition lies within the shared list's bounds. The screen
            // still returns 9011 and finishes when the bounds check fails.
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Object>() {
                @Override
                public Object doInBackground() throws Throwable {
                    if (isReplace) {
                        List<PicBean> imageList = ImageDataManager.getInstance().getPicList();
                        if (albumData != null && albumData.size() > 0 && imageList != null &&
                                replacePositionOf(OcrCaptureActivity.this) >= 0 && replacePositionOf(OcrCaptureActivity.this) < imageList.size()) {
                            final PicBean bean = imageList.get(replacePositionOf(OcrCaptureActivity.this));
                            bean.setBitmap(null);
                            bean.setAlbum(true);
                            bean.resetRectF();
                            bean.setFilePath(albumData.get(0).getPath());
                        }
                    } else {
                        OcrCaptureActivity.addMediaOf(OcrCaptureActivity.this, albumData);
                    }
                    return null;
                }

                @Override
                public void onSuccess(Object result) {
                    if (isReplace) {
                        setResult(9011);
                        finish();
                    } else {
                        // An empty list hides the label and resets its text; otherwise the count
                        // shown matches the list size after the merge.
                        if(imageListOf(OcrCaptureActivity.this).isEmpty()){
                            constraintSetOf(OcrCaptureActivity.this).setVisibility(completeTextOf(OcrCaptureActivity.this).getId(), View.INVISIBLE);
                            completeTextOf(OcrCaptureActivity.this).setText(getResources().getString(AppResources.string.pub_identify_complete));
                        }else{
                            constraintSetOf(OcrCaptureActivity.this).setVisibility(completeTextOf(OcrCaptureActivity.this).getId(), View.VISIBLE);
                            completeTextOf(OcrCaptureActivity.this).setText(String.format(getResources().getString(AppResources.string.pub_identify_complete_count), imageListOf(OcrCaptureActivity.this).size()));
                        }
                        constraintSetOf(OcrCaptureActivity.this).applyTo(bottomLayoutOf(OcrCaptureActivity.this));
                    }
                }
            });
        }
    }

    @Override
    public void onResume() {
        // The camera opens on every resume and is released on stop, so it is held only while the
        // screen can be visible.
        super.onResume();
        if (cameraView != null) {
            cameraView.startCamera();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (cameraView != null) {
            cameraView.releaseCamera();
        }
    }

    // 将选择的媒体添加到 imageList
    private void addSelectedMedia(final List<FileItem> albumData) {
        // 处理选择结果
        if (albumData != null && albumData.size() > 0) {
            // 选择了新的图片，更新 imageList
            List<PicBean> newBeans = new ArrayList<>();
            // Makes the album part of the list match the picker's selection while keeping every
            // camera photo. Example: list [photo A, album B, album C] and selection [C, D]. D is
            // new and appended, giving [A, B, C, D]. The second pass removes B, which was not
            // selected, leaving [A, C, D].
            for (FileItem item : albumData) {
                String selectedPath = item.getPath();
                boolean found = false;
                //如果是相册选择的图片，则需要排重，拍摄的图片不排重
                for (PicBean bean : imageList) {
                    if (bean.isAlbum()) {
                        String fileName = bean.getFilePath();
                        // Compares only against album entries, so a selected path equal to a
                        // camera photo's path is still added.
                        if (!StringUtils.isEmpty(selectedPath) && !StringUtils.isEmpty(fileName) && selectedPath.equals(fileName)) {
                            found = true;
                            break;
                        }
                    }
                }
                // 只添加不存在的图片
                if (!found && !StringUtils.isEmpty(selectedPath)) {
                    newBeans.add(new PicBean(selectedPath, true));
                }
            }
            // New beans are appended after the dedupe pass, so the dedupe never compares against
            // entries added in this same call.
            imageList.addAll(newBeans);
            //移除 相册的，但是没有在 albumData 中的，排除掉 拍摄的
            Iterator<PicBean> iterator = imageList.iterator();
            while (iterator.hasNext()) {
                PicBean bean = iterator.next();
                if (bean.isAlbum()) {
                    String fileName = bean.getFilePath();
                    boolean found = false;
                    for (FileItem item : albumData) {
                        String selectedPath = item.getPath();
                        if (!StringUtils.isEmpty(fileName) && !StringUtils.isEmpty(selectedPath) && fileName.equals(selectedPath)) {
                            found = true;
                        }
                    }
                    if (!found) {
                        iterator.remove();
                    }
                }
            }
        } else {
            // 未选择新的图片，清空导入的图片，保留拍摄的图片
            Iterator<PicBean> iterator = imageList.iterator();
            while (iterator.hasNext()) {
                if (iterator.next().isAlbum()) {
                    iterator.remove();
                }
            }
        }
    }

    private void showOcrGuide() {
        if (ocrGuideDialog == null) {
            ocrGuideDialog = new OcrGuideDialog();
        }
        // Skips showing when the fragment manager is already destroyed or the dialog is already
        // attached. The flag is written only on the path that actually shows the dialog.
        if (getSupportFragmentManager().isDestroyed() || ocrGuideDialog.isAdded()) {
            return;
        }

        MMKV.defaultMMKV().encode("OCR_IS_FIRST_SHOW", false);
        ocrGuideDialog.show(getSupportFragmentManager(), "ocrGuide");
    }

    public static void start(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, OcrCaptureActivity.class);
        context.startActivity(intent);
    }

    public static void startFromDailyTool(Context context){
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, OcrCaptureActivity.class);
        intent.putExtra("isFromDailyTool", true);
        context.startActivity(intent);
    }

    public static void startFromAppWidget(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, OcrCaptureActivity.class);
        intent.putExtra("fromAppWidget", true);
        context.startActivity(intent);
    }

    /**
     * Started for a result with request code 9010. A completed replace answers with result code
     * 9011, after the shared list entry at replacePosition has been changed.
     */
    public static void startForReplace(Activity context, int replacePosition) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, OcrCaptureActivity.class);
        intent.putExtra("isReplace", true);
        intent.putExtra("replacePosition", replacePosition);
        context.startActivityForResult(intent, 9010);
    }

    /**
     * These static accessors let the anonymous callbacks above read the activity's private state.
     * Each one reads the field at call time, so callbacks see current values.
     */
    public static void launchPickerOf(OcrCaptureActivity activity) {
        activity.launchPicker();
    }

    public static void addMediaOf(OcrCaptureActivity activity, List albumData) {
        activity.addSelectedMedia(albumData);
    }

    public static ConstraintLayout bottomLayoutOf(OcrCaptureActivity activity) {
        return activity.bottomLayout;
    }

    public static List imageListOf(OcrCaptureActivity activity) {
        return activity.imageList;
    }

    public static TextView completeTextOf(OcrCaptureActivity activity) {
        return activity.completeText;
    }

    public static ConstraintSet constraintSetOf(OcrCaptureActivity activity) {
        return activity.constraintSet;
    }

    public static boolean isReplaceOf(OcrCaptureActivity activity) {
        return activity.isReplace;
    }

    public static int replacePositionOf(OcrCaptureActivity activity) {
        return activity.replacePosition;
    }

    /**
     * Creates the folder if needed on every call and returns a new timestamped file.
     */
    public static File tempFileOf(OcrCaptureActivity activity) {
        return activity.createTempImageFile();
    }

    public static boolean logFlag(boolean flag) {
        return true;
    }

    public static String decoyText(double value) {
        return "mxpfrv";
    }

    public static String decoyTag(String text, long value) {
        return "hjdskfm";
    }

    public static long decoyId(int value) {
        return 5254637076643877334L;
    }

}
