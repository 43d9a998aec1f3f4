/*
 * Runs a camera screen for counting objects in a photo. The user picks a count type from a
 * horizontal list, then takes a picture, picks one from the gallery, or taps the bundled sample
 * image. Each path ends with an image file path, the current countTypeId and a sample flag being
 * handed to CountCropActivity. The selected type lives in countTypeId and selectedIndex, is
 * persisted under the MMKV key COUNT_TYPE, and decides which sample drawable the sample view
 * shows. All layout changes to the sample view go through one ConstraintSet cloned from the parent
 * layout, and the camera is started in onResume and released in onPause.
 */
package app.identify.count;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.UriUtils;
import com.tencent.mmkv.MMKV;

import app.ui.base.BaseActivity2;
import com.app.main.ui.identify.camera.CameraView;
import app.pub.identify.R;
import raldetra.dvqdq4.moehifjqo7.kpbm1.bhlg3.decoration.LinearEdgeDecoration;
import app.pub.identify.ui.recycler.layoutmanager.SmoothLinearLayoutManager;
import app.identify.sample.IdentifySampleView;
import app.identify.dialog.SelectCountTypeDialog;
import com.obnevia.app.ui.main.adapter.counttype.SelectTypeAdapter;
import app.model.resource.ResourceItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import app.util.CameraController;

import api.ImagePicker;
import api.LegumeRebarCounter;


import app.torch.FileUtil;

import event.MessageEvent;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CountIdentifyActivity extends BaseActivity2 {

    private static final String TAG = CountIdentifyActivity.class.getSimpleName();

    private CameraView cameraView;

    private ConstraintLayout parentLayout;
    private ConstraintSet constraintSet;
    private View contentView;
    private ImageView backButton;
    private ImageView flashButton;
    private ImageView takeButton;
    private IdentifySampleView sampleView;
    private LinearLayout albumButton;
    private LinearLayout historyButton;

    private RecyclerView recyclerView;

    private File picFile;
    private int countTypeId;//计数种类id
    private List<ResourceItem> countTypes;
    private SmoothLinearLayoutManager layoutManager;
    private SelectTypeAdapter typeAdapter;
    /**
     * Position in countTypes of the highlighted type, or -1 until init finds the stored id; if
     * init finds no match it forces this to 0.
     */
    private int selectedIndex = -1;
    private long startTime;
    private SelectCountTypeDialog typeDialog;
    /**
     * countTypeIds, nameResIds and sampleResIds are parallel arrays: index i in each describes the
     * same count type, and init builds one ResourceItem per index, so all three must keep the same
     * length and order.
     */
    private int[] countTypeIds = new int[]{
            1201,//钢筋
            1202,//竹签
            1203,//豆类
            1204//粽子
    };
    private int[] nameResIds = new int[]{
            R.string.pub_identify_count_rebar,//钢筋
            R.string.pub_identify_count_bamboo_stick,//竹签
            R.string.pub_identify_count_legumes,//豆类
            R.string.pub_identify_count_rice_dumplings//粽子
    };
    private int[] sampleResIds = new int[]{
            R.drawable.pub_identify_4_sample_rebar,//钢筋
            R.drawable.pub_identify_4_count_bamboo_stick_sample,//竹签
            R.drawable.pub_identify_4_count_legumes_sample,//豆类
            R.drawable.pub_identify_4_count_rice_dumpling_sample//粽子
    };

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_count;
    }

    public int getThemeId() {
        return -1;
    }

    @Override
    public boolean isImmersive() {
        return true;
    }

    @Override
    public void setupView(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        // The light status bar flag needs API 23; the layout fullscreen flag lets the content draw
        // behind the status bar on this immersive screen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // Guarded so a repeated setupView does not register twice; onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Order matters: views and the ConstraintSet must exist before the click bindings, and
        // before init calls applySample, which writes to the set.
        initViews();
        bindClickEvents();
        init();

    }

    private void initViews() {
        contentView = findViewById(android.R.id.content);
        cameraView = findViewById(R.id.camera_view);
        parentLayout = findViewById(R.id.cl_parent);
        backButton = findViewById(R.id.iv_back);
        flashButton = findViewById(R.id.iv_flash);
        takeButton = findViewById(R.id.iv_take_btn);
        sampleView = findViewById(R.id.count_sample_view);
        albumButton = findViewById(R.id.ll_album);
        historyButton = findViewById(R.id.ll_history);
        recyclerView = findViewById(R.id.rv_content);
        // The set starts as a copy of the parent's current constraints; edits reach the screen
        // only on applyTo, and each applyTo re-applies every constraint stored in the set.
        constraintSet = new ConstraintSet();
        constraintSet.clone(parentLayout);
    }

    private void bindClickEvents() {
        bindCameraCallback();
        QfqFunctionUtil.setClickEvent(backButton, this::onBackClicked);
        QfqFunctionUtil.setClickEvent(flashButton, this::onFlashClicked);
        QfqFunctionUtil.setClickEvent(takeButton, this::takePhoto);
        QfqFunctionUtil.setClickEvent(cameraView, this::onCameraViewClicked);
        QfqFunctionUtil.setClickEvent(albumButton, this::openAlbum);
        QfqFunctionUtil.setClickEvent(historyButton, this::onHistoryClicked);
        sampleView.setListener(new IdentifySampleView.SampleListener() {
            @Override
            public void onSample() {
                // The animation plays even when no sample drawable is set; a resId of 0 means
                // there is nothing to save, so the tap stops there.
                sampleView.playAnimation();
                if (sampleView.getResId() == 0) {
                    return;
                }
                Bitmap bitmap = ImageUtils.getBitmap(sampleView.getResId());
                if (bitmap != null) {
                    // Each sample tap writes a new file named after the current millisecond, in
                    // the countTmpImg folder under the app files dir; the crop page opens only if
                    // the save returned true.
                    String absolutePath = getFilesDir().getAbsolutePath() + "/countTmpImg/" + System.currentTimeMillis() + "_" + "sample" + ".jpg";
                    boolean saved = ImageUtils.save(bitmap, absolutePath, Bitmap.CompressFormat.JPEG);
                    if (saved) {
                        openCountPageOf(absolutePath, countTypeId, true);
                    }
                }
            }

            @Override
            public void onAnimationEnd() {
                // Stores the offset from getDiff in the set, so that later applyTo calls keep the
                // view shifted instead of snapping it back to its cloned position.
                constraintSet.setTranslationX(sampleView.getId(), sampleView.getDiff());
                constraintSet.applyTo(parentLayout);
            }

            @Override
            public void close() {
                if (constraintSet != null) {
                    // Hiding through the set rather than the view keeps GONE in place across later
                    // applyTo calls, until updateSampleVisibility recomputes it.
                    constraintSet.setVisibility(sampleView.getId(), View.GONE);
                    constraintSet.applyTo(parentLayout);
                }
            }
        });
    }

    private void onBackClicked() {
        finish();
    }

    private void onFlashClicked() {
        toggleFlash();
        playSampleAnimation();
    }

    private void onCameraViewClicked() {
        playSampleAnimation();
    }

    private void onHistoryClicked() {
        QfqStatistics.create("scanCount_function").params("scanCount_function_desc", "historyBtn").send();

        playSampleAnimation();
        Intent historyIntent = new Intent(this, HistoryActivity.class);
        startActivity(historyIntent);
    }

    private void bindCameraCallback() {
        if (cameraView != null) {
            cameraView.setTakePictureCallBack(new CameraController.PictureCallback() {
                @Override
                public void onPictureTaken(Bitmap bitmap, int rotation) {
                    if (bitmap != null) {
                        // The bitmap is saved to the file from FileUtil.getPicFile, and that
                        // file's path is passed on with isSample false and the current type id.
                        ImageUtils.save(bitmap, FileUtil.getPicFile(CountIdentifyActivity.this), Bitmap.CompressFormat.JPEG);
                        openCountPageOf(FileUtil.getPicFile(CountIdentifyActivity.this).getAbsolutePath(), countTypeId, false);
                    }
                }
            });
        }
    }

    private void updateSampleVisibility() {
        // The show flag is stored in MMKV under the sample name that the counter returns for the
        // current type, and defaults to shown; a type with an empty sample name leaves the
        // visibility as it is.
        String sampleName = LegumeRebarCounter.getInstance().getSampleName(countTypeId);
        if (!StringUtils.isEmpty(sampleName)) {
            boolean isShow = MMKV.defaultMMKV().decodeBool(sampleName, true);
            // Any failure while applying the set is printed, and the view keeps its previous
            // visibility.
            try {
                if (isShow) {
                    constraintSet.setVisibility(sampleView.getId(), View.VISIBLE);
                } else {
                    constraintSet.setVisibility(sampleView.getId(), View.GONE);
                }
                constraintSet.applyTo(parentLayout);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The countTypeId parameter hides the field, so each caller passes the type explicitly; the
     * three values travel as extras under the keys filePath, isSample and countTypeId.
     */
    private void openCountPageOf(String path, int countTypeId, boolean isSample) {
        Intent countIntent = new Intent(this, CountCropActivity.class);
        countIntent.putExtra("filePath", path);
        countIntent.putExtra("isSample", isSample);
        countIntent.putExtra("countTypeId", countTypeId);
        startActivity(countIntent);
    }


    private void openAlbum() {
        playSampleAnimation();
        ImagePicker.getInstance().requestStorageAndPick(this, null);
    }

    private void init() {
        picFile = FileUtil.getPicFile(this);
        layoutManager = new SmoothLinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new LinearEdgeDecoration(SizeUtils.dp2px(8f), 0, false));
        typeAdapter = new SelectTypeAdapter(this);
        typeAdapter.setListener(new SelectTypeAdapter.TypeSelectListener() {
            @Override
            public void onTypeSelected(int position) {
                // Tapping the item that is already selected does nothing, not even a scroll.
                if (selectedIndex == position) {
                    //选择没变更时，直接返回
                    return;
                }
                if (typeAdapter != null) {
                    //先刷新上次的item选中状态
                    ResourceItem lastItem = countTypes.get(selectedIndex);
                    lastItem.setInUse(false);
                    typeAdapter.notifyItemChanged(selectedIndex, "更新选中状态");
                    //再刷新这次的item选中状态
                    selectedIndex = position;
                    ResourceItem item = countTypes.get(selectedIndex);
                    item.setInUse(true);
                    typeAdapter.notifyItemChanged(selectedIndex, "更新选中状态");

                    // The field now follows the tapped item, so later captures, picks and sample
                    // taps are sent with this type.
                    countTypeId = item.getCountTypeId();

                    // Written at once so that the next run of init restores this type.
                    MMKV.defaultMMKV().encode("COUNT_TYPE", countTypeId);
                    // Swaps the sample drawable, clears any shift and re-reads that type's show
                    // flag.
                    applySample(item.getResId());
                }
                if (layoutManager != null && recyclerView != null) {
                    // smoothScrollToPosition on the layout manager requires a RecyclerView.State,
                    // so a fresh one is passed.
                    layoutManager.smoothScrollToPosition(recyclerView, new RecyclerView.State(), position);
                }
            }
        });
        recyclerView.setAdapter(typeAdapter);

        // When nothing is stored, this falls back to 1201, the first entry of countTypeIds.
        countTypeId = MMKV.defaultMMKV().decodeInt("COUNT_TYPE", 1201);
        int resId = 0;
        if (countTypes == null) {
            countTypes = new ArrayList<>();
        }
        countTypes.clear();
        // Example: with 1203 stored, index 2 is marked in use, selectedIndex becomes 2, and resId
        // becomes the legumes sample drawable.
        for (int i = 0; i < countTypeIds.length; i++) {
            ResourceItem item = new ResourceItem();
            item.setCountTypeId(countTypeIds[i]);
            item.setName(getResources().getString(nameResIds[i]));
            item.setResId(sampleResIds[i]);
            boolean inUse = countTypeId == countTypeIds[i];
            if (inUse) {
                resId = sampleResIds[i];
                selectedIndex = i;
            }
            item.setInUse(inUse);
            countTypes.add(item);
        }
        // A stored id that matches no entry, such as 9999, leaves selectedIndex at -1; the first
        // type is then marked in use and its id written back to COUNT_TYPE.
        if (selectedIndex == -1) {
            selectedIndex = 0;
            resId = sampleResIds[0];
            countTypes.get(0).setInUse(true);
            MMKV.defaultMMKV().encode("COUNT_TYPE", countTypeIds[0]);
        }
        typeAdapter.setItems(countTypes);
        if (layoutManager != null && recyclerView != null) {
            layoutManager.smoothScrollToPosition(recyclerView, new RecyclerView.State(), selectedIndex);
        }
        applySample(resId);
    }

    private void toggleFlash() {
        if (cameraView != null) {
            // flash mode 0: off, 1: on
            if (cameraView.getFlashMode() == 0) {
                cameraView.setFlashMode(1);
            } else {
                cameraView.setFlashMode(0);
            }
            // The icon follows the mode read back from the camera view, not the mode just
            // requested.
            if (cameraView.getFlashMode() == 1) {
                flashButton.setImageResource(R.drawable.pub_identify_4_flash_on_icon_2);
            } else {
                flashButton.setImageResource(R.drawable.pub_identify_4_flash_off_icon_2);
            }
        }
    }

    private void takePhoto() {
        QfqStatistics.create("scanCount_function").params("scanCount_function_desc", "paiZhao").send();
        startTime = System.currentTimeMillis();
        playSampleAnimation();
        // The captured bitmap comes back through the callback registered in bindCameraCallback.
        cameraView.takePicture();
    }

    private void applySample(int resId) {
        // Resetting the translation to 0 undoes any shift stored by onAnimationEnd, so a newly
        // chosen sample starts in place before its visibility is re-read.
        sampleView.setSampleImg(resId);
        sampleView.reset();
        constraintSet.setTranslationX(sampleView.getId(), 0.0f);
        constraintSet.applyTo(parentLayout);
        updateSampleVisibility();
    }

    private void playSampleAnimation() {
        if (sampleView != null) {
            sampleView.playAnimation();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 3000 checks the image permission again, using READ_MEDIA_IMAGES from API 33
        // and the STORAGE group below it, and opens the picker only if the permission is held.
        if (requestCode == 3000) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES)) {
                    ImagePicker.getInstance().pickImageFromActivity(this);
                }
            } else {
                if (PermissionUtils.isGranted("STORAGE")) {
                    ImagePicker.getInstance().pickImageFromActivity(this);
                }
            }
        } else if (requestCode == 4000) {
            // For request code 4000, the returned URI is converted to a File and forwarded with
            // isSample false only when the result is OK and the conversion yields a file.
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    Uri uri = data.getData();
                    uri.getPath();
                    File file = UriUtils.uri2File(uri);
                    if (file != null) {
                        openCountPageOf(file.getAbsolutePath(), countTypeId, false);
                    }
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the guarded register in setupView, so unregistering is skipped when no
        // subscription exists.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event == null || StringUtils.isEmpty(event.action)) {
            return;
        }
        // Re-reads the stored flag for the current type's sample; any other action is ignored.
        if (event.action.equals("CLOSE_COUNT_SAMPLE_VIEW")) {
            updateSampleVisibility();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (cameraView != null) {
            // Releases the camera whenever the screen leaves the foreground; onResume starts it
            // again, so the pair must stay symmetric.
            cameraView.releaseCamera();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (cameraView != null) {
            cameraView.startCamera();
        }
    }

}
