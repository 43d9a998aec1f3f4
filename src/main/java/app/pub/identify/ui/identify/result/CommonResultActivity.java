/*
 * Shows the results of one identification (fruit, plant, animal or car, picked by the
 * IDENTIFY_TYPE extra) as swipeable per-result fragments under the captured photo, and lets the
 * user save the photo and results to history. setupView reads the extras, binds the views and
 * wires the listeners. init then loads the stored result object and the picture file, and only
 * after that can the slide tip check run, because it reads the adapter that init creates. Saving
 * is a chain: permission check (directly, through a dialog or through onActivityResult), then an
 * IO-thread copy of the photo, then prepareSave, then saveRecords. The saving and saved flags and
 * savedImagePath are shared across that chain. Back and continue both restart identification for
 * the same type and close this screen.
 */
package app.pub.identify.ui.identify.result;

import app.identify.result.PhotoViewActivity;
import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.tencent.mmkv.MMKV;

import app.ui.base.BaseActivity2;
import app.pub.identify.R;
import app.pub.identify.ui.widget.IdentifyIndicatorView;
import app.identify.widget.AppBarOffsetListener;
import app.scan.identify.ui.identify.dialog.SaveResultDialog;
import app.scan.identify.ui.identify.dialog.SaveSuccessDialog;
import app.dialog3.KnowTipDialog;
import app.ui.permission.dialog.StoragePermissionDialog;
import app.pub.identify.feature.identify.adapter.FragmentTabAdapter;
import app.identify.ui.CommonResultFragment;
import app.model.CommonResultBean;
import ocr.bean.CarResult;
import ocr.bean.PlantAndFruitResult;
import ocr.bean.FruitResultBean;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

import app.data.ImageRecord;
import app.data.RecordEntity;

import api.IdentifyManager;
import api.HistoryManager;


import callback.PermissionResultListener;

import app.torch.FileUtil;
import app.torch.Settings2;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Screen for a single identification result, driven entirely by intent extras and by data that the
 * identify flow left in Settings2 and in the shared picture file.
 */
public class CommonResultActivity extends BaseActivity2 {
    /**
     * Starts at -1, meaning no type was given; setupView closes the screen while it is still -1.
     * Otherwise 3, 4, 5 or 6 select fruit, plant, animal or car data in init and prepareSave.
     */
    private int identifyType = -1;
    private boolean isFromWidget;
    private CarResult carResult;
    /**
     * Plant and animal results share one type and are told apart only by identifyType and by the
     * Settings2 key they were read from.
     */
    private PlantAndFruitResult plantResult, animalResult;
    private FruitResultBean fruitResult;
    private ImageView backButton;
    private ImageView contentImage;
    private TextView copySaveView;
    private TextView continueView;
    private TextView screenStatusView;
    private ImageView scanStatusIcon;
    private AppBarLayout appBarLayout;
    /**
     * Set while a save is in progress so repeated taps start only one chain. Each failure path
     * shown clears it, and a successful insert also sets saved.
     */
    private boolean saving = false;
    private boolean saved = false;
    /**
     * Holds only settled states (EXPANDED or COLLAPSED), so toggleAppBar always flips from the
     * last resting position.
     */
    private AppBarOffsetListener.State appBarState = AppBarOffsetListener.State.EXPANDED;
    private boolean isShowSaveFunction = true;
    private StoragePermissionDialog permissionDialog;
    /**
     * Written by the background copy in saveCurrentImage and read afterwards by prepareSave as the
     * record description.
     */
    private String savedImagePath;
    private ViewPager2 viewPager;
    private IdentifyIndicatorView indicatorView;
    private CollapsingToolbarLayout collapsingToolbar;
    private FragmentTabAdapter tabAdapter;
    private KnowTipDialog knowTipDialog;

    @Override
    public void setupView(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        // A missing type extra leaves identifyType at -1; the save button defaults to shown.
        if (getIntent() != null) {
            identifyType = getIntent().getIntExtra("IDENTIFY_TYPE", -1);
            isShowSaveFunction = getIntent().getBooleanExtra("isShowSaveFunction", true);
        }
        // Without a type there is no data key to read, so the screen closes before any view work.
        // onDestroy still runs afterwards.
        if (identifyType == -1) {
            finish();
            return;
        }
        if (getIntent() != null) {
            isFromWidget = getIntent().getBooleanExtra("isFromWidget", false);
        }

        // Lays the content out under the status bar and switches to dark status-bar icons. That is
        // why initViews pushes the back button down by the status bar height.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        // Order matters: listeners need the bound views, and showSlideTipIfNeeded needs the
        // tabAdapter that init creates through showResults.
        initViews();
        initListeners();
        init();
        // 图片轮播的提示框
        showSlideTipIfNeeded();
    }

    public boolean isFullScreen() {
        return false;
    }

    @Override
    public int getThemeColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_common_result_2;
    }


    private void init() {
        copySaveView.setText(getResources().getString(R.string.pub_identify_save));
        // Each type reads its own Settings2 key. If the object is absent or of another class,
        // showResults is never called, tabAdapter stays null and the slide tip is skipped. Only
        // the car result passes a colour string to the fragments.
        if (identifyType == 3) {
            Object data = Settings2.getInstance().get("IDENTIFY_FRUIT_DATA");
            if (data instanceof FruitResultBean) {
                fruitResult = (FruitResultBean) data;
                showResults(null, fruitResult.getResult());
            }
        } else if (identifyType == 4) {
            Object data = Settings2.getInstance().get("IDENTIFY_PLANT_DATA");
            if (data instanceof PlantAndFruitResult) {
                plantResult = (PlantAndFruitResult) data;
                showResults(null, plantResult.getResult());
            }
        } else if (identifyType == 5) {
            Object data = Settings2.getInstance().get("IDENTIFY_ANIMAL_DATA");
            if (data instanceof PlantAndFruitResult) {
                animalResult = (PlantAndFruitResult) data;
                showResults(null, animalResult.getResult());
            }
        } else if (identifyType == 6) {
            Object data = Settings2.getInstance().get("IDENTIFY_CAR_DATA");
            if (data instanceof CarResult) {
                carResult = (CarResult) data;
                showResults(carResult.getColor_result(), carResult.getResult());
            }
        }

        // This is the same picture file that openPhotoView and saveCurrentImage use. It is decoded
        // on the main thread, and if it does not exist the image view keeps its layout default.
        File picFile = FileUtil.getPicFile(getApplicationContext());
        if (picFile.exists()) {
            try (BufferedInputStream in = new BufferedInputStream(new FileInputStream(picFile))) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                contentImage.setImageBitmap(bitmap);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private void showResults(String colorResult, List<CommonResultBean> result) {
        // A fresh adapter is created per call. A null list gives zero pages, and the indicator
        // count is copied from the adapter, so it always matches the pages.
        tabAdapter = new FragmentTabAdapter(this);
        viewPager.setAdapter(tabAdapter);
        if (result != null) {
            for (CommonResultBean res : result) {
                Fragment singleFragment = CommonResultFragment.newInstance(identifyType, res, colorResult);
                tabAdapter.addFragment(singleFragment);
            }
        }
        // The indicator reads pageCount and selectedIndex as plain fields, so it has to be
        // refreshed or invalidated after each change.
        indicatorView.pageCount = tabAdapter.getItemCount();
        indicatorView.refresh();
        viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        viewPager.setCurrentItem(0);
    }

    private void initListeners() {

        // Back, continue, photo and status-icon taps go through QfqFunctionUtil.setClickEvent with
        // a callback, not through a plain click listener.
        QfqFunctionUtil.setClickEvent(backButton, () -> {
            onBackClick();
        });

        QfqFunctionUtil.setClickEvent(copySaveView, () -> {
            onCopySaveClick();
        });

        QfqFunctionUtil.setClickEvent(continueView, () -> {
            onContinueClick();
        });

        QfqFunctionUtil.setClickEvent(scanStatusIcon, () -> {
            toggleAppBar();
        });

        appBarLayout.addOnOffsetChangedListener(new AppBarOffsetListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // Intermediate scroll states are ignored. The label and icon switch between
                // full-screen and half-screen only when the bar settles.
                if (state == State.EXPANDED || state == State.COLLAPSED) {
                    appBarState = state;
                    if (appBarState == State.EXPANDED) {
                        screenStatusView.setText(getResources().getString(R.string.pub_identify_full_screen));
                        scanStatusIcon.setImageResource(R.drawable.pub_identify_4_full_screen_icon);
                    } else {
                        screenStatusView.setText(getResources().getString(R.string.pub_identify_half_screen));
                        scanStatusIcon.setImageResource(R.drawable.pub_identify_4_close_icon_2);
                    }
                }
            }

            @Override
            public void onOffsetUpdated(AppBarLayout appBarLayout, int verticalOffset) {
            }
        });

        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Moves the indicator highlight to the page the user swiped to. Position is
                // zero-based, matching setCurrentItem(0) in showResults.
                indicatorView.selectedIndex = position;
                indicatorView.invalidate();
            }
        });

        QfqFunctionUtil.setClickEvent(contentImage, () -> {
            openPhotoView();
        });
    }

    private void initViews() {
        backButton = findViewById(R.id.iv_back);
        contentImage = findViewById(R.id.iv_content);
        copySaveView = findViewById(R.id.tv_copy_save);
        continueView = findViewById(R.id.tv_continue_photo);
        screenStatusView = findViewById(R.id.tv_screen_status);
        scanStatusIcon = findViewById(R.id.iv_scan_status);
        collapsingToolbar = findViewById(R.id.collapsing_toolbar_layout);
        appBarLayout = findViewById(R.id.app_bar_layout);
        viewPager = findViewById(R.id.vp2);
        indicatorView = findViewById(R.id.indicator_view);

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) contentImage.getLayoutParams();
        // Keeps a 132:376 aspect for the photo header. For example, a 1080 px wide screen gives
        // 1080 * 132 / 376 = 379.15, truncated to 379 px.
        layoutParams.height = (int) (ScreenUtils.getScreenWidth() * 132.f / 376.f);
        contentImage.setLayoutParams(layoutParams);

        RelativeLayout.LayoutParams backLayoutParams = (RelativeLayout.LayoutParams) backButton.getLayoutParams();
        // Because of the fullscreen layout flag, the back button would sit under the status bar.
        // The margin is the status bar height plus 14 dp.
        backLayoutParams.topMargin = BarUtils.getStatusBarHeight() + SizeUtils.dp2px(14);
        backButton.setLayoutParams(backLayoutParams);

        // The collapsed toolbar never shrinks below the status bar height, so content does not
        // slide under it.
        collapsingToolbar.setMinimumHeight(BarUtils.getStatusBarHeight());
        // Hidden with GONE when the caller passed isShowSaveFunction = false, so the save chain
        // cannot start from this screen.
        copySaveView.setVisibility(isShowSaveFunction ? View.VISIBLE : View.GONE);
    }

    private void onCopySaveClick() {
        handleSave();
    }

    private void showSlideTipIfNeeded() {
        // The swipe hint only makes sense with two or more result pages. A null adapter means no
        // data was loaded.
        if (tabAdapter == null || tabAdapter.getItemCount() <= 1) {
            return;
        }
        // The MMKV flag persists across launches and is written right after the dialog is shown,
        // so the tip appears at most once per install.
        boolean tipShown = MMKV.defaultMMKV().decodeBool("showSlideTip", false);
        if (tipShown)
            return;
        if (knowTipDialog == null)
            knowTipDialog = new KnowTipDialog();
        // Showing a dialog fragment on a destroyed manager would fail, and an already-added dialog
        // must not be shown twice.
        if (getSupportFragmentManager().isDestroyed() || knowTipDialog.isAdded()) {
            return;
        }

        knowTipDialog.show(getSupportFragmentManager(), "slideTips");

        MMKV.defaultMMKV().encode("showSlideTip", true);
    }


    private void onBackClick() {
        startIdentifyAgain();
    }

    private void onContinueClick() {
        startIdentifyAgain();
    }

    /**
     * Collapsing from expanded gives a full-screen result list; any other settled state expands
     * the bar back over the photo.
     */
    private void toggleAppBar() {
        if (appBarState == AppBarOffsetListener.State.EXPANDED) {
            appBarLayout.setExpanded(false);
        } else {
            appBarLayout.setExpanded(true);
        }
    }

    private void handleSave() {
        // After a successful save, further taps only show the "saved" toast. While a save is
        // running, taps are ignored.
        if (saved) {
            ToastUtils.showShort(getResources().getString(R.string.pub_identify_saved));
        } else {
            if (saving)
                return;
            saving = true;
            checkStoragePermission();
        }
    }

    private void checkStoragePermission() {
        String[] permissions = null;
        // On API 33 and above only the READ_MEDIA_IMAGES permission is checked; on older versions
        // the STORAGE permission group is checked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        } else {
            permissions = PermissionConstants.getPermissions("STORAGE");

        }
        // With a granted permission the copy starts at once. Otherwise the permission dialog
        // decides and later resumes or abandons the save.
        if (permissions != null && permissions.length > 0) {
            boolean granted = PermissionUtils.isGranted(permissions);
            if (granted) {
                saveCurrentImage();
            } else {
                requestAlbumPermission();
            }
        }
    }

    /**
     * Opens the save/copy dialog as an activity with request code 100. A result code of 101 comes
     * back through onActivityResult and re-enters handleSave.
     */
    private void openSaveDialog(int doSaveOrCopyAction) {
        Intent intent = new Intent(this, SaveResultDialog.class);
        intent.putExtra("SAVE_OR_COPY_KEY", doSaveOrCopyAction);
        intent.putExtra("IDENTIFY_TYPE", identifyType);
        startActivityForResult(intent, 100);
    }

    private void saveCurrentImage() {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() {
                try {
                    // The target is <external files dir>/tmpImg/<current millis>.jpg. Any
                    // exception, or a false result from FileUtils.copy, returns null, which
                    // onSuccess treats as a failed save.
                    savedImagePath = getApplicationContext().getExternalFilesDir(null).getAbsolutePath() + "/tmpImg/" + System.currentTimeMillis() + ".jpg";
                    if (!FileUtils.copy(FileUtil.getPicFile(getApplicationContext()), new File(savedImagePath))) {
                        return null;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
                return savedImagePath;
            }

            @Override
            public void onSuccess(String imgPath) {
                // onSuccess runs back on the main thread. A non-empty path continues to
                // prepareSave, which builds the record with the already-stored savedImagePath.
                if (!StringUtils.isEmpty(imgPath)) {
                    prepareSave();
                } else {
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_fail));
                    saving = false;
                }
            }
        });
    }

    private void prepareSave() {
        // 生成历史记录
        RecordEntity recordEntry = new RecordEntity();
        // code holds only the save date, for example "2024-05-01" in yyyy-MM-dd form, and the
        // description holds the copied image path.
        recordEntry.setType(identifyType);
        recordEntry.setCode(TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd"));
        recordEntry.setDescription(savedImagePath);
        List<CommonResultBean> result = null;
        String colorResult = null;
        // Results are picked only when the list for the current type is non-empty. Otherwise
        // result stays null and only the history record itself is inserted. The car type also
        // carries its colour result.
        if (identifyType == 3) {
            if (fruitResult != null && fruitResult.getResult() != null && fruitResult.getResult().size() > 0) {
                result = fruitResult.getResult();
            }
        } else if (identifyType == 4) {
            if (plantResult != null && plantResult.getResult() != null && plantResult.getResult().size() > 0) {
                result = plantResult.getResult();
            }
        } else if (identifyType == 5) {
            if (animalResult != null && animalResult.getResult() != null && animalResult.getResult().size() > 0) {
                result = animalResult.getResult();
            }
        } else if (identifyType == 6) {
            if (carResult != null && carResult.getResult() != null && carResult.getResult().size() > 0) {
                result = carResult.getResult();
                colorResult = carResult.getColor_result();
            }
        }

        saveRecords(recordEntry, result, colorResult);
    }

    private void saveRecords(RecordEntity recordEntry, List<CommonResultBean> result, String colorResult) {

        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Long>() {
            @Override
            public Long doInBackground() {
                // -1 means nothing was inserted. onSuccess treats any value above 0 as success, so
                // a missing history DAO also ends as a failed save.
                long recordId = -1;
                try {
                    if (recordEntry != null) {
                        if (HistoryManager.getInstance().getHistoryDateDao() != null) {
                            // The returned row id links each ImageRecord to this record through
                            // its createTime field.
                            recordId = HistoryManager.getInstance().getHistoryDateDao().insertOrReplace(recordEntry);
                            if (result != null && result.size() > 0) {
                                for (CommonResultBean resultBean : result) {
                                    ImageRecord imageRecord = new ImageRecord();
                                    imageRecord.setCreateTime(recordId);
                                    // Optional fields are copied only when non-empty. The mapping
                                    // is colour to shareUrl, name to tag, year to note, score to
                                    // ratio, baike url to originalPath, image url to title and
                                    // description to cartoonPath.
                                    if (!StringUtils.isEmpty(colorResult)) {
                                        imageRecord.setShareUrl(colorResult);
                                    }
                                    if (!StringUtils.isEmpty(resultBean.getName())) {
                                        imageRecord.setTag(resultBean.getName());
                                    }
                                    if (!StringUtils.isEmpty(resultBean.getYear())) {
                                        imageRecord.setNote(resultBean.getYear());
                                    }
                                    imageRecord.setRatio(resultBean.getScore());
                                    if (resultBean.getBaike_info() != null) {
                                        if (!StringUtils.isEmpty(resultBean.getBaike_info().getBaike_url())) {
                                            imageRecord.setOriginalPath(resultBean.getBaike_info().getBaike_url());
                                        }
                                        if (!StringUtils.isEmpty(resultBean.getBaike_info().getImage_url())) {
                                            imageRecord.setTitle(resultBean.getBaike_info().getImage_url());
                                        }
                                        if (!StringUtils.isEmpty(resultBean.getBaike_info().getDescription())) {
                                            imageRecord.setCartoonPath(resultBean.getBaike_info().getDescription());
                                        }
                                    }
                                    HistoryManager.getInstance().getConfigDao().insertOrReplace(imageRecord);
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } catch (Throwable t) {
                    return recordId;
                }
                return recordId;
            }

            @Override
            public void onSuccess(Long result) {
                // Both outcomes clear saving. Only a positive id marks the screen as saved and
                // opens the success screen.
                if (result != null && result > 0) {
                    saving = false;
                    saved = true;
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_success));
                    openSaveSuccessDialog();
                } else {
                    saving = false;
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_fail));
                }
            }
        });
    }

    private void requestAlbumPermission() {
        // The dialog and its listener are created once and reused. A grant resumes the copy step;
        // a denial ends the save with a failure toast.
        if (permissionDialog == null) {
            permissionDialog = new StoragePermissionDialog();
            permissionDialog.setResultListener(new PermissionResultListener() {
                @Override
                public void onResult(boolean granted) {
                    if (granted) {
                        saveCurrentImage();
                    } else {
                        saving = false;
                        ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_fail));
                    }
                }
            });
        }
        // Same guard as the slide tip: no show on a destroyed fragment manager or while the dialog
        // is already added.
        if (getSupportFragmentManager().isDestroyed() || permissionDialog.isAdded()) {
            return;
        }
        permissionDialog.show(getSupportFragmentManager(), "albumPermissionTips");
    }

    private void openPhotoView() {
        Intent intent = new Intent(this, PhotoViewActivity.class);
        File picFile = FileUtil.getPicFile(this);
        // The viewer gets the absolute path of the same picture file shown in the header, not the
        // copy made during saving.
        intent.putExtra("filePath", picFile.getAbsolutePath());
        startActivity(intent);
    }

    private void openSaveSuccessDialog() {
        Intent intent = new Intent(this, SaveSuccessDialog.class);
        startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 100 comes from openSaveDialog. Request 3000 is a permission round trip that
        // re-checks the permission for the running API level and either continues the copy or
        // clears saving.
        if (requestCode == 100) {
            if (resultCode == 101) {
                handleSave();
            }
        } else if (requestCode == 3000) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                boolean granted = PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES);
                if (granted) {
                    saveCurrentImage();
                } else {
                    saving = false;
                }
            } else {
                boolean granted = PermissionUtils.isGranted(PermissionConstants.STORAGE);
                if (granted) {
                    saveCurrentImage();
                } else {
                    saving = false;
                }
            }
        }
    }

    /**
     * Restarts identification with the same type before closing, so back and continue both lead to
     * a new capture, not the previous screen.
     */
    private void startIdentifyAgain() {
        IdentifyManager.getInstance().startIdentify(this, identifyType);
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // busyState is set to true on every destroy, including the early finish when no type was
        // given.
        IdentifyManager.getInstance().busyState.setValue(true);
    }
}
