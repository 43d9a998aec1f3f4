/*
 * Lets the user photograph or pick an image, crop it, and send it for fruit, plant, animal or car
 * recognition, then opens the shared result screen. setupView reads the launch intent and closes
 * the screen for a missing type (-1) or type 2. Otherwise it binds views, shows the type radios
 * and wires listeners. A captured bitmap or one loaded from the album goes into cropView, and
 * enterCropMode swaps the camera controls for the crop container. Confirming crops to
 * overlayView's frame, then runs save, compress, token check and requestIdentify in that order.
 * identifyType and isRecognizing are shared by all of these asynchronous steps.
 */
package app.identify.result;

import android.Manifest;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import app.ui.base.BaseActivity2;
import app.pub.identify.ui.identify.result.CommonResultActivity;
import com.app.main.ui.identify.camera.CameraView;
import raldetra.dvqdq4.moehifjqo7.gokukj3.kpbm1.crop.CropView;
import raldetra.dvqdq4.moehifjqo7.gokukj3.kpbm1.crop.ImageCropView;
import app.module.identify.AppResources;
import app.ui.dialog.LoadingDialog;
import app.ui.permission.dialog.StoragePermissionDialog;
import app.error.IdentifyError;
import app.model.LanguageItem;
import ocr.bean.BaseResult;
import ocr.bean.PlantAndFruitResult;
import ocr.bean.FruitResultBean;
import ocr.bean.CarResult;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import adlistener.AdListener;

import api.IdentifyManager;
import api.ImagePicker;
import api.BaiduTokenManager;

import callback.TokenCallback;

import app.sdk.AdSdkManager;

import ui.popup.LanguageSelectPopup;

import app.ocr.parse.ColorResultParser;
import app.ocr.parse.ResultCountParser;
import app.ocr.parse.LogResultParser;
import app.ocr.parse.Loader2;

import top.zibin.luban.OnRenameListener;

import callback.PermissionResultListener;

import app.torch.FileUtil;
import app.torch.Settings2;
import app.torch.ImageLoader;


import adload.AdLoadListener;

import app.util.CameraController;

import callback.ListResultCallback;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * The screen has two visual modes switched only by visibility. Camera mode shows
 * takePictureContainer, the back button and the type scroller. Crop mode hides these and shows
 * cropContainer. showControls and enterCropMode are the two switches, and hideControls hides both
 * groups.
 */
public class IdentifyCameraActivity extends BaseActivity2 {

    private static final String TAG = IdentifyCameraActivity.class.getSimpleName();
    private ConstraintLayout takePictureContainer;
    private ImageView lightButton;
    private ConstraintLayout cropContainer;
    private CropView cropView;
    private ImageView displayImageView;
    private TextView languageTypeText;
    private ImageView arrowImageView;
    private LinearLayout languageTypeLayout;
    private TextView guideStepOneText; // 引导步骤一文本
    private ConstraintLayout bottomLayout;
    /**
     * Cloned from bottomLayout in bindViews. updateAdTipVisibility edits only the tip's visibility
     * in this copy, then applyTo writes all of the cloned constraints back onto bottomLayout.
     */
    private ConstraintSet constraintSet;

    private ImageView takePhotoButton;

    /**
     * 相机预览视图
     */
    private CameraView cameraView;

    private ImageView backButton;

    private RadioGroup radioGroup;
    /**
     * Scrolled by scrollToChecked so that the checked type radio can be brought into view.
     */
    private HorizontalScrollView horizontalScrollView;

    /**
     * 是否是从快捷方式或小部件启动的
     */
    private boolean isFromWidget;

    private TextView watchAdTipText;

    private Handler handler = new Handler();


    /**
     * -1 means no type was supplied. Radio changes set it to 3 (fruit), 4 (plant), 5 (animal) or 6
     * (car). The value selects the parser, the guide key, the Settings2 key and the extra passed
     * to the result screen.
     */
    private int identifyType = -1;

    /**
     * Passed inverted to the result screen as isShowSaveFunction. Launching from the daily tool
     * therefore hides that screen's save function.
     */
    private boolean isFromDailyTool = false;


    /**
     * 语言类型列表
     */
    private List<LanguageItem> languageItems;
    /**
     * Index into languageItems. It also equals the selected item's type, because initLanguageItems
     * sets each item's type to its list index. showControls resets it to 0.
     */
    private int selectedLanguageIndex = 0;

    /**
     * 识别语言代码
     */
    private String[] languageCodes = new String[]{
            "CHN_ENG",
            "ENG",
            "POR",
            "FRE",
            "GER",
            "ITA",
            "SPA",
            "RUS",
            "JAP",
            "KOR",
    };

    /**
     * Ids taken from the intent. When null, setupTypeRadios replaces them with
     * IdentifyManager.defaultTypeIds. Only the ids 3 to 6 have a radio; any other id is ignored.
     */
    private int[] typeIds;


    /**
     * 临时图片路径
     */
    private File tempFile;

    /**
     * 遮罩视图
     */
    private ImageCropView overlayView;
    /**
     * Created on first use and reused. showLoading and dismissLoading check isAdded, so repeated
     * calls are harmless.
     */
    private LoadingDialog loadingDialog;
    /**
     * 语言切换弹窗
     */
    private LanguageSelectPopup languageSelectPopup;

    /**
     * Created once, with its grant listener attached at creation. Later calls only re-show the
     * same instance.
     */
    private StoragePermissionDialog albumPermissionDialog;


    /**
     * Runs after bindViews because updateGuideVisibility writes to guideStepOneText.
     * initLanguageItems must also run before showControls, which indexes into languageItems.
     */
    private void init() {
        initLanguageItems();

        tempFile = FileUtil.getPicFile(this);

        updateGuideVisibility();
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_activity_identify_camera;
    }

    public int getTitleMode() {
        return 0;
    }

    public boolean isTranslucent() {
        return false;
    }

    /**
     * The order matters. parseIntent must run first because identifyType decides whether the
     * screen closes. updateRadioSelection runs before setupListeners so the initial
     * radioGroup.check does not fire onCheckedChanged. init then applies the guide for the type
     * that is checked.
     */
    @Override
    public void setupView(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        parseIntent();
        // Returns before any view is bound, so this path closes the screen without touching any
        // view field.
        if (identifyType == -1 || identifyType == 2) {
            finish();
            return;
        }
        bindViews();
        setupTypeRadios();
        updateRadioSelection();
        setupListeners();
        init();


    }

    private void bindViews() {
        radioGroup = findViewById(AppResources.id.rg_parent);
        horizontalScrollView = findViewById(AppResources.id.horizontal_scroll_view);
        backButton = findViewById(AppResources.id.iv_back);
        takePictureContainer = findViewById(AppResources.id.take_picture_container);
        cameraView = findViewById(AppResources.id.camera_view);
        // Called right after cameraView is found, because the capture callback needs a non-null
        // cameraView.
        setupCameraCallback();
        lightButton = findViewById(AppResources.id.light_button);
        lightButton.setOnClickListener(flashClickListener);
        takePhotoButton = findViewById(AppResources.id.take_photo_button);
        takePhotoButton.setOnClickListener(takePhotoClickListener);
        View albumButton = findViewById(AppResources.id.album_button);
        albumButton.setOnClickListener(albumClickListener);
        displayImageView = findViewById(AppResources.id.display_image_view);
        //旋转图片
        findViewById(AppResources.id.ll_rotate).setOnClickListener(rotateClickListener);
        cropView = findViewById(AppResources.id.crop_view);

        cropContainer = findViewById(AppResources.id.crop_container);
        overlayView = findViewById(AppResources.id.overlay_view);

        // The confirm, cancel and language controls are looked up inside cropContainer, so they
        // appear and disappear with the crop mode.
        cropContainer.findViewById(AppResources.id.tv_confirm).setOnClickListener(cropConfirmClickListener);
        cropContainer.findViewById(AppResources.id.ll_cancel).setOnClickListener(cropCancelClickListener);

        languageTypeText = cropContainer.findViewById(AppResources.id.tv_language_type);
        arrowImageView = cropContainer.findViewById(AppResources.id.iv_arrow);
        languageTypeLayout = cropContainer.findViewById(AppResources.id.ll_language_type);
        languageTypeLayout.setOnClickListener(languageClickListener);
        guideStepOneText = takePictureContainer.findViewById(AppResources.id.tv_guide_step_one);
        watchAdTipText = findViewById(AppResources.id.tv_watch_ad_tip);
        bottomLayout = findViewById(AppResources.id.cl_bottom);
        // The set must be cloned before updateAdTipVisibility below. That method changes the tip
        // visibility on this copy and applies it back to bottomLayout.
        constraintSet = new ConstraintSet();
        constraintSet.clone(bottomLayout);
        updateAdTipVisibility();

    }

    /**
     * Also called from onNewIntent, which clears the intent afterwards, so getIntent can be null
     * here. isFromWidget is only ever set to true in this method. Once set, it stays true across
     * later intents.
     */
    private void parseIntent() {
        if (getIntent() != null) {
            identifyType = getIntent().getIntExtra("IDENTIFY_TYPE", -1);
            isFromDailyTool = getIntent().getBooleanExtra("isFromDailyTool", false);
            typeIds = getIntent().getIntArrayExtra("typeIds");
            //处理来自快捷方式和小部件的启动请求
            String source = getIntent().getStringExtra("source");
            // StringUtils.isEmpty rejects null. Switching on a null String would throw, so this
            // check must come first.
            if (!StringUtils.isEmpty(source)) {
                switch (source) {
                    case "shortcut":
                        isFromWidget = true;
                        break;
                    case "appWidget":
                        isFromWidget = true;
                        // For a widget launch, the bundle's IDENTIFY_TYPE replaces the top-level
                        // extra. A bundle without that key gives -1. A missing bundle keeps the
                        // top-level value.
                        Bundle data = getIntent().getBundleExtra("dataBundle");
                        if (data != null) {
                            identifyType = data.getInt("IDENTIFY_TYPE", -1);
                            String type;
                            switch (identifyType) {
                                case 4:
                                    type = getResources().getString(AppResources.string.pub_identify_plant);
                                    break;
                                case 5:
                                    type = getResources().getString(AppResources.string.pub_identify_animal);
                                    break;
                                default:
                                    type = null;
                                    break;
                            }
                            // Only types 4 and 5 map to a label, so only plant and animal widget
                            // taps are reported.
                            if (!StringUtils.isEmpty(type)) {
                                QfqStatistics.create("touchWidgets_function").params("touchWidgets_function_type", type).send();
                            }
                        }
                        break;
                }

            }
        }

    }

    /**
     * Only makes radios visible and never hides one, so the starting visibility comes from the
     * layout. For example, typeIds {4, 5} reveals the plant and animal radios.
     */
    private void setupTypeRadios() {
        if (typeIds == null) {
            typeIds = IdentifyManager.defaultTypeIds;
        }
        for (int id : typeIds) {
            if (id == 3) {
                radioGroup.findViewById(AppResources.id.rb_fruit).setVisibility(View.VISIBLE);
            } else if (id == 4) {
                radioGroup.findViewById(AppResources.id.rb_plant).setVisibility(View.VISIBLE);
            } else if (id == 5) {
                radioGroup.findViewById(AppResources.id.rb_animal).setVisibility(View.VISIBLE);
            } else if (id == 6) {
                radioGroup.findViewById(AppResources.id.rb_car).setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 更新单选按钮的选择状态
     */
    private void updateRadioSelection() {
        switch (identifyType) {
            case 5:
                radioGroup.check(AppResources.id.rb_animal);
                break;
            case 3:
                radioGroup.check(AppResources.id.rb_fruit);
                break;
            case 4:
                radioGroup.check(AppResources.id.rb_plant);
                break;
            case 6:
                radioGroup.check(AppResources.id.rb_car);
                break;
            default:
                break;
        }
        postScrollToChecked();
    }

    /**
     * 初始化语言类型数据
     */
    private void initLanguageItems() {
        if (languageItems == null) {
            languageItems = new ArrayList<>();
        }
        // 清空后重新添加
        languageItems.clear();
        for (int i = 0; i < languageCodes.length; i++) {
            LanguageItem languageItem = new LanguageItem();
            if (i == 0) {
                languageItem.setSelect(true);
            }
            languageItem.setValue(languageCodes[i]);
            languageItem.setType(i);
            languageItems.add(languageItem);
        }
    }

    /**
     * A type with no guide key keeps the guide hidden. With a key, MMKV defaults to true, so the
     * guide shows until a false value is stored under that key; this class only reads the flag.
     * INVISIBLE keeps the text's layout space.
     */
    private void updateGuideVisibility() {
        String guideKey = IdentifyManager.getInstance().getGuideKey(identifyType);
        boolean isShowGuide = false;
        if (!StringUtils.isEmpty(guideKey)) {
            isShowGuide = MMKV.defaultMMKV().decodeBool(guideKey, true);
        }
        if (isShowGuide) {
            guideStepOneText.setVisibility(View.VISIBLE);
            updateGuideText();
        } else {
            guideStepOneText.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * A type without a guide string leaves the text view's previous text in place.
     */
    private void updateGuideText() {
        String text = null;
        switch (identifyType) {
            case 2:
                text = getResources().getString(AppResources.string.pub_identify_guide_step_one_word);
                break;
            case 3:
                text = getResources().getString(AppResources.string.pub_identify_guide_step_one_fruit);
                break;
            case 4:
                text = getResources().getString(AppResources.string.pub_identify_guide_step_one_plant);
                break;
            case 5:
                text = getResources().getString(AppResources.string.pub_identify_guide_step_one_animal);
                break;
            case 6:
                text = getResources().getString(AppResources.string.pub_identify_guide_step_one_car);
                break;
        }

        if (!StringUtils.isEmpty(text)) {
            guideStepOneText.setText(text);
        }
    }

    /**
     * 返回键机制
     */
    private void onBackClick() {
        String functionName = IdentifyManager.getInstance().getFunctionDisplayName(this, identifyType);
        if (!StringUtils.isEmpty(functionName)) {
            QfqStatistics.create("scan_use_function").params("use_function_category", functionName).params("use_function_desc", "clickback").send();
        }
        finish();
    }

    /**
     * 设置点击监听器
     */
    private void setupListeners() {
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == AppResources.id.rb_fruit) {
                    identifyType = 3;
                } else if (checkedId == AppResources.id.rb_plant) {
                    identifyType = 4;
                } else if (checkedId == AppResources.id.rb_animal) {
                    identifyType = 5;
                } else if (checkedId == AppResources.id.rb_car) {
                    identifyType = 6;
                }
                //选中后滚动到选中项
                postScrollToChecked();

                updateGuideVisibility();
                updateAdTipVisibility();
            }
        });

        QfqFunctionUtil.setClickEvent(backButton, this::onBackClick);
    }

    /**
     * Posting delays the scroll until after the pending layout pass, so getX and getWidth in
     * scrollToChecked return laid-out values.
     */
    private void postScrollToChecked() {
        radioGroup.post(() -> scrollToChecked());
    }

    /**
     * 滚动到选中的位置
     */
    private void scrollToChecked() {
        View checkedView = findViewById(radioGroup.getCheckedRadioButtonId());
        if (checkedView != null) {
            int scrollX = 0;
            int left = (int) checkedView.getX();
            // 选中项超出屏幕宽度时才滚动到它的位置
            if (checkedView.getWidth() + left >= ScreenUtils.getScreenWidth()) {
                scrollX = left;
            }
            if (horizontalScrollView != null) {
                horizontalScrollView.smoothScrollTo(scrollX, (int) horizontalScrollView.getY());
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 4000) {
            // 从相册选择图片返回
            if (resultCode == RESULT_OK) {
                // The path may be null or not readable. In that case ImageUtils.getBitmap returns
                // null and the picture is read again through the content resolver stream. If both
                // attempts fail, cropView receives null and crop mode is still entered.
                String imagePath = getRealPathFromUri(data.getData());
                Bitmap bitmap = ImageUtils.getBitmap(imagePath);
                if (bitmap == null) {
                    try (InputStream in = getContentResolver().openInputStream(data.getData())) {
                        bitmap = ImageUtils.getBitmap(in);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                cropView.setBitmap(bitmap);
                enterCropMode();

            }
        } else if (requestCode == 3000) {
            // API 33 and above check READ_MEDIA_IMAGES. Older versions check the STORAGE
            // permission group, matching albumClickListener.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES)) {
                    ImagePicker.getInstance().pickImageFromActivity(this);
                }
            } else {
                if (PermissionUtils.isGranted(PermissionConstants.STORAGE)) {
                    ImagePicker.getInstance().pickImageFromActivity(this);
                }
            }

        } else if (requestCode == 3000) {
            if (resultCode == 3001) {
                saveCropAndIdentify();
            }
        } else if (requestCode == 30001) {
            if (PermissionUtils.isGranted(PermissionConstants.CAMERA)) {
                if (cameraView != null) {
                    cameraView.startCamera();
                }
            }
        }
    }

    /**
     * Falls back to uri.getPath when the query throws or returns no cursor. An empty cursor or a
     * missing "_data" column makes getString throw, and the method then returns null. The cursor
     * is closed in every branch that opened it.
     */
    private String getRealPathFromUri(Uri uri) {
        Cursor cursor = null;
        try {
            cursor = getContentResolver().query(uri, null, null, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (cursor == null) {
            return uri.getPath();
        } else {
            try {
                cursor.moveToFirst();
                return cursor.getString(cursor.getColumnIndex("_data"));
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            } finally {
                cursor.close();
            }
        }
    }

    /**
     * Set when a save-and-identify chain starts. Cleared by the failure branches and by the
     * recognition callbacks, so a new chain can start only after one of those runs.
     */
    private boolean isRecognizing = false;

    /**
     * Reads the cropped bitmap back from displayImageView on an IO thread. This relies on
     * cropConfirmClickListener having set it there with setImageBitmap, which is what makes the
     * drawable a BitmapDrawable. The JPEG goes to tempFile, and onSuccess runs back on the main
     * thread.
     */
    private void saveCropAndIdentify() {
        showLoading();
        // A second trigger while a chain is running returns here, so only one chain runs at a
        // time.
        if (isRecognizing) {
            return;
        }
        isRecognizing = true;
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() throws Throwable {
                Bitmap bitmap = ((BitmapDrawable) displayImageView.getDrawable()).getBitmap();
                return ImageUtils.save(bitmap, tempFile, Bitmap.CompressFormat.JPEG);
            }

            @Override
            public void onSuccess(Boolean result) {
                // The result is a boxed Boolean, so it is checked for null before it is unboxed.
                if (result != null && result) {
                    compressPicture();
                } else {
                    isRecognizing = false;
                    dismissLoading();
                    ToastUtils.showShort("识别失败");
                }
            }
        });
    }

    /**
     * Compresses tempFile into the app files directory, with the rename listener naming the output
     * pic.jpg. The compressed file is not passed on; requestIdentify uploads the path from
     * FileUtil.getPicFile.
     */
    private void compressPicture() {
        ImageLoader.load(this, tempFile, getFilesDir().getAbsolutePath(), new ImageLoader.Callback() {
            @Override
            public void onSuccess(File file) {
                if (file != null) {
                    ensureTokenThenIdentify();
                }
            }

            @Override
            public void error(Throwable e) {
                isRecognizing = false;
                ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_compress_pic_fail));
                dismissLoading();
            }
        }, new OnRenameListener() {
            @Override
            public String rename(String originPath) {
                return "pic.jpg";
            }
        });
    }

    /**
     * 确保Token有效后再开始识别
     */
    private void ensureTokenThenIdentify() {
        if (BaiduTokenManager.getInstance().isTokenExpired(2)) {
            BaiduTokenManager.getInstance().fetchToken(2, new TokenCallback() {
                @Override
                public void success() {

                    requestIdentify();
                }

                @Override
                public void error() {
                    isRecognizing = false;
                    dismissLoading();
                }
            });

        } else {
            requestIdentify();
        }
    }

    /**
     * Maps type to parser: 3 uses ResultCountParser, 4 and 5 share LogResultParser, and 6 uses
     * ColorResultParser. T is only inferred, so onResult checks the bean's class before casting.
     */
    private <T extends BaseResult> void requestIdentify() {
        Loader2 loader = null;
        if (identifyType == 3) {
            loader = new ResultCountParser();
        } else if (identifyType == 4 || identifyType == 5) {
            loader = new LogResultParser();
        } else if (identifyType == 6) {
            loader = new ColorResultParser();
        }

        if (loader == null) {
            ToastUtils.showShort("未知识别类型");
            isRecognizing = false;
            return;
        }
        // Uploads the file at FileUtil.getPicFile's path, the same helper init used to set
        // tempFile.
        IdentifyManager.getInstance().requestImageRecognition(identifyType, FileUtil.getPicFile(this).getAbsolutePath(), loader, new ListResultCallback<T>() {
                    @Override
                    public void onResult(T bean) {
                        // The intent carries only the type and the save flag. The bean is left in
                        // Settings2 under the key for its type, and succeeded is set only after
                        // that write.
                        boolean succeeded = false;
                        if (identifyType == 3) {
                            if (bean instanceof FruitResultBean) {
                                FruitResultBean fruitResultBean = (FruitResultBean) bean;
                                // A fruit result counts only when result_num is above 0. A bean of
                                // an unexpected class leaves succeeded false with no toast.
                                if (fruitResultBean.getResult_num() <= 0) {
                                    ToastUtils.showShort("未识别到任何果蔬");
                                } else {
                                    Settings2.getInstance().put("IDENTIFY_FRUIT_DATA", fruitResultBean);
                                    succeeded = true;
                                }
                            }
                        } else if (identifyType == 4 || identifyType == 5) {
                            if (bean instanceof PlantAndFruitResult) {
                                PlantAndFruitResult logResultBean = (PlantAndFruitResult) bean;
                                // Plant and animal beans share one class. A null or empty result
                                // list shows a toast naming plant for type 4 or animal for type 5.
                                // A non-empty list is stored under the type's own key.
                                if (logResultBean.getResult() == null || logResultBean.getResult().size() <= 0) {
                                    ToastUtils.showShort("未识别到任何" + (identifyType == 4 ? "植物" : "动物"));
                                } else {
                                    if (identifyType == 4) {
                                        Settings2.getInstance().put("IDENTIFY_PLANT_DATA", logResultBean);
                                    } else if (identifyType == 5) {
                                        Settings2.getInstance().put("IDENTIFY_ANIMAL_DATA", logResultBean);
                                    }
                                    succeeded = true;
                                }
                            }
                        } else {
                            // Type 6 needs a CarResult with a non-empty result list. Any other
                            // type or class reaching this branch leaves succeeded false.
                            if (identifyType == 6 && bean instanceof CarResult) {
                                CarResult carResult = (CarResult) bean;
                                if (carResult.getResult() == null || carResult.getResult().size() <= 0) {
                                    ToastUtils.showShort("未识别到任何车型");
                                } else {

                                    Settings2.getInstance().put("IDENTIFY_CAR_DATA", carResult);
                                    succeeded = true;
                                }
                            }

                        }
                        if (succeeded) {
                            trackShowResult();
                            Intent intent = new Intent(IdentifyCameraActivity.this, CommonResultActivity.class);
                            intent.putExtra("IDENTIFY_TYPE", identifyType);
                            // Inverted daily-tool flag; see isFromDailyTool.
                            intent.putExtra("isShowSaveFunction", !isFromDailyTool);
                            startActivity(intent);

                        }

                        // Runs whether or not anything was recognized. Either way the screen
                        // returns to camera mode and resets the language choice through
                        // showControls.
                        isRecognizing = false;
                        dismissLoading();

                        showControls();
                    }

                    @Override
                    public void onError(IdentifyError error) {
                        if (error != null) {
                            ToastUtils.showShort("errorCode:" + error.getError_code() + ",errorMessage:" + error.getError_msg());
                        } else {
                            ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_request_fail));
                        }
                        isRecognizing = false;
                        dismissLoading();

                    }
                }
        );
    }

    /**
     * Every statistic in this class uses the event scan_use_function and differs only in
     * use_function_desc. The event is skipped when the type has no display name.
     */
    private void trackPhotograph() {
        String functionName = IdentifyManager.getInstance().getFunctionDisplayName(this, identifyType);
        if (!StringUtils.isEmpty(functionName)) {
            QfqStatistics.create("scan_use_function").params("use_function_category", functionName).params("use_function_desc", "photograph").send();
        }
    }

    private void trackShowResult() {
        String functionName = IdentifyManager.getInstance().getFunctionDisplayName(this, identifyType);
        if (!StringUtils.isEmpty(functionName)) {
            QfqStatistics.create("scan_use_function").params("use_function_category", functionName).params("use_function_desc", "showResult").send();
        }
    }


    /**
     * The isDestroyed check avoids showing on a destroyed fragment manager. The isAdded check
     * stops the same dialog instance from being added twice. The picker opens only if the dialog
     * reports a grant.
     */
    private void showAlbumPermissionTips() {
        if (albumPermissionDialog == null) {
            albumPermissionDialog = new StoragePermissionDialog();
            albumPermissionDialog.setResultListener(new PermissionResultListener() {
                @Override
                public void onResult(boolean isGranted) {
                    if (isGranted) {
                        ImagePicker.getInstance().pickImageFromActivity(IdentifyCameraActivity.this);
                    }
                }
            });
        }

        if (!getSupportFragmentManager().isDestroyed() && !albumPermissionDialog.isAdded()) {
            albumPermissionDialog.show(getSupportFragmentManager(), "albumPermissionTips");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * The camera is released here and opened again in onStart.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (cameraView != null) {
            cameraView.releaseCamera();
        }
    }

    /**
     * parseIntent reads the new extras. Unlike setupView, there is no type check here.
     * updateRadioSelection now runs with the listener attached, so a changed check also fires
     * onCheckedChanged. The intent is then cleared, so a later parseIntent sees null and keeps the
     * current state.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        parseIntent();
        showControls();
        updateRadioSelection();
        updateAdTipVisibility();
        updateGuideVisibility();
        setIntent(null);

    }

    /**
     * Opens the camera each time the screen becomes visible. The permission result handlers also
     * call startCamera after a grant.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (cameraView != null) {
            cameraView.startCamera();
        }
    }

    /**
     * Sets IdentifyManager's shared busyState to true before the base class tears the screen down.
     */
    @Override
    public void onDestroy() {
        IdentifyManager.getInstance().busyState.setValue(true);
        super.onDestroy();
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    // 相机权限请求结果处理
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 800) {
            if (grantResults.length > 0 && grantResults[0] == android.content.pm.PackageManager.PERMISSION_GRANTED) {
                if (cameraView != null) {
                    cameraView.startCamera();
                }
            } else {
                ToastUtils.showShort("本功能需要相机权限");
            }
        }
    }

    @Override
    public void onCreate(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // For API levels above N_MR1 and below P (26 and 27), the orientation is not fixed. Every
        // other level is forced to portrait.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1 && Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            // Android 8.x 上不固定竖屏
        } else {
            ScreenUtils.setPortrait(this);
        }

    }

    /**
     * 闪光灯图标点击事件
     */
    private View.OnClickListener flashClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int flashMode = cameraView.getFlashMode() == 0 ? 1 : 0;
            if (flashMode == 0) {
                cameraView.setFlashMode(0);
            } else {
                cameraView.setFlashMode(1);
            }
            updateFlashIcon();
        }
    };

    /**
     * Flipped on each tap of the language layout. The popup's dismiss callback resets it, so the
     * first tap after an outside dismissal opens the popup again.
     */
    private boolean isLanguagePopupShowing = false;

    private View.OnClickListener languageClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            isLanguagePopupShowing = !isLanguagePopupShowing;
            if (isLanguagePopupShowing) {
                if (languageSelectPopup == null) {
                    // Built once, using the application context. Later taps reuse it and pass the
                    // current languageItems with their selection flags.
                    languageSelectPopup = new LanguageSelectPopup(getApplicationContext());
                    languageSelectPopup.setListener(new LanguageSelectPopup.OnLanguageSelectListener() {
                        @Override
                        public void onSelect(LanguageItem item) {
                            if (item != null) {
                                // Moves the single selected flag. For example, with index 0 and a
                                // picked item of type 3, item 0 is unselected, the index becomes 3
                                // and item 3 is selected.
                                languageItems.get(selectedLanguageIndex).setSelect(false);
                                selectedLanguageIndex = item.getType();
                                languageItems.get(selectedLanguageIndex).setSelect(true);
                                languageTypeText.setText(item.getCNName()); // 使用中文名称显示
                            }
                        }

                        @Override
                        public void dismiss() {
                            isLanguagePopupShowing = false;
                        }
                    });
                }

                languageSelectPopup.show(languageTypeLayout, languageItems, languageTypeLayout.getMeasuredWidth());
            } else {
                if (languageSelectPopup != null) {
                    languageSelectPopup.dismiss();
                }
            }
        }
    };

    /**
     * 相册按钮点击事件
     */
    private View.OnClickListener albumClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            String[] permissions;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // Android 13+ 使用新的媒体权限
                permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
            } else {
                // Android 12- 使用传统存储权限
                permissions = PermissionConstants.getPermissions(PermissionConstants.STORAGE);
            }

            // An empty or null permission list does nothing. Granted permissions open the picker
            // directly; otherwise the explanation dialog is shown first.
            if (permissions != null && permissions.length > 0) {
                if (PermissionUtils.isGranted(permissions)) {
                    ImagePicker.getInstance().pickImageFromActivity(IdentifyCameraActivity.this);
                } else {
                    showAlbumPermissionTips();
                }
            }
        }
    };

    /**
     * 拍照按钮点击事件
     */
    private View.OnClickListener takePhotoClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The statistic is sent before capture. The bitmap arrives later through the callback
            // registered in setupCameraCallback.
            trackPhotograph();
            cameraView.takePicture();
        }
    };

    /**
     * 相机回调
     */
    private void setupCameraCallback() {
        if (cameraView != null) {
            cameraView.setTakePictureCallBack(new CameraController.PictureCallback() {
                @Override
                public void onPictureTaken(Bitmap bitmap, int rotation) {
                    // 拍照成功，进入裁剪模式
                    takePictureContainer.setVisibility(View.INVISIBLE);
                    // 将拍摄的图片设置到CropView
                    cropView.setBitmap(bitmap);
                    // 显示裁剪容器
                    enterCropMode();
                }
            });
        }
    }

    /**
     * 裁剪确认点击事件
     */
    private View.OnClickListener cropConfirmClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            String functionName = IdentifyManager.getInstance().getFunctionDisplayName(IdentifyCameraActivity.this, identifyType);
            if (!StringUtils.isEmpty(functionName)) {
                QfqStatistics.create("scan_use_function").params("use_function_category", functionName).params("use_function_desc", "complete").send();
            }

            // 获取裁剪区域
            RectF cropRect = overlayView.getFrameRect();
            // 设置裁剪区域并获取裁剪后的Bitmap
            Bitmap croppedBitmap = cropView.crop(cropRect);
            // 显示裁剪后的图片
            displayImageView.setImageBitmap(croppedBitmap);
            // 保存并识别
            confirmCropAndIdentify();
        }
    };

    /**
     * 裁剪取消点击事件
     */
    private View.OnClickListener cropCancelClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            String functionName = IdentifyManager.getInstance().getFunctionDisplayName(IdentifyCameraActivity.this, identifyType);
            if (!StringUtils.isEmpty(functionName)) {
                QfqStatistics.create("scan_use_function").params("use_function_category", functionName).params("use_function_desc", "chongPai").send();
            }
            // 清空CropView并回到拍摄模式
            cropView.setBitmap(null);
            showControls();
        }
    };

    /**
     * 重拍按钮点击事件（当前未绑定到任何视图）
     */
    private View.OnClickListener retakeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // 隐藏裁剪容器，显示拍摄界面
            displayImageView.setImageBitmap(null);
            showControls();
        }
    };

    /**
     * 旋转图片
     */
    private View.OnClickListener rotateClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            cropView.rotate(90);
        }
    };

    /**
     * 更新闪光灯图标
     */
    private void updateFlashIcon() {
        int flashMode = cameraView.getFlashMode();
        if (flashMode == 1) {
            lightButton.setImageResource(AppResources.drawable.pub_identify_4_light_on);
        } else {
            lightButton.setImageResource(AppResources.drawable.pub_identify_4_light_off);
        }
    }

    /**
     * 退出裁剪模式，返回相机界面
     */
    private void showControls() {
        updateFlashIcon();
        // 显示所有控制按钮和RadioGroup
        backButton.setVisibility(View.VISIBLE);
        horizontalScrollView.setVisibility(View.VISIBLE);
        takePictureContainer.setVisibility(View.VISIBLE);
        cropContainer.setVisibility(View.INVISIBLE);

        if (languageSelectPopup != null) {
            languageSelectPopup.dismiss();
        }
        //清空下语言的选择，重置到中英
        languageItems.get(selectedLanguageIndex).setSelect(false);
        languageTypeText.setText(getResources().getString(AppResources.string.pub_identify_default_language)); // 使用中文名称显示
        selectedLanguageIndex = 0;
        languageItems.get(0).setSelect(true);

    }

    /**
     * 隐藏拍摄界面和裁剪容器
     */
    private void hideControls() {
        cameraView.setFlashMode(0);
        updateFlashIcon();
        backButton.setVisibility(View.INVISIBLE);
        horizontalScrollView.setVisibility(View.GONE);
        takePictureContainer.setVisibility(View.INVISIBLE);
        cropContainer.setVisibility(View.INVISIBLE);
    }

    /**
     * 进入裁剪模式，显示裁剪容器
     */
    private void enterCropMode() {
        // 隐藏所有控制按钮和RadioGroup
        cameraView.setFlashMode(0);
        updateFlashIcon();

        backButton.setVisibility(View.INVISIBLE);
        horizontalScrollView.setVisibility(View.GONE);
        takePictureContainer.setVisibility(View.INVISIBLE);

        cropContainer.setVisibility(View.VISIBLE);
        //按当前尺寸刷新取景框
        overlayView.updateLayout(overlayView.getMeasuredWidth(), overlayView.getMeasuredHeight());
        overlayView.invalidate();
        if (identifyType == 2) {
            if (languageTypeLayout != null) {
                languageTypeLayout.setVisibility(View.VISIBLE);
            }
        } else {
            if (languageTypeLayout != null) {
                languageTypeLayout.setVisibility(View.GONE);
            }
        }

    }

    // ===================== 裁剪相关方法 =====================

    /**
     * 确认裁剪并识别
     */
    private void confirmCropAndIdentify() {
        cameraView.setFlashMode(0);
        updateFlashIcon();
        saveCropAndIdentify();
    }

    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog();
        }
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager(), "loading");
        }
    }

    private void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }


    /**
     * Shows loading, then loads the reward feed with ad code view_results_interaction. Recognition
     * starts on the response whatever isGranted is. The dialog is dismissed once the ad shows.
     * Without the reward service, recognition starts directly.
     */
    private void identifyWithAd() {
        //激励视频鉴权
        if (AdSdkManager.getRewardVideoService() != null) {
            AdLoadListener listener = new AdLoadListener(this);
            listener.setAdCode("view_results_interaction");
            showLoading();
            // 调用激励视频鉴权接口
            AdSdkManager.getRewardVideoService().loadDrawFeed(listener, new AdListener.AuthCallback() {
                @Override
                public void onResponse(boolean isGranted) {
                    // 鉴权回调后开始识别
                    saveCropAndIdentify();
                }

                @Override
                public void onAdShow() {
                    dismissLoading();
                }
            });
        } else {
            // 广告模块不存在，直接执行识别
            saveCropAndIdentify();
        }
    }

    /**
     * The tip is shown only when the SDK service exists and reports that it is initialized. The
     * change goes through constraintSet so ConstraintLayout applies it together with the cloned
     * constraints.
     */
    private void updateAdTipVisibility() {
        if (AdSdkManager.getSdkService() != null && AdSdkManager.getSdkService().isInitialized()) {
            constraintSet.setVisibility(watchAdTipText.getId(), View.VISIBLE);
        } else {
            constraintSet.setVisibility(watchAdTipText.getId(), View.GONE);
        }
        constraintSet.applyTo(bottomLayout);
    }
}
