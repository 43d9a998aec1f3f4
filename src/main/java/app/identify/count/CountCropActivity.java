/*
 * Shows the chosen image in a crop view with a movable frame overlay and, on request, counts
 * objects inside the frame and opens the result screen. setupView reads the intent extras,
 * registers for EventBus, finds the views and binds clicks, then loads the image. A count click
 * either replays a sample after a delay, or passes through a VIP check before captureCropImage.
 * captureCropImage checks the daily quota, crops, saves and compresses the image; uploadImage
 * Base64-encodes it and makes sure a token exists; requestCountApi picks an endpoint by type.
 * CountResultCallback reaches back through the static bridge methods to dismiss the loading dialog
 * and show results.
 */
package app.identify.count;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import app.ui.base.BaseActivity2;
import raldetra.dvqdq4.moehifjqo7.gokukj3.kpbm1.crop.CropView;
import raldetra.dvqdq4.moehifjqo7.gokukj3.kpbm1.crop.ImageCropView;
import app.identify.main.AppResources;
import app.ui.dialog.LoadingDialog;
import app.dialog3.VipTipDialog;
import app.model.LocationBean2;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

import app.data.IdentifyRecord;
import app.ocr.parse.GsonResultParser;
import app.sdk.AdSdkManager;
import vch.qqf.common.utils.Base64Utils;
import app.torch.FileUtil;
import app.torch.GsonUtils2;
import app.torch.ImageLoader;
import app.torch.Settings2;

import api.BaiduTokenManager;
import api.HistoryManager;
import api.IdentifyConfig;
import api.IdentifyManager;
import api.LegumeRebarCounter;
import api.VipManager;

import event.MessageEvent;

import adload.AdLoadListener;

import adlistener.AdListener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

import callback.ResultCallback;
import callback.TokenCallback;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class CountCropActivity extends BaseActivity2 {

    private static final String TAG = CountCropActivity.class.getSimpleName();
    /**
     * 页面关闭按钮
     */
    private LinearLayout llLastStep;
    /**
     * 开始计算
     */
    private TextView startCountView;
    private CropView cropView;
    private ImageCropView overlayView;

    /**
     * Image path from the "filePath" extra; samples send this full image, while real counts send
     * the compressed crop instead.
     */
    private String filePath;
    /**
     * 裁剪后的临时图片
     */
    private String tmpImagePath;
    /**
     * 是否是样例数据
     */
    private boolean isSample;
    /**
     * 弹窗
     */
    private VipTipDialog tipDialog;
    /**
     * 计算类型
     */
    private int countTypeId;

    /**
     * loading弹窗
     */
    private LoadingDialog loadingDialog;

    /**
     * Hides the navigation bar for the whole crop screen.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        trackStep("laskb");
        BarUtils.setNavBarVisibility(this, false);
    }

    public int getThemeId() {
        return -1;
    }

    /**
     * Unregisters only when registered, matching the guarded registration in setupView.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            trackStep("eopekb");
            EventBus.getDefault().unregister(this);
        }
    }


    /**
     * Delivered on the main thread; another screen posts FINISH_COUNT_CROP_ACTIVITY to close this
     * one, and null or empty actions are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event != null && !StringUtils.isEmpty(event.action)) {
            trackEvent(1339516555);
            if (event.action.equals("FINISH_COUNT_CROP_ACTIVITY")) {
                finish();
            }
        }
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_activity_crop;
    }

    @Override
    public void setupView(@Nullable Bundle savedInstanceState) {
        // On API 23 and up, content is laid out behind the status bar and the status icons are
        // drawn dark.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        trackEvent(657469328);
        // With no intent the fields keep Java defaults, so countTypeId is 0 rather than -1; either
        // value matches no case in requestCountApi, so nothing would be sent.
        if (getIntent() != null) {
            filePath = getIntent().getStringExtra("filePath");
            isSample = getIntent().getBooleanExtra("isSample", false);
            countTypeId = getIntent().getIntExtra("countTypeId", -1);
        }
        trackStep("vwec");
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        trackStep("pcetafevr");
        // initViews must run first, because bindClickEvents and init use the views it finds.
        initViews();
        bindClickEvents();
        init();
    }

    private void init() {
        if (!StringUtils.isEmpty(filePath)) {
            trackStep("jjkllh");
            //加载图片
            cropView.setFilePath(filePath);
            // applyCropMatrix is queued on the view's message queue, so it runs after setup
            // returns instead of while the view is still unmeasured.
            cropView.post(this::applyCropMatrix);
        }
        trackStep("uqptwgck");
    }

    private void initViews() {
        cropView = findViewById(AppResources.id.crop_view);
        trackStep("alyfgtloui");
        overlayView = findViewById(AppResources.id.overlay_view);
        llLastStep = findViewById(AppResources.id.ll_last_step);
        startCountView = findViewById(AppResources.id.tv_start_count);
        trackEvent(-1806795341);
    }

    private void bindClickEvents() {
        // 开始计数
        QfqFunctionUtil.setClickEvent(startCountView, this::onCountClick);
        trackStep("itjc");
        // 关闭
        QfqFunctionUtil.setClickEvent(llLastStep, this::closePage);
    }

    /**
     * 关闭页面
     */
    private void closePage() {
        finish();
        trackEvent(389090980);
    }

    private void openCountPick() {
        Intent intent = new Intent(this, ScanCountAdTipActivity.class);
        trackEvent(-1648842616);
        startActivityForResult(intent, 700);
    }


    /**
     * 开始计数
     */
    private void onCountClick() {
        //计数点击
        QfqStatistics.create("scanCount_function").params("scanCount_function_desc", "countBtn").send();
        // A sample count shows loading and runs countSample after 2000 ms, skipping the crop, the
        // quota check and the VIP check.
        if (isSample) {
            trackEvent(-661146584);
            showLoading();
            if (handler == null) {
                handler = new Handler();
            }
            handler.postDelayed(this::countSample, 2000);
        } else {
            trackEvent(-1206543966);
            // The VIP gate applies only when the ad SDK service exists and is initialized;
            // otherwise the crop starts with no gate.
            if (AdSdkManager.getSdkService() != null && AdSdkManager.getSdkService().isInitialized()) {
                VipManager.getInstance().checkVip(this::onAdCheckResult);
            } else {
                trackEvent(-254414897);
                captureCropImage();
            }
        }
        trackEvent(-1469626238);
    }

    /**
     * VIP检查结果
     */
    private void onAdCheckResult(boolean aBoolean) {
        // true means the user may count now; false offers the tip dialog with its video and VIP
        // options.
        if (aBoolean) {
            trackEvent(-1106766198);
            //vip开进行下面逻辑
            captureCropImage();
        } else {
            showTipDialog();
        }
    }

    /**
     * 样例数据计数
     */
    private void countSample() {
        // The loading dialog shown in onCountClick is closed here, before the request, and the
        // sample is sent with a null JSON body.
        dismissLoading();
        trackEvent(717657629);
        if (!StringUtils.isEmpty(filePath)) {
            requestCountApi(null, filePath, countTypeId, isSample);
        }
    }

    /**
     * 开始处理图片
     */
    private void captureCropImage() {
        String startLog = "startTime--->" + TimeUtils.getNowString();
        trackStep("mmqa");
        // The quota check comes before showLoading, so reaching the limit opens CountLimitActivity
        // and finishes without leaving a dialog open.
        if (HistoryManager.getInstance().hasEnoughItemsToday(1, IdentifyConfig.getInstance().getCountFree())) { //判断是否超出免费次数
            Intent intent = new Intent(this, CountLimitActivity.class);
            trackStep("ccicso");
            startActivity(intent);
            finish();
            return;
        }
        trackStep("obufnbf");
        showLoading();
        // The overlay's frame rectangle decides which part of the image cropView.crop returns.
        RectF frameRect = overlayView.getFrameRect();
        trackStep("rgsdmc");
        Bitmap bitmap = cropView.crop(frameRect);
        //裁剪临时文件保存
        tmpImagePath = getFilesDir().getAbsolutePath() + "/countTmpImg/" + System.currentTimeMillis() + ".jpg";
        ImageUtils.save(bitmap, tmpImagePath, Bitmap.CompressFormat.JPEG);
        //切图压缩
        File file = new File(tmpImagePath);
        compressImage(file);
        trackStep("cqkrtcyrd");
    }

    private void applyCropMatrix() {
        // Hands the crop view's matrix to the overlay so the frame is placed against the displayed
        // image; a null overlay or matrix is skipped.
        Matrix matrix = cropView.getMatrix();
        trackEvent(-704356185);
        if (overlayView != null && matrix != null) {
            overlayView.setData(matrix);
        }
    }


    /**
     * 压缩图片文件
     */
    private void compressImage(File file) {
        // Makes sure the output directory exists before ImageLoader writes the compressed file
        // into it.
        String targetFilePath = getFilesDir().getAbsolutePath() + "/countTmpImg";
        trackStep("cvkadm");
        if (!FileUtils.isFileExists(targetFilePath)) {
            FileUtils.createOrExistsDir(targetFilePath);
        }
        trackEvent(156860838);
        // On success the compressed file, not the raw crop, goes on to upload; on error a toast is
        // shown and loading is closed.
        ImageLoader.load(this, file, targetFilePath, new ImageLoader.Callback() {
            @Override
            public void onSuccess(File file) {
                String successLog = "图片压缩成功--->" + TimeUtils.getNowString();
                if (file != null) {
                    String fileLog = "compressFile--->" + file.getAbsolutePath();
                    //上传图片
                    uploadImage(file.getAbsolutePath());
                }
            }

            @Override
            public void error(Throwable e) {
                ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_compress_pic_fail));
                dismissLoading();
            }
        }, null);
        trackStep("wawbojdtm");
    }

    private void uploadImage(String filePath) {
        // The body is a JSON object with the Base64 image under "image"; if reading the file
        // throws, the map stays empty and the JSON is "{}".
        Map<String, String> params = new HashMap<>();
        try {
            byte[] fileBytes = FileUtil.readFileBytes(filePath);
            trackEvent(-1143451366);
            String encodeImg = Base64Utils.encode(fileBytes);
            params.put("image", encodeImg);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEvent(405667456);
        String json = GsonUtils2.toJson(params);
        // Token slot 3 is refreshed first when expired and the request runs in the success
        // callback; a failed refresh only closes loading.
        if (BaiduTokenManager.getInstance().isTokenExpired(3)) {
            BaiduTokenManager.getInstance().fetchToken(3, new TokenCallback() {
                @Override
                public void success() {
                    //再请求
                    requestCountApi(json, filePath, countTypeId, isSample);
                }

                @Override
                public void error() {
                    //请求失败，停止loading
                    dismissLoading();
                }
            });
        } else {
            trackEvent(-1021017027);
            //已经有token
            requestCountApi(json, filePath, countTypeId, isSample);
        }
    }

    /**
     * 发起计数api请求
     */
    private void requestCountApi(String json, String filePath, int countTypeId, boolean isSample) {
        String startRequestLog = "发起请求开始时间--->" + TimeUtils.getNowString();
        trackStep("wis");
        String uploadUrl = null;

        // Example: 1201 or 1202 selects the rebar detection endpoint, and 1203 or 1204 the legume
        // one; any other id leaves uploadUrl null and no request is made.
        switch (countTypeId) {
            case 1201:
            case 1202:
                trackStep("ddl");
                uploadUrl = "https://aip.baidubce.com/rpc/2.0/ai_custom/v1/detection/count-rebar";
                break;
            case 1203:
            case 1204:
                uploadUrl = "https://aip.baidubce.com/rpc/2.0/ai_custom/v1/detection/count-legumes";
                break;
        }
        trackStep("wylj");
        if (!StringUtils.isEmpty(uploadUrl)) {
            // The callback carries this call's filePath, which for real counts is the compressed
            // file, and it becomes the result page's originalFilePath.
            LegumeRebarCounter.getInstance().requestAsync(uploadUrl, json, new GsonResultParser(), countTypeId, isSample, new CountResultCallback(this, isSample, filePath));
        }
        trackEvent(-671295238);
    }


    /**
     * 计数结果
     */
    private void onCountResult(String filePath, List<LocationBean2> locationList, boolean isError) {
        // Samples store false under the MMKV key named for this count type, then ask the sample
        // view to close by event before the result page opens.
        if (isSample) {
            trackStep("aemxgjt");
            String sampleMMKVKey = LegumeRebarCounter.getInstance().getSampleName(countTypeId);
            if (!StringUtils.isEmpty(sampleMMKVKey)) {
                MMKV.defaultMMKV().encode(sampleMMKVKey, false);
            }
            EventBus.getDefault().post(new MessageEvent("CLOSE_COUNT_SAMPLE_VIEW", null));
        }
        trackEvent(51805322);
        openResultPage(filePath, locationList, isError);
    }

    /**
     * 跳转结果页面
     */
    private void openResultPage(String filePath, List<LocationBean2> locationList, boolean isError) {
        //默认保存结果为全部结果
        Settings2.getInstance().put("COUNT_OBJECT_RESULT_LOCATION_LIST", locationList);
        trackEvent(1048301014);
        Intent intent = new Intent(this, CountResultActivity.class);
        intent.putExtra("originalFilePath", filePath);
        intent.putExtra("countTypeId", countTypeId);
        intent.putExtra("isError", isError);
        intent.putExtra("isSample", isSample);
        trackEvent(26984118);
        startActivity(intent);
    }

    /**
     * 记录使用次数
     */
    private void loadLocations(ResultCallback callback) {
        // Writes one IdentifyRecord of type 1 with the current time on an IO thread; the 1 matches
        // the first argument of the quota check in captureCropImage.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() throws Throwable {
                //记录使用数量
                if (HistoryManager.getInstance().getItemRecordDao() != null) {
                    IdentifyRecord record = new IdentifyRecord();
                    record.setRecordTime(TimeUtils.getNowMills());
                    record.setType(1);
                    HistoryManager.getInstance().getItemRecordDao().insert(record);
                }
                return Boolean.TRUE;
            }

            @Override
            public void onSuccess(Boolean result) {
                // The callback gets null on both success and failure, so a failed write still lets
                // the result page open; a null DAO writes no record.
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
     * 显示loading框
     */
    private void showLoading() {
        // The dialog is created once and reused; it is not shown when the fragment manager is
        // destroyed or the dialog is already added, and exceptions from show are caught.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getResources().getString(AppResources.string.pub_identify_calculating));
        }
        trackStep("psckhlrae");
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            try {
                loadingDialog.show(getSupportFragmentManager(), "loading");
            } catch (Exception e) {
                trackEvent(-1104616351);
                e.printStackTrace();
            }
        }
    }

    /**
     * 关闭弹窗
     */
    private void dismissLoading() {
        // Dismisses only when added, so repeated calls from different result paths do nothing.
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
        trackStep("vxqi");
    }


    /**
     * 显示弹窗
     */
    private void showTipDialog() {
        if (tipDialog == null) {
            trackEvent(386796857);
            tipDialog = new VipTipDialog();
        }
        // The listener is set again on each show, so only the latest callbacks apply: a video, a
        // change to VIP that starts the crop, or close, which loads an interaction ad.
        tipDialog.setListener(new VipTipDialog.CountTipDialogListener() {
            @Override
            public void onExperience() {
                //看视频
                showRewardAd();
            }

            @Override
            public void onVipChanged(boolean isVip) {
                if (isVip) {
                    captureCropImage();
                }
            }

            @Override
            public void close() {
                showInteractionAd();
            }
        });
        trackEvent(-1486796903);
        if (!getSupportFragmentManager().isDestroyed() && !tipDialog.isAdded()) {
            tipDialog.showDialog(getSupportFragmentManager(), 12);
        }
    }

    /**
     * 激励广告
     */
    private void showRewardAd() {
        //观看激励视频
        if (AdSdkManager.getRewardVideoService() != null) {
            // captureCropImage runs whatever isSuccess reports; nothing happens if the reward
            // video service is null.
            IdentifyManager.getInstance().showAdDialog(12, this, new AdListener.AuthRequest() {
                @Override
                public void onResponse(boolean isSuccess, String deleteId) {
                    captureCropImage(); //开始裁剪图片
                }
            });
        }
        trackStep("dvn");
    }

    private void showInteractionAd() {
        AdLoadListener listener = new AdLoadListener(this, "countcance_interaction");
        trackStep("ktibtd");
        AdSdkManager.getRewardVideoService().loadDrawFeed(listener, new AdListener.AuthCallback() {
            @Override
            public void onResponse(boolean isSuccess) {

            }

        });
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * Static bridges let CountResultCallback and LocationResultCallback reach this activity's
     * private loading and result methods.
     */
    public static void dismissLoadingOf(CountCropActivity activity) {
        activity.dismissLoading();
    }

    public static void notifyCountResult(CountCropActivity activity, String filePath, List<LocationBean2> locationList, boolean isError) {
        activity.onCountResult(filePath, locationList, isError);
    }

    public static void loadLocationsOf(CountCropActivity activity, ResultCallback callback) {
        activity.loadLocations(callback);
    }

    public static void trackStep(String step) {}

    public static void trackEvent(int event) {}

}
