/*
 * Shows the result of a text recognition: the captured picture sits in a collapsing header, and
 * the recognized lines appear in a fragment below it, with copy, save and retake actions.
 * setupView reads the result from Settings2 and closes the screen at once if none is stored.
 * Otherwise it finds the views, wires the handlers, and then loads the picture and the joined
 * text. Saving is a chain: copy the text, pass the guard flags, check storage permission or show a
 * dialog, copy the picture into app storage off the main thread, then insert a history record that
 * points at that copy. isSaving stays true across the chain and isSaved blocks a second save.
 */
package app.identify.result;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import app.ui.base.BaseActivity2;
import app.scan.identify.R;
import ocr.bean.GeneralResultBean;
import app.identify.ui.WordResultFragment;
import app.scan.identify.ui.identify.dialog.SaveResultDialog;
import app.scan.identify.ui.identify.dialog.SaveSuccessDialog;
import app.ui.permission.dialog.StoragePermissionDialog;
import app.identify.widget.AppBarOffsetListener;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

import app.data.RecordEntity;

import api.HistoryManager;
import api.IdentifyManager;


import callback.PermissionResultListener;

import app.torch.FileUtil;
import app.torch.Settings2;

import vch.qqf.common.utils.QfqFunctionUtil;

public class IdentifyWordResultActivity extends BaseActivity2 {

    private ImageView ivBack;
    private ImageView ivContent;
    private TextView tvCopySave;
    private TextView tvContinuePhoto;

    private TextView tvScreenStatus;
    private ImageView ivScanStatus;

    /**
     * Recognition result taken from Settings2 in setupView; it is the source of resultText and the
     * guard for building a record.
     */
    private GeneralResultBean wordResult;
    /**
     * Recognized lines joined with a newline after each one; it stays null when the result has no
     * lines.
     */
    private String resultText;

    private StoragePermissionDialog albumPermissionDialog;

    /**
     * isSaving is set by handleSaveRequest and cleared by each failure branch or by the database
     * callback, so taps during a save are ignored; isSaved stays true after one successful insert.
     */
    private boolean isSaving = false;
    private boolean isSaved = false;
    private boolean fromWidget;
    private Timer timer;
    private TimerTask timerTask;

    private AppBarLayout appBarLayout;
    private CollapsingToolbarLayout collapsingToolbar;

    private FrameLayout flContainer;

    /**
     * Last resting state of the app bar; it starts as EXPANDED so the first toggle collapses the
     * header.
     */
    private AppBarOffsetListener.State appBarState = AppBarOffsetListener.State.EXPANDED;
    private WordResultFragment wordResultFragment;
    /**
     * Destination of the picture copy, written on the IO thread by copyImageToTmp and read later
     * as the record description.
     */
    private String imagePath;

    public boolean isSwipeBackEnabled() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_identify_word_result;
    }

    public int getTitleBarMode() {
        return 0;
    }

    /**
     * The order matters: initViews must run before bindClickListeners, which registers on
     * appBarLayout, and before init, which needs ivContent and flContainer.
     */
    @Override
    public void setupView(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        Object storedResult = Settings2.getInstance().get("IDENTIFY_WORD_DATA");

        // A missing or wrongly typed stored value ends the activity, so every later method can
        // assume the views are bound.
        if (storedResult instanceof GeneralResultBean) {
            if (getIntent() != null) {
                fromWidget = getIntent().getBooleanExtra("isFromWidget", false);
            }
            // On API 23 and later, lays the content out under the status bar with dark status bar
            // icons; initViews offsets the back button to match.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
            wordResult = (GeneralResultBean) storedResult;
            initViews();
            bindClickListeners();
            init();
        } else {
            finish();
        }
    }

    private void init( ) {

        // Decodes the full picture into the header; a missing file or a failed decode leaves the
        // image view empty without stopping the screen.
        File file = FileUtil.getPicFile(getApplicationContext());
        if (file.exists()) {
            try (BufferedInputStream inputStream = new BufferedInputStream(new FileInputStream(file))) {
                Bitmap loadedBitmap = BitmapFactory.decodeStream(inputStream);
                if (loadedBitmap != null) {
                    ivContent.setImageBitmap(loadedBitmap);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (wordResult != null) {
            // Each recognized line is followed by a newline, so two lines "A" and "B" give
            // "A\nB\n".
            if (wordResult.getWords_result() != null && wordResult.getWords_result().size() > 0) {
                StringBuilder stringBuilder = new StringBuilder();
                for (GeneralResultBean.WordSimple wordSimple : wordResult.getWords_result()) {
                    stringBuilder.append(wordSimple.getWords() + "\n");
                }
                resultText = stringBuilder.toString();
            }
        }
        // The fragment is created only once; it receives resultText as it is at this point, which
        // may be null.
        if (wordResultFragment == null) {
            wordResultFragment = WordResultFragment.newInstance(resultText);
        }
        FragmentUtils.add(getSupportFragmentManager(), wordResultFragment, flContainer.getId());
    }

    private void initViews() {
        ivBack = findViewById(R.id.iv_back);
        ivContent = findViewById(R.id.iv_content);
        tvCopySave = findViewById(R.id.tv_copy_save);
        tvContinuePhoto = findViewById(R.id.tv_continue_photo);
        tvScreenStatus = findViewById(R.id.tv_screen_status);
        ivScanStatus = findViewById(R.id.iv_scan_status);

        appBarLayout = findViewById(R.id.app_bar_layout);
        collapsingToolbar = findViewById(R.id.collapsing_toolbar_layout);

        flContainer = findViewById(R.id.fl_container);

        // Pushes the back button below the status bar: with a 72 px status bar and 4 dp at 3x
        // density, the top margin becomes 72 + 12 = 84 px.
        int statusBarHeight = BarUtils.getStatusBarHeight();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivBack.getLayoutParams();
        layoutParams.topMargin = statusBarHeight + SizeUtils.dp2px(4);
        ivBack.setLayoutParams(layoutParams);

        RelativeLayout.LayoutParams contentLayoutParams = (RelativeLayout.LayoutParams) ivContent.getLayoutParams();
        // Keeps the header at a 376:132 aspect; on a 1080 px wide screen the height is 1080 * 132
        // / 376 = 379 px after truncation.
        contentLayoutParams.height = (int) (ScreenUtils.getScreenWidth() * 132f / 376f);
        ivContent.setLayoutParams(contentLayoutParams);

        // The minimum height makes the collapsed toolbar stop at the status bar height rather than
        // disappear.
        collapsingToolbar.setMinimumHeight(BarUtils.getStatusBarHeight());
    }

    private void openImagePreview() {
        Intent intent = new Intent(this, PhotoViewActivity.class);
        // The preview reads the same picture file that init decoded.
        intent.putExtra("filePath", FileUtil.getPicFile(this).getAbsolutePath());
        startActivity(intent);
    }

    /**
     * The text is copied even when the save is rejected as already done or still in progress.
     */
    private void onSaveClicked() {
        copyResultText();
        handleSaveRequest();
    }

    private void onContinuePhotoClick() {
        startIdentifyAgain();
    }

    private void openSaveSuccessDialog() {
        Intent intent = new Intent(this, SaveSuccessDialog.class);
        startActivity(intent);
    }

    /**
     * Request code 100 is matched in onActivityResult, where result 102 copies the text and 101
     * saves it; identify type 2 is the same type used for records and for restarting
     * identification.
     */
    private void openSaveOrCopyPage(int type) {
        Intent intent = new Intent(this, SaveResultDialog.class);
        intent.putExtra("SAVE_OR_COPY_KEY", type);
        intent.putExtra("IDENTIFY_TYPE", 2);
        startActivityForResult(intent, 100);
    }

    private void saveRecordToDb(RecordEntity record) {
        // Runs the insert on an IO thread; onSuccess runs on the main thread, so the toasts and
        // flag changes happen there.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() {
                try {
                    // A null record or a missing DAO falls through to false, which shows the save
                    // failure toast in the same way an exception does.
                    if (record != null) {
                        if (HistoryManager.getInstance().getHistoryDateDao() != null) {
                            HistoryManager.getInstance().getHistoryDateDao().insertOrReplace(record);
                            return true;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return false;
                }
                return false;
            }

            @Override
            public void onSuccess(Boolean result) {
                // A success marks the screen as saved, so later save requests only show the
                // already-saved toast; isSaving is cleared on both branches.
                if (result) {
                    isSaved = true;
                    openSaveSuccessDialog();
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_success));
                } else {
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_fail));
                }
                isSaving = false;
            }
        });
    }

    private void copyResultText() {
        // An empty or null result copies nothing and shows no toast.
        if (!StringUtils.isEmpty(resultText)) {
            ClipboardUtils.copyText(resultText);
            ToastUtils.showShort(getResources().getString(R.string.pub_identify_copy_success));
        }
    }

    private void startIdentifyAgain() {
        // Starts a new type 2 identification and closes this screen, so the back button and retake
        // lead to the same place.
        IdentifyManager.getInstance().startIdentify(this, 2);
        finish();
    }

    private void toggleAppBar() {
        // Flips to the opposite of the last resting state recorded by the offset listener, not the
        // current scroll position.
        if (appBarState == AppBarOffsetListener.State.EXPANDED) {
            appBarLayout.setExpanded(false);
        } else {
            appBarLayout.setExpanded(true);
        }
    }

    private void checkStoragePermission() {
        String permissions[] = null;
        // API 33 and later ask only for READ_MEDIA_IMAGES; older versions use the STORAGE
        // permission group.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        } else {
            permissions = PermissionConstants.getPermissions("STORAGE");
        }
        if (permissions != null && permissions.length > 0) {
            if (PermissionUtils.isGranted(permissions)) {
                copyImageToTmp();
            } else {
                showAlbumPermissionDialog();
            }
        }
    }

    private void showAlbumPermissionDialog() {
        // The dialog and its listener are created once and reused on later save attempts.
        if (albumPermissionDialog == null) {
            albumPermissionDialog = new StoragePermissionDialog();
            albumPermissionDialog.setResultListener(new PermissionResultListener() {
                @Override
                public void onResult(boolean granted) {
                    if (granted) {
                        copyImageToTmp();
                    } else {
                        // A denial ends the save chain, so isSaving is cleared to allow another
                        // attempt.
                        ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_fail));
                        isSaving = false;
                    }
                }
            });
        }
        // Skips showing the dialog when the fragment manager is already destroyed or the dialog is
        // already on screen.
        if (!getSupportFragmentManager().isDestroyed() && !albumPermissionDialog.isAdded()) {
            albumPermissionDialog.show(getSupportFragmentManager(), "albumPermission");
        }
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(ivBack, this::onBackClicked);
        QfqFunctionUtil.setClickEvent(tvCopySave, this::onSaveClicked);
        QfqFunctionUtil.setClickEvent(tvContinuePhoto, this::onContinuePhotoClick);
        QfqFunctionUtil.setClickEvent(ivScanStatus, () -> toggleAppBar());
        appBarLayout.addOnOffsetChangedListener(new AppBarOffsetListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // Intermediate scroll states are ignored, so the label and icon change only when
                // the header comes to rest expanded or collapsed.
                if ((state == State.EXPANDED) || (state == State.COLLAPSED)) {
                    appBarState = state;
                    if (appBarState == State.EXPANDED) {
                        tvScreenStatus.setText(getResources().getString(R.string.pub_identify_full_screen));
                        ivScanStatus.setImageResource(R.drawable.pub_identify_4_full_screen_icon);
                    } else {
                        tvScreenStatus.setText(getResources().getString(R.string.pub_identify_half_screen));
                        ivScanStatus.setImageResource(R.drawable.pub_identify_4_close_icon_2);
                    }
                }
            }

            @Override
            public void onOffsetUpdated(AppBarLayout appBarLayout, int verticalOffset) {
            }
        });
        QfqFunctionUtil.setClickEvent(ivContent, () -> openImagePreview());
    }

    // Copies the captured picture into app storage before the record is saved.
    private void copyImageToTmp() {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() {
                try {
                    // The file name is the current time in milliseconds under tmpImg in the app's
                    // external files directory, so each save writes a new file.
                    imagePath = getApplicationContext().getExternalFilesDir(null).getAbsolutePath() + "/tmpImg/" + System.currentTimeMillis() + ".jpg";
                    if (!FileUtils.copy(FileUtil.getPicFile(getApplicationContext()), new File(imagePath))) {
                        return null;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
                return imagePath;
            }

            @Override
            public void onSuccess(String localImagePath) {
                // A null path, from either a failed copy or an exception, ends the chain with a
                // failure toast and clears isSaving.
                if (!StringUtils.isEmpty(localImagePath)) {
                    buildAndSaveRecord();
                } else {
                    isSaving = false;
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_fail));
                }
            }
        });

    }

    /**
     * The record uses today's date as the code, the copied picture path as the description, type
     * 2, and the text or an empty string as the summary; a null wordResult passes a null record,
     * and the save then fails.
     */
    private void buildAndSaveRecord() {
        RecordEntity record = null;
        if (wordResult != null) {
            record = new RecordEntity();
            record.setCode(TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd"));
            record.setDescription(imagePath);
            record.setType(2);
            record.setSummary(resultText == null ? "" : resultText);
        }

        saveRecordToDb(record);
    }

    private void handleSaveRequest() {
        // Already saved: only a toast. Save in progress: the tap is dropped. Otherwise the chain
        // starts and owns isSaving until it finishes.
        if (isSaved) {
            ToastUtils.showShort(getResources().getString(R.string.pub_identify_saved));
            return;
        }
        if (isSaving) {
            return;
        }
        isSaving = true;
        checkStoragePermission();
    }

    private void onBackClicked() {
        startIdentifyAgain();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {
            if (resultCode == 102) {
                copyResultText();
            } else if (resultCode == 101) {
                handleSaveRequest();
            }
        } else if (requestCode == 3000) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES)) {
                    copyImageToTmp();
                } else {
                    isSaving = false;
                }
            } else {
                if (PermissionUtils.isGranted(PermissionConstants.getPermissions("STORAGE"))) {
                    copyImageToTmp();
                } else {
                    isSaving = false;
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Sets the shared busy state to true when this screen is destroyed.
        IdentifyManager.getInstance().busyState.setValue(true);
        try {
            // Cancels and clears any timer and task so nothing scheduled runs after the activity
            // is gone.
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
            if (timerTask != null) {
                timerTask.cancel();
                timerTask = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
