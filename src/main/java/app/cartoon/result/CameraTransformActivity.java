/*
 * Shows a custom camera screen that also watches and queries the device's image library. On setup
 * it reads the identify type from the intent, binds views, wires the click handlers, then sets the
 * camera type. If the media-read permission is already granted, it registers a MediaStore observer
 * and runs a one-shot image query, newest first, through LoaderManager. The camera is started on
 * every resume and released on every stop. The observer is unregistered in onDestroy.
 */
package app.cartoon.result;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.ContentObserver;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.PermissionUtils;

import app.ui.base.BaseActivity2;
import com.app.main.ui.identify.camera.CameraView;
import app.modules.identify.AppResources;

import app.util.CameraController;

import api.ImagePicker;


import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 自定义相机
 */
public class CameraTransformActivity extends BaseActivity2 {
    private static final String TAG = CameraTransformActivity.class.getSimpleName();

    private CameraView cameraView;
    private RecyclerView contentRecyclerView;
    private ImageView switchCameraImageView;
    private ImageView takePicImageView;
    private ImageView albumImageView;
    private ImageView backImageView;
    /**
     * Assigned lazily in registerObserver, so it stays null when permission was missing; onDestroy
     * checks it before unregistering.
     */
    private ContentResolver contentResolver;

    private LoaderManager loaderManager;
    /**
     * Id of the single image-query loader: onCreateLoader only builds a loader for this id, and
     * onLoadFinished destroys the loader by the same id.
     */
    private int loaderId = 12;
    /**
     * Non-null exactly while an observer is registered: registerObserver returns early if it is
     * set, and onDestroy unregisters it and clears it.
     */
    private ContentObserver contentObserver;

    private int identifyType;

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_activity_transform_camera;
    }

    public int getBackgroundMode() {
        return Color.BLACK;
    }

    @Override
    public void setupView(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        if (getIntent() != null) {
            // Defaults to -1 when the activity is started without the extra that launch puts under
            // the same key.
            identifyType = getIntent().getIntExtra("IDENTIFY_TYPE", -1);
        }
        // Views must be bound before listeners are attached and before init touches cameraView.
        initViews();
        initListeners();
        init();
    }

    private void init() {
        cameraView.setCameraType(1);
        // Permission is only checked here, never requested, so with it denied neither the observer
        // nor the query is started.
        loadIfPermitted();
    }

    private void initViews() {
        cameraView = findViewById(AppResources.id.camera_view);
        contentRecyclerView = findViewById(AppResources.id.rv_content);
        switchCameraImageView = findViewById(AppResources.id.iv_switch_camera);
        takePicImageView = findViewById(AppResources.id.iv_take_pic);
        albumImageView = findViewById(AppResources.id.iv_album);
        backImageView = findViewById(AppResources.id.iv_back);
    }

    private void loadIfPermitted() {
        if (checkPermission()) {
            //注册内容观察者，监听系统相册图片的变化
            registerObserver();
            //这里获取图片列表
            loadImages();
        }
    }

    private void initListeners() {
        cameraView.setTakePictureCallBack(new CameraController.PictureCallback() {
            @Override
            public void onPictureTaken(Bitmap bitmap, int rotate) {

            }
        });
        // Each click is routed through QfqFunctionUtil.setClickEvent to a method reference on this
        // activity.
        QfqFunctionUtil.setClickEvent(backImageView, this::closePage);
        QfqFunctionUtil.setClickEvent(switchCameraImageView, this::onSwitchClick);
        QfqFunctionUtil.setClickEvent(albumImageView, this::openAlbum);
    }

    private void closePage() {
        finish();
    }

    private void loadImages() {
        // The loader is tied to this activity's lifecycle; initLoader reuses an existing loader
        // with the same id instead of creating a second one.
        loaderManager = LoaderManager.getInstance(this);
        loaderManager.initLoader(loaderId, null, new LoaderManager.LoaderCallbacks<Cursor>() {

            @NonNull
            @org.jetbrains.annotations.NotNull
            @Override
            public Loader<Cursor> onCreateLoader(int id, @Nullable @org.jetbrains.annotations.Nullable Bundle args) {
                //actually you can set any query through selection and selectionArgs.
                if (id == loaderId) {
                    // Projects file path, date added and display name for all external images (no
                    // selection), ordered by DATE_ADDED descending so the newest image comes
                    // first.
                    return new CursorLoader(
                        CameraTransformActivity.this,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        new String[]{MediaStore.Images.Media.DATA, MediaStore.Images.Media.DATE_ADDED,
                            MediaStore.Images.Media.DISPLAY_NAME}, null, null,
                        MediaStore.Images.Media.DATE_ADDED + " desc");
                } else {
                    // Only loaderId is ever requested here, so other ids get no loader.
                    return null;
                }
            }

            // Lint flags getColumnIndex because it can return -1; here the names come from the
            // cursor's own getColumnNames, so every lookup finds its column.
            @SuppressLint("Range")
            @Override
            public void onLoadFinished(@NonNull @org.jetbrains.annotations.NotNull Loader<Cursor> loader, Cursor data) {
                if (data != null) {
                    // Walks every row and reads every column of that row as a string.
                    while (data.moveToNext()) {
                        String[] strings = data.getColumnNames();
                        for (String columnName : strings) {
                            String columnValue = data.getString(data.getColumnIndex(columnName));
                        }
                    }
                    // Closing the cursor and destroying the loader by loaderId means a later
                    // loadImages call creates a fresh loader and queries again, instead of
                    // redelivering this result.
                    data.close();
                    if (loaderManager != null) {
                        loaderManager.destroyLoader(loaderId);
                    }
                }
            }

            @Override
            public void onLoaderReset(@NonNull @org.jetbrains.annotations.NotNull Loader<Cursor> loader) {

            }
        });
    }

    private boolean checkPermission() {
        String[] permissions = null;
        // On API 33 and above, image reads need READ_MEDIA_IMAGES; older versions use the storage
        // group from PermissionConstants.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        } else {
            permissions = PermissionConstants.getPermissions(PermissionConstants.STORAGE);
        }
        // A null or empty list counts as not granted, so nothing is loaded or opened.
        if (permissions == null || permissions.length == 0) {
            return false;
        }
        // Only reports the current grant state of the listed permissions; no prompt is shown.
        return PermissionUtils.isGranted(permissions);
    }

    /**
     * Static entry point that passes identifyType under "IDENTIFY_TYPE", the key setupView reads.
     */
    public static void launch(Context context, int identifyType) {
        Intent intent = new Intent(context, CameraTransformActivity.class);
        intent.putExtra("IDENTIFY_TYPE", identifyType);
        context.startActivity(intent);
    }

    //打开相册
    private void openAlbum() {
        // The picker opens only if permission is already granted; otherwise the click does
        // nothing.
        if (checkPermission()) {
            ImagePicker.getInstance().pickImageFromActivity(this);
        }
    }

    //切换摄像头
    private void onSwitchClick() {
        if (cameraView != null) {
            cameraView.switchCamera();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (cameraView != null) {
            // Started on every resume and paired with releaseCamera in onStop, so the camera is
            // not held while the screen is hidden.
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

    @Override
    public void onDestroy() {
        // Both are set only after registerObserver ran, so this skips the case where permission
        // was never granted.
        if (contentResolver != null && contentObserver != null) {
            contentResolver.unregisterContentObserver(contentObserver);
            contentObserver = null;
        }
        super.onDestroy();
    }

    public void registerObserver() {
        // Guards against registering a second observer when this is called again.
        if (contentObserver != null) {
            return;
        }
        if (contentResolver == null) {
            contentResolver = getContentResolver();
        }
        // handler is not declared in this class, so it comes from the base class; onChange
        // callbacks are posted through it.
        contentObserver = new ContentObserver(handler) {
            @Override
            public void onChange(boolean selfChange, @Nullable Uri uri) {
                super.onChange(selfChange, uri);
            }
        };
        // Passing true for notifyForDescendants makes changes to any URI below the external images
        // URI trigger the observer.
        contentResolver.registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, contentObserver);
    }
}
