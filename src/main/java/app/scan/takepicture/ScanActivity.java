/*
 * Runs a camera scan screen: a photo from the shutter or the gallery is saved, compressed into an
 * internal tmpImg folder and kept in pictureFile, and a chain of dialogs then leads to the
 * recognition request. Each dialog's close callback starts the next step: search loading, then the
 * box dialog, then a reward video whose response triggers a token check and the recognition call.
 * The scan's rarity index is either forced by first-scan and history rules or computed as one
 * minus the top score, a record is stored, and a rare or common dialog follows; the rare path
 * leads to a coin award or a bind-and-login dialog. MMKV holds first-run flags and capped
 * per-dialog show counters, while a Timer blinks the tip text and a looping animator pulses the
 * scan button until onDestroy stops them.
 */
package app.scan.takepicture;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.tencent.mmkv.MMKV;

import app.ui.base.BaseActivity2;
import com.app.identify.R;
import ocr.bean.GeneralResult;
import ocr.bean.GeneralData;
import app.model.task.TaskResult;
import com.app.main.ui.identify.camera.CameraView;
import app.error.IdentifyError;
import identify.dialog.BindAlipayDialog;
import identify.dialog.CommonItemDialog;
import identify.dialog.RareBoxDialog;
import identify.dialog.RareItemDialog;
import identify.dialog.ExperienceDialog;
import identify.dialog.RewardDialog;
import identify.dialog.SearchLoadingDialog;
import app.ui.dialog.LoadingDialog;
import app.core.login.LoginManager;

import adlistener.AdListener.AuthCallback;
import adlistener.AdListener.AuthRequest;
import adload.AdLoadListener;
import api.BaiduTokenManager;
import api.HistoryManager;
import api.IdentifyConfig;
import api.IdentifyManager;
import api.ImagePicker;
import callback.CloseCallback;
import callback.ListResultCallback;
import callback.TokenCallback;
import app.util.CameraController;
import app.data.RareBean;
import app.utils.RequestBuilder;
import app.torch.FileUtil;
import app.torch.ImageLoader;
import app.ocr.parse.SortedResultParser;
import app.sdk.AdSdkManager;
import app.sdk.AdLoader.AdLoadCallback;
import app.user.UserCenterViewModel;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class ScanActivity extends BaseActivity2 {
    private static final String simpleName = ScanActivity.class.getSimpleName();
    private CameraView cameraView;
    private ConstraintLayout rootLayout;
    private ImageView closeButton;
    private TextView tipText;
    private LinearLayout scanButton;
    private LinearLayout albumButton;
    private ExperienceDialog rareTipDialog;
    private LoadingDialog loadingDialog;
    private SearchLoadingDialog searchLoadingDialog;
    private RewardDialog awardDialog;
    private RareItemDialog rareItemDialog;
    private CommonItemDialog commonItemDialog;
    /**
     * Fires on a background thread every five seconds; each tick hops to the UI thread to toggle
     * the tip. It and pollTask are cancelled and nulled in onDestroy.
     */
    private Timer pollTimer;
    private TimerTask pollTask;
    private ObjectAnimator alphaAnimator;
    private ObjectAnimator scaleAnimator;
    /**
     * Snapshot of rootLayout's constraints taken in initViews; each fade writes its final alpha
     * back into it before re-applying, so applying the set keeps the tip at the alpha it faded to.
     */
    private ConstraintSet constraintSet;
    /**
     * Compressed image handed to recognition; cleared on every shutter press and on compression
     * failure, so scanPicture refuses to run until a fresh compression succeeds.
     */
    private File pictureFile;
    private File cacheFile;
    private RareBoxDialog rareBoxDialog;
    private BindAlipayDialog bindAlipayDialog;

    public int getTitleBarMode() {
        return 0;
    }


    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_take_picture_identify;
    }

    /**
     * Order matters: views must be looked up before listeners attach to them and before init
     * starts the polling and animation that touch tipText and scanButton.
     */
    @Override
    public void setupView(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        //初始化控件
        initViews();
        //添加监听
        setupClickListeners();
        //核心代码
        init();
    }


    /**
     * Runs once per creation: shows the first-use tip, starts the five-second tip blink and queues
     * the scan button pulse.
     */
    private void init() {
        cacheFile = FileUtil.getPicFile(ScanActivity.this);
        //展示弹窗
        showRareTipIfFirst();
        //开始轮询
        startPolling();
        //执行动画
        postScaleAnimation();

    }


    private void initViews() {
        cameraView = findViewById(R.id.camera_view);
        rootLayout = findViewById(R.id.cl_parent);
        closeButton = findViewById(R.id.iv_close);
        tipText = findViewById(R.id.tv_tip);
        scanButton = findViewById(R.id.ll_scan);
        albumButton = findViewById(R.id.ll_album);
        constraintSet = new ConstraintSet();
        // Cloning captures the layout's starting constraints, which animateTipAlpha later updates
        // and re-applies.
        constraintSet.clone(rootLayout);
    }

    private void setupClickListeners() {
        registerTakePictureCallback();
        QfqFunctionUtil.setClickEvent(closeButton, () -> onCloseClick());

        QfqFunctionUtil.setClickEvent(albumButton, () -> openAlbum());
        QfqFunctionUtil.setClickEvent(scanButton, () -> onScanClick());
    }

    /**
     * 设置拍照回调：拍照成功-->保存图片-->压缩-->图片鉴定
     */
    private void registerTakePictureCallback() {
        if (cameraView != null) {
            // The bitmap is saved as JPEG to the picture file and only a successful save moves on
            // to compression; a null bitmap or failed save takes no further step, while the search
            // dialog opened by onScanClick stays up.
            cameraView.setTakePictureCallBack(new CameraController.PictureCallback() {
                @Override
                public void onPictureTaken(Bitmap bitmap, int rotation) {
                    if (bitmap != null) {
                        boolean saved = ImageUtils.save(bitmap, FileUtil.getPicFile(ScanActivity.this), Bitmap.CompressFormat.JPEG);
                        if (saved) {
                            compressAndRecognize(FileUtil.getPicFile(ScanActivity.this));
                        }
                    }
                }
            });
        }
    }

    private void postScaleAnimation() {
        // Posting waits until scanButton has been laid out, so startScaleAnimation reads real
        // measured sizes for its pivot instead of 0.
        scanButton.post(() -> {
            startScaleAnimation();
        });
    }

    private void startPolling() {
        // Guard keeps a second call from creating another timer.
        if (pollTimer != null) return;
        pollTimer = new Timer();
        pollTask = new TimerTask() {
            @Override
            public void run() {
                // TimerTask runs on the timer's own thread, so the view update is moved to the UI
                // thread.
                ThreadUtils.runOnUiThread(() -> {
                    updateTipAlpha();
                });
            }
        };
        // First tick after 5 s, then every 5 s; starting from an opaque tip the ticks alternate
        // fade-out at 5 s, fade-in at 10 s, fade-out at 15 s, and so on.
        pollTimer.scheduleAtFixedRate(pollTask, 5000, 5000);
    }

    private void updateTipAlpha() {
        // 根据当前可见性切换显示状态
        boolean showTip = tipText.getAlpha() != 1.0f;
        // Any alpha other than exactly 1, including one left mid-fade, counts as hidden and fades
        // in; only 1.0 fades out.
        animateTipAlpha(showTip);
    }

    private void animateTipAlpha(final boolean visible) {
        // A running fade is cancelled first so two animators never fight over tipText's alpha.
        stopAlphaAnimator();
        // Always animates the full range, 0 to 1 or 1 to 0, over 500 ms at constant speed,
        // whatever the current alpha is.
        float start = visible ? 0.0f : 1.0f;
        float end = visible ? 1.0f : 0.0f;
        alphaAnimator = ObjectAnimator.ofFloat(tipText, "alpha", start, end);
        alphaAnimator.setDuration(500);
        alphaAnimator.setInterpolator(new LinearInterpolator());
        alphaAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // ConstraintSet.applyTo also sets each view's alpha from the set, so the set is
                // updated to the fade's end value; without this a later apply would jump the tip
                // back to the cloned alpha.
                if (constraintSet != null) {
                    constraintSet.setAlpha(tipText.getId(), visible ? 1.0f : 0.0f);
                    constraintSet.applyTo(rootLayout);
                }
            }
        });
        alphaAnimator.start();
    }

    private void onCloseClick() {
        QfqStatistics.create("scanGetredpaper_function").params("scanGetredpaper_function_desc", "closeBtn").send();
        finish();
    }

    private void openAlbum() {
        QfqStatistics.create("scanGetredpaper_function").params("scanGetredpaper_function_desc", "albumBtn").send();
        //打开相册
        ImagePicker.getInstance().requestStorageAndPick(ScanActivity.this, null);
    }

    private void onScanClick() {
        QfqStatistics.create("scanGetredpaper_function").params("scanGetredpaper_function_desc", "scanBtn").send();
        //拍照
        if (cameraView != null) {
            // Cleared so a file from an earlier scan cannot be recognized; it is set again only
            // when compression of the new capture succeeds.
            pictureFile = null;
            cameraView.takePicture();
            // The search dialog opens at once, before the picture callback finishes; its close
            // leads on to the box dialog and eventually to scanPicture, which checks that
            // pictureFile was filled in by then.
            showSearchLoading();
        }
    }

    private void showSearchLoading() {
        // Created once with a close listener that advances to showRareBox; later calls reuse the
        // same instance.
        if (searchLoadingDialog == null) {
            searchLoadingDialog = new SearchLoadingDialog();
            searchLoadingDialog.setListener(new CloseCallback() {
                @Override
                public void close() {
                    showRareBox();
                }
            });
        }
        // Skipped while already added, so the second call from compression success does nothing on
        // the shutter path while the dialog is still up, and skipped once the fragment manager is
        // destroyed.
        if (!searchLoadingDialog.isAdded() && !getSupportFragmentManager().isDestroyed())
            searchLoadingDialog.show(getSupportFragmentManager(), "searchLoading");
    }

    private void compressAndRecognize(File srcFile) {
        // The loading dialog covers the compression; both callbacks dismiss it.
        showLoading();
        // Compressed output goes to a tmpImg folder under internal files, created on first use.
        String fileDir = getFilesDir().getAbsolutePath() + "/tmpImg";
        if (!FileUtils.isFileExists(fileDir)) {
            FileUtils.createOrExistsDir(fileDir);
        }
        ImageLoader.load(this, srcFile, fileDir, new ImageLoader.Callback() {
            @Override
            public void onSuccess(File file) {
                dismissLoading();
                if (file != null) {
                    // Only a non-null compressed file is kept; on the album path this call also
                    // opens the search dialog that starts the rest of the chain.
                    pictureFile = file;
                    showSearchLoading();
                }
            }

            @Override
            public void error(Throwable e) {
                dismissLoading();
                // Failure clears the file so a later scanPicture shows its missing-file toast
                // instead of using an old image.
                pictureFile = null;
                ToastUtils.showShort(getResources().getString(R.string.pub_identify_compress_pic_fail));
            }
        }, null);
    }

    private void showRareBox() {
        // Its close listener opens the reward video, the next step toward recognition.
        if (rareBoxDialog == null) {
            rareBoxDialog = new RareBoxDialog();
            rareBoxDialog.setListener(new CloseCallback() {
                @Override
                public void close() {
                    openRewardBox();
                }
            });
        }
        if (rareBoxDialog.isAdded() || getSupportFragmentManager().isDestroyed()) return;
        QfqStatistics.create("scanGetredpaper_function").params("chestPopup_function_desc",
                "chestPopup").send();
        //宝箱展示弹窗
        int showCount = MMKV.defaultMMKV().decodeInt("boxShowCount");
        if (showCount <= 4) {
            QfqStatistics.create("scanGetredpaper_function").params("chestpopupShow_type", showCount + 1).send();
            MMKV.defaultMMKV().encode("boxShowCount", showCount + 1);
        }
        rareBoxDialog.show(getSupportFragmentManager(), "rareBox");
    }

    private void openRewardBox() {
        // Without a reward video service nothing happens and recognition is not reached from this
        // path.
        if (AdSdkManager.getRewardVideoService() != null) {
            AdLoadListener adLoadListener = new AdLoadListener(ScanActivity.this);
            adLoadListener.setAdCode("openbox_fullscreen");
            AdSdkManager.getRewardVideoService().loadRewardVideo(adLoadListener, new AuthRequest() {
                @Override
                public void onVideoShow(String adId) {
                    AuthRequest.super.onVideoShow(adId);
                }

                @Override
                public void onAdVideoBarClick() {
                    AuthRequest.super.onAdVideoBarClick();
                }

                @Override
                public void onVideoSkip() {
                    AuthRequest.super.onVideoSkip();
                }

                // The scan starts on any response; neither the boolean result nor the data is
                // checked.
                @Override
                public void onResponse(boolean result, String data) {
                    //开始扫描和检测
                    showLoading();
                    checkAndScanPicture();
                }

                @Override
                public void onRewardVerify() {
                    AuthRequest.super.onRewardVerify();
                }
            });
        }
    }

    private void checkAndScanPicture() {
        // The recognition token is refreshed first when expired; a failed refresh only hides the
        // loading dialog and the scan is dropped.
        if (BaiduTokenManager.getInstance().isTokenExpired(2)) {
            BaiduTokenManager.getInstance().fetchToken(2, new TokenCallback() {
                @Override
                public void success() {
                    scanPicture();
                }

                @Override
                public void error() {
                    dismissLoading();
                }
            });
        } else {
            scanPicture();
        }
    }

    private void scanPicture() {
        // pictureFile is null when compression has not finished, failed, or was reset by a new
        // shutter press.
        if (pictureFile == null) {
            ToastUtils.showShort("扫描失败，压缩图片不存在,请重新扫一扫");
            dismissLoading();
            return;
        }
        try {
            SortedResultParser sortedResultParser = new SortedResultParser();
            // Both callbacks hide the loading dialog that the reward video response showed.
            IdentifyManager.getInstance().requestImageRecognition(13, pictureFile.getAbsolutePath(), sortedResultParser, new ListResultCallback<GeneralResult>() {
                @Override
                public void onResult(GeneralResult result) {
                    dismissLoading();
                    if (result != null) {
                        //设置路径
                        if (pictureFile != null)
                            result.setOriginFilePath(pictureFile.getAbsolutePath());
                    }
                    //扫描完成-->是否首次扫描
                    boolean isFirstScanRareThing = MMKV.defaultMMKV().decodeBool("FIRST_SCAN_RARE_THING", true);
                    // Defaults to true and is cleared on the first completed scan whether or not
                    // the result is null, so the forced rare outcome applies only to that first
                    // scan.
                    if (isFirstScanRareThing) {
                        MMKV.defaultMMKV().encode("FIRST_SCAN_RARE_THING", false);
                    }
                    handleScanResult(isFirstScanRareThing, result);
                }

                @Override
                public void onError(IdentifyError error) {
                    dismissLoading();
                    // The toast shows the service's code and message when an error object is
                    // given.
                    if (error != null) {
                        ToastUtils.showShort("errorCode:" + error.getError_code() + ",errorMessage:" + error.getError_msg());
                    } else {
                        ToastUtils.showShort("识别失败");
                    }
                }
            });
        } catch (Exception e) {
            // Exceptions thrown while building or sending the request are printed and not
            // rethrown.
            e.printStackTrace();
        }
    }


    /**
     * Picks the scan's rarity by the first matching rule: first scan ever forces rare, many rare
     * finds today forces common, the last two being non-rare forces rare, otherwise the top item's
     * score decides. Forced cases write a random index into the result itself, the computed case
     * into its first item.
     */
    private void handleScanResult(boolean isFirstScanRareThing, GeneralResult generalResult) {

        boolean isRareThings = false;
        // Forced rare index lies between the configured limit and 1, so a limit of 0.7 yields
        // values from 0.70 to 1.00; isRareThings is set even when the result is null.
        if (isFirstScanRareThing) {
            //直接mock-->稀世珍宝
            if (generalResult != null)
                generalResult.setCuriousIndex(randomBetween(IdentifyConfig.getInstance().getRareGoodsLimit(), 1));
            isRareThings = true;
        } else if (HistoryManager.getInstance().hasManyRareToday()) {
            //本次扫描不是珍贵物品
            if (generalResult != null)
                generalResult.setCuriousIndex(randomBetween(0, IdentifyConfig.getInstance().getRareGoodsLimit()));
        } else if (HistoryManager.getInstance().isLastTwoNotRare()) {
            //本次扫描必须是珍贵物品
            if (generalResult != null)
                generalResult.setCuriousIndex(randomBetween(IdentifyConfig.getInstance().getRareGoodsLimit(), 1));
            isRareThings = true;
        } else {
            // Worked example with limit 0.7: score 0.23 gives 1 - 0.23 = 0.77, stored as 0.77 and
            // rare; score 0.30 gives exactly 0.70, not greater than the limit, so common. A null
            // or empty result list leaves isRareThings false.
            if (generalResult != null && generalResult.getResult() != null && generalResult.getResult().size() > 0) {
                GeneralData item = generalResult.getResult().get(0);
                RareBean rareBean = new RareBean();
                rareBean.setDateTime(TimeUtils.getNowMills());
                //1-score
                BigDecimal oneMinusScore = new BigDecimal(BigDecimal.ONE.toString()).subtract(new BigDecimal(item.getScore()));
                // The stored index is rounded half-up to two decimals, but the comparison below
                // uses the unrounded difference.
                item.setCuriousIndex(oneMinusScore.setScale(2, RoundingMode.HALF_UP).doubleValue());
                //1-score>limit-->珍贵物品
                BigDecimal limit = new BigDecimal(IdentifyConfig.getInstance().getRareGoodsLimit());
                if (oneMinusScore.compareTo(limit) > 0) {
                    isRareThings = true;
                }
            }
        }
        // Each scan is recorded with its rare flag and time, forced or not.
        saveScanRecord(isRareThings);
        //非首次扫描到珍贵物品时上报
        if (isRareThings && !isFirstScanRareThing) {
            QfqStatistics.create("scanGetredpaper_function").params(
                    "scanUniquegoods_user",
                    "").send();
        }
        // Passes the result's max-data entry, or null when recognition returned nothing.
        showResultDialog(generalResult == null ? null : generalResult.getMaxData(), isRareThings);
    }

    /**
     * Both branches reuse one dialog instance, skip showing when it is already added or the
     * fragment manager is destroyed, and keep a capped show counter in MMKV.
     */
    private void showResultDialog(GeneralData maxData, boolean isRareThings) {
        //是否是珍贵物品，是-->稀有物品弹窗
        if (isRareThings) {
            if (rareItemDialog == null) {
                rareItemDialog = new RareItemDialog();
                rareItemDialog.setCallback(new RareItemDialog.ActionCallback() {
                    @Override
                    public void onConfirm() {
                        // Logged-in users claim the award directly; others get the bind dialog,
                        // whose success path starts login and then claims it.
                        if (isLoggedIn()) {
                            requestAward();
                        } else {
                            showBindAlipayDialog();
                        }
                    }
                });
            }
            if (rareItemDialog.isAdded() || getSupportFragmentManager().isDestroyed()) return;
            QfqStatistics.create("scanGetredpaper_function").params("openchest_function_type",
                    "有稀奇物品").send();
            //展示弹窗
            int showCount = MMKV.defaultMMKV().decodeInt("rareItemShowCount");
            if (showCount <= 4) {
                QfqStatistics.create("scanGetredpaper_function").params("popupTimes_type",
                        "找到稀有物品啦").params("popupTimes_desc", showCount + 1).send();
                MMKV.defaultMMKV().encode("rareItemShowCount", showCount + 1);
            }
            rareItemDialog.showWithInfo(getSupportFragmentManager(), "rareItem", maxData);
        } else {
            if (commonItemDialog == null) {
                commonItemDialog = new CommonItemDialog();
            }
            if (commonItemDialog.isAdded() || getSupportFragmentManager().isDestroyed()) return;

            QfqStatistics.create("scanGetredpaper_function").params("openchest_function_type",
                    "无稀奇物品").send();
            //展示弹窗
            int showCount = MMKV.defaultMMKV().decodeInt("commonItemShowCount");
            if (showCount <= 4) {
                QfqStatistics.create("scanGetredpaper_function").params("popupTimes_type",
                        "这件物品太普遍了").params("popupTimes_desc", showCount + 1).send();
                MMKV.defaultMMKV().encode("commonItemShowCount", showCount + 1);
            }
            commonItemDialog.showWithInfo(getSupportFragmentManager(), "commonItem", maxData);
        }
    }

    //领取奖励
    private void requestAward() {
        showLoading();
        // The debug flag in the login config picks the test host over the production host; the
        // award path is the same for both.
        RequestBuilder requestBuilder = RequestBuilder.newGet(LoginManager.getInstance().getConfig().isDebug() ? "http://test.service.example/" : "https://api.service.example/", "scan/scan-hong-bao-award");
        requestBuilder.addParam("type", 1).execute(new AdLoadCallback<TaskResult>() {
            @Override
            public Class<TaskResult> getClazz() {
                return TaskResult.class;
            }

            @Override
            public void onSuccess(TaskResult data) {
                // The award dialog appears only for a non-null response that reports success; the
                // loading dialog is hidden in onFinish, not here.
                if (data != null && data.isResult()) {
                    showAwardDialog(data.getCoin());
                }
            }

            // This and the following overrides only defer to the interface defaults.
            @Override
            public void onError(int code, String data) {
                AdLoadCallback.super.onError(code, data);
            }

            @Override
            public void onError(String msg) {
                AdLoadCallback.super.onError(msg);
            }

            @Override
            public void onResponse(JSONObject data) {
                AdLoadCallback.super.onResponse(data);
            }

            @Override
            public void onExtResponse(JSONObject extData) {
                AdLoadCallback.super.onExtResponse(extData);
            }

            @Override
            public String getAdId() {
                return AdLoadCallback.super.getAdId();
            }

            @Override
            public String getPlacementId() {
                return AdLoadCallback.super.getPlacementId();
            }

            @Override
            public void onFinish(boolean result) {
                dismissLoading();
            }
        });
    }

    //绑定支付宝
    public void showBindAlipayDialog() {
        if (bindAlipayDialog == null) {
            bindAlipayDialog = new BindAlipayDialog();
            bindAlipayDialog.setListener(new BindAlipayDialog.DismissCallback() {
                // Starts login and requests the award right after, in the same callback.
                @Override
                public void onSuccess() {
                    //登录
                    LoginManager.getInstance().startLogin(ScanActivity.this);
                    //请求奖励
                    requestAward();
                }

                @Override
                public void close() {
                    // Closing without binding shows a feed ad under its own placement.
                    showRewardAd("bindzfb_interaction");
                }
            });
        }
        if (bindAlipayDialog.isAdded() || getSupportFragmentManager().isDestroyed()) return;
        QfqStatistics.create("scanGetredpaper_function").params("unbindzfb_function_desc",
                "unbindzfbPopup").send();
        bindAlipayDialog.show(getSupportFragmentManager(), "bindAlipay");
    }


    //展示领取成功弹窗
    private void showAwardDialog(long coin) {
        if (awardDialog == null) {
            awardDialog = new RewardDialog();
            awardDialog.setCallback(new CloseCallback() {
                @Override
                public void close() {
                    showRewardAd("gethbao_interaction");
                }
            });
        }
        // Same capped counter pattern as showRareBox, keyed by awardShowCount.
        if (awardDialog.isAdded() || getSupportFragmentManager().isDestroyed()) return;
        QfqStatistics.create("scanGetredpaper_function").params("bindzfb_function_desc",
                "bindzfbPopup").send();
        int showCount = MMKV.defaultMMKV().decodeInt("awardShowCount");
        if (showCount <= 4) {
            QfqStatistics.create("scanGetredpaper_function").params("popupTimes_type",
                    "领取成功").params("popupTimes_desc", showCount + 1).send();
            MMKV.defaultMMKV().encode("awardShowCount", showCount + 1);
        }
        awardDialog.showWithMoney(getSupportFragmentManager(), "awardSuccess", coin);
    }

    private void showRewardAd(String placement) {
        // Nothing loads when the service is absent or the placement is empty; the ad's result
        // callback does nothing.
        if (AdSdkManager.getRewardVideoService() != null && !StringUtils.isEmpty(placement)) {
            AdLoadListener adLoadListener = new AdLoadListener(ScanActivity.this, placement);
            AdSdkManager.getRewardVideoService().loadDrawFeed(adLoadListener, new AuthCallback() {
                @Override
                public void onResponse(boolean bool) {

                }
            });
        }
    }

    private boolean isLoggedIn() {
        // Missing user info counts as logged out.
        return UserCenterViewModel.getInstance().getUserInfo() != null ? UserCenterViewModel.getInstance().getUserInfo().isLoggedIn() : false;
    }

    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog();
        }
        // At most one loading dialog is shown at a time.
        if (loadingDialog.isAdded() || getSupportFragmentManager().isDestroyed()) return;
        loadingDialog.show(getSupportFragmentManager(), "loading");
    }

    /**
     * A no-op when the dialog was never created or is not attached, so callers may call it
     * unconditionally.
     */
    private void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }


    /**
     * 未展示过时展示稀有物品扫描提示弹窗
     */
    private void showRareTipIfFirst() {
        // An unset flag reads as false. The flag is written after the attempt even when the dialog
        // could not be shown, so the tip is tried only once per app storage.
        boolean isShow = MMKV.defaultMMKV().decodeBool("isShowRareTip");
        if (!isShow) {
            if (rareTipDialog == null) {
                rareTipDialog = new ExperienceDialog();
            }
            if (!rareTipDialog.isAdded() && !getSupportFragmentManager().isDestroyed()) {
                QfqStatistics.create("scanGetredpaper_function").params("scanGetredpaper_function_desc",
                        "guidepgPopup").send();
                rareTipDialog.show(getSupportFragmentManager(), "rareScanTip");
            }
            MMKV.defaultMMKV().encode("isShowRareTip", true);
        }
    }

    //准备动画
    private void startScaleAnimation() {
        int width = scanButton.getMeasuredWidth();
        int height = scanButton.getMeasuredHeight();
        // Pivot at bottom center, so the button squashes toward its base; a 200x80 button gets
        // pivot (100, 80).
        float pivotX = width / 2.0F;
        int pivotY = height;
        //设置动画执行的中心点
        scanButton.setPivotX(pivotX);
        scanButton.setPivotY(pivotY);
        if (scaleAnimator == null) {
            scaleAnimator = ObjectAnimator.ofFloat(scanButton, "scaleY", 1.0F, 0.9F, 1.0F);
        }
        // Repeat count 1 plays the 800 ms squash twice, 1.6 s in all; the end listener then waits
        // 470 ms and restarts the same animator with its listener still attached, so the pulse
        // loops about every 2.07 s until stopScaleAnimator removes it.
        scaleAnimator.setDuration(800);
        scaleAnimator.setRepeatCount(1);
        scaleAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                //延迟470ms
                if (handler == null) {
                    handler = new Handler();
                }
                handler.postDelayed(() -> {
                    restartScaleAnimator();
                }, 470);
            }
        });
        scaleAnimator.start();
    }

    /**
     * The null check covers a restart posted just before stopScaleAnimator cleared the field.
     */
    private void restartScaleAnimator() {
        if (scaleAnimator != null) {
            scaleAnimator.start();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 4000 carries the picked image: its URI is mapped to a file and compressed, and
        // recognition then follows the same chain as a camera capture.
        if (requestCode == 4000) {
            if (resultCode == RESULT_OK && data != null) {
                Uri uri = data.getData();
                uri.getPath();
                File file = UriUtils.uri2File(uri);
                // A URI that maps to no file ends here without a message.
                if (file != null) {
                    compressAndRecognize(file);
                }
            }
        } else if (requestCode == 3000) {
            // Android 13 and later check the media images permission; older versions check the
            // storage group.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES)) {
                    ImagePicker.getInstance().pickImageFromActivity(this);
                }
            } else {
                if (PermissionUtils.isGranted("STORAGE")) {
                    ImagePicker.getInstance().pickImageFromActivity(this);
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Timer and task are cancelled so no tick touches tipText after destruction.
        if (pollTimer != null) {
            pollTimer.cancel();
            pollTimer = null;
        }
        if (pollTask != null) {
            pollTask.cancel();
            pollTask = null;
        }
        stopScaleAnimator();
        stopAlphaAnimator();
    }

    private void stopAlphaAnimator() {
        if (alphaAnimator != null) {
            // cancel still notifies end listeners before they are removed; for this animator that
            // writes the target alpha into the constraint set.
            alphaAnimator.pause();
            alphaAnimator.cancel();
            alphaAnimator.removeAllListeners();
            alphaAnimator = null;
        }
    }

    private void stopScaleAnimator() {
        if (scaleAnimator != null) {
            scaleAnimator.pause();
            // Cancelling still fires the end listener, which posts a delayed restart;
            // restartScaleAnimator then finds the field null and does nothing.
            scaleAnimator.cancel();
            scaleAnimator.removeAllListeners();
            scaleAnimator = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The camera starts on every resume and is released on every stop, so it is not held while
        // the screen is hidden.
        if (cameraView != null) {
            cameraView.startCamera();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (cameraView != null) {
            cameraView.releaseCamera();
        }
    }

    /**
     * Gives min + (max - min) * u with u in [0, 1), rounded to two decimals. For example, min = 0.6,
     * max = 1 and u = 0.5 give 0.8. Rounding can reach max itself, for instance 0.996 becomes 1.0.
     */
    private double randomBetween(double min, double max) {
        // 使用Random类生成随机数
        Random random = new Random();
        double randomNumber = min + (max - min) * random.nextDouble();
        // 四舍五入到两位小数
        return Math.round(randomNumber * 100.0) / 100.0;
    }

    private void saveScanRecord(boolean isRareThings) {
        RareBean rareBean = new RareBean();
        rareBean.setRare(isRareThings);
        rareBean.setDateTime(TimeUtils.getNowMills());
        // Exceptions from the insert are printed and not rethrown, so a storage error does not
        // stop the result dialog from showing.
        try {
            HistoryManager.getInstance().getRareDataRecordDao().insert(rareBean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
