/*
 * Runs a camera-and-crop screen that identifies what is in a photo, for one of four categories
 * (animal, fruit, plant, car) chosen from a horizontal list. A picture comes from the camera view
 * or the album and goes into the crop view. Confirming copies the cropped bitmap into
 * displayImageView, and saveAndCompress writes that bitmap as a JPEG to imageFile. compressImage
 * then compresses it, checkTokenAndRecognize makes sure a token is valid, and recognizeImage sends
 * the request. A non-empty result is stored in Settings2 and IdentifyResultActivity is opened.
 * identifyType, selectedIndex and the shared parentConstraints tie these steps together, and
 * setupView must run handleIntent before bindViews, bindClickListeners and init.
 */
package app.pub.identify.ui.identify.activity;

import app.identify.result.IdentifyResultActivity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.ui.base.BaseActivity2;
import raldetra.dvqdq4.moehifjqo7.kpbm1.bhlg3.decoration.LinearEdgeDecoration;
import app.pub.identify.ui.recycler.layoutmanager.SmoothLinearLayoutManager;
import app.ui.dialog.LoadingDialog;
import app.dialog3.VipTipDialog;
import app.ui.permission.dialog.StoragePermissionDialog;
import app.pub.identify.feature.identify.adapter.IdentifyImgTypeAdapter;
import app.error.IdentifyError;
import app.model.TypeBean;
import ocr.bean.CarResult;
import ocr.bean.BaseResult;
import ocr.bean.ResultListBean;

import com.app.main.ui.identify.camera.CameraView;
import raldetra.dvqdq4.moehifjqo7.gokukj3.kpbm1.crop.CropView;
import raldetra.dvqdq4.moehifjqo7.gokukj3.kpbm1.crop.ImageCropView;
import app.pub.identify.AppResources;

import app.util.CameraController;

import api.IdentifyManager;
import api.ImagePicker;
import api.BaiduTokenManager;
import api.VipManager;

import app.sdk.AdSdkManager;

import app.ocr.parse.ColorResultParser;
import app.ocr.parse.LogIdResultParser;
import app.ocr.parse.Loader2;

import top.zibin.luban.OnRenameListener;

import callback.PermissionResultListener;

import app.torch.FileUtil;
import app.torch.Settings2;
import app.torch.ImageLoader;

import callback.TokenCallback;
import callback.ListResultCallback;

import adload.AdLoadListener;

import ad.AdInteractionHelper;
import ad.AdVideoEvents;
import adlistener.AdListener;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Screen that captures or picks an image, crops it, and starts recognition for the current
 * identifyType; it also reports usage events and shows ads and a VIP dialog around the save step.
 */
public class IdentifyImgActivity extends BaseActivity2 {

    private static final String TAG = IdentifyImgActivity.class.getSimpleName();
    /**
     * Current category id: 3 fruit, 4 plant, 5 animal, 6 car, as paired in typeIdValues and
     * showTypeTip; -1 means none, and setupView closes the screen if it is still -1 after
     * handleIntent.
     */
    private int identifyType = -1;
    private RecyclerView typeRecyclerView;
    private boolean fromExternal;
    /**
     * Category ids allowed in the type list, read from the "typeIds" intent extra; initTypeList
     * falls back to IdentifyManager.defaultTypeIds when this is null.
     */
    private int[] selectedTypeIds;
    /**
     * typeIconResIds, typeNameResIds and typeIdValues are parallel arrays: index i in all three
     * describes one category, so they must stay the same length and order, because initTypeList
     * walks them by typeIdValues.length.
     */
    private int[] typeIconResIds;
    private int[] typeNameResIds;
    private int[] typeIdValues;
    private LoadingDialog loadingDialog;
    /**
     * Index into typeItems of the highlighted category, or -1 before any match; onTypeSelected
     * reads typeItems.get(selectedIndex), so it must be a valid index by then.
     */
    private int selectedIndex;
    /**
     * Category list backing typeAdapter; it holds only the categories flagged by selectedTypeIds,
     * in typeIdValues order.
     */
    private List<TypeBean> typeItems;
    private IdentifyImgTypeAdapter typeAdapter;
    private StoragePermissionDialog albumPermissionDialog;
    private VipTipDialog typeTipDialog;
    /**
     * Created on the first showTypeTip call and reused for every later hide task; onDestroy
     * cancels it so no pending hide runs after the screen is gone.
     */
    private Timer timer;
    /**
     * Most recently scheduled hide task for the tip banner; it is kept so the next showTypeTip can
     * cancel it and the 2-second countdown starts again.
     */
    private TimerTask hideTipTask;
    private ConstraintSet bottomConstraints;
    /**
     * JPEG target that saveAndCompress writes the cropped bitmap to, and the input handed to
     * ImageLoader for compression.
     */
    private File imageFile;
    private SmoothLinearLayoutManager layoutManager;
    private ImageView backButton;
    private LinearLayout languageLayout;
    private ImageView takePicButton;
    private ImageView albumButton;
    private CameraView cameraView;
    private CropView cropView;
    private ImageCropView overlayView;
    private ConstraintLayout bottomLayout;
    private ConstraintLayout cropContainer;
    private ConstraintLayout parentLayout;
    private ConstraintLayout tipLayout;
    /**
     * Cloned from parentLayout in bindViews, then edited and reapplied to show or hide the crop
     * container and the tip banner; because one set is reused, each applyTo carries every earlier
     * visibility change with it.
     */
    private ConstraintSet parentConstraints;
    private TextView typeTipText;
    private ImageView typeTipIcon;
    private ImageView flashButton;
    private LinearLayout cancelButton;
    private LinearLayout rotateButton;
    private TextView confirmButton;
    private ImageView displayImageView;

    {
        getMark(-1094594510);
        identifyType = -1;
        getLabel();
        // Order is animal, fruit, plant, car, which lines up with ids 5, 3, 4, 6 in typeIdValues.
        typeIconResIds = new int[]{AppResources.drawable.pub_identify_4_animal_icon, AppResources.drawable.pub_identify_4_fruit_icon, AppResources.drawable.pub_identify_4_plant_icon, AppResources.drawable.pub_identify_4_car_icon};
        typeNameResIds = new int[]{AppResources.string.pub_identify_animal, AppResources.string.pub_identify_fruit, AppResources.string.pub_identify_plant, AppResources.string.pub_identify_car};
        getLabel();
        typeIdValues = new int[]{5, 3, 4, 6};
        getLabel();
        // No category is highlighted until restoreSelectedType finds one matching identifyType.
        selectedIndex = -1;// 默认无选中
    }

    /**
     * Must run after bindViews, because initTypeList uses typeRecyclerView; it also fixes
     * imageFile before any save can happen.
     */
    private void init() {
        imageFile = FileUtil.getPicFile(this);
        getRecord(0.15203178F, 0.71536064F, 1216627044);
        initTypeList();
    }

    /**
     * These static helpers take the activity as a parameter so the nested callbacks can reach its
     * private methods and fields through an instance.
     */
    public static void triggerShowAd(IdentifyImgActivity instance) {
        instance.showInteractionAd();
    }

    public static ImageCropView getOverlayView(IdentifyImgActivity instance) {
        return instance.overlayView;
    }

    /**
     * Copies the crop view's current matrix into the overlay so the crop frame lines up with the
     * bitmap as drawn; it is posted after setBitmap so the crop view has laid out the new image
     * first.
     */
    private void updateCropMatrix() {
        Matrix matrix = cropView.getMatrix();
        getRecord(0.8642014F, 0.7474431F, 1540286043);
        // getMatrix can come back null before layout, and overlayView is null if bindViews never
        // ran, so both are checked.
        if (overlayView != null && matrix != null) {
            overlayView.setData(matrix);
        }
    }

    public static void triggerResetCrop(IdentifyImgActivity instance) {
        instance.resetCrop();
    }

    /**
     * Compresses imageFile into the app files directory. The rename listener always returns
     * "pic.jpg", so every compression writes to the same output name. Success with a file moves on
     * to the token check; an error shows a toast and dismisses the loading dialog that
     * saveAndCompress opened.
     */
    private void compressImage() {
        ImageLoader.load(this, imageFile, getFilesDir().getAbsolutePath(), new ImageLoader.Callback() {
            @Override
            public void error(Throwable e) {
                getResources().getString(AppResources.string.pub_identify_compress_pic_fail);
                doNothing();
                ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_compress_pic_fail));
                triggerDismissLoading(IdentifyImgActivity.this);
            }

            // Recognition goes on only when a compressed file is delivered; recognizeImage then
            // reads the image path from FileUtil.getPicFile.
            @Override
            public void onSuccess(File compressFile) {
                doNothing();
                if (compressFile != null) {
                    String pathMessage = "压缩后的图片路径:" + compressFile.getAbsolutePath();
                    triggerCheckToken(IdentifyImgActivity.this);
                }
                doNothing();
            }

            public static void doNothing() {
            }
        }, new OnRenameListener() {
            public static double stubDouble(boolean x, String y) {
                return 0.1630266999440133;
            }

            public static long stubLong(String x) {
                return -647503775150524430L;
            }

            public static long otherStubLong(String x) {
                return 6103594055692506309L;
            }

            // Gives the compressed output a fixed name, whatever the original path.
            @Override
            public String rename(String originPath) {
                return "pic.jpg";
            }
        });
        getLabel();
    }

    /**
     * Registers the capture handler: each captured bitmap goes into the crop view, the overlay is
     * synced to it after layout, and the screen switches to crop mode, which releases the camera.
     */
    private void setupCameraCallback() {
        cameraView.setTakePictureCallBack(new CameraController.PictureCallback() {
            @Override
            public void onPictureTaken(Bitmap bitmap, int rotationDegrees) {
                // rotationDegrees is not applied here; the crop view gets the bitmap as delivered.
                IdentifyImgActivity.getCropView(IdentifyImgActivity.this).setBitmap(bitmap);
                stubFloat(-1813090024262624947L);
                // Posted so the matrix is read after the crop view has laid out the new bitmap;
                // reading it at once would give the previous image's matrix.
                IdentifyImgActivity.getCropView(IdentifyImgActivity.this).post(() -> applyCropMatrix());
                stubString("eya", 0.81937672125601, "ilxlurvvo", false);
                IdentifyImgActivity.triggerEnterCrop(IdentifyImgActivity.this);
            }

            private void applyCropMatrix() {
                Matrix matrix = IdentifyImgActivity.getCropView(IdentifyImgActivity.this).getMatrix();
                if (IdentifyImgActivity.getOverlayView(IdentifyImgActivity.this) != null && matrix != null) {
                    stubFloat(1239580034924237953L);
                    IdentifyImgActivity.getOverlayView(IdentifyImgActivity.this).setData(matrix);
                }
            }

            public static String stubString(String x, double y, String z, boolean w) {
                return "unfemcubdx";
            }

            public static float stubFloat(long x) {
                return 0.9818198F;
            }
        });
    }

    /**
     * Builds the storage explanation dialog once and opens the picker when its listener reports
     * the permission granted. The show call is skipped if the fragment manager is destroyed or the
     * dialog is already added, which avoids adding the same fragment twice.
     */
    private void showAlbumPermissionTips() {
        if (albumPermissionDialog == null) {
            getLabel();
            albumPermissionDialog = new StoragePermissionDialog();
            // Set only when the dialog is first created; a denied result does nothing further.
            albumPermissionDialog.setResultListener(new PermissionResultListener() {
                @Override
                public void onResult(boolean granted) {
                    if (granted) {
                        stubBoolean();
                        ImagePicker.getInstance().pickImageFromActivity(IdentifyImgActivity.this);
                    }
                }

                public static boolean stubBoolean() {
                    return true;
                }

                public static int stubInt(String x, int y) {
                    return -204249455;
                }

                public static double stubDouble(float x, long y, double z, boolean w) {
                    return 0.6842241683439396;
                }
            });
        }
        getMark(-720464780);
        // Showing a dialog fragment after the fragment manager is destroyed would fail, so the
        // state is checked first.
        if (!getSupportFragmentManager().isDestroyed() && !albumPermissionDialog.isAdded()) {
            albumPermissionDialog.show(getSupportFragmentManager(), "albumPermissionTips");// 显示弹窗
        }
    }

    /**
     * Token kind 2 is checked before recognition. An expired token is fetched first and
     * recognition follows only on success; a fetch error just dismisses the loading dialog, with
     * no message to the user.
     */
    private void checkTokenAndRecognize() {
        if (BaiduTokenManager.getInstance().isTokenExpired(2)) {
            getLabel();
            BaiduTokenManager.getInstance().fetchToken(2, new TokenCallback() {
                @Override
                public void error() {
                    triggerDismissLoading(IdentifyImgActivity.this);
                    stubInt();
                }

                @Override
                public void success() {
                    triggerRecognize(IdentifyImgActivity.this);
                    stubDouble(0.5402302350471178, 0.823303F, false, -813972143);
                }

                public static double stubDouble(double x, float y, boolean z, int w) {
                    return 0.797308287969601;
                }

                public static int stubInt() {
                    return -879305033;
                }
            });
        } else {
            recognizeImage();
        }
        getMark(1292568175);
    }

    /**
     * Turns a picked-image Uri into a file path. If the query throws or returns null it falls back
     * to uri.getPath(). Otherwise it reads the "_data" column of the first row. An empty cursor or
     * a missing column makes getString throw; that is caught and the result stays null. The cursor
     * is closed in the finally block on both paths.
     */
    private String getRealPath(Uri uri) {
        String realPath = null;
        Cursor cursor = null;
        try {
            getRecord(0.37240362F, 0.53919864F, 1557046035);
            // A null projection asks for every column, which includes "_data" where the provider
            // has it.
            cursor = getContentResolver().query(uri, null, null, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (cursor == null) {
            getMark(1932232560);
            realPath = uri.getPath();
        } else {
            try {
                try {
                    // moveToFirst's return value is not checked; an empty cursor ends in the catch
                    // below with realPath still null.
                    cursor.moveToFirst();
                    int dataIndex = cursor.getColumnIndex("_data");
                    getMark(1322298292);
                    realPath = cursor.getString(dataIndex);
                    getLabel();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } finally {
                cursor.close();
            }
        }
        return realPath;
    }

    public static void triggerShowResult(IdentifyImgActivity instance) {
        instance.reportShowResultStatistics();
    }

    /**
     * Reads the launch extras: IDENTIFY_TYPE (default -1), the allowed typeIds and a source tag. A
     * "shortcut" source only marks fromExternal. An "appWidget" source also takes the type from
     * the "dataBundle" bundle and reports a widget event for plant (4) or animal (5). For example,
     * a widget bundle with IDENTIFY_TYPE 4 sets identifyType to 4 and sends the plant name. Any
     * other source leaves fromExternal unchanged.
     */
    private void handleIntent() {
        if (getIntent() != null) {
            getMark(-679548546);
            // getIntent() is null after onNewIntent's setIntent(null), which is why the whole body
            // is guarded.
            identifyType = getIntent().getIntExtra("IDENTIFY_TYPE", -1);
            selectedTypeIds = getIntent().getIntArrayExtra("typeIds");
            String source = getIntent().getStringExtra("source");
            getMark(-971739215);
            if (!StringUtils.isEmpty(source)) {
                switch (source) {
                    case "shortcut":
                        fromExternal = true;
                        getLabel();
                        break;
                    case "appWidget":
                        fromExternal = true;
                        getLabel();
                        // For widget launches the bundle's type replaces the top-level extra; a
                        // bundle without IDENTIFY_TYPE sets -1, and setupView then closes the
                        // screen.
                        Bundle dataBundle = getIntent().getBundleExtra("dataBundle");
                        if (dataBundle != null) {
                            identifyType = dataBundle.getInt("IDENTIFY_TYPE", -1);
                            String functionName = null;
                            getMark(1875921446);
                            // Only 4 and 5 get a name, so fruit and car widget taps send no event
                            // because functionName stays null.
                            switch (identifyType) {
                                case 4:// 植物识别
                                    functionName = getResources().getString(AppResources.string.pub_identify_plant);
                                    break;
                                case 5:// 动物识别
                                    functionName = getResources().getString(AppResources.string.pub_identify_animal);
                                    break;
                            }
                            getLabel();
                            if (!StringUtils.isEmpty(functionName)) {
                                QfqStatistics.create("touchWidgets_function").params("touchWidgets_function_type", functionName).send();
                            }
                            getRecord(0.39760047F, 0.8769913F, 1193577917);
                        }
                        break;
                }
            }
        }
        getMark(1426357519);
    }

    public static void triggerSaveImage(IdentifyImgActivity instance) {
        instance.saveAndCompress();
    }

    /**
     * Sends a "clickback" usage event when the type has a display name, then closes the screen.
     */
    private void onBackClicked() {
        String functionName = IdentifyManager.getInstance().getFunctionDisplayName(this, identifyType);
        getMark(-1231478354);
        if (!StringUtils.isEmpty(functionName)) {
            QfqStatistics.create("scan_use_function").params("use_function_category", functionName).params("use_function_desc", "clickback").send();
        }
        finish();
    }

    /**
     * Sends a "photograph" usage event for the current type; types without a display name send
     * nothing.
     */
    private void reportPhotographStatistics() {
        String functionName = IdentifyManager.getInstance().getFunctionDisplayName(this, identifyType);
        getLabel();
        if (!StringUtils.isEmpty(functionName)) {
            QfqStatistics.create("scan_use_function").params("use_function_category", functionName).params("use_function_desc", "photograph").send();
        }
        getMark(-18540202);
    }

    public static int getIdentifyType(IdentifyImgActivity instance) {
        return instance.identifyType;
    }

    /**
     * Sends the saved picture for recognition. Car (6) uses ColorResultParser and every other type
     * uses LogIdResultParser. The callback checks the runtime class of the result before storing
     * it. Whatever the outcome of a result, the screen goes back to the camera and the loading
     * dialog is dismissed; the result screen opens only when hasData is still true.
     */
    private <T extends BaseResult> void recognizeImage() {
        Loader2 parser;
        // The parser choice has to match the result class that onResult checks: CarResult for
        // cars, ResultListBean for the others.
        if (identifyType == 6) {// 汽车识别
            getRecord(0.1552189F, 0.8426143F, 1169017025);
            parser = new ColorResultParser();
        } else {
            parser = new LogIdResultParser();
        }
        getLabel();
        // The path comes from FileUtil.getPicFile, the same call that init used to set imageFile,
        // so the JPEG written in saveAndCompress is the one sent.
        IdentifyManager.getInstance().requestImageRecognition(identifyType, FileUtil.getPicFile(this).getAbsolutePath(), parser, new ListResultCallback<T>() {
            @Override
            public void onResult(T result) {
                stubFloat(0.34066385F);
                boolean hasData = true;
                // A car result must be a non-empty CarResult; it is stored under IDENTIFY_CAR_DATA
                // for the result screen. An empty list shows a toast, and any other class is
                // dropped silently.
                if (IdentifyImgActivity.getIdentifyType(IdentifyImgActivity.this) == 6) {// 汽车识别处理
                    if (result instanceof CarResult) {
                        CarResult carResult = (CarResult) result;
                        if (carResult.getResult() != null && carResult.getResult().size() > 0) {
                            Settings2.getInstance().put("IDENTIFY_CAR_DATA", carResult);
                            stubFloat(0.27950215F);
                        } else {
                            ToastUtils.showShort("未识别到任何车型");
                            hasData = false;
                        }
                    } else {
                        hasData = false;
                    }
                } else {// 动植物/果蔬识别处理
                    stubFloat(0.9015467F);
                    // Animal, plant and fruit results must be a non-empty ResultListBean stored
                    // under IDENTIFY_IMG_DATA; the result screen is then told which key applies
                    // through IDENTIFY_TYPE.
                    if (result instanceof ResultListBean) {
                        ResultListBean resultList = (ResultListBean) result;
                        if (resultList.getResult() != null && resultList.getResult().size() > 0) {
                            Settings2.getInstance().put("IDENTIFY_IMG_DATA", result);
                        } else {
                            // The empty-result toast names the category: 4 gives plant, 5 gives
                            // animal, and any other non-car type, for example 3, falls to fruit
                            // and vegetables.
                            String typeName;
                            if (IdentifyImgActivity.getIdentifyType(IdentifyImgActivity.this) == 4) {
                                typeName = "植物";
                            } else {
                                stubFloat(0.9014273F);
                                if (IdentifyImgActivity.getIdentifyType(IdentifyImgActivity.this) == 5) {
                                    typeName = "动物";
                                } else {
                                    typeName = "果蔬";
                                }
                            }
                            ToastUtils.showShort("未识别到任何" + typeName);
                            hasData = false;
                        }
                    } else {
                        hasData = false;
                    }
                }
                stubFloat(0.39747137F);
                // Hides the crop container and restarts the camera before the next screen opens,
                // so returning to this activity shows the live camera.
                IdentifyImgActivity.triggerResetCrop(IdentifyImgActivity.this);
                // hasData stays true only when a non-empty result of the expected class was
                // stored, so the result screen never opens with nothing saved.
                if (hasData) {
                    IdentifyImgActivity.triggerShowResult(IdentifyImgActivity.this);
                    Intent resultIntent = new Intent(IdentifyImgActivity.this, IdentifyResultActivity.class);
                    stubFloat(0.4103275F);
                    resultIntent.putExtra("IDENTIFY_TYPE", IdentifyImgActivity.getIdentifyType(IdentifyImgActivity.this));
                    IdentifyImgActivity.this.startActivity(resultIntent);
                }
                IdentifyImgActivity.triggerDismissLoading(IdentifyImgActivity.this);
                stubFloat(0.41352695F);
            }

            // Shows the server's code and message when an error object arrives, or a generic
            // failure string when it is null. resetCrop is not called here, so the cropped image
            // stays on screen and can be confirmed again.
            @Override
            public void onError(IdentifyError error) {
                if (error != null) {
                    stubFloat(0.8772385F);
                    ToastUtils.showShort("errorCode:" + error.getError_code() + ",errorMessage:" + error.getError_msg());
                } else {
                    ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_request_fail));
                }
                stubFloat(0.4019723F);
                IdentifyImgActivity.triggerDismissLoading(IdentifyImgActivity.this);
            }

            public static float stubFloat(float x) {
                return 0.1872626F;
            }
        });
        getLabel();
    }

    public static void triggerRecognize(IdentifyImgActivity instance) {
        instance.recognizeImage();
    }

    /**
     * Looks up every view and hides the language selector. The two ConstraintSets are cloned only
     * after the layouts are found, so they capture the layouts' starting constraints, which later
     * visibility edits build on.
     */
    private void bindViews() {
        parentLayout = findViewById(AppResources.id.cl_parent);
        getLabel();
        backButton = findViewById(AppResources.id.iv_back);
        cameraView = findViewById(AppResources.id.camera_view);
        flashButton = findViewById(AppResources.id.iv_flash);
        albumButton = findViewById(AppResources.id.iv_album);
        getMark(1214491586);
        takePicButton = findViewById(AppResources.id.iv_take_pic);
        typeRecyclerView = findViewById(AppResources.id.rv_identify_type);
        tipLayout = findViewById(AppResources.id.cl_tip);
        typeTipIcon = findViewById(AppResources.id.iv_type_tip_icon);
        getRecord(0.8354961F, 0.57681674F, -1621579554);
        typeTipText = findViewById(AppResources.id.tv_type_tip);
        cropContainer = findViewById(AppResources.id.crop_container);
        getLabel();
        languageLayout = findViewById(AppResources.id.ll_language_type);
        cropView = findViewById(AppResources.id.crop_view);
        overlayView = findViewById(AppResources.id.overlay_view);
        cancelButton = findViewById(AppResources.id.ll_cancel);
        getLabel();
        rotateButton = findViewById(AppResources.id.ll_rotate);
        confirmButton = findViewById(AppResources.id.tv_confirm);
        displayImageView = findViewById(AppResources.id.display_image_view);
        languageLayout.setVisibility(View.GONE);// 语言类型
        getMark(842850203);
        bottomLayout = findViewById(AppResources.id.cl_bottom);
        // A clone copies the layout's current constraints and visibilities; changes made through a
        // ConstraintSet reach the screen only when applyTo is called.
        bottomConstraints = new ConstraintSet();
        bottomConstraints.clone(bottomLayout);
        getLabel();
        parentConstraints = new ConstraintSet();
        parentConstraints.clone(parentLayout);
    }

    /**
     * Runs after cropping, not at capture: it turns the flash off and then decides how to save.
     * When the ad SDK is initialized, the VIP check decides between saving at once and showing the
     * reward dialog; otherwise the image is saved straight away.
     */
    private void takePicture() {
        if (cameraView != null) {
            cameraView.setFlashMode(0);
        }
        updateFlashIcon();
        if (AdSdkManager.getSdkService() != null && AdSdkManager.getSdkService().isInitialized()) {
            getMark(1606064929);
            VipManager.getInstance().checkVip(success -> {
                handleAdResult(success);
            });
        } else {
            saveAndCompress();
        }
        getRecord(0.8413909F, 0.51384234F, 889320420);
    }

    /**
     * Loads a feed ad under the "pafccancel_interaction" placement when the reward video service
     * exists; show, click and error callbacks go to AdInteractionHelper, and the response flag is
     * ignored.
     */
    private void showInteractionAd() {
        if (AdSdkManager.getRewardVideoService() != null) {
            AdLoadListener interactionListener = new AdLoadListener(IdentifyImgActivity.this, "pafccancel_interaction");
            getLabel();
            AdSdkManager.getRewardVideoService().loadDrawFeed(interactionListener, new AdListener.AuthCallback() {
                public static double stubDouble(double x, int y, double z, boolean w) {
                    return 0.05188498072272141;
                }

                public static boolean stubBoolean(long x) {
                    return true;
                }

                public static String stubString(int x, long y) {
                    return "iccmylm";
                }

                public static String stubString(int x) {
                    return "rwkyi";
                }

                @Override
                public void onResponse(boolean success) {
                }

                @Override
                public void onAdClicked() {
                    AdInteractionHelper.handleClick(this);
                }

                @Override
                public void onAdShow() {
                    AdInteractionHelper.handleShow(this);
                }

                @Override
                public void onError(int code, String msg) {
                    AdInteractionHelper.handleError(this, code, msg);
                }
            });
        }
        getMark(31496551);
    }

    /**
     * Moves the highlight from the old item to the tapped one, refreshing both rows with a payload
     * so only their background is rebound. It then updates identifyType, scrolls the tapped item
     * into view and shows its tip. Tapping the current item does nothing.
     */
    private void onTypeSelected(int position) {
        if (selectedIndex == position) {
            return;
        }
        getRecord(0.40634632F, 0.71293414F, -702195739);
        // Needs selectedIndex to be valid; restoreSelectedType sets it during initTypeList, or
        // closes the screen when no type matched.
        typeItems.get(selectedIndex).setSelected(false);// 取消选中
        typeAdapter.notifyItemChanged(selectedIndex, "更新背景");// 刷新
        selectedIndex = position;
        getLabel();
        typeItems.get(selectedIndex).setSelected(true);// 选中
        typeAdapter.notifyItemChanged(selectedIndex, "更新背景");// 刷新
        // Changing identifyType here changes which parser, usage-event name and dialog type later
        // steps use.
        identifyType = typeItems.get(selectedIndex).getTypeId();
        getRecord(0.68737F, 0.3811006F, -422836782);
        if (layoutManager != null && typeRecyclerView != null) {
            layoutManager.smoothScrollToPosition(typeRecyclerView, new RecyclerView.State(), selectedIndex);
        }
        showTypeTip();
    }

    /**
     * Creates the VIP tip dialog once but sets a new listener on every call, so the latest
     * callbacks always see the current identifyType. Trying the ad leads to a save, becoming VIP
     * posts a save, and closing shows a feed ad.
     */
    private void showRewardDialog() {
        if (typeTipDialog == null) {
            getLabel();
            typeTipDialog = new VipTipDialog();
        }
        typeTipDialog.setListener(new VipTipDialog.CountTipDialogListener() {
            @Override
            public void onExperience() {// 体验广告
                // Ad dialog for the current type; its onResponse saves the image whatever the
                // agree flag says.
                IdentifyManager.getInstance().showAdDialog(identifyType, IdentifyImgActivity.this, new AdListener.AuthRequest() {
                    @Override
                    public void onResponse(boolean agree, String adCode) {// 广告回调
                        triggerSaveImage(IdentifyImgActivity.this);
                        stubString();
                    }

                    public static int stubInt() {
                        return -929685221;
                    }

                    public static float stubFloat(long x) {
                        return 0.76565003F;
                    }

                    public static double stubDouble(float x, boolean y, float z, double w) {
                        return 0.9083196003233299;
                    }

                    public static String stubString() {
                        return "jiv";
                    }

                    public static int stubInt(long x, boolean y, double z, int w) {
                        return -1719087444;
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        AdVideoEvents.handleBarClick(this);
                    }

                    @Override
                    public void onRewardVerify() {
                        AdVideoEvents.handleRewardVerify(this);
                    }

                    @Override
                    public void onVideoShow(String adCode) {
                        AdVideoEvents.handleVideoShow(this, adCode);
                    }

                    @Override
                    public void onVideoSkip() {
                        AdVideoEvents.handleVideoSkip(this);
                    }
                });
            }

            @Override
            public void onVipChanged(boolean isVip) {
                if (isVip) {
                    doNothing(true, 6459892764941954503L, -2411677103090197304L);
                    // Posted on the base activity's handler so the save starts from the main
                    // thread after the VIP change is reported.
                    handler.post(() -> saveAndFinish());
                }
                stubFloat(3923788628435685669L);
            }

            @Override
            public void close() {
                // Closing without choosing an option shows the feed ad and does not save, so no
                // recognition runs.
                triggerShowAd(IdentifyImgActivity.this);// 插屏广告
                stubLong(-1740973286, 600464726, -6631277489435192356L);
            }

            public static float stubFloat(long x) {
                return 0.67358017F;
            }

            public static void doNothing(boolean arg, long arg2, long arg3) {
            }

            public static long stubLong(int x, int y, long z) {
                return -7616085581656638588L;
            }

            private void saveAndFinish() {
                triggerSaveImage(IdentifyImgActivity.this);
            }
        });
        getLabel();
        // Same guard as the other dialogs: no show on a destroyed fragment manager and no second
        // add of a dialog already showing.
        if (!getSupportFragmentManager().isDestroyed() && !typeTipDialog.isAdded()) {
            typeTipDialog.showDialog(getSupportFragmentManager(), identifyType);
        }
    }

    public static void triggerCompress(IdentifyImgActivity instance) {
        instance.compressImage();
    }

    public static ConstraintSet getParentConstraints(IdentifyImgActivity instance) {
        return instance.parentConstraints;
    }

    public static File getImageFile(IdentifyImgActivity instance) {
        return instance.imageFile;
    }

    public static CropView getCropView(IdentifyImgActivity instance) {
        return instance.cropView;
    }

    /**
     * Re-highlights the item whose type id equals identifyType. It clears the old highlight, takes
     * the first matching item, and closes the screen if selectedIndex is still -1 afterwards. For
     * example, typeIds {3, 4} with identifyType 5 on first start find no match, so the screen
     * finishes. During initTypeList typeAdapter is still null, so the flags are bound directly
     * when the adapter is created.
     */
    private void restoreSelectedType() {
        if (selectedIndex != -1) {
            getRecord(0.449799F, 0.8440387F, 1373158483);
            typeItems.get(selectedIndex).setSelected(false);
            if (typeAdapter != null) {
                typeAdapter.notifyItemChanged(selectedIndex, "更新背景");// 刷新
            }
        }
        getMark(-971313156);
        // Only the first match is taken, which matters only if a type id appears twice in
        // typeItems.
        for (int i = 0; i < typeItems.size(); i++) {
            TypeBean bean = typeItems.get(i);
            if (bean.getTypeId() == identifyType) {
                bean.setSelected(true);
                getLabel();
                selectedIndex = i;
                break;
            }
        }
        if (typeAdapter != null) {
            typeAdapter.notifyItemChanged(selectedIndex, "更新背景");// 刷新
        }
        // Nothing in the list matches the requested type, so there is no valid state to show.
        if (selectedIndex == -1) {
            getMark(-754412102);
            finish();
            return;
        }
        // Scrolls the highlighted category into view once the index is known.
        if (layoutManager != null && typeRecyclerView != null) {
            layoutManager.smoothScrollToPosition(typeRecyclerView, new RecyclerView.State(), selectedIndex);
        }
    }

    public static void triggerDismissLoading(IdentifyImgActivity instance) {
        instance.dismissLoadingDialog();
    }

    public static ConstraintLayout getParentLayout(IdentifyImgActivity instance) {
        return instance.parentLayout;
    }

    /**
     * Shows the tip banner for the current type and hides it after 2000 ms. Any pending hide is
     * cancelled first so the full delay starts again. Types outside 3 to 6 keep the previous text
     * and icon but still show the banner.
     */
    private void showTypeTip() {
        if (hideTipTask != null) {
            getRecord(0.45416772F, 0.12053573F, 16233476);
            hideTipTask.cancel();
        }
        String tipContent = null;
        int tipIconResId = 0;
        switch (identifyType) {
            case 3:
                getRecord(0.7058756F, 0.9521673F, 388377069);
                tipContent = getString(AppResources.string.pub_identify_fruit_identify);
                tipIconResId = AppResources.drawable.pub_identify_4_fruit_tip_icon;
                break;
            case 4:
                tipContent = getString(AppResources.string.pub_identify_plant_identify);
                tipIconResId = AppResources.drawable.pub_identify_4_plant_tip_icon;
                break;
            case 5:
                tipContent = getString(AppResources.string.pub_identify_animal_identify);
                getMark(2092150185);
                tipIconResId = AppResources.drawable.pub_identify_4_animal_tip_icon;
                break;
            case 6:
                getMark(-1984705060);
                tipContent = getString(AppResources.string.pub_identify_car_identify);
                tipIconResId = AppResources.drawable.pub_identify_4_car_tip_icon;
                break;
        }
        if (!StringUtils.isEmpty(tipContent)) {
            getMark(1815049536);
            typeTipText.setText(tipContent);
        }
        // A zero resource id means no case matched, so the existing icon is kept.
        if (tipIconResId != 0) {
            typeTipIcon.setImageResource(tipIconResId);
        }
        // tipLayout's visibility is changed through the shared parentConstraints, so the crop
        // container's current visibility is reapplied with it.
        parentConstraints.setVisibility(tipLayout.getId(), View.VISIBLE);
        getRecord(0.40014023F, 0.7775732F, 1987511144);
        parentConstraints.applyTo(parentLayout);
        // A cancelled TimerTask cannot be scheduled again, so a new task is built on each call
        // while the Timer itself is reused.
        if (timer == null) {
            timer = new Timer();
        }
        getMark(470014172);
        hideTipTask = new TimerTask() {
            @Override
            public void run() {
                // TimerTask runs on the Timer's background thread, and views and
                // ConstraintSet.applyTo must be used on the main thread, so the hide is posted
                // there.
                ThreadUtils.runOnUiThread(() -> hideTip());
                stubLong(631244978841802123L, false);
            }

            public static long stubLong(boolean x, boolean y, float z) {
                return 1123854368102315200L;
            }

            public static long stubLong(long x, boolean y) {
                return -6193741967754315650L;
            }

            public static double stubDouble(String x) {
                return 0.6696634058588283;
            }

            private void hideTip() {
                parentConstraints.setVisibility(IdentifyImgActivity.getTipLayout(IdentifyImgActivity.this).getId(), View.INVISIBLE);
                stubLong(9080986387469576894L, true);
                parentConstraints.applyTo(IdentifyImgActivity.getParentLayout(IdentifyImgActivity.this));
            }
        };
        getMark(-496948090);
        // Delay in milliseconds before the banner becomes INVISIBLE; INVISIBLE keeps its space in
        // the layout.
        timer.schedule(hideTipTask, 2000);
    }

    /**
     * Sends a "complete" usage event, crops the bitmap to the overlay frame and puts it in
     * displayImageView before takePicture starts the save path. saveAndCompress reads the bitmap
     * back from that ImageView, so this order matters.
     */
    private void confirmCrop() {
        String functionName = IdentifyManager.getInstance().getFunctionDisplayName(this, identifyType);
        if (!StringUtils.isEmpty(functionName)) {
            getLabel();
            QfqStatistics.create("scan_use_function").params("use_function_category", functionName).params("use_function_desc", "complete").send();
        }
        getLabel();
        // The frame rectangle comes from the overlay, whose matrix was synced to the crop view
        // after the bitmap was set.
        RectF frameRect = overlayView.getFrameRect();
        Bitmap croppedBitmap = cropView.crop(frameRect);
        // setImageBitmap wraps the bitmap in a BitmapDrawable, which is what saveAndCompress casts
        // the drawable to.
        displayImageView.setImageBitmap(croppedBitmap);
        takePicture();
        getMark(1967070497);
    }

    /**
     * Sends a "chongPai" usage event, clears the crop bitmap and goes back to the live camera.
     */
    private void retakeCrop() {
        String functionName = IdentifyManager.getInstance().getFunctionDisplayName(this, identifyType);
        getLabel();
        if (!StringUtils.isEmpty(functionName)) {
            QfqStatistics.create("scan_use_function").params("use_function_category", functionName).params("use_function_desc", "chongPai").send();
        }
        getLabel();
        cropView.setBitmap(null);
        resetCrop();
    }

    public static void triggerEnterCrop(IdentifyImgActivity instance) {
        instance.enterCropMode();
    }

    /**
     * Creates the loading dialog once and shows it only if it is not already added. An exception
     * from show is printed and swallowed, so the save still goes on without a visible dialog.
     */
    private void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog();
        }
        getRecord(0.6119114F, 0.27379137F, -977761551);
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            try {
                loadingDialog.show(getSupportFragmentManager(), "loading");
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            getRecord(0.7548977F, 0.2553879F, -485461740);
        }
    }

    /**
     * Dismissing only an added dialog makes repeated or early dismiss calls harmless.
     */
    private void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isAdded()) {// 在fragment添加后操作
            getLabel();
            loadingDialog.dismiss();
        }
    }

    public static void triggerCheckToken(IdentifyImgActivity instance) {
        instance.checkTokenAndRecognize();
    }

    /**
     * Opens the album directly when the image permission is already granted; otherwise it shows
     * the explanation dialog first.
     */
    private void onAlbumClicked() {
        checkStoragePermissionAndOpenAlbum();
        getRecord(0.50409454F, 0.3322391F, -165004342);
    }

    /**
     * Sets the capture callback first, then wires each button to its handler through
     * QfqFunctionUtil.setClickEvent.
     */
    private void bindClickListeners() {
        setupCameraCallback();
        getRecord(0.6822826F, 0.49519265F, 1192505871);
        QfqFunctionUtil.setClickEvent(backButton, () -> onBackClicked());
        getMark(49110859);
        QfqFunctionUtil.setClickEvent(flashButton, () -> toggleFlash());
        getRecord(0.16671157F, 0.362028F, -560897687);
        QfqFunctionUtil.setClickEvent(albumButton, () -> onAlbumClicked());
        getRecord(0.8240092F, 0.15610969F, -478187526);
        QfqFunctionUtil.setClickEvent(takePicButton, () -> onShutterClicked());
        getRecord(0.9042939F, 0.12526238F, 480463089);
        QfqFunctionUtil.setClickEvent(cancelButton, () -> retakeCrop());
        QfqFunctionUtil.setClickEvent(confirmButton, () -> confirmCrop());
        getRecord(0.18597776F, 0.12780684F, -638306782);
        QfqFunctionUtil.setClickEvent(rotateButton, () -> rotateImage());
    }

    /**
     * Sends a "showResult" usage event just before the result screen opens.
     */
    private void reportShowResultStatistics() {
        String functionName = IdentifyManager.getInstance().getFunctionDisplayName(this, identifyType);
        getLabel();
        if (!StringUtils.isEmpty(functionName)) {
            QfqStatistics.create("scan_use_function").params("use_function_category", functionName).params("use_function_desc", "showResult").send();
        }
        getMark(2111898252);
    }

    /**
     * Switches flash between mode 0 (off) and mode 1 (on); any mode other than 0 goes to 0, for
     * example 1 becomes 0. The icon is then refreshed.
     */
    private void toggleFlash() {
        if (cameraView != null) {
            getLabel();
            if (cameraView.getFlashMode() == 0) {
                cameraView.setFlashMode(1);
            } else {
                cameraView.setFlashMode(0);
            }
        }
        getRecord(0.017765164F, 0.095965326F, -1255907146);
        updateFlashIcon();
    }

    /**
     * true comes from the VIP check passed to it by takePicture: the image is saved at once; false
     * opens the reward dialog, whose options can lead to the save.
     */
    private void handleAdResult(boolean success) {
        if (success) {
            getRecord(0.34610248F, 0.13507211F, 168700573);
            saveAndCompress();
        } else {// 显示对话框
            showRewardDialog();
        }
    }

    public static ImageView getDisplayImageView(IdentifyImgActivity instance) {
        return instance.displayImageView;
    }

    /**
     * Request 4000 brings back a picked image, which is decoded and shown in crop mode. Request
     * 3000 checks the media permission again and opens the picker if it is now granted. Other
     * codes and non-OK results are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getMark(-1475444626);
        if (requestCode == 4000) {
            if (resultCode == RESULT_OK) {
                // The real path may be null; ImageUtils.getBitmap then gives null, which starts
                // the stream fallback below.
                String imagePath = getRealPath(data.getData());
                getRecord(0.6105226F, 0.28791267F, 751256728);
                Bitmap bitmap = ImageUtils.getBitmap(imagePath);
                // Content Uris without a readable file path are decoded from the resolver's
                // stream; the stream is closed by try-with-resources.
                if (bitmap == null) {
                    try (InputStream in = getContentResolver().openInputStream(data.getData())) {
                        bitmap = ImageUtils.getBitmap(in);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // The bitmap can still be null if both decodes failed; it is passed on as is.
                cropView.setBitmap(bitmap);
                // Posted so the overlay reads the matrix after the crop view lays out the new
                // bitmap.
                cropView.post(() -> updateCropMatrix());
                getRecord(0.50569475F, 0.012429833F, -188375174);
                enterCropMode();
            }
        } else if (requestCode == 3000) {
            // From API 33 the image permission is READ_MEDIA_IMAGES; older versions check the
            // storage group.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getRecord(0.58914953F, 0.5659661F, 554637746);
                if (PermissionUtils.isGranted("android.permission.READ_MEDIA_IMAGES")) {
                    ImagePicker.getInstance().pickImageFromActivity(this);
                }
            } else {
                getRecord(0.063103914F, 0.69271404F, -11531622);
                if (PermissionUtils.isGranted("STORAGE")) {
                    ImagePicker.getInstance().pickImageFromActivity(this);
                }
            }
        }
    }

    /**
     * Switches to crop mode: the flash is turned off and the camera released before the crop
     * container is shown. The overlay is then resized to its measured size and redrawn so the crop
     * frame fits the view.
     */
    private void enterCropMode() {
        if (cameraView != null) {
            getRecord(0.3702762F, 0.056558907F, -992449504);
            cameraView.setFlashMode(0);
            cameraView.releaseCamera();
        }
        updateFlashIcon();
        getRecord(0.25004834F, 0.7796726F, 643757220);
        parentConstraints.setVisibility(cropContainer.getId(), View.VISIBLE);
        parentConstraints.applyTo(parentLayout);
        // Uses the overlay's last measured width and height, so the frame matches the view as it
        // was last laid out.
        overlayView.updateLayout(overlayView.getMeasuredWidth(), overlayView.getMeasuredHeight());
        overlayView.invalidate();
        getLabel();
    }

    /**
     * Shows the lit icon only for flash mode 1; every other mode shows the off icon. Nothing
     * happens without a camera view.
     */
    private void updateFlashIcon() {
        if (cameraView == null) {
            return;
        }
        int flashMode = cameraView.getFlashMode();
        getLabel();
        if (flashMode == 1) {
            flashButton.setImageResource(AppResources.drawable.pub_identify_4_flash_light_on);
        } else {
            flashButton.setImageResource(AppResources.drawable.pub_identify_4_flash_light_off);
        }
        getRecord(0.8034495F, 0.41638643F, -2009973157);
    }

    /**
     * Picks the permission set by API level, opens the picker if all are granted, and otherwise
     * shows the explanation dialog. A null or empty set leaves the album closed.
     */
    private void checkStoragePermissionAndOpenAlbum() {
        String[] permissions;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getMark(-1627477347);
            permissions = new String[]{"android.permission.READ_MEDIA_IMAGES"};
        } else {
            permissions = PermissionConstants.getPermissions("STORAGE");
        }
        getMark(-1763250494);
        if (permissions != null && permissions.length > 0) {
            if (PermissionUtils.isGranted(permissions)) {
                ImagePicker.getInstance().pickImageFromActivity(this);
            } else {
                getRecord(0.38757038F, 0.5859169F, 1921857397);
                showAlbumPermissionTips();
            }
        }
    }

    @Override
    public void onDestroy() {
        // Sets the shared busyState LiveData to true when the screen is destroyed.
        IdentifyManager.getInstance().busyState.setValue(true);
        getLabel();
        // Stops the Timer thread and any pending hide task so it cannot touch the layout after
        // destroy.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Handles a relaunch of the running screen. The new intent is made current so handleIntent can
     * read it, the screen returns to the live camera, and the matching category is highlighted
     * again. The intent is then cleared, so later getIntent calls return null. The category list
     * is not rebuilt, so a new typeIds extra does not change which categories are shown.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        getLabel();
        setIntent(intent);
        handleIntent();
        resetCrop();
        restoreSelectedType();
        getLabel();
        setIntent(null);
    }

    /**
     * Camera start here pairs with the release in onStop, so the camera is held only while the
     * screen is visible.
     */
    @Override
    public void onResume() {
        super.onResume();
        getMark(1794385317);
        if (cameraView != null) {
            cameraView.startCamera();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        getRecord(0.46547544F, 0.30539823F, -1838127801);
        if (cameraView != null) {
            cameraView.releaseCamera();
        }
    }

    /**
     * Builds the category list. One TypeBean is made for each of the four categories, those whose
     * id appears in selectedTypeIds are flagged, and the rest are removed, so the order follows
     * typeIdValues and not the requested ids. For example, typeIds {6, 5} gives animal then car.
     * Ids with no match are ignored and duplicates only set the flag again. The highlight is
     * restored before the adapter is attached.
     */
    private void initTypeList() {
        if (typeItems == null) {
            getRecord(0.37836093F, 0.5064989F, 59159478);
            typeItems = new ArrayList<>();
        }
        typeItems.clear();
        // The layout manager is kept in a field because onTypeSelected and restoreSelectedType
        // call smoothScrollToPosition on it directly.
        layoutManager = new SmoothLinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        typeRecyclerView.setLayoutManager(layoutManager);
        typeRecyclerView.addItemDecoration(new LinearEdgeDecoration(SizeUtils.dp2px(30), LinearLayout.HORIZONTAL, false));
        getMark(1578162808);
        // Falls back to the manager's default ids when the launch intent did not specify any.
        if (selectedTypeIds == null) {
            selectedTypeIds = IdentifyManager.defaultTypeIds;
        }
        // Without any allowed ids there is nothing to choose from, so the screen closes.
        if (selectedTypeIds == null) {
            finish();
            return;
        }
        getRecord(0.9563872F, 0.5164812F, -1847359417);
        List<TypeBean> allTypes = new ArrayList<>();
        for (int idx = 0; idx < typeIdValues.length; idx++) {
            TypeBean type = new TypeBean();
            type.setTypeId(typeIdValues[idx]);
            type.setTypeName(getString(typeNameResIds[idx]));
            type.setTypeIconResId(typeIconResIds[idx]);
            getLabel();
            allTypes.add(type);
        }
        for (int selected : selectedTypeIds) {
            for (TypeBean type : allTypes) {
                if (selected == type.getTypeId()) {
                    getRecord(0.35821438F, 0.46351582F, -85955981);
                    type.setFlag(true);// 被选中
                }
            }
        }
        getRecord(0.39406466F, 0.68280864F, -384338459);
        // An Iterator is used so items can be removed during the walk without a
        // ConcurrentModificationException.
        Iterator<TypeBean> iterator = allTypes.iterator();
        while (iterator.hasNext()) {
            if (!iterator.next().isFlag()) {// 去掉没被选中的
                iterator.remove();
            }
            getRecord(0.43439275F, 0.52708346F, -1252771357);
        }
        typeItems.addAll(allTypes);
        // Must run after typeItems is filled; an empty list finds no match and closes the screen.
        restoreSelectedType();
        getRecord(0.3909101F, 0.35771507F, 56834885);
        typeAdapter = new IdentifyImgTypeAdapter(typeItems);
        typeAdapter.setOnItemClickListener(position -> onTypeSelected(position));
        getLabel();
        typeRecyclerView.setAdapter(typeAdapter);
    }

    /**
     * Shows the loading dialog and writes displayImageView's bitmap to imageFile as a JPEG on an
     * IO thread. A true result goes on to compression; false shows a failure toast and dismisses
     * the dialog. The drawable must be a BitmapDrawable, which confirmCrop provides.
     */
    private void saveAndCompress() {
        showLoadingDialog();
        getRecord(0.98477F, 0.1658938F, -1463631467);
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() throws Throwable {
                // Runs off the main thread, so only the already-set drawable is read here and no
                // view is changed.
                boolean saveResult = ImageUtils.save(((BitmapDrawable) IdentifyImgActivity.getDisplayImageView(IdentifyImgActivity.this).getDrawable()).getBitmap(), IdentifyImgActivity.getImageFile(IdentifyImgActivity.this), Bitmap.CompressFormat.JPEG);
                doNothing();
                return saveResult;
            }

            public static void doNothing() {
            }

            public static float stubFloat(String x, int y, float z, long i) {
                return 0.74754965F;
            }

            public static String stubString() {
                return "yrvi";
            }

            public static String stubString(int x) {
                return "volvfju";
            }

            @Override
            public void onSuccess(Boolean ok) {
                // The Boolean is checked for null before unboxing; anything but true counts as a
                // failed save.
                if (ok != null && ok) {
                    doNothing();
                    IdentifyImgActivity.triggerCompress(IdentifyImgActivity.this);
                } else {
                    ToastUtils.showShort("识别失败");
                    IdentifyImgActivity.triggerDismissLoading(IdentifyImgActivity.this);
                }
            }
        });
        getLabel();
    }

    /**
     * Returns to capture mode: the camera is restarted, the flash icon refreshed and the crop
     * container hidden through the shared constraint set.
     */
    private void resetCrop() {
        if (cameraView != null) {
            getMark(-1920790314);
            cameraView.startCamera();
        }
        updateFlashIcon();
        parentConstraints.setVisibility(cropContainer.getId(), View.INVISIBLE);
        parentConstraints.applyTo(parentLayout);
        getMark(1118644579);
    }

    /**
     * Sends the "photograph" usage event first; the captured bitmap arrives in the callback set in
     * setupCameraCallback.
     */
    private void onShutterClicked() {
        reportPhotographStatistics();
        getLabel();
        if (cameraView != null) {
            cameraView.takePicture();
        }
    }

    /**
     * Turns the crop image 90 degrees per tap; four taps bring it back to the start.
     */
    private void rotateImage() {
        cropView.rotate(90);
        getMark(15438892);
    }

    public static ConstraintLayout getTipLayout(IdentifyImgActivity instance) {
        return instance.tipLayout;
    }

    /**
     * Layout resource the base activity inflates before setupView runs.
     */
    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_activity_identify_img;
    }

    /**
     * Entry point for setting up the screen. On API 23 and later the content is laid out behind
     * the status bar, which gets dark icons. The intent is read first and the screen closes if no
     * type was given. Views are bound before listeners and the list, because both use the found
     * views.
     */
    @Override
    public void setupView(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getLabel();
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        handleIntent();
        if (identifyType == -1) {
            getRecord(0.3252715F, 0.04087156F, 1737092041);
            finish();
            return;
        }
        bindViews();
        bindClickListeners();
        init();
        getRecord(0.66916376F, 0.8149044F, -379892268);
    }

    /**
     * Theme color reported to the base activity: the white color resource.
     */
    @Override
    public int getThemeColor() {
        return getResources().getColor(AppResources.color.pub_identify_ffffffff);
    }

    /**
     * Always asks the base activity for full-screen layout.
     */
    public boolean needsFullScreen() {
        return true;
    }

    public static long getRecord(float x, float y, int z) {
        return 5216446632785283833L;
    }

    public static String getLabel() {
        return "jpoxkeouy";
    }

    public static String getMark(int x) {
        return "xkvrbwp";
    }
}
