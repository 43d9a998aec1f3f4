/*
 * Presents an age-change result, with the source photo read from a file path and the result image
 * loaded by URL, both taken from the launching intent. Holding a finger on the contrast area swaps
 * in the source photo until release. Saving first checks or requests media or storage permission,
 * then downloads the result bitmap on an IO thread and writes it to the album, while the saving
 * and saved flags block overlapping or repeated saves. A return from the settings screen with
 * request code 3000 rechecks permission and retries the save. The try-again button pulses
 * continuously, logs a statistics event, opens AgeSelectActivity and closes this screen.
 */
package app.cartoon.result;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.TouchUtils;

import app.ui.base.BaseActivity2;
import app.identify.module.AppResources;
import app.identify.widget.RoundImageView;
import app.module.identify.ui.page.activity.SaveSuccessActivity;

import java.io.File;
import java.util.List;

import com.bumptech.glide.Glide;

import api.PermissionSettingsHelper;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import com.bumptech.glide.request.RequestOptions;

import app.torch.BitmapDownloader;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class ChangeAgeResultActivity extends BaseActivity2 {

    /* 第一个 */
    private RelativeLayout topLayout;
    private ImageView backButton;
    private TextView saveButton;

    /* 第二个 */
    private RoundImageView contentImage;
    private RoundImageView resultImage;

    /* 第三个 */
    private LinearLayout contrastLayout;

    /* 第四个 */
    private TextView againButton;

    /* 数据 */
    private String resultImgUrl;
    private String sourceFilePath;

    /**
     * Captured before the permission request so that onDenied can tell a permanent denial from a
     * case where a rationale applied.
     */
    private boolean shouldShowRationale = false;

    /**
     * Set after one successful save, so later taps only show the "saved" toast.
     */
    private boolean saved = false;

    /**
     * True while a download-and-save task is running; further save taps return at once until it
     * clears.
     */
    private boolean saving = false;

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_activity_change_age_result;
    }

    public int getBackgroundRes() {
        return 0;
    }

    public boolean isTranslucent() {
        return false;
    }

    @Override
    public void setupView(@Nullable Bundle savedInstanceState) {
        // Both extras stay null when no intent is present, and init then skips the matching image.
        if (getIntent() != null) {
            sourceFilePath = getIntent().getStringExtra("sourceFilePath");
            resultImgUrl = getIntent().getStringExtra("resultImgUrl");
        }

        // findViews must run first because the listeners and init read the view fields.
        findViews();
        setListeners();
        init();
    }

    private void init() {
        // The cast requires the top bar's parent to be a LinearLayout, and the top margin equal to
        // the status-bar height pushes the bar below the status bar.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) topLayout.getLayoutParams();
        layoutParams.setMargins(0, BarUtils.getStatusBarHeight(), 0, 0);
        topLayout.setLayoutParams(layoutParams);

        // 加载图片
        if (!StringUtils.isEmpty(sourceFilePath)) {
            Bitmap sourceBitmap = ImageUtils.getBitmap(sourceFilePath);
            // A null bitmap from an unreadable path leaves the source view as it is.
            if (sourceBitmap != null) {
                contentImage.setImageBitmap(sourceBitmap);
            }
        }
        if (!StringUtils.isEmpty(resultImgUrl)) {
            // Glide applies a 10dp rounded-corner transform to the result image.
            RequestOptions requestOptions = new RequestOptions()
                    .transform(new RoundedCorners(SizeUtils.dp2px(10)));

            Glide.with(ChangeAgeResultActivity.this)
                    .asBitmap()
                    .load(resultImgUrl)
                    .apply(requestOptions)
                    .into(resultImage);
        }

        // 再试一次
        animateAgain();
    }

    private void setListeners() {
        // 第一个
        QfqFunctionUtil.setClickEvent(backButton, () -> onBackClick());
        QfqFunctionUtil.setClickEvent(saveButton, () -> requestStoragePermission());

        // 第四个
        QfqFunctionUtil.setClickEvent(againButton, () -> goToNextStep());

        /* 对比原图和结果 */
        TouchUtils.setOnTouchListener(contrastLayout, new TouchUtils.OnTouchUtilsListener() {
            @Override
            public boolean onDown(View view, int x, int y, MotionEvent event) {
                contentImage.setVisibility(View.VISIBLE);
                resultImage.setVisibility(View.INVISIBLE);
                return true;
            }

            @Override
            public boolean onStop(View view, int touchCount, int x, int y, int centerX, int centerY, int line, int likeRow, MotionEvent event) {
                contentImage.setVisibility(View.INVISIBLE);
                resultImage.setVisibility(View.VISIBLE);
                return true;
            }

            @Override
            public boolean onMove(View view, int touchCount, int x, int y, int centerX, int centerY, int line, int likeRow, MotionEvent event) {
                // Returning false means moves are not consumed, so visibility changes only on down
                // and stop.
                return false;
            }
        });
    }

    // 返回
    private void onBackClick() {
        finish();
    }

    private void findViews() {
        // 第一个
        topLayout = this.findViewById(AppResources.id.rl_top);
        backButton = this.findViewById(AppResources.id.iv_back);
        saveButton = this.findViewById(AppResources.id.tv_save);

        // 第二个
        contentImage = this.findViewById(AppResources.id.iv_content);
        resultImage = this.findViewById(AppResources.id.iv_result);

        // 第三个
        contrastLayout = this.findViewById(AppResources.id.ll_contrast);

        // 第四个
        againButton = this.findViewById(AppResources.id.tv_again);

    }

    /**
     * 保存图片
     */
    private void saveImage() {
        // A tap during a running save is ignored, which keeps a second download from starting.
        if (saving) {
            return;
        }
        if (saved) {
            ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_saved));
            return;
        }
        if (!StringUtils.isEmpty(resultImgUrl)) {
            // The flag is set before the task is queued, so a tap that arrives before the
            // background work starts is still blocked.
            saving = true;
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<File>() {
                @Nullable
                @Override
                public File doInBackground() throws Throwable {
                    // The result is downloaded again from its URL rather than read from the image
                    // view.
                    Bitmap bitmap = BitmapDownloader.downloadBitmap(resultImgUrl);
                    File saveFile = null;
                    if (bitmap != null) {
                        // The file stays null when the download yields no bitmap, and onSuccess
                        // reports that as a failure.
                        saveFile = ImageUtils.save2Album(bitmap, "scan", Bitmap.CompressFormat.JPEG);
                    }
                    return saveFile;
                }

                @Override
                public void onSuccess(@Nullable File result) {
                    // A non-null file marks the image as saved and opens the success screen; null
                    // shows the save-failed toast.
                    if (result != null) {
                        saved = true;
                        Intent intent = new Intent(ChangeAgeResultActivity.this, SaveSuccessActivity.class);
                        startActivity(intent);
                    } else {
                        ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_save_fail));
                    }
                    // The flag is cleared on both outcomes so the user can retry after a failure.
                    saving = false;
                }

                @Override
                public void onFail(Throwable throwable) {
                    super.onFail(throwable);
                    // A thrown error also releases the flag, or every later save tap would be
                    // ignored.
                    saving = false;
                }
            });
        } else {
            saving = false;
            ToastUtils.showShort("图片路径不存在");
        }
    }

    /**
     * 请求权限
     */
    private void requestStoragePermission() {
        // The flag is reset on each tap so the value never carries over from an earlier request.
        shouldShowRationale = false;
        String[] permissions;
        // API 33 and above use READ_MEDIA_IMAGES, and older versions use the STORAGE group with
        // the rationale checked for WRITE_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{"android.permission.READ_MEDIA_IMAGES"};
            shouldShowRationale = shouldShowRequestPermissionRationale("android.permission.READ_MEDIA_IMAGES");
        } else {
            permissions = PermissionConstants.getPermissions("STORAGE");
            shouldShowRationale = shouldShowRequestPermissionRationale("android.permission.WRITE_EXTERNAL_STORAGE");
        }
        if (permissions != null && permissions.length > 0) {
            // When permission is already held, the save starts at once and no dialog appears.
            if (PermissionUtils.isGranted(permissions)) {
                saveImage();
                return;
            }
            PermissionUtils.permission(permissions)
                    .callback(new PermissionUtils.FullCallback() {
                        @Override
                        public void onGranted(@NonNull @org.jetbrains.annotations.NotNull List<String> permissionsGranted) {
                            saveImage();
                        }

                        @Override
                        public void onDenied(@NonNull @org.jetbrains.annotations.NotNull List<String> permissionsDeniedForever, @NonNull @org.jetbrains.annotations.NotNull List<String> permissionsDenied) {
                            // The settings screen opens only when some permission was denied
                            // forever and the rationale flag was false before the request; its
                            // result comes back to onActivityResult under code 3000.
                            if (permissionsDeniedForever.size() > 0 && !shouldShowRationale) {
                                PermissionSettingsHelper.getInstance().requestPermission(ChangeAgeResultActivity.this, 3000);
                            }
                        }
                    })
                    .request();
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 3000 matches the settings request above, so permission is rechecked on return and
        // the save starts only if it is now held.
        if (requestCode == 3000) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (PermissionUtils.isGranted("android.permission.READ_MEDIA_IMAGES")) {
                    saveImage();
                }
            } else {
                if (PermissionUtils.isGranted("STORAGE")) {
                    saveImage();
                }
            }
        }
    }

    private void animateAgain() {
        Animation scaleAnim = AnimationUtils.loadAnimation(ChangeAgeResultActivity.this,
                AppResources.anim.pub_identify_4_scale_10_to_12);
        // With an infinite count and reverse mode, each 500ms pass alternates between growing and
        // shrinking, so the button pulses until cancelled.
        scaleAnim.setDuration(500);
        scaleAnim.setRepeatCount(Animation.INFINITE);
        scaleAnim.setRepeatMode(Animation.REVERSE);
        againButton.startAnimation(scaleAnim);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (againButton != null) {
            // The endless animation is cancelled on destroy so that it no longer runs on the
            // button.
            if (againButton.getAnimation() != null) {
                againButton.getAnimation().cancel();
            }
        }
    }

    private void goToNextStep() {
        // A statistics event records the continue action before the screen changes.
        QfqStatistics.create("scan_use_function")
                .params("use_function_category", "人脸变换")
                .params("photograph_function_desc", "continue")
                .send();

        Intent intent = new Intent(ChangeAgeResultActivity.this, AgeSelectActivity.class);
        startActivity(intent);
        // Finishing this activity means back from the age picker does not return to this result.
        finish();
    }

}
