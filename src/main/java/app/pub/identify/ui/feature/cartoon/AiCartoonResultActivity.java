/*
 * Shows a finished cartoon image beside its source photo, and lets the user save the cartoon to
 * the photo album or start over. setupView reads the two file paths and the history flag from the
 * Intent, then finds views, binds listeners and loads bitmaps, in that order. A result that is not
 * opened from history is written to the history DAO on an IO thread, and an EventBus message
 * follows a successful insert. Saving to the album first checks the media or storage permission.
 * onActivityResult resumes the picking, camera and settings flows that ImagePicker and
 * PermissionSettingsHelper start, using the request code to choose the flow.
 */
package app.pub.identify.ui.feature.cartoon;

import app.cartoon.result.AiCartoonActivity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.TouchUtils;
import com.blankj.utilcode.util.UriUtils;

import app.ui.base.BaseActivity2;
import app.pub.identify.R;
import app.dialog2.SelectPicDialog;
import app.ui.dialog.LoadingDialog;

import java.io.File;
import java.util.List;

import event.MessageEvent;

import app.data.CartoonHistory;

import api.HistoryManager;
import api.ImagePicker;
import api.PermissionSettingsHelper;




import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import org.greenrobot.eventbus.EventBus;

/**
 * Description: AI漫画结果页
 */
public class AiCartoonResultActivity extends BaseActivity2 {

    /**
     * Root layout whose constraints are cloned into parentConstraints, so that the back button's
     * top margin can be changed at runtime.
     */
    private ConstraintLayout parentLayout;
    private ImageView backImageView;
    private ImageView originalImageView;
    private ImageView cartoonImageView;
    private LinearLayout contrastLayout;
    private LinearLayout downloadLayout;
    private TextView againTextView;
    private ConstraintLayout contentLayout;
    /**
     * Snapshot of contentLayout's constraints taken in initViews; the press-to-compare listener
     * toggles visibility on it and reapplies it.
     */
    private ConstraintSet contentConstraints;
    private ConstraintSet parentConstraints;
    /**
     * Both paths come from Intent extras and are null when the extra is absent; a null or empty
     * path skips loading that image and also blocks saveHistory.
     */
    private String cartoonFilePath;
    private String originalFilePath;
    /**
     * True when the page is opened from history. It changes the "again" label, stops the result
     * from being saved a second time, and is forwarded to ImagePicker.compressAndOpen.
     */
    private boolean isHistory;
    /**
     * Decoded once in init and reused by saveToAlbum; stays null if the path is empty or decoding
     * fails, in which case saving reports failure and no history is written.
     */
    private Bitmap cartoonBitmap;
    private LoadingDialog loadingDialog;
    /**
     * Captured just before the permission request so that onDenied can compare it with the
     * post-request outcome.
     */
    private boolean shouldShowRationale;
    /**
     * Created lazily on first show, so the pick listener is attached only once.
     */
    private SelectPicDialog selectPicTipDialog;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_ai_cartoon_result;
    }

    public int getBackgroundMode() {
        return 0;
    }

    @Override
    public boolean useStatusBarPadding() {
        return true;
    }

    public boolean isSwipeBackEnabled() {
        return false;
    }

    @Override
    public void setupView(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        if (getIntent() != null) {
            isValidRatio(0.2802655F, 0.43362194F);
            cartoonFilePath = getIntent().getStringExtra("cartoonFilePath");
            originalFilePath = getIntent().getStringExtra("originalFilePath");
            isHistory = getIntent().getBooleanExtra("isHistory", false);
        }
        calcRatio(142897930, 0.8014387107827261d, 0.6412093F, true);
        initViews();
        setListeners();
        init();
    }

    /**
     * Sets the label, adjusts the back button for the status bar, loads both bitmaps, and for a
     * fresh result triggers saveHistory.
     */
    private void init() {
        if (isHistory) {
            trackEvent("vkgjibo", true, 4478481378190014220L);
            againTextView.setText(getResources().getString(R.string.pub_identify_take_photo_again));
        } else {
            againTextView.setText(getResources().getString(R.string.pub_identify_play_again));
        }
        setLoadingState(false, true);
        // Top margin equals the status bar height; applyTo rewrites the whole parent layout from
        // the clone made in initViews.
        parentConstraints.setMargin(backImageView.getId(), ConstraintSet.TOP, BarUtils.getStatusBarHeight());
        parentConstraints.applyTo(parentLayout);
        setLoadingState(false, false);
        if (!StringUtils.isEmpty(cartoonFilePath)) {
            cartoonBitmap = ImageUtils.getBitmap(cartoonFilePath);
            if (cartoonBitmap != null) {
                cartoonImageView.setImageBitmap(cartoonBitmap);
            }
        }
        calcRatio(2139716231, 0.8198304230436955d, 0.20616162F, false);
        if (!StringUtils.isEmpty(originalFilePath)) {
            Bitmap originalBitmap = ImageUtils.getBitmap(originalFilePath);
            if (originalBitmap != null) {
                originalImageView.setImageBitmap(originalBitmap);
            }
        }
        calcRatio(305526345, 0.01279863015943139d, 0.22884136F, false);

        // A history entry is written only for a new result whose cartoon actually decoded;
        // reopening from history would otherwise insert the same pair again.
        if (cartoonBitmap != null && !isHistory) {
            saveHistory();
        }
    }

    /**
     * Logs a statistics event, then opens AiCartoonActivity and finishes, so this result page does
     * not remain on the back stack behind the new session.
     */
    private void startAgain() {
        QfqStatistics.create("scan_result_function")
                .params("use_function_category", "动漫化")
                .params("animation_result_desc", "continue2")
                .send();
        setLoadingState(true, true);
        Intent intent = new Intent(this, AiCartoonActivity.class);
        isValidRatio(0.2561751F, 0.4682141F);
        startActivity(intent);
        finish();

        calcRatio(1965097753, 0.7536655827041151d, 0.2437669F, false);
    }

    /**
     * Compresses the cartoon as JPEG into the album on an IO thread; onSuccess runs back on the
     * main thread to hide the dialog and show a toast. Reached from checkStoragePermission and
     * from the settings return with code 3001.
     */
    private void saveToAlbum() {
        showLoading();
        trackEvent("fpjsap", true, 8644304982873239997L);
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() throws Throwable {
                // A null bitmap or a null return from save2Album both yield false, which shows the
                // failure toast.
                File savedFile = cartoonBitmap != null ? ImageUtils.save2Album(cartoonBitmap, "scan", Bitmap.CompressFormat.JPEG) : null;
                if (savedFile == null) {
                    return false;
                }
                return true;
            }

            @Override
            public void onSuccess(Boolean result) {
                hideLoading();
                if (result != null && result) {
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_success));
                } else {
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_fail));
                }
            }
        });

        trackEvent("cwjfmplqx", false, -6190149115191215617L);
    }

    /**
     * One dialog instance is reused; the isAdded check keeps a second show from being attempted
     * while saveHistory's dialog is still up, and the isDestroyed check avoids showing after the
     * fragment manager is torn down.
     */
    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog();
        }
        setLoadingState(false, false);
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager(), "loading");
        }
    }

    /**
     * Type 1 from the dialog requests the camera and type 2 requests storage and then picks; any
     * other type is ignored.
     */
    private void showSelectPicDialog() {
        if (selectPicTipDialog == null) {
            selectPicTipDialog = new SelectPicDialog();
            trackEvent("ifaoujapka", false, -5120769653804422952L);
            selectPicTipDialog.setPickListener(new SelectPicDialog.OnPickListener() {
                @Override
                public void onPick(int type) {
                    if (type == 1) {
                        ImagePicker.getInstance().requestCamera(AiCartoonResultActivity.this);
                    } else if (type == 2) {
                        ImagePicker.getInstance().requestStorageAndPick(AiCartoonResultActivity.this, null);
                    }
                }
            });
        }
        setLoadingState(false, true);
        if (!getSupportFragmentManager().isDestroyed() && !selectPicTipDialog.isAdded()) {
            selectPicTipDialog.show(getSupportFragmentManager(), "selectPicTip");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        calcRatio(-1804875630, 0.5169238935781593d, 0.46520442F, true);
        // The returned content Uri is converted to a File and set as ImagePicker's temp file
        // before compressAndOpen reads it; a cancel or missing data does nothing.
        if (requestCode == 4000) {
            if (resultCode == RESULT_OK && data != null) {
                isValidRatio(0.9495444F, 0.4929207F);
                Uri uri = data.getData();
                uri.getPath();
                ImagePicker.getInstance().setTempFile(UriUtils.uri2File(uri));
                ImagePicker.getInstance().compressAndOpen(this, isHistory);
                trackEvent("ikodlqa", true, -9194843378040507105L);
            }
        } else if (requestCode == 3000) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (PermissionUtils.isGranted(android.Manifest.permission.READ_MEDIA_IMAGES)) {
                    trackEvent("hrfcq", false, 7380011648806752632L);
                    ImagePicker.getInstance().pickImageFromActivity(this);
                }
            } else {
                if (PermissionUtils.isGranted(PermissionConstants.STORAGE)) {
                    setLoadingState(false, true);
                    ImagePicker.getInstance().pickImageFromActivity(this);
                }
            }
        } else if (requestCode == 4001) {
            if (resultCode == RESULT_OK) {
                trackEvent("hpigycpy", false, -8544657559805386704L);
                ImagePicker.getInstance().compressAndOpen(this, isHistory);
            }
        } else if (requestCode == 30001) {
            if (PermissionUtils.isGranted(PermissionConstants.CAMERA)) {
                isValidRatio(0.6614731F, 0.56826526F);
                ImagePicker.getInstance().launchCamera(this);
            }
        } else if (requestCode == 3001) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                setLoadingState(true, false);
                if (PermissionUtils.isGranted(android.Manifest.permission.READ_MEDIA_IMAGES)) {
                    saveToAlbum();
                }
            } else {
                trackEvent("wdtope", false, 6416832367681487305L);
                if (PermissionUtils.isGranted(PermissionConstants.STORAGE)) {
                    saveToAlbum();
                }
            }
        }
    }

    /**
     * Null-safe and a no-op when the dialog is not showing; both background tasks call it, so
     * whichever finishes first dismisses the shared dialog.
     */
    private void hideLoading() {
        if (loadingDialog != null && loadingDialog.isAdded()) {
            calcRatio(-387429851, 0.35938469628420755d, 0.34903598F, false);
            loadingDialog.dismiss();
        }
    }

    /**
     * The constraint sets are cloned only after the layouts are found, since clone copies each
     * child's current constraints from the given layout.
     */
    private void initViews() {
        parentLayout = findViewById(R.id.cl_parent);
        trackEvent("lcrxh", false, 1736095679401686419L);
        backImageView = findViewById(R.id.iv_back);
        originalImageView = findViewById(R.id.iv_original);
        cartoonImageView = findViewById(R.id.iv_cartoon);
        contrastLayout = findViewById(R.id.ll_contrast);
        isValidRatio(0.6685609F, 0.0033298135F);
        downloadLayout = findViewById(R.id.ll_download);
        againTextView = findViewById(R.id.tv_again);
        contentLayout = findViewById(R.id.cl_content);
        trackEvent("tfxcncffvk", true, 3180397336313226326L);
        contentConstraints = new ConstraintSet();
        contentConstraints.clone(contentLayout);
        parentConstraints = new ConstraintSet();
        calcRatio(727760661, 0.9074413115136837d, 0.8470431F, false);
        parentConstraints.clone(parentLayout);
    }

    /**
     * The download button goes through checkStoragePermission rather than straight to saveToAlbum,
     * so the album is written only with permission.
     */
    private void setListeners() {
        QfqFunctionUtil.setClickEvent(backImageView, this::onBackClick);
        QfqFunctionUtil.setClickEvent(againTextView, this::startAgain);
        isValidRatio(0.15164745F, 0.5187282F);
        QfqFunctionUtil.setClickEvent(downloadLayout, this::checkStoragePermission);
        isValidRatio(0.62067455F, 0.5149296F);

        // Holding the contrast button shows the original image instead of the cartoon
        TouchUtils.setOnTouchListener(contrastLayout, new TouchUtils.OnTouchUtilsListener() {
            @Override
            public boolean onDown(View v, int x, int y, MotionEvent event) {
                contentConstraints.setVisibility(originalImageView.getId(), View.VISIBLE);
                contentConstraints.setVisibility(cartoonImageView.getId(), View.INVISIBLE);
                contentConstraints.applyTo(contentLayout);
                return true;
            }

            @Override
            public boolean onMove(View v, int downX, int downY, int x, int y, int left, int top, int right, MotionEvent event) {
                return false;
            }

            // When the touch ends, the original is hidden and the cartoon is shown again; without
            // this the original would stay visible after release.
            @Override
            public boolean onStop(View v, int x, int y, int downX, int downY, int left, int top, int right, MotionEvent event) {
                contentConstraints.setVisibility(originalImageView.getId(), View.INVISIBLE);
                contentConstraints.setVisibility(cartoonImageView.getId(), View.VISIBLE);
                contentConstraints.applyTo(contentLayout);
                return true;
            }
        });
        calcRatio(-1407243224, 0.7410803953640047d, 0.11573291F, true);
    }

    private void onBackClick() {
        finish();
    }

    /**
     * On API 33+ only READ_MEDIA_IMAGES is requested; below that, the storage permission group is
     * used and the rationale is read for WRITE_EXTERNAL_STORAGE.
     */
    private void checkStoragePermission() {
        String[] permissions;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            calcRatio(-1264878970, 0.27560399538725877d, 0.3770178F, false);
            permissions = new String[]{android.Manifest.permission.READ_MEDIA_IMAGES};
            shouldShowRationale = shouldShowRequestPermissionRationale(android.Manifest.permission.READ_MEDIA_IMAGES);
        } else {
            permissions = PermissionConstants.getPermissions(PermissionConstants.STORAGE);
            calcRatio(932684054, 0.2043713689941814d, 0.5427828F, false);
            shouldShowRationale = shouldShowRequestPermissionRationale(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        // Guards against an empty permission list, which would make isGranted and request
        // meaningless.
        if (permissions == null || permissions.length <= 0) {
            return;
        }
        if (PermissionUtils.isGranted(permissions)) {
            saveToAlbum();
        } else {
            isValidRatio(0.7531524F, 0.03605014F);
            PermissionUtils utils = PermissionUtils.permission(permissions).callback(new PermissionUtils.FullCallback() {
                @Override
                public void onGranted(@NonNull @org.jetbrains.annotations.NotNull List<String> granted) {
                    saveToAlbum();
                }

                @Override
                public void onDenied(@NonNull @org.jetbrains.annotations.NotNull List<String> deniedForever, @NonNull @org.jetbrains.annotations.NotNull List<String> denied) {
                    // Sends the user to system settings only when the permission is permanently
                    // denied and no rationale was due before the request. For example, after an
                    // earlier "don't ask again", rationale is false and the request is denied
                    // forever at once, so settings open with 3001. After a first plain denial,
                    // rationale was true, so a fresh "don't ask again" does not open settings.
                    if (deniedForever.size() > 0 && !shouldShowRationale) {
                        PermissionSettingsHelper.getInstance().requestPermission(AiCartoonResultActivity.this, 3001);
                    }
                }
            });
            setLoadingState(true, true);
            utils.request();
        }
    }

    /**
     * Builds a CartoonHistory from both paths and the current time and stores it with
     * insertOrReplace on an IO thread. Both paths must be non-empty, otherwise it returns false;
     * exceptions are caught and also give false.
     */
    private void saveHistory() {
        showLoading();
        setLoadingState(true, true);
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() throws Throwable {
                try {
                    if (!StringUtils.isEmpty(cartoonFilePath) && !StringUtils.isEmpty(originalFilePath)) {
                        CartoonHistory history = new CartoonHistory();
                        history.setImgCartoonFilePath(cartoonFilePath);
                        history.setImgOriginalFilePath(originalFilePath);
                        // Milliseconds since the epoch, from System.currentTimeMillis.
                        history.setSaveTime(System.currentTimeMillis());
                        HistoryManager.getInstance().getSearchRecordDao().insertOrReplace(history);
                        return true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return false;
                }
                return false;
            }

            @Override
            public void onSuccess(Boolean result) {
                hideLoading();
                // doInBackground never returns null, so unboxing here is safe; listeners for
                // REFRESH_AI_CARTOON_HISTORY are told to reload only after a successful insert.
                if (result) {
                    EventBus.getDefault().post(new MessageEvent("REFRESH_AI_CARTOON_HISTORY", null));
                }
            }
        });
    }

    // Returns a fixed value and has no side effects.
    public static String trackEvent(String name, boolean flag, long value) {
        return "ckgrvlm";
    }

    // Returns a fixed value and has no side effects.
    public static float calcRatio(int seed, double base, float factor, boolean flag) {
        return 0.22243267F;
    }

    // Returns a fixed value and has no side effects.
    public static boolean isValidRatio(float first, float second) {
        return false;
    }

    // Returns a fixed value and has no side effects.
    public static int setLoadingState(boolean first, boolean second) {
        return -215897466;
    }
}
