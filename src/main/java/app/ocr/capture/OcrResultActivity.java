/*
 * Shows recognized text for a captured picture: the image comes from the "picFilePath" extra, and
 * the text comes from a GeneralResultBean cached under "IDENTIFY_WORD_DATA" or returned by a fresh
 * recognition request. A horizontal tool strip built by initTools sends ids to the listener, which
 * re-identifies by finishing, copies, toggles proofreading or opens export. Saving copies the
 * picture into the app's private OCR folder and writes a history record on an IO thread; the
 * saving and saved flags block double taps and repeat saves. The recognition path runs
 * ensureToken, then recognizeText, which posts the Base64 image and passes the reply to showWords.
 */
package app.ocr.capture;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.ui.base.BaseActivity2;
import app.scanner.identify.R;
import raldetra.dvqdq4.moehifjqo7.kpbm1.bhlg3.decoration.LinearEdgeDecoration;
import app.scanner.identify.ui.ocr.adapter.OcrToolAdapter;
import ocr.dialog.OcrExportDialog;
import app.ui.dialog.LoadingDialog;
import app.error.IdentifyError;
import ocr.bean.GeneralResultBean;

import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import app.data.RecordEntity;

import adload.AdLoadListener;

import ad.AdInteractionHelper;
import adlistener.AdListener;

import api.IdentifyManager;
import api.HistoryManager;
import api.BaiduTokenManager;


import callback.ListResultCallback;
import callback.TokenCallback;

import ocrtool.OcrTool;

import app.sdk.AdSdkManager;

import request.AdCallbackUtil;

import vch.qqf.common.utils.Base64Utils;
import app.torch.FileUtil;
import app.torch.Settings2;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

import event.MessageEvent;
import org.greenrobot.eventbus.EventBus;

/**
 * Screen state lives in plain fields and is only touched from UI callbacks, except that saveRecord
 * does its database write on an IO thread.
 */
public class OcrResultActivity extends BaseActivity2 {

    private static final String TAG = OcrResultActivity.class.getSimpleName();

    private ImageView backButton;
    private TextView titleText;
    private ImageView originalImage;
    private LinearLayout contentLayout;
    private TextView proofreadTitle;
    private View divider;
    private TextView contentText;
    private TextView saveButton;
    private RecyclerView recyclerView;
    private OcrToolAdapter adapter;
    private TextView exitButton;
    /**
     * Tool 8 reads this flag before flipping it. When it is false, the image, proofread title and
     * divider are shown on the ffffffff background. When it is true, they are hidden and the
     * fff6f7fb background is used.
     */
    private boolean editMode = false;
    /**
     * Read in bindViews, so it must be set from the intent first. It defaults to true when the
     * extra is absent, but stays false if there is no intent.
     */
    private boolean showSaveFunction;
    /**
     * Set only after a successful database write, and cleared by showWords whenever new text
     * arrives, so the new text can be saved again.
     */
    private boolean saved = false;
    /**
     * Guards against a second save while the copy or the IO write is in progress. Every path in
     * the save flow resets it.
     */
    private boolean saving = false;
    private String picFilePath;
    private LoadingDialog loadingDialog;
    private OcrExportDialog exportDialog;
    /**
     * Stays null until showWords receives at least one line. Copy and the saved record summary
     * both read it.
     */
    private String resultText;

    private List<OcrTool> tools;
    /**
     * These are parallel arrays: index i of order, titleIds and icons together describe one tool.
     */
    private int[] order;
    private int[] titleIds;
    private int[] icons;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_ocr_result;
    }

    @Override
    public void setupView(@Nullable Bundle savedInstanceState) {
        // Draws under the status bar and uses dark status icons. The light status bar flag only
        // exists from API 23.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        if (getIntent() != null) {
            picFilePath = getIntent().getStringExtra("picFilePath");
            showSaveFunction = getIntent().getBooleanExtra("showSaveFunction", true);
        }

        // The order matters: bindViews needs showSaveFunction, and init needs every view bound.
        bindViews();
        bindClicks();
        init();
    }

    private void init() {
        titleText.setText(getString(R.string.pub_identify_word_identify));
        // A horizontal list with 10dp edge spacing holds the tool buttons.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.addItemDecoration(new LinearEdgeDecoration(SizeUtils.dp2px(10), 0, false));
        // The adapter must exist before initTools so that initTools can hand it the tool list.
        adapter = new OcrToolAdapter(listener);
        recyclerView.setAdapter(adapter);

        // A missing or unreadable file just leaves the image view empty.
        if (!StringUtils.isEmpty(picFilePath) && FileUtils.isFileExists(picFilePath)) {
            Bitmap bitmap = ImageUtils.getBitmap(picFilePath);
            if (bitmap != null) {
                originalImage.setImageBitmap(bitmap);
            }
        }

        initTools();
        // Only a GeneralResultBean is shown. A value of any other type, or null, leaves the text
        // empty.
        Object cached = Settings2.getInstance().get("IDENTIFY_WORD_DATA");
        if (cached != null && cached instanceof GeneralResultBean) {
            GeneralResultBean result = (GeneralResultBean) cached;
            showWords(result);
        }
    }

    private void bindViews() {
        backButton = findViewById(R.id.iv_back);
        titleText = findViewById(R.id.tv_title);
        originalImage = findViewById(R.id.iv_original);
        contentLayout = findViewById(R.id.ll_content);
        proofreadTitle = findViewById(R.id.tv_proofread_title);
        divider = findViewById(R.id.divider);
        contentText = findViewById(R.id.tv_content);
        recyclerView = findViewById(R.id.rv_content);
        saveButton = findViewById(R.id.tv_save);
        exitButton = findViewById(R.id.tv_exit);
        // Hiding uses GONE, so the save button takes no space when saving is disabled.
        saveButton.setVisibility(showSaveFunction ? View.VISIBLE : View.GONE);
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(backButton, () -> {
            onBack();
        });

        // onSaveClick itself filters repeat and concurrent taps.
        QfqFunctionUtil.setClickEvent(saveButton, () -> {
            onSaveClick();
        });

        QfqFunctionUtil.setClickEvent(exitButton, () -> {
            goToCapture();
        });
    }

    /**
     * The capture screen is started before the exit event is posted, then this screen closes.
     */
    private void goToCapture() {
        startActivity(new Intent(this, OcrCaptureActivity.class));
        EventBus.getDefault().post(new MessageEvent("OCR_RESULT_PAGE_EXIT", null));
        finish();
    }

    private void onBack() {
        finish();
    }

    private void onSaveClick() {
        // A save that already succeeded only shows a toast. New text from showWords clears this
        // state.
        if (saved) {
            ToastUtils.showShort(getString(R.string.pub_identify_saved));
            return;
        }
        if (saving) return;
        saving = true;
        copyToLocalAndSave();
    }

    /**
     * One dialog instance is reused. The isAdded check stops a second show while it is open, and
     * the destroyed check avoids showing it on a torn-down fragment manager.
     */
    private void showExportDialog() {
        if (exportDialog == null) {
            exportDialog = new OcrExportDialog();
        }
        if (!getSupportFragmentManager().isDestroyed() && !exportDialog.isAdded()) {
            exportDialog.showWithBitmap(getSupportFragmentManager(), "ocrExport", null,
                    true, picFilePath);
        }
    }

    // Tool ids: 6 re-identify, 7 copy, 8 proofread, 5 export
    private OcrToolAdapter.OcrToolListener listener = new OcrToolAdapter.OcrToolListener() {
        @Override
        public void onToolSelected(int id) {
            // The ids come from the order array in initTools. Any other id does nothing.
            switch (id) {
                case 5:
                    showExportDialog();
                    break;
                case 6:
                    finish();
                    break;
                case 7:
                    // A null or empty result copies nothing and shows no toast.
                    if (!StringUtils.isEmpty(resultText)) {
                        ClipboardUtils.copyText(resultText);
                        ToastUtils.showShort(getResources().getString(R.string.pub_identify_copy_success));
                    }
                    break;
                case 8:
                    originalImage.setVisibility(editMode ? View.GONE : View.VISIBLE);
                    proofreadTitle.setVisibility(editMode ? View.GONE : View.VISIBLE);
                    divider.setVisibility(editMode ? View.GONE : View.VISIBLE);
                    contentLayout.setBackgroundColor(editMode ?
                            getResources().getColor(R.color.pub_identify_fff6f7fb) : getResources().getColor(R.color.pub_identify_ffffffff));
                    editMode = !editMode;
                    break;
                default:
                    break;
            }

        }
    };

    private void initTools() {
        // Example: at i = 1 the tool gets type 7 with the copy title and the copy icon, so the
        // strip reads re-identify, copy, proofread, export.
        order = new int[]{6, 7, 8, 5};
        titleIds = new int[]{R.string.pub_identify_re_identify,
                R.string.pub_identify_copy,
                R.string.pub_identify_proofread,
                R.string.pub_identify_export};
        icons = new int[]{R.drawable.pub_identify_4_re_identify_icon,
                R.drawable.pub_identify_4_copy_icon,
                R.drawable.pub_identify_4_proofread_icon,
                R.drawable.pub_identify_4_export_icon};
        if (tools == null) {
            tools = new ArrayList<>();
        }
        // The list is cleared so that calling initTools again rebuilds it instead of appending
        // duplicates.
        tools.clear();
        for (int i = 0; i < order.length; i++) {
            OcrTool item = new OcrTool();
            item.setType(order[i]);
            item.setTitle(getResources().getString(titleIds[i]));
            item.setIcon(icons[i]);
            tools.add(item);
        }
        if (adapter != null) {
            adapter.setTools(tools);
        }
    }

    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog();
        }
        // A dialog cannot be shown on a destroyed fragment manager. isAdded prevents stacking a
        // second loading dialog.
        if (getSupportFragmentManager().isDestroyed()) return;
        if (!loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager(), "loading");
        }
    }

    private void dismissLoading() {
        // Dismisses the shared instance whenever it exists. Every end of the recognition path
        // calls this.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    private void ensureToken() {
        // Loading is shown before any token work. Each outcome then either reaches recognizeText,
        // which dismisses it, or dismisses it in error.
        showLoading();
        // The same argument, 1, selects the token both when checking expiry and when fetching.
        if (BaiduTokenManager.getInstance().isTokenExpired(1)) {
            BaiduTokenManager.getInstance().fetchToken(1, new TokenCallback() {
                @Override
                public void success() {
                    recognizeText();
                }

                @Override
                public void error() {
                    dismissLoading();
                }
            });
        } else {
            recognizeText();
        }
    }

    private void recognizeText() {
        // The file is checked before reading. Without it, readFileBytes would throw later.
        if (picFilePath == null || !FileUtils.isFileExists(picFilePath)) {
            dismissLoading();
            return;
        }
        AdCallbackUtil imageProcess = new AdCallbackUtil();
        // Argument 2 matches the function id that reportUsage passes to getFunctionDisplayName.
        IdentifyManager.getInstance().resetGuideFlag(2);
        try {
            // The file bytes are Base64-encoded, then URL-encoded as UTF-8, so the result is safe
            // as a form field. detect_direction is appended as a second field.
            String imgParam = "image=" + URLEncoder.encode(Base64Utils.encode(FileUtil.readFileBytes(picFilePath)), "UTF-8");
            String params = imgParam + "&detect_direction=true";
            IdentifyManager.getInstance().requestOcr("https://aip.baidubce.com/rest/2.0/ocr/v1/general_basic",
                    params, imageProcess,
                    new ListResultCallback<GeneralResultBean>() {
                        @Override
                        public void onResult(GeneralResultBean data) {
                            dismissLoading();
                            // A null reply only dismisses loading, with no message.
                            if (data != null) {
                                // Usage is reported only when at least one word was found, before
                                // the text is shown.
                                if (data.getWords_result_num() > 0) {
                                    reportUsage();
                                    showWords(data);
                                } else {
                                    ToastUtils.showShort("未识别到任何文字");
                                }
                            }
                        }

                        @Override
                        public void onError(IdentifyError error) {
                            dismissLoading();
                            if (error != null) {
                                ToastUtils.showShort("errorCode:" + error.getError_code() + ",errorMessage:" + error.getError_msg());
                            } else {
                                ToastUtils.showShort(getResources().getString(R.string.pub_identify_request_fail));
                            }
                        }
                    });
        } catch (Exception e) {
            // An encoding or read failure is only printed. The request is not sent.
            e.printStackTrace();
        }
    }

    private void showWords(GeneralResultBean result) {
        // A null or empty list leaves the previous text, resultText and saved flag unchanged.
        if (result.getWords_result() != null && result.getWords_result().size() > 0) {
            StringBuilder sb = new StringBuilder();
            for (GeneralResultBean.WordSimple element : result.getWords_result()) {
                // Each line is followed by a newline. Example: lines "A" and "B" give "A\nB\n",
                // including a trailing newline.
                sb.append(element.getWords()+ "\n");
            }
            saved = false;
            String text = sb.toString();
            resultText = text;
            contentText.setText(text);
        }
    }

    private void copyToLocalAndSave() {
        // The copy goes under the app's private files directory in an OCR folder, which is created
        // if needed.
        String filePath = getFilesDir().getAbsolutePath() + "/OCR";
        FileUtils.createOrExistsDir(filePath);
        // The millisecond timestamp keeps the file names of separate saves apart.
        File targetFile = new File(filePath, "ocr_" + System.currentTimeMillis() + ".jpg");
        if (FileUtils.copy(picFilePath, targetFile.getAbsolutePath())) {
            saveImageRecord(targetFile);
        } else {
            // A failed copy clears the flag so the user can retry. No toast is shown.
            saving = false;
        }
    }

    private void saveImageRecord(File imageFile) {
        RecordEntity record = new RecordEntity();
        // The record's code is the current date as yyyy-MM-dd. The description holds the copied
        // image path.
        record.setCode(TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd"));
        record.setDescription(imageFile.getAbsolutePath());
        record.setType(2);
        // A null result is stored as an empty summary.
        record.setSummary(resultText == null ? "" : resultText);
        saveRecord(record);
    }

    private void saveRecord(RecordEntity entity) {
        // The database write runs on an IO thread, and onSuccess receives its boolean result
        // afterwards.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {

            @Override
            public Boolean doInBackground() {
                try {
                    if (entity != null) {
                        // A missing DAO, a null entity or any exception from the insert all give
                        // false.
                        if (HistoryManager.getInstance().getHistoryDateDao() != null) {
                            // insertOrReplace lets a record with the same key overwrite the
                            // existing row instead of failing.
                            HistoryManager.getInstance().getHistoryDateDao().insertOrReplace(entity);
                        } else {
                            return false;
                        }
                    } else {
                        return false;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return false;
                }
                return true;
            }

            @Override
            public void onSuccess(Boolean result) {
                // Only a successful write sets saved and tells other screens to refresh their
                // record lists.
                if (result) {
                    saved = true;
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_success));
                    EventBus.getDefault().post(new MessageEvent("REFRESH_RECORD_DATA", null));
                } else {
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_fail));
                }
                // The flag is cleared in both branches so that a later tap can try again.
                saving = false;
            }
        });
    }

    private void loadAd() {
        // The load is tied to this activity and uses the "word_function_interaction" placement
        // key.
        AdLoadListener loadParam = new AdLoadListener(this, "word_function_interaction");
        AdSdkManager.getRewardVideoService().loadDrawFeed(loadParam, new AdListener.AuthCallback() {
            @Override
            public void onResponse(boolean success) {
                // Recognition starts whenever the ad answers, whatever value success has.
                ensureToken();
            }

            @Override
            public void onError(int code, String message) {
                // Here this is the anonymous callback, not the activity.
                AdInteractionHelper.handleError(this, code, message);
            }

            @Override
            public void onAdShow() {
                AdInteractionHelper.handleShow(this);
            }

            @Override
            public void onAdClicked() {
                AdInteractionHelper.handleClick(this);
            }
        });
    }

    private void reportUsage() {
        // Function 2 is looked up for display. No event is sent when the name is empty.
        String function = IdentifyManager.getInstance().getFunctionDisplayName(this, 2);
        if (!StringUtils.isEmpty(function)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", function)
                    .params("use_function_desc", "showResult")
                    .send();
        }
    }

    @Override
    public int getThemeColor() {
        // The theme color uses the same ffffffff resource as the non-proofread content background.
        return getResources().getColor(R.color.pub_identify_ffffffff);
    }
}
