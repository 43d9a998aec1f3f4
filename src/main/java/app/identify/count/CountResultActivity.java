/*
 * Shows the result of counting objects in a photo: the image at the path from the intent, drawn
 * with detection boxes read from a shared settings cache, plus a count and a unit picked from the
 * count type id. setupView reads the intent extras and the cache, then binds views, wires clicks
 * and calls init, and init runs again after a recount. When the intent flags an error, a recount
 * dialog opens one second later; its recount path checks a token, posts the image as Base64 JSON
 * to an endpoint chosen by type, replaces the box list and redraws. Saving writes one record plus
 * one row per box on an IO thread, and an isSaved flag that a recount clears blocks duplicate
 * saves.
 */
package app.identify.count;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.ui.base.BaseActivity2;
import com.app.identify.AppResources;
import app.identify.sample.MarkedPhotoView;
import app.ui.dialog.LoadingDialog;
import app.identify.dialog.CountErrorResultDialog;
import app.identify.dialog.CountErrorReasonDialog;
import app.identify.dialog.RecountDialog;
import app.error.IdentifyError;
import app.model.LocationBean2;
import ocr.bean.CountObjectResult;

import app.data.CartoonItem;
import app.data.IdentifyRecord;
import app.data.LocationBean;

import vch.qqf.common.utils.Base64Utils;
import app.torch.FileUtil;
import app.torch.GsonUtils2;
import app.torch.Settings2;

import api.BaiduTokenManager;
import api.HistoryManager;
import api.LegumeRebarCounter;

import app.sdk.AdSdkManager;

import ui.popup.ResultTipPopup;

import app.ocr.parse.GsonResultParser;

import event.MessageEvent;

import adload.AdLoadListener;

import ad.AdInteractionHelper;
import adlistener.AdListener;



import callback.ResultCallback;
import callback.TokenCallback;
import callback.ListResultCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import vch.qqf.common.utils.QfqFunctionUtil;
import org.greenrobot.eventbus.EventBus;

public class CountResultActivity extends BaseActivity2 {

    private static final String TAG = CountResultActivity.class.getSimpleName();
    /**
     * Source image path from the intent; when empty or null, init skips the image, saving stops
     * with a toast and the recount listener sends no request.
     */
    private String originalFilePath;
    /**
     * Defaults to -1 when the extra is absent; 1201/1202 and 1203/1204 choose both the unit string
     * and the request endpoint, and any other value leaves the unit text unchanged and sends no
     * request.
     */
    private int countTypeId;
    /**
     * When true and no box list is cached, init shows a random count and schedules the recount
     * dialog; a recount result clears it.
     */
    private boolean isError;
    /**
     * Passed to the photo view and stored in the saved record's order field as 1 or 0.
     */
    private boolean isSample = false;

    private ConstraintLayout topLayout;

    private LinearLayout reframeLayout;

    private LinearLayout saveLayout;

    private TextView countNumberText;

    private TextView countUnitText;

    private TextView closeText;

    private MarkedPhotoView resultImage;

    private RecountDialog recountDialog;

    private ImageView tipImage;

    private ResultTipPopup tipPopup;

    /**
     * Detection boxes, first from the settings cache and later replaced by a recount result; null
     * means no boxes, and the count then falls back as described in init.
     */
    private List<LocationBean2> locationBeanList;

    private LoadingDialog loadingDialog;

    private TextView recountText;

    /**
     * Number shown on screen; equals the box list size whenever a list is present.
     */
    private int count;

    private CountErrorResultDialog errorResultDialog;

    /**
     * Set only after a save succeeds, so a second tap only shows the saved toast; reset when a
     * recount returns so the new result can be saved.
     */
    private boolean isSaved;

    private CountErrorReasonDialog errorReasonDialog;

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_activity_new_count_result;
    }

    public int getToolbarResId() {
        return -1;
    }

    @Override
    public void setupView(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Lets the layout draw under the status bar and asks for dark status-bar icons; the
            // light status-bar flag exists only from API 23, hence the version check.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        if (getIntent() != null) {
            originalFilePath = getIntent().getStringExtra("originalFilePath");
            countTypeId = getIntent().getIntExtra("countTypeId", -1);
            isError = getIntent().getBooleanExtra("isError", false);
            isSample = getIntent().getBooleanExtra("isSample", false);
        }

        // Any non-List value leaves the field null; a List is cast without checking its elements,
        // so a list of another type would fail only when an element is read.
        Object cache = Settings2.getInstance().get("COUNT_OBJECT_RESULT_LOCATION_LIST");
        if (cache instanceof List) {
            locationBeanList = (List<LocationBean2>) cache;
        }

        // Order matters: bindViews reads countTypeId and isSample, so the extras must be read
        // first, and init writes into the views bound here.
        bindViews();
        setupClicks();
        init();
    }

    private void init() {
        // Also rerun after a recount, so the bitmap is decoded from the file again each time; if
        // decoding fails, the image view keeps its previous content and boxes.
        if (!StringUtils.isEmpty(originalFilePath)) {
            Bitmap bitmap = ImageUtils.getBitmap(originalFilePath);

            if (bitmap != null && resultImage != null) {
                resultImage.setImageBitmap(bitmap);
                resultImage.setLocationBeanList(locationBeanList);
            }
        }

        // Example: a list of 12 boxes shows 12; a null list with isError shows nextInt(100) + 1,
        // so 1 to 100; a null list otherwise shows 0; an empty list shows 0 even when isError is
        // set.
        if (locationBeanList != null) {
            count = locationBeanList.size();
        } else {
            if (isError) {
                count = new Random().nextInt(100) + 1;
            } else {
                count = 0;
            }
        }

        countNumberText.setText(count + "");
        String countUnit = null;
        switch (countTypeId) {
            case 1201:
            case 1202:
                countUnit = getString(AppResources.string.pub_identify_unit_root);
                break;
            case 1203:
            case 1204:
                countUnit = getString(AppResources.string.pub_identify_a_unit);
                break;
            default:
                break;
        }
        // An unknown type id keeps whatever unit text the layout already holds.
        if (!StringUtils.isEmpty(countUnit)) {
            countUnitText.setText(countUnit);
        }

        // 异常情况
        if (isError) {
            // The handler is created on first use and reused for later posts.
            if (handler == null) {
                handler = new Handler();
            }
            // The one-second delay lets the result screen appear before the recount dialog;
            // showRecountDialog returns early if the fragment manager is already destroyed.
            handler.postDelayed(() -> showRecount(), 1000L);
        }
    }

    private void bindViews() {
        tipImage = findViewById(AppResources.id.iv_tip);

        topLayout = findViewById(AppResources.id.cl_top);
        closeText = findViewById(AppResources.id.tv_close);
        resultImage = findViewById(AppResources.id.iv_result);
        countNumberText = findViewById(AppResources.id.tv_count_number);
        reframeLayout = findViewById(AppResources.id.ll_reframe);
        saveLayout = findViewById(AppResources.id.ll_save);

        countUnitText = findViewById(AppResources.id.tv_count_unit);
        recountText = findViewById(AppResources.id.tv_recount);

        // Reads countTypeId and isSample, so bindViews() must run after the intent extras are read
        // in setupView().
        resultImage.setCountTypeAndSample(countTypeId, isSample);
    }

    private void setupClicks() {
        // Both the recount text and the close text post the finish event for the crop screen
        // before finishing; the reframe button finishes this screen alone.
        QfqFunctionUtil.setClickEvent(tipImage, () -> onTipClicked());
        QfqFunctionUtil.setClickEvent(recountText, () -> finishWithEvent());
        QfqFunctionUtil.setClickEvent(closeText, () -> onCloseClicked());
        QfqFunctionUtil.setClickEvent(reframeLayout, () -> closeActivity());
        QfqFunctionUtil.setClickEvent(saveLayout, () -> saveResult());
    }

    private void saveResult() {
        // Checked before isSaved, so a missing path is reported even after an earlier save.
        if (StringUtils.isEmpty(originalFilePath)) {
            ToastUtils.showShort("保存的结果图路径不存在");
            return;
        }

        if (isSaved) {
            ToastUtils.showShort(getString(AppResources.string.pub_identify_saved));
            return;
        }


        showLoading();

        // Existing record fields are reused: name holds the image path, progress the type id,
        // order the sample flag, and path the creation day formatted as yyyy-MM-dd.
        CartoonItem countRecord = new CartoonItem();
        countRecord.setName(originalFilePath);
        countRecord.setProgress(countTypeId);
        countRecord.setOrder(isSample ? 1 : 0);
        String createDate = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd");
        countRecord.setPath(createDate);

        // Database writes run on an IO thread; onSuccess and onFail run back on the main thread,
        // where the dialog and toasts are handled.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() throws Throwable {

                if (HistoryManager.getInstance().getCountHistoryDao() != null) {
                    try {
                        // The returned row id becomes the owner id of every box row inserted
                        // below, which links the boxes to this record.
                        long recordId = HistoryManager.getInstance().getCountHistoryDao().insert(countRecord);

                        // 插入各条数据的矩行框
                        if (locationBeanList != null) {
                            for (LocationBean2 location : locationBeanList) {

                                LocationBean locationBean = new LocationBean();
                                locationBean.setOwnerId(recordId);
                                locationBean.setLeft(location.getLeft());
                                locationBean.setTop(location.getTop());
                                locationBean.setWidth(location.getWidth());
                                locationBean.setHeight(location.getHeight());

                                // With no cache dao, the boxes are skipped but the save still
                                // reports success.
                                if (HistoryManager.getInstance().getCacheDao() != null) {
                                    HistoryManager.getInstance().getCacheDao().insert(locationBean);
                                }
                            }
                        }
                        // Also reached with a null box list, so a record without boxes counts as
                        // saved.
                        return true;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return false;
            }

            @Override
            public void onSuccess(Boolean result) {
                dismissLoading();

                // Null-safe check before unboxing the result.
                if (result != null && result) {
                    isSaved = true;
                    ToastUtils.showShort(CountResultActivity.this.getResources().getString(AppResources.string.pub_identify_save_success));
                } else {
                    ToastUtils.showShort(CountResultActivity.this.getResources().getString(AppResources.string.pub_identify_save_fail));
                }
            }

            @Override
            public void onFail(Throwable t) {
                super.onFail(t);
                dismissLoading();
                ToastUtils.showShort(CountResultActivity.this.getResources().getString(AppResources.string.pub_identify_save_fail));
            }
        });

    }

    /**
     * Writes one usage record of type 1 with the current time; the callback receives null on both
     * success and failure, so callers cannot tell the two apart.
     */
    private void insertRecord(ResultCallback callback) {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() throws Throwable {
                if (HistoryManager.getInstance().getItemRecordDao() != null) {
                    IdentifyRecord identifyRecord = new IdentifyRecord();
                    identifyRecord.setRecordTime(TimeUtils.getNowMills());
                    identifyRecord.setType(1);
                    HistoryManager.getInstance().getItemRecordDao().insert(identifyRecord);
                }
                // Returns TRUE even when the dao is null and nothing was written.
                return Boolean.TRUE;
            }

            @Override
            public void onSuccess(Boolean result) {
                if (callback != null) {
                    callback.onResult(null);
                }
            }

            @Override
            public void onFail(Throwable t) {
                super.onFail(t);
                if (callback != null) {
                    callback.onResult(null);
                }
            }
        });
    }

    /**
     * Does nothing for an empty position id, a missing or disabled ad config, or a missing
     * service; inside the callbacks, this refers to the anonymous callback object, not the
     * activity, and the response callback is ignored.
     */
    private void showInteractionAd(String adPosId) {
        if (StringUtils.isEmpty(adPosId)) {
            return;
        }
        if (AdSdkManager.getInstance().getAdConfig() != null && AdSdkManager.getInstance().getAdConfig().isEnabled()) {
            if (AdSdkManager.getRewardVideoService() != null) {
                AdLoadListener adRequest = new AdLoadListener(this);
                adRequest.setAdCode(adPosId);
                AdSdkManager.getRewardVideoService().loadDrawFeed(adRequest, new AdListener.AuthCallback() {
                    @Override
                    public void onAdClicked() {
                        AdInteractionHelper.handleClick(this);
                    }

                    @Override
                    public void onAdShow() {
                        AdInteractionHelper.handleShow(this);
                    }

                    @Override
                    public void onError(int code, String message) {
                        AdInteractionHelper.handleError(this, code, message);
                    }

                    @Override
                    public void onResponse(boolean success) {}
                });
            }
        }
    }

    /**
     * One dialog is created lazily and reused; the destroyed and isAdded checks stop a show after
     * teardown and stop a second show while one is visible.
     */
    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog();
        }
        if (getSupportFragmentManager().isDestroyed()) {
            return;
        }
        if (loadingDialog.isAdded()) {
            return;
        }
        loadingDialog.show(getSupportFragmentManager(), "loading");

    }

    /**
     * Does nothing when the dialog was never created or is not currently added.
     */
    private void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    private void onCloseClicked() {
        // Posts the finish event first so the crop screen closes along with this one.
        EventBus.getDefault().post(new MessageEvent("FINISH_COUNT_CROP_ACTIVITY", null));
        finish();
    }

    private void showRecount() {
        showRecountDialog();
    }

    private void finishWithEvent() {
        EventBus.getDefault().post(new MessageEvent("FINISH_COUNT_CROP_ACTIVITY", null));
        finish();
    }

    private void onTipClicked() {
        showTipPopup();
    }

    /**
     * The popup is created once and anchored to the tip icon; any exception from showing it is
     * printed and ignored.
     */
    private void showTipPopup() {
        try {
            if (tipPopup == null) {
                tipPopup = new ResultTipPopup(this);
            }
            tipPopup.show(tipImage);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
    }

    /**
     * Shown after a recount request fails; uses the same lazy-create and destroyed/added guards as
     * the loading dialog.
     */
    private void showErrorResult() {
        if (errorResultDialog == null) {
            errorResultDialog = new CountErrorResultDialog();
        }
        if (getSupportFragmentManager().isDestroyed()) {
            return;
        }
        if (errorResultDialog.isAdded()) {
            return;
        }
        errorResultDialog.show(getSupportFragmentManager(), "countErrorResult");
    }

    /**
     * Opened from the recount dialog's tip link, with the same guards.
     */
    private void showErrorReason() {
        if (errorReasonDialog == null) {
            errorReasonDialog = new CountErrorReasonDialog();
        }
        if (getSupportFragmentManager().isDestroyed()) {
            return;
        }
        if (errorReasonDialog.isAdded()) {
            return;
        }
        errorReasonDialog.show(getSupportFragmentManager(), "countErrorReason");
    }

    private void closeActivity() {
        finish();
    }

    /**
     * The listener is attached only when the dialog is first created: closing shows an ad, recount
     * needs a source path, and the tip opens the error-reason dialog.
     */
    private void showRecountDialog() {
        if (recountDialog == null) {
            recountDialog = new RecountDialog();
            recountDialog.setListener(new RecountDialog.RecountListener() {
                @Override
                public void close() {
                    showInteractionAd("historyCount_interaction");
                }

                @Override
                public void onRecount() {
                    if (!StringUtils.isEmpty(originalFilePath)) {
                        ensureToken();
                    }
                }

                @Override
                public void onTipClick() {
                    showErrorReason();
                }
            });
        }

        if (getSupportFragmentManager().isDestroyed()) {
            return;
        }
        if (recountDialog.isAdded()) {
            return;
        }
        recountDialog.show(getSupportFragmentManager(), "reCountDialogFragment");
    }

    private void ensureToken() {
        // The loading dialog is shown before the token check so it covers both the token fetch and
        // the count request.
        showLoading();
        // Token type 3 is checked; an expired token is fetched first and the count request runs
        // only on success, while a fetch error just dismisses the loading dialog.
        if (BaiduTokenManager.getInstance().isTokenExpired(3)) {
            BaiduTokenManager.getInstance().fetchToken(3, new TokenCallback() {
                @Override
                public void success() {
                    requestCount();
                }

                @Override
                public void error() {
                    dismissLoading();
                }
            });
        } else {
            requestCount();
        }
    }

    private void requestCount() {
        Map<String, String> params = new HashMap<>();
        try {
            // The image file is sent as Base64 under the image key; if reading fails, the
            // exception is printed and the map is serialized and sent without that entry.
            params.put("image", Base64Utils.encode(FileUtil.readFileBytes(originalFilePath)));
        } catch (Exception e) {
            e.printStackTrace();
        }

        String jsonParams = GsonUtils2.toJson(params);

        String url = null;
        // Rebar types 1201/1202 and types 1203/1204 each map to their own endpoint. Any other id sends
        // no request.
        switch (countTypeId) {
            case 1201:
            case 1202:
                url = "https://aip.baidubce.com/rpc/2.0/ai_custom/v1/detection/count-rebar";
                break;
            case 1203:
            case 1204:
                url = "https://aip.baidubce.com/rpc/2.0/ai_custom/v1/detection/count-legumes";
                break;

            default:
                break;
        }

        if (!StringUtils.isEmpty(url)) {
            LegumeRebarCounter.getInstance().requestAsync(url, jsonParams, new GsonResultParser(), countTypeId, false, new ListResultCallback<CountObjectResult>() {
                @Override
                public void onResult(CountObjectResult result) {
                    // On any result an ad is shown and a usage record is written with no callback
                    // before the flags are reset.
                    showInteractionAd("historyCount_interaction");

                    insertRecord(null);

                    isError = false;// 重新识别完成，已经拿到批处理结果
                    isSaved = false;// 重新识别后，结果页重置为可保存状态

                    if (result != null) {
                        // A null result keeps the previous boxes, count and image; otherwise the
                        // new list is stored and init redraws the image and recomputes the count
                        // from the list size.
                        locationBeanList = result.getLocationList();

                        // 刷新结果图片
                        init();
                    }

                    dismissLoading();
                }

                @Override
                public void onError(IdentifyError error) {

                    // A non-null error is shown as a toast with its code and message, then the
                    // error-result dialog opens after the loading dialog is dismissed.
                    if (error != null) {
                        String errorMessage = "errorCode:" + error.getError_code() + ",errorMsg:" + error.getError_msg();
                        ToastUtils.showShort(errorMessage);
                    }
                    dismissLoading();

                    showErrorResult();
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
